/*
 * Selects SVIP products by category id, sent as category_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SvipCategoryProductParam {

    @SerializedName("category_id")
    public int categoryId;
}
