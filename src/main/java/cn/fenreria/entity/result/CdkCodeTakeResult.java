/*
 * Gson binding that carries a single cdk_code string from a response.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class CdkCodeTakeResult {

    @SerializedName("cdk_code")
    public String cdkCode;
}
