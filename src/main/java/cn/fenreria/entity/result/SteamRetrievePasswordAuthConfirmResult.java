/*
 * Gson bean holding the verify_id string as verifyId.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SteamRetrievePasswordAuthConfirmResult {
    @SerializedName(value = "verify_id")
    public String verifyId;
}
