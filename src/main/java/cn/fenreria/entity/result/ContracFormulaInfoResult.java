/*
 * Formula detail: share code, break-even rate text, estimated cost, id, type, remark, and the
 * material and result lists, all filled by Gson.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class ContracFormulaInfoResult {
    @SerializedName("share_code")
    public String share_code;
    /**
     * Kept as text, so any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("break_even_rate")
    public String break_even_rate;
    /**
     * A BigDecimal holds the cost's decimal digits exactly, unlike the double prices in other
     * types.
     */
    @SerializedName("estimated_cost")
    public BigDecimal estimated_cost;

    @SerializedName("id")
    public int id;
    @SerializedName("type_id")
    public int type_id;
    @SerializedName("remark")
    public String remark;

    /**
     * The material and result lists use the same bean type; each is null when its key is absent.
     */
    @SerializedName("material")
    public List<ContractSkinBoxBean> material;
    @SerializedName("result")
    public List<ContractSkinBoxBean> result;
}
