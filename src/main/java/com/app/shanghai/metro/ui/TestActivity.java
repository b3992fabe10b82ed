/*
 * Developer screen whose buttons all land in onViewClicked, which checks the view id against a
 * fixed list and then opens a screen, starts a server call or changes local state.
 * TestActivity_ViewBinding sets the view fields and click wiring before any click arrives. QR
 * texts reach writeQrCode through the input dialog's listener, which is given qrTexts, and the
 * clear button empties that same list.
 */
package com.app.shanghai.metro.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.ui.aboutinfo.AboutInfoAct;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.apologyletter.ApologyLetterListActivity;
import com.app.shanghai.metro.ui.apologyletter.emailsub.EmailSubscriptionActivity;
import com.app.shanghai.metro.ui.h5page.H5PageActivity;
import com.app.shanghai.metro.ui.infolist.InfoListAct;
import com.app.shanghai.metro.ui.lead.LeadActivity;
import com.app.shanghai.metro.ui.lostfound.loss.LossActivity;
import com.app.shanghai.metro.ui.lostfound.main.LostFindMainActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.inputphone.InputPhoneQueryActivity;
import com.app.shanghai.metro.ui.main.CityChooseActivity;
import com.app.shanghai.metro.ui.main.GuideActivity;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivity;
import com.app.shanghai.metro.ui.sharebike.ShareBikeTotalActivity;
import com.app.shanghai.metro.ui.suggestions.SuggestListAct;
import com.app.shanghai.metro.ui.suggestions.SuggestionTypeAct;
import com.app.shanghai.metro.ui.test.TestRpcActivity;
import com.app.shanghai.metro.utils.EncodingUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.widget.EditTextDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Developer screen: opens each screen directly, relaunches the app, cancels the Alipay credit
 * signing, draws typed text as a QR code (the texts drawn so far are listed), and resets the
 * first-start flag so the next start shows the lead pages.
 */
public class TestActivity extends BaseActivity {
    /**
     * Package-private so TestActivity_ViewBinding can assign it; null after unbind.
     */
    TextView tvResult;
    ImageView ivQrCode;

    /**
     * Texts drawn as QR codes in this session, newest last.
     */
    private final List<String> qrTexts = new ArrayList<>();

    @Override
    public int getContentLayout() {
        // The layout must hold every id the binding looks up, or binding throws.
        return R.layout.activity_test;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.test_title));
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter: the screen's one server call goes directly through MetroDataService.
        return null;
    }

    /**
     * Nothing to set up or load; the screen only reacts to clicks.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    private void openUnionPage(String unionCode) {
        Intent intent = new Intent(this, H5ActivitiesActivity.class);
        intent.putExtra("unionCode", unionCode);
        startActivity(intent);
    }

    /**
     * Adds the text to the list and shows it as a QR code; an empty text is refused.
     */
    void writeQrCode(List items, String text) {
        // Checked before the add, so the list never holds an empty text.
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.test_qr_empty));
            return;
        }
        items.add(text);
        // The result is decoded with BitmapFactory below. When it is null, the previous image
        // stays on screen but the text is still listed.
        byte[] image = EncodingUtils.createQRCode(text, 400, 400, null);
        if (image != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
            ivQrCode.setImageBitmap(bitmap);
        }
        // Shows every text so far, one per line: with "a" already listed and "b" typed, the result
        // shows a and then b.
        tvResult.setText(TextUtils.join("\n", items));
    }

    void onViewClicked(View view) {
        int id = view.getId();
        // An id that matches no branch does nothing.
        if (id == R.id.btn_relaunch) {
            // The screen finishes first; RelaunchAppTask runs 300 ms later on a Handler bound to
            // the current thread, which is the main thread during a click.
            finish();
            new Handler().postDelayed(new RelaunchAppTask(this), 300L);
        } else if (id == R.id.btn_unsign) {
            // The request is passed to addResource, and its result goes to CommonResHandler, which
            // gets this activity as both arguments.
            addResource(new MetroDataService(this).alipayCreditUnsign(new CommonResHandler(this, this)));
        } else if (id == R.id.btn_input_qr) {
            // The listener is given qrTexts, the same list that writeQrCode appends to and the
            // clear button empties.
            new EditTextDialog(this, getString(R.string.test_input_qr), "", true,
                    TestActivityInputListener.create(this, qrTexts)).show();
        } else if (id == R.id.btn_clear_qr) {
            // Clears the list, the image and the text together so they stay in step.
            qrTexts.clear();
            ivQrCode.setImageDrawable(null);
            tvResult.setText("");
        } else if (id == R.id.btn_reset_lead) {
            // Only the stored preference changes; nothing else on this screen reads it.
            SharePreferenceUtils.putInt("isFirstLead", 0);
            showToast(getString(R.string.test_lead_reset));
        } else if (id == R.id.btn_union_balance) {
            // Both union buttons open H5ActivitiesActivity and differ only in the unionCode extra.
            openUnionPage("balance");
        } else if (id == R.id.btn_union_channel) {
            openUnionPage("payChannel");
        } else if (id == R.id.btn_html_test) {
            // The remaining branches start the named screen with no extras.
            open(HtmlTestAct.class);
        } else if (id == R.id.btn_sj_bus) {
            open(SJBusTestActvity.class);
        } else if (id == R.id.btn_rpc_test) {
            open(TestRpcActivity.class);
        } else if (id == R.id.btn_yl_test) {
            open(YLTestAct.class);
        } else if (id == R.id.btn_guide) {
            open(GuideActivity.class);
        } else if (id == R.id.btn_lead) {
            open(LeadActivity.class);
        } else if (id == R.id.btn_city) {
            open(CityChooseActivity.class);
        } else if (id == R.id.btn_info_list) {
            open(InfoListAct.class);
        } else if (id == R.id.btn_about) {
            open(AboutInfoAct.class);
        } else if (id == R.id.btn_share_bike) {
            open(ShareBikeTotalActivity.class);
        } else if (id == R.id.btn_suggest_list) {
            open(SuggestListAct.class);
        } else if (id == R.id.btn_lost_find) {
            open(LostFindMainActivity.class);
        } else if (id == R.id.btn_message) {
            open(MessageTotalActivity.class);
        } else if (id == R.id.btn_apology) {
            open(ApologyLetterListActivity.class);
        } else if (id == R.id.btn_email_sub) {
            open(EmailSubscriptionActivity.class);
        } else if (id == R.id.btn_h5_page) {
            open(H5PageActivity.class);
        } else if (id == R.id.btn_main) {
            open(MainActivity.class);
        } else if (id == R.id.btn_loss) {
            open(LossActivity.class);
        } else if (id == R.id.btn_suggest_type) {
            open(SuggestionTypeAct.class);
        } else if (id == R.id.btn_loss_phone) {
            open(InputPhoneQueryActivity.class);
        }
    }
}
