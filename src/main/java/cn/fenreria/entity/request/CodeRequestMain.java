package cn.fenreria.entity.request;

/**
 * Body of the send-email-code call for the account's own email; type names the purpose.
 */
public class CodeRequestMain {
    private String type;

    public CodeRequestMain(String type) {
        this.type = type;
    }
}
