package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * One order status filter (label shown, value sent).
 */
public class OrderScreen {
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private int value;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
