/*
 * Quick payment modes pairing values 0 to 3 with display labels; each value currently equals its
 * entry's ordinal.
 */
package cn.fenreria.constant;

public enum QuickPayType {

    NORMAL(0, "默认"),
    QUICK(1, "免密"),
    FINGER(2, "指纹"),
    FACE(3, "面容");

    int value;
    String label;

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    QuickPayType(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
