package cn.fenreria.entity.result;

/**
 * The CDK seller's contact details and deposit balance.
 */
public class CdkSellerInfo {
    private String phone;
    private String qq;
    private String wechat;
    private String balance;

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public String getBalance() {
        return balance;
    }
}
