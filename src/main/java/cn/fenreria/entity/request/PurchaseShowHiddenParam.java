/*
 * Request body that applies one hide_type to a list of purchase order ids, with unconfirmed
 * starting at 1.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseShowHiddenParam {

    public Integer unconfirmed = 1;//是否包含待收货求购单
    /**
     * pur_id : 123,234,345
     * hide_type :  1隐藏，2取消隐藏
     */
    @SerializedName("pur_ids")
    public List<Integer> purIds;
    @SerializedName("hide_type")
    public Integer hideType;

}
