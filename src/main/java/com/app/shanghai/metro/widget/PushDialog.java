/*
 * Shows a push message as a short, undimmed banner at the top of the screen with its title and
 * content, and closes it after a timed count. A detail button turns the message id and URL into an
 * Intent, starts that screen if an Intent results, and closes the dialog. The id is expected as a
 * prefix and a key joined by an underscore: the prefix picks the kind of screen, and for
 * messageTarget the URL picks the page.
 */
package com.app.shanghai.metro.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.PushMsgBean;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.goout.notifydetail.TripRemindDetailActivity;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletAct;
import com.app.shanghai.metro.ui.mine.wallet.balance.BalanceActivity;
import com.app.shanghai.metro.ui.mine.wallet.debitmode.DebitModeActivity;
import com.app.shanghai.metro.ui.mine.wallet.recharge.BalanceRechargeAct;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.utils.TimeCountUtil;

public class PushDialog extends Dialog {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    private PushMsgBean pushMsg;
    /**
     * Used to size the window, as the Activity whose state decides the automatic dismiss, and to
     * start detail screens.
     */
    Context context;

    public  PushDialog(@NonNull Context context, PushMsgBean msg) {
        super(context, R.style.MetroDialog);
        this.pushMsg = msg;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_push, null));
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Clearing this flag removes the dimmed backdrop, so the screen beneath stays fully
        // visible behind the banner.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 修改默认窗口大小
       layoutParams.width = (int)(ScreenUtil.getScreenWidth(context)*0.9);
        // Height comes from DensityUtil for 110 dp, while the width set just above is 90% of the
        // screen width, truncated; that gives 972 px on a 1080 px screen.
        layoutParams.height  = DensityUtil.dip2px(context,110);
        // 修改默认窗口位置
        window.setGravity(Gravity.TOP);
        // Writing the attributes back applies the new size and position to the window.
        window.setAttributes(layoutParams);
        initViews();
    }

    private  void  initViews(){
        tvTitle.setText(pushMsg.getTitle());
        tvContent.setText(pushMsg.getContent());
        // The detail button is hidden when the message carries no URL to open (a trip reminder
        // opens its detail from the id alone).
        if (TextUtils.isEmpty(pushMsg.getUrl()) && !pushMsg.getId().startsWith("travelReminder_")){
            tvDetail.setVisibility(View.GONE);
        }

        // When the count of 6 completes, the dialog closes itself only if the Activity is neither
        // finishing nor destroyed and the dialog is still showing, since dismissing over a gone
        // Activity can fail. The context is cast to Activity, and any exception, including a
        // failed cast, is swallowed so the callback never throws.
        TimeCountUtil.timeCount(6, new TimeCountUtil.CompleteListener() {
            @Override
            public void onComplete() {
                try{
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed() &&PushDialog.this!=null&& PushDialog.this.isShowing()){
                        PushDialog.this.dismiss();
                    }
                }catch ( Exception e ){
                }
            }
        });
    }


    @OnClick({R.id.tv_detail, R.id.tv_close})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                if (pushMsg != null && !StringUtils.equals(pushMsg.getUrl(),"metro://start")) {
                    Intent intent = getIntent(context,pushMsg);
                    if (intent != null) {
                        context.startActivity(intent);
                    }

                }
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    /**
     * Splits the id on underscores and returns null unless there are at least two parts. For
     * example, travelReminder_42 opens the trip reminder detail with PARCELABLE "42" and pushFlag
     * "1", while tosPush_x and any unknown prefix open MainActivity. Parts after the second are
     * ignored.
     */
    private Intent getIntent(Context context,PushMsgBean pushMsg) {
        Intent intent = null;
        String[] ids = pushMsg.getId().split("_");
        if (ids.length > 1) {
            if (TextUtils.equals("travelReminder", ids[0])) {
                intent = new Intent(context, TripRemindDetailActivity.class);
                intent.putExtra("pushFlag", "1");
                intent.putExtra("PARCELABLE", ids[1]);
            } else if (TextUtils.equals("tosPush", ids[0])) {//服务条款更新
                intent = new Intent(context, MainActivity.class);
            } else if (TextUtils.equals("messageTarget", ids[0])) {
                if ("ali_recharge".equals(pushMsg.getUrl())) {//充值
                    intent = new Intent(context, BalanceRechargeAct.class);
                }  else if ("union_recharge".equals(pushMsg.getUrl())) {//充值 银联
                    intent = new Intent(context, H5ActivitiesActivity.class);
                    intent.putExtra("unionCode", "balance");
                } else if ("ali_balance".equals(pushMsg.getUrl())) {//余额 支付宝
                    intent = new Intent(context, BalanceActivity.class);
                } else if ("union_balance".equals(pushMsg.getUrl())) {//余额 银联
                    intent = new Intent(context, H5ActivitiesActivity.class);
                    intent.putExtra("unionCode", "balance");
                } else if ("ali_paymentchannel".equals(pushMsg.getUrl())) {//支付渠道 支付宝
                    intent = new Intent(context, DebitModeActivity.class);
                } else if ("union_paymentchannel".equals(pushMsg.getUrl())) {//支付渠道 银联
                    intent = new Intent(context, H5ActivitiesActivity.class);
                    intent.putExtra("unionCode", "payChannel");
                } else if ("mywallet".equals(pushMsg.getUrl())) {//我的钱包
                    intent = new Intent(context, MyWalletAct.class);
                } else if ("ticket".equals(pushMsg.getUrl())) {//我的车票
                    intent = new Intent(context, MainActivity.class);
                    intent.putExtra("tabIndex", 2);
                } else if (pushMsg.getUrl() != null && pushMsg.getUrl().contains("http")) {//h5
                    intent = new Intent(context, H5ActivitiesActivity.class);
                    intent.putExtra("unionCode", pushMsg.getUrl());
                } else {
                    intent = new Intent(context, MainActivity.class);

                }

            } else {//首页 或默认
                intent = new Intent(context, MainActivity.class);
            }
        }
        return intent;
    }

    public interface ScreenDialogListener {
        void onClick();

    }
}
