/*
 * Plain bank account record with private snake_case fields and a getter and setter for each. Under
 * Gson's default naming the field names themselves are the JSON keys, so renaming a field changes
 * which key fills it.
 */
package cn.fenreria.entity.result;

public class BankAccountBean {

    /**
     * id and account_id are separate ints, each with its own accessor pair.
     */
    private int id;
    private String bank_name;
    private String icon_url;
    private String account_name;
    private int card_type;
    private String bank_account;
    /**
     * An int rather than a boolean, so the setter accepts any number and 0 is the default.
     */
    private int is_unbind;
    private int account_id;

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public int getIs_unbind() {
        return is_unbind;
    }

    public void setIs_unbind(int is_unbind) {
        this.is_unbind = is_unbind;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }
}
