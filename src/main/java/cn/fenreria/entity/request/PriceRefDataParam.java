/*
 * Asks for reference prices for a list of Product entries, each naming an item by product id, hash
 * name, paint index and seed, wear, icon, trade id and Steam pid.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class PriceRefDataParam {
    public int type;
    public int app_id;
    public String stock_steam_uid;
    public List<Product> products;

    public static class Product {
        public int product_id;
        public String market_hash_name;
        public int paint_index;
        public int paint_seed;
        public String exterior_wear;
        public String icon_url;
        public int trade_id;
        public String steam_pid;
    }
}
