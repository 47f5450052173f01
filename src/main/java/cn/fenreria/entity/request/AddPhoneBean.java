/*
 * Holds a phone number, a numeric check code and a mobile prefix, all set by the constructor and
 * replaceable through setters.
 */
package cn.fenreria.entity.request;

public class AddPhoneBean {
    private String phone;
    /**
     * An int, so a code typed with leading zeros such as 0123 is held as 123.
     */
    private int check_code;
    private String mobile_prefix;

    public AddPhoneBean(String phone, int check_code, String mobile_prefix) {
        this.phone = phone;
        this.check_code = check_code;
        this.mobile_prefix = mobile_prefix;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCheck_code() {
        return check_code;
    }

    public void setCheck_code(int check_code) {
        this.check_code = check_code;
    }

    public String getMobile_prefix() {
        return mobile_prefix;
    }

    public void setMobile_prefix(String mobile_prefix) {
        this.mobile_prefix = mobile_prefix;
    }
}
