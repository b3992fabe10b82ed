/*
 * Shows a ride QR code that a QRCode SDK object keeps refreshing. initView creates the SDK object
 * with a fixed UserInfo and registers QRCodeListener, which calls showQrCode on each refresh.
 * showQrCode encodes the content into image bytes with QRImageEncoder on an io thread, then hands
 * them on the main thread to QRImageConsumer, which loads them into ivQrcode. onDestroy cancels
 * the SDK object and disposes pending work.
 */
package com.app.shanghai.metro.ui.ningbo;

import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.pelvovo.qrcodesdk.QRCode;
import com.pelvovo.qrcodesdk.data.QRCodeContent;
import com.pelvovo.qrcodesdk.data.UserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class NingBoActivity extends BaseActivity {

    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    private QRCode qrCode;

    /**
     * Collects the subscription from every refresh so onDestroy can stop them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public NingBoActivity() {
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_ningbo;
    }

    @Override
    public void initInjector() { }

    @Override
    public void setActionBar() { }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        UserInfo info = new UserInfo("ztu+i7xMTP/iR6gaZdP7+HCIuJcFoUACgy8fE9J3VZk=", "15");
        qrCode = new QRCode(info, this);
        qrCode.setOnQRCodeListener(new QRCodeListener(this));
    }

    @Override
    public void initData() {
    }

    public void showQrCode(QRCodeContent qrCodeContent) {
        // Each refresh starts its own pipeline, so the newest finished image replaces an older one
        // in ivQrcode.
        disposables.add(Observable.just(qrCodeContent.getContent())
                .map(new QRImageEncoder(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QRImageConsumer(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        qrCode.cancel();
        // Disposing stops any pending encode result from reaching QRImageConsumer, so no image is
        // delivered to the destroyed activity.
        disposables.dispose();
    }
}
