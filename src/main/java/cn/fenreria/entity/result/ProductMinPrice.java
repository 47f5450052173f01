/*
 * Holds the lowest price for a product and a server prompt text shown with it.
 */
package cn.fenreria.entity.result;

public class ProductMinPrice {
    public double min_price;
    public String notify_price;//补刀提示文案
}
