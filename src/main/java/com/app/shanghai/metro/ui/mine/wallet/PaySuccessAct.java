/*
 * Screen shown after a payment: initData reads an Amounts extra, shows the amount with a string
 * resource appended, and posts a VisibleFlag carrying the cash-pledge flag on the default
 * EventBus. It has no presenter and initInjector injects nothing. Click listeners from
 * PaySuccessFirstClickListener and PaySuccessSecondClickListener are attached to the action bar's
 * right action and to the go-to-ride text, and onGoToRideClicked opens MainActivity with tabIndex
 * 2.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.Amounts;
import com.app.shanghai.metro.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessAct extends BaseActivity {

    @BindView(R.id.img_pay_status)
    ImageView mImgPayStatus;
    @BindView(R.id.tv_pay_status)
    TextView mTvPayStatus;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.tv_got_to_ride)
    TextView mTvGotToRide;

    /**
     * Filled in initData; stays null when the activity was started without an Amounts extra.
     */
    private Amounts amounts;

    public PaySuccessAct() {
        // Never runs, since Boolean.FALSE unboxes to false; it only keeps a ClassVerifier
        // reference.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242021;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570244));
        setActivityRight(getString(604569972), PaySuccessFirstClickListener.create(this));
    }

    void onBackClicked(View target) {
        // Closes this screen, returning to the one beneath it in the task.
        finish();
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter backs this screen, so the base class receives null.
        return null;
    }

    @Override
    public void initView() {
        mTvGotToRide.setOnClickListener(PaySuccessSecondClickListener.create(this));
    }

    void onGoToRideClicked(View target) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tabIndex", 2);
        startActivity(intent);
    }

    @Override
    public void initData() {
        // When the extra is absent the amount text keeps its layout value and no event is posted.
        amounts = (Amounts) Navigator.getExtra(this);
        if (amounts != null) {
            mTvPayMoney.setText(amounts.amount + getString(604570582));
            EventBus.getDefault().post(new Payloads.VisibleFlag(amounts.isCashPledge));
        }
    }
}
