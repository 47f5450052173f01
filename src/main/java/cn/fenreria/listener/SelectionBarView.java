package cn.fenreria.listener;

/**
 * Told by the stock row binders when the selection changed.
 */
public interface SelectionBarView {
    void onChanged();

    void updateSelection();
}
