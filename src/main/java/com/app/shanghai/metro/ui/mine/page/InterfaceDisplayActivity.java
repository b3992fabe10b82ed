/*
 * Screen that shows and changes which page layout is used, kept as an int under the "page"
 * preference, where 0 or 1 is written. initView reads the preference into currentPage and sets the
 * label. Tapping the row opens a radio dialog; its DisplayRadioListener writes the new value and
 * dismisses the dialog, and DisplayDismissListener then calls initView again to refresh the label.
 * No presenter is used.
 */
package com.app.shanghai.metro.ui.mine.page;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

public class InterfaceDisplayActivity extends BaseActivity {

    @BindView(R.id.tv_page)
    TextView tvPage;
    /**
     * Last page value read or chosen; written by DisplayRadioListener and read by showLayoutPicker
     * to preselect a button.
     */
    int currentPage;

    @Override
    public int getContentLayout() {
        return R.layout.activity_interface_display;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.interface_display));
    }

    @Override
    public BasePresenter setPresenter() {

        return null;
    }

    @Override
    public void initView() {
        currentPage = SharePreferenceUtils.getInt("page");
        // Only 0 counts as simple here; any other stored value shows the relax label.
        if (currentPage == 0) {
            tvPage.setText(R.string.interface_simple);
        } else {
            tvPage.setText(R.string.interface_relax);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_page})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_page:
                showLayoutPicker();
                break;
        }
    }

    public void showLayoutPicker() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_page_select, null);
        RadioGroup rgSelect = (RadioGroup) view.findViewById(R.id.rg_select);
        RadioButton rbRelax = (RadioButton) view.findViewById(R.id.rb_relax);
        RadioButton rbSimple = (RadioButton) view.findViewById(R.id.rb_simple);
        // Preselection happens before the change listener is attached, so it neither saves a value
        // nor dismisses the dialog.
        if (currentPage == 1) {
            rbRelax.setChecked(true);
        } else {
            rbSimple.setChecked(true);
        }

        Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        rgSelect.setOnCheckedChangeListener(new DisplayRadioListener(this,dialog));
        dialog.setOnDismissListener(new DisplayDismissListener(this));

    }

}
