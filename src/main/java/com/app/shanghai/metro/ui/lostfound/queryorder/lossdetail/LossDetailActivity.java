/*
 * Read-only detail screen for one loss report, built entirely from Intent extras. initView reads
 * each string extra and maps the status code to a label and text color. It then fills the bound
 * text views, using a placeholder for empty values, and formats the loss time window. Finally it
 * inflates one row for each goods entry parsed from a JSON string. The presenter is injected and
 * attached as usual, but nothing on this screen is loaded through it, and initData does nothing.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.commonKeyValue;
import com.app.shanghai.metro.utils.JsonUtil;

import java.util.List;

import javax.inject.Inject;

public class LossDetailActivity extends BaseActivity implements LossDetailContract.LossDetailView{

    @Inject
    LossDetailPresenter presenter;
    @BindView(R.id.tv_loss_detail_date)
    TextView tvLossDetailDate;
    @BindView(R.id.tv_loss_detail_phone)
    TextView tvLossDetailPhone;
    @BindView(R.id.tv_loss_detail_time)
    TextView tvLossDetailTime;
    @BindView(R.id.lay_lossdetail_list)
    LinearLayout lay_lossdetail_list;
    @BindView(R.id.tv_loss_detail_email)
    TextView tvLossDetailEmail;
    @BindView(R.id.tv_loss_detail_list_no)
    TextView tvLossDetailListNo;
    @BindView(R.id.tv_loss_detail_name)
    TextView tvLossDetailname;
    @BindView(R.id.tv_loss_detail_type_parent)
    TextView tvLossDetailTypeParent;
    @BindView(R.id.tv_loss_detail_type_child)
    TextView tvLossDetailTypeChild;
    @BindView(R.id.st_loss_detail_station_line)
    TextView tvLossDetailStationLine;
    @BindView(R.id.tv_loss_detail_station_line_value)
    TextView tvLossDetailStationLineValue;
    @BindView(R.id.tv_loss_detail_state)
    TextView tvLossDetailState;
    @BindView(R.id.tv_loss_detail_submit_time)
    TextView tvLossDetailSubmitTime;

    /**
     * Copies of the Intent extras, all filled in initView. Each one is null when its extra is
     * absent.
     */
    String reportId ;
    String status;
    String createTime;
    String lossTime;
    String personName;
    String telephone;
    String email;
    String typeParent;
    String typeChild;
    String stationId;
    String lineId;
    String lostBeginTime;
    String lostEndTime;
    String goodsDetails;
    String lossType;

    public LossDetailActivity() {
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_lossdetail_layout;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.lossinfo_losslistdetail));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    /**
     * Precondition: the caller must put createTime, lossTime, name, telephone, email, class1 and
     * class2 as string extras. The calls below use equals on each of them, so a missing one throws
     * NullPointerException instead of showing the placeholder.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        reportId = intent.getStringExtra("reportid");
        status=intent.getStringExtra("status");
        // The literal is on the left of equals, so a null status falls through safely. "00", "10"
        // and "20" get labels in 0xFFFA3164, and "30", "40" and "50" get labels in 0xFF565DA4. Any
        // other value, including null, is shown raw, with no change of color.
        if ("00".equals(status)) {
            tvLossDetailState.setText(getString(R.string.losslist_state_passed));
            tvLossDetailState.setTextColor(0xFFFA3164);
        } else if ("10".equals(status)) {
            tvLossDetailState.setText(getString(R.string.losslist_state_going));
            tvLossDetailState.setTextColor(0xFFFA3164);
        } else if ("20".equals(status)) {
            tvLossDetailState.setText(getString(R.string.losslist_state_unpassed));
            tvLossDetailState.setTextColor(0xFFFA3164);
        }else if ("30".equals(status)) {
            tvLossDetailState.setText(getString(R.string.losslist_state_invalid));
            tvLossDetailState.setTextColor(0xFF565DA4);
        } else if ("40".equals(status)) {
            tvLossDetailState.setText(getString(R.string.losslist_state_aleradypass_noclaim));
            tvLossDetailState.setTextColor(0xFF565DA4);
        } else if ("50".equals(status)) {
            tvLossDetailState.setText(getString(R.string.losslist_state_completed));
            tvLossDetailState.setTextColor(0xFF565DA4);
        }else{
            tvLossDetailState.setText(status);
        }
        createTime=intent.getStringExtra("createTime");
        lossTime=intent.getStringExtra("lossTime");
        personName=intent.getStringExtra("name");
        telephone=intent.getStringExtra("telephone");
        email=intent.getStringExtra("email");
        typeParent=intent.getStringExtra("class1");
        typeChild=intent.getStringExtra("class2");
        stationId=intent.getStringExtra("lossStationId");
        lineId=intent.getStringExtra("lossLineId");
        lostBeginTime=intent.getStringExtra("lost_begintime");
        lostEndTime=intent.getStringExtra("lost_endtime");
        lossType=intent.getStringExtra("type");
        goodsDetails=intent.getStringExtra("goodsDetails");
        // The order number is appended to the resource prefix. A null reportId shows up as the
        // text "null".
        tvLossDetailListNo.setText(getString(R.string.lossdetail_listorderno)+reportId);
        // An empty string shows the placeholder "无" instead of the value. The same rule applies to
        // each field down to lossTime.
        tvLossDetailSubmitTime.setText(createTime.equals("")?"无":createTime);
        tvLossDetailname.setText(personName.equals("")?"无":personName);
        tvLossDetailPhone.setText(telephone.equals("")?"无":telephone);
        tvLossDetailEmail.setText(email.equals("")?"无":email);
        tvLossDetailTypeParent.setText(typeParent.equals("")?"无":typeParent);
        tvLossDetailTypeChild.setText(typeChild.equals("")?"无":typeChild);
        tvLossDetailDate.setText(lossTime.equals("")?"无":lossTime);
        // Each end goes through DateUtil.convertFormat with input pattern yyyy/MM/dd HH:mm:ss and
        // output pattern HH:mm. The two results are joined by " - " into a single line.
        tvLossDetailTime.setText(DateUtil.convertFormat(lostBeginTime,"yyyy/MM/dd HH:mm:ss","HH:mm")+" - "+DateUtil.convertFormat(lostEndTime,"yyyy/MM/dd HH:mm:ss","HH:mm"));
        tvLossDetailStationLine.setText(getString(R.string.lossdetail_loss_station_line));
        // Type "0" shows the station id. Any other type, including null, shows the line id under
        // the same label.
        if("0".equals(lossType)){
            tvLossDetailStationLineValue.setText(stationId);
        }else{
            tvLossDetailStationLineValue.setText(lineId);
        }
        // JsonUtil.jsonToList turns goodsDetails into commonKeyValue entries. Each kept entry
        // becomes one row appended to lay_lossdetail_list, in list order.
        List<commonKeyValue> mList = JsonUtil.jsonToList(goodsDetails, commonKeyValue.class);
        for (int i = 0; i < mList.size(); i++) {
            String key=mList.get(i).name;
            String valueStr=mList.get(i).value;
            Log.e("JSON",key+" "+valueStr);

            // This one key is handled specially. When its value is empty the entry is skipped and
            // gets no row. Otherwise it is shown under a replacement label.
            if("证件号（证件标识选择是则必填）".equals(key)){
                if("".equals(valueStr)){
                    continue;

                }else {
                    key="身份识别类证件号";
                }
            }
            // Each kept entry inflates a fresh row without a parent. addView below then attaches
            // it as the next child of the list layout.
            View view=getLayoutInflater().inflate(R.layout.item_lossdetail_layout,null);
            TextView key1=(TextView)view.findViewById(R.id.tv_lossdetail_key);
            TextView value=(TextView)view.findViewById(R.id.tv_lossdetail_value);
            // A full-width colon is appended to the key, so the raw key text must not already end
            // with one.
            key1.setText(key+"：");
            // The value is trimmed only for the emptiness check. Non-blank values are shown
            // untrimmed, and blank ones show the placeholder.
            value.setText(valueStr.trim().equals("")?"无":valueStr);
            lay_lossdetail_list.addView(view);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }
}
