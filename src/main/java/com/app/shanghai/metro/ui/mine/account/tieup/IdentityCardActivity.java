/*
 * Screen where the user enters an ID number. A non-empty trimmed entry enables the next button,
 * and a click sends the entry to the server. A success reply moves to one of two screens, chosen
 * by the flow type read at startup. Text changes pass through InputNotEmptyFunction and
 * isInputValid to NextButtonEnabler. The reply passes through IdentityVerifyCallback back into
 * goToNextStep or showToast2.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

/**
 * 输入证件号码 界面
 *
 */
public class IdentityCardActivity extends BaseActivity implements IdentityCardView {
	@BindView(R.id.editId)
	EditText editId;
	@BindView(R.id.btnNext)
	Button btnNext;

	private MetroDataService api;
	/**
	 * Read in initView. A value of 1 makes goToNextStep go to the new-phone screen, and any other
	 * value goes to the identity next step.
	 */
	int flowType;

	public IdentityCardActivity() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	@Override
	public int getContentLayout() {
		return R.layout.activity_tie_up_identity;
	}

	@Override
	public void initInjector() {

	}

	@Override
	public void setActionBar() {
		setActivityTitle(getString(R.string.bind_dynamic));
	}

	@Override
	public BasePresenter setPresenter() {
		return null;
	}

	/**
	 * flowType is read before subscribing, so it is set before any reply can reach goToNextStep.
	 * RxBinding emits the current text on subscribe, so the button starts disabled while the field
	 * is empty.
	 */
	@Override
	public void initView() {
		flowType = Navigator.getTieUpFlowType(this);
		RxTextView.textChangeEvents(editId)
				.map(InputNotEmptyFunction.create(this))
				.subscribe(new NextButtonEnabler(this));
	}

    /**
     * Ignores the event and rereads editId, so input made only of spaces counts as empty.
     */
    Boolean isInputValid(TextViewTextChangeEvent event) {
		return !TextUtils.isEmpty(editId.getText().toString().trim());
	}

	@Override
	public void initData() {

	}

	@OnClick({R.id.btnNext})
	void onClick(View view){
		verifyIdentity();
	}

	/**
	 * Creates the service on first use and reuses it afterwards. The trimmed text sent here is the
	 * same text isInputValid checked.
	 */
	public void verifyIdentity() {
		if (api == null)
			api = new MetroDataService(this);
		api.fetchCommonByTag(editId.getText().toString().trim(),new IdentityVerifyCallback(this,this));
	}

	public void goToNextStep() {
			if(flowType== 1){
				Navigator.startTieUpNewPhone(this);
			}else{
				Navigator.startIdentityNextStep(this);
			}
	}
	@Override
	public void showToast2(String msg) {
		showMsg(msg);
	}

}
