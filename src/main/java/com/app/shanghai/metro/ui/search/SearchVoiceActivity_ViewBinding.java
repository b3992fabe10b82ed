/*
 * ButterKnife binding that finds, in the source view, the four views SearchVoiceActivity marks
 * with @BindView and assigns them to its fields. unbind clears them again. findRequiredViewAsType
 * throws if an id is missing or a view has a different type, and names the field in the message.
 */
package com.app.shanghai.metro.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;

public class SearchVoiceActivity_ViewBinding<T extends SearchVoiceActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SearchVoiceActivity_ViewBinding(T target, View source) {
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());

        }
        target.recyVoice = Utils.findRequiredViewAsType(source, 604963324, "field 'recyVoice'", RecyclerView.class);
        target.ivVoiceAnim = Utils.findRequiredViewAsType(source, 604963327, "field 'ivVoiceAnim'", ImageView.class);
        target.layVoice = Utils.findRequiredViewAsType(source, 604963325, "field 'layVoice'", LinearLayout.class);
        target.flVoice = Utils.findRequiredViewAsType(source, 604963326, "field 'flVoice'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the views be garbage-collected while the activity object may
        // still be referenced.
        target.recyVoice = null;
        target.ivVoiceAnim = null;
        target.layVoice = null;
        target.flVoice = null;

        this.target = null;
    }
}
