/*
 * Holds an int tab_select that the constructor sets and that can be changed later through its
 * setter.
 */
package cn.fenreria.event;

public class UpdatePriceEvent {
    private int tab_select;

    public int getTab_select() {
        return tab_select;
    }

    public void setTab_select(int tab_select) {
        this.tab_select = tab_select;
    }

    public UpdatePriceEvent(int tab_select) {
        this.tab_select = tab_select;
    }
}
