/*
 * Carries the reply to a transfer confirmation: a numeric status code from the payout channel and
 * the flow id of the successful payout, each with a getter and setter.
 */
package cn.fenreria.entity.result;

/**
 * 确认转账
 */
public class WalletConfirmSubTransfer {
    private int code;//微信和支付宝转账状态码
    private String same_flow_id; //	出款成功流水

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSame_flow_id() {
        return same_flow_id;
    }

    public void setSame_flow_id(String same_flow_id) {
        this.same_flow_id = same_flow_id;
    }
}
