/*
 * Static string helpers for display and input checks: formatting metre distances, joining
 * comma-separated station names with arrows, checking passwords, phone numbers and emails,
 * removing emoji, CJK ideographs or disallowed characters, and making hyphen-free UUIDs. The
 * password checks build on hasLetter and hasDigit, and checkMobile combines isMobile with
 * isPhoneNum. All methods are static and keep no state, so they can be called in any order from
 * any caller.
 */
package com.app.shanghai.metro.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public StringUtils() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * 米转千米
     */
    public static String meterToKilometer(String meter) {
        // Null or empty input is shown as zero metres.
        if (TextUtils.isEmpty(meter)) {
            return "0m";
        }
        // The length test counts characters, not the value: any string under four characters is
        // taken as below 1000 and shown as is with an "m" suffix, e.g. "850" gives "850m".
        if (meter.length() < 4) {
            return meter + "m";
        }
        try {
            // Divides by 1000 and keeps one decimal place, e.g. "2380" gives 2.38, shown as
            // "2.4km".
            DecimalFormat df = new DecimalFormat("######0.0");
            return df.format((Double.parseDouble(meter) / 1000.00)) + "km";
        } catch (Exception e) {
            return meter;
        }
    }

    /**
     * 替换站名中的“，”
     */
    public static String stationName(String station) {
        // Null, empty or comma-free names are returned unchanged.
        if (TextUtils.isEmpty(station) || !station.contains(",")) {
            return station;
        }
        String result = "";
        String[] res = station.split(",");
        for (int i = 0; i < res.length; i++) {
            // An arrow goes only between pieces once result is non-empty, e.g. "A,B,C" gives "A →
            // B → C"; an empty leading piece leaves result empty, so the next piece still gets no
            // arrow.
            if (TextUtils.isEmpty(result)) {
                result = result + res[i];
            } else {
                result = result + " → " + res[i];
            }
        }
        return result;
    }

    /**
     * 校验密码是否正确
     *
     * @param oldStr     旧密码
     * @param newStr     新密码
     * @param confirmStr 确认密码
     * @return 结果
     */
    public static String checkPwdRight(String oldStr, String newStr, String confirmStr) {
        // An empty string means every check passed; otherwise the message of the first failing
        // check, tested in this order, is returned.
        String result = "";
        if (TextUtils.isEmpty(oldStr)) {
            result = "旧密码不能为空";
        } else if (TextUtils.isEmpty(newStr)) {
            result = "新密码不能为空";
        } else if (newStr.length() < 8) {
            result = "新密码长度不能小于8位";
        } else if (!hasLetter(newStr)) {
            result = "新密码必须包含字母";
        } else if (!hasDigit(newStr)) {
            result = "新密码必须包含数字";
        } else if (TextUtils.equals(oldStr, newStr)) {
            result = "新密码不能和旧密码相同";
        } else if (!TextUtils.equals(newStr, confirmStr)) {
            result = "新密码两次输入不一致";
        }
        return result;
    }

    /**
     * Stops at the first character Character.isLetter accepts, which includes non-Latin letters
     * such as Chinese characters; a null argument throws, so callers check for empty first.
     */
    public static boolean hasLetter(String str) {
        boolean LETTER = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isLetter(str.charAt(i))) {
                LETTER = true;
                break;
            } else {
                continue;
            }
        }
        return LETTER;

    }

    /**
     * Stops at the first Unicode digit; an empty string gives false and null throws.
     */
    public static boolean hasDigit(String content) {
        boolean DIGIT = false;
        for (int i = 0; i < content.length(); i++) {
            if (Character.isDigit(content.charAt(i))) {
                DIGIT = true;
                break;
            }
        }
        return DIGIT;
    }

    /**
     * 获取一串字符串中的所有数字
     */
    public static ArrayList<String> getDigit(String content) {
        ArrayList<String> strings = new ArrayList<>();
        // Each non-digit becomes a comma so digit runs split apart, e.g. "a12b3" becomes ",12,3"
        // and then ["12", "3"]; the empty pieces left by separators are skipped.
        String[] split = content.replaceAll("[^0-9]", ",").split(",");
        for (String string : split) {
            if (string.length() > 0) {
                strings.add(string);
            }
        }
        return strings;
    }

    /**
     * 是否有效密码
     *
     * @param pwd 密码
     * @return 结果
     */
    public static boolean checkPwd(String pwd) {
        return !TextUtils.isEmpty(pwd) && hasLetter(pwd) && hasDigit(pwd);
    }

    /**
     * 验证是否手机号
     *
     * @param phoneNo phone 手机号码
     * @return 返回是否是手机号
     */
    public static boolean isMobile(String phoneNo) {
        //只要是1开头的11位就是手机号
        return !TextUtils.isEmpty(phoneNo) && phoneNo.length() == 11 && phoneNo.startsWith("1");
    }


    /**
     * Input longer than nine characters must use the area-code form, e.g. "021-12345678"; shorter
     * input must be 6 to 9 digits with no leading zero.
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        Pattern mPattern = Pattern.compile("^[0][1-9][0-9]{1,2}-[0-9]{5,10}$");/// 验证带区号的
        Pattern mPattern2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");//验证没有区号的
        if (phone.length() > 9) {
            if (mPattern.matcher(phone).matches()) {
                return true;
            } else {
                return false;
            }
        } else {
            if (mPattern2.matcher(phone).matches()) {
                return true;
            } else {
                return false;
            }
        }

    }


    public static boolean isPhoneNum(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        // Only the area-code form with a 7 or 8 digit local part is accepted, so the shortest
        // match, e.g. "010-1234567", is already 11 characters and anything nine or shorter fails.
        Pattern mPattern = Pattern.compile("^[0][1-9][0-9]{1,2}-[0-9]{7,8}$");/// 验证带区号的
        if (phone.length() > 9) {
            if (mPattern.matcher(phone).matches()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * 是否是手机号或者固话
     */
    public static boolean checkMobile(String phoneNo) {
        return isMobile(phoneNo) || isPhoneNum(phoneNo);
    }

    public static String getUUID() {
        // Gives 32 hexadecimal characters from a random UUID with the hyphens removed.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 过滤Emoji表情
     */
    public static String filterEmoji(String source) {
        if (source != null) {
            // Removes surrogate pairs whose high half is D83C or D83D, plus the U+2600 to U+27FF
            // symbol range; find only decides whether replaceAll runs, and null comes back
            // unchanged.
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            Matcher emojiMather = emoji.matcher(source);
            if (emojiMather.find()) {
                source = emojiMather.replaceAll("");
                return source;
            }
            return source;
        }
        return source;
    }

    /**
     * 密码过滤Emoji表情和中文
     */
    public static String filterInputPwd(String source) {
        if (source != null) {
            // Same ranges as filterEmoji plus the CJK ideographs U+4E00 to U+9FA5.
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]|[\u4e00-\u9fa5]"
                    , Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            Matcher emojiMather = emoji.matcher(source);
            if (emojiMather.find()) {
                source = emojiMather.replaceAll("");
                return source;
            }
            return source;
        }
        return source;
    }


    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(String source) {
        // Checks each UTF-16 char alone, so any surrogate half (U+D800 to U+DFFF) counts as emoji,
        // as do control characters other than tab, newline and carriage return; null throws.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF)));
    }

    /**
     * 密码只允许英文字母、数字和部分符号
     */
    public static String pwdStringFilter(String str) {
        // Deletes everything except ASCII letters, digits and , . ! ? # * & @ %, spaces included,
        // then trims, e.g. "ab c1$" gives "abc1"; null throws.
        String regEx = "[^a-zA-Z0-9,.!?#*&@%]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 过滤特殊字符
     */
    public static String stringFilter2(String str) {
        // Keeps ASCII letters, digits, CJK ideographs and the listed ASCII and full-width
        // punctuation; the final hyphen before the closing bracket is a literal character, not a
        // range.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5，。,.！!?？#*&@%=+-]";   //这里只允许字母、中文、数字和部分标点
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static String replaceBlank(String str) {
        if (str != null) {
            // The \s* alternative also matches empty spans, but replacing those inserts nothing,
            // so the net effect is removing every whitespace character; null gives an empty
            // string.
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(str);
            return matcher.replaceAll("");
        }
        return "";
    }

    public static boolean isEmail(String strEmail) {
        // The local part is alphanumeric runs joined by at most one -, | or . each (the | is
        // literal inside the class) and ending alphanumeric; each domain label may hold one hyphen
        // and the last label needs two or more letters. Null throws.
        String strPattern = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return Pattern.matches(strPattern, strEmail);

    }

    /**
     * Unlike TextUtils.equals, two nulls or two empty strings count as not equal.
     */
    public static boolean equals(String str1, String str2) {
        return !TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)
                && TextUtils.equals(str1, str2);
    }

    /**
     * The "null" match is case-sensitive and exact, so "NULL" or " null" is not treated as empty.
     */
    public static  boolean  isEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            return true;
        }else if ( TextUtils.equals(value,"null"))//判空的时候把字符串的"null"也当作null处理
        {
            return true;
        }
        return  false;
    }
}
