/*
 * Groups product entries under key products; the nested types build the entries.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchSuggestPriceParam {
    /**
     * 商品组
     */

    @SerializedName("products")
    public List<BatchSuggestPrice> products;

    /**
     * Entry holding only product_id, the element type of this class's list.
     */
    public static class BatchSuggestPrice {
        /**
         * 商品product_id
         */
        @SerializedName("product_id")
        public int productId;
    }

    /**
     * Adds unit_price as text and an int number; Gson also writes the inherited product_id.
     */
    public static class BatchSuggestPriceCheck extends BatchSuggestPrice {
        /**
         * 上架价格
         */
        @SerializedName("unit_price")
        public String unitPrice;
        /**
         * 上架数量
         */
        @SerializedName("number")
        public int number;
    }
}
