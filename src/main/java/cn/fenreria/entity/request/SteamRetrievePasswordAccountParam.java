/*
 * Base request for password recovery, carrying the key that identifies one recovery flow. The
 * auth-apply, auth-confirm and send-code requests extend it, so each of them is also sent with
 * key.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SteamRetrievePasswordAccountParam {

    /**
     * 找回密码时 以此为标识
     */
    @SerializedName("key")
    public String key;

}
