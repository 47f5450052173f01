package cn.fenreria.entity;

/**
 * List footer saying the list has no more rows; desc replaces the layout's text when set.
 */
public class NoMoreData {
    private String desc;

    public NoMoreData() {
    }

    public NoMoreData(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
