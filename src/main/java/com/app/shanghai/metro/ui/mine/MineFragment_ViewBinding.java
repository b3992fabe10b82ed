/*
 * ButterKnife binding for MineFragment: the constructor looks up every required view in the
 * inflated layout, writes it into the fragment's fields, and attaches a click listener to each
 * tappable view, keeping that view in a private field. unbind reverses this exactly once, clearing
 * the fragment's fields, detaching and forgetting the listeners, then dropping the target so a
 * second call fails. Construction must come before unbind, and the fragment must not use its bound
 * fields afterwards.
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

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it both as the object to clear and as
   * the marker that clearing already happened.
   */
  protected T target;

  /**
   * The private View fields hold the views that received click listeners so unbind can detach
   * them; rightTitleView is the only one with no matching fragment field.
   */
  private View rightTitleView;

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

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which finds and casts in one step, since no
    // listener needs the raw View.
    target.mTvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'mTvLeftTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    // The settings entry is the title's right-hand layout, the click target the fragment names.
    view = Utils.findRequiredView(source, R.id.lay_title_right, "method 'onClick'");
    rightTitleView = view;
    view.setOnClickListener(new TvRightTitleClickListener(this, target));
    target.mImgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'mImgUserHead'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
    // For clickable fields the View is found once and then cast, so the same object ends up in the
    // fragment field, the private field and the listener.
    view = Utils.findRequiredView(source, R.id.tvTicketsRecord, "field 'tvTicketsRecord' and method 'onClick'");
    target.tvTicketsRecord = Utils.castView(view, R.id.tvTicketsRecord, "field 'tvTicketsRecord'", TextView.class);
    ticketsRecordView = view;
    view.setOnClickListener(new TvTicketsRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvOrder, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    orderView = view;
    view.setOnClickListener(new TvOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvCollection, "field 'tvCollection' and method 'onClick'");
    target.tvCollection = Utils.castView(view, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new TvCollectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    addressView = view;
    // Listener classes differ per view but take the same two arguments; those such as
    // TvAddressClickListener call target.onClick(view), so the fragment tells clicks apart by the
    // View.
    view.setOnClickListener(new TvAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvVolunteer, "field 'tvVolunteer' and method 'onClick'");
    target.tvVolunteer = Utils.castView(view, R.id.tvVolunteer, "field 'tvVolunteer'", TextView.class);
    volunteerView = view;
    view.setOnClickListener(new TvVolunteerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_lost_and_found, "field 'tvLostAndFound' and method 'onClick'");
    target.tvLostAndFound = Utils.castView(view, R.id.tv_lost_and_found, "field 'tvLostAndFound'", TextView.class);
    lostAndFoundView = view;
    view.setOnClickListener(new TvLostAndFoundClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_feed_back, "field 'tvFeedBack' and method 'onClick'");
    target.tvFeedBack = Utils.castView(view, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
    feedBackView = view;
    view.setOnClickListener(new TvFeedBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_about_info, "field 'tvAboutInfo' and method 'onClick'");
    target.tvAboutInfo = Utils.castView(view, R.id.tv_about_info, "field 'tvAboutInfo'", TextView.class);
    aboutInfoView = view;
    view.setOnClickListener(new TvAboutInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_menber, "field 'tvMenber' and method 'onClick'");
    target.tvMenber = Utils.castView(view, R.id.tv_menber, "field 'tvMenber'", TextView.class);
    menberView = view;
    view.setOnClickListener(new TvMenberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_trip_remind, "field 'tvTripRemind' and method 'onClick'");
    target.tvTripRemind = Utils.castView(view, R.id.tv_trip_remind, "field 'tvTripRemind'", TextView.class);
    tripRemindView = view;
    view.setOnClickListener(new TvTripRemindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvMyWallet, "field 'mTvMyWallet' and method 'onClick'");
    target.mTvMyWallet = Utils.castView(view, R.id.mTvMyWallet, "field 'mTvMyWallet'", TextView.class);
    myWalletView = view;
    view.setOnClickListener(new TvMyWalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_user_info, "field 'layUserInfo' and method 'onClick'");
    target.layUserInfo = Utils.castView(view, R.id.lay_user_info, "field 'layUserInfo'", LinearLayout.class);
    userInfoView = view;
    view.setOnClickListener(new LayUserInfoClickListener(this, target));
    // layMiles gets no listener and so no private field; it is only cleared again in unbind.
    target.layMiles = Utils.findRequiredViewAsType(source, R.id.lay_miles, "field 'layMiles'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_my_rights, "field 'layMyRights' and method 'onClick'");
    target.layMyRights = Utils.castView(view, R.id.lay_my_rights, "field 'layMyRights'", LinearLayout.class);
    myRightsView = view;
    view.setOnClickListener(new LayMyRightsClickListener(this, target));
    // findRequiredView returns an uncast View, so viewMyRights is stored as found and gets no
    // listener.
    target.viewMyRights = Utils.findRequiredView(source, R.id.view_my_rights, "field 'viewMyRights'");
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here with IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields means any access to them after unbind yields null rather than
    // a stale view.
    target.mTvLeftTitle = null;
    target.mTvRightTitle = null;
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

    // Each listener is detached before its reference is dropped; nulling first would leave no way
    // to reach the view, and the listener would keep the fragment reachable from it.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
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

    // Cleared last, so the target check rejects any further unbind.
    this.target = null;
  }
}
