package cn.fenreria.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats amounts of money and counts for display.
 */
public class MoneyFormatter {

    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal toDecimal(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(String.valueOf(value));
    }

    /**
     * Two decimal places, rounded half up: "12.5" gives "12.50".
     */
    public static String format(String value) {
        return toDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(double value) {
        return toDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatPrice(String value) {
        return format(value);
    }

    public static String formatPrice(double value) {
        return format(value);
    }

    public static String formatAmount(double value) {
        return format(value);
    }

    public static String formatAmount(String value) {
        return format(value);
    }

    public static String formatText(String value) {
        return format(value);
    }

    /**
     * Up to two decimal places with trailing zeros dropped: "12.50" gives "12.5", "3.00" gives
     * "3".
     */
    public static String formatTrimmed(String value) {
        return trim(toDecimal(value));
    }

    public static String formatTrimmed(double value) {
        return trim(toDecimal(value));
    }

    /**
     * A count or a rate: up to two decimal places, trailing zeros dropped.
     */
    public static String formatNumber(String value) {
        return trim(toDecimal(value));
    }

    public static String formatNumber(double value) {
        return trim(toDecimal(value));
    }

    public static String formatDecimal(String value) {
        return trim(toDecimal(value));
    }

    public static String formatDecimal(double value) {
        return trim(toDecimal(value));
    }

    private static BigDecimal toDecimal(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    public static String format(BigDecimal value) {
        return toDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatPrice(BigDecimal value) {
        return format(value);
    }

    public static String formatAmount(BigDecimal value) {
        return format(value);
    }

    public static String formatTrimmed(BigDecimal value) {
        return trim(toDecimal(value));
    }

    public static String formatNumber(BigDecimal value) {
        return trim(toDecimal(value));
    }

    public static String formatDecimal(BigDecimal value) {
        return trim(toDecimal(value));
    }

    private static String trim(BigDecimal value) {
        BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (scaled.scale() < 0) {
            scaled = scaled.setScale(0);
        }
        return scaled.toPlainString();
    }
}
