package cn.fenreria.presenter;

import cn.fenreria.callback.AutoSellView;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OnSellBean;

import java.util.List;

/**
 * The on-sale list requests of cn.fenreria.f.AutoSellPresenter for a screen that shows them
 * through callback.AutoSellView (the older on-sale tab).
 */
public class AutoSellPresenter extends cn.fenreria.f.AutoSellPresenter {

    public AutoSellPresenter(AutoSellView view) {
        super(new cn.fenreria.e.AutoSellView() {
            @Override
            public void onSellListLoaded(OnSellBean onSellList, String keyword) {
                view.showSellList(onSellList, keyword);
            }

            @Override
            public void onSellListError(BaseResult baseResult) {
                view.showError(baseResult);
            }

            @Override
            public void notifySellList() {
                view.notifySelectedItems();
            }

            @Override
            public void bindListeners() {
            }

            @Override
            public void loadExtraData() {
            }
        });
    }

    /** Takes the items off sale. */
    public void soldOut(List<Integer> ids) {
        offShelf(ids);
    }
}
