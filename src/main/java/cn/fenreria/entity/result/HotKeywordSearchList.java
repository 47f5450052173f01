/*
 * Binds hot-search data: featured products with app id, position index, icon, name and product id,
 * and plain keyword rows that each hold one name.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotKeywordSearchList {

    /**
     * top_products : [{"app_id":570,"index":3,"icon_url":"[]"}]
     * rows : [{"name":"[]"}]
     */

    @SerializedName("top_products")
    public List<TopProduct> topProducts;
    @SerializedName("rows")
    public List<Rows> rows;

    public class TopProduct {
        /**
         * app_id : 570
         * index : 3
         * icon_url : []
         */

        @SerializedName("app_id")
        public int appId;
        /**
         * With no annotation, this field binds to the key index through its own name; the sample
         * shows 3.
         */
        public int index;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("name")
        public String name;


        @SerializedName("product_id")
        public int productId;
    }

    public static class Rows {
        /**
         * name : []
         */

        @SerializedName("name")
        public String name;

    }
}
