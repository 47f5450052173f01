/*
 * Holds total and available amounts as boxed Float, so either stays null when absent from the
 * JSON.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class EarnestAddByWithdrawParamResult {

    @SerializedName("total_amount")
    public Float totalAmount;

    @SerializedName("available_amount")
    public Float availableAmount;
}
