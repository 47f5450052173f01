/*
 * Holds a code type and a check code, both set by the constructor and replaceable by setters.
 */
package cn.fenreria.entity.request;

/**
 * 提现时发送验证码
 * type:
 * email 邮箱
 * mobile 手机
 */
public class CashSendCodeParam {
    private String type;
    private String check_code;

    /**
     * Stores both strings as given, including null.
     */
    public CashSendCodeParam(String type, String check_code) {
        this.type = type;
        this.check_code = check_code;
    }

    public String getType() {
        return type;
    }

    public String getCheck_code() {
        return check_code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }
}
