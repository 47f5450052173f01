/*
 * Holds a cash withdrawal: pay method, amount as text, password, points, voucher id and target
 * account id. One of two constructors sets these, and they can then be read or changed through
 * getters and setters.
 */
package cn.fenreria.entity.request;

public class WithdrawalRequest {
    private int pay_method;
    private String cash_amount;
    private String password;
    private int points;
    private int voucher_id;
    private int account_id;

    /**
     * Leaves voucher_id at 0. In this constructor account_id comes before points in the arguments,
     * unlike the field order.
     */
    public WithdrawalRequest(int pay_method, String cash_amount, String password, int account_id, int points) {
        this.pay_method = pay_method;
        this.cash_amount = cash_amount;
        this.password = password;
        this.points = points;
        this.account_id = account_id;
    }

    /**
     * The trailing arguments are account_id, then voucher_id, then points. All three are ints, so
     * swapping any two compiles without error.
     */
    public WithdrawalRequest(int pay_method, String cash_amount, String password, int account_id, int voucher_id, int points) {
        this.pay_method = pay_method;
        this.cash_amount = cash_amount;
        this.password = password;
        this.voucher_id = voucher_id;
        this.points = points;
        this.account_id = account_id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public String getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getVoucher_id() {
        return voucher_id;
    }

    public void setVoucher_id(int voucher_id) {
        this.voucher_id = voucher_id;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
