/*
 * Names one product by int id for a banner message request.
 */
package cn.fenreria.entity.request;

public class ProductBannerMsgParam {
    public int product_id;
}
