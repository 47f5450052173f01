/*
 * Gson-mapped check result; productId is a boxed Integer, so a missing key leaves it null rather
 * than 0.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class BatchPublishCheckResult {
    @SerializedName("free_pwd")
    public int freePwd;
    @SerializedName("amount")
    public String amount;
    @SerializedName("product_id")
    public Integer productId;
}
