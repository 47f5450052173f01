package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One reason the user can give for cancelling an order (text shown, value sent).
 */
public class CancelReason {
    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private int value;
    private boolean selected;

    public String getText() {
        return text;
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
