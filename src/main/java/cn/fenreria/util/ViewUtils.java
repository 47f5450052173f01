package cn.fenreria.util;

import android.widget.TextView;

import java.util.Collection;

/**
 * Small view and collection helpers of the private deal screen.
 */
public class ViewUtils {

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * The view's text, trimmed; "" for no view.
     */
    public static String getText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString().trim();
    }

    /**
     * Shows the price with two decimal places (the text stays a plain number, it is read back
     * with getText).
     */
    public static void setPriceText(TextView textView, String price) {
        if (textView == null) {
            return;
        }
        textView.setText(MoneyFormatter.format(price));
    }
}
