/*
 * Collects a lost-item report and submits it through the injected LossPresenter. Presenter
 * callbacks such as showCategory, showSubCategory, showMLines, showLines and showPair build the
 * picker dialogs and prefill the reporter fields. Each picker writes its chosen id into a view's
 * tag and its label into the view's text, and onSubmitClick reads them back. A subcategory's
 * slash-separated detail string becomes input rows in lay_type_list, and each row's label is added
 * to typeNamesText. At submit the row values are gathered into valuesText, paired with the labels
 * by position, and sent as JSON in goodsDetails.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.bean.CodeBean;
import com.app.shanghai.metro.output.ApplyInfoReq;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.RecevingCategory;
import com.app.shanghai.metro.output.RecevingListCategory;
import com.app.shanghai.metro.output.RecevingListSubCategory;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.ui.bom.bean.MStation;
import com.app.shanghai.metro.ui.bom.widget.LossSelectDialog;
import com.app.shanghai.metro.utils.JsonUtil;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.widget.DatePickYMDDialog;
import com.app.shanghai.metro.widget.MessageDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LossContract.LossView so the presenter can push categories, lines, stations, the
 * user's contact pair and the submit result back through the show* methods.
 */
public class LossActivity extends BaseActivity implements LossContract.LossView {


    @BindView(604897086)
    RelativeLayout lyLossTypeChild;
    @BindView(604897884)
    TextView tvLossTypeParent;
    @BindView(604897087)
    RelativeLayout lyLossTypeParent;
    @BindView(604897458)
    TextView tvLossTypeChild;

    @BindView(604897437)
    TextView tvLossTime;
    @BindView(604897852)
    TextView tvLossStartTime;
    @BindView(604897830)
    TextView tvLossEndTime;


    @BindView(604897085)
    RelativeLayout lyLossStation;

    @BindView(604896636)
    EditText edtLossDetail;
    @BindView(604897149)
    LinearLayout lay_type_list;
    @BindView(604897890)
    TextView tvCountNo;
    @BindView(604897822)
    TextView tvLossChooseID;
    @BindView(604897083)
    RelativeLayout lyLossChooseID;
    @BindView(604897084)
    RelativeLayout lyLossIDNo;
    @BindView(604897090)
    Button tvSubmit;
    @BindView(604893410)
    View icon_gray;
    @BindView(604893128)
    View icon_red;

    @BindView(604897453)
    TextView tvLossStation1;
    @BindView(604897820)
    TextView tvLossStation2;
    @BindView(604896604)
    View lineLossIDNo;

    @BindView(604897095)
    RelativeLayout lyLossLine;

    @BindView(604897547)
    TextView tvLine1;
    @BindView(604897788)
    TextView tvLine2;
    @BindView(604897081)
    RelativeLayout lyLossTime;
    @BindView(604897093)
    RelativeLayout lyLossStartTime;
    @BindView(604897089)
    RelativeLayout lyLossEndTime;

    @BindView(604896875)
    TextView etLossName;
    @BindView(604896459)
    TextView etLossPhone;
    @BindView(604896461)
    EditText etLossIDNo;

    /**
     * Set by the injection in initInjector; setPresenter dereferences it, so injection has to
     * happen before setPresenter runs.
     */
    LossPresenter mPresenter;
    /**
     * Each picker stays null until its presenter callback or initView creates it; the show*Dialog
     * click handlers check for null, so a tap before the data arrives does nothing.
     */
    LossSelectDialog stationDialog;
    Dialog dateDialog;
    Dialog idChoiceDialog;
    Dialog timeDialog;
    Dialog categoryDialog;
    Dialog subCategoryDialog;

    private LossLineSelectDialog lineDialog;
    /**
     * Comma-terminated accumulators: a label or value is appended with a trailing comma, e.g.
     * "A,B,". The getters drop the final comma, and addDetailPairs splits the result again.
     */
    private String valuesText;
    private String typeNamesText;
    String lossTimeFormatted;
    /**
     * Unmasked name and phone from showPair; the form fields only ever show the masked versions.
     */
    String userName;
    String userPhone;
    List<Map> detailList;
    /**
     * Turned off by showSubCategory when the category has no subcategories, so onSubmitClick can
     * skip the subcategory check.
     */
    boolean subCategoryRequired = true;

    public LossActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_loss_report;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }


    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.report_loss_title));
    }

    @Override
    public BasePresenter setPresenter() {
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initView() {
        tvCountNo.setText("0/240");
        edtLossDetail.addTextChangedListener(new LossDetailTextWatcher(this));
        dateDialog = new DatePickYMDDialog(this, "", this::setLossTime);
        // Yes/no choices built from string resources; onIdChoiceSelected compares a pick against
        // these same resources to show or hide the ID number row.
        ArrayList<CodeBean> idChoiceList = new ArrayList<>();
        CodeBean yesBean = new CodeBean();
        yesBean.setValue(getResources().getString(R.string.report_loss_yes));
        idChoiceList.add(yesBean);
        CodeBean noBean = new CodeBean();
        noBean.setValue(getResources().getString(R.string.report_loss_no));
        idChoiceList.add(noBean);
        idChoiceDialog = new LossSinglePickerDialog<>(this, idChoiceList, this::onIdChoiceSelected);
        lyLossChooseID.setOnClickListener(this::showIdChoiceDialog);
        // Half-hour slots starting at 5:00; the key holds the time two hours later, "次日" marks the next day
        ArrayList<CodeBean> timeList = new ArrayList<>();
        // Trace: i=0 gives value "5:00" and key "7:00", and i=1 gives "5:30" and "7:30". At i=34,
        // 17+7=24 exceeds 23, so the key becomes "次日0:00". At i=40, 20+5=25, so the value is
        // "次日1:00" and the key "次日3:00". The 41 slots therefore run from 5:00 to next-day 1:00.
        for (int i = 0; i < 41; i++) {
            CodeBean timeBean = new CodeBean();
            timeBean.setValue((i / 2 + 5 <= 23 ? String.valueOf(i / 2 + 5) : "次日" + (i / 2 - 19))
                    + ":" + (i % 2 == 0 ? "00" : "30"));
            timeBean.setKey((i / 2 + 7 <= 23 ? String.valueOf(i / 2 + 7) : "次日" + (i / 2 - 17))
                    + ":" + (i % 2 == 0 ? "00" : "30"));
            timeList.add(timeBean);
        }
        // setTimeRange writes a slot's value into the start field and its key into the end field.
        timeDialog = new LossSinglePickerDialog<>(this, timeList, this::setTimeRange);
        lyLossTime.setOnClickListener(this::showDateDialog);
        lyLossStartTime.setOnClickListener(this::showTimeDialog);
        lyLossStation.setOnClickListener(this::showStationDialog);
        lyLossLine.setOnClickListener(this::showLineDialog);
        lyLossTypeParent.setOnClickListener(this::showCategoryDialog);
        lyLossTypeChild.setOnClickListener(this::showSubCategoryDialog);
        tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    void onSubmitClick(View view) {
        // Checks run in order and only the first failure is shown. Either a station tag or a line
        // tag is enough, because picking a station clears the line tag.
        if((tvLossStation2.getTag() == null || tvLossStation2.getTag().toString().equals("")) &&
                (tvLine2.getTag() == null || tvLine2.getTag().toString().equals(""))){
            showMsg(getString(R.string.loss_st_line_choose_hint));
        }else if(tvLossTypeParent.getTag() == null || tvLossTypeParent.getTag().toString().equals("")){
            showMsg(getString(R.string.select_category));
        }else if(subCategoryRequired && (tvLossTypeChild.getText().toString() == null || tvLossTypeChild.getText().toString().equals(""))){
            showMsg(getString(R.string.select_subcategory));
        }else if(tvLossTime.getText().toString() == null || tvLossTime.getText().toString().equals("")){
            showMsg(getString(R.string.loss_time));
        }else if(etLossName.getText().toString() == null || etLossName.getText().toString().equals("")){
            showMsg(getString(R.string.loss_name));
        }else if(("Yes".equals(tvLossChooseID.getText())||"是".equals(tvLossChooseID.getText())) && etLossIDNo.getText().length() == 0){
            showMsg(getString(R.string.please_choose_card_num));
        }else {
            LogUtil.e("LossActivity", "选择的站点id:" + tvLossStation2.getTag());
            LogUtil.e("LossActivity", "选择的线路id:" + tvLine2.getTag());
            LogUtil.e("LossActivity", "物品大类id:" + tvLossTypeParent.getTag());
            LogUtil.e("LossActivity", "物品小类id:" + tvLossTypeChild.getTag());
            LogUtil.e("LossActivity", "丢失时间:" + tvLossTime.getText().toString());
            LogUtil.e("LossActivity", "物品描述:" + edtLossDetail.getText().toString());
            // valuesText is reset before collecting, so a second tap on submit does not append the
            // values again. A doubled value count would no longer match the label count, and
            // addDetailPairs would then drop every pair. typeNamesText is not reset here because
            // it is built when the rows are created.
            clearValues();
            detailList = new ArrayList<>();
            collectDetailValues(lay_type_list);
            // showPair puts a masked name in this field; an asterisk means the masked text is
            // still shown, so the stored unmasked userName is sent instead of what is displayed.
            String name = etLossName.getText().toString().contains("*") ? userName : etLossName.getText().toString();
            String phone = userPhone;
            String clsaaOne = tvLossTypeParent.getTag().toString();
            String clsaaTwo = tvLossTypeChild.getTag().toString();
            // "0" when no line id is tagged (a station was chosen), "1" when a line was chosen.
            String type= "".equals(tvLine2.getTag().toString()) ? "0" : "1";
            String lossLineId = tvLine2.getTag().toString() ;
            String lossStationId = tvLossStation2.getTag().toString() ;
            String loseTim = tvLossTime.getText().toString();
            String beginTime = tvLossStartTime.getText().toString();
            String endTime = tvLossEndTime.getText().toString();
            // The end time is handled first, from the unmodified date. The begin block below may
            // advance loseTim by a day, and running it first would push a next-day end time
            // forward two days.
            if (!"".equals(endTime)) {
                String loseTime;
                // E.g. date D with end "次日1:00" loses its prefix, becomes D plus one day at 1:00,
                // and is reformatted to yyyy/MM/dd HH:mm:ss.
                if (endTime.contains("次日")) {
                    endTime =  endTime.replace("次日","");
                    loseTime = addOneDay(loseTim);
                } else {
                    loseTime = loseTim;
                }
                endTime = DateUtil.convertDateFormat(loseTime+" "+endTime, "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss");
            }
            if (!"".equals(beginTime)) {
                // Unlike the end block, this one overwrites loseTim itself, so a next-day start
                // also shifts the lossTime sent in the request.
                if(beginTime.contains("次日")){
                    loseTim = addOneDay(loseTim);
                    beginTime = beginTime.replace("次日","");
                }
                beginTime = DateUtil.convertDateFormat(loseTim+" "+beginTime, "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss");
            }
            // Labels and values come out comma-joined without the trailing comma, e.g. "A,B" and
            // "x, ", which addDetailPairs splits and pairs.
            String typeNames = getTypeNamesText();
            String values = getValuesText();
            LogUtil.e("LossActivity", "子分类名称:" + typeNames);
            LogUtil.e("LossActivity", "子分类输入信息:" + values);
            addDetailPairs(typeNames,values);
            String detailContent = edtLossDetail.getText().toString();
            // Fixed entries follow the dynamic ones: detail text, the ID yes/no, then the ID
            // number. Their labels are the ones the row builders skip, so each appears once in the
            // list.
            Map detailContentMap = new HashMap();
            detailContentMap.put("name","详细信息");
            detailContentMap.put("value",detailContent);
            detailList.add(detailContentMap);
            String idType = tvLossChooseID.getText().toString();
            Map idTypeMap = new HashMap();
            idTypeMap.put("name","是否含有身份识别类证件");
            idTypeMap.put("value",idType);
            detailList.add(idTypeMap);
            String idNo = etLossIDNo.getText().toString();
            Map idNoMap = new HashMap();
            idNoMap.put("name","证件号（证件标识选择是则必填）");
            idNoMap.put("value",idNo);
            detailList.add(idNoMap);
            // detailList is a list of name/value maps, serialised here into the single
            // goodsDetails string.
            String detailText = JsonUtil.objetcToJson(detailList).toString();
            ApplyInfoReq applyInfoReq = new ApplyInfoReq();
            // Credential type and number are sent empty; the ID number reaches the server only
            // inside goodsDetails.
            applyInfoReq.source = "GW";
            applyInfoReq.name = name;
            applyInfoReq.phoneType = "";
            applyInfoReq.telephone = phone;
            applyInfoReq.email = "";
            applyInfoReq.credentialType = "";
            applyInfoReq.credentialNo = "";
            applyInfoReq.class1 = clsaaOne;
            applyInfoReq.class2 = clsaaTwo;
            applyInfoReq.type = type;
            applyInfoReq.lossLineId = lossLineId;
            applyInfoReq.lossStationId = lossStationId;
            // loseTim is still the yyyy-MM-dd date, advanced one day only when the start slot was
            // a next-day slot.
            applyInfoReq.lossTime = loseTim;
            applyInfoReq.goodsDetails = detailText;
            applyInfoReq.lost_begintime = beginTime;
            applyInfoReq.lost_endtime = endTime;
            mPresenter.submitApplyInfo(applyInfoReq);
        }

    }

    @Override
    public void initData() {
        // Types and cached lines are requested together; their replies arrive through showCategory
        // and showLines, and a LossRefreshRunnable is posted to run 500 ms later.
        mPresenter.loadTypes();
        mPresenter.loadCachedLines();
        new Handler().postDelayed(new LossRefreshRunnable(this), 500L);

    }



    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }

    @Override
    public void showMLines(List<? extends MLine> mLines) {
        // The station picker is rebuilt on every call; picks come back through onStationSelected.
        stationDialog = new LossStationSelectDialog(this,this,mLines,this::onStationSelected);
    }

    /**
     * A picked station fills the station field and tag, then resets the line field and tag to
     * empty, so only one place kind is tagged at submit. A null pick asks the presenter for the
     * cached lines again.
     */
    void onStationSelected(MStation stationBean){
        if(stationBean != null){
            icon_red.setBackgroundResource(R.drawable.icon_station);
            tvLossStation1.setTextColor(Color.BLACK);
            tvLossStation2.setText(stationBean.toString());
            tvLossStation2.setTag(stationBean.getStation().stNo);
            LogUtil.e("LossActivity", "选择的站点名字:" + stationBean.toString());
            LogUtil.e("LossActivity", "选择的站点id:" + stationBean.getStation().stNo);
            icon_gray.setBackgroundResource(R.drawable.shape_circle_gray_bg_10dp);
            tvLine1.setTextColor(Color.GRAY);
            tvLine2.setText("");
            tvLine2.setTag("");
        }else{
            mPresenter.loadCachedLines();
        }
    }

    @Override
    public void showStations(String lineCode, ArrayList<Station> stations) {
        // Relies on showMLines having created stationDialog first.
        stationDialog.loadLineStations(lineCode,stations);
        stationDialog.showTitle(getString(R.string.electronic_title));
        stationDialog.setTitleVisibility(View.VISIBLE);
    }


    @Override
    public void showCategory(RecevingListCategory listCategory) {
        // Each category becomes a picker entry with its id as key and its name as value; the key
        // later becomes the parent tag and class1.
        ArrayList<CodeBean> categoryList = new ArrayList<>();
        for(RecevingCategory reCategory:listCategory.recevingCategories){
            CodeBean codeBean = new CodeBean();
            codeBean.setKey(reCategory.categoryId);
            codeBean.setValue(reCategory.categoryName);
            categoryList.add(codeBean);
        }
        categoryDialog = new LossSinglePickerDialog<>(this,categoryList,this::onCategorySelected);
    }

    /**
     * A new category resets everything that depends on it: the ID rows (choice set back to "no"),
     * the subcategory text and tag, the dynamic rows and both accumulators. It then passes the
     * category id to mPresenter.loadStations.
     */
    void onCategorySelected(CodeBean codeBean){
        lineLossIDNo.setVisibility(View.GONE);
        lyLossChooseID.setVisibility(View.GONE);
        lyLossIDNo.setVisibility(View.GONE);
        tvLossChooseID.setText(getResources().getString(R.string.report_loss_no));
        etLossIDNo.setText("");
        tvLossTypeParent.setText(codeBean.getValue());
        tvLossTypeParent.setTag(codeBean.getKey());
        tvLossTypeChild.setHint(getString(R.string.select_subcategory));
        tvLossTypeChild.setText("");
        tvLossTypeChild.setTag("");
        lay_type_list.removeAllViews();
        clearValues();
        clearTypeNames();
        mPresenter.loadStations(codeBean.getKey());
    }

    @Override
    public void showSubCategory(RecevingListSubCategory recevingListSubCategory) {
        Log.e("LossActivity", "initSubCategoryName: "+recevingListSubCategory );
        ArrayList<CodeBean> subCategoryList = new ArrayList<>();
        String str = "";
        // Entries with a non-empty subcategory name become picker items that carry their
        // categoryDetail in the tag. str is overwritten on every pass, so it ends up holding the
        // last entry's detail.
        for(RecevingCategory recevingCategory:recevingListSubCategory.recevingCategoryList){
            str = recevingCategory.categoryDetail;
            if(recevingCategory.categorySubName != null && !recevingCategory.categorySubName.equals("")){
                CodeBean codeBean = new CodeBean();
                codeBean.setKey(recevingCategory.categorySubId);
                codeBean.setValue(recevingCategory.categorySubName);
                codeBean.setTag(recevingCategory.categoryDetail);
                subCategoryList.add(codeBean);
            }
        }
        if(subCategoryList.size() != 0){
            subCategoryRequired = true;
            lyLossTypeChild.setEnabled(true);
            subCategoryDialog = new LossSinglePickerDialog<>(this,subCategoryList,this::onSubCategorySelected);

        }else{
            // No subcategories: the child picker is disabled and cleared, and the rows come
            // straight from str. An empty list leaves str as "", and no rows are built.
            subCategoryRequired = false;
            tvLossTypeChild.setHint(getString(R.string.no_select_subcategory));
            tvLossTypeChild.setText("");
            tvLossTypeChild.setTag("");
            lyLossTypeChild.setEnabled(false);
            clearValues();
            clearTypeNames();
            lay_type_list.removeAllViews();
            clearTypeNames();
            if(!str.equals("")){
                String[] sourceStrArray = str.split("/");
                for (int i = 0; i < sourceStrArray.length; i++) {
                    String label = sourceStrArray[i];
                    // Labels containing "详细信息" are skipped because edtLossDetail already supplies
                    // that entry. The ID label only reveals the yes/no row, and the ID number
                    // label is covered by lyLossIDNo. E.g. "A/B/详细信息" builds rows A and B, leaving
                    // typeNamesText as "A,B,".
                    if(!label.contains("详细信息")){
                        if("是否含有身份识别类证件".equals(label)){
                            lyLossChooseID.setVisibility(View.VISIBLE);
                        }else{
                            if ("证件号（证件标识选择是则必填）".equals(label)) {
                                // the ID number row is shown through lyLossIDNo
                            }else{
                                // The rows are added in the same order as appendTypeName records
                                // the labels, and collectDetailValues reads them back in view
                                // order. That shared order is what lets addDetailPairs pair them
                                // by position.
                                View llInfo = getLayoutInflater().inflate(R.layout.item_report_loss_info,null);
                                TextView tvTypeName = (TextView) llInfo.findViewById(R.id.tvReportTypeName);
                                tvTypeName.setText(label);
                                appendTypeName(label);
                                EditText tvTypeValue = (EditText) llInfo.findViewById(R.id.edtReportTypeValue);
                                tvTypeValue.setHint(String.format(getResources().getString(R.string.hint_report_type_value),label));
                                lay_type_list.addView(llInfo);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Stores the subcategory id for class2 and rebuilds the dynamic rows from its slash-separated
     * detail string, using the same label rules as showSubCategory.
     */
    void onSubCategorySelected(CodeBean codeBean){
        tvLossTypeChild.setText(codeBean.getValue());
        tvLossTypeChild.setTag(codeBean.getKey());
        lay_type_list.removeAllViews();
        clearTypeNames();
        if(codeBean.getTag() != null && !codeBean.getTag().equals("")){
            String[] sourceStrArray = codeBean.getTag().split("/");
            for (int i = 0; i < sourceStrArray.length; i++) {
                String label = sourceStrArray[i];
                if(!label.contains("详细信息")){
                    if("是否含有身份识别类证件".equals(label)){
                        lyLossChooseID.setVisibility(View.VISIBLE);
                    }else{
                        if ("证件号（证件标识选择是则必填）".equals(label)) {
                            // the ID number row is shown through lyLossIDNo
                        }else{
                            View llInfo = getLayoutInflater().inflate(R.layout.item_report_loss_info,null);
                            TextView tvTypeName = (TextView) llInfo.findViewById(R.id.tvReportTypeName);
                            tvTypeName.setText(label);
                            appendTypeName(label);
                            EditText tvTypeValue = (EditText) llInfo.findViewById(R.id.edtReportTypeValue);
                            tvTypeValue.setHint(String.format(getResources().getString(R.string.hint_report_type_value),label));
                            lay_type_list.addView(llInfo);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showLines(ArrayList<Line> mLines) {
        // Only the first list of lines builds the dialog; later calls leave it unchanged.
        if (lineDialog == null)
            lineDialog = new LossLineSelectDialog(this, mLines);
    }

    @Override
    public void showTip(String lossid) {

        LogUtil.e("LossActivity", "lossid:" + lossid);
        // Shown after a successful submit; the report id is placed between two message resources.
        MessageDialog messageDialog = new MessageDialog(this, getResources().getString(R.string.report_loss_tip), "", false, new LossMessageDialogListener(this));
        messageDialog.showDialog();
        messageDialog.setMsgLeft();
        messageDialog.setSureValue(getResources().getString(R.string.confirm));
        messageDialog.setSureColorThirdOpen();
        messageDialog.setMsgValueNoHtml(getResources().getString(R.string.report_loss_left)+lossid+getResources().getString(R.string.report_loss_right));
    }

    @Override
    public void showPair(String phone, String name) {
                // The raw values are kept for submission while masked text is displayed. A
                // non-null phone also locks the phone field against focus and editing.
                userName = name;
                userPhone = phone;
                etLossName.setText(com.app.shanghai.metro.ui.lostfound.queryorder.lossquery.MaskUtil.maskName(userName));
                etLossPhone.setText(com.app.shanghai.metro.ui.lostfound.queryorder.lossquery.MaskUtil.maskPhone(userPhone));
                if(userPhone!=null && userPhone!=""){
                    etLossPhone.setCursorVisible(false);
                    etLossPhone.setFocusable(false);
                    etLossPhone.setFocusableInTouchMode(false);
                }
    }



    void showStationDialog(View view) {
        if (stationDialog != null)
            stationDialog.show();
    }

    void showDateDialog(View view) {
        if (dateDialog != null)
            dateDialog.show();
    }

    void showIdChoiceDialog(View view) {
        if (dateDialog != null) {
            idChoiceDialog.show();
            idChoiceDialog.setTitle(getResources().getString(R.string.choose_need_id));
        }
    }

    void showTimeDialog(View view) {
        if (dateDialog != null) {
            timeDialog.show();
            timeDialog.setTitle(getResources().getString(R.string.choose_loss_time));
        }
    }

    void showLineDialog(View view) {
        if (lineDialog != null) {
            lineDialog.show();
            // The select listener is attached again each time the dialog opens, with a
            // StationMapCallback bound to this activity.
            lineDialog.setOnSelectListener(new StationMapCallback(this));
        }
    }

    void showCategoryDialog(View view) {
        if (categoryDialog != null) {
            categoryDialog.show();
            categoryDialog.setTitle(getString(R.string.select_category));
        }
    }

    void showSubCategoryDialog(View view) {
        if (subCategoryDialog != null) {
            subCategoryDialog.show();
            subCategoryDialog.setTitle(getString(R.string.select_subcategory));
        }
    }

    /**
     * Choosing the "no" resource hides the number row and clears the number, so a stale ID is not
     * submitted.
     */
    void onIdChoiceSelected(CodeBean codeBean){
        tvLossChooseID.setText(codeBean.getValue());
        if(getResources().getString(R.string.report_loss_yes).equals(codeBean.getValue())){
            lyLossIDNo.setVisibility(View.VISIBLE);
            lineLossIDNo.setVisibility(View.VISIBLE);
        }else if(getResources().getString(R.string.report_loss_no).equals(codeBean.getValue())){
            lyLossIDNo.setVisibility(View.GONE);
            lineLossIDNo.setVisibility(View.GONE);
            etLossIDNo.setText("");
        }
    }

    void setTimeRange(CodeBean codeBean){
        // E.g. the slot "23:30" sets the start to "23:30" and the end to "次日1:30".
        tvLossEndTime.setText(codeBean.getKey());
        tvLossStartTime.setText(codeBean.getValue());
    }

    /**
     * The input is yyyy-MM-dd HH:mm:ss. A difference from the current time that contains "-"
     * counts as a future date and clears the field. Otherwise only the date part is shown, and the
     * window resets to the first slot, 5:00 to 7:00.
     */
    void setLossTime(String selectedTimeStr){
        if(!TextUtils.isEmpty(selectedTimeStr)){
            lossTimeFormatted = DateUtil.convertDateFormat(selectedTimeStr, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss");
            String lossTimeFormat2 = DateUtil.getTimeDifference(selectedTimeStr, DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
            boolean futureTime = lossTimeFormat2.contains("-");
            if(futureTime){
                showMsg(getResources().getString(R.string.loss_date_future_hint));
                tvLossTime.setText("");
            }else{
                tvLossTime.setText(DateUtil.convertDateFormat(selectedTimeStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                tvLossEndTime.setText("7:00");
                tvLossStartTime.setText("5:00");
            }
        }
    }



    /**
     * Depth-first over the rows: every EditText adds one value in view order. Typed commas become
     * full-width "，", so a value never splits in two. An empty value becomes " ", because split
     * drops trailing empty strings and the value counts would otherwise fall short.
     */
    public void collectDetailValues(ViewGroup group) {
        int count = group.getChildCount();
        View v;
        for (int i = 0; i < count; i++) {
            v = group.getChildAt(i);
            if (v instanceof ViewGroup) {
                collectDetailValues((ViewGroup) v);
            } else if (v instanceof EditText) {
                String originalStr = ((EditText) v).getText().toString().replace(",", "，");
                if("".equals(originalStr)){
                    originalStr = " ";
                }
                appendValue(originalStr);
            }
        }
    }

    public void clearValues() {
        valuesText = "";
    }

    public void clearTypeNames() {
        typeNamesText = "";
    }

    public void appendTypeName(String PicStr) {
        typeNamesText += (PicStr + ",");
    }


    public void appendValue(String PicStr) {
        valuesText += (PicStr + ",");
    }
    /**
     * Drops only the final character, the trailing comma: "x,y," becomes "x,y". It returns "" when
     * nothing was collected.
     */
    public String getValuesText() {
        String result = "";
        if (!valuesText.equals(""))
            if (valuesText.indexOf(",") != -1) {
                result = valuesText.substring(
                        0, (valuesText.length() - 1));
            } else {
                result = valuesText;
            }
        return result;
    }

    /**
     * Trims first, so only the trailing comma remains to drop: "A,B," becomes "A,B".
     */
    public String getTypeNamesText(){
        typeNamesText = typeNamesText.trim();
        String result = "";
        if(!typeNamesText.equals("")){
            if(typeNamesText.indexOf(",") != -1){
                result = typeNamesText.substring(0, (typeNamesText.length() -1));
            }else{
                result = typeNamesText;
            }
        }
        return result;
    }

    /**
     * An empty string from either getter means there are no dynamic rows, and nothing is added.
     * Otherwise labels and values pair by index, e.g. "A,B" with "x, " gives A=x and B=" ".
     * Unequal counts add nothing.
     */
    public void addDetailPairs(String names,String values){
        if(names == "" ||  values == ""){
            return;
        }else{
            String[] nameStrArray = names.split(",");
            String[] valueStrArray = values.split(",");
            // Names and values are paired by position and only when their counts match.
            // collectDetailValues turns a typed comma into a full-width one, so each value stays
            // one entry.
            if(nameStrArray.length == valueStrArray.length){
                for (int i = 0; i < nameStrArray.length; i++) {
                    Map subTypeMap = new HashMap();
                    subTypeMap.put("name",nameStrArray[i]);
                    subTypeMap.put("value",valueStrArray[i]);
                    detailList.add(subTypeMap);
                }
            }
        }
    }

    /**
     * Parses yyyy-MM-dd and adds one day through Calendar, which rolls over month and year ends,
     * e.g. the last day of a month becomes the first of the next.
     */
    public String addOneDay(String originalDate){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d1;
        try {
            d1 = sdf.parse(originalDate);
            Calendar c = Calendar.getInstance();
            c.setTime(d1);
            c.add(Calendar.DAY_OF_MONTH, 1);
            originalDate = sdf.format(c.getTime()).toLowerCase();
        } catch (ParseException e) {
            // an unparsable date is returned unchanged
        }
        return originalDate;
    }
}
