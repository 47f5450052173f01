/*
 * Builds the products list from raw Gson JsonObject entries and creates the list on the first add.
 * addID appends a minimal entry: a steam_pid with super_long_sublet and lease_order_id set to 0.
 * addOrdrID appends a full entry with product, wear, name, paint and lease details. Every call
 * appends a new entry, so duplicates are kept.
 */
package cn.fenreria.entity.request;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class InsuranceParam {
    public String stock_steam_uid;
    public int type;
    public int pre_publish;
    /**
     * 购物车：需要多个物品以数组类型传递，每个物品包括steam_pid商品id
     * {"steam_pid":"6901967546061497911","super_long_sublet":0,"lease_order_id":0}
     */
    public List<JsonObject> products;


    public void addID(String id) {
        if (products == null) {
            products = new ArrayList<>();
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("steam_pid", id);
        obj.addProperty("super_long_sublet", 0);
        obj.addProperty("lease_order_id", 0);
        products.add(obj);
    }

    public void addOrdrID(String steam_pid, String products_id, String stock_steam_uid, String exterior_wear,
                          String market_hash_name, int paint_index, int paint_seed, int super_long_sublet,
                          int lease_order_id) {
        if (products == null) {
            products = new ArrayList<>();
        }

        JsonObject obj = new JsonObject();
        obj.addProperty("steam_pid", steam_pid);
        // products_id is parsed with Integer.valueOf, so product_id goes out as a JSON number.
        // Null or non-numeric text throws NumberFormatException before the entry is added.
        obj.addProperty("product_id", Integer.valueOf(products_id));
        obj.addProperty("stock_steam_uid", stock_steam_uid);
        obj.addProperty("exterior_wear", exterior_wear);
        obj.addProperty("market_hash_name", market_hash_name);
        obj.addProperty("paint_index", paint_index);
        obj.addProperty("paint_seed", paint_seed);
        obj.addProperty("super_long_sublet", super_long_sublet);
        obj.addProperty("lease_order_id", lease_order_id);
        products.add(obj);
    }
}
