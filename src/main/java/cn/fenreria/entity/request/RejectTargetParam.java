/*
 * Request body for rejecting on a trade: an int trade id, a type code and a haggle_open flag.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class RejectTargetParam {
    /**
     * trade_id : 111
     * type : 1
     * haggle_open : 1
     */

    @SerializedName("trade_id")
    public int tradeId;
    @SerializedName("type")
    public int type;
    @SerializedName("haggle_open")
    public int haggleOpen;
}
