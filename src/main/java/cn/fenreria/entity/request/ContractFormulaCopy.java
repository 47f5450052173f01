/*
 * Request body carrying a share code as its single field, under the key share_code.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ContractFormulaCopy {
    /**
     * 1.share_code(string): 分享码
     */
    @SerializedName("share_code")
    public String share_code;
}
