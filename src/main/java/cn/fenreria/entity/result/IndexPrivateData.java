/*
 * Gson-mapped model of user-specific index data. Inventory amounts and rates are private Strings
 * reached through getters, while the counters and flags are public fields with no @SerializedName,
 * whose keys come from the Gson naming policy. Lease notices are nested in LeasePendingData. Each
 * short piece of text there pairs with a list of coloured sub-segments, and the dialog variant's
 * segments have no url.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndexPrivateData {

    /**
     * Has a getter only, so it is set only by deserialization, and a missing key reads as 0.
     */
    @SerializedName("is_loop")
    private int isLoop;
    /**
     * Amounts, changes and rates are Strings, so they are shown as received and must be parsed for
     * arithmetic.
     */
    @SerializedName("inv_amount")
    private String invAmount;
    @SerializedName("inv_chg_amount")
    private String invChgAmount;
    @SerializedName("inv_chg_rate")
    private String invChgRate;
    /**
     * invQty comes with two colour strings, and both colours have getters only.
     */
    @SerializedName("inv_qty")
    private String invQty;
    @SerializedName("inv_qty_color")
    private String invQtyColor;
    @SerializedName("inv_qty_dark_color")
    private String invQtyDarkColor;

    /**
     * These public ints read as 0 when their keys are missing, so a real 0 cannot be told apart
     * from an absent value.
     */
    public int inv_chg_tag;
    public String no_cookie_steam_uid;
    public int assistant_open;
    public int assistant_animation;
    public int receive_order_page;
    public int receive_order_count;
    public int delivery_order_page;
    public int delivery_order_count;

    /**
     * Null when the payload has no "lease_pending_data", so callers must check before reading tips
     * or order ids.
     */
    @SerializedName("lease_pending_data")
    public LeasePendingData leasePendingData;

    /**
     * Same as TipsSub but without a url.
     */
    public static class DialogTipsSub {
        @SerializedName("color")
        public String color;

        @SerializedName("text")
        public String text;
    }

    public static class TipsSub {
        @SerializedName("color")
        public String color;

        @SerializedName("text")
        public String text;

        @SerializedName("url")
        public String url;
    }

    public static class LeasePendingData {
        /**
         * Boxed Integers, so a JSON null inside the array stays null in the list.
         */
        @SerializedName("lease_order_ids")
        public List<Integer> leaseOrderIds;

        @SerializedName("tips")
        public String tips;

        /**
         * dialogTips and dialogTipsSubs form a second pair of text and segments, separate from
         * tips and tipsSubs.
         */
        @SerializedName("dialog_tips")
        public String dialogTips;

        @SerializedName("tips_subs")
        public List<TipsSub> tipsSubs;

        @SerializedName("dialog_tips_subs")
        public List<DialogTipsSub> dialogTipsSubs;

    }

    public int getIsLoop() {
        return isLoop;
    }

    public String getInvAmount() {
        return invAmount;
    }

    public void setInvAmount(String invAmount) {
        this.invAmount = invAmount;
    }

    public String getInvChgAmount() {
        return invChgAmount;
    }

    public void setInvChgAmount(String invChgAmount) {
        this.invChgAmount = invChgAmount;
    }

    public String getInvChgRate() {
        return invChgRate;
    }

    public void setInvChgRate(String invChgRate) {
        this.invChgRate = invChgRate;
    }

    public String getInvQty() {
        return invQty;
    }

    public void setInvQty(String invQty) {
        this.invQty = invQty;
    }

    public String getInvQtyColor() {
        return invQtyColor;
    }

    public void setInvQtyColor(String invQtyColor) {
        this.invQtyColor = invQtyColor;
    }

    public String getInvQtyDarkColor() {
        return invQtyDarkColor;
    }
}
