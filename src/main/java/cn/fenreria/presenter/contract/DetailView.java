package cn.fenreria.presenter.contract;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GoodsDetailCsgoResult;

/**
 * Callbacks of the item detail: the detail, favourites, submit results, errors and the loading
 * state.
 */
public interface DetailView {
    void onDetailLoaded(GoodsDetailCsgoResult detail);

    void onFavoriteAdded(String msg, int favoriteId);

    void onFavoriteRemoved(String msg);

    void onSubmitSuccess(String msg);

    void showResultMessage(BaseResult result);

    void onFailed(String msg, int code);

    void showToastOnMain(Object obj);

    void showLoading(String message);

    void hideLoading();

    void onRetry();

    void onCancel();
}
