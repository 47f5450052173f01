/*
 * Describes a tab's type, title, icon and selected icon. Only iconSelect needs an annotation,
 * because its key is "icon_select".
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class TabIconResult {
    public int type;
    public String title;
    public String icon;
    @SerializedName("icon_select")
    public String iconSelect;
}
