/*
 * View callbacks that receive a goods detail result and the messages from adding or cancelling a
 * favorite.
 */
package cn.fenreria.presenter.callback;

import cn.fenreria.entity.result.GoodsDetailResult;

public interface IDecorationViewer extends IBaseViewer {
    void showCommonDetail(GoodsDetailResult result);

    void addFavoriteResult(String message, int discountTypeAssId);

    void cancelFavoriteResult(String message);
}
