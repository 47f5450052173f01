package cn.fenreria.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats prices and wear values for the filter fields.
 */
public class PriceFormatUtils {

    /**
     * Two decimal places, rounded half up: 0.5 gives "0.50".
     */
    public static String format(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The number in text with two decimal places; text that is no number is returned as it is.
     */
    public static String format(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String formatPrice(float value) {
        return format(value);
    }

    public static String formatPrice(double value) {
        return format(value);
    }

    /**
     * At most two decimal places, the rest cut off, trailing zeros dropped: 0.1 gives "0.1",
     * 0.156 gives "0.15".
     */
    public static String formatDecimal(double value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.DOWN).stripTrailingZeros();
        if (decimal.scale() < 0) {
            decimal = decimal.setScale(0);
        }
        return decimal.toPlainString();
    }
}
