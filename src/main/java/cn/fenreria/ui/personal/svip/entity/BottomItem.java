/*
 * Plain holder for one title string, set once through the constructor.
 */
package cn.fenreria.ui.personal.svip.entity;

public class BottomItem {

    public String title;

    public BottomItem(String title) {
        this.title = title;
    }
}
