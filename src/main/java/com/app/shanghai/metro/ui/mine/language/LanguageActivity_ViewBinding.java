/*
 * Connects a LanguageActivity to its inflated views. The constructor looks up the three check
 * boxes into the activity's fields and gives each of three clickable rows a listener that calls
 * the activity's onClick. unbind reverses this by clearing the fields and the listeners, and it
 * can succeed only once per binding.
 */
package com.app.shanghai.metro.ui.mine.language;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;

public class LanguageActivity_ViewBinding<T extends LanguageActivity> implements Unbinder {
    protected T target;

    /**
     * These rows are kept so unbind can remove the listeners it set on them.
     */
    private View autoView;
    private View zhView;
    private View enView;

    @UiThread
    public LanguageActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent or the view is not a
        // CheckBox, so the layout must hold all of these views.
        target.cb1 = Utils.findRequiredViewAsType(source, 604963129, "field \'cb1\'" , CheckBox.class);
        target.cb2 = Utils.findRequiredViewAsType(source, 604963131, "field \'cb2\'" , CheckBox.class);
        target.cb3 = Utils.findRequiredViewAsType(source, 604963133, "field \'cb3\'" , CheckBox.class);

        // The three listeners differ only in class, and each forwards the clicked view so onClick
        // can branch on its id.
        autoView = Utils.findRequiredView(source, 604963128, "method \'onClick\'");
        autoView.setOnClickListener(new AutoLanguageClickListener(this, target));

        zhView = Utils.findRequiredView(source, 604963130, "method \'onClick\'");
        zhView.setOnClickListener(new ZhLanguageClickListener(this, target));

        enView = Utils.findRequiredView(source, 604963132, "method \'onClick\'");
        enView.setOnClickListener(new EnLanguageClickListener(this, target));

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.cb1 = null;
        target.cb2 = null;
        target.cb3 = null;


        // Removing the listeners drops their references to the activity, so the rows stop calling
        // into it after unbinding.
        autoView.setOnClickListener(null);
        autoView = null;
        zhView.setOnClickListener(null);
        zhView = null;
        enView.setOnClickListener(null);
        enView = null;


        this.target = null;
    }
}
