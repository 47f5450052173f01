package cn.fenreria.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Collection;

/**
 * The common helpers under the names the older screens use. The work is done by the current
 * helpers (CommonUtil, CollectionUtil), so both generations behave alike.
 */
public class CommonUtils {

    public static boolean isNotEmpty(Collection<?> collection) {
        return CollectionUtil.isNotEmpty(collection);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtil.isEmpty(collection);
    }

    // ---- text views ----

    /**
     * Sets the text; null shows as "".
     */
    public static void setText(TextView textView, String text) {
        CommonUtil.setText(textView, text, "");
    }

    public static void bindText(TextView textView, String text) {
        setText(textView, text);
    }

    public static void setShopName(TextView textView, String shopName) {
        setText(textView, shopName);
    }

    public static void setLabelText(TextView textView, String label) {
        setText(textView, label);
    }

    public static void setRarity(TextView textView, String rarity) {
        setText(textView, rarity);
    }

    public static void setRarityText(TextView textView, String rarity) {
        setText(textView, rarity);
    }

    /**
     * Shows the text, or hides the view (GONE) when there is none.
     */
    public static void showText(TextView textView, String text) {
        CommonUtil.setTextGone(textView, text);
    }

    /**
     * Makes the view visible with the text; without text it keeps its place (INVISIBLE).
     */
    public static void setTextWithLabel(TextView textView, String text) {
        CommonUtil.setText(textView, text, View.INVISIBLE);
    }

    /**
     * The view's text, trimmed; "" for none.
     */
    public static String getText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return CommonUtil.getStringByView(textView);
    }

    public static String getInputText(TextView textView) {
        return getText(textView);
    }

    // ---- masking and formats ----

    /**
     * "13812345678" gives "138****5678".
     */
    public static String formatPhone(String phone) {
        return CommonUtil.setOldPhone(phone);
    }

    public static String maskPhone(String phone) {
        return CommonUtil.setOldPhone(phone);
    }

    /**
     * The first five characters before "@" stay, the rest of the name becomes "*".
     */
    public static String formatEmail(String email) {
        return CommonUtil.setOldEmail(email);
    }

    public static String maskEmail(String email) {
        return CommonUtil.setOldEmail(email);
    }

    /**
     * An account is an email or a phone number, masked as such.
     */
    public static String maskAccount(String account) {
        if (account != null && account.contains("@")) {
            return CommonUtil.setOldEmail(account);
        }
        return CommonUtil.setOldPhone(account);
    }

    /**
     * Only the last character of a name stays: "abc" gives "**c".
     */
    public static String formatName(String name) {
        return CommonUtil.setAuthenName(name);
    }

    public static String maskName(String name) {
        return CommonUtil.setAuthenName(name);
    }

    public static String formatCardNo(String cardNo) {
        return CommonUtil.setAuthSellerNo(cardNo);
    }

    public static String formatBankNo(String bankNo) {
        return CommonUtil.setAuthBankNo(bankNo);
    }

    /**
     * A time in minutes as hours and minutes: 135 gives "2小时15分".
     */
    public static String formatDuration(double minutes) {
        return CommonUtil.getDeliverTime(minutes);
    }

    public static String formatSendTime(double minutes) {
        return CommonUtil.getDeliverTime(minutes);
    }

    /**
     * Epoch milliseconds in the given pattern; an empty pattern gives "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatTime(long time, String pattern) {
        return CommonUtil.timeStamp2Date(time, pattern);
    }

    /**
     * Digits after the point: "12.345" gives 3; a whole number counts as 2, which passes the
     * "at most two decimals" checks.
     */
    public static int decimalPlaces(String number) {
        return CommonUtil.isTwo(number);
    }

    // ---- device and screen ----

    public static String getDeviceCode(Context context) {
        return CommonUtil.getUniqueId(context);
    }

    public static String getMachineCode(Context context) {
        return CommonUtil.getUniqueId(context);
    }

    public static String getVersionName(Context context) {
        return CommonUtil.getLocalVersionName(context);
    }

    public static void hideKeyboard(Activity activity) {
        CommonUtil.hideKeyboard(activity);
    }

    public static void hideSoftKeyboard(Activity activity) {
        CommonUtil.hideKeyboard(activity);
    }
}
