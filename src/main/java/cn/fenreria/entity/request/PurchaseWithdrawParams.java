/*
 * Request body for a withdrawal: a refund type code and an amount kept as a string.
 */
package cn.fenreria.entity.request;

public class PurchaseWithdrawParams {

//    "refund_type","1收益退至钱包，2收益退至IGG钱包",
    /**
     * refund_type : 1
     * amount : 1.00
     */

    public Integer refund_type;

    public String amount;
}
