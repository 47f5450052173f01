/*
 * Request body pairing a sale id with a trade price as a double.
 */
package cn.fenreria.entity.request;

public class SellerStockFeeMoney {
    /**
     * 出售id
     */
    public int sale_id;

    /**
     * 交易价
     */
    public double unit_price;


}
