/*
 * Plain holder for one public title string set by the constructor.
 */
package cn.fenreria.ui.personal.svip;

public class BottomItem {
    public String title;


    public BottomItem(String title) {
        this.title = title;
    }
}
