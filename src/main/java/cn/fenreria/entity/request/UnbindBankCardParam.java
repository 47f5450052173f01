/*
 * Identifies the bound card to remove by its bind_id, which is given at construction.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UnbindBankCardParam {

    @SerializedName("bind_id")
    public int bindId;

    public UnbindBankCardParam(int bindId) {
        this.bindId = bindId;
    }


}
