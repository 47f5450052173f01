/*
 * Holds one filter option: a description, a game string, a selected flag, a position and an int
 * value.
 */
package cn.fenreria.entity;

public class CommonFilterBean {

    private String desc;

    private String game ;

    public boolean isSelected() {
        return selected;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 是否被选中
     */
    private boolean selected;
    /**
     * Index of this option. Nothing here checks it against any list size.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    /**
     * The initializer of 0 is always overwritten, because the only constructor sets value.
     */
    private int value = 0;

    public int getValue() {
        return value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getGame() {
        return game;
    }

    /**
     * The only constructor sets everything except game, which stays null until setGame is called.
     */
    public CommonFilterBean(String desc ,boolean selected_ , int position_ ,int value_) {
        this.desc  = desc;
        this.selected = selected_;
        this.position = position_;
        this.value = value_;
    }
}
