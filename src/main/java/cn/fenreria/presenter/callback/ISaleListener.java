/*
 * Sale data listener for a network error, a closing call, on-sale and product results carrying a
 * promotion id, and sold-out results.
 */
package cn.fenreria.presenter.callback;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SteamGoodsResult;

public interface ISaleListener {

    void onNetError();
    void onFinally();
    void getOnSell(OnSellBean data, String promotionId);

    void getIgxeProduct(SteamGoodsResult data, String promotionId);

    void setSoldOut(BaseResult data);

}
