/*
 * Pairs a numeric id with a code string, which Gson sends under keys id and code.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 生产支付宝带绑定页面url
 */
public class AlipayIgxeAccountParam {
    @SerializedName(value="id")
    /**
     * 充值编号 充值接口返回的充值编号 不传话会生成新的充值记录（已有的充值金额将丢失）
     */
    public long id;

    @SerializedName(value = "code")
    /**
     * 发送手机验证码返回 充值安全码（充值安全码与要充值的金额假如来源不匹配，会等待数据同步，有延迟）
     */
    public String code;

    /**
     * There is no no-argument constructor, so instances are built with both values at once.
     */
    public AlipayIgxeAccountParam(long id, String code) {
        this.id = id;
        this.code = code;
    }
}
