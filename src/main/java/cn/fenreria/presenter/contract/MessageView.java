package cn.fenreria.presenter.contract;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OnSellBean;

/**
 * Callbacks of the items on sale: the list, plain results, sale events and the moment the data is ready.
 */
public interface MessageView {
    void onOnSellLoaded(OnSellBean body, String message);

    void onBaseResult(BaseResult result);

    void onSaleEvent(String json, int type);

    void onDataReady();
}
