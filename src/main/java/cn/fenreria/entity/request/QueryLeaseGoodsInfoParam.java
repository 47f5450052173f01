/*
 * Goods lookup plus lease days and voucher id; it has only a no-argument constructor.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class QueryLeaseGoodsInfoParam extends QueryGoodsInfoParam {


    @SerializedName("lease_days")
    public int leaseDays;

    @SerializedName("voucher_id")
    public int voucherId;
}
