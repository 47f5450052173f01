/*
 * Carries a pageType int and a label string, both set at construction.
 */
package cn.fenreria.event;

public class LabelClick {
    public int pageType;
    public String label;

    public LabelClick(int pageType, String label) {
        this.pageType = pageType;
        this.label = label;
    }
}
