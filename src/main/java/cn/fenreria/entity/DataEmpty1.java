/*
 * Carries the content for an empty-state view: an image resource id, a plain tip string, a text
 * colour, or a styled SpannableString instead of plain text. Each constructor decides which of
 * these parts are filled.
 */
package cn.fenreria.entity;

import android.text.SpannableString;

public class DataEmpty1 {
    private int resId;
    private String tips;
    private int textColor;

    /**
     * Set only by the SpannableString constructor and has no setter, so it stays null otherwise.
     */
    private SpannableString spannableTips;
    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public DataEmpty1() {
    }

    public DataEmpty1(String tips) {
        this.tips = tips;
    }

    public DataEmpty1(String tips, int resId) {
        this.tips = tips;
        this.resId = resId;
    }

    public DataEmpty1(SpannableString spannableTips) {
        this.spannableTips = spannableTips;
    }

        public SpannableString getSpannableTips() {
        return spannableTips;
    }




}
