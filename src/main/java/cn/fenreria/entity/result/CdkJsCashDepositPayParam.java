/*
 * Gson model of an object with a callback method name and a nested pay parameter. The nested
 * object is read from the payParamsJson key and holds a payment string, an integer type and a tip
 * message.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class CdkJsCashDepositPayParam {
    @SerializedName("callbackMethodName")
    public String callbackMethodName;

    @SerializedName("payParamsJson")
    public CdkJsCashDepositParam payParam;

    public static class CdkJsCashDepositParam {
        @SerializedName("payment")
        public String payment;

        @SerializedName("type")
        public int type;

        @SerializedName("tipMsg")
        public String tipMsg;
    }
}
