/*
 * Wraps a single payout order number returned by a wallet update, with a getter and setter.
 */
package cn.fenreria.entity.result;

public class WalletUpdateResult {
    private String serialno; //微信出款订单号

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }
}
