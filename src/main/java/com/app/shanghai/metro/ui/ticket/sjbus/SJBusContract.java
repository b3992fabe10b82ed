/*
 * Declares the MVP contracts for the bus ticket screens. An abstract presenter is typed to a view
 * interface whose callbacks push messages, merchant lists, QR data, images, times, stations and
 * banners to the UI. A second, package-private contract pairs a View2 that opens URLs and shows
 * steps with a presenter that loads common responses, keyed data and union info by city code. Each
 * presenter extends BasePresenter typed with its own view.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

import java.util.List;

public interface SJBusContract {
  Class CONTRACT_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

  public static abstract class SJBusPresenter extends BasePresenter<SJBusView>  {
    public SJBusPresenter() {
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }

      /**
       * Package-private, so only presenter subclasses in this package can implement it.
       */
      abstract void loadData();

    abstract void attachContext(Context context);
  }

  public interface SJBusView extends BaseView {
    Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

      void showMessage(String msg, boolean showProcess);

    void showQrMarchants(List<QrMarchant> list);

    void showTip(String tip);

    void showCodeImage(byte[] bytes);

    void showAcrossInfo(AcrossInfo info);

    void showQrCode(UQrCodeRes res);

    void showTitle(String title);

    void showImageRegion(byte[] bytes, int res, int realWidth);

    void showImage(byte[] bytes);

    void startBrtQrCode();

    void showTime(String time);

    void showStation(String station);

    void showBanners(BannerAd bannerAd1, BannerAd bannerAd2, BannerAd bannerAd3, BannerAd bannerAd4, List<BannerAd> images, BannerAd popup);
  }
}

/**
 * The spelling differs from SJBusContract; this is a separate type with its own view and
 * presenter.
 */
interface SjBusContract {

    interface View2 extends BaseView {

        void openUrl(String url);

        void showStep(int step);
    }

    abstract class Presenter extends BasePresenter<View2> {
        abstract void loadCommonResponse();

        abstract void loadData();

        abstract void loadCommonByKey(String key);

        abstract void loadUnionInfo(String cityCode);
    }
}
