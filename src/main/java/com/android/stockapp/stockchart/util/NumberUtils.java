package com.android.stockapp.stockchart.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price text for the charts.
 */
public class NumberUtils {

    /** The value rounded half up to precision decimals, always showing them all (1.5 -> "1.50"). */
    public static String keepPrecision(float value, int precision) {
        return round(value, precision).toPlainString();
    }

    /**
     * The value rounded half up to precision decimals, without trailing zeros (1.50 -> "1.5"),
     * for short axis labels.
     */
    public static String keepPrecisionR(float value, int precision) {
        BigDecimal rounded = round(value, precision).stripTrailingZeros();
        if (rounded.scale() < 0) {
            rounded = rounded.setScale(0, RoundingMode.UNNECESSARY);
        }
        return rounded.toPlainString();
    }

    private static BigDecimal round(float value, int precision) {
        return new BigDecimal(Float.toString(value)).setScale(Math.max(precision, 0), RoundingMode.HALF_UP);
    }
}
