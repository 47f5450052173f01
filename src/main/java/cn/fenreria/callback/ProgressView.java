package cn.fenreria.callback;

/**
 * View of the shop search: a shop was picked, loading ended.
 */
public interface ProgressView {
    void onShopSelected(int shopId);

    void hideLoading();
}
