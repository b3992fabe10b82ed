/*
 * Control runs in three stages. First onCreate builds the screen and lets the subclass fill the
 * guide. Next the button click reads the extras and calls the subclass's pay. Last,
 * onActivityResult receives the payment's answer. The extras are read at click time, not in
 * onCreate.
 */
package com.app.shanghai.metro.ui.unionpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the UnionPay payment screens: shows the subclass's guide, starts payment of the
 * transaction number handed in as the "tn" extra (environment "env", "00" when absent), and shows
 * the control's pay_result (success, fail or cancel) in a dialog.
 */
public abstract class UnionPayActivity extends Activity implements View.OnClickListener {
    public static final String EXTRA_TN = "tn";
    public static final String EXTRA_ENV = "env";

    /**
     * Created in onCreate before showGuide is called, so subclasses get a view that is already in
     * the layout.
     */
    TextView tvGuide;

    public abstract void showGuide(TextView tvGuide);

    /**
     * Called only with a non-empty tn and a non-empty env; env becomes "00" both when the extra is
     * missing and when it is empty.
     */
    public abstract void pay(Activity activity, String tn, String env);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        tvGuide = new TextView(this);
        Button btnPay = new Button(this);
        btnPay.setText(android.R.string.ok);
        btnPay.setOnClickListener(this);
        layout.addView(tvGuide);
        layout.addView(btnPay);
        setContentView(layout);
        showGuide(tvGuide);
    }

    @Override
    public void onClick(View view) {
        String tn = getIntent().getStringExtra(EXTRA_TN);
        // A missing or empty tn shows a dialog and returns, so pay never runs without a
        // transaction number.
        if (TextUtils.isEmpty(tn)) {
            new AlertDialog.Builder(this).setMessage("tn")
                    .setNegativeButton(android.R.string.ok, new CloseDismissListener(this)).create().show();
            return;
        }
        String env = getIntent().getStringExtra(EXTRA_ENV);
        pay(this, tn, TextUtils.isEmpty(env) ? "00" : env);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked; a result with no data or no extras shows
        // nothing.
        if (data == null || data.getExtras() == null) {
            return;
        }
        // The payment control answers "success", "fail" or "cancel" under pay_result.
        String result = data.getExtras().getString("pay_result");
        if (result == null) {
            return;
        }
        // The result string serves as both title and message; for example, "cancel" gives a dialog
        // titled cancel that also reads cancel.
        new AlertDialog.Builder(this).setTitle(result).setMessage(result)
                .setPositiveButton(android.R.string.ok, new ConfirmDismissListener(this)).create().show();
    }
}
