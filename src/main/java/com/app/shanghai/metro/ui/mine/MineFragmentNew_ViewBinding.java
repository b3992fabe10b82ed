/*
 * Connects MineFragmentNew to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's package-visible fields, and gives each clickable one a
 * debouncing listener that forwards to the fragment's onClick. The clickable views are also kept
 * here so unbind can detach their listeners later. unbind clears the fragment's view fields and
 * the listeners, then drops the target, so it works only once per binding and a second call throws
 * IllegalStateException. A missing view or one of the wrong type makes the constructor throw, with
 * a message naming the field or method involved.
 */
package com.app.shanghai.metro.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

/**
 * The type parameter lets a subclass of MineFragmentNew be bound with the same code.
 */
public class MineFragmentNew_ViewBinding<T extends MineFragmentNew> implements Unbinder {
    /**
     * The fragment being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;
    /**
     * Clickable views are kept only so unbind can remove their listeners. The fragment's own
     * fields are cleared separately, and two of these views have no fragment field at all.
     */
    private View ticketsRecordView;
    private View orderView;
    private View collectionView;
    private View addressView;
    private View volunteerView;
    private View lostAndFoundView;
    private View feedBackView;
    private View aboutInfoView;
    private View menberView;
    private View tripRemindView;
    private View myWalletView;
    private View userInfoView;
    private View myRightsView;
    private View aboutInfo2View;
    private View menber2View;

    /**
     * Must run on the main thread with the inflated fg_mine_new root as source; every lookup below
     * is required rather than optional.
     */
    @UiThread
    public MineFragmentNew_ViewBinding(final T target, View source) {
        this.target = target;

        // Views without click handling are looked up and cast in one step.
        target.mImgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'mImgUserHead'", ImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
        View view;
        // The description names both the field and onClick, so a missing-view error points at both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.tvTicketsRecord, "field 'tvTicketsRecord' and method 'onClick'");
        target.tvTicketsRecord = Utils.castView(view, R.id.tvTicketsRecord, "field 'tvTicketsRecord'", TextView.class);
        ticketsRecordView = view;
        // The debouncing listener ignores further taps on any debounced view until a re-enable
        // posted to the main thread runs. It then forwards to the fragment's onClick, which
        // dispatches on the view id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each remaining clickable view repeats the same steps: find it, cast it into the fragment
        // field, remember the view, and attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.tvOrder, "field 'tvOrder' and method 'onClick'");
        target.tvOrder = Utils.castView(view, R.id.tvOrder, "field 'tvOrder'", TextView.class);
        orderView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCollection, "field 'tvCollection' and method 'onClick'");
        target.tvCollection = Utils.castView(view, R.id.tvCollection, "field 'tvCollection'", TextView.class);
        collectionView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        addressView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvVolunteer, "field 'tvVolunteer' and method 'onClick'");
        target.tvVolunteer = Utils.castView(view, R.id.tvVolunteer, "field 'tvVolunteer'", TextView.class);
        volunteerView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lost_and_found, "field 'tvLostAndFound' and method 'onClick'");
        target.tvLostAndFound = Utils.castView(view, R.id.tv_lost_and_found, "field 'tvLostAndFound'", TextView.class);
        lostAndFoundView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feed_back, "field 'tvFeedBack' and method 'onClick'");
        target.tvFeedBack = Utils.castView(view, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
        feedBackView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_info, "field 'tvAboutInfo' and method 'onClick'");
        target.tvAboutInfo = Utils.castView(view, R.id.tv_about_info, "field 'tvAboutInfo'", TextView.class);
        aboutInfoView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menber, "field 'tvMenber' and method 'onClick'");
        target.tvMenber = Utils.castView(view, R.id.tv_menber, "field 'tvMenber'", TextView.class);
        menberView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trip_remind, "field 'tvTripRemind' and method 'onClick'");
        target.tvTripRemind = Utils.castView(view, R.id.tv_trip_remind, "field 'tvTripRemind'", TextView.class);
        tripRemindView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvMyWallet, "field 'mTvMyWallet' and method 'onClick'");
        target.mTvMyWallet = Utils.castView(view, R.id.mTvMyWallet, "field 'mTvMyWallet'", TextView.class);
        myWalletView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_user_info, "field 'layUserInfo' and method 'onClick'");
        target.layUserInfo = Utils.castView(view, R.id.lay_user_info, "field 'layUserInfo'", LinearLayout.class);
        userInfoView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // lay_miles gets no click listener, so it has no view reference for unbind to clean up.
        target.layMiles = Utils.findRequiredViewAsType(source, R.id.lay_miles, "field 'layMiles'", FrameLayout.class);
        // castView throws unless lay_my_rights is a TextView, matching the fragment's field type.
        view = Utils.findRequiredView(source, R.id.lay_my_rights, "field 'layMyRights' and method 'onClick'");
        target.layMyRights = Utils.castView(view, R.id.lay_my_rights, "field 'layMyRights'", TextView.class);
        myRightsView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two divider views are assigned as plain View with no cast and no listener.
        target.viewMyRights = Utils.findRequiredView(source, R.id.view_my_rights, "field 'viewMyRights'");
        target.viewMyRightsBottom = Utils.findRequiredView(source, R.id.view_my_rights_bottom, "field 'viewMyRightsBottom'");
        // tv_about_info_2 and tv_menber_2 have no fragment field. They are bound only for clicks,
        // and their views are held only in aboutInfo2View and menber2View.
        view = Utils.findRequiredView(source, R.id.tv_about_info_2, "method 'onClick'");
        aboutInfo2View = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menber_2, "method 'onClick'");
        menber2View = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy used for the null check and for clearing the fragment's fields.
        T target = this.target;
        // A null target means unbind already ran, so a second call fails at once instead of
        // calling into listener fields that are already null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the fragment's fields lets the view hierarchy be released even while the
        // fragment object lives on.
        target.mImgUserHead = null;
        target.mTvNickName = null;
        target.tvTicketsRecord = null;
        target.tvOrder = null;
        target.tvCollection = null;
        target.tvAddress = null;
        target.tvVolunteer = null;
        target.tvLostAndFound = null;
        target.tvFeedBack = null;
        target.tvAboutInfo = null;
        target.tvMenber = null;
        target.tvTripRemind = null;
        target.mTvMyWallet = null;
        target.layUserInfo = null;
        target.layMiles = null;
        target.layMyRights = null;
        target.viewMyRights = null;
        target.viewMyRightsBottom = null;

        // Each listener is removed before its view reference is dropped. The listeners capture the
        // target, so leaving them attached would keep the fragment reachable from the views.
        ticketsRecordView.setOnClickListener(null);
        ticketsRecordView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        volunteerView.setOnClickListener(null);
        volunteerView = null;
        lostAndFoundView.setOnClickListener(null);
        lostAndFoundView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
        aboutInfoView.setOnClickListener(null);
        aboutInfoView = null;
        menberView.setOnClickListener(null);
        menberView = null;
        tripRemindView.setOnClickListener(null);
        tripRemindView = null;
        myWalletView.setOnClickListener(null);
        myWalletView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        myRightsView.setOnClickListener(null);
        myRightsView = null;
        aboutInfo2View.setOnClickListener(null);
        aboutInfo2View = null;
        menber2View.setOnClickListener(null);
        menber2View = null;

        // Cleared last, so any later call hits the already-cleared check above.
        this.target = null;
    }
}
