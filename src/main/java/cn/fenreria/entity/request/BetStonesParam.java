/*
 * Carries a select id and an int stones amount.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class BetStonesParam {
    @SerializedName("select_id")
    public int selectId;
    @SerializedName("stones")
    public int stones;
}
