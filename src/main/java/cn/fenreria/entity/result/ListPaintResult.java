/*
 * Plain bean describing a paint option: a numeric type, a full and a short title, and a color
 * string. The fields are private and carry no serialization annotations. Their getters and setters
 * keep the snake_case field names, so any mapping depends on these exact names.
 */
package cn.fenreria.entity.result;

public class ListPaintResult {

    private int paint_type;
    private String paint_title;
    private String paint_short_title;
    private String paint_color;

    public int getPaint_type() {
        return paint_type;
    }

    public void setPaint_type(int paint_type) {
        this.paint_type = paint_type;
    }

    public String getPaint_title() {
        return paint_title;
    }

    public void setPaint_title(String paint_title) {
        this.paint_title = paint_title;
    }

    public String getPaint_short_title() {
        return paint_short_title;
    }

    public void setPaint_short_title(String paint_short_title) {
        this.paint_short_title = paint_short_title;
    }

    public String getPaint_color() {
        return paint_color;
    }

    public void setPaint_color(String paint_color) {
        this.paint_color = paint_color;
    }
}
