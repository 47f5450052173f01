/*
 * Product list parsed from rows. The field types differ from the other lists: prices and attrition
 * are strings, decorationsId is an Integer, and two choice fields carry no SerializedName.
 * getSellerId normalizes the seller id string.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObtarenProductInfo {

    @SerializedName("rows")
    public List<Item> rows;
    public static class Item {

        @SerializedName("product_attribution")
        public String productAttribution;   // cdk包
        @SerializedName("product_first_category")
        public String productFirstCategory;   // cdk包
        @SerializedName("product_second_category")
        public String productSecondCategory;   // cdk包
        @SerializedName("product_third_category")
        public String productThirdCategory;   // cdk包
        @SerializedName("product_id")
        public String productId;
        @SerializedName("product_name")
        public String productName;
        @SerializedName("delivery_way")
        public String deliveryWay;
        @SerializedName("product_appearance")
        public String productAppearance;
        /**
         * Integer here, so non-numeric text under this key fails parsing, unlike the string-typed
         * id in the trade lists.
         */
        @SerializedName("decorations_id")
        public Integer decorationsId;
        /**
         * Prices here are strings rather than Double, so callers must parse them before doing
         * arithmetic.
         */
        @SerializedName("decorations_price")
        public String decorationsPrice;
        @SerializedName("reference_price")
        public String referencePrice;
        /**
         * Boxed Float, so it is null when the key is absent, while topPrice below, a primitive,
         * reads as 0.
         */
        @SerializedName("lowest_price_r")
        public Float lowestPriceR;
        @SerializedName("top_price")
        public float topPrice;//最高价
        /**
         * No SerializedName, so Gson matches these two by their field names choose_short_price and
         * choose_long_price.
         */
        public String choose_short_price;//默认1,1专家模式 2短租 3长
        public String choose_long_price;// 默认1,1专家模式 2短租 3长
        @SerializedName("product_number")
        public Integer productNumber;
        @SerializedName("seven_day_delivery_time")
        public Integer sevenDayDeliveryTime;
        @SerializedName("seven_day_delivery_rate")
        public Double sevenDayDeliveryRate;
        @SerializedName("ask_buy_number_now_r")
        public Integer askBuyNumberNowR;
        @SerializedName("sold_number_r")
        public Integer soldNumberR;
        /**
         * A string here, while the CDK and trade lists read this key into a float.
         */
        @SerializedName("attrition_value")
        public String attritionValue;
        @SerializedName("seller_id")
        public String sellerId;
        @SerializedName("seller_name")
        public String sellerName;

        /**
         * Returns "0" for a null id or the text null in any letter case, and otherwise the stored
         * id unchanged.
         */
        public String getSellerId() {
            if (sellerId == null || sellerId.equalsIgnoreCase("null")) {
                return "0";
            } else return sellerId;

        }
    }
}
