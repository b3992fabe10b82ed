/*
 * Contract for the line-detail screen. CollectionLineDetailPresenter, a BasePresenter over
 * CollectionLineDetailView, declares loadDetail for one collect id, and the view receives the
 * result through showDetail. In the implementation shown, only a reply whose errCode is "9999"
 * reaches showDetail.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.lineCollectDetailRes;

public interface CollectionLineDetailContract {
  Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

  interface CollectionLineDetailView extends BaseView {
    Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    void showDetail(lineCollectDetailRes response);
  }

  abstract class CollectionLineDetailPresenter
      extends BasePresenter<CollectionLineDetailView> {
    public CollectionLineDetailPresenter() {
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }

    abstract void loadDetail(String collectId);
  }
}
