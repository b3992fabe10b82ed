/*
 * Shows one suggestion: its text, time, service replies, and attached images, plus a link to the
 * suggestion kind screen. initView wires the listeners, configures the shared ImagePicker
 * singleton, and sets up a four-column image grid. initData reads the SuggestionListModel passed
 * in by navigation and asks the presenter for its details. showSuggestions fills the views and
 * keeps the response, so the continue link can reuse its kind. Tapping an image opens a full
 * preview at that position, and a login-success event reloads the details.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.imagepicker.ImagePicker;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.imagepicker.ui.ImagePreviewImgActivity;
import com.app.shanghai.library.imagepicker.view.CropImageView;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.ReplyModel;
import com.app.shanghai.metro.output.SuggestionKindModel;
import com.app.shanghai.metro.output.SuggestionListModel;
import com.app.shanghai.metro.output.SuggestionRes;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuggestionDetailAct extends BaseActivity implements SuggestionListContract2.SuggestionListView {
    @BindView(604963471)
    LinearLayout mResponseLayout;
    @BindView(604963472)
    RecyclerView mImageRecyclerView;
    @BindView(604962250)
    LinearLayout mServiceLayout;
    @BindView(604963468)
    TextView mTvSuggestContent;
    @BindView(604963469)
    TextView mTvSuggestContinue;
    @BindView(604963473)
    TextView mTvSuggestTime;

    SuggestionListPresenterImpl presenter;

    private SuggestionListModel suggestion;
    /**
     * Null until the first response arrives, and onContinueClick does nothing while it is null.
     */
    private SuggestionRes suggestionRes;
    /**
     * Still null when initView builds the adapter; showSuggestions creates the list and passes it
     * in through setNewData.
     */
    private ArrayList<ImageItem> imageItems;

    private BaseQuickAdapter adapter;

    public SuggestionDetailAct() {
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_suggestion_detail;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.app_suggestions));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        mTvSuggestContinue.setOnClickListener(DetailClickListener.create(this));

        initImagePicker();
        adapter = new SuggestionImageAdapter(this, R.layout.suggest_selected_image_item, imageItems);
        // Four images per row. A fixed size lets RecyclerView skip re-measuring itself when item
        // contents change.
        mImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mImageRecyclerView.setHasFixedSize(true);
        mImageRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(DetailItemClickListener.create(this));
    }

    /**
     * Opens the kind screen for the loaded suggestion, built from the response's kind id and nav
     * title.
     */
    void onContinueClick(View view) {
        if (suggestionRes != null) {
            SuggestionKindModel model = new SuggestionKindModel();
            model.kindId = suggestionRes.kindId;
            model.kindName = suggestionRes.navTitle;
            Navigator.toSuggestionKind(this, model);
        }
    }

    void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Intent intentPreview = new Intent(this, ImagePreviewImgActivity.class);
        // The whole list goes along with the tapped position, so the preview can page through
        // every image, starting from the one tapped.
        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, imageItems);
        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
        intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
        startActivity(intentPreview);
    }

    /**
     * These settings go on the app-wide ImagePicker singleton, so they stay in effect for any
     * later picker use until something changes them; this also makes GlideImageLoader the loader
     * other picker code reads.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(true);
        imagePicker.setCropStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutWidth(500);
        imagePicker.setOutPutHeight(500);
    }

    @Override
    public void initData() {
        // A missing extra leaves the screen unfilled, and no request is made.
        suggestion = (SuggestionListModel) Navigator.getExtraObject(this);
        if (null != suggestion) {
            presenter.loadSuggestions(suggestion);
        }
    }

    @Override
    public void showSuggestions(SuggestionRes suggestionRes) {
        this.suggestionRes = suggestionRes;
        mTvSuggestTime.setText(suggestionRes.suggestionDate);
        mTvSuggestContent.setText(suggestionRes.suggestionContent);

        renderReplies(mResponseLayout, suggestionRes);

        // A new list for each response stops earlier images from staying. Each id becomes an
        // ImageItem whose path is the fixed base address plus the id, with a "png" type and the
        // other constructor arguments fixed.
        imageItems = new ArrayList<>();
        if (suggestionRes.imgIdList != null) {
            for (String temp : suggestionRes.imgIdList) {
                imageItems.add(new ImageItem(temp, "http://files.transit.example/" + temp, 0, 0, 0, "png", 0));
            }
        }
        adapter.setNewData(imageItems);
    }

    private void renderReplies(LinearLayout layout, SuggestionRes suggestionRes) {
        // Cleared first, so a reload replaces the reply cards instead of adding duplicates.
        layout.removeAllViews();
        // The service section is shown only when there is at least one reply; a null or empty list
        // hides it. Two replies give two cards.
        if (suggestionRes.replyList != null && suggestionRes.replyList.size() != 0) {
            mServiceLayout.setVisibility(View.VISIBLE);
            for (ReplyModel model : suggestionRes.replyList) {
                // Inflated without a parent, then added to the layout, so the root's layout params
                // from XML are not applied.
                View card = LayoutInflater.from(this).inflate(R.layout.suggest_response_view, null);
                TextView tvRespone = (TextView) card.findViewById(R.id.tv_suggest_reply_content);
                tvRespone.setText(model.replyContent);
                layout.addView(card);
            }
        } else {
            mServiceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast2(String msg) {
        ToastUtil.show(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag activeFlag) {
        // Reloads using the same suggestion that initData read, and only when the flag is active.
        if (activeFlag.active) {
            presenter.loadSuggestions(suggestion);
        }
    }
}
