/*
 * Gson-mapped data for a purchase request form: item name, icon, app id, price strings, style and
 * wear choices, any existing request in purData, and the purchase balance against the amount to
 * pay. Private price strings are read through getters that return "0" for null or empty text, and
 * snake_case getters parse those results into doubles. The two BigDecimal getters replace a null
 * field with zero and store it.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class ByPurchaseBean {

    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("app_id")
    private int appId;
    @SerializedName("min_price")
    private String minPrice;
    @SerializedName("max_price")
    private String maxPrice;
    @SerializedName("market_name")
    private String marketName;
    @SerializedName("min_purchase_price")
    private String minPurchasePrice;
    @SerializedName("max_purchase_price")
    private String maxPurchasePrice;
    @SerializedName("reference_price")
    private String referencePrice;


    @SerializedName("price_range")
    public String priceRange;
    @SerializedName("tips")
    public String tips;
    @SerializedName("style_list")
    public List<Style> styleList;
    @SerializedName("pur_data")
    public PurData purData;
    @SerializedName("style_title")
    public String styleTitle;
    @SerializedName("wear_list")
    public List<WearItem> wearList;

    @SerializedName("pur_balance")
    public BigDecimal purBalance;		//求购账户总余额
    @SerializedName("check_amount")
    public BigDecimal checkAmount;	//求购需要支付的金额

    /**
     * Fills in zero lazily: after the first call checkAmount is never null, but a direct read of
     * the public field before any call can still see null.
     */
    public BigDecimal getCheckAmount() {
        if (null == checkAmount) {
            checkAmount = new BigDecimal("0");
        }
        return checkAmount;
    }

    public BigDecimal getPurBalance() {
        if (null == purBalance) {
            purBalance = new BigDecimal("0");
        }
        return purBalance;
    }



    /**
     * Unlike the other price getters, this returns the raw value with no "0" fallback, so it may
     * be null or empty.
     */
    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * TextUtils.isEmpty is true for null and for length 0, and the fallback is returned without
     * being stored; a whitespace-only string passes through unchanged.
     */
    public String getMinPurchasePrice() {
        if(TextUtils.isEmpty(minPurchasePrice)){
            return "0";
        }
        return minPurchasePrice;
    }

    public void setMinPurchasePrice(String minPurchasePrice) {
        this.minPurchasePrice = minPurchasePrice;
    }

    public String getMaxPurchasePrice() {
        if(TextUtils.isEmpty(maxPurchasePrice)){
            return "0";
        }
        return maxPurchasePrice;
    }

    public void setMaxPurchasePrice(String maxPurchasePrice) {
        this.maxPurchasePrice = maxPurchasePrice;
    }

    // The older purchase screen reads these under their JSON key names, the prices as numbers
    // (a blank price is 0).

    public double getMin_price() {
        // Parses whatever getMinPrice returns: "12.5" gives 12.5, while text that is not a number,
        // such as "abc", makes Double.parseDouble throw NumberFormatException.
        return Double.parseDouble(getMinPrice());
    }

    public double getMin_purchase_price() {
        return Double.parseDouble(getMinPurchasePrice());
    }

    public double getMax_purchase_price() {
        return Double.parseDouble(getMaxPurchasePrice());
    }

    /**
     * This and getMarket_name are pure aliases of getIconUrl and getMarketName and add no
     * defaulting.
     */
    public String getIcon_url() {
        return getIconUrl();
    }

    public String getMarket_name() {
        return getMarketName();
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * Null or "" reads as "0", which getMin_price then parses to 0.0.
     */
    public String getMinPrice() {
        if(TextUtils.isEmpty(minPrice)){
            return "0";
        }
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }
    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    /**
     * Writes the field directly; null is accepted, and getPurBalance turns it back into zero on
     * the next read.
     */
    public void setPurBalance(BigDecimal purBalance) {
        this.purBalance = purBalance;
    }

    /**
     * One paint style option; isSelect is not annotated and starts false.
     */
    public static class Style{
        public boolean isSelect = false;
        @SerializedName("paint_type")
        public String paintType;
        @SerializedName("paint_color")
        public String paintColor;
        @SerializedName("paint_short_title")
        public String paintShortTitle;
        @SerializedName("paint_title")
        public String paintTitle;
    }

    /**
     * The existing request: exterior bounds and unit price are strings, and number and remain_num
     * are ints that default to 0.
     */
    public static class PurData {
        @SerializedName("id")
        public int id;
        @SerializedName("product_id")
        public int productId;
        @SerializedName("type")
        public int type;
        @SerializedName("style_type")
        public String styleType;
        @SerializedName("exterior_start")
        public String exteriorStart;
        @SerializedName("exterior_end")
        public String exteriorEnd;
        @SerializedName("app_id")
        public int appId;
        @SerializedName("number")
        public int number;
        @SerializedName("rank")
        public String rank;
        @SerializedName("remain_num")
        public int remainNum;
        @SerializedName("steam_uid")
        public String steamUid;
        @SerializedName("unit_price")
        public String unitPrice;
    }
}
