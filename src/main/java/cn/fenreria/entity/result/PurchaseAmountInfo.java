/*
 * Holds purchase totals for the account; two getters replace out-of-range or missing values.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

public class PurchaseAmountInfo {
    private String pur_balance;//求购可用余额

    private String frozen_amount;//累计冻结金额
    private int purchase_total;//累计求购笔数

    /**
     * Clamps negative counts to 0 and passes others through. Example: -3 reads as 0.
     */
    public int getPurchase_total() {
        return purchase_total < 0 ? 0 : purchase_total;
    }

    public void setPurchase_total(int purchase_total) {
        this.purchase_total = purchase_total;
    }

    /**
     * A null or empty amount reads as 0.00, so the caller always gets a displayable amount.
     * pur_balance has no such default and can return null.
     */
    public String getFrozen_amount() {
        if (TextUtils.isEmpty(frozen_amount))
            return "0.00";
        return frozen_amount;
    }

    public String getPur_balance() {
        return pur_balance;
    }

    public void setFrozen_amount(String frozen_amount) {
        this.frozen_amount = frozen_amount;
    }

    public void setPur_balance(String pur_balance) {
        this.pur_balance = pur_balance;
    }
}
