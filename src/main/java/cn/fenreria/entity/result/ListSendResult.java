/*
 * Plain bean pairing a numeric buy method with its display label, exposed through getters and
 * setters that keep the snake_case names.
 */
package cn.fenreria.entity.result;

public class ListSendResult {

    private int buy_method;
    private String label;

    public int getBuy_method() {
        return buy_method;
    }

    public void setBuy_method(int buy_method) {
        this.buy_method = buy_method;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
