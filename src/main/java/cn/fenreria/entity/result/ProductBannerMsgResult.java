/*
 * Holds notice banners for one product, one optional message per trade mode; a mode that is absent
 * stays null.
 */
package cn.fenreria.entity.result;

public class ProductBannerMsgResult {
    public int product_id;
    public ProductBannerMsg sale;
    public ProductBannerMsg lease;
    public ProductBannerMsg wanted;
    public ProductBannerMsg presale;
    public ProductBannerMsg transfer;
    public static class ProductBannerMsg {
        public int notice_id;
        public String title;
    }
}
