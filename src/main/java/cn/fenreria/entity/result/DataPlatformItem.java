/*
 * Key-value option with a selection flag. copy makes a separate instance carrying k, v and
 * isSelect, so the copy's selection can change on its own.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class DataPlatformItem {

    @SerializedName("k")
    public int k;

    @SerializedName("v")
    public String v;

    public boolean isSelect = false;

    public DataPlatformItem copy() {
        DataPlatformItem clone = new DataPlatformItem();
        clone.k = this.k;
        clone.v = this.v;
        clone.isSelect = this.isSelect;
        return clone;
    }
}
