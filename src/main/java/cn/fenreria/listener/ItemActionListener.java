package cn.fenreria.listener;

/**
 * Actions on the rows of the on-sale item list: the empty row's button and buying the row at
 * position.
 */
public interface ItemActionListener {
    void onEmptyAction();

    void openPayment(int position);
}
