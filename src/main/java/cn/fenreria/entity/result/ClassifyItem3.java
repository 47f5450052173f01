/*
 * Leaf option of the filter tree, parsed by Gson, with a local isSelect flag that the UI changes.
 * copy writes every field of this class, including isSelect and unlimited, into a new instance.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class ClassifyItem3 extends ClassifyItem {
    @SerializedName("name")
    public String name;
    @SerializedName("level")
    public int level;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("label")
    public String label;
    @SerializedName("field")
    public String field;
    @SerializedName("value")
    public int value;
    @SerializedName("value2")
    public String value2;
    /**
     * A value of 1 marks a catch-all option. ClassifyItem2 shows the section label in its place,
     * and the listeners' resetUnlimited clears only these options.
     */
    @SerializedName("unlimited")
    public int unlimited;
    public boolean isSelect;

    public ClassifyItem3 copy() {
        ClassifyItem3 itemBean = new ClassifyItem3();
        itemBean.name = this.name;
        itemBean.level = this.level;
        itemBean.iconUrl = this.iconUrl;
        itemBean.label = this.label;
        itemBean.field = this.field;
        itemBean.value = this.value;
        itemBean.value2 = this.value2;
        itemBean.isSelect = this.isSelect;
        itemBean.unlimited = this.unlimited;
        return itemBean;
    }

}
