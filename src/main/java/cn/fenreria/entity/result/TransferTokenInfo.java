/*
 * Carries the suspend_end_time value of a transfer token response as an unparsed string.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class TransferTokenInfo {
    @SerializedName("suspend_end_time")
    public String suspendEndTime;
}
