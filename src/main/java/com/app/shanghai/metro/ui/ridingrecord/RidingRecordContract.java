/*
 * Contract between the riding-record tabs and their presenter. RecordView declares one display
 * callback for each kind of record: pinned subway records with a page total, bus records with a
 * total, and passage records as a plain list. RecordPresenter is the abstract BasePresenter bound
 * to RecordView, and its only abstract method is loadRecords.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.output.BusTravelRecord;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

import java.util.List;

public interface RidingRecordContract {
    Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface RecordView extends BaseView {
        Class VIEW_VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showPinnedRecords(List<PinnedHeaderEntity<TravelRecordModel>> pinnedRecords, int total);

        void showBusRecords(List<BusTravelRecord> busRecords, int total);

        void showAcrossRecords(List<AcrossInfo> records);
    }

    abstract class RecordPresenter extends BasePresenter<RecordView> {
        public RecordPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Package-private. RidingRecordFragment passes true for init on a refresh and false on a
         * load-more, along with its activity as the Context.
         */
        abstract void loadRecords(int pageNum, Context context, boolean init);
    }
}
