package cn.fenreria.entity.result;

/**
 * A paint style choice.
 */
public class PaintResult {
    private String paint_short_title;
    private boolean selected;

    public String getPaint_short_title() {
        return paint_short_title;
    }

    public boolean isSelected() {
        return selected;
    }
}
