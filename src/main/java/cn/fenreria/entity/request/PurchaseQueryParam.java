/*
 * Base request naming a purchase order by pur_id, which PurchaseChangePriceParam extends.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PurchaseQueryParam {

    @SerializedName("pur_id")
    public int purId;
}
