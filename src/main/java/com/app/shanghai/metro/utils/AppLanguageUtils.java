/*
 * Picks the UI language code and applies the matching Locale to an app's resources.
 * getCurrentLanguage reads a saved "language" preference and, when none is stored, falls back to
 * the device's first preferred language, limited to "en" or "zh". getLocaleByLanguage maps a code
 * to a Locale through the two-entry mAllLanguages table, falling back to the device locale or
 * English. changeAppLanguage updates the existing Resources configuration in place, while
 * attachBaseContext builds a new configured Context on API 24 and above and returns its input
 * unchanged below that.
 */
package com.app.shanghai.metro.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public class AppLanguageUtils {

    /**
     * 获取当前语言：优先取已保存的语言，否则取系统语言，非en、zh时使用zh
     */
    public static String getCurrentLanguage() {
        // A saved choice wins; the device locale is only consulted when nothing is stored, and a
        // stored value is returned without checking it against "en" or "zh".
        String language = SharePreferenceUtils.getString("language");
        if (TextUtils.isEmpty(language)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // sLocaleList is captured once in the static block, so a device language change
                // after the class loads is not seen here.
                language = sLocaleList.get(0).getLanguage();
            } else {
                language = Locale.getDefault().getLanguage();
            }
            // Example: a device language of "fr" becomes "zh", while "en" and "zh" pass through.
            if (!language.equals("en") && !language.equals("zh")) {
                language = "zh";
            }
        }
        return language;
    }

    /**
     * 应用内切换语言
     */
    public static void changeAppLanguage(Context context,String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        //获取想要切换的语言类型
        Locale locale = getLocaleByLanguage(language);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }

        // updateConfiguration changes the shared Resources in place, so strings loaded afterwards
        // use the new locale; views already inflated keep the text they were given.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 判断当前语言是否存在于我所维护的语言列表中
     */
    private static boolean isSupportLanguage(String language) {
        return mAllLanguages.containsKey(language);
    }

    /**
     * 获取要切换到的语言(例如：若要切换到英语，调用此方法会返回"en")
     */
    public static String getSupportLanguage(String language) {
        // Example: "ja" is not a key, so "en" is returned; "zh" is returned as is.
        return isSupportLanguage(language) ? language : "en";
    }

    /**
     * 根据 Language 获取 Locale 信息
     */
    public static Locale getLocaleByLanguage(String language) {
        Locale locale = null;

        // Any code that is not a key of mAllLanguages, including null, takes this branch.
        if (!isSupportLanguage(language)) { // 不包含查找的语言类型，使用本地默认语言类型

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = sLocaleList.get(0);
            } else {
                locale = Locale.getDefault();
            }
            // The device locale itself, with its country, is returned when its language matches a
            // supported entry. For example, device zh_TW returns zh_TW rather than
            // SIMPLIFIED_CHINESE, while device fr matches nothing and falls through to English.
            for (String lang : mAllLanguages.keySet()) {

                if (TextUtils.equals(mAllLanguages.get(lang).getLanguage(), locale.getLanguage())) {
                    return locale;
                }
            }
            //默认|偏移至 英语
            return Locale.ENGLISH;
        }

        //mAllLanguages中包含的语言类型
        locale = mAllLanguages.get(language);

        return locale;
    }

    /**
     * 支持语言的类型
     */
    private static HashMap<String, Locale> mAllLanguages = new HashMap<String, Locale>(7) {
        {
            // Keys are language codes; isSupportLanguage, and so getSupportLanguage and
            // getLocaleByLanguage, accept only these two.
            put("en", Locale.ENGLISH);//英文
            put("zh", Locale.SIMPLIFIED_CHINESE);//中文简体
        }
    };

    //Apply application context onto your application context. and call this in attachBaseContext()
    public static Context attachBaseContext(Context context, String language) {

        // Below API 24 the context comes back untouched, so this method applies no locale there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, language);
        }
        return context;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {

        Resources resources = context.getResources();
        Locale locale = getLocaleByLanguage(language);

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Setting both the primary locale and a one-entry LocaleList keeps the two in agreement.
        configuration.setLocales(new LocaleList(locale));

        // The locale takes effect only through the returned Context, so the caller must use it in
        // place of the one passed in.
        return context.createConfigurationContext(configuration);
    }

    /**
     * android N 以上系统获取首选语言用的
     */
    private static LocaleList sLocaleList;

    static {
        // Only set on API 24 and above, where LocaleList exists; below that it stays null, and
        // both readers check the same version before touching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sLocaleList = LocaleList.getDefault();
        }
    }
}
