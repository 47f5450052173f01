package cn.fenreria.callback;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OnSellBean;

/**
 * View of the on-sale list. A checked or unchecked row (onSelectChanged from the row binder)
 * reports the selected rows again.
 */
public interface AutoSellView extends cn.fenreria.listener.AutoSellView {
    void showSellList(OnSellBean onSellBean, String keyword);

    void onNoData();

    void showError(BaseResult baseResult);

    void notifySelectedItems();

    void onEmpty();

    @Override
    default void onSelectChanged() {
        notifySelectedItems();
    }
}
