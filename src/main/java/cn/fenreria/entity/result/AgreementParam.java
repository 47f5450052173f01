/*
 * Request body naming an agreement: an int type plus id and version strings under snake_case keys.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class AgreementParam {
    @SerializedName("type")
    public int type;
    @SerializedName("agreement_id")
    public String agreementId;
    @SerializedName("agreement_version")
    public String agreementVersion;
}
