/*
 * Holds an account id, a verification code, its code type and a reason for an unbind request. The
 * fields are set only through the constructor.
 */
package cn.fenreria.entity.request;

public class UnbindAccountBean {
    private int id;
    private String code;
    private String code_type;
    private String reason;

    public UnbindAccountBean(int id, String code, String code_type, String reason) {
        this.id = id;
        this.code = code;
        this.code_type = code_type;
        this.reason = reason;
    }
}
