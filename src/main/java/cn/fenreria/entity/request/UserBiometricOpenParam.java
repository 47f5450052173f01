/*
 * Carries the password for a biometric open request, with type preset to the string 1.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UserBiometricOpenParam {
    @SerializedName("type")
    public String type = "1";
    @SerializedName("password")
    public String password;
}
