/*
 * Lets the user enter an email address for a letter image whose URL arrives in the intent.
 * initView subscribes two streams to the email field's text changes: one shows the clear button
 * while there is text, and the other enables send only for text that StringUtils accepts as an
 * email. Tapping send loads the image with Glide as a bitmap, encodes it to Base64 on an io thread
 * and logs the result on the main thread.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.utils.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SendToEmailActivity extends BaseActivity {

    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private String imageUrl;

    public SendToEmailActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242036;
    }

    @Override
    public void initInjector() {}

    @Override
    public void setActionBar() {

    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Used by NonEmptyTextMapper; any character counts as text, so a single space is enough.
     */
    static Boolean isTextNotEmpty(TextViewTextChangeEvent event) {
        return !TextUtils.isEmpty(event.text().toString());
    }

    @Override
    public void initView() {
        // RxTextView emits the current text as soon as it is subscribed, so both buttons get their
        // initial state at once; an empty field, for example, hides the clear button and disables
        // send.
        RxTextView.textChangeEvents(editEmail).map(NonEmptyTextMapper.getInstance()).subscribe(ClearButtonConsumer.create(this));
        RxTextView.textChangeEvents(editEmail).map(EmailValidityMapper.getInstance()).subscribe(SendButtonConsumer.create(this));
    }

    void updateClearButton(Boolean nonEmpty) {
        if (nonEmpty) {
            imgClear.setVisibility(View.VISIBLE);
        } else {
            imgClear.setVisibility(View.GONE);
        }
    }

    static Boolean isEmailText(TextViewTextChangeEvent event) {
        return StringUtils.isEmail(event.text().toString());
    }

    /**
     * Send stays disabled until the current text is accepted as an email, so the send branch of
     * onClick runs only after that.
     */
    void setSendEnabled(Boolean valid) {
        if (valid) {
            tvSend.setEnabled(true);
        } else {
            tvSend.setEnabled(false);
        }
    }

    @Override
    public void initData() {
        // imageUrl is set here, before any click can happen, so loadImage uses the URL from the
        // intent.
        imageUrl = Navigator.getIntentString(this);
    }

    @OnClick({R.id.img_clear, R.id.tv_send})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Clearing the text fires both text-change streams, which hide the clear button
                // and disable send.
                editEmail.setText("");
                break;
            case R.id.tv_send:
                loadImage(imageUrl);
                break;
        }
    }

    /**
     * The encoding runs on Schedulers.io and the result is observed on the main thread, so the
     * Base64 work stays off the UI thread.
     */
    public void encodeBitmap(Bitmap bitmap) {
        Observable.just(bitmap).map(new BitmapToBase64Mapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Base64LogConsumer(this));
    }

    /**
     * asBitmap makes Glide deliver a Bitmap, which ImageTarget depends on when it casts the
     * resource.
     */
    public void loadImage(String url) {
        com.bumptech.glide.Glide.with(this).load(url).asBitmap().into(new ImageTarget(this));
    }
}
