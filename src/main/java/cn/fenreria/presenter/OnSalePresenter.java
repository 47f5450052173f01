/*
 * Loads paged sale listings from two endpoints and takes listed items off sale, reporting each
 * outcome to an ISaleListener. The igxe goods list comes from ProductApi and the user's auto-sell
 * stock from UserApi. Both list loads turn an empty search name into null and copy the filters,
 * page and sort rule into a request bean. They signal onFinally whether the request succeeds,
 * fails or is disposed. Server-side failures are shown as a toast with the application context,
 * network errors are routed through HttpError to onNetError, and every subscription is kept for
 * onDestroy to dispose.
 */
package cn.fenreria.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.request.IgxeGoodsRequest;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.presenter.callback.ISaleListener;
import cn.fenreria.util.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OnSalePresenter {
    private ISaleListener saleListener;
    private List<Disposable> list;
    private ProductApi productApi;
    private UserApi userApi;

    public OnSalePresenter(ISaleListener saleListener) {
        this.saleListener = saleListener;
        this.productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // The initial capacity of 3 is only a sizing hint; the list grows with every request made.
        list = new ArrayList<>(3);
    }

    /**
     * 获取igxe在售列表
     *
     * @param tags        标签
     * @param appId       appiID
     * @param page_no     分页
     * @param marketName  搜索库存
     * @param paylloadPos 排序规则
     */
    public void getIgxeGoods(Map<String, List<Integer>> tags, int appId, int page_no, String marketName, int paylloadPos) {
        // TextUtils.isEmpty covers both null and "", so an empty search sends a null market_name;
        // for example "" becomes null and "knife" stays "knife".
        marketName = TextUtils.isEmpty(marketName) ? null : marketName;
        IgxeGoodsRequest request = new IgxeGoodsRequest();
        request.setApp_id(appId);
        request.setPage_no(page_no);
        request.setMarket_name(marketName);
        request.setTags(tags);
        request.setSort_rule(paylloadPos);
        // The sort key is fixed at 1 here; only the sort rule varies with paylloadPos.
        request.setSort_key(1);
        Disposable disposable = productApi.getIgxeGoods(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> saleListener.onFinally())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The market name is read back from the request, so the listener sees the
                        // normalized value, null for an empty search, alongside the data.
                        saleListener.getIgxeProduct(result.getData(), request.getMarket_name());
                    } else {
                        Toast.makeText(MyApplication.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        saleListener.onNetError();
                    }
                }));
        list.add(disposable);
    }

    /**
     * 获取自动出售库存
     *
     * @param tags        标签
     * @param appId       appiID
     * @param page_no     分页
     * @param marketName  搜索库存
     * @param paylloadPos 排序规则
     */
    public void getAutoSell(Map<String, List<Integer>> tags, int appId, int page_no, String marketName, int paylloadPos) {
        marketName = TextUtils.isEmpty(marketName) ? null : marketName;
        OnSaleRequestBean request = new OnSaleRequestBean();
        request.setApp_id(appId);
        // Client type and trade type are fixed at 2 for every auto-sell query.
        request.setClient_type(2);
        request.setTrade_type(2);
        request.setPage_no(page_no);
        request.setSearch(marketName);
        request.setTags(tags);
        request.setSort_rule(paylloadPos);
        // marketName is reassigned above, so it is not effectively final and the lambda needs this
        // final copy.
        final String name = marketName;
        Disposable disposable = userApi.getOnSell(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    saleListener.onFinally();
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        saleListener.getOnSell(result.getData(), name);
                    } else {
                        Toast.makeText(MyApplication.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        saleListener.onNetError();
                    }
                }));
        list.add(disposable);
    }

    /**
     * 全部下架
     */
    public void setSoldOut(List<Integer> ids, int appId) {
        SoldOutRequest soldOutRequest = new SoldOutRequest();
        soldOutRequest.setIds(ids);
        soldOutRequest.setApp_id(appId);
        Disposable disposable = userApi.soldOut(soldOutRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The raw result is handed over whether or not isSuccess is true; unlike the
                    // list loads, there is no onFinally or onNetError here.
                    saleListener.setSoldOut(result);
                }, new HttpError());
        list.add(disposable);
    }


    public void onDestroy() {
        if (CommonUtil.unEmpty(list)) {
            for (Disposable disposable : list) {
                // Disposing a list load that is still running also triggers its doFinally, so
                // onFinally can still reach the listener during teardown.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }
}
