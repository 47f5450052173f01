/*
 * Lists the signed-in user's Steam inventory for listing items for sale in a two-column grid, with
 * pull-to-refresh, paging, multi-select and a handoff to a pricing screen. loadGoods copies
 * filters into the shared request, fetches one page and fills the items list that the
 * MultiTypeAdapter renders, with rows, an optional header, an empty placeholder or an end-of-list
 * marker. Selection state lives on each row bean; the count helpers read it back and
 * onSelectionChanged mirrors it in the bottom bar and the MainActivity tab bar. For app id 6 the
 * float button and the price action first query the trade log through dibApi. EventBus delivers a
 * stock-refresh event that blanks the list and a dismiss event that closes the trade-log dialog.
 */
package cn.fenreria.ui.fragment.decoration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.callback.SelectionBarView;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.dialog.DibTradeLogDialog;
import cn.fenreria.entity.NomoreDataBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.TradeLogResult;
import cn.fenreria.event.TradeLogDismissEvent;
import cn.fenreria.event.StockRefreshEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.HttpUtilSteam;
import cn.fenreria.http.iApi.IDibRequest;
import cn.fenreria.http.iApi.ISteamGoodsRequest;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.SteamHangGoodsBeanViewBinder;
import cn.fenreria.provider.SteamHangHeaderBeanViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.activity.decoration.DibPriceActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.info.AccountInfoActivity;
import cn.fenreria.ui.personal.info.BindDibWebpageActivity;
import cn.fenreria.ui.sale.DecorationPriceActivity;
import cn.fenreria.ui.sale.SaleFragment;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ViewVisibilityUtil;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.GridSpacingDecoration;
import cn.fenreria.util.SpacingDecoration;

import com.google.gson.Gson;
import com.hss01248.pagestate.PageListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the SelectionBarView that the row binder is constructed with (it receives this
 * fragment), so row toggles can call back into onSelectionChanged.
 */
public class SteamHangSaleFragment extends BaseFragment implements SelectionBarView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page currently shown; set from the request in loadGoods, incremented by load-more and
     * stepped back when a later page fails.
     */
    private int pageNo = 1;


    /**
     * Adapter and items share one list: every mutation of items must be followed by
     * notifyDataSetChanged for the grid to update.
     */
    MultiTypeAdapter adapter;
    Items items;

    /**
     * Client for the trade-log endpoint, used only for app id 6 screens.
     */
    private IDibRequest dibApi;
    ISteamGoodsRequest steamGoodsApi;
    /**
     * Holds the single in-flight goods request so a new load can cancel the previous one.
     */
    io.reactivex.disposables.Disposable requestDisposable;
    /**
     * One request object reused across every load; loadGoods writes into it, and callers in this
     * class pass it back in as the parameter.
     */
    private SteamGoodsRequest request = new SteamGoodsRequest();
    /**
     * Tag filter copied into every request by loadGoods; applyTags replaces it and the retry path
     * resets it to null.
     */
    private Map<String, List<Integer>> tags;
    /**
     * While true, a first-page load shows the full-page loading state; the end of each load clears
     * it.
     */
    public boolean firstLoad = true;
    /**
     * Rows take one of these two columns; all other list entries span both.
     */
    private int spanCount = 2;
    SteamHangGoodsBeanViewBinder goodsBinder;
    SpacingDecoration itemDecoration;
    /**
     * Only one of these two decorations is attached at a time; the first page of each load picks
     * which one from the app id.
     */
    GridSpacingDecoration gridItemDecoration;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvUp)
    TextView tvUp;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.linearFloat)
    LinearLayout linearFloat;
    @BindView(R.id.tvAllCheck)
    TextView tvAllCheck;
    @BindView(R.id.linearBottom)
    LinearLayout linearBottom;
    /**
     * Wraps refreshLayout with loading, content and error states; its retry restarts the first
     * page.
     */
    private com.hss01248.pagestate.PageManager pageStateManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_inventory_item;
    }

    /**
     * Creates the adapter, binders, APIs and decorations that initView reads, so these must exist
     * before initView attaches them to the RecyclerView.
     */
    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroy; the two @Subscribe methods below receive events
        // only while registered.
        EventBus.getDefault().register(this);
        dibApi = HttpUtil.getInstance().createApi(IDibRequest.class);
        steamGoodsApi = HttpUtilSteam.getInstance().createApi(ISteamGoodsRequest.class);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The binder receives this fragment so row clicks can reach the selection callbacks here.
        goodsBinder = new SteamHangGoodsBeanViewBinder(this.getActivity(), this);
        adapter.register(SteamGoodsResult.RowsBean.class, goodsBinder);
        // A whole SteamGoodsResult is added as a list entry for some app ids, where this binder
        // draws it as a full-width header.
        adapter.register(SteamGoodsResult.class, new SteamHangHeaderBeanViewBinder());
        adapter.register(NomoreDataBean.class, new NomoreDataViewBinder());
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        // Built once and reused; the float button refills it with fresh trade-log data on each
        // open.
        dibTradeLogDialog = new DibTradeLogDialog(this.getActivity());
        // Retry from the error state is a full restart: loading overlay, page 1, fresh flag set
        // and the tag filter dropped.
        pageStateManager = com.hss01248.pagestate.PageManager.generate(this.refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View v) {
                if (pageStateManager != null) {
                    pageStateManager.showLoading();
                }
                firstLoad = true;
                request.setIs_fresh(1);
                request.setPage_no(pageNo = 1);
                // Cleared before loadGoods runs because loadGoods copies this field into the
                // request.
                tags = null;
                loadGoods(request);
            }
        });

        // The same dp_3 spacing is used for both decorations; only the one chosen per app id is
        // attached.
        itemDecoration = new SpacingDecoration(10000, DensityUtil.toIntSize(getResources().getDimension(R.dimen.dp_3)), false);
        gridItemDecoration = new GridSpacingDecoration(2, DensityUtil.toIntSize(getResources().getDimension(R.dimen.dp_3)), false);
    }

    /**
     * Counts rows whose checkSale() returns true; rows where it returns false can never be picked
     * by select-all.
     */
    public int countCheckable() {
        int count = 0;
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    if (((SteamGoodsResult.RowsBean) items.get(i)).checkSale()) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Counts only RowsBean entries, so a header, empty placeholder or end-of-list marker is never
     * included in the total.
     */
    public int countRows() {
        int count = 0;
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Exposes the current tag filter, which is null after a retry or before any tags are applied.
     */
    public Map<String, List<Integer>> getTags() {
        return tags;
    }

    @Override
    public void onSelectionCleared() {

    }

    /**
     * Counts rows currently marked selected; compared with countCheckable to drive the select-all
     * toggle.
     */
    public int countSelected() {
        int count = 0;
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    if (((SteamGoodsResult.RowsBean) items.get(i)).isSelected()) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    DibTradeLogDialog dibTradeLogDialog;

    /**
     * Handles the bottom bar: cancel, select-all toggle and the price action.
     */
    @OnClick({R.id.tvCancle, R.id.tvAllCheck, R.id.tvUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                clearSelection();//取消
                onSelectionChanged();
                break;
            case R.id.tvAllCheck:
                // Acts as a toggle: when every checkable row is already selected it clears,
                // otherwise it selects all checkable ones. With 0 checkable and 0 selected the
                // counts match, so it clears.
                if (countCheckable() == countSelected()) {
                    clearSelection();//取消全选
                } else {
                    selectAllCheckable();//全选
                }
                onSelectionChanged();
                break;
            case R.id.tvUp:
                // Pricing needs at least one selected row; otherwise only a toast is shown.
                if (countSelected() == 0) {
                    toast("请选择商品后再定价！");
                } else {

                    // For any app id other than 6 the selected rows are serialized to JSON and
                    // opened in DecorationPriceActivity right away; app id 6 first checks the
                    // trade log.
                    if (request.getApp_id() != 6) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", new Gson().toJson(getSelectedRows()));
                        bundle.putBoolean("combain", false);
                        bundle.putString("app_id", request.getApp_id() + "");
                        bundle.putString("stock_steam_uid", request.getBot_steam_uid());
                        if (request.getApp_id() == 6) {
                            goActivity(DibPriceActivity.class, bundle);
                        } else {
                            goActivity(DecorationPriceActivity.class, bundle);
                        }
                    } else {
                        // DIB items can only be priced when no trade offer is still pending
                        dibApi.getTradeLog()
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    // A failed result shows nothing here; network errors go to
                                    // HttpError.
                                    if (result.isSuccess()) {
                                        // Any entry in the trade log blocks pricing and shows a
                                        // toast instead of opening the price screen.
                                        if (result.getData().size() > 0) {
                                            ToastUtil.show(getActivity(), "请先前往DIB处理未完成报价");

                                        } else {
                                            // Same bundle as the direct path: JSON of the selected
                                            // rows, the combain flag false, the app id as text and
                                            // the bot Steam uid.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("data", new Gson().toJson(getSelectedRows()));
                                            bundle.putBoolean("combain", false);
                                            bundle.putString("app_id", request.getApp_id() + "");
                                            bundle.putString("stock_steam_uid", request.getBot_steam_uid());
                                            if (request.getApp_id() == 6) {
                                                goActivity(DibPriceActivity.class, bundle);
                                            } else {
                                                goActivity(DecorationPriceActivity.class, bundle);
                                            }
                                        }
                                    }
                                }, new HttpError());
                    }

                }
                break;

        }
    }

    /**
     * Collects selected rows in list order; the price screens receive this list as JSON.
     */
    public ArrayList<SteamGoodsResult.RowsBean> getSelectedRows() {
        ArrayList<SteamGoodsResult.RowsBean> rows = new ArrayList<>();
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    if (((SteamGoodsResult.RowsBean) items.get(i)).isSelected()) {
                        rows.add((SteamGoodsResult.RowsBean) items.get(i));
                    }
                }
            }
        }
        return rows;
    }

    /**
     * Deselects every row in place and redraws; it does not touch the bottom bar, so callers
     * follow it with onSelectionChanged.
     */
    public void clearSelection() {
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    ((SteamGoodsResult.RowsBean) items.get(i)).setSelected(false);
                }
            }
        }
        // Guarded because loadGoods can call this before or without an adapter being set up.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread; it only blanks the list and does not reload from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStock(StockRefreshEvent stockRefreshEvent) {
        showEmptyState();
    }

    /**
     * Replaces all content with the single empty-inventory placeholder, creating the list if
     * needed.
     */
    public void showEmptyState() {
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new Items();
        }
        this.items.add(new SearchEmpty("库存暂无饰品"));

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks only rows whose checkSale() is true; others keep their current state.
     */
    public void selectAllCheckable() {
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    if (((SteamGoodsResult.RowsBean) items.get(i)).checkSale()) {
                        ((SteamGoodsResult.RowsBean) items.get(i)).setSelected(true);
                    }
                }
            }
        }
        // Unlike clearSelection, this redraw is unguarded and expects the adapter to exist.
        adapter.notifyDataSetChanged();

    }

    /**
     * Null-checked because the bound view may not exist when this is called.
     */
    public void hideBottomBar() {
        if (this.linearBottom != null) {
            this.linearBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the trade-log dialog when a TradeLogDismissEvent is posted; delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTradeLog(TradeLogDismissEvent tradeLogDismissEvent) {
        if (dibTradeLogDialog != null) {
            dibTradeLogDialog.dismiss();
        }
    }

    /**
     * Syncs the bottom bar, the tab bar, the select-all state and the counter with the rows'
     * selection state. It casts the host to MainActivity and throws if the fragment is detached.
     */
    @Override
    public void onSelectionChanged() {
        // The bottom bar and the MainActivity tab bar swap: one or more selected shows the bar and
        // hides the tabs, zero selected does the reverse.
        if (countSelected() > 0) {
            linearBottom.setVisibility(View.VISIBLE);
            ((MainActivity) Objects.requireNonNull(getActivity())).showOrHideTabBar(false, R.id.linearBottom);
        } else {
            linearBottom.setVisibility(View.GONE);
            ((MainActivity) Objects.requireNonNull(getActivity())).showOrHideTabBar(true, R.id.linearBottom);
        }
        // Select-all looks active whenever selected equals checkable, which is also true for an
        // empty list (0 == 0).
        if (countSelected() == countCheckable()) {
            tvAllCheck.setSelected(true);
        } else {
            tvAllCheck.setSelected(false);
        }

        // Shows selected over total rows with the selected count colored; for 3 selected out of 20
        // rows it renders (3/20).
        String text = "(<font color='#27AAFF'>" + countSelected() + "</font>/" + countRows() + ")";
        tvNumber.setText(Html.fromHtml(text));
    }

    /**
     * Sets up the grid, the refresh and load-more handlers, the float button's visibility while
     * scrolling and its trade-log action.
     */
    @Override
    public void initView() {
        super.initView();
        GridLayoutManager gm = new GridLayoutManager(this.getContext(), spanCount);
        // Span lookup reads the shared items list, so it must stay in step with what the adapter
        // shows.
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With items [header, row, row, row] the header fills a line, then the rows lay
                // out two per line.
                return (items.get(position) instanceof SteamGoodsResult.RowsBean ? 1 : spanCount);
            }
        });
        recyclerView.setLayoutManager(gm);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh reloads page 1 with the fresh flag but clears firstLoad, so the pull
        // indicator is shown instead of the full-page loading state.
        refreshLayout.setOnRefreshListener((RefreshLayout refresh) -> {
            ViewVisibilityUtil.hide(linearFloat);
            firstLoad = false;
            request.setIs_fresh(1);
            request.setPage_no(pageNo = 1);
            loadGoods(request);
        });

        // Load-more advances pageNo before the request; loadGoods steps it back if that page
        // fails.
        refreshLayout.setOnLoadMoreListener((RefreshLayout refresh) -> {
            ViewVisibilityUtil.hide(linearFloat);
            pageNo++;
            request.setPage_no(pageNo);
            loadGoods(request);
        });

        // The float button hides while the user drags and returns when scrolling stops; settling
        // leaves it as it is.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        ViewVisibilityUtil.show(linearFloat);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        ViewVisibilityUtil.hide(linearFloat);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

        // Tapping the float button fetches the trade log and always opens the dialog on success.
        linearFloat.setOnClickListener((v) -> {
            dibApi.getTradeLog()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // An unsuccessful result leaves the dialog closed; network errors go to
                        // HttpError.
                        if (result.isSuccess()) {
                            if (result.getData().size() > 0) {
                                dibTradeLogDialog.show();
                                dibTradeLogDialog.setTradeLogs(result.getData());
                            } else {
                                // With no log entries the dialog is still filled, with a single
                                // placeholder entry whose step is -1.
                                dibTradeLogDialog.show();
                                List<TradeLogResult> data = new ArrayList();
                                TradeLogResult tradeLogResult = new TradeLogResult();
                                tradeLogResult.setStep(-1);
                                data.add(tradeLogResult);
                                dibTradeLogDialog.setTradeLogs(data);
                            }
                        }
                    }, new HttpError());
        });
    }

    /**
     * Cancels any pending goods request and unregisters from EventBus before the views go away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        hideProgress();
    }

    /**
     * Cancels the pending goods request, if any, so a response that arrives late cannot overwrite
     * a newer page.
     */
    public void disposeRequest() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    /**
     * Loads one page: copies the given filters into the shared request, fetches goods and rebuilds
     * or extends the items list. Page 1 replaces the list and resets selection; later pages
     * append. Results, empty pages and errors each end the refresh or load-more indicator.
     */
    public void loadGoods(SteamGoodsRequest requestParam) {
        // Re-enables both gestures on every load, since an empty or last page switches load-more
        // off.
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
        // Recreates the API client or request object if they are null, so this can run before
        // initData has set them up.
        if (steamGoodsApi == null) {
            steamGoodsApi = HttpUtilSteam.getInstance().createApi(ISteamGoodsRequest.class);
        }
        if (request == null) {
            request = new SteamGoodsRequest();
        }

        // The trade type is fixed at 3 on every load; the other fields come from the parameter,
        // which is the same object in every call shown here.
        request.setTrade_type(3);
        request.setMarket_name(requestParam.getMarket_name());
        request.setSort(requestParam.getSort());
        request.setPage_no(requestParam.getPage_no());
        request.setApp_id(requestParam.getApp_id());
        request.setTags(tags);
        // The user's own Steam uid is always sent; the bot uid falls back to the same value when
        // none is given.
        request.setSteam_uid(UserManager.getInstance().getSteamUid());
        request.setBot_steam_uid(requestParam.getBot_steam_uid());
        if (TextUtils.isEmpty(request.getBot_steam_uid())) {
            request.setBot_steam_uid(UserManager.getInstance().getSteamUid());
        }
        request.setIs_fresh(requestParam.getIs_fresh());
        // pageNo follows the requested page, so a call from applyTags with page 1 also resets it.
        pageNo = requestParam.getPage_no();
        // Captured because the error callback can decrement pageNo before doFinally runs. If page
        // 2 fails, pageNo drops back to 1 but loadPage stays 2, so finishLoadMore is still called
        // rather than finishRefresh.
        final int loadPage = pageNo;

        // Runs only for the first page of a first load, and only while this tab is the one shown.
        if (firstLoad && request.getPage_no() == 1 && getUserVisibleHint() && pageStateManager != null) {
            // The full-page loading state is only for the first page of a first load while this
            // tab is the one shown.
            pageStateManager.showLoading();
        }

        // A new first page resets selection so selected rows from the old list do not carry over.
        if (request.getPage_no() == 1) {
            clearSelection();
            // onSelectionChanged casts the host activity, so it is skipped while detached.
            if (this.getActivity() != null) {
                onSelectionChanged();
            }
        }


        if (request != null) {
            try {
                // Cancelling first keeps at most one goods request in flight.
                disposeRequest();
                // Network work runs on the io scheduler and results are handled on the main
                // thread, where the views and list are touched.
                requestDisposable = steamGoodsApi.getSteamGoods(request)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            // Runs however the request ends and closes whichever indicator matches
                            // the page that was asked for.
                            hideProgress();
                            if (loadPage == 1) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                            // After the first load finishes, later page-1 loads no longer show the
                            // full-page loading state.
                            if (firstLoad) {
                                firstLoad = false;
                            }
                        })
                        .subscribe(result -> {
                            // The content state is restored for every server reply, successful or
                            // not; only network errors show the error state.
                            if(pageStateManager != null){
                                pageStateManager.showContent();
                            }
                            if (result.isSuccess()) {
                                // After a successful load the fresh flag is turned off, so later
                                // pages and reloads go out with 0 until a refresh or retry sets 1
                                // again.
                                request.setIs_fresh(0);
                                if (pageNo == 1) {
                                    if (this.items != null) {
                                        this.items.clear();
                                    } else {
                                        this.items = new Items();
                                    }
                                }
                                // An empty first page shows one placeholder, a search message when
                                // a market name filter is set, and turns off load-more.
                                if (result.getData().getRows().size() == 0 && pageNo == 1) {
                                    if (!TextUtils.isEmpty(request.getMarket_name())) {
                                        this.items.add(new SearchEmpty("搜索结果为空"));
                                    } else {
                                        this.items.add(new SearchEmpty("库存暂无饰品"));
                                    }
                                    if (refreshLayout != null) {
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                } else {
                                    // The first page of a non-empty result picks the layout from
                                    // the app id.
                                    if (pageNo == 1) {
                                        // Apps other than CSGO and DOTA2 get the grid spacing and
                                        // no header. Both decorations are removed before one is
                                        // added so repeated first-page loads never stack the same
                                        // decoration twice.
                                        if (request.getApp_id() != GameAppEnum.CSGO.getCode() &&
                                                request.getApp_id() != GameAppEnum.DOTA2.getCode()) {

                                            if (recyclerView != null) {
                                                if (itemDecoration != null) {
                                                    recyclerView.removeItemDecoration(itemDecoration);
                                                }
                                                if (gridItemDecoration != null) {
                                                    recyclerView.removeItemDecoration(gridItemDecoration);
                                                }
                                                if (gridItemDecoration != null) {
                                                    recyclerView.addItemDecoration(gridItemDecoration);
                                                }
                                            }
                                        } else {
                                            // For CSGO and DOTA2 the whole result is inserted
                                            // ahead of the rows as a full-width header.
                                            this.items.add(result.getData());
                                            if (recyclerView != null) {
                                                if (itemDecoration != null) {
                                                    recyclerView.removeItemDecoration(itemDecoration);
                                                }
                                                if (gridItemDecoration != null) {
                                                    recyclerView.removeItemDecoration(gridItemDecoration);
                                                }
                                                if (itemDecoration != null) {
                                                    recyclerView.addItemDecoration(itemDecoration);
                                                }
                                            }

                                        }
                                    }
                                    // Rows are appended after any header; on later pages they
                                    // extend the current list.
                                    this.items.addAll(result.getData().getRows());
                                }
                                // The trade-log float button is shown only for app id 6.
                                if (request.getApp_id() == 6) {
                                    linearFloat.setVisibility(View.VISIBLE);
                                    ViewVisibilityUtil.show(linearFloat);
                                } else {
                                    linearFloat.setVisibility(View.GONE);
                                }
                                // An empty later page marks the end of the list and stops further
                                // load-more, so the marker is not appended twice.
                                if (pageNo > 1 && result.getData().getRows().size() == 0) {
                                    items.add(new NomoreDataBean());
                                    refreshLayout.setEnableLoadMore(false);
                                }

                                // Only one redraw per success, after every mutation of the shared
                                // list.
                                adapter.notifyDataSetChanged();
                            } else {
                                // A rejected later page steps pageNo back so the next load-more
                                // asks for the same page again.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                // For app id 6 a failure keeps the current list unless the code is
                                // ERROR_STEAM_41009, which blanks it and offers a bind dialog.
                                if (request.getApp_id() == 6) {
                                    if (result.getCode() == IgxeErrorCode.ERROR_STEAM_41009) {
                                        linearFloat.setVisibility(View.GONE);
                                        if (this.items != null) {
                                            this.items.clear();
                                        }
                                        this.items.add(new SearchEmpty("库存暂无饰品"));

                                        adapter.notifyDataSetChanged();

                                        // The confirm button opens BindDibWebpageActivity with a
                                        // fixed page and the isAdvertise flag; the other button
                                        // only dismisses the dialog.
                                        DialogUtil.showDialog(getActivity(), "", result.getMessage(),
                                                "立即绑定", "取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                    Intent tradeIntent = new Intent(getActivity(), BindDibWebpageActivity.class);
                                                    String url = "https://www.market.example/dib/h5/bind/forward";
                                                    tradeIntent.putExtra("extra_url", url);
                                                    tradeIntent.putExtra("isAdvertise", true);
                                                    startActivity(tradeIntent);
                                                }, (dialog, which) -> dialog.dismiss());
                                    } else {
                                        toast(result.getMessage());
                                    }
                                } else {
                                    // For other app ids every server-side failure first replaces
                                    // the list with the empty placeholder, then the code picks the
                                    // follow-up.
                                    if (this.items != null) {
                                        this.items.clear();
                                    }
                                    this.items.add(new SearchEmpty("库存暂无饰品"));
                                    adapter.notifyDataSetChanged();
                                    // Each listed code gets a dialog whose confirm action opens
                                    // another screen; any other code falls through to a plain
                                    // toast.
                                    switch (result.getCode()) {
                                        // Single-button dialog: the only action dismisses it and
                                        // opens AccountInfoActivity.
                                        case IgxeErrorCode.ERROR_STEAM_41001:
                                            DialogUtil.showSingleSendButtonDialog(getActivity(), "", result.getMessage(), "立即绑定", (dialog, which) -> {
                                                dialog.dismiss();
                                                startActivity(new Intent(getActivity(), AccountInfoActivity.class));
                                            });
                                            break;
                                        // These three codes share one two-button dialog that leads
                                        // to AccountInfoActivity or just dismisses.
                                        case IgxeErrorCode.ERROR_STEAM_41006:
                                        case IgxeErrorCode.ERROR_STEAM_41010:
                                        case IgxeErrorCode.PERMISSION_HANG_SALE_41011:
                                            DialogUtil.showDialog(getActivity(), "", result.getMessage(), "前往设置", "取消", (dialog, which) -> {
                                                startActivity(new Intent(getActivity(), AccountInfoActivity.class));
                                                dialog.dismiss();
                                            }, (dialog, which) -> {
                                                dialog.dismiss();
                                            });
                                            break;
                                        // Offers a help page in WebBrowserActivity or a plain
                                        // dismiss.
                                        case IgxeErrorCode.ERROR_STEAM_41008:

                                            DialogUtil.showDialog(getActivity(), "", result.getMessage(), "查看原因", "我知道了", (dialog, which) -> {
                                                dialog.dismiss();
                                                Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                                                intent.putExtra("extra_url", "https://www.market.example/rest/app/home/help/detail?help_id=209");
                                                startActivity(intent);
                                            }, (dialog, which) -> dialog.dismiss());
                                            break;
                                        // Unknown codes only show the server message and leave the
                                        // placeholder in place.
                                        default:
                                            toast(result.getMessage());
                                    }
                                }
                            }
                        }, new HttpError(new HttpError.ErrorCallBack() {
                            @Override
                            public void errorCall() {
                                // Network-level failures step a later page back like a rejected
                                // one, then show the error state whose retry restarts from page 1.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                if (pageStateManager != null) {
                                    pageStateManager.showError();
                                }
                            }
                        }));
            } catch (Exception e) {
                // If building or subscribing throws, the pull or load-more indicator is still
                // closed so it does not keep spinning.
                if (pageNo == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        }
    }

    /**
     * Stores the new tag filter and moves back to page 1; the load runs only when apply is true,
     * otherwise the tags wait for the next load.
     */
    public void applyTags(Map<String, List<Integer>> tags, boolean apply) {
        // Stored on the field because loadGoods copies this field, not the request's own tags,
        // into every request.
        this.tags = tags;
        if (request != null) {
            request.setPage_no(1);
            request.setTags(tags);
            if (apply) {
                loadGoods(request);
            }
        }
    }

    public void onOffsetChanged(float offset, float total) {
    }

}
