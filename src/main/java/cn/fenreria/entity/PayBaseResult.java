/*
 * Bundles a payment outcome: a PayResult, a string-to-string map held as aliPay, and a
 * weChatStatus flag, each set and read through plain accessors.
 */
package cn.fenreria.entity;

import cn.fenreria.entity.result.PayResult;

import java.util.Map;

public class PayBaseResult {
    private PayResult payResult;
    private Map<String,String> aliPay;
    private boolean weChatStatus;

    public boolean isWeChatStatus() {
        return weChatStatus;
    }

    public void setWeChatStatus(boolean weChatStatus) {
        this.weChatStatus = weChatStatus;
    }

    public PayResult getPayResult() {
        return payResult;
    }

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }

    public Map<String, String> getAliPay() {
        return aliPay;
    }

    public void setAliPay(Map<String, String> aliPay) {
        this.aliPay = aliPay;
    }

    @Override
    public String toString() {
        // Prints payResult and aliPay only; weChatStatus does not appear in the text.
        return "PayBaseResult{" +
                "payResult=" + payResult +
                ", aliPay=" + aliPay +
                '}';
    }
}
