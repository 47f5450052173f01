/*
 * Gson model for one page of the haggle (议价) list: a page descriptor plus a list of rows, each row
 * one bargaining record with item display data, prices, a status code and timing. Gson fills the
 * fields by reflection through the @SerializedName keys. A Java field can be renamed without
 * affecting parsing, but changing a key string stops that field from being filled. A few getters
 * derive display values instead of returning raw fields: the origin price gets a ¥ prefix, the
 * result code maps to a color resource, the trade type maps to a label, and the lock text falls
 * back to an empty string.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.R;
import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 议价列表
 */
public class RequestDickerList {

    /**
     * Page descriptor from the "page" key; it stays null when the response omits that key.
     */
    @SerializedName("page")
    private PageBean page;
    /**
     * Records of this page from the "rows" key; when the key is absent this is null rather than an
     * empty list, so callers that iterate it must check first.
     */
    @SerializedName("rows")
    private List<Rows> rows;


    public PageBean getPage() {
        return page;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    /**
     * One bargaining record. Numeric keys missing from the JSON leave Java defaults (0 or 0.0),
     * and the derived getters below treat 0 as an unmatched code and fall back to their last
     * branch.
     */
    public static class Rows {

        @SerializedName("trade_id")
        private long tradeId;

        @SerializedName("id")
        private int id;

        @SerializedName("market_name")
        private String marketName;

        @SerializedName("icon_url")
        private String iconUrl;
        @SerializedName("origin_price")
        private String originPrice;
        @SerializedName("price")
        private String price;
        @SerializedName("result")
        private int result;
        @SerializedName("result_title")
        private String resultTitle;


        @SerializedName("tags_quality_color")
        private String tagsQualityColor;

        @SerializedName("tags_quality_name")
        private String tagsQualityName;

        @SerializedName("tags_exterior_color")
        private String tagsExteriorColor;

        @SerializedName("tags_exterior_name")
        private String tagsExteriorName;

        @SerializedName("wear_percent")
        private float wearPercent;

        @SerializedName("paint_short_title")
        private String paintShortTitle;//<franchise>曼联队</franchise>

        @SerializedName("paint_color")
        private String paintColor;//##666666

        @SerializedName("exterior_wear")
        private String exteriorWear;//（略磨）

        @SerializedName("show_cancel")
        private int showCancel;// 1显示2隐藏

        @SerializedName("sticker")
        private List<Sticker> sticker;

        @SerializedName("tag_list")
        private ArrayList<TagBean> tag_list;//标签数组

        @SerializedName("trade_type")
        private int tradeType;//2极速发货3人工发货

        /**
         * appId, orderId, productId and reHaggleBtn are public and have no getters, so callers
         * read these fields directly; surplus is public as well but also has a getter.
         */
        @SerializedName("app_id")
        public int appId;

        @SerializedName("order_id")
        public int orderId;

        @SerializedName("product_id")
        public int productId;

        /**
         * Held as a long, while setSurplus below takes an int that widens into it.
         */
        @SerializedName("surplus")//剩余时间（秒）
        public long surplus;

        @SerializedName("re_haggle_btn")
        public int reHaggleBtn;//1显示 2隐藏

        @SerializedName("lock_span_str")
        private String lockSpanStr;

        @SerializedName("create_time")
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getExteriorWear() {
            return exteriorWear;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getId() {
            return id;
        }

        /**
         * Turns null into an empty string, so callers can set it on a text view or check its
         * length without a null test. An empty string from the JSON passes through unchanged.
         */
        public String getLockSpanStr() {
            return lockSpanStr == null ? "" : lockSpanStr;
        }

        public String getMarketName() {
            return marketName;
        }

        /**
         * Adds the yuan sign in front, and a null or empty raw value becomes "¥0.0" rather than a
         * bare "¥". For example, originPrice "12.50" returns "¥12.50". getPrice, by contrast,
         * returns its raw value with no prefix.
         */
        public String getOriginPrice() {
            if (TextUtils.isEmpty(originPrice)) {
                return "¥0.0";
            }
            return "¥" + originPrice;
        }

        public String getPaintColor() {
            return paintColor;
        }

        public String getPaintShortTitle() {
            return paintShortTitle;
        }

        public String getPrice() {
            return price;
        }

        public int getResult() {
            return result;
        }

        /**
         * Returns a color resource id, not a color value, so callers must resolve it through
         * resources. Codes 3 and 4 give transaction_fail and 2 gives
         * market_sale_order_status_disabled. Every other value gives market_sale_order_status_on,
         * including 0 when the key is missing. For example, result 5 fails both tests and gets the
         * "on" color.
         */
        public int getResultColor() {
            return result == 3 || result == 4?
                    R.color.transaction_fail : result == 2? R.color.market_sale_order_status_disabled : R.color.market_sale_order_status_on;
        }

        public String getResultTitle() {
            return resultTitle;
        }

        public int getShowCancel() {
            return showCancel;
        }

        public List<Sticker> getSticker() {
            return sticker;
        }

        public long getSurplus() {
            return surplus;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it changes this row.
         */
        public ArrayList<TagBean> getTag_list() {
            return tag_list;
        }

        public String getTagsExteriorColor() {
            return tagsExteriorColor;
        }

        public String getTagsExteriorName() {
            return tagsExteriorName;
        }

        public String getTagsQualityColor() {
            return tagsQualityColor;
        }

        public String getTagsQualityName() {
            return tagsQualityName;
        }

        public long getTradeId() {
            return tradeId;
        }

        public int getTradeType() {
            return tradeType;
        }

        /**
         * Derives a display label from tradeType: 2 and 3 map to the two shipping labels. Any
         * other value, including 0 when the key is absent, yields an empty string, so callers can
         * hide the label when it is empty.
         */
        public String getTradeTypeStr() {
            if(tradeType == 2){
                return "极速发货";
            }else if(tradeType == 3){
                return "人工发货";
            }
            return "";
        }

        public float getWearPercent() {
            return wearPercent;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExteriorWear(String exteriorWear) {
            this.exteriorWear = exteriorWear;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLockSpanStr(String lockSpanStr) {
            this.lockSpanStr = lockSpanStr;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public void setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
        }

        public void setPaintColor(String paintColor) {
            this.paintColor = paintColor;
        }

        public void setPaintShortTitle(String paintShortTitle) {
            this.paintShortTitle = paintShortTitle;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setResultTitle(String resultTitle) {
            this.resultTitle = resultTitle;
        }

        public void setShowCancel(int showCancel) {
            this.showCancel = showCancel;
        }

        public void setSticker(List<Sticker> sticker) {
            this.sticker = sticker;
        }

        /**
         * Widens the int argument into the long field; larger values can only arrive through Gson
         * parsing.
         */
        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public void setTag_list(ArrayList<TagBean> tag_list) {
            this.tag_list = tag_list;
        }

        public void setTagsExteriorColor(String tagsExteriorColor) {
            this.tagsExteriorColor = tagsExteriorColor;
        }

        public void setTagsExteriorName(String tagsExteriorName) {
            this.tagsExteriorName = tagsExteriorName;
        }

        public void setTagsQualityColor(String tagsQualityColor) {
            this.tagsQualityColor = tagsQualityColor;
        }

        public void setTagsQualityName(String tagsQualityName) {
            this.tagsQualityName = tagsQualityName;
        }

        public void setTradeId(long tradeId) {
            this.tradeId = tradeId;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public void setWearPercent(float wearPercent) {
            this.wearPercent = wearPercent;
        }

    }


}
