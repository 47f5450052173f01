/*
 * Holds one integer switch state read from the JSON key "status".
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SwitchStatusResult {

    @SerializedName("status")
    public int status;
}
