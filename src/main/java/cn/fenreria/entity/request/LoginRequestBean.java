package cn.fenreria.entity.request;

/**
 * Body of the password login.
 */
public class LoginRequestBean {
    private String username;
    private String password;
    private String m_code;
    private String client_type;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setM_code(String m_code) {
        this.m_code = m_code;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }
}
