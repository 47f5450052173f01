/*
 * Holds the basic attributes of a filter option read from JSON: name, label, field, value, level,
 * icon and selection flags. copy(ClassifyType) writes ten of these onto another instance, and
 * ClassifyItem builds its fuller copy on top of it.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassifyType {
    @SerializedName("isSelected")
    public boolean isSelected = false;
    @SerializedName("name")
    public String name;
    /**
     * productCategoryId is not among the fields copy transfers.
     */
    @SerializedName("product_category_id")
    public int productCategoryId;
    @SerializedName("multiple")
    public int multiple;//小于0为多选
    @Expose
    @SerializedName("level")
    public int level;//层级
    @Expose
    @SerializedName("icon_url")
    public String iconUrl;
    @Expose
    @SerializedName("label")
    public String label;//选项名字
    @Expose
    @SerializedName("field")
    public String field;//选项分类的字段
    @Expose
    @SerializedName("value")
    public int value;//选项的值
    @SerializedName("unlimited")
    public int unlimited;//是否是不限
    @SerializedName("value2")
    public String value2;//选项值

    public ClassifyType() {
    }

    /**
     * Returns a ClassifyItem that holds only these base attributes; ClassifyItem overrides this
     * method, so on such an instance the override runs instead.
     */
    public ClassifyItem copy() {
        ClassifyItem item = new ClassifyItem();
        copy(item);
        return item;
    }

    /**
     * Overwrites the target's fields with this object's values; the target's productCategoryId
     * stays as it was.
     */
    public void copy(ClassifyType type) {
        type.name = this.name;
        type.level = this.level;
        type.iconUrl = this.iconUrl;
        type.label = this.label;
        type.field = this.field;
        type.value = this.value;
        type.unlimited = this.unlimited;
        type.value2 = this.value2;
        type.multiple = this.multiple;
        type.isSelected = this.isSelected;
    }
}
