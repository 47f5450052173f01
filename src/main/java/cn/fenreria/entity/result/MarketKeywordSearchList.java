/*
 * Holds market keyword search results. Each row has app and product ids, a display name, a
 * favorite id and an icon link.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketKeywordSearchList {

    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows {
        public int app_id;
        public int product_id;
        /**
         * Only market_name is remapped; the other fields match their keys by name.
         */
        @SerializedName("market_name")
        public String marketName;
        public int fav_id;
        public String icon_url;
    }
}
