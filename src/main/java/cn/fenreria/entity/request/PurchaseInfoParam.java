/*
 * Request body naming one purchase order by pur_id, set at construction.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PurchaseInfoParam {

    @SerializedName("pur_id")
    public int purId;

    public PurchaseInfoParam(int purId) {
        this.purId = purId;
    }
}
