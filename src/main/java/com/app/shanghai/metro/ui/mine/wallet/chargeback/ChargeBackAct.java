/*
 * Shows the chargeback travel types in a draggable list and hands user actions to the injected
 * presenter. On each resume, checkPayType calls back into submitMetroPayChargeBack or
 * submitChargeBackWithoutCode. Both of these ask the presenter to fetch types, and the reply
 * returns through showTravelTypes, which replaces the adapter's data. When a drag ends,
 * ChargeBackDragListener reads the adapter's current order and passes it to the presenter to save.
 * setPresenter dereferences presenter, so injection through initInjector must already have filled
 * it or attachView throws NullPointerException.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.HorizontalDivider;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ChargeBackAct extends BaseActivity
        implements ChargeBackContract.ChargeBackView {

    /**
     * Assigned by ChargeBackActInjector rather than constructed here. ChargeBackDragListener also
     * reads it directly to save the order.
     */
    ChargeBackPresenterImpl presenter;
    @BindView(604963044) RecyclerView recyChargeBack;
    /**
     * Created in initRecyView. Its getData() is what the drag listener sends as the new order, so
     * it must exist before any drag can end.
     */
    ChargeBackAdapter adapter;
    /**
     * Built during field initialisation with this; the listener only stores the reference, so
     * adapter and presenter are not touched until a drag ends.
     */
    OnItemDragListener dragListener = new ChargeBackDragListener(this);

    public ChargeBackAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604241968;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604569861));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume, so the list is re-fetched each time the page returns to the
        // front, unless user info is missing.
        presenter.checkPayType();
        // Paired with onPageEnd in onPause under the same page name, so each visit is recorded as
        // one page span.
        MobclickAgent.onPageStart("paymentOrder");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("paymentOrder");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initView() {
        // The right-hand action opens the help page through HelpClickListener.
        setActivityRight(getResources().getString(604570008), HelpClickListener.create(this));
        initRecyView();
    }

    @Override
    public void initData() {
    }

    private void initRecyView() {
        // set adapter
        adapter = new ChargeBackAdapter(new ArrayList());
        // enable drag
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyChargeBack);
        recyChargeBack.setLayoutManager(new LinearLayoutManager(this));
        recyChargeBack.addItemDecoration(new HorizontalDivider(this));
        adapter.enableDragItem(touchHelper, 604963764, false);
        adapter.setOnItemDragListener(dragListener);
        recyChargeBack.setAdapter(adapter);
    }

    void openHelpPage(View v) {
        Navigator.openWebPage(this, "", "http://www.help-pages.example/p/q/jac7ci9b/pages/home/indexd7o91521p0.html");
    }

    @Override
    public void submitMetroPayChargeBack() {
        // The metropay branch sends this code string, which submitChargeBack passes unchanged to
        // fetchTravelTypeByCode.
        presenter.submitChargeBack("chargeback://metro.shanghai.app.com.chargeback");
    }

    @Override
    public void submitChargeBackWithoutCode() {
        // The non-metropay branch sends an empty code to the same fetch.
        presenter.submitChargeBack("");
    }

    @Override
    public void showTravelTypes(TravelTypeRes traveTypeOutput) {
        // The whole list is replaced. By this point the presenter has already dropped entries
        // whose status is not NORMAL.
        adapter.setNewData(traveTypeOutput.travelTypeList);
    }

    @Override
    public void showToast2(String msg) {
        // Called by TravelTypeCallback when a business error occurs; it forwards the text to
        // BaseActivity's showToast.
        showToast(msg);
    }
}
