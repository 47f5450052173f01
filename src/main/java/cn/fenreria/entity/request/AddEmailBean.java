/*
 * Holds an email address, its check code and a type string, all set together by the constructor
 * and each replaceable through its setter.
 */
package cn.fenreria.entity.request;

public class AddEmailBean {
    private String email;
    /**
     * Kept as a String, unlike the int code in AddPhoneBean.
     */
    private String check_code;
    private String type;

    public AddEmailBean(String email, String check_code, String type) {
        this.email = email;
        this.check_code = check_code;
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCheck_code() {
        return check_code;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
