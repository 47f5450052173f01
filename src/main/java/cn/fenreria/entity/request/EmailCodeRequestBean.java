package cn.fenreria.entity.request;

/**
 * Body of the send-email-code call for a given address; type names the purpose.
 */
public class EmailCodeRequestBean {
    private String mail;
    private String type;

    public EmailCodeRequestBean(String mail, String type) {
        this.mail = mail;
        this.type = type;
    }
}
