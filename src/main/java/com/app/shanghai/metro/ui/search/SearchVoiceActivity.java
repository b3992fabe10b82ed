/*
 * Voice-driven station search screen. Pressing and holding layVoice records speech,
 * RecognizeHandler turns the results into searchPresenter calls, and results come back through the
 * View2 callbacks. initView builds the message list, the voice controller, the GIF animation and
 * the permission requests. initData seeds an intro item and calls loadData; onCollectsLoaded keeps
 * the home and company collects used in later searches. Tips that have coordinates are bundled
 * with the current location and sent to SearchVoicePoiListActivity; an empty result adds a
 * no-result item instead. The voice controller is released on finish, back press, destroy and the
 * cancel action.
 */
package com.app.shanghai.metro.ui.search;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.help.Tip;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.output.stationCollect;
import com.app.shanghai.metro.ui.search.message.SearchItem;
import com.app.shanghai.metro.ui.search.voice.RecognizerCallback;
import com.app.shanghai.metro.ui.search.voice.VoiceController;
import com.app.shanghai.metro.ui.search.voice.VoiceRecognizer;
import com.app.shanghai.metro.utils.MyLogger;
import com.app.shanghai.metro.utils.NetUtil;
import com.app.shanghai.metro.utils.ResUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class SearchVoiceActivity extends BaseActivity implements SearchVoiceContract.View2 {

    @BindView(604963324)
    RecyclerView recyVoice;

    @BindView(604963327)
    ImageView ivVoiceAnim;

    @BindView(604963325)
    LinearLayout layVoice;

    @BindView(604963326)
    FrameLayout flVoice;

    /**
     * Filled by SearchVoiceActivityMembersInjector through initInjector. setPresenter dereferences
     * it, so injection must happen first.
     */
    StationSearchPresenter searchPresenter;

    private SearchAdatper searchAdapter;
    /**
     * Becomes the adapter's data in initData. showMessage appends to it, so showMessage must not
     * run before initData.
     */
    private List<SearchItem> messages;

    /**
     * Set in initVoice to a RecognizeHandler, which is also registered with MyLogger.
     */
    protected Handler handler;

    protected VoiceController voiceController;


    /**
     * Passed to each VoiceRecognizer created in startVoiceRecognition.
     */
    protected boolean isVoiceActive;

    /**
     * The collects flagged "01" and "02", taken from the last onCollectsLoaded call. They are
     * passed to searchWithCollects for every recognized query and are null when no matching
     * collect exists.
     */
    stationCollect homeCollect;
    stationCollect companyCollect;

    /**
     * Set by ItemChildClickListener before it opens collections or login. onResume then reloads
     * data once and clears the flag.
     */
    boolean loginPending;

    public SearchVoiceActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242033;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604569664));
    }

    @Override
    public BasePresenter setPresenter() {
        // Attaches this view before returning, so the presenter can call back into it.
        searchPresenter.attachView(this);
        return searchPresenter;
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (loginPending) {
            searchPresenter.loadData();
            loginPending = false;
        }
    }

    @Override
    public void initView() {

        // The adapter starts with an empty list; initData swaps in messages through setNewData.
        searchAdapter = new SearchAdatper(new ArrayList<SearchItem>());

        // Runs before the touch listener is attached at the end of initView, so voiceController
        // already exists when a press starts recognition.
        initVoice();

        recyVoice.setLayoutManager(new LinearLayoutManager(this));
        recyVoice.setAdapter(searchAdapter);

        // Looks up the GIF drawable by name at runtime and caches its source data on disk.
        Glide.with(this).load(Integer.valueOf(ResUtils.getResId(this, "drawable", "ic_voice_anim"))).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivVoiceAnim);

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(PermissionConsumer.create(this));

        // Asks for RECORD_AUDIO up front. VoiceTouchListener checks the permission again on every
        // touch.
        checkRecordPermission();

        layVoice.setOnTouchListener(new VoiceTouchListener(this));

        View view = new View(this);
        view.setBackgroundResource(R.color.bg_white);
        // Adds a white footer 150 dp tall below the messages. dp2px converts the height to pixels
        // for the screen density.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(SearchVoiceActivity.this, 150f)));
        searchAdapter.addFooterView(view);

        searchAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));

        setActivityLeft(getString(604569814), new CancelClickListener(this));

    }

    /**
     * RxPermissions' request emits true only when both location permissions are granted. Unboxing
     * means a null value would throw here.
     */
    void handlePermissionResult(Boolean granted) {
        if (!granted) {
            showMsg("请允许相关权限");
        }
    }


    /**
     * Returns true only if RECORD_AUDIO is already granted. Otherwise it sends the system request
     * with code 1000 and returns false, so the caller must not record on that call.
     */
    public boolean checkRecordPermission() {
        boolean flag = true;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1000);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000 is handled. A grant needs no further action; an empty or denied
        // result shows the permission message.
        switch (requestCode) {
            case 1000:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    showMsg("请允许相关权限");
                }
                break;
        }
    }


    /**
     * Recognition results travel through RecognizerCallback into handler, and handler is also
     * given to MyLogger, so RecognizeHandler receives messages from both.
     */
    public void initVoice() {
        // 识别事件的回调函数封装类
        handler = new RecognizeHandler(this);
        MyLogger.setHandler(handler);

        // 初始化识别控制类
        RecognizerCallback recognizerCallback = new RecognizerCallback(handler);
        voiceController = new VoiceController(this, recognizerCallback);
    }


    /**
     * Removes every whitespace character, for example "a b\n" becomes "ab", and returns an empty
     * string for null. The \s* alternative already covers tab, CR and LF, and its empty matches
     * add nothing.
     */
    public String stripWhitespace(String source) {
        return source != null ? Pattern.compile("\\s*|\t|\r|\n").matcher(source).replaceAll("") : "";
    }

    @Override
    public void initData() {

        // Seeds the list with a type 1 item and makes messages the adapter's data, so later
        // showMessage calls append to this same list.
        SearchItem searchIntro = new SearchItem(1);
        messages = new ArrayList<>();
        messages.add(searchIntro);
        searchAdapter.setNewData(messages);

        searchPresenter.loadData();

    }

    /**
     * With no network it adds a type 6 item and does not record. Otherwise it shows flVoice and
     * hides the pressed view, runs a VoiceRecognizer check with a new AutoCheckHandler, then
     * starts voiceController with the same params map.
     */
    protected void startVoiceRecognition(View view) {
        if (!NetUtil.isNetworkConnected(this)) {
            showMessage(new SearchItem(6));
        } else {

            flVoice.setVisibility(View.VISIBLE);
            view.setVisibility(View.INVISIBLE);

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("accept-audio-volume", "false");

            Log.i("ActivityAbstractRecog", "设置的start输入参数：" + params);


            VoiceRecognizer recognizer = new VoiceRecognizer(getApplicationContext(), new AutoCheckHandler(this), isVoiceActive);
            recognizer.check(params);

            voiceController.start(params);
        }
    }

    /**
     * Undoes startVoiceRecognition's visibility changes and stops the controller.
     * VoiceTouchListener calls it when the finger is lifted.
     */
    protected void stopVoiceRecognition(View view) {

        flVoice.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        voiceController.stop();
    }

    /**
     * Stops without changing any views. RecognizeHandler resets the views itself before calling
     * it.
     */
    protected void stopRecognition() {
        voiceController.stop();
    }

    /**
     * Resets the overlay so the screen comes back idle, even if a press was still active when the
     * activity stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        flVoice.setVisibility(View.GONE);
        layVoice.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        voiceController.release();
    }

    @Override
    public void onBackPressed() {
        // A back press may reach finish through super, and then onDestroy, so release can run up
        // to three times. VoiceController.release must tolerate repeated calls.
        super.onBackPressed();
        voiceController.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        voiceController.release();
        Log.i("ActivityAbstractRecog", "onDestory");
    }

    @Override
    public void onCollectsLoaded(ArrayList<stationCollect> collects) {
        // Both collects are cleared before the rebuild. When several collects share a flag, the
        // last one in the list wins; collects with other flags are ignored.
        homeCollect = null;
        companyCollect = null;

        if (collects != null) {
            for (stationCollect stationCollect : collects) {
                if (TextUtils.equals("01", stationCollect.collectFlag)) {
                    homeCollect = stationCollect;
                } else if (TextUtils.equals("02", stationCollect.collectFlag)) {
                    companyCollect = stationCollect;
                }
            }
        }
    }


    @Override
    public void showMessage(SearchItem msg) {
        messages.add(msg);
        searchAdapter.notifyDataSetChanged();
        // Scrolls to getItemCount() - 1, the adapter's last position.
        recyVoice.scrollToPosition(searchAdapter.getItemCount() - 1);
    }

    /**
     * Reused across calls. It holds only tips with an adcode and a point, and it is handed to the
     * POI list screen.
     */
    private ArrayList<Tip> tipList;

    @Override
    public void onTipsLoaded(List<Tip> poiTips) {
        // Null or empty input adds a type 2 item. Non-empty input whose tips are all filtered out
        // neither navigates nor adds an item.
        if (poiTips != null && poiTips.size() > 0) {
            if (tipList == null) {
                tipList = new ArrayList<>();
            }
            tipList.clear();
            for (Tip poi : poiTips) {
                if (!TextUtils.isEmpty(poi.getAdcode()) && poi.getPoint() != null) {
                    tipList.add(poi);
                }
            }
            if (tipList.size() > 0) {
                Bundle bundle = new Bundle();
                // These keys are read back in SearchVoicePoiListActivity.initView.
                bundle.putParcelableArrayList("mTipList", tipList);
                bundle.putSerializable("location", searchPresenter.getLocation());
                Navigator.startVoicePoiList(this, bundle);
            }
        } else {
            showMessage(new SearchItem(2));
        }

    }


    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }

}
