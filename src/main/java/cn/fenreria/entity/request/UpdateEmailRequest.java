/*
 * Holds an email change request: the current address and its check code, the new address and its
 * check code, and a type string. All five values are set in the constructor and can be adjusted
 * through plain getters and setters.
 */
package cn.fenreria.entity.request;

public class UpdateEmailRequest {
    private String old_email;
    private String old_check_code;
    private String new_email;
    private String new_check_code;
    private String type;

    /**
     * All arguments are strings, so order matters: old address, old code, new address, new code,
     * then type. Swapping two of them still compiles.
     */
    public UpdateEmailRequest(String old_email, String old_check_code, String new_email, String new_check_code, String type) {
        this.old_email = old_email;
        this.old_check_code = old_check_code;
        this.new_email = new_email;
        this.new_check_code = new_check_code;
        this.type = type;
    }

    public String getOld_email() {
        return old_email;
    }

    public void setOld_email(String old_email) {
        this.old_email = old_email;
    }

    public String getOld_check_code() {
        return old_check_code;
    }

    public void setOld_check_code(String old_check_code) {
        this.old_check_code = old_check_code;
    }

    public String getNew_email() {
        return new_email;
    }

    public void setNew_email(String new_email) {
        this.new_email = new_email;
    }

    public String getNew_check_code() {
        return new_check_code;
    }

    public void setNew_check_code(String new_check_code) {
        this.new_check_code = new_check_code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
