/*
 * Builds one PictureCacheModel of splash, menu, ticket and trip image settings from a list of
 * banners, and saves it in shared preferences under PICTUREKEY. saveOrDeleteSplashPicture deletes
 * that entry when given null. Otherwise it loads or creates the static model p and runs an RxJava
 * pipeline. The pipeline copies each banner's imageUrl into localImagePath, then writes fields of
 * p chosen by toBizType, showType and displayNumber, and saves p on completion. Mapping runs on
 * the io scheduler and completion on the main thread, so p is shared across threads and across
 * calls.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.spmodel.PictureCacheModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 广告存储工具类
 */

public class PictureCacheUtil {
    /**
     * This model is kept across calls and read from preferences only while it is null. Later calls
     * therefore merge into the same object, and fields not touched by a new list keep their
     * earlier values.
     */
    public static PictureCacheModel p;
    /**
     * Holds the subscription of the most recent call. Each new call overwrites it.
     */
    public static Disposable disposable;
    public final static String PictureKey = "PICTUREKEY";

    public PictureCacheUtil() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * 保存广告图片缓存，如果是空则删除缓存
     */

    public static void saveOrDeleteSplashPicture(final String toBizType, final Context context, final ArrayList<BannerAd> datas) {
        // Null deletes the whole cached entry. An empty list instead runs the pipeline with no
        // items, and onComplete still saves p unchanged.
        if (datas == null) {
            SharePreferenceUtils.remove(PictureKey);
        } else {
            if (p == null) {
                p = SharePreferenceUtils.getObject(PictureKey, PictureCacheModel.class);
            }
            // Reached when p was not in memory and the preference lookup returned null; the model
            // then starts empty.
            if (p == null) {
                p = new PictureCacheModel();
            }

            Observable.fromIterable(datas).map(new Function<BannerAd, BannerAd>() {
                {
                    if (Boolean.FALSE) {
                        Log.v("hackbyte ", ClassVerifier.class.toString());
                    }
                }

                @Override
                public BannerAd apply(@NonNull BannerAd bannerAd) throws Exception {

                    // No download happens here: localImagePath is just the remote URL, so readers
                    // of the cache get the URL.
                    bannerAd.localImagePath = bannerAd.imageUrl;
                    return bannerAd;
                }
            }).map(new Function<BannerAd, PictureCacheModel>() {
                {
                    if (Boolean.FALSE) {
                        Log.v("hackbyte ", ClassVerifier.class.toString());
                    }
                }

                @Override
                public PictureCacheModel apply(@NonNull BannerAd bannerAd) throws Exception {

                    // toBizType decides which group of fields a banner may set. Any other type
                    // leaves p untouched, but p is still saved on completion.
                    if ("startup".equals(toBizType)) {
                        // If several "ad" banners arrive in one list, the last one processed wins
                        // the splash fields.
                        if (bannerAd.showType.equals("ad")) {
                            p.setSplashPicturePath(bannerAd.localImagePath);
                            p.setSplashClickUrl(bannerAd.clickUrl);
                            p.setDisplayRule(bannerAd.displayRule);
                        } else {

                            // The remaining startup banners fill menu slots 1 to 5 by
                            // displayNumber. showType "menu" sets the normal image and any other
                            // value sets the pressed image. For example, displayNumber 2 with
                            // showType "menu" stores tinyTitle as Men2Text and the URL as
                            // Menu_2Normal. Numbers outside 1 to 5 are ignored.
                            if (bannerAd.displayNumber == 1) {
                                p.setMen1Text(bannerAd.tinyTitle);
                                if (bannerAd.showType.equals("menu"))
                                    p.setMenu_1Normal(bannerAd.localImagePath);
                                else
                                    p.setMenu_1Pressed(bannerAd.localImagePath);

                            } else if (bannerAd.displayNumber == 2) {
                                p.setMen2Text(bannerAd.tinyTitle);
                                if (bannerAd.showType.equals("menu"))
                                    p.setMenu_2Normal(bannerAd.localImagePath);
                                else
                                    p.setMenu_2Pressed(bannerAd.localImagePath);
                            } else if (bannerAd.displayNumber == 3) {
                                p.setMen3Text(bannerAd.tinyTitle);
                                if (bannerAd.showType.equals("menu"))
                                    p.setMenu_3Normal(bannerAd.localImagePath);
                                else
                                    p.setMenu_3Pressed(bannerAd.localImagePath);
                            } else if (bannerAd.displayNumber == 4) {
                                p.setMen4Text(bannerAd.tinyTitle);
                                if (bannerAd.showType.equals("menu"))
                                    p.setMenu_4Normal(bannerAd.localImagePath);
                                else
                                    p.setMenu_4Pressed(bannerAd.localImagePath);
                            } else if (bannerAd.displayNumber == 5) {
                                p.setMen5Text(bannerAd.tinyTitle);
                                if (bannerAd.showType.equals("menu"))
                                    p.setMenu_5Normal(bannerAd.localImagePath);
                                else
                                    p.setMenu_5Pressed(bannerAd.localImagePath);
                            }

                        }

                    } else if ("qrcode".equals(toBizType)) {

                        // For "bgimage", the URL becomes the ticket picture. For "bgcolor",
                        // tinyTitle is stored as the background colour value. Other show types are
                        // ignored.
                        if (bannerAd.showType.equals("bgimage")) {
                            p.setTicketPricutre(bannerAd.localImagePath);
                            p.setTicketPricutreClick(bannerAd.clickUrl);
                        } else if (bannerAd.showType.equals("bgcolor")) {
                            p.setTicketBgColor(bannerAd.tinyTitle);
                            p.setTicketBgColorClicl(bannerAd.clickUrl);
                        }

                    } else if ("travel".equals(toBizType)) {
                        // The travel type accepts only "bgimage" banners.
                        if (bannerAd.showType.equals("bgimage")) {
                            p.setTripPicture(bannerAd.localImagePath);
                            p.setTripClick(bannerAd.clickUrl);
                        }
                    }
                    // Every item maps to the same p, so onNext receives one shared object again
                    // and again.
                    return p;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PictureCacheModel>() {
                {
                    if (Boolean.FALSE) {
                        Log.v("hackbyte ", ClassVerifier.class.toString());
                    }
                }

                private Disposable ownDisposable;

                @Override
                public void onSubscribe(Disposable d) {
                    // The static field keeps the latest call's subscription. ownDisposable keeps
                    // this call's own subscription, so a newer call cannot swap it.
                    disposable = d;
                    ownDisposable = d;
                }

                @Override
                public void onNext(PictureCacheModel pictureCacheModel) {
                }

                @Override
                public void onError(Throwable e) {
                    // An error ends the stream before onComplete, so nothing is saved for this
                    // call. Fields already written to p stay in memory, though.
                    e.getMessage();
                }

                @Override
                public void onComplete() {
                    // The model is written once, after every banner has been processed.
                    SharePreferenceUtils.saveSharePerfence(PictureKey, p);
                    ownDisposable.dispose();
                }
            });

        }

    }

}
