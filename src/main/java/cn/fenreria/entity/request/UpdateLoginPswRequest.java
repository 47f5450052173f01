package cn.fenreria.entity.request;

/**
 * Body of the change login password call.
 */
public class UpdateLoginPswRequest {
    private String username;
    private String email;
    private String type;
    private String check_code;
    private String password;
    private String confirm_password;

    public UpdateLoginPswRequest(String username, String email, String type, String check_code, String password, String confirm_password) {
        this.username = username;
        this.email = email;
        this.type = type;
        this.check_code = check_code;
        this.password = password;
        this.confirm_password = confirm_password;
    }
}
