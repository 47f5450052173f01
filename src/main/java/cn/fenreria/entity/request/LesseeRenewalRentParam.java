/*
 * Names an order by int id and the number of days to renew it.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LesseeRenewalRentParam {
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("lease_days")
    public int leaseDays;
}
