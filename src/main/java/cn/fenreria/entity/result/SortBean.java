package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sort choice of a list (label shown, sort value sent).
 */
public class SortBean implements Serializable {
    @SerializedName("label")
    private String label;
    @SerializedName("sort")
    private int sort;

    public String getLabel() {
        return label;
    }

    public int getSort() {
        return sort;
    }
}
