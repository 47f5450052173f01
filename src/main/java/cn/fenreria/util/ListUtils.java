package cn.fenreria.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The list, text and view helpers under the names the older screens use. The work is done by
 * the current helpers (CollectionUtil, CommonUtil, ToastHelper), so both generations behave
 * alike.
 */
public class ListUtils {

    public static boolean isNotEmpty(Collection<?> collection) {
        return CollectionUtil.isNotEmpty(collection);
    }

    // ---- text views ----

    /**
     * Sets the text; null shows as "", so "" clears a recycled view.
     */
    public static void setText(TextView textView, String text) {
        CommonUtil.setText(textView, text, "");
    }

    public static void setTextValue(TextView textView, String text) {
        setText(textView, text);
    }

    /**
     * Shows the text, or hides the view (GONE) when there is none.
     */
    public static void showText(TextView textView, String text) {
        CommonUtil.setTextGone(textView, text);
    }

    public static void setLabel(TextView textView, String label) {
        CommonUtil.setTextGone(textView, label);
    }

    public static void setInfoText(TextView textView, String text) {
        CommonUtil.setTextGone(textView, text);
    }

    public static void setTitleText(TextView textView, String title) {
        CommonUtil.setTextGone(textView, title);
    }

    public static void setTagText(TextView textView, String tag) {
        CommonUtil.setTextGone(textView, tag);
    }

    /**
     * A tag in the given color (stroke, tinted fill and text); hidden when there is no text.
     */
    public static void setColorText(TextView textView, String text, String color) {
        CommonUtil.setStyleBg(textView, text, color);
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

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    // ---- masking and formats ----

    /**
     * "13812345678" gives "138****5678".
     */
    public static String formatPhone(String phone) {
        return CommonUtil.setOldPhone(phone);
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

    /**
     * The first five characters before "@" stay, the rest of the name becomes "*".
     */
    public static String maskEmail(String email) {
        return CommonUtil.setOldEmail(email);
    }

    public static String formatCardNo(String cardNo) {
        return CommonUtil.setAuthSellerNo(cardNo);
    }

    public static String formatBankNo(String bankNo) {
        return CommonUtil.setAuthBankNo(bankNo);
    }

    /**
     * The value with the given number of decimals, rounded half up: (12.5f, 2) gives "12.50".
     */
    public static String formatDecimal(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * "a=1; b=2;" gives ["a=1", "b=2"]; empty pieces are dropped.
     */
    public static List<String> splitCookies(String cookies) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(cookies)) {
            return list;
        }
        for (String piece : cookies.split(";")) {
            String cookie = piece.trim();
            if (!cookie.isEmpty()) {
                list.add(cookie);
            }
        }
        return list;
    }

    // ---- device and screen ----

    public static String getDeviceCode(Context context) {
        return CommonUtil.getUniqueId(context);
    }

    public static void hideKeyboard(Activity activity) {
        CommonUtil.hideKeyboard(activity);
    }

    public static void hideSoftInput(Activity activity) {
        CommonUtil.hideKeyboard(activity);
    }

    public static void toast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        ToastHelper.showToast(context, message);
    }

    /**
     * Called when a page of the activity reloads: input in progress is given up, so the focused
     * view loses its focus and the keyboard closes.
     */
    public static void onRefresh(Activity activity) {
        CommonUtil.hideKeyboard(activity);
    }
}
