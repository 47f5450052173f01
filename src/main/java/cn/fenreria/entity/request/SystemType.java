package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SystemType {

    /**
     * Defaults to 2, the same value UserBiometricLoginParam sends.
     */
    @SerializedName("client_type")
    public int clientType = 2;
}
