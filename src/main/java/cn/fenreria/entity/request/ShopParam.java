/*
 * Request body for a shop id and a list of option ids. The ids can be given as a whole list or
 * appended one at a time.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项
 */
public class ShopParam {

    /**
     * 饰品店id
     */
    @SerializedName("shop_id")
    public int shopId;

    /**
     * 选项 ID
     */
    @SerializedName("option_ids")
    public List<Integer> optionIds;

    /**
     * The caller's list is kept by reference, so later addOptionId calls append to that same list
     * object.
     */
    public void setOptionIds(List<Integer> idList){
        this.optionIds = idList;
    }

    /**
     * The list is created on first use, so callers do not need setOptionIds before adding.
     * Duplicate ids are kept as given.
     */
    public void addOptionId(int id){
        if (optionIds == null){
            optionIds = new ArrayList<>();
        }
        optionIds.add(id);
    }
}
