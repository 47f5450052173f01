/*
 * Holds a phone number change request: the current prefix, number and check code, followed by the
 * new prefix, number and check code. All six values are set together in the constructor and
 * exposed through plain getters and setters.
 */
package cn.fenreria.entity.request;

public class UpdatePhoneRequest {
    private String old_mobile_prefix;
    private String old_phone;
    /**
     * The check codes are numeric here, unlike the string check codes in UpdateEmailRequest.
     */
    private int old_check_code;
    private String new_mobile_prefix;
    private String new_phone;
    private int new_check_code;

    /**
     * The old triple comes before the new one, each in the order prefix, phone, code. The two
     * codes are ints and the other four values are strings, so a mixed-up pair of strings still
     * compiles.
     */
    public UpdatePhoneRequest(String old_mobile_prefix, String old_phone, int old_check_code, String new_mobile_prefix, String new_phone, int new_check_code) {
        this.old_mobile_prefix = old_mobile_prefix;
        this.old_phone = old_phone;
        this.old_check_code = old_check_code;
        this.new_mobile_prefix = new_mobile_prefix;
        this.new_phone = new_phone;
        this.new_check_code = new_check_code;
    }

    public String getOld_mobile_prefix() {
        return old_mobile_prefix;
    }

    public void setOld_mobile_prefix(String old_mobile_prefix) {
        this.old_mobile_prefix = old_mobile_prefix;
    }

    public String getOld_phone() {
        return old_phone;
    }

    public void setOld_phone(String old_phone) {
        this.old_phone = old_phone;
    }

    public int getOld_check_code() {
        return old_check_code;
    }

    public void setOld_check_code(int old_check_code) {
        this.old_check_code = old_check_code;
    }

    public String getNew_mobile_prefix() {
        return new_mobile_prefix;
    }

    public void setNew_mobile_prefix(String new_mobile_prefix) {
        this.new_mobile_prefix = new_mobile_prefix;
    }

    public String getNew_phone() {
        return new_phone;
    }

    public void setNew_phone(String new_phone) {
        this.new_phone = new_phone;
    }

    public int getNew_check_code() {
        return new_check_code;
    }

    public void setNew_check_code(int new_check_code) {
        this.new_check_code = new_check_code;
    }
}
