/*
 * Describes one item that received counter-offers. Most data sits in private fields behind
 * getters, while the bidder rows, product id, app id, refusal reasons and mark color are public
 * fields read directly. Several getters swap null for a display-ready default: price, maxPrice,
 * resultTitle and lockSpanStr give "", and originPrice gains a ¥ prefix. Other getters return
 * stored values unchanged and may yield null. price and result have getters but no setters.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.R;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 我收到的饰品还价-接口返回数据实体
 */
public class ReceiveDickerItem {
    @SerializedName("market_name")
    private String marketName;
    @SerializedName("tags_quality_name")
    private String tagsQualityName;
    @SerializedName("origin_price")
    private String originPrice;
    /**
     * A String here, while the request payloads carry trade ids as int or long, so callers must
     * convert between them.
     */
    @SerializedName("trade_id")
    private String tradeId;
    @SerializedName("price")
    private String price;
    @SerializedName("max_price")
    private String maxPrice;
    /**
     * Defaults to 0 when absent, which getTradeTypeStr maps to an empty label.
     */
    @SerializedName("trade_type")
    private int tradeType;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("paint_short_title")
    private String paintShortTitle;
    @SerializedName("result_title")
    private String resultTitle;
    /**
     * The result code that getResultColor uses to pick a color.
     */
    @SerializedName("result")
    private int result;
    @SerializedName("exterior_wear")
    private String exteriorWear;
    @SerializedName("paint_color")
    private String paintColor;
    @SerializedName("lock_span_str")
    private String lockSpanStr;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("tags_exterior_name")
    private String tagsExteriorName;
    @SerializedName("tags_quality_color")
    private String tagsQualityColor;
    /**
     * A double that defaults to 0.0 when the key is missing.
     */
    @SerializedName("wear_percent")
    private double wearPercent;
    @SerializedName("tags_exterior_color")
    private String tagsExteriorColor;
    @SerializedName("sticker")
    private List<Sticker> sticker;
    /**
     * Declared as the concrete ArrayList, and the getter and setter use the same type.
     */
    @SerializedName("tag_list")
    private ArrayList<TagBean> tag_list;
    /**
     * Per-bidder rows read from the rows key, one DickerPersonInfo for each offer.
     */
    @SerializedName("rows")
    public List<DickerPersonInfo> personInfoList;
    @SerializedName("product_id")
    public int productId;
    @SerializedName("app_id")
    public int appId;
    /**
     * Refusal reasons delivered with the item, read from reject_reasons.
     */
    @SerializedName("reject_reasons")
    public List<RefuseDickerReasonItem> reasonList;
    @SerializedName("mark_color")
    public String markColor;

    public String getMarketName() {
        return marketName;
    }

    public String getTagsQualityName() {
        return tagsQualityName;
    }

    public String getOriginPrice() {
        // TextUtils.isEmpty covers both null and "". null gives "¥0.0", while "12.5" gives "¥12.5"
        // and "12" gives "¥12", with no number formatting.
        if (TextUtils.isEmpty(originPrice)) {
            return "¥0.0";
        }
        return "¥" + originPrice;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getPrice() {
        // Returns "" for null so text views never receive null.
        return price == null ? "" : price;
    }

    public String getMaxPrice() {
        return maxPrice == null ? "" : maxPrice;
    }

    public int getTradeType() {
        return tradeType;
    }

    /**
     * Trade type 2 gives "极速发货", 3 gives "人工发货", and any other value gives "".
     */
    public String getTradeTypeStr() {
        if (tradeType == 2) {
            return "极速发货";
        } else if (tradeType == 3) {
            return "人工发货";
        }
        return "";
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPaintShortTitle() {
        return paintShortTitle;
    }

    public String getResultTitle() {
        return resultTitle == null ? "" : resultTitle;
    }

    /**
     * Uses the same rule as DickerPersonInfo: codes 2 and 3 map to ffa5a5, others to 888888. It
     * returns a resource id that callers must resolve to a color.
     */
    public int getResultColor() {
        if (result == 2 || result == 3) {
            return R.color.text_color_ffa5a5;
        }
        return R.color.text_color_888888;
    }

    public String getExteriorWear() {
        return exteriorWear;
    }

    public String getPaintColor() {
        return paintColor;
    }

    public String getLockSpanStr() {
        return lockSpanStr == null ? "" : lockSpanStr;
    }

    public String getQuantity() {
        // Unlike price, this returns the raw value, so it can be null.
        return quantity;
    }

    public String getTagsExteriorName() {
        return tagsExteriorName;
    }

    public String getTagsQualityColor() {
        return tagsQualityColor;
    }

    public double getWearPercent() {
        return wearPercent;
    }

    public String getTagsExteriorColor() {
        return tagsExteriorColor;
    }

    public List<Sticker> getSticker() {
        return sticker;
    }

    /**
     * Returns the stored list itself, so changes made through it change this item.
     */
    public ArrayList<TagBean> getTag_list() {
        return tag_list;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setTagsQualityName(String tagsQualityName) {
        this.tagsQualityName = tagsQualityName;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPaintShortTitle(String paintShortTitle) {
        this.paintShortTitle = paintShortTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public void setExteriorWear(String exteriorWear) {
        this.exteriorWear = exteriorWear;
    }

    public void setPaintColor(String paintColor) {
        this.paintColor = paintColor;
    }

    public void setLockSpanStr(String lockSpanStr) {
        this.lockSpanStr = lockSpanStr;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTagsExteriorName(String tagsExteriorName) {
        this.tagsExteriorName = tagsExteriorName;
    }

    public void setTagsQualityColor(String tagsQualityColor) {
        this.tagsQualityColor = tagsQualityColor;
    }

    public void setWearPercent(double wearPercent) {
        this.wearPercent = wearPercent;
    }

    public void setTagsExteriorColor(String tagsExteriorColor) {
        this.tagsExteriorColor = tagsExteriorColor;
    }

    public void setSticker(List<Sticker> sticker) {
        this.sticker = sticker;
    }

    public void setTag_list(ArrayList<TagBean> tag_list) {
        this.tag_list = tag_list;
    }
}
