/*
 * Holds a wallet summary: balances, locked and frozen amounts, withdrawable and consumption
 * quotas, verification status, and several display flags and tips. Fields come in three styles:
 * private snake_case fields with accessors, the private camelCase orderLockCash bound through
 * @SerializedName with accessors, and public fields with no accessors (tips, the advanced_* id
 * lists, showExpenditure and the zft values), which callers read directly. Money types differ by
 * field: BigDecimal for freeze_amount, orderLockCash and withdraw_balance, double for cash_amount
 * and lock_cash, String for advancedAmount and zft_balance, and float for the rest, so comparing
 * any two needs a conversion first.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * 钱包的信息
 */
public class WalletData {
    private BigDecimal freeze_amount; //冻结总额
    private int is_purchase_white_user;   //购买白名单用户 1=是，0=不是
    /**
     * The only annotated field that is private with accessors; the other annotated fields are
     * public.
     */
    @SerializedName("order_lock_cash")
    private BigDecimal orderLockCash;
    @SerializedName("order_lock_tips")
    public String orderLockTips;
    @SerializedName("advanced_amount")
    public String advancedAmount;
    /**
     * These three id lists have no annotation, so each binds to the key of the same name and stays
     * null when that key is absent.
     */
    public List<Integer> advanced_income_type_ids;
    public List<Integer> advanced_out_type_ids;
    public List<Integer> advanced_other_type_ids;
    @SerializedName("advanced_amount_tips")
    public String advancedAmountTips;
    @SerializedName("show_expenditure")
    public int showExpenditure = 0;
    private float deposit_amount; //代充金额
    private float trade_in_amount;//交易收入
    private float trade_out_amount; //交易支出
    /**
     * The withdrawable balance is also kept as BigDecimal in withdraw_balance; the two have
     * separate setters, and neither is derived from the other here.
     */
    private float withdraw_amount; //提现金额 = 可提现余额
    private float fee_amount; //钱包手续费 已废弃，0
    /**
     * A double, unlike the BigDecimal balances; convert before comparing the two kinds.
     */
    private double cash_amount;//账户余额,
    private double lock_cash;//锁定金额 == 购买和消费的总和,
    private float consumption_balance;//	消费可提现额度
    private float consumption_lock_cash;//消费锁定金额
    private BigDecimal withdraw_balance;//可提现余额
    private float withdraw_lock_cash;//可提现冻结
    /**
     * The unset default 0 matches the image-pending code, so a missing value reads as pending
     * review rather than unknown.
     */
    private int auth_status;//认证状态：-1审核失败 0=图片待审核，1=人工待审核, 2=实名认证通过
    private float withdraw_use_amount;
    private float consumption_use_amount;
    public int zft_open;
    public String zft_balance;
    public int show_zft;

    public BigDecimal getFreeze_amount() {
        return freeze_amount;
    }

    public void setFreeze_amount(BigDecimal freeze_amount) {
        this.freeze_amount = freeze_amount;
    }

    public int getIs_purchase_white_user() {
        return is_purchase_white_user;
    }

    public void setIs_purchase_white_user(int is_purchase_white_user) {
        this.is_purchase_white_user = is_purchase_white_user;
    }

    public BigDecimal getOrderLockCash() {
        return orderLockCash;
    }

    public void setOrderLockCash(BigDecimal orderLockCash) {
        this.orderLockCash = orderLockCash;
    }

    public float getDeposit_amount() {
        return deposit_amount;
    }

    public void setDeposit_amount(float deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public float getTrade_in_amount() {
        return trade_in_amount;
    }

    public void setTrade_in_amount(float trade_in_amount) {
        this.trade_in_amount = trade_in_amount;
    }

    public float getTrade_out_amount() {
        return trade_out_amount;
    }

    public void setTrade_out_amount(float trade_out_amount) {
        this.trade_out_amount = trade_out_amount;
    }

    public float getWithdraw_amount() {
        return withdraw_amount;
    }

    public void setWithdraw_amount(float withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public float getFee_amount() {
        return fee_amount;
    }

    public void setFee_amount(float fee_amount) {
        this.fee_amount = fee_amount;
    }

    public double getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(double cash_amount) {
        this.cash_amount = cash_amount;
    }

    public double getLock_cash() {
        return lock_cash;
    }

    public void setLock_cash(double lock_cash) {
        this.lock_cash = lock_cash;
    }

    public float getConsumption_balance() {
        return consumption_balance;
    }

    public void setConsumption_balance(float consumption_balance) {
        this.consumption_balance = consumption_balance;
    }

    public float getConsumption_lock_cash() {
        return consumption_lock_cash;
    }

    public void setConsumption_lock_cash(float consumption_lock_cash) {
        this.consumption_lock_cash = consumption_lock_cash;
    }

    public BigDecimal getWithdraw_balance() {
        return withdraw_balance;
    }

    public void setWithdraw_balance(BigDecimal withdraw_balance) {
        this.withdraw_balance = withdraw_balance;
    }

    public float getWithdraw_lock_cash() {
        return withdraw_lock_cash;
    }

    public void setWithdraw_lock_cash(float withdraw_lock_cash) {
        this.withdraw_lock_cash = withdraw_lock_cash;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public float getWithdraw_use_amount() {
        return withdraw_use_amount;
    }

    public void setWithdraw_use_amount(float withdraw_use_amount) {
        this.withdraw_use_amount = withdraw_use_amount;
    }

    public float getConsumption_use_amount() {
        return consumption_use_amount;
    }

    public void setConsumption_use_amount(float consumption_use_amount) {
        this.consumption_use_amount = consumption_use_amount;
    }
}
