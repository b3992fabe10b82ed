/*
 * Shows one apology letter passed in through the intent and lets the user save the letter area as
 * an image or share that image. initView reads the letter object, and initData then fills in the
 * content, seal image, invoicing text and date from it, so the letter must be set before initData
 * runs. Both click actions render rlApology to an image named by imageName and keep the returned
 * path in savedImagePath.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.ApologyLetter;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.ViewSavePicutreUtil;

public class ApologyLetterDetailActivity extends BaseActivity {

    @BindView(R.id.rl_apology)
    RelativeLayout rlApology;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.iv_red)
    ImageView ivRed;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_letter_invocing)
    TextView tvLetterInvocing;

    private ApologyLetter letter;

    private String savedImagePath;

    public ApologyLetterDetailActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604241951;
    }

    @Override
    public void initInjector() {}

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570058));
    }

    /**
     * This screen has no presenter; it works only from the intent data.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // The cast expects the intent object to be an ApologyLetter; any other type throws
        // ClassCastException here.
        letter = (ApologyLetter) Navigator.getIntentObject(this);
    }

    @Override
    public void initData() {
        // The content is prefixed with two full-width spaces, which indents its first line like a
        // printed letter.
        tvContent.setText("　　" + letter.letterContext);
        // Glide loads the seal image from letterSeal asynchronously into ivRed, and the load is
        // tied to this activity's lifecycle.
        com.bumptech.glide.Glide.with(this).load(letter.letterSeal)
                .into(ivRed);
        tvLetterInvocing.setText(letter.letterInvocing);
        // The letter is dated by its effect time (milliseconds), under the signature.
        if (!TextUtils.isEmpty(letter.effectTime) && TextUtils.isDigitsOnly(letter.effectTime)) {
            tvDate.setText(DateUtil.formatDate(Long.valueOf(letter.effectTime).longValue(), "yyyy年MM月dd日"));
        }
    }

    @OnClick({R.id.tv_download_pic, R.id.tv_share})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_download_pic:
                // The file name is effectTime parsed as a long and formatted with MM月dd日, followed
                // by the title. A missing or non-numeric effectTime leaves only the title.
                savedImagePath = ViewSavePicutreUtil.viewSaveToImage(this, rlApology, imageName());
                // An empty path counts as failure, so the message shown depends only on whether
                // viewSaveToImage returned a non-empty path.
                if (!TextUtils.isEmpty(savedImagePath)) {
                    showMsg(getString(604569718));
                } else {
                    showMsg(getString(604569717));
                }
                // The download event is reported whether or not saving succeeded.
                MobUtil.onApoDowloadEvent(this, "致歉信下载");
                break;
            case R.id.tv_share:
                // Sharing saves a new copy of the letter image on every tap, and savedImagePath
                // then holds the path of that copy.
                savedImagePath = ViewSavePicutreUtil.viewSaveToImage(this, rlApology, imageName());
                Navigator.startShareImage(this, savedImagePath);
                break;
        }
    }

    /**
     * Builds the file name as the effect date in MM月dd日 form followed by the title; for example,
     * effectTime "abc" with title "T" gives just "T". The empty check comes first because
     * isDigitsOnly returns true for an empty string. A digit string too long for a long makes
     * Long.valueOf throw NumberFormatException, and a null title is appended as "null".
     */
    private String imageName() {
        String date = "";
        if (!TextUtils.isEmpty(letter.effectTime) && TextUtils.isDigitsOnly(letter.effectTime)) {
            date = DateUtil.formatDate(Long.valueOf(letter.effectTime).longValue(), "MM月dd日");
        }
        return date + letter.letterTitle;
    }
}
