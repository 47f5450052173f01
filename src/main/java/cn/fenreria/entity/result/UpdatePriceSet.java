/*
 * Holds a trade's haggle status; the JSON key trade_id is bound to the field named id.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class UpdatePriceSet {
    @SerializedName("trade_id")
    public int id;

    @SerializedName("haggle_status")
    public int haggleStatus;
}
