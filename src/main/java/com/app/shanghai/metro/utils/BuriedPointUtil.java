/*
 * Records analytics events for QR code generation, station entry and exit, Bluetooth, cross-city
 * travel, token and banner activity, and passes them to the logging API's behaviour logger. A
 * caller gets the shared instance and calls one event method. That method queues a task on a
 * one-thread executor; the task checks that user info is present, fills a BuriedPointInfoModel
 * through chained setters with device facts, a timestamp, the app version and the event's own
 * fields, and hands it to sendBehavor. Some station fields are read from static state in
 * MetroQrCodeOperator when the task runs, not when the method is called. sendBehavor copies every
 * model field into a Behavor under fixed keys and logs it under the event's type string.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.MockLauncherApplicationAgent;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.ui.main.MainActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BuriedPointUtil {
    /**
     * Set by getInstance on first use. It is public and not final, so other code can read or
     * overwrite it. The constructor is also public, so extra instances, each with its own worker
     * thread, can exist beside it.
     */
    public static BuriedPointUtil Instance;

    /**
     * FAIL and SUCCESS are the values the successOrFail field is meant to carry. Callers pass them
     * in for most events. blueToothServiceError, QrCodeDirectoryReNameError, OnekeyFeedbackError
     * and heShen always set FAIL themselves.
     */
    public static final String FAIL = "fail";
    public static final String SUCCESS = "success";
    /**
     * Event type string for appToken. The constant's name differs from its value, so search for
     * the value when reading uploaded records.
     */
    public static final String token = "appToken";
    public static final String OPENRIDE = "OPENRIDE";
    public static final String QRCODE = "QRCODE";
    /**
     * The *INTEVAL constants label timing events that carry a caller-supplied consuming value
     * instead of a result, for example timeConsuming and requestConsuming.
     */
    public static final String CREATEQRCODEINTEVAL = "CREATEQRCODEINTEVAL";
    public static final String NETREQUESTINTEVAL = "NETREQUESTINTEVAL";
    public static final String REWRITEINTEVAL = "REWRITEINTEVAL";
    /**
     * Holds the same value as INSTATION, so inConsuming records and inStation records share one
     * event type and seed id. They can be told apart only by their fields: inConsuming fills
     * consuming and gateId, while inStation also fills successOrFail, stationName and cardType.
     */
    public static final String INSTATIONINTEVAL = "INSTATION";
    /**
     * Holds the same value as OUTSTATION, so outCounsuming and outStation records share one type
     * string in the same way as the entry pair.
     */
    public static final String OUTSTATIONINTEVAL = "OUTSTATION";
    public static final String STARTBLEINTEVAL = "STARTBLEINTEVAL";
    public static final String INSTATION = "INSTATION";
    public static final String BOMINSTATION = "BOMINSTATION";
    public static final String OUTSTATION = "OUTSTATION";
    public static final String BOMOUTSTATION = "BOMOUTSTATION";
    public static final String BLETIMEOUT = "BLETIMEOUT";
    public static final String HESHEN = "HESHEN";
    public static final String BLUETOOTHSERVICEERROR = "BLUETOOTHSERVICEERROR";
    public static final String AdvertisingBanner = "AdvertisingBanner";

    public static final String GATESERROR = "GATESERROR";
    public static final String QrCodeDirectoryReName = "QrCodeDirectoryReName";
    public static final String OneKeyError = "OneKeyError";
    public static final String TTBACKITEINTEVAL = "TTBACKITEINTEVAL";
    public static final String RECEIVEREWRITEDATAINTEVAL = "RECEIVEREWRITEDATAINTEVAL";
    public static final String SENDERRORRESPONSEINTEVAL = "SENDERRORRESPONSEINTEVAL";
    public static final String SENDSUCCESSRESPONSEINTEVAL = "SENDSUCCESSRESPONSEINTEVAL";
    // 云BOM进出站
    public static final String CloudBomInStation = "CloudBomIn";
    /**
     * The uploaded type strings are "CloudBomIn" and "CloudBomeOut", shorter than the constant
     * names. Anything matching on the value must use these exact strings.
     */
    public static final String CloudBomeOutStation = "CloudBomeOut";

    // 互联互通
    public static final String InterconnectionQrcode = "InterconnectionQrcode";
    /**
     * Shared by InterconnectionInStation and InterconnectionOutStation. Entry and exit records
     * differ only by whether the inStation or the outStation key is filled.
     */
    public static final String InterconnectionInOutStation = "InterconnectionInOutStation";
    /**
     * Event type sent by NingboLogin, not by a method named after this constant.
     */
    public static final String InterconnectionLogin = "InterconnectionLogin";
    public static final String InterconnectionInterval = "InterconnectionInterval";


    /**
     * A pool of exactly one thread, so tasks from one instance are built and sent one at a time,
     * in the order the event methods were called. A slow logger call delays every later event, and
     * callers never wait for the upload.
     */
    ExecutorService fixedThreadPool;

    /**
     * Double-checked creation: the first null check skips the lock once the instance exists, and
     * the second check inside the lock stops two threads racing on first use from each
     * constructing an instance and its own thread pool.
     */
    public static BuriedPointUtil getInstance() {
        if (Instance == null) {
            synchronized (BuriedPointUtil.class) {
                if (Instance == null) {
                    Instance = new BuriedPointUtil();
                }
            }
        }
        return Instance;
    }

    public BuriedPointUtil() {
        // Creates the single worker thread that every event method of this instance submits its
        // task to.
        fixedThreadPool = Executors.newFixedThreadPool(1);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Logs a QRCODE event with the caller's result and reason. Parameters are final so the lambda
     * can capture them. Mobile, timestamp, OS release, model and version are all read on the
     * worker thread, so the time recorded is when the task runs, which can be later than the call
     * if the queue is backed up.
     */
    public void initQrCode(final String successOrFail, final String failReason) {
        {
            // Submitting returns at once; the caller's thread does no logging work.
            fixedThreadPool.execute(() -> {
                // Checked on the worker thread at run time, so an event queued while user info was
                // present is dropped if user info has become null before it runs. No user means
                // nothing is recorded and no error is raised.
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    // builder() returns a fresh model and each setter returns that same object, so
                    // the chain builds one record that only this task touches. Fields never set
                    // stay null and are still sent as null values. The time pattern gives a
                    // four-digit year, month, day, 24-hour hour, minute and second.
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setType(QRCODE)
                    );
                }
            });

        }
    }
    /**
     * Logs a BLUETOOTHSERVICEERROR event with no parameters. The result is fixed to FAIL and the
     * fail reason is set to an empty string rather than left null.
     */
    public void blueToothServiceError() {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(FAIL)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason("")
                            .setType(BLUETOOTHSERVICEERROR)
                    );
                }
            });

        }
    }

    /**
     * Same QRCODE event as the two-argument overload, plus a free-text remark. Callers choose an
     * overload by whether they have a remark; both produce the same event type.
     */
    public void initQrCode(final String successOrFail, final String failReason, final String remark) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(successOrFail)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setRemark(remark)
                        .setType(QRCODE)
                );
            }
        });
    }

    /**
     * Logs an INSTATION event with the caller's result, reason and timing. The gate id, station
     * name and card type hex are read from MetroQrCodeOperator statics when the task runs. If
     * those statics change between the call and the task, the record carries the newer values. The
     * gate id travels as stationId, which sendBehavor uploads under the gateId key.
     */
    public void inStation(final String successOrFail, final String failReason, final String consuming) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(successOrFail)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setStationId(MetroQrCodeOperator.gatesId)
                        .setStationName(MetroQrCodeOperator.lastStationName)
                        .setCardType(MetroQrCodeOperator.getCardTypeHex())
                        .setConsuming(consuming)
                        .setType(INSTATION)
                );
            }
        });

    }

    /**
     * Same as inStation but typed BOMINSTATION, and without the card type; the cardType key is
     * uploaded as null.
     */
    public void inBomStation(final String successOrFail, final String failReason, final String consuming) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(successOrFail)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setStationId(MetroQrCodeOperator.gatesId)
                        .setStationName(MetroQrCodeOperator.lastStationName)
                        .setConsuming(consuming)
                        .setType(BOMINSTATION)
                );
            }
        });

    }


    /**
     * Exit counterpart of inStation: the same fields, including card type hex read from
     * MetroQrCodeOperator at run time, typed OUTSTATION.
     */
    public void outStation(final String successOrFail, final String failReason, final String consuming) {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setStationId(MetroQrCodeOperator.gatesId)
                            .setStationName(MetroQrCodeOperator.lastStationName)
                            .setCardType(MetroQrCodeOperator.getCardTypeHex())
                            .setConsuming(consuming)
                            .setType(OUTSTATION)
                    );
                }
            });
        }
    }


    /**
     * Exit counterpart of inBomStation, typed BOMOUTSTATION, with no card type.
     */
    public void outBomStation(final String successOrFail, final String failReason, final String consuming) {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setStationId(MetroQrCodeOperator.gatesId)
                            .setStationName(MetroQrCodeOperator.lastStationName)
                            .setConsuming(consuming)
                            .setType(BOMOUTSTATION)
                    );
                }
            });
        }
    }


    /**
     * Logs a CREATEQRCODEINTEVAL timing event with a duration and a remark. No result or reason is
     * set, so successOrFail and failReason go out as null.
     */
    public void timeConsuming(final String consuming, final String remark) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setConsuming(consuming)
                        .setRemark(remark)
                        .setType(CREATEQRCODEINTEVAL)
                );
            }
        });

    }

    /**
     * Logs a NETREQUESTINTEVAL timing event carrying only the caller's duration plus the common
     * device and user fields.
     */
    public void requestConsuming(final String consuming) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setConsuming(consuming)
                        .setType(NETREQUESTINTEVAL)
                );
            }
        });
    }

    /**
     * Logs a STARTBLEINTEVAL timing event; same shape as requestConsuming with a different type.
     */
    public void bleConsuming(final String consuming) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setConsuming(consuming)
                        .setType(STARTBLEINTEVAL)
                );
            }
        });
    }

    /**
     * Logs a timing event with the gate id read from MetroQrCodeOperator. Because INSTATIONINTEVAL
     * equals INSTATION, the record has the same type as inStation's but no result, reason, station
     * name or card type.
     */
    public void inConsuming(final String consuming) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setConsuming(consuming)
                        .setStationId(MetroQrCodeOperator.gatesId)
                        .setType(INSTATIONINTEVAL)
                );
            }
        });
    }

    /**
     * Exit timing counterpart of inConsuming; its type string equals OUTSTATION's, as with the
     * entry pair.
     */
    public void outCounsuming(final String consuming) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setConsuming(consuming)
                        .setStationId(MetroQrCodeOperator.gatesId)
                        .setType(OUTSTATIONINTEVAL)
                );
            }
        });
    }

    /**
     * Logs a REWRITEINTEVAL timing event with a duration and a remark, shaped like timeConsuming.
     */
    public void reWriteConsuming(final String consuming, final String remark) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setConsuming(consuming)
                        .setRemark(remark)
                        .setType(REWRITEINTEVAL)
                );
            }
        });
    }


    /**
     * Logs a GATESERROR event. Unlike the station events, the station id comes from the caller's
     * argument rather than from MetroQrCodeOperator, so it reflects the caller's value even if the
     * static has changed.
     */
    public void gateserror(final String successOrFail, final String failReason, final String stationId) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(successOrFail)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setStationId(stationId)
                        .setType(GATESERROR)
                );
            }
        });
    }


    /**
     * Logs a BLETIMEOUT event for every call, including ones whose successOrFail is SUCCESS. The
     * extra bleFailCode is sent under its own key.
     */
    public void ble(final String successOrFail, final String failReason, final String bleFailCode) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(successOrFail)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setBleFailCode(bleFailCode)
                        .setType(BLETIMEOUT)
                );
            }
        });
    }

    /**
     * Logs a fixed failure with no parameters. The fail reason is the code string of
     * ErrorCode.Error30021, which is "30021" unless setErrorCode has changed it, not its text.
     */
    public void QrCodeDirectoryReNameError() {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(FAIL)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(ErrorCode.Error30021.getErrorCode())
                        .setType(QrCodeDirectoryReName)
                );
            }
        });
    }

    /**
     * Logs a OneKeyError event with the result fixed to FAIL and the caller's reason.
     */
    public void OnekeyFeedbackError(final String failReason) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(FAIL)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setType(OneKeyError)
                );
            }
        });
    }


    /**
     * Logs a TTBACKITEINTEVAL event with result, reason and remark all from the caller.
     */
    public void ttBack(final String successOrFail, final String failReason, final String remark) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(successOrFail)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setRemark(remark)
                        .setType(TTBACKITEINTEVAL)
                );
            }
        });
    }

    /**
     * Logs a RECEIVEREWRITEDATAINTEVAL event. The remark is set to an empty string, so the
     * uploaded remark is "" rather than null.
     */
    public void receiveRewriteData(final String successOrFail, final String failReason) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(successOrFail)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setRemark("")
                        .setType(RECEIVEREWRITEDATAINTEVAL)
                );
            }
        });
    }

    /**
     * Same shape as receiveRewriteData, typed SENDERRORRESPONSEINTEVAL. The result still comes
     * from the caller; the method name does not force FAIL.
     */
    public void sendErrorResponse(final String successOrFail, final String failReason) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(successOrFail)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setRemark("")
                        .setType(SENDERRORRESPONSEINTEVAL)
                );
            }
        });
    }

    /**
     * Same shape again, typed SENDSUCCESSRESPONSEINTEVAL. The result comes from the caller and is
     * not forced to SUCCESS.
     */
    public void sendSuccessResponse(final String successOrFail, final String failReason) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(successOrFail)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setRemark("")
                        .setType(SENDSUCCESSRESPONSEINTEVAL)
                );
            }
        });
    }

    /**
     * Logs an OPENRIDE event with the caller's result and reason and no station fields.
     */
    public void openride(final String successOrFail, final String failReason) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(successOrFail)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setFailReason(failReason)
                        .setType(OPENRIDE)
                );
            }
        });
    }

    /**
     * Logs a HESHEN failure whose reason is the numeric code turned into text by string
     * concatenation: 7 becomes "7" and -1 becomes "-1". The int is captured by value when the
     * method is called.
     */
    public void heShen(final int code) {
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                sendBehavor(BuriedPointInfoModel.builder()
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSuccessOrFail(FAIL)
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setFailReason(code + "")
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setType(HESHEN)
                );
            }
        });
    }

    /**
     * Logs a cloud BOM entry with type "CloudBomIn". The gate id and station name are read from
     * MetroQrCodeOperator at run time; no timing or card type is sent.
     */
    public void cloudBomInStation(final String successOrFail, final String failReason) {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setStationId(MetroQrCodeOperator.gatesId)
                            .setStationName(MetroQrCodeOperator.lastStationName)
                            .setType(CloudBomInStation)
                    );
                }
            });

        }
    }


    /**
     * The method shares its name with a constant. Inside the lambda, CloudBomeOutStation as an
     * argument resolves to the String field, because Java keeps methods and fields in separate
     * namespaces. The record is typed "CloudBomeOut".
     */
    public void CloudBomeOutStation(final String successOrFail, final String failReason) {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setStationId(MetroQrCodeOperator.gatesId)
                            .setStationName(MetroQrCodeOperator.lastStationName)
                            .setType(CloudBomeOutStation)
                    );
                }
            });

        }
    }


    /**
     * Logs an InterconnectionQrcode event with the city name. cityName is not declared final but
     * is never reassigned, so the lambda can still capture it. Station fields come from
     * MetroQrCodeOperator, as in the other station events.
     */
    public void InterconnectionQrcode(final String successOrFail, final String failReason, String cityName) {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setStationId(MetroQrCodeOperator.gatesId)
                            .setStationName(MetroQrCodeOperator.lastStationName)
                            .setCityName(cityName)
                            .setType(InterconnectionQrcode)
                    );
                }
            });

        }
    }


    /**
     * Logs a login result for the cross-city feature with type InterconnectionLogin, plus the city
     * and the current MetroQrCodeOperator station fields.
     */
    public void NingboLogin(final String successOrFail, final String failReason, final String cityName) {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setStationId(MetroQrCodeOperator.gatesId)
                            .setStationName(MetroQrCodeOperator.lastStationName)
                            .setCityName(cityName)
                            .setType(InterconnectionLogin)
                    );
                }
            });

        }
    }

    /**
     * Logs a cross-city entry with type InterconnectionInOutStation. The caller's gateId goes into
     * the model's gateId field, while MetroQrCodeOperator.gatesId goes into stationId. The
     * uploaded gateId key is filled from stationId, so it carries the static value. The caller's
     * station text is sent under inStation.
     */
    public void InterconnectionInStation(final String successOrFail, final String failReason, final String cityName, final String gateId, final String inStation) {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setStationId(MetroQrCodeOperator.gatesId)
                            .setStationName(MetroQrCodeOperator.lastStationName)
                            .setCityName(cityName)
                            .setInStation(inStation)
                            .setGateId(gateId)
                            .setType(InterconnectionInOutStation)
                    );
                }
            });

        }
    }

    /**
     * Logs a cross-city timing event carrying the duration and a caller-chosen consumeType label
     * beside the usual result, reason, city and station fields.
     */
    public void InterconnectionInterval(final String successOrFail, final String failReason, final String cityName, final String consumeType, final String consuming) {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setStationId(MetroQrCodeOperator.gatesId)
                            .setStationName(MetroQrCodeOperator.lastStationName)
                            .setCityName(cityName)
                            .setConsuming(consuming)
                            .setConsumeType(consumeType)
                            .setType(InterconnectionInterval)
                    );
                }
            });

        }
    }


    /**
     * Exit counterpart of InterconnectionInStation. It has the same type string and gate handling,
     * but fills outStation instead of inStation, which is the only field that separates the two
     * kinds of record.
     */
    public void InterconnectionOutStation(final String successOrFail, final String failReason, final String cityName, final String gateId, final String outStation) {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setStationId(MetroQrCodeOperator.gatesId)
                            .setStationName(MetroQrCodeOperator.lastStationName)
                            .setCityName(cityName)
                            .setOutStation(outStation)
                            .setGateId(gateId)
                            .setType(InterconnectionInOutStation)
                    );
                }
            });
        }
    }


    /**
     * Logs an event with type appToken (the token constant) carrying the caller's result and
     * reason.
     */
    public void appToken(final String successOrFail, final String failReason) {
        {
            fixedThreadPool.execute(() -> {
                if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                    sendBehavor(BuriedPointInfoModel.builder()
                            .setMobile(AppUserInfoUitl.getInstance().getMobile())
                            .setSuccessOrFail(successOrFail)
                            .setSystem(Build.VERSION.RELEASE)
                            .setPhoneType(Build.MODEL)
                            .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                            .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                            .setFailReason(failReason)
                            .setType(token)
                    );
                }
            });
        }
    }

    /**
     * Unlike the other event methods, this one does work on the caller's thread: it picks the
     * device-info helper before queueing. It reuses MainActivity's helper when that activity
     * instance exists, and otherwise builds a new helper from the given context. MAC and IMEI are
     * then read from that helper on the worker thread.
     */
    public void advertisingBanner(String title, String typeName, Context context) {

        AppBaseInfoUtil baseInfoUtil;
        if (MainActivity.instance != null) {
            baseInfoUtil = MainActivity.instance.getBaseInfoUtil();
        } else {
            baseInfoUtil = new AppBaseInfoUtil(context);
        }
        fixedThreadPool.execute(() -> {
            if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
                // The only event that sends title, typeName, mac, imei, metropayType and userId.
                // It sets no result or reason, so those keys go out as null.
                sendBehavor(BuriedPointInfoModel.builder()
                        .setTitle(title)
                        .setTypeName(typeName)
                        .setMac(baseInfoUtil.getPhone_mac())
                        .setImei(baseInfoUtil.getPhone_imei())
                        .setMetropayType(AppUserInfoUitl.getInstance().getMetroPayType())
                        .setUserId(AppUserInfoUitl.getInstance().getUserId())
                        .setMobile(AppUserInfoUitl.getInstance().getMobile())
                        .setSystem(Build.VERSION.RELEASE)
                        .setPhoneType(Build.MODEL)
                        .setTime(DateUtil.format("yyyy-MM-dd HH:mm:ss"))
                        .setVersion(AppInfoUtils.getVersionName(MockLauncherApplicationAgent.getInstance().getApplicationContext()))
                        .setType(AdvertisingBanner)
                );
            }
        });
    }

    /**
     * Copies one model into a Behavor and logs it. It runs on whatever thread calls it, which is
     * the worker thread for every event method here, but it is public and can be called directly.
     * Every key is added whether or not its field was set, so unset fields appear with null
     * values.
     */
    public void sendBehavor(BuriedPointInfoModel model) {
        Behavor behavor = new Behavor();
        // The event type is used both as the behaviour property and as the seed id, so records are
        // grouped by the type constants above.
        behavor.setBehaviourPro(model.getType());
        behavor.setSeedID(model.getType());
        behavor.addExtParam("phoneType", model.getPhoneType());
        behavor.addExtParam("mobile", model.getMobile());
        // Reads the field that setVersion writes; getVersion and getAppVersion return the same
        // value.
        behavor.addExtParam("appVersion", model.getAppVersion());
        behavor.addExtParam("system", model.getSystem());
        behavor.addExtParam("current_time", model.getTime());
        behavor.addExtParam("type", model.getType());
        behavor.addExtParam("successOrFail", model.getSuccessOrFail());
        // The uploaded gateId key is filled from the stationId field.
        behavor.addExtParam("gateId", model.getStationId());
        behavor.addExtParam("failReason", model.getFailReason());
        behavor.addExtParam("consuming", model.getConsuming());
        behavor.addExtParam("qrStatus", model.getQrStatus());
        behavor.addExtParam("stationName", model.getStationName());
        behavor.addExtParam("bleFailCode", model.getBleFailCode());
        behavor.addExtParam("remark", model.getRemark());
        behavor.addExtParam("cityName", model.getCityName());
        behavor.addExtParam("inStation", model.getInStation());
        behavor.addExtParam("outStation", model.getOutStation());
        behavor.addExtParam("consumeType", model.getConsumeType());
        // Read from Build directly instead of from the model, so it describes the device at the
        // moment of sending.
        behavor.addExtParam("display", Build.DISPLAY);
        behavor.addExtParam("cardType", model.getCardType());
        behavor.addExtParam("title", model.getTitle());
        behavor.addExtParam("typeName", model.getTypeName());
        behavor.addExtParam("mac", model.getMac());
        behavor.addExtParam("imei", model.getImei());
        behavor.addExtParam("metropayType", model.getMetropayType());
        behavor.addExtParam("userId", model.getUserId());


        // Registers an upload size of 1 with the monitor logger for this event type before the
        // event is recorded, keyed by the same type string.
        LoggerFactory.getMonitorLogger().setUploadSize(model.getType(), 1);
        // Every record goes out under the fixed action name "event"; what distinguishes records is
        // the Behavor's type, seed id and extra parameters.
        LoggerFactory.getBehavorLogger().event("event", behavor);
    }

    /**
     * A mutable record with one String per uploaded field. Each setter returns this for chaining,
     * and builder() simply constructs a new empty instance. No locking is used; each event method
     * creates its own instance inside one task, so no two threads share it.
     */
    public static class BuriedPointInfoModel {
        private String mobile;
        /**
         * Written by both setVersion and setAppVersion, and read by both getVersion and
         * getAppVersion.
         */
        private String appVersion;
        private String system;
        private String time;
        private String type;
        private String successOrFail;
        /**
         * Uploaded under the gateId key by sendBehavor. The station event methods fill it with
         * MetroQrCodeOperator.gatesId, and gateserror fills it with its argument.
         */
        private String stationId;
        private String phoneType;
        private String failReason;
        private String qrStatus;
        private String stationName;
        /**
         * Filled only by the two cross-city entry and exit methods through setGateId. sendBehavor
         * does not read this field; its gateId key comes from stationId.
         */
        private String gateId;
        /**
         * Durations arrive as caller-formatted strings, so their units are whatever each caller
         * chose.
         */
        private String consuming;
        private String bleFailCode;
        private String remark;
        private String cardType;
        private String cityName;
        private String outStation;
        private String inStation;
        private String consumeType;

        private String title;
        private String typeName;
        private String mac;
        private String imei;
        private String metropayType;
        private String userId;


        public BuriedPointInfoModel() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Returns a new model each time, so a chain started here never sees fields left over from
         * an earlier event.
         */
        public static BuriedPointInfoModel builder() {
            return new BuriedPointInfoModel();
        }

        public String getMobile() {
            return mobile;
        }

        public BuriedPointInfoModel setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        /**
         * Alias of getAppVersion over the same field.
         */
        public String getVersion() {
            return appVersion;
        }

        /**
         * Alias of setAppVersion. The event methods use this name, and sendBehavor reads the value
         * back through getAppVersion.
         */
        public BuriedPointInfoModel setVersion(String version) {
            this.appVersion = version;
            return this;
        }

        public String getSystem() {
            return system;
        }

        public BuriedPointInfoModel setSystem(String system) {
            this.system = system;
            return this;
        }

        public String getTime() {
            return time;
        }

        public BuriedPointInfoModel setTime(String time) {
            this.time = time;
            return this;
        }

        public String getType() {
            return type;
        }

        public BuriedPointInfoModel setType(String type) {
            this.type = type;
            return this;
        }

        public String getSuccessOrFail() {
            return successOrFail;
        }

        public BuriedPointInfoModel setSuccessOrFail(String successOrFail) {
            this.successOrFail = successOrFail;
            return this;
        }

        public String getStationId() {
            return stationId;
        }

        public BuriedPointInfoModel setStationId(String stationId) {
            this.stationId = stationId;
            return this;
        }

        public String getPhoneType() {
            return phoneType;
        }

        public BuriedPointInfoModel setPhoneType(String phoneType) {
            this.phoneType = phoneType;
            return this;
        }

        public String getAppVersion() {
            return appVersion;
        }

        /**
         * Writes the same field as setVersion; whichever of the two is called last wins.
         */
        public BuriedPointInfoModel setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public String getFailReason() {
            return failReason;
        }

        public BuriedPointInfoModel setFailReason(String failReason) {
            this.failReason = failReason;
            return this;
        }

        public String getQrStatus() {
            return qrStatus;
        }

        public BuriedPointInfoModel setQrStatus(String qrStatus) {
            this.qrStatus = qrStatus;
            return this;
        }

        public String getStationName() {
            return stationName;
        }

        public BuriedPointInfoModel setStationName(String stationName) {
            this.stationName = stationName;
            return this;
        }

        public String getGateId() {
            return gateId;
        }

        /**
         * The value stored here is not part of the uploaded record, since sendBehavor builds its
         * gateId key from getStationId.
         */
        public BuriedPointInfoModel setGateId(String gateId) {
            this.gateId = gateId;
            return this;
        }

        public String getConsuming() {
            return consuming;
        }

        public BuriedPointInfoModel setConsuming(String consuming) {
            this.consuming = consuming;
            return this;
        }

        public String getBleFailCode() {
            return bleFailCode;
        }

        public BuriedPointInfoModel setBleFailCode(String bleFailCode) {
            this.bleFailCode = bleFailCode;
            return this;
        }

        public String getRemark() {
            return remark;
        }

        public BuriedPointInfoModel setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public String getCardType() {
            return cardType;
        }

        public BuriedPointInfoModel setCardType(String cardType) {
            this.cardType = cardType;
            return this;
        }

        public String getCityName() {
            return cityName;
        }

        public BuriedPointInfoModel setCityName(String cityName) {
            this.cityName = cityName;
            return this;
        }


        public String getInStation() {
            return inStation;
        }

        public BuriedPointInfoModel setInStation(String inStation) {
            this.inStation = inStation;
            return this;
        }

        public String getOutStation() {
            return outStation;
        }

        public BuriedPointInfoModel setOutStation(String outStation) {
            this.outStation = outStation;
            return this;
        }

        public String getConsumeType() {
            return consumeType;
        }

        public BuriedPointInfoModel setConsumeType(String consumeType) {
            this.consumeType = consumeType;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public BuriedPointInfoModel setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getTypeName() {
            return typeName;
        }

        public BuriedPointInfoModel setTypeName(String typeName) {
            this.typeName = typeName;
            return this;
        }

        public String getMac() {
            return mac;
        }

        public BuriedPointInfoModel setMac(String mac) {
            this.mac = mac;
            return this;
        }

        public String getImei() {
            return imei;
        }

        public BuriedPointInfoModel setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public String getMetropayType() {
            return metropayType;
        }

        public BuriedPointInfoModel setMetropayType(String metropayType) {
            this.metropayType = metropayType;
            return this;
        }

        public String getUserId() {
            return userId;
        }

        public BuriedPointInfoModel setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }


    /**
     * Pairs each numeric code string with a Chinese description. Of all these constants, only
     * Error30021 is used in this class, and only its code string is sent. The constants are not in
     * numeric order (the 20021 to 20025 block follows the 30xxx codes), so ordinal() and values()
     * order do not follow the codes.
     */
    public enum ErrorCode {

        /**
         * Codes 10000 to 10014 cover checks on the Bluetooth address, account token and
         * authentication code, issuer MAC, station, card type and diversification factor, plus QR
         * refresh limits, fetched QR data, clock checks, and entry and exit failures.
         */
        Error10000("10000", "手机蓝牙地址格式错误"),
        Error10001("10001", "账户token格式错误"),
        Error10002("10002", "账户认证码格式错误"),
        Error10003("10003", "发卡方mac格式错误"),
        Error10004("10004", "车站格式错误"),
        Error10005("10005", "卡类型错误"),
        Error10006("10006", "分散因子格式错误"),
        Error10007("10007", "分散因子过期"),
        Error10008("10008", "二维码刷新次数超出限制"),
        Error10009("10009", "二维码数据格式错误"),
        Error10010("10010", "网络获取二维码数据解析校验失败"),

        /**
         * Covers a device clock that reads earlier than the time of the request.
         */
        Error10011("10011", "系统时间小于申请时间"),

        Error10012("10012", "获取生码接口数据无返回"),
        //进站失败
        Error10013("10013", "进站失败"),
        //出站失败
        Error10014("10014", "出站失败"),

        /**
         * Codes 20000 to 20012 cover data packet length and MAC checks, gate write-back count,
         * missing BLE or BLE advertising support, an OS version below 5.0, Bluetooth start and
         * advertising failures, and saving or reading local QR data.
         */
        Error20000("20000", "数据包长度异常"),
        Error20001("20001", "数据包mac串校验异常"),
        Error20002("20002", "闸机回写二维码次数错误"),
        Error20003("20003", "该设备不支持BLE"),
        Error20004("20004", "该设备不支持BLE广播"),
        Error20005("20005", "该设备系统低于5.0"),
        Error20006("20006", "蓝牙打开失败"),
        Error20007("20007", "ble广播失败"),
        Error20011("20011", "本地二维码数据保存失败"),

        Error20012("20012", "本地二维码数据读取失败"),

        //开通接口
        Error30000("30000", "开通银联"),
        /**
         * The 3000x codes name account-opening paths and a balance top-up rather than describing
         * failures.
         */
        Error30001("30001", "开通支付宝"),
        Error30002("30002", "开通先享后付"),
        Error30003("30003", "充值余额"),

        /**
         * 30019 and 30020 mark cloud BOM entry and exit failures.
         */
        Error30019("30019", "云Bom进失败"),

        Error30020("30020", "云Bom出失败"),

        /**
         * Folder rename failure; its code string is what QrCodeDirectoryReNameError sends as the
         * fail reason.
         */
        Error30021("30021", "更改文件夹名 重命名失败"),


        /**
         * A second pair of entry and exit failure codes, separate from 10013 and 10014. Callers
         * choose which pair to report.
         */
        Error20021("20021", "进站失败"),
        Error20022("20022", "出站失败"),
        Error20023("20023", "蓝牙打开异常"),
        Error20024("20024", "无法生码"),

        /**
         * Marks a QR generation error tied to the cross-city flow, whose login event NingboLogin
         * records.
         */
        Error20025("20025", "宁波生码异常");


        /**
         * Kept as a String, not a number, so it can go straight into a model field such as
         * failReason.
         */
        private String errorCode;
        private String errorReason;

        /**
         * Runs once per constant when the enum class is initialised, storing the code and the
         * reason exactly as written in the declarations above.
         */
        ErrorCode(String errorCode, String errorReason) {
            this.errorCode = errorCode;
            this.errorReason = errorReason;
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        public String getErrorCode() {
            return errorCode;
        }

        /**
         * Enum constants are single shared objects, so this setter changes the code for every user
         * of that constant for the rest of the process. After a change, QrCodeDirectoryReNameError
         * would send the new value for Error30021.
         */
        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorReason() {
            return errorReason;
        }

        /**
         * Also changes the shared constant for the whole process, like setErrorCode.
         */
        public void setErrorReason(String errorReason) {
            this.errorReason = errorReason;
        }
    }

}
