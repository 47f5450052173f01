/*
 * Holds the three values for requesting a password-reset code, each with its getter and setter.
 * The constructor takes service_type, then check_code, then contact_by, which is not the field
 * order, and the two strings share a type, so swapped arguments compile without error.
 */
package cn.fenreria.entity.request;

public class ForgetPwdSendCodeParam {
    private int service_type;
    private String contact_by;
    private String check_code;

    public ForgetPwdSendCodeParam(int service_type, String check_code, String contact_by) {
        this.service_type = service_type;
        this.check_code = check_code;
        this.contact_by = contact_by;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setContact_by(String contact_by) {
        this.contact_by = contact_by;
    }

    public int getService_type() {
        return service_type;
    }

    public String getContact_by() {
        return contact_by;
    }

    public String getCheck_code() {
        return check_code;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }
}
