package cn.fenreria.util;

/**
 * Checks of typed prices.
 */
public class PriceFormatUtil {

    /**
     * True for a number with at most two decimal places that is greater than 0.
     */
    public static boolean isValidPrice(String price) {
        if (!PriceUtil.isTwoDecimalPrice(price)) {
            return false;
        }
        return Double.parseDouble(price.trim()) > 0;
    }
}
