/*
 * Gson binding for a cart record response: a list of rows, each grouping Products under a date
 * string, plus a lastDate string at the top level. FootProduct reuses the same Products type under
 * its own rows key. Prices and sale counts arrive as strings, not numbers.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartRecordInfo {

    @SerializedName("rows")
    public List<Rows> rows;

    @SerializedName("last_date")
    public String lastDate;

    public static class Rows {

        @SerializedName("date")
        public String date;

        @SerializedName("products")
        public List<Products> products;

    }

    public static class Products {

        @SerializedName("date")
        public String date;

        @SerializedName("app_id")
        public int appId;

        @SerializedName("product_id")
        public int productId;

        @SerializedName("name")
        public String name;

        @SerializedName("icon_url")
        public String iconUrl;

        @SerializedName("min_price")
        public String minPrice;

        @SerializedName("sale_count")
        public String saleCount;

        @SerializedName("mark_color")
        public String markColor;

        @SerializedName("tag_list")
        public List<TagBean> tagList;

        /**
         * Carries no SerializedName and starts false, so it holds client-side state unless the
         * payload happens to contain a field of the same name.
         */
        public boolean isMore = false;
    }

    /**
     * Wraps a second list of the same Products type, so code that renders cart products can take
     * either source.
     */
    public static class FootProduct {

        @SerializedName("rows")
        public List<Products> rows;
    }
}
