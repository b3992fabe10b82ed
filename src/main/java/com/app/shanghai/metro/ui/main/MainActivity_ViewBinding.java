/*
 * Fills MainActivity's view fields from its layout: the network text, the bottom navigation view
 * and two guide note layouts. It then loads the tab labels from the main_tab_values string array.
 * unbind clears the four view fields and the target, and a second unbind throws.
 */
package com.app.shanghai.metro.ui.main;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.widget.MainBottomNavigationView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.mTvNetwork = Utils.findRequiredViewAsType(source, R.id.tv_netwrok, "field 'mTvNetwork'", TextView.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", MainBottomNavigationView.class);
        target.guide1 = Utils.findRequiredViewAsType(source, R.id.main_openfile_note, "field 'guide1'", LinearLayout.class);
        target.guide2 = Utils.findRequiredViewAsType(source, R.id.primary_ticket_note, "field 'guide2'", LinearLayout.class);


        // The tab labels come from the source view's resources, so they follow that view's current
        // configuration, such as its locale.
        Resources res = source.getResources();
        target.mTabArray = res.getStringArray(R.array.main_tab_values);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, so calling unbind twice throws instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // mTabArray is not cleared here; only the view references are released.
        target.mTvNetwork = null;
        target.mNavigationView = null;
        target.guide1 = null;
        target.guide2 = null;

        this.target = null;
    }
}
