package cn.fenreria.e;

/**
 * Callbacks of a price form: the loading state and the price or summary that changed. A screen
 * overrides the ones it shows.
 */
public interface ProgressView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void refreshSummary() {
    }

    default void onPriceChanged() {
    }
}
