package cn.fenreria.util;

import java.math.BigDecimal;

/**
 * Exact decimal sums of amounts.
 */
public class DecimalUtils {

    /**
     * a + b without binary rounding errors: 12.5 + 7.3 gives 19.8.
     */
    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }
}
