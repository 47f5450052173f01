package cn.fenreria.listener;

/**
 * A price screen: shows progress and works out its totals again when a row's price changed
 * (onUpdateAll from the row binder).
 */
public interface ProgressView extends OnUpdateAllListener {
    void showLoading();

    void hideLoading();

    void refreshTotals();

    @Override
    default void onUpdateAll() {
        refreshTotals();
    }
}
