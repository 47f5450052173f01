package cn.fenreria.f;

import cn.fenreria.base.BaseFragment;
import cn.fenreria.e.AutoSellView;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.f.a.MessageView;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the user's items on automatic sale (user/my_product, a page at a time, with the screening
 * choices and the search words) and takes items off sale.
 */
public class AutoSellPresenter {

    private final AutoSellView view;
    private final UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);
    private int appId;

    public AutoSellPresenter(AutoSellView view) {
        this.view = view;
    }

    /**
     * Each screening choice (field to value) is sent as a one-value tag; null sends none. The
     * refresh layout, when given, stops refreshing and loading more once the answer is in.
     */
    public void loadSellList(Map<String, Integer> selectMap, int appId, int page, SmartRefreshLayout refreshLayout, String keyword) {
        this.appId = appId;
        OnSaleRequestBean request = new OnSaleRequestBean();
        request.setApp_id(appId);
        request.setPage_no(page);
        request.setClient_type(2);
        request.setTrade_type(2);
        request.setSearch(keyword);
        if (selectMap != null) {
            Map<String, List<Integer>> tags = new HashMap<>();
            for (Map.Entry<String, Integer> entry : selectMap.entrySet()) {
                tags.put(entry.getKey(), Collections.singletonList(entry.getValue()));
            }
            request.setTags(tags);
        }
        track(userApi.getOnSell(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.onSellListLoaded(result.getData(), keyword);
                    } else {
                        view.onSellListError(result);
                    }
                }, new HttpError()));
    }

    /**
     * Takes the items off sale in the game of the last list loaded. The answer's message goes to
     * the screen when it shows messages; a success also reloads the list.
     */
    public void offShelf(List<Integer> ids) {
        SoldOutRequest request = new SoldOutRequest();
        request.setIds(ids);
        request.setApp_id(appId);
        track(userApi.soldOut(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view instanceof MessageView) {
                        ((MessageView) view).onMessage(result.getMessage(), result.getCode());
                    }
                    if (result.isSuccess()) {
                        loadSellList(null, appId, 1, null, null);
                    }
                }, new HttpError()));
    }

    /**
     * The request is disposed with the screen, when the screen is a BaseFragment.
     */
    private void track(Disposable disposable) {
        if (view instanceof BaseFragment) {
            ((BaseFragment) view).addDisposable(disposable);
        }
    }
}
