/*
 * Mine list item with no data of its own; it only sets type to ACTIVE.
 */
package cn.fenreria.provider;

public class MineActiveItem extends MineItem {
    public MineActiveItem(){
        this.type =Type.ACTIVE;
    }
}
