/*
 * Holds the verify_id and info_str strings returned by an identity verification request.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class UserIdentityAauthResult {

    @SerializedName("verify_id")
    public String verifyId;
    @SerializedName("info_str")
    public String infoStr;

}
