/*
 * Holds one withdrawal record: fee, requested and actual amounts, apply and payment times, status
 * and method labels, and an order id. Each field is private and has a plain getter and setter.
 * Money values are doubles, and dates are kept as unparsed strings.
 */
package cn.fenreria.entity.result;

public class WithdrawalResult {
    private double fee_money;//提现手续费
    private double cash_amount;//提现金额
    private String apply_date;//申请日期
    private String pay_time;//到账时间
    private String status_alias;//结果
    private String pay_method_alias;//提现方式
    private int withdraw_id;//提现订单编号
    /**
     * The class does not compute or check any relation between actual_money, cash_amount and
     * fee_money; each value is stored exactly as set.
     */
    private double actual_money;

    /**
     * Accessors in this class do no rounding or validation, so a negative or fractional value
     * passes through unchanged.
     */
    public double getFee_money() {
        return fee_money;
    }

    public void setFee_money(double fee_money) {
        this.fee_money = fee_money;
    }

    public double getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(double cash_amount) {
        this.cash_amount = cash_amount;
    }

    public String getApply_date() {
        return apply_date;
    }

    public void setApply_date(String apply_date) {
        this.apply_date = apply_date;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getStatus_alias() {
        return status_alias;
    }

    public void setStatus_alias(String status_alias) {
        this.status_alias = status_alias;
    }

    public String getPay_method_alias() {
        return pay_method_alias;
    }

    public void setPay_method_alias(String pay_method_alias) {
        this.pay_method_alias = pay_method_alias;
    }

    public int getWithdraw_id() {
        return withdraw_id;
    }

    public void setWithdraw_id(int withdraw_id) {
        this.withdraw_id = withdraw_id;
    }

    public double getActual_money() {
        return actual_money;
    }

    public void setActual_money(double actual_money) {
        this.actual_money = actual_money;
    }
}
