package cn.fenreria.entity;

/**
 * A withdrawal account in the cash screen: type 1 Alipay, 2 bank card.
 */
public class CashAccountBean {
    private int type;
    private int account_id;
    private String account;
    private String bank_name;
    private String account_name;
    private String icon;
    private int is_unbind;
    private boolean select;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIs_unbind() {
        return is_unbind;
    }

    public void setIs_unbind(int is_unbind) {
        this.is_unbind = is_unbind;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
