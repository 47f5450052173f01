package cn.fenreria.entity.request;

/**
 * Body of the change pay password call; account is the email or phone the code went to.
 */
public class UpdatePayPswRequest {
    private String account;
    private String check_code;
    private String pay_password;
    private String confirm_pay_password;
    private String type;

    public UpdatePayPswRequest(String account, String check_code, String pay_password, String confirm_pay_password, String type) {
        this.account = account;
        this.check_code = check_code;
        this.pay_password = pay_password;
        this.confirm_pay_password = confirm_pay_password;
        this.type = type;
    }
}
