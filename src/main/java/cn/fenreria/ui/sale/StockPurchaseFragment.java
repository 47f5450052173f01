/*
 * Lists Steam inventory items matched against purchase requests in a 2- or 3-column grid. All
 * query state lives in the single SteamGoodsRequest: app id, bot uid, tags, sort, price range,
 * keyword and page. That state is changed by the shared StockSteamViewModel, refresh and load-more
 * gestures, EventBus filter, keyword and refresh events, and the parent's sort menu. Each of these
 * resets the page as needed and calls requestData, which re-reads the merge and column
 * preferences, sends the request and pages the optionally merged rows into items. Tapping supply
 * on a row runs purchaseMatch and then getPurchaseTrades, and opens WantBuySupplyActivity when
 * inventory comes back.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ContentRefreshRecyclerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.PurchaseMatch;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.event.WantBuyListRefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.StockParentFragmentCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.StockPurchase2ViewBinder;
import cn.fenreria.provider.StockPurchase3ViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.fragment.wantbuy.WantBuySupplyActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.SortUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.sale.StockSteamViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockPurchaseFragment extends SmartFragment implements OnRecyclerItemClickListener, CommonCallBack<SteamGoodsResult.RowsBean> {
    /**
     * The one mutable query: every handler edits it and requestData sends it as is, so a change
     * only takes effect on the next request.
     */
    private final SteamGoodsRequest mSteamGoodsRequest = new SteamGoodsRequest();
    private ContentRefreshRecyclerBinding viewBinding;
    /**
     * Created on the first requestData call and reused for every later list request.
     */
    AppObserver2<BaseResult<SteamGoodsResult>> appObserver;
    private StockSteamViewModel stockSteamViewModel;
    /**
     * Either 2 or 3; picks the grid column count and, through the linker, which row binder is
     * used.
     */
    private int spanCount = 2;
    /**
     * When true, rows sharing a market_hash_name are folded under one parent by mergeList.
     */
    private boolean isMerge = false;

    /**
     * Backs the adapter and holds rows plus the DataEmpty1 and NoMoreData placeholders that the
     * span lookup stretches to full width.
     */
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);
    

    @Override
    protected void onCreateScaffoldView(View successView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(successView, inflater, container, savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment only while
        // it exists.
        EventBus.getDefault().register(this);
        viewBinding = ContentRefreshRecyclerBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        
        int lineSpace = (int) getResources().getDimension(R.dimen.dp_10);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(lineSpace, true);
        viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
        
        // The linker reads spanCount at bind time: 2 selects StockPurchase2ViewBinder (index 0)
        // and any other value selects StockPurchase3ViewBinder. A column change therefore needs a
        // full rebind, which initAdapter triggers. Both binders route their supply action to
        // callBack.
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class)
                .to(new StockPurchase2ViewBinder(this, this::callBack), new StockPurchase3ViewBinder(this, this::callBack))
                .withLinker((index, rowsBean) -> spanCount == 2 ? 0 : 1);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        
        initAdapter();
        // Uses the activity's provider, so the ViewModel and its app id and bot uid are shared
        // with other fragments in the same activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory());
        this.stockSteamViewModel = viewModelProvider.get(StockSteamViewModel.class);
        this.stockSteamViewModel.getStockSteamData().observe(this, new Observer<StockSteamViewModel.StockSteamData>() {
            @Override
            public void onChanged(StockSteamViewModel.StockSteamData stockSteamData) {
                // A request fires only if the app id or bot uid actually changed and the fragment
                // has loaded. A new app id also resets filters through setSearchAppId.
                boolean change = false;
                if (mSteamGoodsRequest.getApp_id() != stockSteamData.getAppId()) {
                    setSearchAppId(stockSteamData.getAppId());
                    change = true;
                }
                if (!Objects.equals(mSteamGoodsRequest.getBot_steam_uid(), stockSteamData.getSteamBotId())) {
                    mSteamGoodsRequest.setBot_steam_uid(stockSteamData.getSteamBotId());
                    change = true;
                }

                if (change && isLoad()) {
                    mSteamGoodsRequest.setPage_no(1);
                    requestData();
                }
            }
        });

        // A pull refresh returns to page 1 with is_fresh=1; onResponse resets is_fresh to 0
        // afterwards.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mSteamGoodsRequest.setPage_no(1);
            mSteamGoodsRequest.setIs_fresh(1);
            requestData();
        });

        // Load more asks for the next page; if that page fails, onResponse rolls page_no back.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            int pageNo = mSteamGoodsRequest.getPage_no();
            mSteamGoodsRequest.setPage_no(pageNo + 1);
            requestData();
        });
    }

    /**
     * Resets the query for a new game: it clears tags, price range and keyword, turns merging off,
     * and applies the parent's first sort item without sending a request. A 3-column grid is
     * switched back to 2.
     */
    public void setSearchAppId(int appId) {
        mSteamGoodsRequest.setApp_id(appId);
        mSteamGoodsRequest.setTags(null);
        mSteamGoodsRequest.setMin_price(0);
        mSteamGoodsRequest.setMax_price(0);
        mSteamGoodsRequest.setIs_fresh(1);
        isMerge = false;
        mSteamGoodsRequest.isPage = 1;
        mSteamGoodsRequest.setMarket_name("");
        StockParentFragmentCallBack callBack = getCallBack();
        // notify=false keeps resetMenuSelect from firing a request in the middle of the reset; the
        // first select item serves as the default sort.
        if (callBack.getSelectItems() != null) {
            this.resetMenuSelect(callBack.getSelectItems().get(0), false);
        }

        mSteamGoodsRequest.setPage_no(1);
        if (spanCount == 3) {
            changeSpan(false);
        }
    }

    /**
     * Falls back to an empty implementation when the parent is not a StockParentFragmentCallBack,
     * so callers need no null check.
     */
    private StockParentFragmentCallBack getCallBack() {
        if (this.getParentFragment() instanceof StockParentFragmentCallBack) {
            return (StockParentFragmentCallBack) this.getParentFragment();
        }
        return new StockParentFragmentCallBack.StockParentFragmentCallBackEmpty();
    }

    @Override
    public void onItemClicked(int position) {
        // Only RowsBean entries are collected, so placeholders never reach the detail browser.
        ArrayList<WebBrowserBean>  list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i) instanceof SteamGoodsResult.RowsBean){
                WebBrowserBean bean = new WebBrowserBean();
                SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                bean.app_id = rowsBean.getApp_id();
                bean.product_id = rowsBean.getProduct_id();
                bean.url = rowsBean.getProduct_detail_url();
                list.add(bean);
            }
        }
        Intent intent = new Intent(getActivity(), InventoryDecorationScrollActivity.class);
        intent.putExtra("position", position);
        // The collected list is passed as one JSON string extra, together with the tapped
        // position.
        intent.putExtra("detailUrls", new Gson().toJson(list));
        startActivity(intent);
        if (items.get(position)!=null) {
            viewProductDetailsTrack(((SteamGoodsResult.RowsBean) items.get(position)).getProduct_id());
        }
    }

    @Override
    public void callBack(SteamGoodsResult.RowsBean rowsBean) {
        // The dialog opened here is closed on match failure or error, or by the doFinally in
        // getPurchaseTrades when the match succeeds.
        ProgressDialogHelper.show(getContext(), "正在供应");
        JsonObject jsonObject = new JsonObject();
        // The match body pairs the row's steam_pid with the current bot uid and app id from the
        // query.
        jsonObject.addProperty("steam_pid", rowsBean.getSteam_pid());
        jsonObject.addProperty("stock_steam_uid", mSteamGoodsRequest.getBot_steam_uid());
        jsonObject.addProperty("app_id", mSteamGoodsRequest.getApp_id());
        AppObserver2<BaseResult<PurchaseMatch>> appObserver = new AppObserver2<BaseResult<PurchaseMatch>>(this) {
            @Override
            public void onResponse(BaseResult<PurchaseMatch> response) {
                if (response.isSuccess()) {
                    // On success the dialog stays open while the purchase id, the row's market
                    // name (passed as app_name) and the bot uid go on to getPurchaseTrades.
                    getPurchaseTrades(response.getData().purchase_id, rowsBean.getMarket_name(), mSteamGoodsRequest.getBot_steam_uid());
                } else {
                    ProgressDialogHelper.dismiss();
                    toastMsg(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ProgressDialogHelper.dismiss();
            }
        };
        HttpUtil.getInstance().createApi(PurchaseApi.class)
                .purchaseMatch(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    private void getPurchaseTrades(int purchaseId, String app_name, String botSteamUid) {
        PurchaseApi trySaleNowApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pur_id", purchaseId);
        // The bot uid is sent only when non-empty; the same check guards the intent extra below.
        if (!TextUtils.isEmpty(botSteamUid)) {
            jsonObject.addProperty("stock_steam_uid", botSteamUid);
        }
        AppObserver2<BaseResult<WantBuyPurchaseResultBean>> trySaleNowObserver = new AppObserver2<BaseResult<WantBuyPurchaseResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<WantBuyPurchaseResultBean> baseResult) {
                if (baseResult.isSuccess()) {
                    //添加跳转页面
                    if (baseResult.getData().getInventory().size() > 0) {
                        Intent intent = new Intent(viewBinding.getRoot().getContext(), WantBuySupplyActivity.class);
                        intent.putExtra("referrer", "库存-供求购页");
                        intent.putExtra("pur_id", (long) purchaseId);
                        intent.putExtra("app_name", app_name);
                        if(!TextUtils.isEmpty(botSteamUid)){
                            intent.putExtra("extra_stock_steam_uid", botSteamUid);
                        }
                        // The full result is handed over through WantBuySupplyActivity's static
                        // field, not through the intent.
                        WantBuySupplyActivity.result = baseResult;
                        startActivity(intent);
                    } else {
                        ToastHelper.showToast(getContext(), "无库存数据");
                    }
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        trySaleNowApi.getPurchaseTrades(jsonObject).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trySaleNowObserver);
    }

    /**
     * Looks up product info by id, passed as a string, and records a detail-page view only when
     * that lookup succeeds.
     */
    private void viewProductDetailsTrack(int productId){
        YG.getProductList(new AppObserver2<BaseResult<ObtarenProductInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    YG.viewProductDetailsByProdcutTrack(getContext(),baseResult.getData().rows,"饰品详情页","供求购");
                }
            }
        },productId+"");
    }

    private void initAdapter() {
        // Each row takes one column and any other item spans the whole width. With spanCount 3,
        // rows sit three to a line and the no-more footer fills a line of its own.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof SteamGoodsResult.RowsBean ? 1 : spanCount;
            }
        });
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * The sort goes both into the request and into its tags through SortUtils, and paging
     * restarts. A request is sent only when notify is set and the fragment is attached.
     */
    protected void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem, boolean notify) {
        mSteamGoodsRequest.setSort(selectItem.getValue());
        SortUtils.setSort(mSteamGoodsRequest.getTags(), selectItem.getValue());
        mSteamGoodsRequest.setPage_no(1);
        if (notify && isAdded()) {
            this.requestData();
        }
    }



    @Override
    public void onLazyLoad() {
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();

        if (appObserver == null) {
            appObserver = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {
                @Override
                public void onResponse(BaseResult<SteamGoodsResult> baseResult) {
                    // is_fresh drops back to 0 after any response, so only the first request
                    // following a refresh, merge toggle or app change carries 1.
                    mSteamGoodsRequest.setIs_fresh(0);
                    // Rows are used only when isStockSuccess holds. A failed page above 1 rolls
                    // the page back: page 3 failing sets page_no to 2, so the next load more asks
                    // for 3 again.
                    if (baseResult.isStockSuccess()) {
                        List<SteamGoodsResult.RowsBean> rows = mergeList(baseResult.getData().getRows());
                        CommonUtil.dealDataWitPage(mSteamGoodsRequest.getPage_no(), items, rows, "", viewBinding.smartRefreshLayout, baseResult.getData().hasMore());
                        multiTypeAdapter.notifyDataSetChanged();
                    } else if (mSteamGoodsRequest.getPage_no() > 1) {
                        mSteamGoodsRequest.setPage_no(mSteamGoodsRequest.getPage_no() - 1);
                    }
                    // The toast depends on isSuccess, checked separately from the isStockSuccess
                    // test above.
                    if (!baseResult.isSuccess()) {
                        toastMsg(baseResult.getMessage());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    String msg = null;
                    // Only HTTP 429 gets a specific message; other errors pass null to the
                    // exception layout.
                    if (ServerCodeFilterHelper.isHttpException429(throwable)) {
                        msg = getContext().getString(R.string.networkError429);
                    }
                    showNetworkExceptionLayout(msg);
                }


            };
        }

        // Merge and column settings are re-read from the "STOCK_SECOND_KEY" preferences before
        // every request, and they overwrite isMerge and spanCount; isPage is 0 while merging.
        isMerge = UserInfoManager.getInstance().getStockMerge("STOCK_SECOND_KEY");
        mSteamGoodsRequest.isPage = isMerge ? 0 : 1;


        int oldSpanCount = spanCount;
        spanCount = UserInfoManager.getInstance().getStockIsTwo("STOCK_SECOND_KEY") ? 2 : 3;

        // The layout manager is rebuilt only when the column count actually changed.
        if (oldSpanCount != spanCount) {
            initAdapter();
        }

        HttpUtil.getInstance().createApi(ProductApi.class)
                .steamMatchPurchase(mSteamGoodsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(appObserver);

    }


    /**
     * 切换spanCount
     */
    protected void changeSpan(boolean isTwo) {
        // true gives three columns and false gives two; the grid is rebuilt either way.
        if (isTwo) {
            spanCount = 3;
        } else {
            spanCount = 2;
        }
        initAdapter();
    }

    /**
     * 点击筛选
     */
    public void clickMallScreenIv() {
        // Opens the filter screen for SELL_SEC_SALE, passing the app id and the current sort
        // worked out from the tags and sort.
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", PageType.SELL_SEC_SALE);
        intent.putExtra("APP_ID_TAG", mSteamGoodsRequest.getApp_id());
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        intent.putExtra("CLASSIFY_FIELD", "sort");
        intent.putExtra("CLASSIFY_FIELD_VALUE", SortUtils.getSort(mSteamGoodsRequest.getTags(), mSteamGoodsRequest.getSort()) + "");
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Only filter results for SELL_SEC_SALE are applied. A sort taken from the tags that is 0
        // or negative is stored as 0, and paging restarts at 1.
        if (filterParam != null && PageType.SELL_SEC_SALE == filterParam.pageType) {
            mSteamGoodsRequest.setTags(filterParam.tags);
            int sort = SortUtils.getFilterParamSort(filterParam.tags);
            if (sort > 0) {
                mSteamGoodsRequest.setSort(sort);
            } else {
                mSteamGoodsRequest.setSort(0);
            }
            mSteamGoodsRequest.setMin_price(filterParam.minPrice);
            mSteamGoodsRequest.setMax_price(filterParam.maxPrice);
            mSteamGoodsRequest.setPage_no(1);
            if (isLoad()) {
                requestData();
            }
        }
    }

    @Subscribe
    public void updateList(WantBuyListRefreshEvent event) {
        // Any WantBuyListRefreshEvent reloads page 1 with is_fresh=1, whether or not the fragment
        // has loaded.
        mSteamGoodsRequest.setPage_no(1);
        mSteamGoodsRequest.setIs_fresh(1);
        requestData();
    }

    /**
     * Delivered on the main thread because it may trigger a request that later touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (keywordItem.type == PageType.SELL_SEC_SALE) {
            mSteamGoodsRequest.setMarket_name(keywordItem.keyword);
            mSteamGoodsRequest.setPage_no(1);
            if (isLoad()) {
                requestData();
            }
        }
    }

    public boolean clickMerge() {
        // Merging is refused, returning false, when sort is 3 or 4. Otherwise the flag flips and
        // autoRefresh fires the refresh listener, which calls requestData.
        if (mSteamGoodsRequest.getSort() == 3 || mSteamGoodsRequest.getSort() == 4) {
            return false;
        }
        isMerge = !isMerge;
        mSteamGoodsRequest.setIs_fresh(1);
        mSteamGoodsRequest.isPage = isMerge ? 0 : 1;
        mSteamGoodsRequest.setPage_no(1);
        if (isLoad()) {
            viewBinding.smartRefreshLayout.autoRefresh();
        }
        return true;
    }

    /**
     * Groups rows by market_hash_name, keeping the highest purchase price as parent. For A(5),
     * A(8), A(3): A5 is added first; A8 beats it, takes over A5's children, adopts A5 and replaces
     * it at the end of the list; A3 (3 ≤ 8) becomes A8's child. The result is A8 with children
     * [A5, A3]. On a tie the existing parent stays.
     */
    private List<SteamGoodsResult.RowsBean> mergeList(List<SteamGoodsResult.RowsBean> datas) {
        if (!isMerge) {
            return datas;
        }
        List<SteamGoodsResult.RowsBean> rowsBeans = new ArrayList<>();

        // With merging on, an empty or null input yields an empty new list rather than the input.
        if (CommonUtil.unEmpty(datas)) {
            for (SteamGoodsResult.RowsBean bean : datas) {
                SteamGoodsResult.RowsBean parent = null;
                for (SteamGoodsResult.RowsBean rowsBean : rowsBeans) {
                    if (TextUtils.equals(bean.getMarket_hash_name(), rowsBean.getMarket_hash_name())) {
                        parent = rowsBean;
                        break;
                    }
                }
                if (parent != null) {
                    //生成父类
                    if (bean.getPurchasePrice() > parent.getPurchasePrice()) {
                        if (parent.getMergeRowsBeanList() != null) {
                            // Children are moved, not shared: the old parent's list is emptied
                            // after its entries are copied to the new parent.
                            bean.addAllMergeRowsBean(parent.getMergeRowsBeanList()); //将原来父亲的子孙节点移到bean
                            parent.getMergeRowsBeanList().clear();
                        }
                        bean.addMergeRowsBean(parent);
                        rowsBeans.remove(parent);
                        rowsBeans.add(bean);
                    } else {
                        parent.addMergeRowsBean(bean);
                    }

                } else {
                    rowsBeans.add(bean);
                }
            }
        }
        // Sort 1 orders parents by purchase price ascending and sort 2 descending; any other sort
        // keeps first-seen group order.
        if (mSteamGoodsRequest.getSort() == 1 || mSteamGoodsRequest.getSort() == 2) {
            //合并后，因为已经按照最小或者最大价格合并，所以可以直接按照他们的合并值进行排序
            Collections.sort(rowsBeans, new Comparator<SteamGoodsResult.RowsBean>() {
                @Override
                public int compare(SteamGoodsResult.RowsBean bean1, SteamGoodsResult.RowsBean bean2) {
                    if (mSteamGoodsRequest.getSort() == 1) {
                        if (bean1.getPurchasePrice() == bean2.getPurchasePrice()) {
                            return 0;
                        } else if (bean1.getPurchasePrice() < bean2.getPurchasePrice()) {
                            return -1;
                        } else {
                            return 1;
                        }
                    } else if (mSteamGoodsRequest.getSort() == 2) {
                        if (bean1.getPurchasePrice() == bean2.getPurchasePrice()) {
                            return 0;
                        } else if (bean1.getPurchasePrice() > bean2.getPurchasePrice()) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                    return 1;
                }
            });
        }
        return rowsBeans;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateScaffoldView so the bus stops delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
   
}
