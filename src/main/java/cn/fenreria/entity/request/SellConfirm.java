/*
 * Request body for a sell confirmation, kept only for older callers because the class is marked
 * deprecated. It holds an order-level type, sale type and app id, plus a list of product lines,
 * each with a product id, paint values, a unit price, a quantity and an id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class SellConfirm {

    /**
     * products : [{"product_id":4078279,"paint_seed":880,"paint_index":290,"unit_price":3500,"qty":1}]
     * type : 1
     * sale_type : 2
     * app_id : 730
     */

    @SerializedName("type")
    public int type;
    /**
     * The sale type is a String, so Gson writes it as a JSON string.
     */
    @SerializedName("sale_type")
    public String saleType;
    @SerializedName("app_id")
    public int appId;
    @SerializedName("products")
    public List<Products> products;

    /**
     * One product line, serialized as an element of the products array.
     */
    public static class Products {
        /**
         * product_id : 4078279
         * paint_seed : 880
         * paint_index : 290
         * unit_price : 3500.0
         * qty : 1
         * id
         */
        @SerializedName("product_id")
        public int productId;
        /**
         * These two fields have no annotation, so Gson uses the field names paint_seed and
         * paint_index as JSON keys.
         */
        public int paint_seed;
        public int paint_index;
        @SerializedName("unit_price")
        public double unitPrice;
        @SerializedName("qty")
        public int qty;
        /**
         * This id is sent alongside productId and is a separate field from it.
         */
        @SerializedName("id")
        public int id;
    }
}
