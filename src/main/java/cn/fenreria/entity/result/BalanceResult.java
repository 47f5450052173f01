/*
 * Gson-mapped account balances, kept as BigDecimal so decimal amounts stay exact: total,
 * consumption and withdrawal balances plus their locked sums. The private amounts are read and
 * written only through getter and setter pairs. The bonus text, svip category and svip bonus are
 * public annotated fields.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BalanceResult {
    private BigDecimal balance;

    private BigDecimal consumption_balance;

    private BigDecimal lock_cash;
    private BigDecimal consumption_lock_cash;//消费预存款锁定资金

    private BigDecimal withdraw_lock_cash;//提现预存款锁定资金

    private BigDecimal withdraw_balance; ///可提现金额

    @SerializedName("bonus_text")
    public String bonusText;
    @SerializedName("svip_category_id")
    public int svipCategoryId;
    /**
     * As a BigDecimal object field, this stays null when the key is absent, unlike the int above,
     * which becomes 0.
     */
    @SerializedName("svip_bonus")
    public BigDecimal svipBonus;

    public BigDecimal getLock_cash() {
        return lock_cash;
    }

    public void setLock_cash(BigDecimal lock_cash) {
        this.lock_cash = lock_cash;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getWithdraw_lock_cash() {
        return withdraw_lock_cash;
    }

    public void setWithdraw_lock_cash(BigDecimal withdraw_lock_cash) {
        this.withdraw_lock_cash = withdraw_lock_cash;
    }

    public BigDecimal getWithdraw_balance() {
        return withdraw_balance;
    }

    public void setWithdraw_balance(BigDecimal withdraw_balance) {
        this.withdraw_balance = withdraw_balance;
    }

    public BigDecimal getConsumption_balance() {
        return consumption_balance;
    }

    public void setConsumption_balance(BigDecimal consumption_balance) {
        this.consumption_balance = consumption_balance;
    }

    public BigDecimal getConsumption_lock_cash() {
        return consumption_lock_cash;
    }

    public void setConsumption_lock_cash(BigDecimal consumption_lock_cash) {
        this.consumption_lock_cash = consumption_lock_cash;
    }
}
