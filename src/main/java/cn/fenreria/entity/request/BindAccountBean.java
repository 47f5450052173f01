package cn.fenreria.entity.request;

/**
 * Body of the bind cash account call: the sms code, its purpose, the account type (1 Alipay), account and name.
 */
public class BindAccountBean {
    private int verify_code;
    private String type;
    private String account_type;
    private String account;
    private String name;

    public BindAccountBean(int verify_code, String type, String account_type, String account, String name) {
        this.verify_code = verify_code;
        this.type = type;
        this.account_type = account_type;
        this.account = account;
        this.name = name;
    }
}
