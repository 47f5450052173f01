/*
 * Adds an int shop status to MineContentBean; this constructor sets no callback.
 */
package cn.fenreria.entity;

public class MineShopItem extends MineContentBean {

    public int shopStatus;

    public MineShopItem(int id, int src, String name) {
        super(id, src, name);
    }

}
