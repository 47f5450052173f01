/*
 * Requests a voucher count, with voucher_type preset to 2.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class VoucherCountParam {
    @SerializedName("voucher_type")
    public int voucherType = 2;
}
