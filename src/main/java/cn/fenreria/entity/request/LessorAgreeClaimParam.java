/*
 * Names the order and the indemnity record, both as string ids, for the lessor's agreement.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LessorAgreeClaimParam {
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("indemnify_id")
    public String indemnifyId;
}
