/*
 * Holds the value of a lease voucher, kept as text.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class LeaseVoucherAmount {

    /**
     * 租赁卷价值
     */
    @SerializedName("amount")
    public String amount;
}
