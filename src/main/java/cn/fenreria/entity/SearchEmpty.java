package cn.fenreria.entity;

/**
 * List row shown when a search or list has no results; tips replaces the default text.
 */
public class SearchEmpty {
    private String tips;
    private int resId;

    public SearchEmpty() {
    }

    public SearchEmpty(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

    public int getResId() {
        return resId;
    }
}
