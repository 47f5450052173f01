package cn.fenreria.adapter;

/**
 * One tab: its title and a badge (null: none; "": a dot; otherwise the text in the badge).
 */
public class TabItem {
    public String title;
    public String badge;

    public TabItem(String title) {
        this.title = title;
    }
}
