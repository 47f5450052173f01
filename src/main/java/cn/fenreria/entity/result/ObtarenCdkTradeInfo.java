/*
 * Trade list parsed from rows. Its item fields and types are the same as in the CDK product list:
 * ids, categories, prices, counts, delivery statistics and seller fields. getSellerId normalizes
 * the seller id for callers.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObtarenCdkTradeInfo {
    @SerializedName("rows")
    public List<Item> rows;

    public static class Item {
        @SerializedName("product_id")
        public String productId;
        @SerializedName("product_name")
        public String productName;
        @SerializedName("delivery_way")
        public String deliveryWay;
        /**
         * A string here, while the plain product list reads this key into an Integer.
         */
        @SerializedName("decorations_id")
        public String decorationsId;
        @SerializedName("decorations_price")
        public Double decorationsPrice;
        @SerializedName("product_attribution")
        public String productAttribution;
        @SerializedName("product_first_category")
        public String productFirstCategory;
        @SerializedName("product_second_category")
        public String productSecondCategory;
        @SerializedName("product_third_category")
        public String productThirdCategory;
        @SerializedName("product_appearance")
        public String productAppearance;
        @SerializedName("reference_price")
        public Double referencePrice;
        @SerializedName("top_price")
        public Double topPrice;
        @SerializedName("lowest_price_r")
        public Double lowestPriceR;
        @SerializedName("product_number")
        public Integer productNumber;
        @SerializedName("seven_day_delivery_time")
        public Integer sevenDayDeliveryTime;
        /**
         * Primitive float, so it reads as 0 when the key is absent, as does attritionValue.
         */
        @SerializedName("seven_day_delivery_rate")
        public float sevenDayDeliveryRate;
        @SerializedName("ask_buy_number_now_r")
        public Integer askBuyNumberNowR;
        @SerializedName("sold_number_r")
        public Integer soldNumberR;
        @SerializedName("metaphysics_style")
        public String metaphysicsStyle;
        @SerializedName("seller_id")
        public String sellerId;
        @SerializedName("seller_name")
        public String sellerName;
        /**
         * Boxed, so it is null when the server omits the key.
         */
        @SerializedName("is_get_back")
        public Boolean isGetBack;
        @SerializedName("attrition_value")
        public float attritionValue;


        /**
         * Maps a null id or the text null in any letter case to "0" and returns any other value
         * unchanged, so callers get a non-null string.
         */
        public String getSellerId() {
            if (sellerId == null || sellerId.equalsIgnoreCase("null")) {
                return "0";
            } else return sellerId;

        }
    }
}
