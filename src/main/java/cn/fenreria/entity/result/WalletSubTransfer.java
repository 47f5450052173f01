/*
 * Carries the reply when a transfer starts: a status code, one payout id for each channel
 * (serialno and swapflowid), the success flow id and a transfer id that marks repeated
 * withdrawals. Both channel ids sit side by side as strings that may be null, so a caller reads
 * the one that matches the channel it used.
 */
package cn.fenreria.entity.result;

/**
 * 微信和支付宝获取转账
 */
public class WalletSubTransfer {
    private int code;//微信和支付宝转账状态码
    private String serialno; //	微信出款订单号
    private String swapflowid;       //支付宝出款流水号
    private String same_flow_id; //	出款成功流水
    private String transfer_id;//相同重复提现标识

    public String getTransfer_id() {
        return transfer_id;
    }

    public void setTransfer_id(String transfer_id) {
        this.transfer_id = transfer_id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getSwapflowid() {
        return swapflowid;
    }

    public void setSwapflowid(String swapflowid) {
        this.swapflowid = swapflowid;
    }

    public String getSame_flow_id() {
        return same_flow_id;
    }

    public void setSame_flow_id(String same_flow_id) {
        this.same_flow_id = same_flow_id;
    }
}
