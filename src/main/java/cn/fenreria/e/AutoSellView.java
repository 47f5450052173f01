package cn.fenreria.e;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OnSellBean;

/**
 * Callbacks of the automatic sell list: the list loaded or failed, its change, and the hooks
 * that bind listeners and load the extra data.
 */
public interface AutoSellView {
    void onSellListLoaded(OnSellBean onSellList, String keyword);

    void onSellListError(BaseResult baseResult);

    void notifySellList();

    void bindListeners();

    void loadExtraData();
}
