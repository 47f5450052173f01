/*
 * Payment-account lookup result parsed from snake_case keys. It holds bank and second-type account
 * lists, a few int flags and hint text, mostly private behind plain getters and setters. tip_image
 * and guide are public fields read directly.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class AccountResult {
    private int auto_bind;
    private List<BankAccountBean> bank_accounts;
    private List<AlipayAccountBean> alipay_accounts;
    /**
     * Defaults to 0 when the key is absent. The class has the implicit no-arg constructor, so Gson
     * runs field initializers before filling the fields.
     */
    private int is_white = 0;
    private String tips;
    /**
     * Boxed Float, so it stays null when the key is absent, and callers that unbox it must check
     * for null first.
     */
    private Float max_amount;
    public String tip_image;
    public String guide;//提示

    public int getAuto_bind() {
        return auto_bind;
    }

    public void setAuto_bind(int auto_bind) {
        this.auto_bind = auto_bind;
    }

    public List<BankAccountBean> getBank_accounts() {
        return bank_accounts;
    }

    public void setBank_accounts(List<BankAccountBean> bank_accounts) {
        this.bank_accounts = bank_accounts;
    }

    public List<AlipayAccountBean> getAlipay_accounts() {
        return alipay_accounts;
    }

    public void setAlipay_accounts(List<AlipayAccountBean> alipay_accounts) {
        this.alipay_accounts = alipay_accounts;
    }

    public int getIs_white() {
        return is_white;
    }

    public String getTips() {
        return tips;
    }

    public Float getMax_amount() {
        return max_amount;
    }

    public void setIs_white(int is_white) {
        this.is_white = is_white;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setMax_amount(Float max_amount) {
        this.max_amount = max_amount;
    }
}
