/*
 * Wraps a single orders string that Gson reads from a response object.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class ResetSteamBotInfo {
    @SerializedName("orders")
    public String orders;
}
