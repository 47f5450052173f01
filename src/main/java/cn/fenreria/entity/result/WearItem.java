/*
 * Holds a labelled start/end pair bound to JSON keys through Gson, plus a local selected flag that
 * starts false.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class WearItem {

    @SerializedName("end")
    public String end;
    @SerializedName("label")
    public String label;
    @SerializedName("start")
    public String start;

    public boolean selected = false;
}
