/*
 * Request body applying one show_type action to every purchase order id in pur_ids.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseShowParams {
//    "pur_ids":[pur_id,pur_id,pur_id],//求购单id
    @SerializedName("pur_ids")
    public List<Integer> purIds;
//    "show_type":上架类型 2取消隐藏1上架
    @SerializedName("show_type")
    public int showType;
}
