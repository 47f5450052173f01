/*
 * Request body pairing a sale_id with a voucher_id, both ints.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ScaleProductParam {

    @SerializedName("sale_id")
    public int saleId;

    @SerializedName("voucher_id")
    public int voucherId;
}
