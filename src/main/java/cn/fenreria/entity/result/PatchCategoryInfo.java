/*
 * Groups sticker items under one numeric type id as Gson reads them.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatchCategoryInfo {

    @SerializedName("type_id")
    public int typeId;
    @SerializedName("rows")
    public List<StickerItem> rows;
}
