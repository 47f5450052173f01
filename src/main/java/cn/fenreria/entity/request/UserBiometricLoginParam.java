/*
 * Sends a biometric code and an m_code for login. client_type is preset to MyConstant.ANDROID, so
 * callers need not set it.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;
import cn.fenreria.constant.MyConstant;

public class UserBiometricLoginParam {
    @SerializedName("biometric_code")
    public String biometricCode;
    @SerializedName("m_code")
    public String mCode;
    @SerializedName("client_type")
    public int clientType = MyConstant.ANDROID;
}
