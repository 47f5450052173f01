package cn.fenreria.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenreria.entity.TagBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.List;

public class ViewUtil {
    /**
     * Bounds come from the view's screen position and are inclusive. A view at (100, 200) sized 50
     * by 40 accepts x from 100 to 150 and y from 200 to 240.
     */
    public static boolean inRangeOfView(View view, MotionEvent ev){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int left = x;
        int top = y;
        int bottom = y + view.getHeight();
        int right = x + view.getWidth();
        return !(ev.getX() < left || ev.getX() > right || ev.getY() < top || ev.getY() > bottom);
    }

    // The view, text and list helpers under the names the older screens use; the work is done by
    // CommonUtil and CollectionUtil.

    public static boolean isNotEmpty(Collection<?> collection) {
        return CollectionUtil.isNotEmpty(collection);
    }

    /**
     * Sets the text; null shows as "", so "" clears a recycled view.
     */
    public static void setText(TextView textView, String text) {
        CommonUtil.setText(textView, text, "");
    }

    public static void setTextValue(TextView textView, String text) {
        setText(textView, text);
    }

    public static void setPlainText(TextView textView, String text) {
        setText(textView, text);
    }

    public static void setStyledText(TextView textView, String text) {
        setText(textView, text);
    }

    public static void setTextOrDefault(TextView textView, String text, String defaultText) {
        CommonUtil.setText(textView, text, defaultText);
    }

    /**
     * Shows the text, or hides the view (GONE) when there is none.
     */
    public static void setTextOrHide(TextView textView, String text) {
        CommonUtil.setTextGone(textView, text);
    }

    public static void setLabelText(TextView textView, String text) {
        CommonUtil.setTextGone(textView, text);
    }

    public static void setTradeTypeText(TextView textView, String text) {
        CommonUtil.setTextGone(textView, text);
    }

    public static void setPaintText(TextView textView, String text) {
        CommonUtil.setTextGone(textView, text);
    }

    /**
     * A tag in the given color (stroke, tinted fill and text); hidden when there is no text.
     */
    public static void setTagText(TextView textView, String text, String color) {
        CommonUtil.setStyleBg(textView, text, color);
    }

    /**
     * The paint (style) title on a filled rounded label of its color; hidden without a title.
     */
    public static void setPaintTitle(Context context, TextView textView, String title, String color) {
        CommonUtil.setTag(context, textView, title, color);
    }

    public static void setPaintLabel(Context context, TextView textView, String title, String color) {
        CommonUtil.setTag(context, textView, title, color);
    }

    /**
     * Fills the layout with one colored label per tag (the layout is cleared first).
     */
    public static void setTags(Context context, LinearLayout layout, List<TagBean> tags) {
        CommonUtil.setLinearTages(context, layout, tags);
    }

    public static void addTags(Context context, LinearLayout layout, List<TagBean> tags) {
        setTags(context, layout, tags);
    }

    public static void addTagViews(Context context, LinearLayout layout, List<TagBean> tags) {
        setTags(context, layout, tags);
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

    /**
     * The value with the given number of decimals, rounded half up: (12.5f, 2) gives "12.50".
     */
    public static String formatDecimal(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static void hideKeyboard(Activity activity) {
        CommonUtil.hideKeyboard(activity);
    }

    /**
     * Opens the keyboard for the view that has the focus.
     */
    public static void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Opens the order: role 1 the buyer's detail screen, any other role the seller's.
     */
    public static void openOrderDetail(Context context, int role, int orderId) {
        CommonUtil.goBuyerOrSellerOrderDetail(context, role, orderId);
    }

    public static void startOrderDetail(Context context, int role, int orderId) {
        openOrderDetail(context, role, orderId);
    }
}
