/*
 * Product list parsed from rows. Each item holds id, category, price, count, delivery-statistic
 * and seller fields. Prices are boxed Double and counts boxed Integer, so an absent key leaves
 * null, while the primitive float fields default to 0. getSellerId gives callers a normalized
 * seller id string.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObtarenCdkProductInfo {
    @SerializedName("rows")
    public List<Item> rows;

    public static class Item {
        @SerializedName("product_id")
        public String productId;
        @SerializedName("product_name")
        public String productName;
        @SerializedName("delivery_way")
        public String deliveryWay;
        @SerializedName("decorations_id")
        public String decorationsId;
        @SerializedName("decorations_price")
        public Double decorationsPrice;
        @SerializedName("product_attribution")
        public String productAttribution;   // cdk包
        @SerializedName("product_first_category")
        public String productFirstCategory;   // cdk包
        @SerializedName("product_second_category")
        public String productSecondCategory;   // cdk包
        @SerializedName("product_third_category")
        public String productThirdCategory;   // cdk包
        @SerializedName("product_appearance")
        public String productAppearance;   // cdk包
        @SerializedName("reference_price")
        public Double referencePrice;
        @SerializedName("top_price")
        public Double topPrice;   // 最高价
        @SerializedName("lowest_price_r")
        public Double lowestPriceR; // 最低价
        @SerializedName("product_number")
        public Integer productNumber;
        @SerializedName("seven_day_delivery_time")
        public Integer sevenDayDeliveryTime;
        /**
         * A primitive float, unlike the boxed fields around it, so a missing key reads as 0, not
         * null.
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
         * Boxed Boolean, so it has three states: true, false, or null when the key is absent.
         */
        @SerializedName("is_get_back")
        public Boolean isGetBack;
        @SerializedName("attrition_value")
        public float attritionValue;


        /**
         * Returns "0" when the id is null or the text null in any letter case (for example
         * "NULL"); otherwise it returns the stored id unchanged, including an empty one. The
         * result is never null.
         */
        public String getSellerId() {
            if (sellerId == null || sellerId.equalsIgnoreCase("null")) {
                return "0";
            } else return sellerId;

        }
    }
}
