/*
 * Models one app's block of a product listing parsed from JSON: the outer object carries the app's
 * id, icon and id string, and child holds the products offered under it. Each @SerializedName
 * binds a field to a snake_case JSON key. Renaming a Java field is harmless, but changing an
 * annotation value stops that field from being filled. Boxed Integer fields stay null when their
 * key is absent, where an int would read as 0.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecKillActive {

    @SerializedName("app_id")
    public Integer appId;
    @SerializedName("app_icon_url")
    public String appIconUrl;
    @SerializedName("app_id_str")
    public String appIdStr;
    /**
     * Product items for this app. This is null when the key is missing and empty when the JSON
     * array is empty.
     */
    @SerializedName("child")
    public List<WebActiveProductItem> child;

    public static class WebActiveProductItem {

        /**
         * amount, sell_amount and unit_price arrive as strings and are kept as text, so any
         * arithmetic on them needs parsing by the caller.
         */
        @SerializedName("amount")
        public String amount;
        @SerializedName("app_id")
        public Integer appId;
        @SerializedName("bonus_prompt")
        public Integer bonusPrompt;
        @SerializedName("color")
        public String color;
        @SerializedName("cut_price")
        public Integer cutPrice;
        @SerializedName("deliver")
        public Integer deliver;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("is_standard")
        public Integer isStandard;
        @SerializedName("level")
        public Integer level;
        @SerializedName("lock_span")
        public Integer lockSpan;
        @SerializedName("lock_span_str")
        public String lockSpanStr;
        @SerializedName("name")
        public String name;
        @SerializedName("paint_color")
        public String paintColor;
        @SerializedName("product_id")
        public Integer productId;
        @SerializedName("qty")
        public Integer qty;
        @SerializedName("sell_amount")
        public String sellAmount;
        @SerializedName("stock_private")
        public Integer stockPrivate;
        @SerializedName("tags_exterior_name")
        public String tagsExteriorName;
        @SerializedName("tags_quality_color")
        public String tagsQualityColor;
        @SerializedName("tags_quality_name")
        public String tagsQualityName;
        @SerializedName("tags_rarity_name")
        public String tagsRarityName;
        @SerializedName("tags_type_color")
        public String tagsTypeColor;
        @SerializedName("tags_type_name")
        public String tagsTypeName;
        @SerializedName("trade_type")
        public Integer tradeType;
        @SerializedName("unit_price")
        public String unitPrice;
        /**
         * Because the element type is a wildcard, Gson fills this list with generic maps, lists,
         * strings and numbers rather than typed beans.
         */
        @SerializedName("stickers")
        public List<?> stickers;
        /**
         * trade_id and id are lists, so one item can carry several ids, in whatever order the JSON
         * gives.
         */
        @SerializedName("trade_id")
        public List<Integer> tradeId;
        @SerializedName("tag_list")
        public List<TagBean> tagList;
        @SerializedName("id")
        public List<Integer> id;

    }
}
