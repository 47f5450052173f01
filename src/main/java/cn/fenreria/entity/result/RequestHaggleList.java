/*
 * Holds one page of a paged list response read by Gson: a page descriptor, the row list and an
 * auto-receipt tip string, with each row carrying item, price, status and display-style fields.
 * Most row getters return the parsed value as is, but several shape it on read. The price getters
 * pass the stored strings through MoneyFormatUtils.formatAmount, the wear getter adds a label
 * prefix, the lock-span getter turns null into an empty string, and the trade-type getter maps a
 * numeric code to a label. Setters only store, so this shaping runs again on every get.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;
import cn.fenreria.util.MoneyFormatUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestHaggleList {

    /**
     * page and rows are private and reached through the accessors below, while autoReceiptTips is
     * a public field; Gson fills all three from the keys given in their annotations.
     */
    @SerializedName("page")
    private PageBean page;
    @SerializedName("rows")
    private List<Rows> rows;
    @SerializedName("auto_receipt_tips")
    public String autoReceiptTips;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public static class Rows {
        @SerializedName("id")
        private int id;
        @SerializedName("market_name")
        private String marketName;
        @SerializedName("icon_url")
        private String iconUrl;

        @SerializedName("trade_type")
        private int tradeType;
        @SerializedName("exterior_wear")
        private String exteriorWear;
        @SerializedName("show_cancel")
        private int showCancel;

        /**
         * 1 已锁定
         * 2 已报价
         * 3 无货
         * 4 挂单中
         *
         */
        @SerializedName("result")
        private int result;

        @SerializedName("paint_short_title")
        private String paintShortTitle;

        @SerializedName("result_title")
        private String resultTitle;

        @SerializedName("app_id")
        public int appId;
        @SerializedName("product_id")
        public int productId;

        @SerializedName("lock_span_str")
        private String lockSpanStr;

        @SerializedName("trade_id")
        private long tradeId;


        /**
         * paintColor, resultColor, markColor and the tags_*_color fields are kept exactly as sent;
         * nothing in this class checks or converts their format.
         */
        @SerializedName("paint_color")
        private String paintColor;

        public String getPaintColor() {
            return paintColor;
        }

        public void setPaintColor(String paintColor) {
            this.paintColor = paintColor;
        }

        @SerializedName("result_color")
        public String resultColor;

        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList directly and the
         * setter accepts only that concrete type.
         */
        @SerializedName("tag_list")
        private ArrayList<TagBean> tag_list;

        public ArrayList<TagBean> getTag_list() {
            return tag_list;
        }

        public void setTag_list(ArrayList<TagBean> tag_list) {
            this.tag_list = tag_list;
        }

        public String getLockSpanStr() {
            // A missing lock_span_str comes back as an empty string, so callers can use the result
            // without a null check; an empty string from JSON is returned unchanged.
            return lockSpanStr == null ? "" : lockSpanStr;
        }

        public void setLockSpanStr(String lockSpanStr) {
            this.lockSpanStr = lockSpanStr;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public String getTradeTypeStr() {
            // Only codes 2 and 3 have labels (automatic and manual delivery, by the literal text).
            // Any other code gives an empty string, including the default 0 when the key is
            // absent.
            return tradeType == 2 ? "自动发货" : tradeType == 3 ? "人工发货" : "";
        }

        public long getTradeId() {
            return tradeId;
        }

        public void setTradeId(long tradeId) {
            this.tradeId = tradeId;
        }

        public String getResultTitle() {
            return resultTitle;
        }

        public void setResultTitle(String resultTitle) {
            this.resultTitle = resultTitle;
        }

        @SerializedName("tags_exterior_name")
        private String tagsExteriorName;


        /**
         * surplus is public and also has a getter, so it can be read either way.
         */
        @SerializedName("surplus")
        public long surplus;

        @SerializedName("urge_btn")
        public int urgeBtn;

        @SerializedName("price")
        private String price;

        @SerializedName("content")
        public String content;

        @SerializedName("reject_reason")
        public String rejectReason;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("haggle_again")
        public int haggleAgain;

        @SerializedName("unread")
        public int unread;
        @SerializedName("buyer_msg")
        public String buyerMsg;

        @SerializedName("mark_color")
        public String markColor;

        public String getTagsExteriorColor() {
            return tagsExteriorColor;
        }

        public void setTagsExteriorColor(String tagsExteriorColor) {
            this.tagsExteriorColor = tagsExteriorColor;
        }

        @SerializedName("tags_exterior_color")
        private String tagsExteriorColor;

        public long getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getPrice() {
            // The stored price stays raw and is formatted on each call, so repeated gets never
            // format an already formatted value.
            return MoneyFormatUtils.formatAmount(price);
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTagsExteriorName() {
            return tagsExteriorName;
        }

        public void setTagsExteriorName(String tagsExteriorName) {
            this.tagsExteriorName = tagsExteriorName;
        }

        public String getExteriorWear() {
            // A null or empty wear string is returned as is, so null stays null instead of
            // becoming a labelled string.
            if(TextUtils.isEmpty(exteriorWear)){
                return exteriorWear;
            }
            // A value containing 读取 passes through untouched; any other value gets the 磨损： label
            // in front, so a stored 0.153 is returned as 磨损：0.153.
            return !TextUtils.isEmpty(exteriorWear) && exteriorWear.contains("读取")?exteriorWear: "磨损："+exteriorWear;
        }

        public void setExteriorWear(String exteriorWear) {
            this.exteriorWear = exteriorWear;
        }

        public String getTagsQualityColor() {
            return tagsQualityColor;
        }

        public void setTagsQualityColor(String tagsQualityColor) {
            this.tagsQualityColor = tagsQualityColor;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        @SerializedName("tags_quality_color")
        private String tagsQualityColor;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        @SerializedName("create_time")
        private String createTime;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public float getWearPercent() {
            return wearPercent;
        }

        public void setWearPercent(float wearPercent) {
            this.wearPercent = wearPercent;
        }

        /**
         * Parsed as a float; the extra parentheses around the key string do not change the key.
         */
        @SerializedName(("wear_percent"))
        private float wearPercent;

        public String getTagsQualityName() {
            return tagsQualityName;
        }

        public void setTagsQualityName(String tagsQualityName) {
            this.tagsQualityName = tagsQualityName;
        }

        @SerializedName("tags_quality_name")
        private String tagsQualityName;

        public int getShowCancel() {
            return showCancel;
        }

        public void setShowCancel(int showCancel) {
            this.showCancel = showCancel;
        }

        public String getOriginPrice() {
            // Formats the raw origin_price first and then puts the currency sign in front. If
            // formatting yields null or an empty string, the fixed text ¥0.0 is returned instead,
            // so whenever formatAmount returns, the result is a non-null string that starts with
            // ¥.
            String unitPrice = MoneyFormatUtils.formatAmount(originPrice);
            if(TextUtils.isEmpty(unitPrice)){
                return "¥0.0";
            }

            return "¥"+unitPrice;
        }

        public void setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
        }

        @SerializedName("origin_price")
        private String originPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPaintShortTitle() {
            return paintShortTitle;
        }

        public void setPaintShortTitle(String paintShortTitle) {
            this.paintShortTitle = paintShortTitle;
        }

        /**
         * Sticker entries are kept as the list Gson builds, with no copying or filtering here.
         */
        @SerializedName("sticker")
        private List<StickerBean> sticker;

        public List<StickerBean> getSticker() {
            return sticker;
        }

        public void setSticker(List<StickerBean> sticker) {
            this.sticker = sticker;
        }


    }
}
