/*
 * Holds three int settings (goods type, position and select type) with no constructor arguments,
 * so each stays 0 until its setter is called.
 */
package cn.fenreria.event;

public class CheckSteamGoodsEvent {
    int goodType;
    int position;
    int selectType;

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getGoodType() {
        return goodType;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }
}
