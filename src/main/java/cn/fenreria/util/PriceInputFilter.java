package cn.fenreria.util;

/**
 * Input filter for a price: digits and one decimal point, at most two decimal places.
 */
public class PriceInputFilter extends MoneyValueFilter {
}
