/*
 * Gson binding for a zone listing: a hot list of BannerItem entries with a hot_url string, and
 * rows of zones. Each zone holds a name, a zone id and a list of CdkListResultBean.RowsBean items.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CdkZoneInfo {

    @SerializedName("hot")
    public List<BannerItem> hot;

    @SerializedName("hot_url")
    public String hotUrl;

    @SerializedName("rows")
    public List<Zone> rows;

    public static class Zone {

        @SerializedName("name")
        public String name;

        @SerializedName("zone_id")
        public int zoneId;

        @SerializedName("list")
        public List<CdkListResultBean.RowsBean> list;
    }


    public static class BannerItem {

        @SerializedName("id")
        public int id;

        @SerializedName("goods_id")
        public int goodsId;

        @SerializedName("name")
        public String name;

        @SerializedName("description")
        public String description;

        @SerializedName("icon_url")
        public String iconUrl;

        /**
         * Primitive doubles, so a missing min_price or max_price binds as 0.0 rather than null.
         */
        @SerializedName("min_price")
        public double minPrice;

        @SerializedName("max_price")
        public double maxPrice;
    }
}
