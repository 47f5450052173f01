package cn.fenreria.listener;

/**
 * Told by the on-sale row binder when the user checks or unchecks a row.
 */
public interface AutoSellView {
    void onSelectChanged();
}
