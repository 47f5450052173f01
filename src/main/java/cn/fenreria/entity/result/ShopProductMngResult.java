/*
 * Holds the rows of a shop product management list, each row being one listed item with its tags,
 * stickers, wear and price. Fields bind through @SerializedName, so the Java names may change
 * freely, but the annotation values must match the JSON keys.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopProductMngResult {

    @SerializedName("rows")
    public List<ShopProductMng> rows;

    /**
     * Declared as a non-static inner class, so each instance keeps a reference to an enclosing
     * ShopProductMngResult.
     */
    public class ShopProductMng{
        @SerializedName("id")
        public int id;
        @SerializedName("product_id")
        public int productId;
        @SerializedName("market_name")
        public String marketName;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("app_id")
        public int appId;
        @SerializedName("trade_id")
        public int tradeId;
        @SerializedName("tags_quality_name")
        public String tagsQualityName;
        @SerializedName("tags_quality_color")
        public String tagsQualityColor;
        @SerializedName("elite_id")
        public int eliteId;
        @SerializedName("trade_type")
        public int tradeType;
        @SerializedName("wear")
        public String wear;
        /**
         * wear is kept as text, while wear_percent is numeric.
         */
        @SerializedName("wear_percent")
        public double wearPercent;
        @SerializedName("tags_exterior_name")
        public String tagsExteriorName;
        @SerializedName("tags_exterior_color")
        public String tagsExteriorColor;
        @SerializedName("tags_rarity_name")//稀有度名称
        public String tagsRarityName;
        @SerializedName("tags_rarity_color")//稀有度颜色
        public String tagsRarityColor;

        /**
         * Boxed, so it is null when the key is absent.
         */
        @SerializedName("deliver")
        public Integer deliver;

        @SerializedName("list_desc")
        public ArrayList<StickerBean> listDesc;
        @SerializedName("tag_list")
        public ArrayList<TagBean> tagList;
        /**
         * BigDecimal keeps the decimal price exactly as parsed.
         */
        @SerializedName("unit_price")
        public BigDecimal unitPrice;

        @SerializedName("lock_span_str")
        public String lockSpanStr;

        @SerializedName("mark_color")
        public String markColor;

        @SerializedName("paint_color")
        public String paintColor;
        @SerializedName("paint_short_title")
        public String paintShortTitle;
    }
}
