/*
 * Renewal request for one lease order: days to extend, unit price as text and pay method, plus
 * what QuickPayBean adds. isService is boxed and can stay null, while the int fields default to 0.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LeaseRenewalParam extends QuickPayBean {
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("lease_days")
    public int leaseDays;
    @SerializedName("unit_price")
    public String unitPrice;
    @SerializedName("pay_method")
    public int payMethod;
    @SerializedName("is_service")
    public Integer isService;
}
