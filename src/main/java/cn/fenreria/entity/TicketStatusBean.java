package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A voucher status filter (status text shown).
 */
public class TicketStatusBean {
    @SerializedName("status")
    private String status;
    private boolean selected;

    public String getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
