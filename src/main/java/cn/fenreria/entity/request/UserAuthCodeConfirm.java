/*
 * Confirms a verification step by pairing its verify_id with the entered auth_code.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UserAuthCodeConfirm {

    @SerializedName("verify_id")
    public String verifyId;
    @SerializedName("auth_code")
    public String authCode;

}
