/*
 * Screen with four buttons for a riding-code flow. The first asks the presenter for a riding code.
 * The other three need an access token and user id, which showBasicAuthResult stores. Each action
 * builds an RxJava chain: an emitter creates a request model, a map step runs on Schedulers.io(),
 * and an observer handles the OperationResult on the main thread. For card listing and receiving,
 * the map step calls InsideOperationService.startAction. showAuthResult follows the same shape and
 * passes the returned auth_code back to the presenter.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HangzhouActivity extends BaseActivity  implements RidingCodeContract.RidingCodeView{
	/**
	 * Set by initInjector through the data-service component, and attached to this view in
	 * setPresenter.
	 */
	@Inject
	RidingCodePresenter presenter;

	/**
	 * Package-private because BusCardListEmitter reads it when building the card-list request.
	 */
	String authUserId;
	/**
	 * Stays null until showBasicAuthResult runs, and while it is null, buttons 2 to 4 only show a
	 * toast.
	 */
	private String accessToken;
	private final String cityCode = "S0330100";

	@BindView(R.id.imageView)
	ImageView imageView;

	public HangzhouActivity() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	@Override
	public int getContentLayout() {
		return 604242287;
	}

	@Override
	public void initInjector() {
		getDataServiceComponent().inject(this);
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@OnClick({R.id.button, R.id.button2, R.id.button3, R.id.button4})
	public void onViewClicked(View view) {
		int id = view.getId();
		if (id == R.id.button) {
			presenter.loadRidingCode();
		} else if (id == R.id.button2) {
			// Each of these three branches checks both values for null or empty before starting
			// its chain, so no request is sent before basic auth has succeeded.
			if (accessToken == null || accessToken.equals("")
					|| authUserId == null || authUserId.equals("")) {
				showToast("未授权");
				return;
			}
			receiveBusCard(accessToken);
		} else if (id == R.id.button3) {
			if (accessToken == null || accessToken.equals("")
					|| authUserId == null || authUserId.equals("")) {
				showToast("未授权");
				return;
			}
			authorizeCard(accessToken);
		} else if (id == R.id.button4) {
			if (accessToken == null || accessToken.equals("")
					|| authUserId == null || authUserId.equals("")) {
				showToast("未授权");
				return;
			}
			listBusCards(accessToken);
		}
	}


	@Override
	public BasePresenter setPresenter() {
		// The view is attached before the presenter is returned, so the presenter has a view once
		// the base activity starts using it.
		presenter.attachView(this);
		return presenter;
	}



	@Override
	public void setActionBar() {
		setActivityTitle("杭州互联互通");
	}

	@Override
	public void showToast2(String s) {
		showToast(s);
	}

	@Override
	public void showAuthResult(RidingCodeAuthRsp rsp) {
		// The emitter builds the model, the map step runs the Alipay action on an io thread, and
		// AuthResultObserver handles the result on the main thread. The subscription is not kept,
		// so it cannot be disposed from here.
		Observable.create(new BusAuthEmitter(this,rsp)).map(new BusAuthFunction(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AuthResultObserver(this));
	}

	@Override
	public void showBasicAuthResult(RidingCodeAuthBasicRsp rsp) {
		// The pair arrives together, and the button handlers need both to be non-empty.
		accessToken = rsp.access_token;
		authUserId = rsp.alipayUserId;
	}

	public void receiveBusCard(final String authToken) {
		// Same chain shape as listBusCards: the model is built and the action run on
		// Schedulers.io(), and the result goes to BusReceiveCardObserver on the main thread.
		Observable.create(new ReceiveCardSubscriber(this,authToken)).map(new BusReceiveCardFunction(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BusReceiveCardObserver(this));
	}

	public void authorizeCard(final String accessToken) {
		// The parameter hides the field of the same name, so the token checked in onViewClicked is
		// the value passed in.
		Observable.create(new GenModelSubscriber(this,accessToken)).map(new GenCodeFunction(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QrResultObserver(this));
	}



	public void listBusCards(final String authToken) {
		// The card-list request runs on Schedulers.io(), and BusCardListObserver shows the result
		// on the main thread.
		Observable.create(new BusCardListEmitter(this,authToken)).map(new BusCardListFunction(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BusCardListObserver(this));
	}


}
