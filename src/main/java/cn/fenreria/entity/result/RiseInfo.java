/*
 * Holds one page of ranked items read by Gson, and hasMore tells whether another page can be
 * requested.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RiseInfo {

    @SerializedName("page")
    public PageBean page;

    /**
     * Has no annotation, so Gson fills it from a key named rows.
     */
    public List<Item> rows;

    public boolean hasMore(){
        // A missing page block counts as no more data, and paging goes on only when the is-more
        // value is exactly 1.
        return page != null && page.getIsMore() == 1;
    }

    public static class Item {

        @SerializedName("product_id")
        public int productId; // 商品编号

        @SerializedName("app_id")
        public int appId; // app类型

        @SerializedName("name")
        public String name;  // 商品名称

        @SerializedName("icon_url")
        public String iconUrl;  // 小图url

        @SerializedName("mark_color")
        public String markColor;

        @SerializedName("min_price")
        public String minPrice;  // 在售最低价

        @SerializedName("value")
        public String value; // 关注热度/求购热度/转售热度

        /**
         * Has no annotation and defaults to -1 rather than 0, so it stays -1 unless the JSON has
         * an index key or code assigns a rank.
         */
        public int index = -1; // 排名

        public String amount; // 涨幅

        public String percent; // 涨幅比例

        public int fav_id; // 更新价格是 需要此值

    }
}
