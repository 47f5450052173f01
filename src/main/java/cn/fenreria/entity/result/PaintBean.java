/*
 * Describes one paint option: title, type, color and short title from JSON. It also carries a
 * selection flag for the client to set.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class PaintBean {

    /**
     * paint_title : 多普勒
     * paint_type : 1
     * paint_color : #FF22FFC5
     * paint_short_title : 多普勒
     */

    @SerializedName("paint_title")
    public String paintTitle;//涂装名称
    @SerializedName("paint_type")
    public String paintType;
    @SerializedName("paint_color")
    public String paintColor;//颜色
    @SerializedName("paint_short_title")
    public String paintShortTitle;//短名称
    /**
     * Not bound to an explicit key. It stays false until the code that uses the list sets it.
     */
    public boolean isSelected = false;
}
