/*
 * Holds a type string and its int type_id, read from the JSON keys type and type_id.
 */
package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

public class StickerUnlimited {

    @SerializedName("type")
    public String type;
    @SerializedName("type_id")
    public int typeId;
}
