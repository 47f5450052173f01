/*
 * Confirmation step of password recovery. It adds a verify id, an auth code and an m code to the
 * inherited key.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SteamRetrievePasswordAuthConfirmParam extends SteamRetrievePasswordAccountParam {

    /**
     * 验证ID
     */
    @SerializedName("verify_id")
    public String verifyId;
    /**
     * Written under auth_code.
     */
    @SerializedName("auth_code")
    public String authCode;
    /**
     * Written under m_code.
     */
    @SerializedName("m_code")
    public String mCode;
}
