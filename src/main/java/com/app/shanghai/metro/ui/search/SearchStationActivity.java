/*
 * Search screen for a place or station. Typed text goes through the presenter, and results come
 * back through the View2 callbacks, which switch the screen between history tags, the tip list and
 * a no-result panel. A chosen history tag, tip, header or saved home or company address becomes a
 * SearchPointBean, which is posted on EventBus inside a SearchRequest together with cityCode
 * before the screen closes. The header does this only once showPoi has stored a tip. Saved home
 * and company addresses come from onCollectsLoaded, and EventBus events for collection changes or
 * a login reload them.
 */
package com.app.shanghai.metro.ui.search;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.help.Tip;
import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.library.widget.tag.LabelTag;
import com.app.shanghai.library.widget.tag.TagListView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.SearchPointBean;
import com.app.shanghai.metro.Payloads.ActiveFlag;
import com.app.shanghai.metro.Payloads.CollectionChangedEvent;
import com.app.shanghai.metro.Payloads.SearchRequest;
import com.app.shanghai.metro.output.stationCollect;
import com.app.shanghai.metro.ui.mine.collect.CollectionActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.app.shanghai.metro.widget.MessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchStationActivity extends BaseActivity implements PoiListContract.View2 {

	@BindView(R.id.et_search)
	EditText mEtSearch;

	@BindView(R.id.img_clear)
	ImageView mImgClear;

	@BindView(R.id.tv_cancel)
	TextView mTvCancel;

	@BindView(R.id.ll_search)
	LinearLayout mSearchLayout;

	@BindView(R.id.rv_tips)
	RecyclerView mTipsRecyclerView;

	@BindView(R.id.img_search_status)
	ImageView mImgSearchStatus;

	@BindView(R.id.tv_search_status)
	TextView mTvSearchStatus;

	@BindView(R.id.img_clear_history)
	ImageView mImgClearHistory;

	@BindView(R.id.ic_voice)
	ImageView ic_voice;

	@BindView(R.id.iv_voiceCircle)
	ImageView iv_voiceCircle;

	@BindView(R.id.rel_search_status)
	RelativeLayout mSearchStatusLayout;

	@BindView(R.id.tag_history_record)
	TagListView mTagHistoryRecord;

	@BindView(R.id.ll_history_record)
	LinearLayout mHistoryRecordLayout;

	@BindView(R.id.ll_collect)
	LinearLayout mCollectLayout;

	@BindView(R.id.textview_home_addr)
	TextView mTvHomeAddr;

	@BindView(R.id.textview_company_addr)
	TextView mTvCompanyAddr;

	/**
	 * Injected in initInjector. setPresenter attaches this activity before returning the
	 * presenter, so the presenter's callbacks reach the methods below.
	 */
	@Inject
	SearchHistoryPresenter presenter;
	private String cityCode;
	private ArrayList<LabelTag> historyTags;
	/**
	 * Stays null until the first showTipList, which then keeps reusing the same list object; the
	 * click handlers index into it by position.
	 */
	ArrayList<Tip> tips;
	/**
	 * Set only by showPoi and read by onHeaderClick; while it is null, a header tap only hides the
	 * keyboard.
	 */
	private Tip selectedTip;
	private BaseQuickAdapter<Tip, BaseViewHolder> tipsAdapter;
	String keyword;
	/**
	 * Both stay null when no saved address carries the matching flag, and the home and company
	 * rows then prompt the user to set one instead of searching.
	 */
	private stationCollect homeCollect;
	private stationCollect companyCollect;

	public SearchStationActivity() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
	
	@Override
	public int getContentLayout() {
		return R.layout.station_search;
	}

	@Override
	public void initInjector() {
		getDataServiceComponent().inject(this);
	}

	@Override
	public void setActionBar() {
		
	}

	@Override
	public BasePresenter setPresenter() {
		presenter.attachView(this);
		return presenter;
	}

	@Override
	public void initView() {
		
		// The voice entry is hidden while the collection screen's static instance exists and is in
		// picking mode.
		if(CollectionActivity.instance != null && CollectionActivity.instance.picking) {
			iv_voiceCircle.setVisibility(View.GONE);
			ic_voice.setVisibility(View.GONE);
		}
		
		mEtSearch.addTextChangedListener(new SearchTextWatcher(this));
		mEtSearch.getViewTreeObserver().addOnGlobalLayoutListener(new
				KeyboardLayoutListener(this));

		mTagHistoryRecord.setOnTagClickListener(SearchTagClickListener.create(this));

		// On first creation tips is still null here, and later lists reach the adapter through
		// setNewData.
		tipsAdapter = new SearchTipAdapter(this, R.layout.station_item_search_tips, tips);
		tipsAdapter.setOnItemClickListener(SearchItemClickListener.create(this));

		// The RecyclerView's parent is passed only for layout parameters, and false keeps the
		// header from being attached there, because the adapter adds it as its header.
		final View headerView = getLayoutInflater().inflate(R.layout.station_item_tips_top, (ViewGroup) mTipsRecyclerView.getParent(), false);
		headerView.setOnClickListener(SearchClickListener.create(this));
		tipsAdapter.addHeaderView(headerView);

		mTipsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mTipsRecyclerView.setAdapter(tipsAdapter);
	}

	@Override
	public void initData() {
		// Read once here and passed on in every SearchRequest this screen posts.
		cityCode = Navigator.getCityCode(this);

		// For city code "0003" the home and company shortcut row is hidden.
		if(TextUtils.equals("0003",cityCode)){
			mCollectLayout.setVisibility(View.GONE);
		}

		// The presenter is cleared before onStart, and saved history is loaded only for a
		// logged-in user.
		presenter.clearHistory();
		presenter.onStart();
		if (AppUserInfoUitl.getInstance().isLogin()) {
			presenter.loadHistory();
		}
	}

	@Override
	public void onCollectsLoaded(ArrayList<stationCollect> collects) {
		// Both are reset before the scan so that an address missing from this list no longer
		// counts as set. If a flag repeats, the last match wins: with [01 A, 02 B, 01 C], home
		// becomes C and company becomes B.
		homeCollect = null;
		companyCollect = null;

		if (collects != null) {
			// flag "01" is the home address, "02" the company address
			for (stationCollect collect : collects) {
				if (TextUtils.equals("01",collect.collectFlag)) {
					homeCollect = collect;
					mTvHomeAddr.setText(collect.collectName);
				} else if (TextUtils.equals("02",collect.collectFlag)) {
					companyCollect = collect;
					mTvCompanyAddr.setText(collect.collectName);
				}
			}
		}
	}

	/**
	 * The binding class routes taps on these seven ids here.
	 */
	@OnClick({R.id.img_clear, R.id.tv_cancel, R.id.img_clear_history, R.id.item_search_home, R.id.item_search_company,R.id.ic_voice,R.id.iv_voiceCircle})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_clear:
				mEtSearch.setText("");
				mImgClear.setVisibility(View.GONE);
				// Emptying the text and restarting the presenter brings the screen back to its
				// initial state.
				presenter.onStart();
				break;
			case R.id.tv_cancel:
				KeyboardUtil.hideKeyboard(this);
				finish();
				break;
			case R.id.ic_voice:
			case R.id.iv_voiceCircle:
				Navigator.openVoiceSearch(this);
				break;
			case R.id.img_clear_history:
				new MessageDialog(this, getString(R.string.do_dialog_title), getString(R.string.do_history_clear), true,
						ConfirmFirstDialogListener.create(this))
						.show();
				break;
			case R.id.item_search_home:
				// A home tap has three outcomes. A logged-out user gets the login dialog, a
				// logged-in user with no home address gets a prompt to set it, and otherwise the
				// saved name and location are posted with the flag false and the screen closes.
				// The company case below follows the same pattern.
				if(AppUserInfoUitl.getInstance().isLogin()){
					if (homeCollect == null) {
						new MessageDialog(this, getString(R.string.do_dialog_title),
								String.format(getString(R.string.do_home_set), getString(R.string.mine_me_home)), true,
								ConfirmSecondDialogListener.create(this))
								.show();
					} else {
						KeyboardUtil.hideKeyboard(this);
						EventBus.getDefault().post(new SearchRequest(new SearchPointBean(homeCollect.collectName, homeCollect.location), cityCode, false));
						finish();
					}
				} else {
					new MessageDialog(this, getString(R.string.do_dialog_title),
							getString(R.string.do_login_again),
							true,
							ConfirmThirdDialogListener.create(this)).show();
				}
				break;
			case R.id.item_search_company:
				if(AppUserInfoUitl.getInstance().isLogin()){
					if (companyCollect == null) {
						new MessageDialog(this, getString(R.string.do_dialog_title),
								String.format(getString(R.string.do_home_set), getString(R.string.mine_me_company)), true,
								ConfirmFourthDialogListener.create(this))
								.show();
					} else {
						KeyboardUtil.hideKeyboard(this);
						EventBus.getDefault().post(new SearchRequest(new SearchPointBean(companyCollect.collectName, companyCollect.location), cityCode, false));
						finish();
					}
				} else {
					new MessageDialog(this, getString(R.string.do_dialog_title), getString(R.string.do_login_again), true,
							ConfirmFifthDialogListener.create(this)).show();
				}
				break;
		}
	}

	/**
	 * The tag title becomes the point name and the tag content its location string.
	 */
	void onTagClick(TextView textView, LabelTag tag) {
		SearchPointBean bean = new SearchPointBean(tag.getTitle(), tag.getContent());
		EventBus.getDefault().post(new SearchRequest(bean, cityCode, false));
		finish();
	}

	/**
	 * The presenter is told about the tip first. The location string is built as
	 * "longitude,latitude", so a point at 121.47 and 31.23 gives "121.47,31.23". getPoint is not
	 * null here, because showTipList drops tips without a point.
	 */
	void onTipClick(BaseQuickAdapter adapter, View view, int position) {
		presenter.showTip(tips.get(position));
		KeyboardUtil.hideKeyboard(this);
		SearchPointBean bean = new SearchPointBean(tips.get(position).getName(), tips.get(position).getPoint().getLongitude() +
				"," + tips.get(position).getPoint().getLatitude());
		EventBus.getDefault().post(new SearchRequest(bean, cityCode, false));
		finish();
	}

	/**
	 * The keyboard is hidden even when nothing is selected. Only this path posts with the flag
	 * true, using the tip stored by showPoi.
	 */
	void onHeaderClick(View view) {
		KeyboardUtil.hideKeyboard(this);
		if (null != selectedTip) {
			SearchPointBean bean = new SearchPointBean(selectedTip.getName(), selectedTip.getPoint().getLongitude() +
					"," + selectedTip.getPoint().getLatitude());
			EventBus.getDefault().post(new SearchRequest(bean, cityCode, true));
			finish();
		}
	}

	/**
	 * Empty text shows the history, keeps the clear icon's space while hiding it, and shows the
	 * voice icon. Non-empty text stores the keyword and queries only when mNetStatus is true,
	 * otherwise it shows a toast. Both branches hide the status panel, so an earlier no-result
	 * message disappears.
	 */
	void updateSearchState(String text) {
		if (TextUtils.isEmpty(text)) {
			mImgClear.setVisibility(View.INVISIBLE);
			mHistoryRecordLayout.setVisibility(View.VISIBLE);
			mSearchStatusLayout.setVisibility(View.GONE);
			ic_voice.setVisibility(View.VISIBLE);
		} else {
			// Kept for the no-result message built in showNoResult.
			keyword = text;
			mImgClear.setVisibility(View.VISIBLE);
			ic_voice.setVisibility(View.GONE);
			mHistoryRecordLayout.setVisibility(View.GONE);
			mSearchStatusLayout.setVisibility(View.GONE);
			if (mNetStatus) {
				presenter.onQuery(text);
			} else {
				showToast(R.string.app_no_net);
			}
		}
	}

	void clearHistory() {
		// This only calls presenter.onStop and changes no view state.
		presenter.onStop();
	}

	void onHomeUnsetConfirmed() {
		Navigator.openHomeSetting(this);
	}

	void onHomeLoginConfirmed() {
		Navigator.openCompanySetting(this);
	}

	void onCompanyUnsetConfirmed() {
		Navigator.openCompanySetting(this);
	}

	void onCompanyLoginConfirmed() {
		Navigator.openCompanySetting(this);
	}

	@Override
	public void showPoi(Tip tip) {
		selectedTip = tip;
	}

	@Override
	public void showTipList(List<Tip> data) {
		if (tips == null) {
			tips = new ArrayList<>();
		}else{
			tips.clear();
		}
		for (Tip tip : data) {
			if (TextUtils.isEmpty(tip.getAdcode())) {
				continue;
			}
			if (null != tip.getPoint()) {
				tips.add(tip);
			}
		}
		tipsAdapter.setNewData(tips);
		mTipsRecyclerView.setVisibility(View.VISIBLE);
		mHistoryRecordLayout.setVisibility(View.GONE);
	}

	@Override
	public void showLabels(ArrayList<LabelTag> labels) {
		this.historyTags = labels;
		if (historyTags == null || historyTags.size() == 0) {
			mImgClearHistory.setVisibility(View.GONE);
		} else {
			mImgClearHistory.setVisibility(View.VISIBLE);
		}
		mTagHistoryRecord.setTags(historyTags);
	}

	@Override
	public void showNoResult() {
		if (tips != null) {
			tips.clear();
		}
		tipsAdapter.setNewData(tips);
		mImgSearchStatus.setImageResource(R.drawable.station_ic_search_failed);
		String base = String.format(getString(R.string.do_search_no_data), keyword);
		SpannableString ss = new SpannableString(base);
		mTvSearchStatus.setText(ss);
		mSearchStatusLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showToast2(final String message) {
		showToast(message);
	}

	/**
	 * Any collection change reloads history and collections through the presenter.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void addressChange(CollectionChangedEvent event) {
		presenter.loadHistory();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginSuccess(ActiveFlag active) {
		// A reload happens only when the event's active flag is true.
		if (active.active) {
			presenter.loadHistory();
		}
	}

	/**
	 * Existing children are removed first; null or empty text leaves the container empty. The text
	 * is split on ";" and one flag view is inflated per piece. For example, "1;2;10" gives three
	 * views.
	 */
	void addTagViews(LinearLayout linearLayout, String text){
		linearLayout.removeAllViews();
		if(!TextUtils.isEmpty(text)) {
			String[] splitedArr = text.split(";");
			for (int i = 0; i < splitedArr.length; i++) {
				View view = LayoutInflater.from(this).inflate(R.layout.station_search_item_flag, null);
				TextView lineName = (TextView) view.findViewById(R.id.tv_line_name);
				// setTextSize(12) is in sp, while the padding and margin values are in pixels.
				lineName.setTextSize(12);
				lineName.setPadding(5, 5, 5, 5);

				// The length test is on the first piece only, so either every piece is styled and
				// labelled or none is, and unstyled views keep the layout's own text.
				if(splitedArr[0].length() < 5) {
					// The returned value is used as a color resource id, both here through
					// getResources().getColor and inside createLineDrawable.
					int color = ResourceUtils.getLineColor(splitedArr[i]);
					lineName.setBackgroundDrawable(createLineDrawable(color));
					lineName.setTextColor(getResources().getColor(color));
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.setMargins(10, 0, 0, 0);
					view.setLayoutParams(lp);
					lineName.setText(splitedArr[i]);
				}

				linearLayout.addView(view);
			}
		}
	}

	/**
	 * The color parameter is a resource id, not a color value. The result is a white fill with a
	 * 10 px corner radius and a 3 px stroke in that color.
	 */
	public GradientDrawable createLineDrawable(int color) {
		int colorFFFFFF = Color.parseColor("#ffffff");
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(colorFFFFFF);
		drawable.setCornerRadius(10);
		drawable.setStroke(3, getResources().getColor(color));
		return drawable;
	}

}
