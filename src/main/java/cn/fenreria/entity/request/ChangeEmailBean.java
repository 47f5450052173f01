/*
 * Carries old and new email addresses, a numeric check code for each, and a type string. The
 * constructor sets all five at once, and setters allow changes afterwards.
 */
package cn.fenreria.entity.request;

public class ChangeEmailBean {
    private String old_email;
    /**
     * Check codes are ints, so a code typed with leading zeros, such as 0123, is held as 123 and
     * loses its zero.
     */
    private int old_check_code;
    private String new_email;
    private int new_check_code;
    private String type;

    /**
     * Arguments follow field order. Swapping the two emails or the two codes still compiles, since
     * the paired types match.
     */
    public ChangeEmailBean(String old_email, int old_check_code, String new_email, int new_check_code, String type) {
        this.old_email = old_email;
        this.old_check_code = old_check_code;
        this.new_email = new_email;
        this.new_check_code = new_check_code;
        this.type = type;
    }

    public int getNew_check_code() {
        return new_check_code;
    }

    public String getNew_email() {
        return new_email;
    }

    public int getOld_check_code() {
        return old_check_code;
    }

    public String getOld_email() {
        return old_email;
    }

    public String getType() {
        return type;
    }

    public void setNew_check_code(int new_check_code) {
        this.new_check_code = new_check_code;
    }

    public void setNew_email(String new_email) {
        this.new_email = new_email;
    }

    public void setOld_check_code(int old_check_code) {
        this.old_check_code = old_check_code;
    }

    public void setOld_email(String old_email) {
        this.old_email = old_email;
    }

    public void setType(String type) {
        this.type = type;
    }
}
