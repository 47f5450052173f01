package cn.fenreria.util;

import java.math.BigDecimal;

/**
 * Exact price sums and differences.
 */
public class PriceUtils {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * a - b, at least 0.
     */
    public static double subtract(double a, double b) {
        return Math.max(0, BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue());
    }
}
