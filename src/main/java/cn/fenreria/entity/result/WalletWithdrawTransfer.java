/*
 * Carries the reply to a withdrawal submission as two ints, a repeat-withdrawal marker and a
 * status code, each with a getter and setter.
 */
package cn.fenreria.entity.result;

/**
 * 提交提现到微信和支付宝
 */
public class WalletWithdrawTransfer {
    /**
     * An int here, whereas the same_flow_id in the other transfer replies is a String.
     */
    private int same_flow_id; //	相同重复提现标识
    private int apply_withdraw_code;       //提现状态码

    public int getSame_flow_id() {
        return same_flow_id;
    }

    public void setSame_flow_id(int same_flow_id) {
        this.same_flow_id = same_flow_id;
    }

    public int getApply_withdraw_code() {
        return apply_withdraw_code;
    }

    public void setApply_withdraw_code(int apply_withdraw_code) {
        this.apply_withdraw_code = apply_withdraw_code;
    }
}
