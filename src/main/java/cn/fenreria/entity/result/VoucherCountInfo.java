/*
 * Holds a single voucher count, which reads 0 when the count key is absent.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class VoucherCountInfo {

    @SerializedName("count")
    public int count;

}
