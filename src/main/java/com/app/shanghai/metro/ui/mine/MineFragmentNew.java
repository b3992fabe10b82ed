/*
 * Shows the signed-in user's profile on the personal tab using the fg_mine_new layout and sends
 * taps on its entries to other screens. Each visibility change paints the cached user record from
 * AppUserInfoUitl. When the user is logged in and the activity's network flag is set, it also asks
 * the injected presenter for a fresh copy. With no cache and no such session, it clears the header
 * through resetUserInfo. The presenter replies through showUserInfo, showUrl and showToast2, while
 * event-bus callbacks reset the header on logout and reload or clear the avatar. initData must
 * inject the presenter before createPresenter attaches this view.
 */
package com.app.shanghai.metro.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.transport.utils.NetworkUtils;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.GlobalParams;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.ReleaseUtil;
import com.app.shanghai.metro.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

public class MineFragmentNew extends BaseFragment implements MineContract.MineView {

    @BindView(R.id.img_user_head)
    ImageView mImgUserHead;
    @BindView(R.id.mTvMyWallet)
    TextView mTvMyWallet;
    @BindView(R.id.mTvNickName)
    TextView mTvNickName;

    @BindView(R.id.tvTicketsRecord)
    TextView tvTicketsRecord;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvVolunteer)
    TextView tvVolunteer;
    @BindView(R.id.lay_user_info)
    LinearLayout layUserInfo;
    @BindView(R.id.tv_trip_remind)
    TextView tvTripRemind;
    @BindView(R.id.lay_miles)
    FrameLayout layMiles;
    /**
     * Declared as a TextView, and the view binding casts lay_my_rights to that type, so the layout
     * must use a TextView for this id or binding fails.
     */
    @BindView(R.id.lay_my_rights)
    TextView layMyRights;
    @BindView(R.id.view_my_rights)
    View viewMyRights;

    /**
     * Filled by the DataServiceComponent injection in initData; it is null before that call.
     */
    @Inject
    MinePresenterImpl mPresenter;
    @BindView(R.id.tv_feed_back)
    TextView tvFeedBack;
    @BindView(R.id.tv_about_info)
    TextView tvAboutInfo;
    @BindView(R.id.tv_menber)
    TextView tvMenber;
    @BindView(R.id.tv_lost_and_found)
    TextView tvLostAndFound;
    /**
     * Second divider of the rights row; it is shown and hidden together with viewMyRights and
     * layMyRights.
     */
    @BindView(R.id.view_my_rights_bottom)
    View viewMyRightsBottom;

    public MineFragmentNew() {
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_mine_new;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    /**
     * Attaches this fragment to the injected presenter and returns it to the base class. This
     * needs initData to have injected mPresenter first, or the call fails on null.
     */
    @Override
    public BasePresenter createPresenter() {
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void handleArguments(Bundle args) {

    }

    @Override
    public void initViews(View contentView) {

    }

    @Override
    public void loadData() {
    }

    @Override
    public void onVisibleChanged(boolean isVisibleToUser) {
        GetUserInfoRes userInfo = AppUserInfoUitl.getInstance().getUserInfo();
        super.onVisibleChanged(isVisibleToUser);
        // When logged in with the network flag set, the cache is painted first and the presenter's
        // reload then replaces it through showUserInfo.
        if (AppUserInfoUitl.getInstance().isLogin() && activity.mNetStatus) {
            if (userInfo != null) {
                showUserInfo(userInfo);
            }
            mPresenter.loadUserInfo();
        } else {
            // With no session or network, the cache is shown if present; otherwise the header goes
            // back to its signed-out state.
            if (userInfo != null) {
                showUserInfo(userInfo);
            } else {
                resetUserInfo();
            }
        }
    }

    @Override
    public void showUserInfo(GetUserInfoRes response) {
        // A response without isOpenMetropay counts as incomplete and is replaced by the cached
        // record; with no cache, the method returns without changing anything.
        if (response.isOpenMetropay == null) {
            response = AppUserInfoUitl.getInstance().getUserInfo();
            if (response == null) return;
        }
        // An empty nickname, or one ending in the text "null" (such as "abcnull"), shows the
        // default nickname string instead.
        if (!TextUtils.isEmpty(response.nickname) && !response.nickname.endsWith("null")) {
            mTvNickName.setText(response.nickname);
        } else {
            mTvNickName.setText(getString(R.string.user_nick_name));
        }
        // The wallet entry shows only for the exact string "1"; any other value, including null,
        // hides it.
        if (TextUtils.equals("1", response.isOpenMetropay)) {
            mTvMyWallet.setVisibility(View.VISIBLE);
        } else {
            mTvMyWallet.setVisibility(View.GONE);
        }
        // The appended query asks the image host for a resize bounded to 100 by 100 before loading
        // the avatar.
        ImageLoader.loadHead(activity, mImgUserHead, response.avatar + "?x-oss-process=image/resize,m_lfit,h_100,w_100");
        // The member entry is made visible whenever a profile is shown; nothing in this class
        // hides it again.
        tvMenber.setVisibility(View.VISIBLE);
        // The three rights views are only made visible here; resetUserInfo is what hides them.
        if (StringUtils.equals(GlobalParams.getTertiary(), "on")) {
            layMyRights.setVisibility(View.VISIBLE);
            viewMyRights.setVisibility(View.VISIBLE);
            viewMyRightsBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUrl(String url) {
        Navigator.startWebActivity(activity, "", url);
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.lay_user_info, R.id.mTvMyWallet, R.id.tvTicketsRecord, R.id.tvOrder,
            R.id.tvCollection, R.id.tvAddress, R.id.tvVolunteer, R.id.tv_trip_remind,
            R.id.lay_my_rights, R.id.tv_feed_back, R.id.tv_about_info, R.id.tv_menber,
            R.id.tv_lost_and_found, R.id.tv_about_info_2, R.id.tv_menber_2})
    public void onClick(View view) {
        // Listed ids without a case (tvTicketsRecord, tvOrder, tvVolunteer, tv_lost_and_found)
        // fall to default and do nothing.
        switch (view.getId()) {
            case R.id.lay_user_info://user's info
                // The unbraced if/else below is the whole body of this network check, so an
                // offline tap only shows the toast.
                if (checkNetwork())
                    if (AppUserInfoUitl.getInstance().isLogin()) {
                        Navigator.startUserInfoActivity(activity);
                    } else {
                        Navigator.startLoginActivity(activity);
                    }
                break;
            case R.id.tv_menber://会员
                // Debug builds open the member page with extra debug flags in its query, and other
                // builds open it without them. No network or login check happens before this entry
                // opens.
                if(ReleaseUtil.isApkInDebug(activity)){
                    Navigator.startWebActivity(activity, "", "http://member.example/p/q/jq6965pd?needLogin=true&debug=true&release=true");
                }else{
                    Navigator.startWebActivity(activity, "", "http://member.example/p/q/jq6965pd?needLogin=true");
                }
                
                break;
            case R.id.mTvMyWallet:
                if (checkNetwork())
                    Navigator.startWalletActivity(activity);
                break;
            case R.id.lay_my_rights://我的权益
                Navigator.startMyRightsActivity(activity);
                break;
            case R.id.tvCollection:
                if (checkNetwork())
                    if (AppUserInfoUitl.getInstance().isLogin()) {
                        Navigator.startCollectionActivity(activity);
                    } else {
                        Navigator.startLoginActivity(activity);
                    }
                break;
            case R.id.tv_trip_remind://remind
                if (checkNetwork())
                    if (AppUserInfoUitl.getInstance().isLogin()) {
                        Navigator.startTripRemindActivity(activity);
                    } else {
                        Navigator.startLoginActivity(activity);
                    }
                break;
            case R.id.tvAddress:
                // Only a logged-out user with network is sent to login; a tap while logged in has
                // no action here.
                if (checkNetwork() && !AppUserInfoUitl.getInstance().isLogin()) {
                    Navigator.startLoginActivity(activity);
                }
                break;
            case R.id.tv_feed_back://意见反馈
                if (checkNetwork())
                    if (AppUserInfoUitl.getInstance().isLogin()) {
                        // A logged-in user's request goes to the presenter instead of navigating
                        // directly.
                        mPresenter.loadCustomerServices();
                    } else {
                        Navigator.startLoginActivity(activity);
                    }
                break;
            case R.id.tv_about_info:
                Navigator.startAboutActivity((Context) activity);
                break;
            // The second about and member entries lead to the settings and message screens, not to
            // about or member pages.
            case R.id.tv_about_info_2:
                Navigator.startSettingActivity(activity);
                break;
            case R.id.tv_menber_2:
                Navigator.startMessageActivity(activity);
                break;
            default:
                break;
        }
    }

    /**
     * 登录成功和退出登录的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag flag) {
        // Only logout (active false) is handled; login needs nothing here.
        if (!flag.active) {
            resetUserInfo();
        }
    }

    /**
     * Puts the header back in its signed-out look: sign-in prompt, default avatar, and the wallet
     * entry and all three rights views hidden. tvMenber is left as it was. It touches bound views,
     * so it must only run while the view binding is active.
     */
    public void resetUserInfo() {
        mTvNickName.setText(getString(R.string.apply_log_in_with));
        mTvMyWallet.setVisibility(View.GONE);
        mImgUserHead.setImageResource(R.mipmap.icon_user_default_w);
        viewMyRights.setVisibility(View.GONE);
        layMyRights.setVisibility(View.GONE);
        viewMyRightsBottom.setVisibility(View.GONE);
    }

    /**
     * 改变头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeImage(Payloads.AddressHolder holder) {
        // The value "1" triggers a profile reload; any other value puts back the default avatar.
        if (holder.address.equals("1")) {
            mPresenter.loadUserInfo();
        } else {
            mImgUserHead.setImageResource(R.mipmap.icon_user_default_w);
        }
    }

    /**
     * Checks live connectivity rather than activity.mNetStatus and shows a toast when offline.
     * Callers skip their action when this returns false.
     */
    public boolean checkNetwork() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            showToast(getString(R.string.network_not_connected_hint));
            return false;
        }
        return true;
    }

    @Override
    public void onPausedChanged(boolean paused) {
        super.onPausedChanged(paused);
        // Start and end use the same page name, so the analytics agent can pair them.
        if (paused) {
            MobclickAgent.onPageEnd("mine");
        } else {
            MobclickAgent.onPageStart("mine");
        }
    }
}
