package cn.fenreria.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for prices, through BigDecimal. Empty or unparsable text counts as 0.
 */
public class ArithUtil {

    public static BigDecimal getBigDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static BigDecimal add(String v1, String v2) {
        return getBigDecimal(v1).add(getBigDecimal(v2));
    }

    public static BigDecimal sub(String v1, String v2) {
        return getBigDecimal(v1).subtract(getBigDecimal(v2));
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static BigDecimal mul(String v1, String v2) {
        return getBigDecimal(v1).multiply(getBigDecimal(v2));
    }

    /**
     * True when v1 &lt;= v2 as numbers.
     */
    public static boolean lte(String v1, String v2) {
        return getBigDecimal(v1).compareTo(getBigDecimal(v2)) <= 0;
    }
}
