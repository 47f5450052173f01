/*
 * Holds one pay_amount string, kept as text instead of a number.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class AnnualCreditOrderCancelResult {

    /**
     * pay_amount : 1280.00
     */

    @SerializedName("pay_amount")
    public String payAmount;


}
