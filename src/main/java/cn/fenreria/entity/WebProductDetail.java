/*
 * Groups a long trade id with an int product id, type and app id in public fields.
 */
package cn.fenreria.entity;

public class WebProductDetail {

    public long trade_id;
    public int product_id;
    public int type;
    public int app_id;
}
