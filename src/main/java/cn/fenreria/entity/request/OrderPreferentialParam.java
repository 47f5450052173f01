/*
 * Asks for discounts on an amount. tradeIds starts as an empty list, so it serializes as []
 * instead of being left out; versionId is boxed and stays null until set; useRange defaults to 1.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderPreferentialParam {
    @SerializedName("amount")
    public String amount;
    @SerializedName("use_range")
    public int useRange = 1;

    @SerializedName("trade_ids")
    public List<Long> tradeIds = new ArrayList<>();

    @SerializedName("voucher_id")
    public int voucherId;
    @SerializedName("version_id")
    public Integer versionId;

    @SerializedName("lease_days")
    public int leaseDays;
}
