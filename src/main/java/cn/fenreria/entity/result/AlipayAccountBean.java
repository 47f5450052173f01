/*
 * Bean for one saved account row: ids, the card_type code, a display name, primary and unbind
 * flags, bank fields and an icon url. All fields are private and reached through matching getters
 * and setters. The int flags use the codes noted beside them, so callers compare against those
 * numbers.
 */
package cn.fenreria.entity.result;

//支付宝账户详情
public class AlipayAccountBean {
    /**
     * Stored separately from account_id below; nothing here links the two ids.
     */
    private int id;
    private int card_type;//0支付宝  1微信
    private String account_name;//支付宝或微信号

    /**
     * Codes are 1 and 2, not 0 and 1. An absent key parses as 0, which matches neither default nor
     * non-default.
     */
    private int primary;//是否为默认账户 1默认 2非默认
    /**
     * Also 1 or 2, so a missing key leaves 0, which is neither value.
     */
    private int is_unbind;// 是否可以被解绑 1支持解绑 2不支持解绑


    private String bank_account;
    private String bank_name;


    private String icon_url;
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



    public int getPrimary() {
        return primary;
    }

    public void setPrimary(int primary) {
        this.primary = primary;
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
