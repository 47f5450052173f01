/*
 * Gson bean pairing an untyped initial_list with rows of StickerItem.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerCategoryInfo {

    @SerializedName("initial_list")
    public List<?> initialList;
    @SerializedName("rows")
    public List<StickerItem> rows;
}
