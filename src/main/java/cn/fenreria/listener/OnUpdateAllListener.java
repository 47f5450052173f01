package cn.fenreria.listener;

/**
 * Told when a row's price changed, so the totals are worked out again.
 */
public interface OnUpdateAllListener {
    void onUpdateAll();
}
