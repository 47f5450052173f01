package cn.fenreria.entity.request;

/**
 * Body of the register calls.
 */
public class RegisterRequestBean {
    private String phone;
    private String password1;
    private String verify_code;
    private String m_code;
    private int client_type;
    private Integer activity_id;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword1() {
        return password1;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public void setM_code(String m_code) {
        this.m_code = m_code;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public void setActivity_id(Integer activity_id) {
        this.activity_id = activity_id;
    }
}
