/*
 * Sends the protocol type and agreementVersion, which Gson names agreement_version.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class AgreeProtocolParam {
    // 协议类型
    // 1-用户使用协议
    // 2-悬赏求购卖家注意事项
    // 3-闲鱼服务协议
    public int type;
    @SerializedName(value ="agreement_version")
    public String agreementVersion;
}
