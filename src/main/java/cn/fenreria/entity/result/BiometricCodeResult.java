/*
 * Gson-mapped wrapper for one string, the biometric_code value.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class BiometricCodeResult {

    @SerializedName("biometric_code")
    public String biometricCode;
}
