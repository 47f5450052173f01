/*
 * Gson-mapped account header: name, avatar, open time, two int button flags and a list of SteamRow
 * entries under rows.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssistantNonIgxeOfferResultA {

    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("mgr_btn")
    public int mgrBtn;
    @SerializedName("buy_btn")
    public int buyBtn;
    @SerializedName("open_time")
    public String openTime;
    @SerializedName("rows")
    public List<SteamRow> rows;

}
