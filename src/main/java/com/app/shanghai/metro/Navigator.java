/*
 * Turns the app's many navigation calls into Intents that start screens or services, and lets a
 * started screen read back what it was given. Openers go through intent(), which numbers the
 * arguments and stores each one by put()'s type rules; open() or openForResult() then starts the
 * intent. The readers go through arg() and extra(), which find the extras on whichever holder the
 * screen has. A few openers rewrite their argument first (openMerchant, openLine, openNotice), or
 * turn a type-1 Bundle into a ride-record upload instead of a screen. The only state kept is a
 * weak reference to the registered main screen.
 */
package com.app.shanghai.metro;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.service.StationRemindService;
import com.app.shanghai.metro.service.TrainRemindService;
import com.app.shanghai.metro.service.UploadTravelService;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.h5page.HtmlAct;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.ActivityManagerA;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * Opens the app's screens. Each opener puts the arguments after the context, in order, under
 * "navigator_arg_0", "navigator_arg_1"..., and the getX readers give the target screen its first
 * argument back. A Bundle argument's own keys are copied into the extras as well, so screens that
 * read them directly find them. Web pages open in H5ActivitiesActivity with its title and url
 * extras; HtmlBean pages in HtmlAct.
 */
public class Navigator {
    /**
     * Openers and readers must agree on this prefix, since arg(holder, 0) looks up exactly the key
     * intent() wrote for the first argument.
     */
    public static final String EXTRA_ARG = "navigator_arg_";
    /**
     * Opened by startUserAgreement, titled from the user_agreement string resource.
     */
    static final String AGREEMENT_URL = "http://www.agreement.example/pages/user/agreement.html";
    static final String PRIVACY_URL = "http://www.agreement.example/pages/user/privacy.html";
    // the help and customer-service pages the screens name elsewhere
    static final String HELP_URL = "http://help.example/pages/home/index.html";
    /**
     * Opened by openService and the openServicePage overloads with an empty title.
     */
    static final String SERVICE_URL = "https://cschat-ccs.aliyun.com/h5portal.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID";
    /**
     * Weak, so a registered main screen can still be collected after it is destroyed.
     * registerMain, unregisterMain and releaseMain are the only writers.
     */
    private static WeakReference<MainActivity> mainActivity;

    /**
     * Builds the intent every opener uses. Starting an activity from a context that is not an
     * Activity, such as the application or a service, needs FLAG_ACTIVITY_NEW_TASK or the platform
     * throws, so only that case gets the flag.
     */
    static Intent intent(Context context, Class<?> target, Object... args) {
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The position in the call decides the key, not the type: open(ctx, X.class, "a", 5) gives
        // navigator_arg_0 = "a" and navigator_arg_1 = 5. A null argument still uses up its index.
        for (int i = 0; i < args.length; i++) {
            put(intent, EXTRA_ARG + i, args[i]);
        }
        return intent;
    }

    /**
     * Stores one value under key using the narrowest extra type that fits. A null value stores
     * nothing, so the reader later gets null for that index.
     */
    static void put(Intent intent, String key, Object value) {
        if (value == null) {
            return;
        }
        // Bundle is itself Parcelable, so it must be tested before the Parcelable branch. Its keys
        // are copied flat into the extras and the whole bundle is also kept under key. The copied
        // keys overwrite extras of the same name put earlier, and a later argument can overwrite
        // them in turn.
        if (value instanceof Bundle) {
            intent.putExtras((Bundle) value);
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, String.valueOf(value));
        }
    }

    /**
     * A null context starts nothing; otherwise the screen starts at once with no result expected.
     */
    static void open(Context context, Class<?> target, Object... args) {
        if (context == null) {
            return;
        }
        context.startActivity(intent(context, target, args));
    }

    /** Started for a result when the context is a screen, which reads it in onActivityResult(requestCode). */
    static void openForResult(Context context, int requestCode, Class<?> target, Object... args) {
        // Only an Activity can receive a result, so any other context falls back to a plain start,
        // and no onActivityResult call will follow.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent(context, target, args), requestCode);
        } else {
            open(context, target, args);
        }
    }

    static void openWeb(Context context, Object title, Object url) {
        // Nothing opens when the url is null or its text is empty.
        if (context == null || url == null || TextUtils.isEmpty(String.valueOf(url))) {
            return;
        }
        // Title and url are stored twice: as navigator_arg_0 and navigator_arg_1 for the numbered
        // readers, and under the web screen's own title and url keys. A null title skips arg 0 but
        // still becomes "" under the title key. A non-String url follows put's type rules as arg 1
        // but is stored as text under the url key.
        Intent intent = intent(context, H5ActivitiesActivity.class, title, url);
        intent.putExtra(H5ActivitiesActivity.EXTRA_TITLE, title == null ? "" : String.valueOf(title));
        intent.putExtra(H5ActivitiesActivity.EXTRA_URL, String.valueOf(url));
        context.startActivity(intent);
    }

    /** The index-th argument the screen was opened with; holder is an Activity, Intent, Fragment or Bundle. */
    static <T> T arg(Object holder, int index) {
        // Index 2 reads "navigator_arg_2"; an index past the arguments the screen was opened with
        // gives null.
        return extra(holder, EXTRA_ARG + index);
    }

    /** The extra under key; holder is an Activity, Intent, Fragment or Bundle. */
    @SuppressWarnings("unchecked")
    static <T> T extra(Object holder, String key) {
        // Each holder kind keeps its extras in a different place. A holder of any other type, or
        // one with no extras, gives null.
        Bundle extras = null;
        if (holder instanceof Activity) {
            Intent intent = ((Activity) holder).getIntent();
            extras = intent == null ? null : intent.getExtras();
        } else if (holder instanceof Intent) {
            extras = ((Intent) holder).getExtras();
        } else if (holder instanceof Fragment) {
            // A fragment with no arguments of its own falls back to its activity's intent, so a
            // fragment shown inside the opened screen can read that screen's arguments.
            extras = ((Fragment) holder).getArguments();
            if (extras == null && ((Fragment) holder).getActivity() != null) {
                extras = ((Fragment) holder).getActivity().getIntent().getExtras();
            }
        } else if (holder instanceof Bundle) {
            extras = (Bundle) holder;
        }
        // The cast is unchecked: asking for the wrong T does not fail here, but throws
        // ClassCastException where the caller assigns the result.
        return extras == null ? null : (T) extras.get(key);
    }

    public static <T> T getRoutePlaningReq(Object holder) {
        // Returns the first argument as it was passed, with no conversion, typed by the caller's
        // assignment.
        return arg(holder, 0);
    }

    public static void dialPhone(Context context, Object phone) {
        // ACTION_DIAL only opens the dialer with "tel:" plus the number's text filled in; it
        // places no call. Like intent(), it adds NEW_TASK for a context that is not an Activity.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void exitApp(Context context) {
        ActivityManagerA.getInstance().exit();
    }

    public static void goBack(Context context) {
        // Only an Activity can be finished; any other context is ignored.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void registerMain(MainActivity activity) {
        // Replaces whatever main screen was registered before; the reference does not keep the
        // screen alive.
        mainActivity = new WeakReference<>(activity);
    }

    public static void unregisterMain(MainActivity activity) {
        // The reference is cleared only while it still points to this activity. So a newer main
        // screen that registered before the old one unregisters stays registered.
        if (mainActivity != null && mainActivity.get() == activity) {
            mainActivity.clear();
        }
    }

    public static void releaseMain(MainActivity activity) {
        // Unlike unregisterMain, this always leaves the field null, whichever screen was
        // registered.
        unregisterMain(activity);
        mainActivity = null;
    }

    /** Once the phone's permissions are granted, a signed-in user's ride records are uploaded. */
    public static void onPermissionsGranted(Context context) {
        // A user who is not signed in gets no upload started.
        if (AppUserInfoUitl.getInstance().isLogin()) {
            startSyncService(context, null);
        }
    }

    /** Uploads the stored ride records; the bundle (type 1) travels as the service's "PARCELABLE". */
    public static void startSyncService(Context context, Object bundle) {
        // UploadTravelService starts even with no bundle, as onPermissionsGranted passes null.
        // Only a real Bundle is attached, under "PARCELABLE".
        Intent intent = new Intent(context, UploadTravelService.class);
        if (bundle instanceof Bundle) {
            intent.putExtra("PARCELABLE", (Bundle) bundle);
        }
        context.startService(intent);
    }

    /** A call given that bundle (type 1) after a ride was saved means the upload, not a screen. */
    static boolean uploads(Context context, Object arg) {
        // getInt gives 0 when "type" is missing, so only a Bundle whose "type" is exactly 1 is
        // diverted to the upload. Callers open their screen only when this returns false, so a
        // Bundle with type 2 opens the screen with the bundle's keys.
        if (arg instanceof Bundle && ((Bundle) arg).getInt("type") == 1) {
            startSyncService(context, arg);
            return true;
        }
        return false;
    }

    public static void startStationRemind(Context context) {
        // Start and stop name the same component, so stopStationRemind ends what
        // startStationRemind began. Starting an already running service does not create a second
        // instance.
        context.startService(new Intent(context, StationRemindService.class));
    }

    public static void stopStationRemind(Context context) {
        context.stopService(new Intent(context, StationRemindService.class));
    }

    public static void startTrainRemind(Context context) {
        // Same start and stop pairing as the station reminder, for TrainRemindService.
        context.startService(new Intent(context, TrainRemindService.class));
    }

    public static void stopTrainRemind(Context context) {
        context.stopService(new Intent(context, TrainRemindService.class));
    }

    /** Shows the point in the phone's map app. */
    public static void showLocation(Context context, LatLng latLng) {
        if (latLng == null) {
            return;
        }
        // Builds a "geo:lat,lng" URI, e.g. 31.2 and 121.4 give "geo:31.2,121.4".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude));
        // Starts only when some installed app handles the URI, since startActivity with no handler
        // would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /** Leaves the map shown by showLocation and comes back to the screen. */
    public static void hideLocation(Context context, LatLng latLng) {
        // Starting the screen's own class with FLAG_ACTIVITY_REORDER_TO_FRONT brings its existing
        // instance forward instead of stacking a new one. A non-Activity context does nothing.
        if (context instanceof Activity) {
            Intent back = new Intent(context, context.getClass());
            back.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(back);
        }
    }

    public static void openAlipayApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp"));
        // As in showLocation, when no installed app handles the scheme nothing happens, rather
        // than an exception.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /** A native page is named by its screen's class; anything else is opened as a web page. */
    public static void openNativePage(Context context, Object page) {
        // A null page, or one whose text is empty, opens nothing.
        String name = page == null ? "" : String.valueOf(page);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // A leading dot names a class under the app's ui package: with package name
        // "com.app.shanghai.metro", ".main.MainActivity" becomes
        // "com.app.shanghai.metro.ui.main.MainActivity". Any other text is taken as a full class
        // name.
        String className = name.startsWith(".") ? context.getPackageName() + ".ui" + name : name;
        try {
            Class<?> target = Class.forName(className);
            // A class that exists but is not an Activity falls through to the web branch, just
            // like a name that matches no class.
            if (Activity.class.isAssignableFrom(target)) {
                open(context, target);
                return;
            }
        } catch (ClassNotFoundException e) {
        }
        // Anything that did not open as a screen is handed to openWeb as the url with an empty
        // title, so a web address passed as page opens in the web screen.
        openWeb(context, "", name);
    }

    public static void startNativePage(Context context, Object page) {
        openNativePage(context, page);
    }

    /** A tapped splash advert or push message: its url opens as a web page. */
    public static void navigate(Context context, Object titleOrType, Object url) {
        // A non-String first value, such as a message type number, becomes an empty title, so only
        // text ever shows as the title.
        openWeb(context, titleOrType instanceof String ? titleOrType : "", url);
    }

    /** A finished ride leaving the gate: the result page gets the bundle's keys; the upload bundle uploads it. */
    public static void navigate(Context context, Object bundle) {
        // A type-1 Bundle starts the upload and opens no screen. Anything else opens the result
        // screen, with a Bundle's keys copied in by put().
        if (!uploads(context, bundle)) {
            open(context, com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity.class, bundle);
        }
    }

    /** The first argument as text: a String as it is, a number or flag by its value, anything else null. */
    static String stringArg(Object holder) {
        // A Bundle, Parcelable or other object gives null rather than its toString. Integer 7
        // gives "7", Boolean true gives "true".
        Object value = arg(holder, 0);
        if (value instanceof String) {
            return (String) value;
        }
        return value instanceof Number || value instanceof Boolean ? String.valueOf(value) : null;
    }

    /** The first argument as a number: an Integer, or text holding one; 0 otherwise. */
    static int intArg(Object holder) {
        Object value = arg(holder, 0);
        // Any Number is truncated by intValue: 3.9 gives 3, and a Long outside the int range
        // wraps.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Text is trimmed first, so " 12 " gives 12. "abc" or "" throws NumberFormatException
            // and gives 0, as does a missing argument.
            return value == null ? 0 : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The merchant-open page reads a QrMarchant; a merchant id alone becomes one. */
    static void openMerchant(Context context, Object merchantOrId) {
        Object merchant = merchantOrId;
        // A String id becomes a QrMarchant with only merchantId set. Any other object, a
        // QrMarchant included, passes unchanged, and null opens the page with no argument.
        if (merchantOrId instanceof String) {
            QrMarchant qrMarchant = new QrMarchant();
            qrMarchant.merchantId = (String) merchantOrId;
            merchant = qrMarchant;
        }
        open(context, com.app.shanghai.metro.ui.ticket.sjbus.SJBusOpenActivity.class, merchant);
    }

    /** The line page reads a Line; a line number, or a Bundle holding "lineNo", becomes one. */
    static void openLine(Context context, Object lineOrNo) {
        Object line = lineOrNo;
        // lineNo comes from the Bundle's "lineNo" or from the String itself, so "2" opens the page
        // with a Line whose lineNo is "2". A Bundle without that key stays as it is, so the page
        // gets its keys copied and the Bundle as its first argument.
        String lineNo = lineOrNo instanceof Bundle ? ((Bundle) lineOrNo).getString("lineNo")
                : lineOrNo instanceof String ? (String) lineOrNo : null;
        if (lineNo != null) {
            Line l = new Line();
            l.lineNo = lineNo;
            line = l;
        }
        open(context, com.app.shanghai.metro.ui.linedetails.LineDetailsActivity.class, line);
    }

    public static String getAccountNo(Object holder) {
        // Goes through stringArg, so an account number passed as a number comes back as its text
        // and a missing one as null.
        return stringArg(holder);
    }

    public static <T> T getBean(Object holder) {
        // This and the other generic readers return the first argument as passed. Assigning it to
        // the wrong type, e.g. String s = getBean(this) on a Parcelable argument, throws
        // ClassCastException at that assignment.
        return arg(holder, 0);
    }

    public static String getBizCode(Object holder) {
        return stringArg(holder);
    }

    public static <T> T getBundle(Object holder) {
        // The Bundle kept under navigator_arg_0; put() also copied its keys into the extras
        // directly, so both ways of reading them work.
        return arg(holder, 0);
    }

    public static String getCashPledge(Object holder) {
        return stringArg(holder);
    }

    public static String getCityCode(Object holder) {
        return stringArg(holder);
    }

    public static <T> T getContractType(Object holder) {
        // Returned raw: an int contract type comes back as Integer and text as String, whichever
        // was passed.
        return arg(holder, 0);
    }

    public static <T> T getExtra(Object holder) {
        return arg(holder, 0);
    }

    public static <T> T getExtraData(Object holder) {
        return arg(holder, 0);
    }

    public static <T> T getExtraObject(Object holder) {
        return arg(holder, 0);
    }

    public static <T> T getExtras(Object holder) {
        return arg(holder, 0);
    }

    public static <T> T getIntentData(Object holder) {
        return arg(holder, 0);
    }

    public static <T> T getIntentExtra(Object holder) {
        return arg(holder, 0);
    }

    public static <T> T getIntentModel(Object holder) {
        return arg(holder, 0);
    }

    /** The first argument, or what a screen put itself under "PARCELABLE" (the apology letter list). */
    public static <T> T getIntentObject(Object holder) {
        // Any non-null first argument wins; only when there is none is "PARCELABLE" read from the
        // same holder through extra().
        T value = arg(holder, 0);
        return value != null ? value : Navigator.<T>extra(holder, "PARCELABLE");
    }

    public static String getIntentString(Object holder) {
        return stringArg(holder);
    }

    public static String getLineCode(Object holder) {
        return stringArg(holder);
    }

    public static String getProductCode(Object holder) {
        return stringArg(holder);
    }

    public static int getRideType(Object holder) {
        // Through intArg a missing or non-numeric ride type gives 0, so 0 cannot be told apart
        // from an absent type.
        return intArg(holder);
    }

    public static <T> T getRoutePlan(Object holder) {
        return arg(holder, 0);
    }

    public static <T> T getSerializable(Object holder) {
        return arg(holder, 0);
    }

    public static <T> T getSerializableParam(Object holder) {
        return arg(holder, 0);
    }

    public static String getShareBikeUrl(Object holder) {
        // The url comes back as text only if it was passed as a String, number or flag; a Uri or
        // other object gives null.
        return stringArg(holder);
    }

    public static String getStationChoiceMode(Object holder) {
        return stringArg(holder);
    }

    public static String getStationName(Object holder) {
        return stringArg(holder);
    }

    public static String getStringExtra(Object holder) {
        return stringArg(holder);
    }

    public static int getTieUpFlowType(Object holder) {
        // Same rule as getRideType: an absent or unreadable flow type reads as 0.
        return intArg(holder);
    }

    public static String getTieUpPhone(Object holder) {
        return stringArg(holder);
    }

    public static String getUserId(Object holder) {
        return stringArg(holder);
    }

    public static void goHome(Context context) {
        // No arguments are passed, so the intent carries no extras; a non-Activity context still
        // gets NEW_TASK from intent().
        open(context, com.app.shanghai.metro.ui.main.MainActivity.class);
    }

    public static void goToEnterPassages(Context context, Object arg1) {
        // EnterPassageInfoAct gets arg1 under navigator_arg_0; openStationExits opens the same
        // screen the same way.
        open(context, com.app.shanghai.metro.ui.enterpassage.EnterPassageInfoAct.class, arg1);
    }

    public static void goToLogin(Context context) {
        open(context, com.app.shanghai.metro.ui.user.login.UserLoginActivity.class);
    }

    public static void goToRoutePlaning(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.recommendroute.RecommendRouteAct.class, arg1);
    }

    public static void goToStationDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.stationdetails.StationDetailsActivity.class, arg1);
    }

    public static void goToToilet(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.toilet.ToiletInfoActivity.class, arg1);
    }

    public static void navigateAfterLogout(Context context) {
        // Opens the login screen with no arguments, the same as the other login openers.
        open(context, com.app.shanghai.metro.ui.user.login.UserLoginActivity.class);
    }

    public static void navigateOnDialogSure(Context context) {
        open(context, com.app.shanghai.metro.ui.main.MainActivity.class);
    }

    public static void notifyEnterStation(Context context, Object arg1) {
        // Opens InSuccessActivity directly with no upload check, unlike navigate(context, bundle),
        // so a type-1 Bundle here opens the screen with its keys.
        open(context, com.app.shanghai.metro.ui.ticket.insuccess.InSuccessActivity.class, arg1);
    }

    public static void notifyExitStation(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity.class, arg1);
    }

    public static void openAbout(Context context) {
        open(context, com.app.shanghai.metro.ui.aboutinfo.AboutInfoAct.class);
    }

    public static void openBizCode(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.open.ThridOpenRidingActivity.class, arg1);
    }

    public static void openBluetoothGuide(Context context) {
        open(context, com.app.shanghai.metro.ui.main.GuideActivity.class);
    }

    public static void openBluetoothMode(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.bluetooth.PeripheralActivity.class, arg1);
    }

    public static void openCityList(Context context) {
        open(context, com.app.shanghai.metro.ui.main.CityChooseActivity.class);
    }

    public static void openCollects(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.collect.CollectionActivity.class);
    }

    public static void openCompanySetting(Context context) {
        open(context, com.app.shanghai.metro.ui.search.SearchStationActivity.class);
    }

    public static void openCountryList(Context context) {
        // Uses request code 1000, which the calling screen checks in onActivityResult. The country
        // openers and toSelectStation share this code, so a screen using both must tell their
        // results apart some other way.
        openForResult(context, 1000, com.app.shanghai.metro.ui.user.country.ChooseCountryActivity.class);
    }

    public static void openEnterStationPage(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.insuccess.InSuccessActivity.class, arg1);
    }

    public static void openExitStationPage(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity.class, arg1);
    }

    public static void openFailurePage(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity.class, arg1);
    }

    public static void openFaq(Context context) {
        open(context, com.app.shanghai.metro.ui.suggestions.SuggestListAct.class);
    }

    public static void openFeedback(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.suggestions.SuggestionTypeAct.class, arg1);
    }

    public static void openGuide(Context context) {
        open(context, com.app.shanghai.metro.ui.line.LineListActivity.class);
    }

    public static void openGuidePage(Context context) {
        open(context, com.app.shanghai.metro.ui.main.GuideActivity.class);
    }

    public static void openHelp(Context context) {
        // Opens HELP_URL with an empty title, so the web screen's title extra is "".
        openWeb(context, "", HELP_URL);
    }

    public static void openHelpDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.main.GuideActivity.class, arg1);
    }

    public static void openHomeSetting(Context context) {
        open(context, com.app.shanghai.metro.ui.search.SearchStationActivity.class);
    }

    /** Hongqiao Railway Station's level diagram (the screen reads the station it shows). */
    public static void openHongqiaoStationGuide(Context context) {
        // Only stName is set; the level diagram screen gets this Station as its first argument.
        com.app.shanghai.metro.output.Station hongqiao = new com.app.shanghai.metro.output.Station();
        hongqiao.stName = "虹桥火车站";
        open(context, com.app.shanghai.metro.ui.stationleveldiagram.StationLevelDiagramAct.class, hongqiao);
    }

    public static void openHtml(Context context, Object arg1) {
        // HtmlAct receives arg1 as passed under navigator_arg_0; the other HtmlAct openers below
        // do the same.
        open(context, HtmlAct.class, arg1);
    }

    public static void openHtmlPage(Context context, Object arg1) {
        open(context, HtmlAct.class, arg1);
    }

    public static void openKindDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.suggestions.SuggestionEditorAct.class, arg1);
    }

    public static void openLanguage(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.language.LanguageActivity.class);
    }

    public static void openLineCollect(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.mine.collect.CollectionLineDetailActivity.class, arg1);
    }

    public static void openLineCollectList(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.collect.CollectionActivity.class);
    }

    public static void openLineDetails(Context context, Object arg1) {
        // Goes through openLine, so a line number given as text, or a Bundle with "lineNo",
        // reaches the page as a Line.
        openLine(context, arg1);
    }

    public static void openLineRunInfo(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.rundetails.RunningDetailsActivity.class, arg1);
    }

    public static void openLineStationDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.arrivalreminding.ArrivalRemindingActivity.class, arg1);
    }

    public static void openLineTimetable(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.arrivalreminding.ArrivalRemindingActivity.class, arg1);
    }

    public static void openLogin(Context context) {
        open(context, com.app.shanghai.metro.ui.user.login.UserLoginActivity.class);
    }

    public static void openLoginWithMessage(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.user.login.UserLoginActivity.class, arg1);
    }

    public static void openMap(Context context) {
        open(context, com.app.shanghai.metro.ui.line.LineListActivity.class);
    }

    public static void openMapPage(Context context) {
        open(context, com.app.shanghai.metro.ui.line.LineListActivity.class);
    }

    public static void openMetroPay(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.wallet.MyWalletAct.class);
    }

    public static void openNearby(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.bustime.BusTimeActivity.class, arg1);
    }

    public static void openNoCoupons(Context context) {
        open(context, com.app.shanghai.metro.ui.rightsandinterests.MyRightsInterestsNoConpusActivity.class);
    }

    public static void openNotice(Context context, Object arg1) {
        // A Notice is reduced to its lineId, so RunningDetailsActivity's first argument is the id,
        // not the Notice; any other value passes unchanged.
        open(context, com.app.shanghai.metro.ui.rundetails.RunningDetailsActivity.class, arg1 instanceof Notice ? ((Notice) arg1).lineId : arg1);
    }

    public static void openNoticeList(Context context) {
        open(context, com.app.shanghai.metro.ui.running.RunInfoActivity.class);
    }

    public static void openPage(Context context, Object arg1) {
        // Goes through openMerchant, as do the QR and app-page openers below, so a bare merchant
        // id is wrapped into a QrMarchant.
        openMerchant(context, arg1);
    }

    public static void openPayPage(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.open.OpenRidingActivity.class, arg1);
    }

    public static void openPaySet(Context context) {
        open(context, com.app.shanghai.metro.ui.payset.PaySetActivity.class);
    }

    public static void openPayType(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.open.OpenRidingActivity.class, arg1);
    }

    public static void openPayment(Context context) {
        open(context, com.app.shanghai.metro.ui.payset.PaySetActivity.class);
    }

    public static void openPlace(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.choicestation.ChoiceStationActivity.class, arg1);
    }

    public static void openPointPicker(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.search.SearchStationActivity.class, arg1);
    }

    public static void openPointSearch(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.search.SearchStationActivity.class, arg1);
    }

    public static void openQrCodePage(Context context, Object arg1) {
        openMerchant(context, arg1);
    }

    public static void openQrPage(Context context, Object arg1) {
        openMerchant(context, arg1);
    }

    public static void openQrTicket(Context context, Object arg1) {
        openMerchant(context, arg1);
    }

    public static void openRechargeResult(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.mine.wallet.PaySuccessAct.class, arg1);
    }

    public static void openRecord(Context context) {
        // With no argument this always opens the record screen; the overload below may divert to
        // an upload instead.
        open(context, com.app.shanghai.metro.ui.ridingrecord.RidingRecordActivity.class);
    }

    public static void openRecord(Context context, Object arg1) {
        // A type-1 Bundle starts the upload instead of opening the record screen.
        if (!uploads(context, arg1)) {
            open(context, com.app.shanghai.metro.ui.ridingrecord.RidingRecordActivity.class, arg1);
        }
    }

    public static void openRecordList(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ridingrecord.RidingRecordActivity.class, arg1);
    }

    public static void openRefundCourse(Context context) {
        open(context, com.app.shanghai.metro.ui.refund.detail.ReFundDetailActivity.class);
    }

    public static void openRideDetail(Context context, Object arg1) {
        // The ride detail screen opens only when uploads() did not take the argument.
        if (!uploads(context, arg1)) {
            open(context, com.app.shanghai.metro.ui.bom.outStation.OutActivity.class, arg1);
        }
    }

    public static void openRideGuide(Context context) {
        open(context, com.app.shanghai.metro.ui.main.GuideActivity.class);
    }

    public static void openRouteDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.recommendroute.RecommendRouteDetailAct.class, arg1);
    }

    public static void openRoutePlan(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.recommendroute.RecommendRouteAct.class, arg1);
    }

    public static void openRoutePlanning(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.recommendroute.SearchRouteActivity.class, arg1);
    }

    public static void openScanPage(Context context) {
        open(context, com.app.shanghai.metro.ui.scan.ScanCodeActivity.class);
    }

    public static void openScanner(Context context) {
        open(context, com.app.shanghai.metro.ui.scan.ScanCodeActivity.class);
    }

    public static void openSearch(Context context) {
        open(context, com.app.shanghai.metro.ui.search.SearchStationActivity.class);
    }

    public static void openSearchPoint(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.search.SearchStationActivity.class, arg1);
    }

    public static void openService(Context context) {
        // Opens SERVICE_URL with an empty title; openWeb's empty-url check never stops it, since
        // the constant has text.
        openWeb(context, "", SERVICE_URL);
    }

    public static void openServicePage(Context context) {
        openWeb(context, "", SERVICE_URL);
    }

    public static void openServicePage(Context context, Object arg1) {
        openWeb(context, "", SERVICE_URL);
    }

    public static void openShareBikeUrl(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.sharebike.ShareBikeActivity.class, arg1);
    }

    public static void openStation(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.stationdetails.StationDetailsActivity.class, arg1);
    }

    public static void openStationExits(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.enterpassage.EnterPassageInfoAct.class, arg1);
    }

    public static void openStationFacilities(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.stationfacility.StationFacilityActivity.class, arg1);
    }

    public static void openStationMap(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.stationleveldiagram.StationLevelDiagramAct.class, arg1);
    }

    public static void openStationPlan(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.stationleveldiagram.StationLevelDiagramAct.class, arg1);
    }

    public static void openStationTimetable(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.arrivalreminding.ArrivalRemindingActivity.class, arg1);
    }

    public static void openStep(Context context, Object arg1) {
        // OpenRidingActivity receives arg1 under navigator_arg_0, as from openPayPage, openPayType
        // and startPayOpen.
        open(context, com.app.shanghai.metro.ui.ticket.open.OpenRidingActivity.class, arg1);
    }

    public static void openSubwayDetail(Context context) {
        open(context, com.app.shanghai.metro.ui.line.LineListActivity.class);
    }

    public static void openSuccessPage(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.insuccess.InSuccessActivity.class, arg1);
    }

    public static void openTicketByQrType(Context context, Object arg1) {
        openMerchant(context, arg1);
    }

    public static void openTicketPage(Context context, Object arg1) {
        if (!uploads(context, arg1)) {
            // The in-station screen opens only when the argument is not a type-1 Bundle.
            open(context, com.app.shanghai.metro.ui.bom.inStation.InActivity.class, arg1);
        }
    }

    public static void openUrl(Context context, Object arg1) {
        // In the one-argument form the argument is the url and the title is ""; a null or empty
        // url opens nothing.
        openWeb(context, "", arg1);
    }

    public static void openUrl(Context context, Object arg1, Object arg2) {
        // In the two-argument form the first value is the title and the second the url; a
        // non-String title is still shown as its text.
        openWeb(context, arg1, arg2);
    }

    public static void openVoiceSearch(Context context) {
        open(context, com.app.shanghai.metro.ui.search.SearchVoiceActivity.class);
    }

    public static void openWebPage(Context context, Object arg1) {
        openWeb(context, "", arg1);
    }

    public static void openWebPage(Context context, Object arg1, Object arg2) {
        openWeb(context, arg1, arg2);
    }

    public static void openWebView(Context context, Object arg1, Object arg2) {
        openWeb(context, arg1, arg2);
    }

    public static void showEnterStationResult(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.insuccess.InSuccessActivity.class, arg1);
    }

    public static void showExitStationResult(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity.class, arg1);
    }

    public static void startAboutActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.aboutinfo.AboutInfoAct.class);
    }

    /** Opens nothing: the app has no screen or operation for applying for an apology letter. */
    public static void startApologyLetterApply(Context context) {
    }

    public static void startAppPage(Context context, Object arg1) {
        openMerchant(context, arg1);
    }

    public static void startBillDetail(Context context, Object arg1) {
        // BillDetailAct reads arg1 back through one of the numbered readers, as navigator_arg_0.
        open(context, com.app.shanghai.metro.ui.mine.wallet.detail.billdetail.BillDetailAct.class, arg1);
    }

    public static void startBindPhone(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.user.bind.BindPhoneActivity.class, arg1);
    }

    public static void startCollectionActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.collect.CollectionActivity.class);
    }

    public static void startCountryPicker(Context context) {
        // Request code 1000 again; from a non-Activity context the picker opens but sends no
        // result back.
        openForResult(context, 1000, com.app.shanghai.metro.ui.user.country.ChooseCountryActivity.class);
    }

    public static void startCountrySelect(Context context) {
        openForResult(context, 1000, com.app.shanghai.metro.ui.user.country.ChooseCountryActivity.class);
    }

    public static void startCountrySelectActivity(Context context) {
        openForResult(context, 1000, com.app.shanghai.metro.ui.user.country.ChooseCountryActivity.class);
    }

    public static void startHelpCenter(Context context) {
        open(context, com.app.shanghai.metro.ui.main.GuideActivity.class);
    }

    public static void startHelpDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.main.GuideActivity.class, arg1);
    }

    public static void startHtmlActivity(Context context, Object arg1) {
        open(context, HtmlAct.class, arg1);
    }

    public static void startHtmlView(Context context, Object arg1) {
        open(context, HtmlAct.class, arg1);
    }

    public static void startIdentityCard(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.mine.account.tieup.IdentityCardActivity.class, arg1);
    }

    public static void startIdentityNextStep(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.account.tieup.TieUpNewPhoneActivity.class);
    }

    public static void startInfoList(Context context) {
        open(context, com.app.shanghai.metro.ui.infolist.InfoListAct.class);
    }

    public static void startLineCollectDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.mine.collect.CollectionLineDetailActivity.class, arg1);
    }

    public static void startLineDetail(Context context, Object arg1) {
        // Same path as openLineDetails, through openLine.
        openLine(context, arg1);
    }

    public static void startLogin(Context context) {
        open(context, com.app.shanghai.metro.ui.user.login.UserLoginActivity.class);
    }

    public static void startLoginActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.user.login.UserLoginActivity.class);
    }

    public static void startMain(Context context) {
        open(context, com.app.shanghai.metro.ui.main.MainActivity.class);
    }

    public static void startMainActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.main.MainActivity.class);
    }

    public static void startMemberActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.member.MemberActivity.class);
    }

    public static void startMerchantOpen(Context context, Object arg1) {
        openMerchant(context, arg1);
    }

    public static void startMessageActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.messagetotal.MessageTotalActivity.class);
    }

    public static void startMessageList(Context context) {
        open(context, com.app.shanghai.metro.ui.messagetotal.messagelist.MessageListActivity.class);
    }

    public static void startMessageList(Context context, Object arg1) {
        // The overload without an argument opens the same list with no extras, so its readers get
        // null.
        open(context, com.app.shanghai.metro.ui.messagetotal.messagelist.MessageListActivity.class, arg1);
    }

    public static void startMyRightsActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.rightsandinterests.MyRightsInterestsActivity.class);
    }

    public static void startNotice(Context context) {
        open(context, com.app.shanghai.metro.ui.running.RunInfoActivity.class);
    }

    public static void startOpenSure(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.open.OpenSureActivity.class, arg1);
    }

    public static void startPayOpen(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.open.OpenRidingActivity.class, arg1);
    }

    public static void startPrivacy(Context context) {
        // The title is read from the string resources at call time, in the current locale.
        openWeb(context, context.getString(R.string.privacy_policy), PRIVACY_URL);
    }

    public static void startQrCodePage(Context context, Object arg1) {
        openMerchant(context, arg1);
    }

    public static void startRegister(Context context) {
        open(context, com.app.shanghai.metro.ui.user.register.UserRegisterActivity.class);
    }

    public static void startRideResult(Context context, Object arg1) {
        // The ride result screen opens only when uploads() did not take the argument.
        if (!uploads(context, arg1)) {
            open(context, com.app.shanghai.metro.ui.bomXiaMen.BomXiaMenActivity.class, arg1);
        }
    }

    public static void startRouteDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.recommendroute.RecommendRouteDetailAct.class, arg1);
    }

    public static void startRoutePlaning(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.recommendroute.RecommendRouteAct.class, arg1);
    }

    public static void startScan(Context context) {
        open(context, com.app.shanghai.metro.ui.scan.ScanCodeActivity.class);
    }

    public static void startSearch(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.search.SearchStationActivity.class, arg1);
    }

    public static void startSettingActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.setting.SettingActivity.class);
    }

    public static void startShareImage(Context context, Object arg1) {
        // SendToEmailActivity receives arg1 under navigator_arg_0 and reads it back with one of
        // the numbered readers.
        open(context, com.app.shanghai.metro.ui.apologyletter.detail.SendToEmailActivity.class, arg1);
    }

    public static void startStationChoice(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.choicestation.ChoiceStationActivity.class, arg1);
    }

    public static void startStationDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.stationdetails.StationDetailsActivity.class, arg1);
    }

    public static void startStationRunTimeList(Context context) {
        open(context, com.app.shanghai.metro.ui.runtimelist.LineListRunActivity.class);
    }

    public static void startTicketRecord(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ridingrecord.RidingRecordActivity.class, arg1);
    }

    public static void startTieUpNewPhone(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.account.tieup.TieUpNewPhoneActivity.class);
    }

    public static void startTieUpSuccess(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.mine.account.tieup.TieUpSuccessActivity.class, arg1);
    }

    public static void startTrainDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.arrivalreminding.traindetails.TrainDdetailsActivity.class, arg1);
    }

    public static void startTravelRecord(Context context) {
        open(context, com.app.shanghai.metro.ui.ridingrecord.RidingRecordActivity.class);
    }

    public static void startTripRemindActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.goout.notify.TripRemindActivity.class);
    }

    public static void startUnSubscribeEnsure(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.mine.account.unsubscribe.UnSubscribeEnsureActivity.class, arg1);
    }

    public static void startUnSubscribeStep(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.mine.account.unsubscribe.UnSubscribeReasonActivity.class, arg1);
    }

    public static void startUnSubscribeSuccess(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.account.unsubscribe.UnSubscribeSuccessActivity.class);
    }

    public static void startUserAgreement(Context context) {
        // As in startPrivacy, the title comes from the string resources at call time.
        openWeb(context, context.getString(R.string.user_agreement), AGREEMENT_URL);
    }

    public static void startUserInfoActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.userinfo.UserInfoActivity.class);
    }

    public static void startVoicePoiList(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.search.SearchVoicePoiListActivity.class, arg1);
    }

    public static void startWalletActivity(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.wallet.MyWalletAct.class);
    }

    public static void startWebActivity(Context context, Object arg1, Object arg2) {
        // The first value is the title and the second the url, as in every two-argument web opener
        // here.
        openWeb(context, arg1, arg2);
    }

    public static void startWebView(Context context, Object arg1, Object arg2) {
        openWeb(context, arg1, arg2);
    }

    public static void toAddTripRemind(Context context) {
        open(context, com.app.shanghai.metro.ui.goout.history.HistoryTripActivity.class);
    }

    public static void toBalance(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.wallet.balance.BalanceActivity.class);
    }

    public static void toBalanceDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.refund.ReFundActivity.class, arg1);
    }

    public static void toBomIn(Context context) {
        open(context, com.app.shanghai.metro.ui.bomXiaMen.BomInXiaMenActivity.class);
    }

    public static void toBomOut(Context context) {
        open(context, com.app.shanghai.metro.ui.bomXiaMen.BomOutXiaMenActivity.class);
    }

    public static void toBuyTicket(Context context) {
        open(context, com.app.shanghai.metro.ui.main.MainActivity.class);
    }

    public static void toChangePhone(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.account.tieup.TieUpPhoneNumActivity.class);
    }

    public static void toEnterStationResult(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.insuccess.InSuccessActivity.class, arg1);
    }

    public static void toExitStationResult(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity.class, arg1);
    }

    public static void toFourthShortcut(Context context) {
        open(context, com.app.shanghai.metro.ui.runtimelist.LineListRunActivity.class);
    }

    public static void toHtmlPage(Context context, Object arg1) {
        open(context, HtmlAct.class, arg1);
    }

    public static void toInStationPage(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.insuccess.InSuccessActivity.class, arg1);
    }

    public static void toLineArriveTime(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.arrivalreminding.ArrivalRemindingActivity.class, arg1);
    }

    public static void toLogin(Context context) {
        open(context, com.app.shanghai.metro.ui.user.login.UserLoginActivity.class);
    }

    public static void toLogout(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.account.unsubscribe.UnSubscribeActivity.class);
    }

    public static void toNearbySearch(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.choicestation.ChoiceStationActivity.class, arg1);
    }

    public static void toNoticePage(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.running.RunInfoActivity.class, arg1);
    }

    public static void toOpenSure(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.open.OpenThirdSureActivity.class, arg1);
    }

    public static void toOutStationPage(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity.class, arg1);
    }

    public static void toPayChannels(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.wallet.debitmode.DebitModeActivity.class);
    }

    public static void toPledgeAmount(Context context, String pledgeAmount) {
        // The amount is read back as text by getCashPledge through stringArg; a null amount stores
        // no extra, so it reads as null.
        open(context, com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail.CashPledgeDetailAct.class, pledgeAmount);
    }

    public static void toRefundProgress(Context context) {
        open(context, com.app.shanghai.metro.ui.refund.detail.ReFundDetailActivity.class);
    }

    public static void toRoutePlaning(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.recommendroute.RecommendRouteAct.class, arg1);
    }

    public static void toSearchPoint(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.search.SearchStationActivity.class, arg1);
    }

    public static void toSelectStation(Context context, Object arg1) {
        // Starts for result with request code 1000 and arg1 as its first argument; a non-Activity
        // context opens it with no result.
        openForResult(context, 1000, com.app.shanghai.metro.ui.arrivalreminding.SelectDownStationActivity.class, arg1);
    }

    public static void toSetPassword(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.modify.ModifyPwdActivity.class);
    }

    public static void toStationCollect(Context context) {
        open(context, com.app.shanghai.metro.ui.search.SearchStationActivity.class);
    }

    public static void toStationDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.stationdetails.StationDetailsActivity.class, arg1);
    }

    public static void toSuggestionDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.suggestions.SuggestionDetailAct.class, arg1);
    }

    public static void toSuggestionKind(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.suggestions.SuggestionEditorAct.class, arg1);
    }

    public static void toThirdShortcut(Context context) {
        open(context, com.app.shanghai.metro.ui.line.LineListActivity.class);
    }

    public static void toTransRecords(Context context) {
        open(context, com.app.shanghai.metro.ui.mine.wallet.detail.MyWalletDetailAct.class);
    }

    public static void toTravelRemind(Context context) {
        open(context, com.app.shanghai.metro.ui.goout.notify.TripRemindActivity.class);
    }

    public static void toTripNav(Context context) {
        open(context, com.app.shanghai.metro.ui.recommendroute.TripActivity.class);
    }

    public static void toTripRemindDetail(Context context, Object arg1) {
        open(context, com.app.shanghai.metro.ui.goout.notifydetail.TripRemindDetailActivity.class, arg1);
    }

    public static void toWebPage(Context context, Object arg1, Object arg2) {
        // Title first, url second; an empty url opens nothing.
        openWeb(context, arg1, arg2);
    }

    public static void toWebView(Context context, Object arg1, Object arg2) {
        openWeb(context, arg1, arg2);
    }

    public static void toWithdraw(Context context, Object arg1) {
        // BalanceRechargeAct receives arg1 under navigator_arg_0; a null arg1 puts no extra.
        open(context, com.app.shanghai.metro.ui.mine.wallet.recharge.BalanceRechargeAct.class, arg1);
    }
}
