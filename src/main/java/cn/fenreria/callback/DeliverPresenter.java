package cn.fenreria.callback;

/**
 * Presenter of an order's delivery that can load the order again.
 */
public interface DeliverPresenter {
    void refresh();
}
