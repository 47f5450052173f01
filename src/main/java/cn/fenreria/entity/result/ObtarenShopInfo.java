/*
 * Shop summary whose seller id, seller name and shop id start as empty strings, so an absent key
 * leaves "" instead of null. The two delivery statistics are boxed Double and may be null.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class ObtarenShopInfo {
    @SerializedName("seller_id")
    public String sellerId = "";
    @SerializedName("seller_name")
    public String sellerName = "";
    @SerializedName("shop_id")
    public String shopId = "";
    @SerializedName("seven_day_delivery_time")
    public Double sevenDayDeliveryTime;
    @SerializedName("seven_day_delivery_rate")
    public Double sevenDayDeliveryRate;
}
