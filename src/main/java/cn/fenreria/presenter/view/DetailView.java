package cn.fenreria.presenter.view;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GoodsDetailCsgoResult;

/**
 * Callbacks of the item detail screens: the loaded detail, favourites, buy and bargain results,
 * and the loading state, which every detail screen shows.
 */
public interface DetailView {
    void showLoading(String msg);

    void hideLoading();

    default void onGoodsDetailLoaded(GoodsDetailCsgoResult result) {
    }

    default void showDetail(GoodsDetailCsgoResult detail) {
    }

    default void onDetailLoaded(GoodsDetailCsgoResult result) {
    }

    default void onDataLoaded() {
    }

    default void onFavoriteAdded(String msg, int favoriteId) {
    }

    default void onFavoriteRemoved(String msg) {
    }

    default void onFavoriteFailed(String msg, int type) {
    }

    default void onCollectSuccess(String msg, int favoriteId) {
    }

    default void onCancelCollectSuccess(String msg) {
    }

    default void onDibResult(BaseResult result) {
    }

    default void onResult(BaseResult result) {
    }

    default void onBuyFinished(String msg) {
    }

    default void onActionFinished(String msg) {
    }

    default void showErrorMessage(BaseResult baseResult) {
    }

    default void onFailure(Object error) {
    }

    default void onCodeError(String msg, int code) {
    }

    default void onRequestError(String msg) {
    }

    default void showToast(String msg, int duration) {
    }

    default void postToast(Object msg) {
    }

    default void onRetry() {
    }

    default void onVisibilityChanged() {
    }
}
