/*
 * Holds phone, QQ and WeChat contact strings, all public and unset.
 */
package cn.fenreria.entity.request;

public class CdkSellerInfoRequest {
    /**
     * 手机号
     */
    public String phone;

    /**
     * QQ
     */
    public String qq;

    /**
     * 微信号
     */
    public String wechat;
}
