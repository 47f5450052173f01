/*
 * Builds a list of raw Gson JsonObjects, one per item, next to a type and a stock Steam uid. Each
 * add call writes the same nine keys and creates the list on first use.
 */
package cn.fenreria.entity.request;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LongTermParam {
    public int type;
    public String stock_steam_uid;
    public List<JsonObject> products;

    public void add(String steam_pid, String product_id, String stock_steam_uid, String exterior_wear, String market_hash_name, int paint_index, int paint_seed, int super_long_sublet, int lease_order_id)
    {
        if(products == null)
            products = new ArrayList<>();
        // A new object per call, so adding the same item twice gives two entries.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_pid", steam_pid);
        // The String id is written as a number: "12" becomes 12, while null or text like "12a"
        // throws NumberFormatException before anything is added.
        jsonObject.addProperty("product_id", Integer.valueOf(product_id));
        // This per-item uid is separate from the class field of the same name; add never touches
        // the field.
        jsonObject.addProperty("stock_steam_uid", stock_steam_uid);
        jsonObject.addProperty("exterior_wear", exterior_wear);
        jsonObject.addProperty("market_hash_name", market_hash_name);
        jsonObject.addProperty("paint_index", paint_index);
        jsonObject.addProperty("paint_seed", paint_seed);
        jsonObject.addProperty("super_long_sublet", super_long_sublet);
        jsonObject.addProperty("lease_order_id", lease_order_id);
        products.add(jsonObject);
    }

}
