/*
 * Holds one rank field as deserialized by Gson, where getLabelShort returns the short label when
 * it is non-empty and the full label otherwise.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RankFieldItem {
    @SerializedName("field")
    public String field;

    @SerializedName("label")
    public String label;

    @SerializedName("label_short")
    private String labelShort;

    public int index;

    /**
     * A null or empty labelShort falls back to label, so a missing short label shows the full
     * label.
     */
    public String getLabelShort() {
        if (!TextUtils.isEmpty(labelShort)){
            return labelShort;
        }
        return label;
    }

    public void setLabelShort(String labelShort) {
        this.labelShort = labelShort;
    }
}
