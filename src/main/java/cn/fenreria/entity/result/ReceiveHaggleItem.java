/*
 * Models one received bargain offer on an item. Gson fills it from JSON, and the list screens read
 * it through getters, several of which turn raw server values into display text: formatted prices,
 * a result colour resource, a trade-type label and a wear line with a prefix. Public fields are
 * read directly. Most private fields have a matching setter, but price has none, so only Gson sets
 * it.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.R;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;
import cn.fenreria.util.MoneyFormatUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReceiveHaggleItem {

    /* *
     * id : 1116452
     * product_id : 202860
     * content :
     * max_add_amount : 0
     * min_add_amount : 0
     * max_bid : 5315.00
     * min_bid : 0.00
     * surplus : 4
     * msg_options : []
     * reject_reasons : []
     * buyer_msg : [对不起，卖家已出售]
     * buyer_auto : 0
     * unread : 0
     * mark_color : #00A0e9
     * */

    @SerializedName("app_id")
    public int appId;
    /**
     * Gson fills every annotated field by its JSON key; a key missing from the response leaves the
     * field at its Java default: 0 for numbers, null for objects and lists.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("content")
    public String content;
    @SerializedName("max_add_amount")
    public BigDecimal maxAddAmount;
    @SerializedName("min_add_amount")
    public BigDecimal minAddAmount;
    @SerializedName("max_bid")
    public BigDecimal maxBid;
    @SerializedName("min_bid")
    public BigDecimal minBid;

    /**
     * Returns the same value as the public surplus field, which callers can also read directly.
     */
    public int getSurplus() {
        return surplus;
    }

    @SerializedName("surplus")
    public int surplus;
    @SerializedName("latest_time")
    public String latestTime;
    @SerializedName("buyer_msg")
    public String buyerMsg;
    @SerializedName("buyer_auto")
    public int buyerAuto;
    @SerializedName("unread")
    public int unread;
    @SerializedName("mark_color")
    public String markColor;
    @SerializedName("avatar")
    public String avatar;
    /**
     * Each message option carries a text, an Integer value and string min/max bounds; see
     * MsgOptionsInfo.
     */
    @SerializedName("msg_options")
    public List<MsgOptionsInfo> msgOptions;
    /**
     * Both reject reason lists use the same item type as the bargain-refusal reasons, which build
     * their own editable price text.
     */
    @SerializedName("reject_reasons")
    public List<RefuseHaggleReasonItem> reasonList;
    @SerializedName("reject_custom_reasons")
    public List<RefuseHaggleReasonItem> rejectCustomReasons;
    /**
     * The JSON key rows is read into personInfoList.
     */
    @SerializedName("rows")
    public List<HagglePersonInfo> personInfoList;

    @SerializedName("product_id")
    public int productId;
    /**
     * The price-like values stay strings here and are formatted only when read through their
     * getters.
     */
    @SerializedName("origin_price")
    private String originPrice;
    @SerializedName("price")
    private String price;
    @SerializedName("result")
    private int result;
    @SerializedName("trade_type")
    private int tradeType;
    @SerializedName("trade_id")
    private long tradeId;
    @SerializedName("result_title")
    private String resultTitle;
    @SerializedName("lock_span_str")
    private String lockSpanStr;
    @SerializedName("paint_short_title")
    private String paintShortTitle;
    @SerializedName("paint_color")
    private String paintColor;
    @SerializedName("market_name")
    private String marketName;
    @SerializedName("wear_percent")
    private double wearPercent;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("tags_exterior_color")
    private String tagsExteriorColor;
    @SerializedName("tags_exterior_name")
    private String tagsExteriorName;
    @SerializedName("tags_quality_color")
    private String tagsQualityColor;
    @SerializedName("tags_quality_name")
    private String tagsQualityName;
    @SerializedName("max_price")
    private String maxPrice;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("sticker")
    private List<StickerBean> sticker;
    @SerializedName("haggle_status")
    private int haggleStatus;
    @SerializedName("exterior_wear")
    private String exteriorWear;
    @SerializedName("tag_list")
    private ArrayList<TagBean> tag_list;
    @SerializedName("bottom_price")
    private String bottomPrice;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("bottom_price_min")
    private String bottomPriceMin;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * A result of 2 or 3 gives the cD00000 colour resource. Every other value, including an unset
     * 0, gives c10A1FF.
     */
    public int getResultColor(){
        if (result == 2 || result == 3){
            return R.color.cD00000;
        } else {
            return R.color.c10A1FF;
        }
    }
    /**
     * Never returns null: a missing result title comes back as an empty string, so it can be shown
     * directly.
     */
    public String getResultTitle(){
        if(this.resultTitle==null){
            return "";
        }
        return this.resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    /**
     * Like the title getter, this turns a null lock text into an empty string.
     */
    public String getLockSpanStr(){
        if(this.lockSpanStr==null){
            return "";
        }

        return this.lockSpanStr;
    }
    public void setLockSpanStr(String lockSpanStr){
        this.lockSpanStr=lockSpanStr;
    }
    public int getTradeType() {
        return tradeType;
    }
    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
    /**
     * Maps tradeType to a delivery label: 2 gives the automatic-delivery text, 3 the manual one,
     * and any other value, including 0, an empty string.
     */
    public String getTradeTypeStr(){
        if(tradeType==2){
            return "自动发货";
        }else if(tradeType==3){
            return "人工发货";
        }else {
            return "";
        }
    }
    public String getTagsExteriorName() {
        return tagsExteriorName;
    }
    public void setTagsExteriorName(String tagsExteriorName) {
        this.tagsExteriorName = tagsExteriorName;
    }

    public String getTagsQualityName() {
        return tagsQualityName;
    }

    public void setTagsQualityName(String tagsQualityName) {
        this.tagsQualityName = tagsQualityName;
    }

    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }

    public String getTagsExteriorColor() {
        return tagsExteriorColor;
    }

    public void setTagsExteriorColor(String tagsExteriorColor) {
        this.tagsExteriorColor = tagsExteriorColor;
    }

    public String getTagsQualityColor() {
        return tagsQualityColor;
    }

    public void setTagsQualityColor(String tagsQualityColor) {
        this.tagsQualityColor = tagsQualityColor;
    }
    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }
    public String getPaintColor() { return paintColor; }

    public void setPaintColor(String paintColor) { this.paintColor = paintColor; }

    public String getPaintShortTitle() {
        return paintShortTitle;
    }

    public void setPaintShortTitle(String paintShortTitle) {
        this.paintShortTitle = paintShortTitle;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    /**
     * Formats the raw string with MoneyFormatUtils. If that gives an empty or null result, "0.00"
     * is returned instead, so the original price always shows a number.
     */
    public String getOriginPrice() {
        String result = MoneyFormatUtils.formatAmount(originPrice);
        if(TextUtils.isEmpty(result)){
            result="0.00";
        }
        return result;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Unlike getOriginPrice, this has no "0.00" fallback and returns whatever formatAmount gives
     * for the raw max price.
     */
    public String getMaxPrice() {
        return MoneyFormatUtils.formatAmount(maxPrice);
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public List<StickerBean> getSticker() {
        return sticker;
    }

    public void setSticker(List<StickerBean> sticker) {
        this.sticker = sticker;
    }

    /**
     * A null or empty wear value is returned as it is, and so is a value that contains the loading
     * marker text "读取". Any other value gets the wear prefix, so "0.15" becomes "磨损：0.15".
     */
    public String getExteriorWear() {
        if(TextUtils.isEmpty(exteriorWear))return exteriorWear;
        if(!TextUtils.isEmpty(exteriorWear) && exteriorWear.contains("读取")) return exteriorWear;
        return "磨损：" + exteriorWear;
    }

    public void setExteriorWear(String exteriorWear) {
        this.exteriorWear = exteriorWear;
    }

    public double getWearPercent() {
        return wearPercent;
    }

    public void setWearPercent(double wearPercent) {
        this.wearPercent = wearPercent;
    }

    /**
     * Returns the formatted bid price. There is no setter, so the value comes only from the price
     * JSON key.
     */
    public String getPrice() {
        return MoneyFormatUtils.formatAmount(price);
    }

    public List<MsgOptionsInfo> getMsgOptions() {
        return msgOptions;
    }

    /**
     * The getter and setter keep the snake_case field name, so they are named getTag_list and
     * setTag_list.
     */
    public ArrayList<TagBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(ArrayList<TagBean> tag_list) {
        this.tag_list = tag_list;
    }

    public void setBottomPrice(String bottomPrice) {
        this.bottomPrice = bottomPrice;
    }

    public String getBottomPrice() {
        return bottomPrice;
    }

    /**
     * Both bottom-price values are returned raw, without the money formatting used by the other
     * price getters.
     */
    public String getBottomPriceMin() {
        return bottomPriceMin;
    }

    public void setBottomPriceMin(String bottomPriceMin) {
        this.bottomPriceMin = bottomPriceMin;
    }

    public void setHaggleStatus(int haggleStatus) {
        this.haggleStatus = haggleStatus;
    }

    public int getHaggleStatus() {
        return haggleStatus;
    }

    /**
     * One selectable message option. value is an Integer, so it is null when the JSON has no value
     * key, and unboxing it into an int would then throw.
     */
    public static class MsgOptionsInfo {
        public String getText() {
            return text;
        }

        public Integer getValue() {
            return value;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        @SerializedName("min")
        public String min;
        @SerializedName("max")
        public String max;
        @SerializedName("text")
        public String text;
        @SerializedName("value")
        public Integer value;

    }
}
