/*
 * Holds a single name string, set once through the constructor.
 */
package cn.fenreria.ui.personal.wallet;

public class CashAccountItemEmpty {
    public String name;

    public CashAccountItemEmpty(String name) {
        this.name = name;
    }
}
