/*
 * Holds a mobile prefix and phone number for a code request. The only constructor sets both, and
 * setters can replace them; there is no no-argument constructor.
 */
package cn.fenreria.entity.request;

public class PhoneCodeRequest {
    /**
     * 前缀 电话号
     */
    private String mobile_prefix;
    private String phone;

    public PhoneCodeRequest(String mobile_prefix, String phone) {
        this.mobile_prefix = mobile_prefix;
        this.phone = phone;
    }

    public String getMobile_prefix() {
        return mobile_prefix;
    }

    public void setMobile_prefix(String mobile_prefix) {
        this.mobile_prefix = mobile_prefix;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
