/*
 * Holds purchase account balances as strings plus a warning switch; isWarnOpen is true only when
 * balance_warn is exactly 1.
 */
package cn.fenreria.entity.result;

public class PurchaseAccount {
    public String pur_balance;//求购余额
    public String withdraw_balance;//求购可提现余额
    public String refundable_amount;//可退款余额
    public String free_out_amount;//提现免费额度
    public int balance_warn;//求购余额报警（0：关，1：开）
    public String balance_warn_tips;


    public boolean isWarnOpen() {
        return balance_warn == 1;
    }

}
