/*
 * Single-field request body carrying a degree verification code.
 */
package cn.fenreria.entity.request;

public class CreditDegreeVerifyParam {
    /**
     * 学历在线验证码(在学信网注册并通过验证之后提供的一个转码) --学信网在线验证
     */
    public String chsi_code;
}
