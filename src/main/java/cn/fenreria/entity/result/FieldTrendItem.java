/*
 * Holds one point of a price trend as its y value, read from JSON key y and returned unchanged by
 * getValueY.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * Description:FieldTrendItem
 */
public class FieldTrendItem {

    /**
     * y : -6.35
     */
    @SerializedName("y")
    public float y;

    public float getValueY() {
        return y;
    }


}
