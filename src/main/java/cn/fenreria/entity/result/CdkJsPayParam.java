/*
 * Pairs a callback method name with a CdkSelectResult.RowsBean, which is bound from the
 * payParamsJson key.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class CdkJsPayParam {
    @SerializedName("callbackMethodName")
    public String callbackMethodName;

    @SerializedName("payParamsJson")
    public CdkSelectResult.RowsBean rows;
}
