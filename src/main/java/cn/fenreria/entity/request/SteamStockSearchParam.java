package cn.fenreria.entity.request;

/**
 * Request that searches inventory by app id and a product id. The product id is a String here.
 */
public class SteamStockSearchParam {
    public int app_id;
    public String product_id;
}
