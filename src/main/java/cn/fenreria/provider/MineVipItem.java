/*
 * Mine list item of type VIP that carries a points string for display.
 */
package cn.fenreria.provider;

public class MineVipItem extends MineItem {
    public MineVipItem(){
        this.type =Type.VIP;
    }
    public String pointsShow;
}
