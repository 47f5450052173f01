/*
 * Single-field request body naming the contract to act on by contract_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ContractFormulaOperation { // 合成配方--删除、分享

    /**
     * 1.contract_id(int): 合成合同 id
     */
    @SerializedName("contract_id")
    public int contract_id;
}
