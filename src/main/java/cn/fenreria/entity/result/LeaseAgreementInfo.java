/*
 * Agreement metadata: an int change flag, a version String, a name, and two URLs, agreement_url
 * and agreement_web_url, kept as separate fields.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class LeaseAgreementInfo {

    /**
     * 1. 用于判断协议是否更新（ 1：更新 0：无更新） 2. 更新后，无论是否勾选过 首次租赁都需再次弹窗
     */
    @SerializedName("agreement_change")
    public int agreementChange;

    /**
     * 1. 协议版本新
     */
    @SerializedName("agreement_version")
    public String agreementVersion;

    @SerializedName("agreement_name")
    public String agreementName;

    @SerializedName("agreement_url")
    public String agreementUrl;

    /**
     * 1. 展示官网h5 agreement_web_url
     */
    @SerializedName("agreement_web_url")
    public String agreementWebUrl;

}
