/*
 * Shows a paged, filterable list of collected item rows in a RecyclerView and lets a row be added
 * to the cart. Filter state (sort, market name, tags, price range, app id) lives partly in fields
 * and partly in one SearchCollectOneClass request. reloadList copies the fields into that request
 * and asks CollectPresenter for page 1, while pull-to-refresh and load-more only move pageNo and
 * resend the same request. The presenter answers through onResultLoaded, which uses loadingMore to
 * decide between appending and replacing rows. Cart requests start from EventBus CartEvents, and
 * their subscriptions are kept in disposables so onDestroy can cancel them.
 */
package cn.fenreria.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.request.SearchCollectRequest;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.event.CartEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IDecorationRequest;
import cn.fenreria.listener.CollectActionView;
import cn.fenreria.presenter.CollectPresenter;
import cn.fenreria.presenter.view.CollectResultView;
import cn.fenreria.provider.CollectItemProductViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.util.CartErrorHandler;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.UserManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belbeto.steam.service.SteamCommunityService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ItemProductFragment extends BaseFragment implements CollectResultView<CollectClassOneResult>, CollectActionView {


    /**
     * Created in initData; both cart paths send their request through it.
     */
    IDecorationRequest decorationApi;
    /**
     * Holds each cart subscription until onDestroy disposes them; entries are never removed, so it
     * grows by one per cart request.
     */
    List<Disposable> disposables;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * True only after a load-more gesture; refresh, reload and a successful action reset it, and
     * onResultLoaded reads it to append rather than replace.
     */
    private boolean loadingMore;

    /**
     * Starts at 1, grows by one per load-more and drops by one when a page comes back empty, so a
     * retry asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Kept outside the request so applyFilterParams can copy it in on every reload.
     */
    private int sort = 0;
    private String marketName;

    private Items items;
    private MultiTypeAdapter adapter;

    com.hss01248.pagestate.PageManager pageState;

    private CollectPresenter collectPresenter;

    private SearchCollectRequest.SearchCollectOneClass searchRequest;

    /**
     * Private copy of the tag filter; also read by onResultLoaded to pick the empty-state text.
     */
    private Map<String, List<Integer>> tags;

    /**
     * Acts only on events of type 2. The path depends on whether UserManager holds a Steam id:
     * without one the request goes straight out, with one the account state is checked first.
     */
    @Subscribe
    public void addToCart(CartEvent event) {
        if (event.getType() == 2) {
            // On this path the rows are redrawn but no row's cart flag is changed.
            if (TextUtils.isEmpty(UserManager.getInstance().getSteamId())) {
                showProgress("正在加入购物车");
                HashMap<String, List<Integer>> map = new HashMap<>();
                map.put("trade_ids", event.getTradeIds());
                Disposable disposable =
                        decorationApi.addToCart(map)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(this::hideProgress)
                                .subscribe(new Consumer<BaseResult>() {
                                    @Override
                                    public void accept(BaseResult result) throws Exception {
                                        if (result.isSuccess()) {
                                            toast(result.getMessage());
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            // A failure whose trimmed message is the "already in
                                            // cart" text still redraws the list, and
                                            // CartErrorHandler still gets the result; the message
                                            // must be non-null here or trim throws.
                                            if ("已加入购物车".equals(result.getMessage().trim())) {
                                                adapter.notifyDataSetChanged();
                                            }
                                            CartErrorHandler.handle(getContext(), result);
                                        }
                                    }
                                }, new HttpError());
                // Guards against an event arriving before initData has created the list.
                if (disposables != null) disposables.add(disposable);
            } else {
                showProgress("正在加入购物车");

                // a Steam account is set: stop here while SteamCommunityService reports it pending
                Disposable disposable = Observable
                        .create(new ObservableOnSubscribe<CartEvent>() {
                            @Override
                            public void subscribe(ObservableEmitter<CartEvent> emitter) throws Exception {
                                emitter.onNext(event);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .filter(new Predicate<CartEvent>() {
                            @Override
                            public boolean test(CartEvent event) throws Exception {
                                // Runs on an io thread because of subscribeOn above, so the check
                                // may block; any UI work has to be posted to the main thread, as
                                // below.
                                if (SteamCommunityService.isPending(UserManager.getInstance().getSteamId(),
                                        UserManager.getInstance().getSteamCookie(), UserManager.getInstance().getSteamSessionId())) {
                                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                        hideProgress();
                                        CartErrorHandler.showSteamPending(getContext());
                                    });
                                    // Dropping the event means no request and no result callback,
                                    // which is why the progress dialog is hidden here and not in
                                    // the subscriber.
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        })
                        .flatMap(new Function<CartEvent, ObservableSource<BaseResult>>() {
                            @Override
                            public ObservableSource<BaseResult> apply(CartEvent event) throws Exception {
                                // Swaps the event for the cart request; that request already
                                // observes on the main thread, and the observeOn below keeps
                                // delivery there.
                                return addToCartRequest(event.getTradeIds());
                            }
                        })
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()) // 操作界面在主线程
                        .subscribe(new Consumer<BaseResult>() {
                            @Override
                            public void accept(BaseResult result) throws Exception {
                                hideProgress();
                                if (result.isSuccess()) {
                                    toast(result.getMessage());
                                    ((CollectClassOneResult.CollectClassOne) items.get(event.getPosition())).setIs_add_shopping_cart(1);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if ("已加入购物车".equals(result.getMessage().trim())) {
                                        ((CollectClassOneResult.CollectClassOne) items.get(event.getPosition())).setIs_add_shopping_cart(1);
                                        adapter.notifyDataSetChanged();
                                    }
                                    CartErrorHandler.handle(getContext(), result);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors only close the progress dialog; no message is shown.
                                hideProgress();
                            }
                        });
                if (disposables != null) disposables.add(disposable);
            }

        }

    }

    @Override
    public void removeFavorite(int favorite_id) {
        // Request body is a single field, for example {"favorite_id": 42}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("favorite_id", favorite_id);
        collectPresenter.removeFavorite(jsonObject);
    }

    /**
     * Reuses the request when one exists, so sort key and price range survive; reloadList then
     * resets the page and re-copies sort, market name and tags from the fields.
     */
    public void loadByAppId(int id) {
        if (searchRequest == null) this.searchRequest = new SearchCollectRequest.SearchCollectOneClass();
        pageNo = 1;
        searchRequest.setType(2);
        searchRequest.setPage_no(pageNo);
        searchRequest.setApp_id(id);
        reloadList();
    }

    /**
     * Sort key follows the sign: setSortOrder(1) gives sort 1 and key 1, while 0 or -1 give key 2.
     * The key is set only here, and only if a request exists, whereas sort is re-copied on each
     * reload.
     */
    public void setSortOrder(int order) {
        this.sort = order;
        if (this.searchRequest != null) {
            this.searchRequest.setSort(this.sort);
            if (order > 0) this.searchRequest.setSort_key(1);
            else this.searchRequest.setSort_key(2);
        }

    }

    public void showLoadSuccess() {
        super.hideProgress();
        pageState.showContent();
    }

    /**
     * A bound that was never set is reported as 0.
     */
    public PriceBuyRightBean getPriceBuyRight() {
        PriceBuyRightBean priceBuyRightBean = new PriceBuyRightBean();
        if (searchRequest != null) {
            priceBuyRightBean.setMaxPrice(searchRequest.getMax_price() == null ? 0 : searchRequest.getMax_price().intValue());
            priceBuyRightBean.setMinPrice(searchRequest.getMin_price() == null ? 0 : searchRequest.getMin_price().intValue());
        }
        return priceBuyRightBean;
    }

    @Override
    public void initData() {
        disposables = new ArrayList<>();
        collectPresenter = new CollectPresenter(this);
        decorationApi = HttpUtil.getInstance().createApi(IDecorationRequest.class);
        // Resends the current request without applyFilterParams, so a market name set only in its
        // field reaches the request just through reloadList.
        smartRefresh.setOnRefreshListener(s -> {
            pageNo = 1;
            loadingMore = false;
            searchRequest.setPage_no(pageNo);
            collectPresenter.refreshCollectList(searchRequest);
        });

        // Page is advanced before the response; onResultLoaded steps it back if that page is
        // empty.
        smartRefresh.setOnLoadMoreListener(s -> {
            pageNo = pageNo + 1;
            loadingMore = true;
            searchRequest.setPage_no(pageNo);
            collectPresenter.refreshCollectList(searchRequest);
        });
    }

    @Override
    public void initView() {
        items = new Items();
        // A fresh request replaces any earlier one; the listeners from initData read this field
        // when they fire, so they send this one.
        searchRequest = new SearchCollectRequest.SearchCollectOneClass();
        adapter = new MultiTypeAdapter(items);
        adapter.register(CollectClassOneResult.CollectClassOne.class, new CollectItemProductViewBinder(this, getContext()));
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Cart events posted before this registration are not received.
        EventBus.getDefault().register(this);
        // Wraps the refresh layout with loading, content and error states; retry shows loading and
        // reloads with the current filters.
        pageState = com.hss01248.pagestate.PageManager.generate(smartRefresh/*view*/, true, new com.hss01248.pagestate.PageListener() {
            @Override
            public void onRetry(View view) {
                pageState.showLoading();
                reloadList();
            }
        });
    }

    public Map<String, List<Integer>> getTags() {
        // Returns the internal Gson copy, not the map the caller passed to applyTags.
        return this.tags;
    }

    /**
     * A no-op unless both the request and the presenter exist.
     */
    public void reloadList() {
        if (searchRequest != null) {
            applyFilterParams();

            if (collectPresenter != null) {
                loadingMore = false;
                // Load-more is switched back on at each full reload.
                smartRefresh.setEnableLoadMore(true);
                collectPresenter.loadCollectList(searchRequest);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        collectPresenter.detachView();
        EventBus.getDefault().unregister(this);
        // Cancels cart requests still in flight so their callbacks don't touch views after
        // destroy.
        if (ListUtils.isNotEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    @Override
    public void onActionResult(BaseResult result) {
        // The server message is shown either way; only success reloads page 1 behind a progress
        // dialog.
        toast(result.getMessage());
        if (result.isSuccess()) {
            showProgress("");
            pageNo = 1;
            loadingMore = false;
            searchRequest.setPage_no(pageNo);
            collectPresenter.loadCollectList(searchRequest);
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showErrorState() {
        pageState.showError();
    }

    /**
     * Example: loading more from page 3 returns no rows, so pageNo goes back to 2, a toast appears
     * and the current rows stay. An empty first page instead clears the list, shows a placeholder
     * and leaves pageNo at 0.
     */
    @Override
    public void onResultLoaded(CollectClassOneResult result) {
        smartRefresh.finishRefresh();
        showLoadSuccess();

        List<CollectClassOneResult.CollectClassOne> list = result.getRows();

        if (ListUtils.isNotEmpty(list)) {
            if (loadingMore) {
                items.addAll(list);
                smartRefresh.finishLoadMore();
            } else {
                items.clear();
                items.addAll(list);
            }
        } else {
            pageNo--;
            if (loadingMore) {
                toast("没有更多数据了");
                smartRefresh.finishLoadMore();
            } else {
                items.clear();
                // With no market name and no tags the plain "no data" text is shown; any filter
                // gives the "empty search result" text.
                if (TextUtils.isEmpty(searchRequest.getMarket_name()) && (tags == null || tags.size() <= 0)) {
                    items.add(new SearchEmpty("暂无数据"));
                } else {
                    items.add(new SearchEmpty("搜索结果为空"));
                }
                adapter.notifyDataSetChanged();
                // Returns early because the list was already redrawn just above.
                return;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_fragment;
    }

    /**
     * Writes straight into the request; applyFilterParams doesn't touch price, so the range
     * survives reloads. Needs initView to have created the request.
     */
    public void setPriceRange(int minValue, int maxValue) {
        searchRequest.setMin_price(minValue);
        searchRequest.setMax_price(maxValue);
    }

    /**
     * Wraps the trade ids as {"trade_ids": [...]}, the same body the direct path builds.
     */
    private ObservableSource<BaseResult> addToCartRequest(List<Integer> trade_ids) {
        HashMap<String, List<Integer>> map = new HashMap<>();
        map.put("trade_ids", trade_ids);
        return decorationApi.addToCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Overwrites page, sort, market name and tags from the fields; type, app id, sort key and
     * price range stay as they were.
     */
    private void applyFilterParams() {
        if (searchRequest != null) {
            this.pageNo = 1;
            searchRequest.setPage_no(this.pageNo);
            searchRequest.setSort(this.sort);
            searchRequest.setMarket_name(this.marketName);
            searchRequest.setTags(this.tags);
        }
    }


    /**
     * Stores the tags as applyTags does and starts no load; a search needs reloadList afterwards.
     */
    public void applyTagsAndSearch(Map<String, List<Integer>> tags, boolean flag) {
        final Type type = new TypeToken<Map<String, List<Integer>>>() {
        }.getType();
        // A Gson round trip makes an independent copy, so later changes to the caller's map don't
        // reach the field; null tags come back as null.
        String json = new Gson().toJson(tags);
        this.tags = new Gson().fromJson(json, type);
        if (searchRequest != null) {
            // The request gets the caller's map itself until the next reloadList replaces it with
            // the copy.
            this.searchRequest.setTags(tags);
        }
    }

    public void applyTags(Map<String, List<Integer>> tags) {
        final Type type = new TypeToken<Map<String, List<Integer>>>() {
        }.getType();
        String json = new Gson().toJson(tags);
        this.tags = new Gson().fromJson(json, type);
        if (searchRequest != null) {
            this.searchRequest.setTags(tags);
        }
    }

    public void setMarketName(String marketName) {
        // Only stored here; it reaches the request on the next reloadList.
        this.marketName = marketName;
    }
}
