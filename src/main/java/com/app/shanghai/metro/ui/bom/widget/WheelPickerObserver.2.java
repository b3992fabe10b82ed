package com.app.shanghai.metro.ui.bom.widget;

import android.util.Log;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows a line's stations in the wheel picker. If the line has no stations, it asks the dialog to
 * search for them instead.
 */
class WheelPickerObserver implements Observer<MLine> {
    final SelectDialog dialog;
    final WheelPicker picker;

    WheelPickerObserver(SelectDialog dialog, WheelPicker wp3) {
        this.dialog=dialog;
        this.picker =wp3;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(MLine lineItem) {
        showLine(lineItem);
    }

    public void showLine(MLine lineItem) {
        // A null list and an empty list take the same branch, so both fall through to the search.
        if (lineItem.getStationList() != null && lineItem.getStationList().size() > 0) {
            picker.setData(lineItem.getStationList());
            // Resets the selection to the first station, so an index kept from a longer previous
            // list cannot point past the new data.
            picker.setSelectedItemPosition(0);
        }else {
            // 获取对应站点并显示
            dialog.onSearchText(lineItem.getLine().lineNo);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
