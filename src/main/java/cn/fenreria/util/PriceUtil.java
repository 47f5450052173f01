package cn.fenreria.util;

import java.util.regex.Pattern;

/**
 * Checks of typed prices.
 */
public class PriceUtil {

    private static final Pattern TWO_DECIMAL = Pattern.compile("^\\d+(\\.\\d{1,2})?$");

    /**
     * True for a non-negative number with at most two decimal places, such as "12" or "12.34".
     */
    public static boolean isTwoDecimalPrice(String price) {
        return price != null && TWO_DECIMAL.matcher(price.trim()).matches();
    }
}
