/*
 * Enable screen for a ride service: initView reads the QrMarchant passed in the extras and picks
 * an open type, the contract checkbox gates the open button, and a tap calls the presenter method
 * for that type. On success the matching status is saved through AppUserInfoUitl and the activity
 * finishes; for type 2, each resume asks the presenter to recheck the status.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

public class SJBusOpenActivity extends BaseActivity implements SJBusOpenContract.View2 {

	@BindView(604962936)
	CheckBox cbContract;
	
	@BindView(604963352)
	TextView tvOpen;
	
	@BindView(604963257)
	WebView webOpenSure;
	
	SJBusOpenPresenter presenter;
	
	private int openType;
	private QrMarchant merchant;

	public SJBusOpenActivity() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	@Override
	public int getContentLayout() {
		return 604242041;
	}

	@Override
	public void initInjector() {
		getDataServiceComponent().inject(this);
	}

	@Override
	public void setActionBar() {
		setActivityTitle(getString(604569681));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(openType == 2) {
			// Relies on merchant read in initView; only type 2 checks again on resume.
			presenter.checkOpenStatus(merchant.merchantId);
		}
	}

	@Override
	public BasePresenter setPresenter() {
		presenter.attachView(this);
		return presenter;
	}

	@Override
	public void initView() {
		merchant =  (QrMarchant)Navigator.getExtraData(this);
		// This first choice is overridden below: merchant id "100005" gives 3, otherwise
		// checkIsUnionPay true gives 2, and false gives 1.
		openType = AppUserInfoUitl.getInstance().checkIsUnionPay() ? 2 : 1;
		if(merchant.merchantId.equals("100005")) {
			openType = 3;
		}else if(AppUserInfoUitl.getInstance().checkIsUnionPay()) {
			openType = 2;
		}else if(!AppUserInfoUitl.getInstance().checkIsUnionPay()) {
			openType = 1;
		}
		// RxBinding emits the box's current state on subscribe and then each change to
		// SJBusOpenActivityConsumer, whose results can reach setOpenEnabled.
		RxCompoundButton.checkedChanges(cbContract).subscribe(SJBusOpenActivityConsumer.create(this));
	}
	
	void setOpenEnabled(Boolean flag) {
		tvOpen.setEnabled(flag);		
	}

	@Override
	public void initData() {
		webOpenSure.loadUrl("http://www.h5pages.example/p/q/kaitong/pages/home/index.html");
	}

	@Override
	public void showToast2(String msg) {
		showMsg(msg);		
	}

	@OnClick(604963352)
	void onClick(View v) {
		switch(v.getId()) {
		case 604963352:
			if(openType == 1) {
				presenter.openAlipayBus();
			}else if(openType == 2){			
				presenter.openUnionPayBus();
			}else if(openType == 3) {
			  presenter.openMerchant(merchant.merchantId);
			}
		break;
		}
	}

	@Override
	public void openWebPage(String url) {
		Navigator.startWebActivity(this, "", url);
	}

	@Override
	public void onOpenSuccess(int type) {
		showMsg(getString(604570220));
		// type comes from the presenter and picks which status is saved; any other value saves
		// nothing but the activity still finishes.
		if(type == 1 ) {
			AppUserInfoUitl.getInstance().saveBusOpenAlipayStatus();
		}else if(type == 2){
			AppUserInfoUitl.getInstance().saveBusOpenUnionStatus();
		}else if(type == 3) {
			AppUserInfoUitl.getInstance().saveNingBoOpenStatus();
		}
		finish();
	}
}
