/*
 * Trade list parsed from rows. Each item can be a sale or a lease, so besides id, category, price,
 * count and seller fields it carries rent, deposit and lease-price fields. It also has two
 * unannotated choice fields. getSellerId normalizes the seller id.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObtarenTradeInfo {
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
        /**
         * Primitive boolean, so an absent key reads as false, the lease value per the note beside
         * it.
         */
        @SerializedName("seller_or_lease")
        public boolean sellerOrLease; // true出售 false租赁
        @SerializedName("product_attribution")
        public String productAttribution;   // cdk包
        @SerializedName("product_first_category")
        public String productFirstCategory;   // cdk包
        @SerializedName("product_second_category")
        public String productSecondCategory;   // cdk包
        @SerializedName("product_third_category")
        public String productThirdCategory;   // cdk包
        @SerializedName("product_appearance")
        public String productAppearance;
        @SerializedName("reference_price")
        public Double referencePrice;
        @SerializedName("top_price")
        public Double topPrice;            // 最高价
        @SerializedName("lowest_price_r")
        public Double lowestPriceR; // 最低价
        @SerializedName("seller_lease")
        public String sellerLease;     //租赁价格  根据地址里的t=1决定展示长租 短租
        @SerializedName("product_number")
        public Integer productNumber;
        /**
         * Boxed Double, so it is null when the key is absent, as is the deposit below.
         */
        @SerializedName("product_rent")
        public Double productRent;     //租赁价格
        @SerializedName("cash_pledge")
        public Double cashPledge;      // 租赁押金
        @SerializedName("seven_day_delivery_time")
        public Integer sevenDayDeliveryTime;
        /**
         * Primitive float, so a missing key reads as 0 here and in attritionValue.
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
         * Boxed Boolean, so it is null when the server omits the key.
         */
        @SerializedName("is_get_back")
        public Boolean isGetBack;
        @SerializedName("attrition_value")
        public float attritionValue;
        /**
         * Unannotated, so Gson matches these by their field names; the same pair appears in the
         * plain product list.
         */
        public String choose_short_price;//默认1,1专家模式 2短租 3长
        public String choose_long_price;// 默认1,1专家模式 2短租 3长

        /**
         * Maps a null id or the text null in any letter case to "0" and otherwise returns the
         * stored id, so callers always get a non-null string.
         */
        public String getSellerId() {
            if (sellerId == null || sellerId.equalsIgnoreCase("null")) {
                return "0";
            } else return sellerId;

        }

    }
}
