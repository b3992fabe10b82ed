/*
 * Screen where the user binds an email address to receive letters for chosen metro lines. initData
 * asks the presenter to load data, and showBindInfo then fills in the email, toggle, subscribe
 * label and line names and builds the line dialog. The "on"/"off" tag on tvSub holds the bound
 * state that the click, keyboard and dialog handlers read. lineList holds the JSON line array sent
 * with every update, and each change goes through toggleSubscription, which checks the email
 * before calling the presenter.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.MetroLetterBindInfo;
import com.app.shanghai.metro.utils.JsonUtil;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.app.shanghai.metro.utils.SoftKeyBoardListener;
import com.app.shanghai.metro.utils.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

public class EmailSubscriptionActivity extends BaseActivity implements EmailSubscriptionContract.EmailSubscriptionView {
    @BindView(R.id.ed_email)
    EditText etEmial;
    @BindView(R.id.clear_button)
    ImageView imgClear;
    @BindView(R.id.tv_select_line)
    TextView tvSelectLine;
    @BindView(R.id.cb_is_sub)
    ToggleButton tgIsPush;
    @BindView(R.id.tx_sub)
    TextView tvSub;
    /**
     * JSON array of the selected line numbers. It stays null until showBindInfo or the line dialog
     * sets it and is passed unchanged to updateSubscription.
     */
    String lineList;

    public EmailSubscriptionActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.subscriptionlayout;
    }


    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.email_string));
    }
    @Override
    public void showToast2(String content) {

    }

    /**
     * Set by the Dagger members injector; it must be injected before setPresenter runs, because
     * attachView is called on it there.
     */
    EmailSubscriptionPresenterImpl presenter;

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }


    /**
     * Built by showBindInfo, so a click on the line selector does nothing until the data has
     * loaded.
     */
    private LineSelectDialog lineDialog;


    @Override
    public void initView() {
        // The toggle submits its new checked state directly; text changes only update the clear
        // button, and hiding the keyboard may resubmit.
        tgIsPush.setOnClickListener(new ToggleClickListener(this));
        RxTextView.textChanges(etEmial).subscribe(new ClearButtonVisibilityConsumer(this));
        SoftKeyBoardListener.setListener(EmailSubscriptionActivity.this, new EmailKeyBoardListener(this));
    }

    /**
     * Returns false only when subscribing with an invalid email, after unchecking the toggle and
     * showing a message. Unsubscribing skips the email check and always submits. Callers use the
     * result to decide whether to switch the label to "on".
     */
    public boolean toggleSubscription(boolean checked) {
        if (checked && !StringUtils.isEmail(etEmial.getText().toString().trim())) {
            showMsg("请输入正确的邮箱");
            tgIsPush.setChecked(false);
            return false;
        } else {
            presenter.updateSubscription(etEmial.getText().toString().trim(), checked, lineList);
            return true;
        }
    }

    @Override
    public void initData() {
        presenter.loadData();
    }

    @OnClick({R.id.tv_select_line, R.id.clear_button, R.id.tx_sub})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_line:
                if (lineDialog != null) {
                    lineDialog.show();
                    lineDialog.setOnConfirmListener(new LineSelectCallback(this));
                }
                break;
            case R.id.clear_button:
                etEmial.setText("");
                break;
            case R.id.tx_sub:
                // When the tag is "on", the label flips to off right after the unsubscribe request
                // is sent, without waiting for the reply; when it is "off", it flips to on only if
                // the email passed the check.
                if (StringUtils.equals("on",(String)tvSub.getTag())){
                    toggleSubscription(false);
                    tvSub.setText(getString(R.string.bind_str));
                    tvSub.setTag("off");
                }else {
                    if (toggleSubscription(true)){
                        tvSub.setText(getString(R.string.cancle_binding_str));
                        tvSub.setTag("on");
                    }
                }
                break;
        }
    }

    /**
     * When isAll is true, lineListStr is ignored. Otherwise each listed line's resource name is
     * appended followed by a space, so a two-entry list shows two names with a trailing space.
     */
    public void showLineNames(boolean isAll, String lineListStr) {
        if (isAll) {
            tvSelectLine.setText(getString(R.string.all_lines));
        } else {
            List<String> list = JsonUtil.jsonToList(lineListStr, String.class);
            String lineNames = "";
            for (String transInfo : list) {
                lineNames += ResourceUtils.getLineName(transInfo) + " ";
            }
            tvSelectLine.setText(lineNames);
        }
    }

    @Override
    public void showBindInfo(MetroLetterBindInfo bindInfo) {
        if (bindInfo != null) {
            lineDialog = new LineSelectDialog(this, bindInfo.getLineList());
            // Only an isSubscription of exactly "on" counts as bound; any other value, or a null
            // subInfo, resets the toggle and label to off.
            if (bindInfo.getSubInfo() != null && "on".equals(bindInfo.getSubInfo().isSubscription)){
                tgIsPush.setChecked(true);
                tvSub.setText(getString(R.string.cancle_binding_str));
                tvSub.setTag("on");
            }else {
                tgIsPush.setChecked(false);
                tvSub.setText(getString(R.string.bind_str));
                tvSub.setTag("off");
            }
            if (bindInfo.getSubInfo() != null) {
                etEmial.setText(bindInfo.getSubInfo().email);
                // An empty stored list, or an empty JSON array, means every line, so the full line
                // JSON from the combiner is kept instead; line names are refreshed only when
                // subInfo exists.
                if (TextUtils.isEmpty(bindInfo.getSubInfo().lineList) || TextUtils.equals(JsonUtil.objetcToJson(new ArrayList<>()), bindInfo.getSubInfo().lineList)) {
                    lineList = bindInfo.getLineAllInfo();
                } else {
                    lineList = bindInfo.getSubInfo().lineList;
                }
                showLineNames(bindInfo.isAll(), lineList);
            }
        }
    }

}
