/*
 * Carries odds as text, an int points stake and a select id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class BetPointsParam {
    @SerializedName("odds")
    public String odds;
    @SerializedName("points")
    public int points;
    @SerializedName("select_id")
    public int selectId;
}
