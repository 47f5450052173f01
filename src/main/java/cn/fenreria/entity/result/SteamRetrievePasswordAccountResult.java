/*
 * Gson bean for an account's avatar and name, plus an unannotated local selected flag.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SteamRetrievePasswordAccountResult {
    @SerializedName(value = "avatar")
    public String avatar;
    @SerializedName(value = "name")
    public String name;
    public boolean selected;
}
