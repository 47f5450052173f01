package cn.fenreria.entity.result;

/**
 * A bank the user can bind a card of.
 */
public class BankBean {
    private int id;
    private String code;
    private String name;
    private String first_name;
    private int hot;
    private String icon_url;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public int getHot() {
        return hot;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }
}
