package com.app.shanghai.metro.ui.bluetooth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;

import java.util.List;

/**
 * QR data test page: shows the 21 fields of the current code (MetroQrCodeOperator.getQrFields)
 * one per box; btn_1 reloads them, btn_2 puts the edited fields back together as the code and
 * recomputes its authentication code, btn_clear empties the log.
 */
public class testActivity extends BaseActivity {
    EditText edtZhanghuOs;
    EditText edtZhanghuMac;
    EditText edtZhanghuToken;
    EditText edtZhanghuRenzhengma;
    EditText edtZhanghuFakaMac;
    EditText edtYingyongChezhan;
    EditText edtYingyongKaLeixing;
    EditText edtYingyongBiaozhi;
    EditText edtYingyongInCode;
    EditText edtYingyongInTime;
    EditText edtYingyongOutCode;
    EditText edtYingyongOutTime;
    EditText edtYingyongMoney;
    EditText edtYingyongAllMoney;
    EditText edtYingyongAllCount;
    EditText edtYingyongGuochengMac;
    EditText edtYingyongRqCodeCount;
    EditText edtYingyongYuliu;
    EditText edtAnquanYouxiao;
    EditText edtAnquanFensan;
    EditText edtAnquanRenzheng;
    Button btn1;
    Button btn2;
    TextView txtLog;

    /** The boxes in the order of the code's fields. */
    private EditText[] fields() {
        return new EditText[]{edtZhanghuOs, edtZhanghuMac, edtZhanghuToken, edtZhanghuRenzhengma, edtZhanghuFakaMac,
                edtYingyongChezhan, edtYingyongKaLeixing, edtYingyongBiaozhi, edtYingyongInCode, edtYingyongInTime,
                edtYingyongOutCode, edtYingyongOutTime, edtYingyongMoney, edtYingyongAllMoney, edtYingyongAllCount,
                edtYingyongGuochengMac, edtYingyongRqCodeCount, edtYingyongYuliu, edtAnquanYouxiao, edtAnquanFensan,
                edtAnquanRenzheng};
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_qr_test;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void setActionBar() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        showFields();
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_1) {
            showFields();
        } else if (id == R.id.btn_2) {
            StringBuilder hex = new StringBuilder();
            for (EditText field : fields()) {
                hex.append(field.getText().toString().trim());
            }
            try {
                MetroQrCodeOperator.setQrCodeHex(hex.toString(), false);
                log("new code: " + MetroQrCodeOperator.getQrCodeHex());
                showFields();
            } catch (RuntimeException e) {
                log("error: " + e.getMessage());
            }
        } else if (id == R.id.btn_clear) {
            txtLog.setText("");
        }
    }

    private void showFields() {
        if (MetroQrCodeOperator.qrData == null) {
            log("no QR data");
            return;
        }
        List<String> values = MetroQrCodeOperator.getQrFields();
        EditText[] boxes = fields();
        for (int i = 0; i < boxes.length && i < values.size(); i++) {
            boxes[i].setText(values.get(i));
        }
    }

    private void log(String line) {
        txtLog.append(line + "\n");
    }
}
