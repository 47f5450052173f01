package cn.fenreria.presenter.view;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PurchaseDetailBean;

/**
 * Callbacks of a purchase order detail: the detail, the result of ending it and the end of a refresh.
 */
public interface PurchaseDetailView {
    void showPurchaseDetail(PurchaseDetailBean purchase);

    void showBreakResult(BaseResult baseResult);

    void finishRefresh();
}
