/*
 * Holds quick-payment settings read by Gson under the given JSON keys: whether the feature is on,
 * the last submitted amount, the selectable amounts and a protocol link. publicKey has no key
 * annotation, so Gson matches it by its own field name. copy() gives a second object that shares
 * only some of these values.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickPayRemoteInfo {


    @SerializedName("is_open")
    public int isOpen; //是否开通快捷支付 是1 否0
    @SerializedName("amount")
    public String amount; //上次提交金额
    @SerializedName("amount_list")
    public List<AmountItem> amountItem;  // 金额
    @SerializedName("protocol_url")
    public String protocolUrl;           // 协议url

    public String publicKey;           // 公钥


    /**
     * Carries over only amount, isOpen and publicKey, so amountItem and protocolUrl are null in
     * the returned object.
     */
    public QuickPayRemoteInfo copy() {
        QuickPayRemoteInfo newObj = new QuickPayRemoteInfo();
        newObj.amount = this.amount;
        newObj.isOpen = this.isOpen;
        newObj.publicKey = this.publicKey;

        return newObj;
    }




    public static class AmountItem {

        @SerializedName("select")
        public int select; // 是否选中 0无效 1有效
        @SerializedName("text")
        public String text; // 显示字段
        @SerializedName("value")
        public String value; // 传值字段
    }

}
