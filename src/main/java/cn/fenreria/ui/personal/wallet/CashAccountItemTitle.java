/*
 * Heading row placed in the account list, such as the bank-card title above bank accounts.
 */
package cn.fenreria.ui.personal.wallet;

public class CashAccountItemTitle {
    public String title;

    public CashAccountItemTitle(String title) {
        this.title = title;
    }
}
