package com.app.shanghai.metro.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.enums.ResType;

public class ResourceUtils {
    public ResourceUtils() {
        // Boolean.FALSE is unboxed to false here, so the logging call inside never executes and
        // constructing the class has no effect at run time.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    //快捷打开地铁显示的线路图
    public static int getLineImage(String lineId) {
        int lineImg = R.mipmap.icon_line_2;
        // A switch on a String throws NullPointerException for a null lineId; matching is exact
        // and case-sensitive, so "cf" or "1 " falls through to the initial value.
        switch (lineId) {
            case "1":
            case "01":
                lineImg = R.mipmap.icon_line_1;
                break;
            case "2":
            case "02":
                break;
            case "3":
            case "03":
                lineImg = R.mipmap.icon_line_3;
                break;
            case "4":
            case "04":
                lineImg = R.mipmap.icon_line_4;
                break;
            case "5":
            case "05":
                lineImg = R.mipmap.icon_line_5;
                break;
            case "6":
            case "06":
                lineImg = R.mipmap.icon_line_6;
                break;
            case "7":
            case "07":
                lineImg = R.mipmap.icon_line_7;
                break;
            case "8":
            case "08":
                lineImg = R.mipmap.icon_line_8;
                break;
            case "9":
            case "09":
                lineImg = R.mipmap.icon_line_9;
                break;
            case "10":
                lineImg = R.mipmap.icon_line_10;
                break;
            case "11":
                lineImg = R.mipmap.icon_line_11;
                break;
            case "12":
                lineImg = R.mipmap.icon_line_12;
                break;
            case "13":
                lineImg = R.mipmap.icon_line_13;
                break;
            case "14":

                break;
            case "15":

                break;
            case "16":
                lineImg = R.mipmap.icon_line_16;
                break;
            case "17":
                lineImg = R.mipmap.icon_line_17;
                break;
            // The letter codes and "99" have images of their own, but only in their short form;
            // unlike getLineColor, full names such as "磁浮线" are not accepted here.
            case "CF":
                lineImg = R.mipmap.cixu;
                break;
            case "PJ":
                lineImg = R.mipmap.puxu;
                break;
            case "99":
                lineImg = R.mipmap.icon_dish;
                break;
        }

        return lineImg;
    }

    //此接口用于快捷打开的线路图的颜色
    public static int getLineColor(String lineId) {
        int lineColor = R.color.color_2;
        // Accepts three spellings per numbered line: "5", "05" and "5号线" all reach color_5, so
        // callers can pass either a raw code or the name that getLineName builds from it.
        switch (lineId) {
            case "1":
            case "01":
            case "1号线":
                lineColor = R.color.color_1;
                break;
            case "2":
            case "02":
            case "2号线":
                break;
            case "3":
            case "03":
            case "3号线":
                lineColor = R.color.color_3;
                break;
            case "4":
            case "04":
            case "4号线":
                lineColor = R.color.color_4;
                break;
            case "5":
            case "05":
            case "5号线":
                lineColor = R.color.color_5;
                break;
            case "6":
            case "06":
            case "6号线":
                lineColor = R.color.color_6;
                break;
            case "7":
            case "07":
            case "7号线":
                lineColor = R.color.color_7;
                break;
            case "8":
            case "08":
            case "8号线":
                lineColor = R.color.color_8;
                break;
            case "9":
            case "09":

            case "9号线":
                lineColor = R.color.color_9;
                break;
            case "10":
            case "10号线":
                lineColor = R.color.color_10;
                break;
            case "11":
            case "11号线":
                lineColor = R.color.color_11;
                break;
            case "12":
            case "12号线":
                lineColor = R.color.color_12;
                break;
            case "13":
            case "13号线":
                lineColor = R.color.color_13;
                break;
            case "14":
            case "14号线":
                lineColor = R.color.color_14;
                break;
            case "15":
            case "15号线":
                lineColor = R.color.color_15;
                break;
            case "16":
            case "16号线":
                lineColor = R.color.color_16;
                break;
            case "17":
            case "17号线":
                lineColor = R.color.color_17;
                break;
            // Matches both the letter code and the full name getLineName returns for it: "CF" and
            // "磁浮线" both give color_cixu.
            case "CF":
            case "磁浮线":
                lineColor = R.color.color_cixu;
                break;
            case "PJ":
            case "浦江线":
                lineColor = R.color.color_pujiang;
                break;
            // Only the bare "99" form is listed for this code.
            case "99":
                lineColor = R.color.color_dish;
                break;

        }
        return lineColor;
    }

    //获取地铁线路名称
    public static String getLineName(String code) {
        // Every branch, the default included, assigns line, so it is definitely set before the
        // suffix step below.
        String line;
        switch (code) {
            case "1":
            case "01":
                line = "1";
                break;
            case "2":
            case "02":
                line = "2";
                break;
            case "3":
            case "03":
                line = "3";
                break;
            case "4":
            case "04":
                line = "4";
                break;
            case "5":
            case "05":
                line = "5";
                break;
            case "6":
            case "06":
                line = "6";
                break;
            case "7":
            case "07":
                line = "7";
                break;
            case "8":
            case "08":
                line = "8";
                break;
            case "9":
            case "09":
                line = "9";
                break;
            case "10":
                line = "10";
                break;
            case "11":
                line = "11";
                break;
            case "12":
                line = "12";
                break;
            case "13":
                line = "13";
                break;
            case "14":
                line = "14";
                break;
            case "15":
                line = "15";
                break;
            case "16":
                line = "16";
                break;
            case "17":
                line = "17";
                break;
            case "CF":
                line = "磁浮线";
                break;
            case "PJ":
                line = "浦江线";
                break;
            // An unlisted code passes through unchanged and still gets the suffix below; for
            // example, "99" yields "99号线".
            default:
                line = code;
                break;
        }
        // The suffix test looks at the original code, not the mapped name, so only the two letter
        // codes skip it: "03" → "3" → "3号线", while "PJ" → "浦江线" is returned as it is.
        if (!code.equals("CF") && !code.equals("PJ"))
            line += "号线";
        return line;
    }

    //获取线路id
    public static String getLineNo(String code) {
        // Produces a short label: numbers lose their leading zero and each letter code becomes a
        // single character, e.g. "04" → "4" and "CF" → "磁". Unlisted codes come back unchanged and
        // nothing is appended.
        String line;
        switch (code) {
            case "1":
            case "01":
                line = "1";
                break;
            case "2":
            case "02":
                line = "2";
                break;
            case "3":
            case "03":
                line = "3";
                break;
            case "4":
            case "04":
                line = "4";
                break;
            case "5":
            case "05":
                line = "5";
                break;
            case "6":
            case "06":
                line = "6";
                break;
            case "7":
            case "07":
                line = "7";
                break;
            case "8":
            case "08":
                line = "8";
                break;
            case "9":
            case "09":
                line = "9";
                break;
            case "10":
                line = "10";
                break;
            case "11":
                line = "11";
                break;
            case "12":
                line = "12";
                break;
            case "13":
                line = "13";
                break;
            case "14":
                line = "14";
                break;
            case "15":
                line = "15";
                break;
            case "16":
                line = "16";
                break;
            case "17":
                line = "17";
                break;
            case "CF":
                line = "磁";
                break;
            case "PJ":
                line = "浦";
                break;
            default:
                line = code;
                break;
        }
        return line;
    }

    /**
     * Uses the same number normalization as getLineNo but maps the letter codes to "磁浮" and "浦江线".
     * There is no "17" case, but the default returns the input unchanged, so "17" still yields
     * "17". A null code throws NullPointerException at the switch.
     */
    public static String getLineInt(String code) {
        String line;
        switch (code) {
            case "1":
            case "01":
                line = "1";
                break;
            case "2":
            case "02":
                line = "2";
                break;
            case "3":
            case "03":
                line = "3";
                break;
            case "4":
            case "04":
                line = "4";
                break;
            case "5":
            case "05":
                line = "5";
                break;
            case "6":
            case "06":
                line = "6";
                break;
            case "7":
            case "07":
                line = "7";
                break;
            case "8":
            case "08":
                line = "8";
                break;
            case "9":
            case "09":
                line = "9";
                break;
            case "10":
                line = "10";
                break;
            case "11":
                line = "11";
                break;
            case "12":
                line = "12";
                break;
            case "13":
                line = "13";
                break;
            case "14":
                line = "14";
                break;
            case "15":
                line = "15";
                break;
            case "16":
                line = "16";
                break;
            // These two outputs differ in length from each other and from getLineNo's single
            // characters, so callers that size text on this result see different widths per letter
            // code.
            case "CF":
                line = "磁浮";
                break;
            case "PJ":
                line = "浦江线";
                break;
            default:
                line = code;
                break;
        }
        return line;
    }

    /**
     * Returns the same string as getLineNo for every non-null input. The only difference is the
     * missing "17" case, and the default hands "17" back unchanged.
     */
    public static String getLineIntTrain(String code) {
        String line;
        switch (code) {
            case "1":
            case "01":
                line = "1";
                break;
            case "2":
            case "02":
                line = "2";
                break;
            case "3":
            case "03":
                line = "3";
                break;
            case "4":
            case "04":
                line = "4";
                break;
            case "5":
            case "05":
                line = "5";
                break;
            case "6":
            case "06":
                line = "6";
                break;
            case "7":
            case "07":
                line = "7";
                break;
            case "8":
            case "08":
                line = "8";
                break;
            case "9":
            case "09":
                line = "9";
                break;
            case "10":
                line = "10";
                break;
            case "11":
                line = "11";
                break;
            case "12":
                line = "12";
                break;
            case "13":
                line = "13";
                break;
            case "14":
                line = "14";
                break;
            case "15":
                line = "15";
                break;
            case "16":
                line = "16";
                break;
            case "CF":
                line = "磁";
                break;
            case "PJ":
                line = "浦";
                break;
            default:
                line = code;
                break;
        }
        return line;
    }

    //此方法获取快捷乘车界面站点的标识（数字，线路颜色）
    public static int getLineNumIcon(String lineId) {
        // Starts at 0 and stays there for codes without a case, such as "14", "15" or "99";
        // Android never uses 0 as a resource id, so callers can test for it before setting an
        // image.
        int num = 0;
        switch (lineId) {
            case "1":
            case "01":
                num = R.mipmap.icon_img_num_1;
                break;
            case "2":
            case "02":
                num = R.mipmap.icon_img_num_2;
                break;
            case "3":
            case "03":
                num = R.mipmap.icon_img_num_3;
                break;
            case "4":
            case "04":
                num = R.mipmap.icon_img_num_4;
                break;
            case "5":
            case "05":
                num = R.mipmap.icon_img_num_5;
                break;
            case "6":
            case "06":
                num = R.mipmap.icon_img_num_6;
                break;
            case "7":
            case "07":
                num = R.mipmap.icon_img_num_7;
                break;
            case "8":
            case "08":
                num = R.mipmap.icon_img_num_8;
                break;
            case "9":
            case "09":
                num = R.mipmap.icon_img_num_9;
                break;
            case "10":
                num = R.mipmap.icon_img_num_10;
                break;
            case "11":
                num = R.mipmap.icon_img_num_11;
                break;
            case "12":
                num = R.mipmap.icon_img_num_12;
                break;
            case "13":
                num = R.mipmap.icon_img_num_13;
                break;
            case "16":
                num = R.mipmap.icon_img_num_16;
                break;
            case "17":
                num = R.mipmap.icon_img_num_17;
                break;
            case "CF":
                num = R.mipmap.icon_img_num_cx;
                break;
            case "PJ":
                num = R.mipmap.icon_img_num_pj;
                break;
        }

        return num;
    }

    //此方法获取快捷乘车界面被选择的站点的标识（数字，线路颜色）
    public static int getLineNumIconFill(String lineId) {
        int num = 0;
        switch (lineId) {
            case "01":
                num = R.mipmap.icon_num_fill_1;
                break;
            case "02":
                num = R.mipmap.icon_num_fill_2;
                break;
            case "03":
                num = R.mipmap.icon_num_fill_3;
                break;
            case "04":
                num = R.mipmap.icon_num_fill_4;
                break;
            case "05":
                num = R.mipmap.icon_num_fill_5;
                break;
            case "06":
                num = R.mipmap.icon_num_fill_6;
                break;
            case "07":
                num = R.mipmap.icon_num_fill_7;
                break;
            case "08":
                num = R.mipmap.icon_num_fill_8;
                break;
            case "09":
                num = R.mipmap.icon_num_fill_9;
                break;
            case "10":
                num = R.mipmap.icon_num_fill_10;
                break;
            case "11":
                num = R.mipmap.icon_num_fill_11;
                break;
            case "12":
                num = R.mipmap.icon_num_fill_12;
                break;
            case "13":
                num = R.mipmap.icon_num_fill_13;
                break;
            case "16":
                num = R.mipmap.icon_num_fill_16;
                break;
            case "17":
                num = R.mipmap.icon_num_fill_17;
                break;
            case "CF":
                num = R.mipmap.icon_num_fill_cx;
                break;
            case "PJ":
                num = R.mipmap.icon_num_fill_pj;
                break;
        }
        return num;
    }

    //快捷乘车获取车厢头部图片
    public static int getTrainHead(String code) {
        // Stays 0 for null, empty or unlisted codes.
        int head = 0;
        // TextUtils.isEmpty is true for both null and the empty string, so unlike the unguarded
        // switches in this class a null code returns 0 instead of throwing.
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "01":
                    head = R.mipmap.icon_1;
                    break;
                case "02":
                    head = R.mipmap.icon_2;
                    break;
                case "03":
                    head = R.mipmap.icon_3;
                    break;
                case "04":
                    head = R.mipmap.icon_4;
                    break;
                case "05":
                    head = R.mipmap.icon_5;
                    break;
                case "06":
                    head = R.mipmap.icon_6;
                    break;
                case "07":
                    head = R.mipmap.icon_7;
                    break;
                case "08":
                    head = R.mipmap.icon_8;
                    break;
                case "09":
                    head = R.mipmap.icon_9;
                    break;
                case "CF":
                    head = R.mipmap.icon_cx;
                    break;
                case "PJ":
                    head = R.mipmap.icon_pj;
                    break;
                case "10":
                    head = R.mipmap.icon_line_10_head;
                    break;
                case "11":
                    head = R.mipmap.icon_line_11_head;
                    break;
                case "12":
                    head = R.mipmap.icon_line_12_head;
                    break;
                case "13":
                    head = R.mipmap.icon_line_13_head;
                    break;
                case "16":
                    head = R.mipmap.icon_line_16_head;
                    break;
                case "17":
                    head = R.mipmap.icon_line_17_head;
                    break;
            }
        return head;
    }

    /**
     * Accepts exactly the same codes as getTrainHead and getTrainFoot, so for any input the three
     * calls either all return an image or all return 0.
     */
    public static int getTrainBody(String code) {
        int body = 0;
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "01":
                    body = R.mipmap.icon_body_1;
                    break;
                case "02":
                    body = R.mipmap.icon_body_2;
                    break;
                case "03":
                    body = R.mipmap.icon_body_3;
                    break;
                case "04":
                    body = R.mipmap.icon_body_4;
                    break;
                case "05":
                    body = R.mipmap.icon_body_5;
                    break;
                case "06":
                    body = R.mipmap.icon_body_6;
                    break;
                case "07":
                    body = R.mipmap.icon_body_7;
                    break;
                case "08":
                    body = R.mipmap.icon_body_8;
                    break;
                case "09":
                    body = R.mipmap.icon_body_9;
                    break;
                case "CF":
                    body = R.mipmap.icon_body_cx;
                    break;
                case "PJ":
                    body = R.mipmap.icon_body_pj;
                    break;
                case "10":
                    body = R.mipmap.icon_line_10_body;
                    break;
                case "11":
                    body = R.mipmap.icon_line_11_body;
                    break;
                case "12":
                    body = R.mipmap.icon_line_12_body;
                    break;
                case "13":
                    body = R.mipmap.icon_line_13_body;
                    break;
                case "16":
                    body = R.mipmap.icon_line_16_body;
                    break;
                case "17":
                    body = R.mipmap.icon_line_17_body;
                    break;
            }
        return body;
    }

    /**
     * Same guard and code set as getTrainHead and getTrainBody; a code added to one of the three
     * needs the same case in the other two to keep the train parts matched.
     */
    public static int getTrainFoot(String code) {
        int foot = 0;
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "01":
                    foot = R.mipmap.icon_foot_1;
                    break;
                case "02":
                    foot = R.mipmap.icon_foot_2;
                    break;
                case "03":
                    foot = R.mipmap.icon_foot_3;
                    break;
                case "04":
                    foot = R.mipmap.icon_foot_4;
                    break;
                case "05":
                    foot = R.mipmap.icon_foot_5;
                    break;
                case "06":
                    foot = R.mipmap.icon_foot_6;
                    break;
                case "07":
                    foot = R.mipmap.icon_foot_7;
                    break;
                case "08":
                    foot = R.mipmap.icon_foot_8;
                    break;
                case "09":
                    foot = R.mipmap.icon_foot_9;
                    break;
                case "CF":
                    foot = R.mipmap.icon_foot_cx;
                    break;
                case "PJ":
                    foot = R.mipmap.icon_foot_pj;
                    break;
                case "10":
                    foot = R.mipmap.icon_line_10_foot;
                    break;
                case "11":
                    foot = R.mipmap.icon_line_11_foot;
                    break;
                case "12":
                    foot = R.mipmap.icon_line_12_foot;
                    break;
                case "13":
                    foot = R.mipmap.icon_line_13_foot;
                    break;
                case "16":
                    foot = R.mipmap.icon_line_16_foot;
                    break;
                case "17":
                    foot = R.mipmap.icon_line_17_foot;
                    break;


            }
        return foot;
    }

    //以下方法用于在选择行程的图片路线
    public static int getLineSelectImage(String code) {
        int image = R.mipmap.icon_select_2;
        switch (code) {
            case "01":
                image = R.mipmap.icon_select_1;
                break;
            case "02":

                break;
            case "03":
                image = R.mipmap.icon_select_3;
                break;
            case "04":
                image = R.mipmap.icon_select_4;
                break;
            case "05":
                image = R.mipmap.icon_select_5;
                break;
            case "06":
                image = R.mipmap.icon_select_6;
                break;
            case "07":
                image = R.mipmap.icon_select_7;
                break;
            case "08":
                image = R.mipmap.icon_select_8;
                break;
            case "09":
                image = R.mipmap.icon_select_9;
                break;
            case "10":
                image = R.mipmap.icon_select_10;
                break;
            case "11":
                image = R.mipmap.icon_select_11;
                break;
            case "12":
                image = R.mipmap.icon_select_12;
                break;
            case "13":
                image = R.mipmap.icon_select_13;
                break;
            case "14":

                break;
            case "15":

                break;
            case "16":
                image = R.mipmap.icon_select_16;
                break;
            // "CF" is the only letter code with a selection image.
            case "CF":
                image = R.mipmap.icon_select_cx;
                break;
        }
        return image;
    }

    //此接口用于选择行程的地铁路线
    public static int getLineSelectColor(String code) {
        // Defaults to color_s_2, which "02" relies on; "PJ", "17" and single-digit forms fall back
        // to it as well.
        int lineInt = R.color.color_s_2;
        switch (code) {
            case "01":
                lineInt = R.color.color_s_1;
                break;
            case "02":

                break;
            case "03":
                lineInt = R.color.color_s_3;
                break;
            case "04":
                lineInt = R.color.color_s_4;
                break;
            case "05":
                lineInt = R.color.color_s_5;
                break;
            case "06":
                lineInt = R.color.color_s_6;
                break;
            case "07":
                lineInt = R.color.color_s_7;
                break;
            case "08":
                lineInt = R.color.color_s_8;
                break;
            case "09":
                lineInt = R.color.color_s_9;
                break;
            case "10":
                lineInt = R.color.color_s_10;
                break;
            case "11":
                lineInt = R.color.color_s_11;
                break;
            case "12":
                lineInt = R.color.color_s_12;
                break;
            case "13":
                lineInt = R.color.color_s_13;
                break;
            case "14":
                lineInt = R.color.color_s_14;
                break;
            case "15":
                lineInt = R.color.color_s_15;
                break;
            case "16":
                lineInt = R.color.color_s_16;
                break;
            case "CF":
                lineInt = R.color.color_s_cixu;
                break;
        }
        return lineInt;
    }

    //获取资源id的方法
    public static int getResource(Context context, ResType type, String name) {
        // Looks up a resource by name at run time. The enum constant's name() is passed as the
        // resource type and the app package as the namespace, so the constant must be spelled
        // exactly as an Android resource type such as "mipmap" or "color". getIdentifier returns 0
        // when no resource matches, e.g. for a misspelled name.
        return context.getResources().getIdentifier(name, type.name(), context.getPackageName());
    }

    //线路的浅色
    public static int getLineLightColor(String code) {
        int color = R.color.color_light_2;
        switch (code) {
            case "01":
                color = R.color.color_light_1;
                break;
            case "02":

                break;
            case "03":
                color = R.color.color_light_3;
                break;
            case "04":
                color = R.color.color_light_4;
                break;
            case "05":
                color = R.color.color_light_5;
                break;
            case "06":
                color = R.color.color_light_6;
                break;
            case "07":
                color = R.color.color_light_7;
                break;
            case "08":
                color = R.color.color_light_8;
                break;
            case "09":
                color = R.color.color_light_9;
                break;
            case "10":
                color = R.color.color_light_10;
                break;
            case "11":
                color = R.color.color_light_11;
                break;
            case "12":
                color = R.color.color_light_12;
                break;
            case "13":
                color = R.color.color_light_13;
                break;
            case "14":
                color = R.color.color_light_14;
                break;
            case "15":
                color = R.color.color_light_15;
                break;
            case "16":
                color = R.color.color_light_16;
                break;
            case "17":
                color = R.color.color_light_17;
                break;
            case "CF":
            case "磁浮线":
                color = R.color.color_light_cixu;
                break;
            // Both PJ spellings map to color_pujiang, the same resource getLineColor returns for
            // PJ, so editing that color changes both places.
            case "PJ":
            case "浦江线":
                color = R.color.color_pujiang;
                break;
        }
        return color;
    }

    /**
     * Returns the same R.color.color_N resources as getLineColor but accepts only two-digit codes
     * and "CF". For example, "3" falls back to color_2 while "03" gives color_3.
     */
    public static int getLineArriveColor(String code) {
        int color = R.color.color_2;
        switch (code) {
            case "01":
                color = R.color.color_1;
                break;
            case "02":

                break;
            case "03":
                color = R.color.color_3;
                break;
            case "04":
                color = R.color.color_4;
                break;
            case "05":
                color = R.color.color_5;
                break;
            case "06":
                color = R.color.color_6;
                break;
            case "07":
                color = R.color.color_7;
                break;
            case "08":
                color = R.color.color_8;
                break;
            case "09":
                color = R.color.color_9;
                break;
            case "10":
                color = R.color.color_10;
                break;
            case "11":
                color = R.color.color_11;
                break;
            case "12":
                color = R.color.color_12;
                break;
            case "13":
                color = R.color.color_13;
                break;
            case "14":
                color = R.color.color_14;
                break;
            case "15":
                color = R.color.color_15;
                break;
            case "16":
                color = R.color.color_16;
                break;
            case "CF":
                color = R.color.color_cixu;
                break;
        }
        return color;
    }

    //天气的图片获取，未列出的天气没有图片
    public static int getWeatherIcon(String weather) {
        // Matches the weather text exactly. Range forms joined by a hyphen, such as "小雨-中雨", are
        // separate keys from their parts. A null weather throws NullPointerException, and each
        // match returns at once, so no break is needed.
        switch (weather) {
            case "小雨":
            case "小雨-中雨":
                return R.mipmap.icon_w_2;
            case "大雨":
            case "中雨-大雨":
            case "大雨-暴雨":
                return R.mipmap.icon_w_4;
            case "暴雨":
            case "暴雨-大暴雨":
            case "大暴雨":
                return R.mipmap.icon_w_6;
            // These keys return icon_w_6, the same image as the group above.
            case "大暴雨-特大暴雨":
            case "特大暴雨":
                return R.mipmap.icon_w_6;
            case "中雨":
                return R.mipmap.icon_w_3;
            // "雨夹雪" and "小雪" share icon_w_7.
            case "雨夹雪":
                return R.mipmap.icon_w_7;
            case "小雪":
                return R.mipmap.icon_w_7;
            case "小雪-中雪":
            case "中雪":
                return R.mipmap.icon_w_8;
            // "阵雪", "暴雪" and "大雪-暴雪" all return icon_w_9, while "中雪-大雪" and "大雪" below return
            // icon_w_10.
            case "阵雪":
                return R.mipmap.icon_w_9;
            case "暴雪":
                return R.mipmap.icon_w_9;
            case "大雪-暴雪":
                return R.mipmap.icon_w_9;
            case "中雪-大雪":
                return R.mipmap.icon_w_10;
            case "大雪":
                return R.mipmap.icon_w_10;
            // Besides "多云", every key from "雾" to "轻雾" below also returns icon_w_11.
            case "多云":
                return R.mipmap.icon_w_11;
            case "晴":
                return R.mipmap.icon_w_12;
            case "阴":
                return R.mipmap.icon_w_13;
            case "阵雨":
            case "雷阵雨":
            case "雷阵雨并伴有冰雹":
                return R.mipmap.icon_w_14;
            case "雾":
                return R.mipmap.icon_w_11;
            case "冻雨":
                return R.mipmap.icon_w_11;
            case "霾":
                return R.mipmap.icon_w_11;
            case "扬沙":
                return R.mipmap.icon_w_11;
            case "沙尘暴":
                return R.mipmap.icon_w_11;
            case "浮尘":
                return R.mipmap.icon_w_11;
            case "强沙尘暴":
                return R.mipmap.icon_w_11;
            case "飑":
                return R.mipmap.icon_w_11;
            case "龙卷风":
                return R.mipmap.icon_w_11;
            case "弱高吹雪":
                return R.mipmap.icon_w_11;
            case "轻雾":
                return R.mipmap.icon_w_11;
        }
        // Any text without a case returns 0, so callers get no image for unlisted weather.
        return 0;
    }
}
