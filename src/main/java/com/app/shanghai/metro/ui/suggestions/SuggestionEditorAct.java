/*
 * Lets the user write a suggestion for a chosen kind, attach up to three pictures and send it
 * through an injected presenter. The base activity lifecycle drives it: layout, injection, title
 * and presenter hookup come first. Then initView wires the picture grid, the text watchers and the
 * submit-button state, and initData fills the kind label and the logged-in user's name and phone.
 * Picture choices go out as activities with request code 100 (pick) or 101 (preview) and come back
 * through onActivityResult, which keeps selectedImages and the adapter in step. submit validates
 * the fields before handing them to the presenter, and the success callback closes the screen.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.imagepicker.ImagePicker;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.imagepicker.ui.ImageGridActivity;
import com.app.shanghai.library.imagepicker.ui.ImagePreviewDelActivity;
import com.app.shanghai.library.imagepicker.view.CropImageView;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.SuggestionKindModel;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.EditTextWatcher;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.SelectDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SuggestionEditorAct extends BaseActivity implements ImagePickerAdapter.OnItemClickListener, SuggestionSubmitContract.SuggestionSubmitView {
    private ImagePickerAdapter imageAdapter;
    @BindView(R.id.lay_suggestion_info)
    LinearLayout mLaySuggestionInfo;
    @BindView(R.id.et_contact_no)
    EditText mEtContactNo;
    @BindView(R.id.et_problem_info)
    EditText mEtProblemInfo;
    @BindView(R.id.image_recyclerview)
    RecyclerView mImageRecyclerView;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.tv_clear_info)
    TextView mTvClearInfo;
    @BindView(R.id.tv_count_number)
    TextView mTvCountNo;
    @BindView(R.id.tv_suggestion_type)
    TextView mTvSuggestionType;
    /**
     * Upper bound on attached pictures; it sizes the adapter and the picker's limit. Each new pick
     * is capped at what remains, e.g. with 2 already attached only 3 - 2 = 1 more may be picked.
     */
    private int maxImageCount = 3;

    private SuggestionKindModel suggestionKind;
    private SharedPrefUtils spUtils;

    @Inject
    SuggestionSubmitPresenterImpl presenter;
    /**
     * The one list of attached pictures, shared with the adapter and rebuilt from every pick or
     * preview result. It is passed to the presenter on submit.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public SuggestionEditorAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_complaint_submit;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.str_suggestions_editor));
    }

    @Override
    public BasePresenter setPresenter() {
        this.presenter.attachView(this);
        return this.presenter;
    }

    @Override
    public void initView() {
        this.spUtils = SharedPrefUtils.getSpInstance();
        // The picker is configured before the adapter is built, so its select limit starts at
        // maxImageCount.
        initImagePicker();
        this.imageAdapter = new ImagePickerAdapter(this, this.selectedImages, this.maxImageCount);
        this.imageAdapter.setOnItemClickListener(this);
        this.mImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.mImageRecyclerView.setHasFixedSize(true);
        this.mImageRecyclerView.setAdapter(this.imageAdapter);
        this.mTvCountNo.setText("0/500字");
        this.mEtContactNo.addTextChangedListener(new EditTextWatcher(this.mTvClearInfo));
        this.mEtProblemInfo.addTextChangedListener(new SuggestionTextWatcher(this));
        this.mEtUserName.addTextChangedListener(new SuggestionUserNameWatcher(this));
        // Every text change of the problem field is mapped and delivered on the main thread to a
        // consumer built from this activity, so whatever it does to views runs on the UI thread.
        RxTextView.textChangeEvents(this.mEtProblemInfo).map(SuggestionTextMapper.get()).observeOn(AndroidSchedulers.mainThread()).subscribe(SuggestionBooleanConsumer.create(this));
    }

    // Submit is enabled only while the problem description is not empty
    static Boolean hasText(TextViewTextChangeEvent event) {
        return !TextUtils.isEmpty(event.text().toString());
    }

    void setSubmitEnabled(Boolean enabled) {
        // Unboxes the flag, so a null Boolean would throw here.
        this.mBtnSubmit.setEnabled(enabled.booleanValue());
    }

    @Override
    public void initData() {
        // The kind comes from the launching intent and may be null; submit then sends an empty
        // kind id.
        this.suggestionKind = (SuggestionKindModel) Navigator.getSerializable(this);
        // The type label is filled only when a kind with a non-empty name was passed; otherwise it
        // keeps its layout text.
        if (!(this.suggestionKind == null || TextUtils.isEmpty(this.suggestionKind.kindName))) {
            this.mTvSuggestionType.setText(getString(R.string.str_suggestion_type, new Object[]{this.suggestionKind.kindName}));
        }
        // Name and phone are prefilled only for a logged-in user and stay editable.
        if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
            this.mEtUserName.setText(AppUserInfoUitl.getInstance().getUserInfo().nickname);
            this.mEtContactNo.setText(AppUserInfoUitl.getInstance().getMobile());
        }
    }

    public void showError(String msg) {
        ToastUtil.show(msg);
    }

    @OnClick({R.id.tv_clear_info, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                return;
            case R.id.tv_clear_info:
                this.mEtContactNo.setText("");
                // 8 is View.GONE, so the clear control disappears along with the contact text.
                this.mTvClearInfo.setVisibility(8);
                this.mTvCountNo.setText("0/500字");
                return;
            default:
                return;
        }
    }

    private void submit() {
        // All three fields are trimmed, so input made only of spaces counts as empty.
        String problemInfo = this.mEtProblemInfo.getText().toString().trim();
        String userName = this.mEtUserName.getText().toString().trim();
        String contactNo = this.mEtContactNo.getText().toString().trim();
        // Checks run in a fixed order and only the first failure is shown: contact number, then
        // description, then emoji in the description. The user name is never checked and may be
        // empty.
        if (StringUtils.isEmpty(contactNo)) {
            showToast(getString(R.string.txt_phone_empty));
        } else if (TextUtils.isEmpty(problemInfo)) {
            showToast(getString(R.string.str_problem_info_empty));
        } else if (StringUtils.containsEmoji(problemInfo)) {
            showToast(getString(R.string.txt_emoij_suggestion_error));
        } else {
            this.presenter.submit(this.suggestionKind == null ? "" : this.suggestionKind.kindId, problemInfo, userName, contactNo, this.selectedImages);
        }
    }

    private void initImagePicker() {
        // The picker is a shared singleton, so these settings stay in force for later picker
        // screens too. Crops are rectangles with an 800 by 800 focus area, saved as 500 by 500
        // output.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(this.maxImageCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(500);
        imagePicker.setOutPutY(500);
    }

    private SelectDialog showSelectDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // Showing is skipped while the activity is finishing, but the dialog is returned either
        // way.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 opens the camera-or-gallery chooser. Any other position opens a preview of
        // the attached pictures starting at that index, and the list it returns under code 101
        // replaces the current one.
        switch (position) {
            case -1:
                List<String> names = new ArrayList<>();
                names.add(view.getContext().getString(R.string.str_dialog_camera));
                names.add(view.getContext().getString(R.string.str_dialog_gallery));
                showSelectDialog(SuggestionDialogListener.create(this), names);
                return;
            default:
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList) this.imageAdapter.getData());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, 101);
                return;
        }
    }

    /**
     * Index 0 is camera and 1 is gallery, matching the order of the names added in onItemClick.
     * Both cap the picker at the free slots, e.g. 3 - 1 = 2 with one picture attached; only the
     * gallery path turns on multi-select.
     */
    void onPickSourceSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                ImagePicker.getInstance().setSelectLimit(this.maxImageCount - this.selectedImages.size());
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra(ImagePicker.EXTRA_TAKE, true);
                startActivityForResult(intent, 100);
                return;
            case 1:
                ImagePicker.getInstance().setMultiMode(true);
                ImagePicker.getInstance().setSelectLimit(this.maxImageCount - this.selectedImages.size());
                startActivityForResult(new Intent(this, ImageGridActivity.class), 100);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picks (code 100) are appended to the current list, while a preview result (code 101)
        // replaces it wholesale. Any other code, or a missing intent, changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                this.selectedImages.addAll(images);
                this.imageAdapter.setData(this.selectedImages);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null && requestCode == 101) {
            ArrayList<ImageItem> images2 = (ArrayList) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            this.selectedImages.clear();
            this.selectedImages.addAll(images2);
            this.imageAdapter.setData(this.selectedImages);
        }
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        // The presenter's message text is ignored: a fixed success toast is shown and the screen
        // closes.
        showToast(getString(R.string.txt_commend_submit_success));
        finish();
    }
}
