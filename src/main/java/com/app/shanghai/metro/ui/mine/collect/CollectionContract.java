/*
 * Contract that ties the collection screen's view to its presenter. CollectionPresenter, a
 * BasePresenter over CollectionView, declares the list and edit requests, and CollectionView
 * exposes the callbacks those requests end in. In the implementation shown, loadCollections ends
 * in showCollections, and successful edit replies end in showDeletedToast or showCancelledToast.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.input.CollectModReq;
import com.app.shanghai.metro.output.getCollectionListRes;

public interface CollectionContract {
  Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

  interface CollectionView extends BaseView {
    Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    void showCollections(getCollectionListRes response);

    void showCancelledToast();

    void showDeletedToast();
  }

  abstract class CollectionPresenter extends BasePresenter<CollectionView> {
    public CollectionPresenter() {
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }

    /**
     * These abstract methods are package-private, so only classes in this package can implement or
     * call them.
     */
    abstract void loadCollections();

    abstract void collectLine(String first, String second, String third, String fourth, String fifth);

    abstract void collectStation(String first, String second);

    abstract void modifyCollect(CollectModReq request);
  }
}
