/*
 * Wallet screen that lays itself out from the "TicketType" preference and from presenter
 * callbacks. initView sizes the card image, and initData reads the QR code and ticket type to
 * choose the rows and account number shown, then requests pay items, routing and banners. The
 * presenter answers through the View2 methods, several of which set walletType. walletType later
 * picks the analytics event for banner clicks and the fallback card image. Several row clicks call
 * the presenter when checkIsUnionPay is true and open a local screen otherwise.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.content.Context;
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
import com.app.shanghai.library.R;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.MetroPayAccountInfo;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付列表页面
 */
public class MyWalletAct extends BaseActivity implements WalletContract.View2 {
    @BindView(R.id.lay_sequence_way)
    LinearLayout laySequenceWay;
    @BindView(R.id.lay_balance)
    LinearLayout layBalance;
    @BindView(R.id.view_balance)
    View viewBalance;

    @BindView(R.id.lay_bank_card)
    LinearLayout layBankCard;
    @BindView(R.id.view_bank_card)
    View viewBankCard;



    @BindView(R.id.lay_debit_mode)
    LinearLayout layDebitMode;
    @BindView(R.id.view_debit_mode)
    View viewDebitMode;

    @BindView(R.id.lay_repayment)
    LinearLayout layRepayment;
    @BindView(R.id.view_repayment)
    View viewRepayment;

    @BindView(R.id.lay_help_center)
    LinearLayout layHelpCenter;
    @BindView(R.id.view_help_center)
    View viewHelpCenter;

    @BindView(R.id.lay_pledge_amount)
    LinearLayout layPledgeAmount;

    @BindView(R.id.iv_pay_bgc)
    ImageView ivPayBgc;
    @BindView(R.id.slideimageview)
    ConvenientBanner slideImageView;


    @BindView(R.id.tv_open_name)
    TextView tvOpenName;
    @BindView(R.id.tv_account_id)
    TextView tvAccountId;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Points at the live screen from initView until onDestroy, and is null outside that span.
     */
    public static MyWalletAct instance = null;


    /**
     * Banners from the last showBanners call; onBannerClick indexes it by page position, which
     * matches because pages are built in list order.
     */
    private List<BannerAd> ads;
    /**
     * Filled by initInjector; setPresenter dereferences it, so injection must already have run.
     */
    WalletPresenter presenter;
    /**
     * Starts at 0 and becomes 1, 2 or 3 through initData or the showWalletType callbacks; at 0
     * banner clicks log no wallet-specific event and showBannerImage loads nothing.
     */
    private int walletType;

    public MyWalletAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_wallet_list;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.str_pay_wallet));
    }

    @BindView(R.id.lay_account_id)
    LinearLayout layAccountId;
    @BindView(R.id.tv_card_tips)
    TextView tvCardTips;

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("myWallet");
        MobclickAgent.onResume(this);
        // Banner pages turn every 3000 ms while the screen is visible; onPause stops the turning.
        slideImageView.startTurning(3000L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("myWallet");
        MobclickAgent.onPause(this);
        slideImageView.stopTurning();
    }

    @Override
    public void initView() {
        instance = this;
        // The cast requires the image's parent to be a FrameLayout. Width is the screen width
        // minus 24 dp, and height is width / 2.3, truncated: a 1080 px screen where 24 dp is 72 px
        // gives 1008 by 438 px.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivPayBgc.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth((Context) this) - DensityUtil.dp2px(this, 24.0F);
        params.width = screenWidth;
        params.height = (int) (screenWidth / 2.3);
        ivPayBgc.setLayoutParams(params);
    }


    @Override
    public void initData() {

        // Used only as the ID text, and only for ticket types other than "100005" and "100006".
        final String code = presenter.readQrCode();

        String ticketType = SharePreferenceUtils.getString("TicketType");

        // "100005" and "100006" hide the balance, records and debit mode rows, load pay items for
        // that type, label the number as a card number and set walletType to 1. Any other value,
        // including none, shows the balance and records rows and lets the presenter route by pay
        // type.
        if (StringUtils.equals(ticketType, "100006") || StringUtils.equals(ticketType, "100005")) {
            layBalance.setVisibility(View.GONE);
            laySequenceWay.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            viewDebitMode.setVisibility(View.GONE);
            layDebitMode.setVisibility(View.GONE);

            if (StringUtils.equals(ticketType, "100005")) {
                presenter.loadPayItem("100005");
            } else if (StringUtils.equals(ticketType, "100006")) {
                presenter.loadPayItem("100006");
            }
            tvCardTips.setText(R.string.str_card_no);
            walletType = 1;

        } else {

            layBalance.setVisibility(View.VISIBLE);
            laySequenceWay.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            presenter.loadPayItem(null);
            // This branch sets no walletType itself, so it keeps its value unless a showWalletType
            // callback changes it.
            presenter.routeByPayType();
            tvCardTips.setText("ID :");
        }

        // The same value then picks the account number. "100006" shows the stored card number when
        // it is not empty, and "100005" hides the row. Other types show the QR code only when it
        // is not empty, and otherwise leave the row as the layout has it.
        if (StringUtils.equals(ticketType, "100006")) {
            layAccountId.setVisibility(View.VISIBLE);
            tvAccountId.setTextIsSelectable(true);

            if (!TextUtils.isEmpty(AppUserInfoUitl.getInstance().getHangZhouCardNo())) {
                tvAccountId.setText(AppUserInfoUitl.getInstance().getHangZhouCardNo());
            }

        } else if (StringUtils.equals(ticketType, "100005")) {
            layAccountId.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(code)) {
                layAccountId.setVisibility(View.VISIBLE);
                tvAccountId.setText(code);
                tvAccountId.setTextIsSelectable(true);
            }
        }
        presenter.loadBanners();
    }

    @Override
    public void showAccountInfo(MetroPayAccountInfo info) {
        pledgeAmount = info.pledgeAmount;
        // Only "100005" and "100006" react here, and only when metropayType is "metropay"; for
        // "100006" the row then shows thirdCardId instead of the card number set by initData.
        String ticketType = SharePreferenceUtils.getString("TicketType");
        if (StringUtils.equals(ticketType, "100005")) {
            // showWalletType1Layout here only sets walletType to 1.
            if (StringUtils.equals(info.metropayType, "metropay")) {
                showWalletType1Layout();
            }
        } else if (StringUtils.equals(ticketType, "100006")) {

            if (StringUtils.equals(info.metropayType, "metropay")) {
                showWalletType1Layout();
                if (info != null) {
                    tvAccountId.setText(info.thirdCardId);
                    tvAccountId.setTextIsSelectable(true);
                }
            }

        }

    }

    @Override
    public void openUnionPayPage(String url) {
        // A null or empty URL opens nothing; the page is opened with an empty title.
        if (!TextUtils.isEmpty(url)) {
            Navigator.openWebPage(this, "", url);
        }
    }

    @Override
    public void showWalletType1Layout() {
        walletType = 1;
    }

    /**
     * Shows the bank card, repayment and help rows and sets walletType to 2.
     */
    @Override
    public void showWalletType2Layout() {
        layBankCard.setVisibility(View.VISIBLE);
        layRepayment.setVisibility(View.VISIBLE);
        layHelpCenter.setVisibility(View.VISIBLE);

        viewRepayment.setVisibility(View.VISIBLE);
        viewBankCard.setVisibility(View.VISIBLE);
        viewHelpCenter.setVisibility(View.VISIBLE);
        walletType = 2;
    }

    /**
     * Hides the balance and records rows with their divider and line, and sets walletType to 3;
     * the type 2 rows are left as they are.
     */
    @Override
    public void showWalletType3Layout() {

        viewBalance.setVisibility(View.GONE);
        layBalance.setVisibility(View.GONE);
        laySequenceWay.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        walletType = 3;
    }

    @Override
    public void setCashPledge(boolean isShow) {

        // When checkIsUnionPay is true, the call changes nothing and the deposit row keeps its
        // current visibility.
        if (!AppUserInfoUitl.getInstance().checkIsUnionPay()) {
            if (isShow) {
                layPledgeAmount.setVisibility(View.VISIBLE);
            } else {
                layPledgeAmount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBanners(List<BannerAd> banners) {
        ads = banners;
        // An empty list changes no view, though ads is still replaced by it.
        if (banners.size() > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideImageView.getLayoutParams();
            // The cast requires a LinearLayout parent; height is screen width / 4.01, truncated,
            // so a 1080 px screen gives 269 px.
            int height = (int) ((double) (ScreenUtil.getScreenWidth((Context) this)) / 4.01);
            layoutParams.height = height;
            slideImageView.setLayoutParams(layoutParams);
            slideImageView.setVisibility(View.VISIBLE);
            final List<String> imageUrls = new ArrayList<>();
            for (BannerAd banner : banners) {
                imageUrls.add(banner.imageUrl);
            }


            // BannerHolderFactory builds each page, and taps come back through BannerClickListener
            // to onBannerClick; looping is enabled only for two or more images.
            slideImageView.setPages(new BannerHolderFactory(this), imageUrls)
                    //设置两个点图片作为翻页指示器
                    .setPageIndicator(new int[]{R.drawable.banner_normal, R.drawable.banner_position})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    //设置点击监听事件
                    .setOnItemClickListener(BannerClickListener.create(this))
                    //设置是否可以循环
                    .setCanLoop(imageUrls.size() > 1);
        }
    }

    /**
     * With a click URL, it logs a wallet event, opens the URL titled by the banner, then logs one
     * more event chosen by walletType, none for 0. Without a URL it opens tinyContent as an HTML
     * page titled tinyTitle. If both are empty, nothing happens.
     */
    void onBannerClick(int realPosition) {
        if (!TextUtils.isEmpty(ads.get(realPosition).clickUrl)) {
            MobUtil.onWalletEvent(this, ads.get(realPosition).title);
            Navigator.openWebPage(this, ads.get(realPosition).title, ads.get(realPosition).clickUrl);
            if (walletType == 1) {
                MobUtil.onAlipayWalletEvent(this, ads.get(realPosition).title);
            } else if (walletType == 2) {
                MobUtil.onUnionWalletEvent(this, ads.get(realPosition).title);
            } else if (walletType == 3) {
                MobUtil.onWechatWalletEvent(this, ads.get(realPosition).title);
            }
        } else {
            if (!TextUtils.isEmpty(ads.get(realPosition).tinyContent)) {
                Navigator.openHtmlPage(this, new HtmlBean(ads.get(realPosition).tinyTitle, ads.get(realPosition).tinyContent));
            }
        }
    }

    @Override
    public void showBannerImage(String imageUrl) {
        // walletType chooses the image shown when loading fails; at 0 nothing is loaded, so a
        // layout choice must come first.
        if (walletType == 1) {
            Glide.with(this).load(imageUrl).error(R.mipmap.untitled_set).into(ivPayBgc);
        } else if (walletType == 2) {
            Glide.with(this).load(imageUrl).error(R.mipmap.union_pay_banner).into(ivPayBgc);
        } else if (walletType == 3) {
            Glide.with(this).load(imageUrl).error(R.mipmap.wechat_banner).into(ivPayBgc);
        }
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.iv_back, R.id.lay_balance, R.id.lay_sequence_way, R.id.lay_debit_mode,
            R.id.lay_bank_card, R.id.lay_repayment, R.id.lay_pledge_amount, R.id.lay_help_center,
            R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_balance:

                if (AppUserInfoUitl.getInstance().checkIsUnionPay()) {
                    presenter.loadBalance();
                } else {
                    Navigator.toBalance(this);
                }
                break;
            case R.id.lay_sequence_way:

                // checkIsUnionPay matters only for ticket type "100002" or an empty type; any
                // other type always opens the local records screen.
                String ticketType = SharePreferenceUtils.getString("TicketType");
                if (StringUtils.equals(ticketType, "100002") || TextUtils.isEmpty(ticketType)) {
                    if (AppUserInfoUitl.getInstance().checkIsUnionPay()) {
                        presenter.loadTransRecords();
                    } else {
                        Navigator.toTransRecords(this);
                    }
                } else {
                    Navigator.toTransRecords(this);
                }

                break;
            case R.id.lay_debit_mode:
                // Before either route is taken, the public flag is set to 1 when the open code is
                // "wechatmetropay" and to -1 otherwise.
                if (AppUserInfoUitl.getInstance().getOpenCode().equals("wechatmetropay")) {
                    wechatPayFlag = 1;
                } else {
                    wechatPayFlag = -1;
                }
                if (AppUserInfoUitl.getInstance().checkIsUnionPay()) {
                    presenter.loadPayChannels();
                } else {
                    Navigator.toPayChannels(this);
                }
                break;
            case R.id.lay_bank_card:
                presenter.loadPayUrl("cardList");
                break;
            case R.id.lay_repayment:
                presenter.loadPayUrl("repay");
                break;
            case R.id.lay_pledge_amount:
                if (AppUserInfoUitl.getInstance().checkIsUnionPay()) {
                    presenter.loadPayOrder();
                } else {
                    // Passes the deposit from the last showAccountInfo call, which is null if no
                    // account info has arrived yet.
                    Navigator.toPledgeAmount(this, pledgeAmount);
                }
                break;
            case R.id.lay_help_center:
                presenter.loadPayUrl("help");
                break;
            case R.id.btn_logout:
                Navigator.toLogout(this);
                break;
        }
    }

    /**
     * Written only by the debit mode click, and -1 until then.
     */
    public int wechatPayFlag = -1;

    /** The deposit of the last account info, shown by the deposit detail screen. */
    String pledgeAmount;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
