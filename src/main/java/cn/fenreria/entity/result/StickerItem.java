/*
 * Gson bean for one sticker with id, name, sort order and icon URL, plus a local selection flag.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class StickerItem {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("sort")
    public int sort;
    @SerializedName("icon_url")
    public String iconUrl;

    /**
     * Public and also reached through isSelected and setSelected; both routes change the same
     * value.
     */
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
