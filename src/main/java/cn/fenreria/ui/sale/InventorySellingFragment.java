/*
 * Shows the signed-in user's items that are currently on sale as a paged grid, where they can
 * search, filter, sort, merge identical items, select in bulk, and reprice or delist. Every
 * control writes into the single onSaleRequestBean and resets it to page 1. getDataList then
 * fetches a page, passes it through mergeList, and writes the result into items, which backs
 * multiTypeAdapter and both row binders. Selection state lives on the row beans inside items:
 * getSelectNumber, getAllNumber and getSelectDatas read it back, and updateBottom mirrors it in
 * the bottom bar. initData must run before initView, and initSortStrategy after both, because each
 * step uses objects the earlier one created.
 */
package cn.fenreria.ui.sale;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentInventorySellingBinding;
import cn.fenreria.databinding.LayoutStockHeaderBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.ListViewLoading;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.FilterSchemeInfo;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SchemeGetParam;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.entity.result.ShopStateResult;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult;
import cn.fenreria.event.RefreshStockEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.StockParentFragmentCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.FilterSchemeInfoViewBinder;
import cn.fenreria.provider.ListViewLoadingViewBinder;
import cn.fenreria.provider.StockSellingThreeViewBinder;
import cn.fenreria.provider.StockSellingTwoViewBinder;
import cn.fenreria.provider.StockSellingViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SchemeSortStrategy;
import cn.fenreria.ui.common.SchemeSortStrategyImpl;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.AdPopup;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.personal.other.trade.SceneAlipayActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration2;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.SortUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.sale.StockSteamViewModel;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment passes itself to both row binders as the listener and click callback, so row taps
 * reach onItemClicked and updateBottom here.
 */
public class InventorySellingFragment extends SmartFragment implements OnBottomUpdateListener, OnRecyclerItemClickListener {

    /**
     * Only appId is used in this class; it remembers the last app whose scheme list was requested,
     * so setSearchAppId asks for the list once per app change.
     */
    private final SchemeGetParam schemeGetParam = new SchemeGetParam(4, 0);
    /**
     * The one request sent by every list load; paging, app, bot, tags, price range, sort and
     * search are all written into it before getDataList runs.
     */
    private final OnSaleRequestBean onSaleRequestBean = new OnSaleRequestBean();
    /**
     * A mixed list: an optional FilterSchemeInfo kept at index 0, an optional OnSellBean summary,
     * RowsBean rows, and ListViewLoading or DataEmpty1 placeholders; both row binders hold the
     * same instance.
     */
    private final Items items = new Items();
    /**
     * Kept equal to page_no; set to 1 on every reset and incremented on load-more; the response
     * handler reads it to choose between clearing and appending.
     */
    private int pageIndex = 1;
    public boolean refreshState = true;
    String searchKey;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Either 2 or 3; besides the column count it picks the row binder through the adapter linker.
     */
    private int spanCount = 2;
    private int displayModel = SHOW_MODEL_EXTEND;    // 默认展示模式为 , 展开展示
    /**
     * Zero means no app has been chosen yet; resetData sets it back to 0 so the next app id is
     * treated as a change.
     */
    public int currentAppId = 0;
    private final int pageType = PageType.SELL_SALE;


    /**
     * The scheme header, kept at the top of items across reloads by updateSchemeInfo,
     * checkSchemeInfo and showLoadingData.
     */
    private FilterSchemeInfo filterSchemeInfo;
    private StockSteamViewModel stockSteamViewModel;
    private AppViewModel appViewModel;

    /**
     * Created lazily in queyAlipayIgxeAccount and reused on later calls, together with
     * appObserver2.
     */
    WalletApi walletApi;
    AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>> appObserver2;
    GridLayoutManager gridLayoutManager;
    private FragmentInventorySellingBinding viewBinding;
    private UserApi userApi;
    private UserShopApi userShopApi;
    StockSellingTwoViewBinder stockSellingTwoViewBinder;
    StockSellingThreeViewBinder stockSellingThreeViewBinder;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header binding is inflated separately and handed to setTitleBar with its
        // linearHeader row hidden, while viewBinding becomes the content.
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentInventorySellingBinding.inflate(inflater);

        viewBinding.tvAllCheck.setOnClickListener(onClickListener);
        viewBinding.tvNumber.setOnClickListener(onClickListener);
        viewBinding.tvCancle.setOnClickListener(onClickListener);
        viewBinding.tvChangePrice.setOnClickListener(onClickListener);
        viewBinding.tvDown.setOnClickListener(onClickListener);
        headViewBinding = LayoutStockHeaderBinding.inflate(inflater, container, false);
        headViewBinding.linearHeader.setVisibility(View.GONE);
        setTitleBar(headViewBinding);
        setContentLayout(viewBinding);
        // The order matters: loadConfig inside initView calls the binders built in initData, and
        // initSortStrategy passes the appViewModel that initData fetched.
        initData();
        initView();
        initSortStrategy();
    }

    private SchemeSortStrategy sortStrategy;
    /**
     * Builds the strategy that turns sort, filter and scheme choices into fields of
     * onSaleRequestBean; each callback edits the request and leaves the fetch to
     * strategyUpdateData or to the caller.
     */
    private void initSortStrategy() {
        sortStrategy = new SchemeSortStrategyImpl() {
            @Override
            public void resetScheme() {
                // Clears tags and the price range, returns to page 1, shows the loading row and
                // drops the stored classify selection for this page and app; no request is sent
                // here.
                pageIndex = 1;
                onSaleRequestBean.setPage_no(pageIndex);
                onSaleRequestBean.setTags(null);
                onSaleRequestBean.setMin_price(0);
                onSaleRequestBean.setMax_price(0);
                showLoadingData();
                ClassifySelectActivity1.removeMapData(pageType, onSaleRequestBean.getApp_id());

            }

            @Override
            public Map<String, List<Integer>> getTags() {
                return onSaleRequestBean.getTags();
            }

            @Override
            public void setSort(int sort) {
                // Sort choices 0 to 2 map to key 1 with rule equal to the choice, and anything
                // higher maps to SORT_KEY_ROCKER with rule 0; for example, sort 2 gives key 1 and
                // rule 2, which mergeList re-sorts by descending price, while sort 3 gives key 4
                // and rule 0.
                if (sort <= 2) {
                    onSaleRequestBean.setSort_key(1);
                    onSaleRequestBean.setSort_rule(sort);
                } else {
                    onSaleRequestBean.setSort_key(SORT_KEY_ROCKER);
                    onSaleRequestBean.setSort_rule(0);
                }
            }

            @Override
            public int getAppId() {
                return onSaleRequestBean.getApp_id();
            }

            @Override
            public void applyFilterParam(FilterParam filterParam) {
                // Only parameters for this page type are applied; the filter icon and the parent's
                // screen state follow isHasSelect before the request is reset to page 1 with the
                // new tags and price range.
                if (filterParam.pageType == pageType) {
                    if (filterParam.isHasSelect) {
                        headViewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
                    } else {
                        headViewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
                    }
                    getCallBack().updateMallScreen(filterParam.isHasSelect);
                    pageIndex = 1;
                    onSaleRequestBean.setPage_no(pageIndex);
                    onSaleRequestBean.setTags(filterParam.tags);
                    onSaleRequestBean.setMin_price(filterParam.minPrice);
                    onSaleRequestBean.setMax_price(filterParam.maxPrice);
                    showLoadingData();
                    super.applyFilterParam(filterParam);
                }
            }
            @Override
            public void strategyUpdateData() {
                // The parent's screen marker is lit if the tag sort is non-zero, any classify
                // selection exists apart from the "sort" field, or a scheme is selected for this
                // page; the list is fetched afterwards.
                getCallBack().updateMallScreen(SortUtils.getSort(onSaleRequestBean.getTags(), 0) != 0
                        || ClassifySelectActivity1.hasSelectWithoutField(pageType, onSaleRequestBean.getApp_id(), 0, "sort")
                        || appViewModel.schemeData.schemeIds.get(pageType) != 0);
                getDataList();
            }

            @Override
            public void onFilterSchemeInfo(FilterSchemeInfo filterSchemeInfo) {
                // Stores the scheme on the fragment so that reloads keep it, then moves it to the
                // top of the list.
                InventorySellingFragment.this.filterSchemeInfo = filterSchemeInfo;
                updateSchemeInfo();
            }

            @Override
            public int getPageType() {
                return pageType;
            }
        };
        // initSort may have been called before the strategy existed; its buffered arguments are
        // replayed here.
        if (selectItems != null) {
            initSort(selectItems, sortView, defIndex);
        }
        sortStrategy.setAppViewModel(appViewModel, this);
    }

    /**
     * Removes the first existing scheme entry and inserts the new one at index 0; the break is
     * needed because removing inside a for-each loop would throw ConcurrentModificationException
     * on the next step.
     */
    private void updateSchemeInfo() {
        if (filterSchemeInfo != null) {
            for (Object obj : items) {
                if (obj instanceof FilterSchemeInfo) {
                    items.remove(obj);
                    break;
                }
            }
            items.add(0, filterSchemeInfo);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Restores the scheme header after a page-1 response has cleared items; when one is already
     * present nothing is added, so appended pages do not duplicate it.
     */
    private void checkSchemeInfo() {
        if (filterSchemeInfo == null) {
            return;
        }
        // 检查列表中是否已有方案信息
        boolean exists = false;
        for (Object obj : items) {
            if (obj instanceof FilterSchemeInfo) {
                exists = true;
                break;
            }
        }

        if (!exists) {
            items.add(0, filterSchemeInfo);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the whole list with the scheme header, if any, followed by a single loading row.
     */
    private void showLoadingData() {
        items.clear();
        if (filterSchemeInfo != null) {
            items.add(filterSchemeInfo);
        }
        items.add(new ListViewLoading());
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Holds initSort arguments that arrived before sortStrategy was built, until initSortStrategy
     * consumes them.
     */
    List<SelectDropdownMenuDialog.SelectItem> selectItems;
    TextView sortView;
    int defIndex;

    /**
     * Forwards to the strategy when it exists; otherwise it buffers the arguments for
     * initSortStrategy.
     */
    public void initSort(List<SelectDropdownMenuDialog.SelectItem> selectItems, TextView sortView, int defIndex) {
        if (sortStrategy != null) {
            sortStrategy.init(selectItems, sortView, defIndex);
        } else {
            this.selectItems = selectItems;
            this.sortView = sortView;
            this.defIndex = defIndex;
        }
    }

    @Override
    public void onLazyLoad() {
        // The bot filter is cleared before each lazy load, so the first load is not limited to one
        // bot.
        onSaleRequestBean.setBot_steam_uid(null);
        super.onLazyLoad();
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Shows the loading layout before fetching; getDataList's response handler switches back
        // to content.
        showLoadingLayout();
        getDataList();
    }

    /**
     * 检查当前排序是否支持合并显示
     * */
    private boolean isSortValueOk() {
        int sort = SortUtils.getFilterParamSort(onSaleRequestBean.getTags());
        if (sort == SORT_BY_LOSS_FROM_HIGH_TO_LOW || sort == SORT_BY_LOSS_FROM_LOW_TO_HIGH) {
            ToastHelper.showToast(getContext(), "磨损排序时不支持合并显示");
            return false;
        }
        return true;
    }

    /**
     * Clears the bot filter and re-arms the lazy load, so the next time the page is shown it
     * reloads without a bot filter.
     */
    public void resetSteamBotIdNull() {
        onSaleRequestBean.setBot_steam_uid(null);
        resetLazyLoad();
    }

    private void initData() {
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);

        multiTypeAdapter = new MultiTypeAdapter(items);

        // Fixed trade and client type values sent with every list request.
        onSaleRequestBean.setTrade_type(0);
        onSaleRequestBean.setClient_type(2);

        // Paired with the unregister in onDestroy; it lets the @Subscribe handlers below receive
        // FilterParam, KeywordItem and RefreshStockEvent.
        EventBus.getDefault().register(this);

        // Both binders share items and count selections through getSelectNumber; the null third
        // argument is passed as given.
        stockSellingTwoViewBinder = new StockSellingTwoViewBinder(this, this, null);
        stockSellingTwoViewBinder.setItems(items);
        stockSellingTwoViewBinder.setAppendCountInterface(InventorySellingFragment.this::getSelectNumber);

        stockSellingThreeViewBinder = new StockSellingThreeViewBinder(this, this);
        stockSellingThreeViewBinder.setItems(items);
        stockSellingThreeViewBinder.setAppendCountInterface(InventorySellingFragment.this::getSelectNumber);

        // The linker runs on each bind, so rows go to the two-column binder (index 0) when
        // spanCount is 2 and to the three-column binder otherwise; changing spanCount and
        // notifying rebinds them.
        multiTypeAdapter.register(OnSellBean.RowsBean.class)
                .to(stockSellingTwoViewBinder, stockSellingThreeViewBinder)
                .withLinker((position, productBean) -> spanCount == 2 ? 0 : 1);

        multiTypeAdapter.register(OnSellBean.class, new StockSellingViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // Taps on a scheme in the header go to the strategy; the strategy may still be null before
        // initSortStrategy, hence the guard.
        multiTypeAdapter.register(FilterSchemeInfo.class, new FilterSchemeInfoViewBinder() {
            @Override
            public void onSelect(SchemePostParam param) {
                super.onSelect(param);
                if (sortStrategy != null) {
                    sortStrategy.applyClickScheme(param);
                }
            }
        });
        multiTypeAdapter.register(ListViewLoading.class, new ListViewLoadingViewBinder());

        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        // The view model is scoped to the host activity, so other fragments of that activity see
        // the same bot and app selection.
        stockSteamViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory())
                .get(StockSteamViewModel.class);

        // Seeds app_id before the first observer callback so that isLegal can already pass.
        onSaleRequestBean.setApp_id(stockSteamViewModel.getStockSteamData().getAppId());
        // Each change of the shared bot or app selection updates the request; a reload happens
        // only when the app id is non-zero, something changed and the page has loaded before, and
        // it is deferred through resetLazyLoad while the fragment is not resumed.
        stockSteamViewModel.getStockSteamData().observe(this, new Observer<StockSteamViewModel.StockSteamData>() {
            @Override
            public void onChanged(final StockSteamViewModel.StockSteamData stockSteamData) {

                String botSteamId = null;
                // The "all" choice is sent as a null bot id, meaning no bot filter.
                if (!stockSteamData.isAll()) {
                    botSteamId = stockSteamData.getSteamBotId();
                }

                // Must be computed before the two lines below overwrite the bot id and
                // currentAppId it compares against.
                boolean different = !Objects.equals(onSaleRequestBean.getBot_steam_uid(), botSteamId) || currentAppId != stockSteamData.getAppId();
                onSaleRequestBean.setBot_steam_uid(botSteamId);
                setSearchAppId(stockSteamData.getAppId());
                if (isLegal() && different && isLoad()) {
                    loadConfig();
                    pageIndex = 1;
                    onSaleRequestBean.setPage_no(pageIndex);
                    if (isResumed()) {
                        getDataList();
                    } else {
                        resetLazyLoad();
                    }
                }

            }
        });
    }

    /**
     * Falls back to an empty implementation, so callers never need a null check when there is no
     * parent callback.
     */
    private StockParentFragmentCallBack getCallBack() {
        if (getParentFragment() instanceof StockParentFragmentCallBack) {
            return (StockParentFragmentCallBack) getParentFragment();
        } else {
            return new StockParentFragmentCallBack.StockParentFragmentCallBackEmpty();
        }
    }

    private void initView() {
        int spacing = (int) getResources().getDimension(R.dimen.dp_10);
        GridSpacingItemDecoration2 separator = new GridSpacingItemDecoration2(spacing, true);
        // loadConfig creates gridLayoutManager, so it must run before the manager is set on the
        // list.
        loadConfig();
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.addItemDecoration(separator);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        // A pull-to-refresh always reloads page 1.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onSaleRequestBean.setPage_no(pageIndex = 1);
            getDataList();
        });

        // Load-more moves on one page; the response handler appends because pageIndex is no longer
        // 1.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onSaleRequestBean.setPage_no(++pageIndex);
            getDataList();
        });


        // Every edit, including setText from onKeywordSearch, resets paging and fetches; an empty
        // or blank query hides the clear button.
        headViewBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchKey = editable.toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    headViewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    headViewBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
                updateResetData();
                onSaleRequestBean.setSearch(searchKey);
                refreshState = true;
                getDataList();
            }
        });
    }

    /**
     * Reads three stored preferences: merge mode, column count and price visibility. It pushes
     * them into both binders and builds a grid manager whose span lookup uses the new count.
     */
    private void loadConfig() {
        boolean stockSellingMerge = UserInfoManager.getInstance().getStockSellingMerge();
        displayModel = stockSellingMerge ? SHOW_MODEL_MERGE : SHOW_MODEL_EXTEND;
        stockSellingTwoViewBinder.setDisplayModel(displayModel);
        stockSellingThreeViewBinder.setDisplayModel(displayModel);

        boolean stockSellingIsTwo = UserInfoManager.getInstance().getStockSellingIsTwo();
        spanCount = stockSellingIsTwo ? 2 : 3;
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Rows take one cell and every other entry (scheme header, summary, loading or empty row)
        // spans the full width; positions outside items also get the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position >= 0 && position < items.size()) {
                    return items.get(position) instanceof OnSellBean.RowsBean ? 1 : spanCount;
                }
                return spanCount;
            }
        });

        boolean showPrice = UserInfoManager.getInstance().getStockSellingShowPrice();
        stockSellingTwoViewBinder.setShowPrice(showPrice);
        stockSellingThreeViewBinder.setShowPrice(showPrice);
    }

    // 获取商铺状态
    private BaseResult<ShopStateResult> baseResult;

    @Override
    public void onResume() {
        super.onResume();
        // The shop state is fetched only when a user is logged in.
        if (!UserInfoManager.getInstance().isUnLogin()) {
            getShopState();
        }
    }

    public void getShopState() {

        // The icon is shown whenever data is present, hidden for status 3, and drawn as selected
        // for status 1 or 7.
        AppObserver2<BaseResult<ShopStateResult>> shopStateResultObserver = new AppObserver2<BaseResult<ShopStateResult>>(this) {
            @Override
            public void onResponse(BaseResult<ShopStateResult> response) {
                baseResult = response;
                if (response.getData() !=null ) {
                    headViewBinding.ivShopState.setVisibility(View.VISIBLE);
                    if (response.getData() != null && response.getData().getStatus() == 3) {
                        headViewBinding.ivShopState.setVisibility(View.GONE);
                    }
                    if (response.getData().getStatus() == 1 || response.getData().getStatus() == 7) {
                        headViewBinding.ivShopState.setSelected(true);
                    } else {
                        headViewBinding.ivShopState.setSelected(false);
                    }
                }
            }
        };

        userShopApi.getUserShopState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopStateResultObserver);
    }

    /**
     * When the app changes, it resets paging, tags, the stored classify selection, the filter
     * icon, the sort and the selected scheme, then asks the parent to reset its UI. The isAdded
     * check guards the getContext call.
     */
    public void setSearchAppId(int searchAppId) {
        if (currentAppId != searchAppId) {
            this.pageIndex = 1;
            currentAppId = searchAppId;
            if (onSaleRequestBean != null) {
                onSaleRequestBean.setApp_id(currentAppId);
                onSaleRequestBean.setPage_no(pageIndex);
            }
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);
            onSaleRequestBean.setTags(null);
            if (isAdded()) {
                headViewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }

            getCallBack().initSort(0);
            appViewModel.sendSelectScheme(pageType, 0);
            getCallBack().resetUI();
        }

        // Scheme lists are requested once per new app id and never for 0; for example, going from
        // app 1 to app 2 requests app 2's list, and setting 2 again sends nothing.
        if (schemeGetParam.appId != searchAppId) {
            schemeGetParam.appId = searchAppId;
            if (schemeGetParam.appId != 0) {
                appViewModel.getSchemeList(pageType, searchAppId);
            }
        }
    }

    /** 当前appId是否合法*/
    private boolean isLegal() {
        return onSaleRequestBean.getApp_id() != 0;
    }

    /**
     * 獲取綁定支付寶的賬戶*/
    private void queyAlipayIgxeAccount() {
        if (walletApi == null) {
            walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        }
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>>(this) {
                @Override
                public void onResponse(BaseResult<WalletAlipayIgxeAccountResult> response) {
                    WalletAlipayIgxeAccountResult walletAlipayIgxeAccountResult = response.getData();
                    if (walletAlipayIgxeAccountResult != null && !TextUtils.isEmpty(walletAlipayIgxeAccountResult.bindWarn)) {

                        SimpleDialog.with(getContext())
                                .setMessage(walletAlipayIgxeAccountResult.bindWarn)
                                .setLeftItemText("取消")
                                .setRightItem(new ButtonItem("指定收款账户") {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        super.onClick(dialog, view);
                                        goActivity(SceneAlipayActivity.class);
                                    }
                                })
                                .show();
                    } else {
                        clickChangeDeal();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    clickChangeDeal();

                }
            };

        }
        walletApi.queyAlipayIgxeAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver2);
    }

    private void clickChangeDeal() {
        // Repricing needs between 1 and 1000 selected units, counting merged rows; either limit
        // ends with a toast and nothing is opened.
        if (getSelectNumber() == 0) {
            ToastHelper.showToast(getContext(), "请选择商品后再改价！");
            return;
        }

        if (getSelectNumber() > 1000) {
            ToastHelper.showToast(getContext(), String.format("单次最多改价%d件", 1000));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("app_id", onSaleRequestBean.getApp_id());
        // For the DIB app nothing is opened; for any other app, the selection is handed over
        // through a static setter before the activity starts.
        if (onSaleRequestBean.getApp_id() != GameAppEnum.DIB.getCode()) {
            UpdatePriceActivity.setDatas(getSelectDatas());
            goActivity(UpdatePriceActivity.class, bundle);
        }
    }

    /**
     * Resets paging only; the caller is responsible for fetching.
     */
    public void updateResetData() {
        if (onSaleRequestBean != null) {
            pageIndex = 1;
            onSaleRequestBean.setPage_no(pageIndex);
        }
    }

    /**
     * The sort key used for strategy sort choices above 2.
     */
    private static final int SORT_KEY_ROCKER = 4;
    /**
     * Compared against the tag sort in isSortValueOk, not against sort_key, so sharing the value 4
     * with SORT_KEY_ROCKER does not clash.
     */
    private static final int SORT_BY_LOSS_FROM_HIGH_TO_LOW = 3;
    private static final int SORT_BY_LOSS_FROM_LOW_TO_HIGH = 4;

    /**
     * The select-all limit when the selection is in cold lock; MAX_COUNT is the limit otherwise.
     */
    private static final int MAX_COLDLOCK_COUNT = 3;
    private static final int MAX_COUNT = 1000;

    private LayoutStockHeaderBinding headViewBinding;
    private static final int SHOW_MODEL_MERGE = 0;  //显示模式  -- 合并显示
    private static final int SHOW_MODEL_EXTEND = 1; //显示模式 -- 展开显示

    /**
     * Declared without a thread mode, so EventBus delivers it on the posting thread; all work is
     * handed to the strategy.
     */
    @Subscribe
    public void onFilterParam(FilterParam param) {
        sortStrategy.applyFilterParam(param);
    }

    private int searchType = 0;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public boolean onKeywordSearch(KeywordItem item) {
        if (item.type == pageType) {
            searchType = item.searchType;
            headViewBinding.mallSearchEdt.setText(item.keyword);
            getCallBack().updateSearch(item.keyword);
            return true;
        }
        return false;
    }

    /**
     * Reports only non-empty searches, labelled by whether searchType was 1, then resets
     * searchType so the label applies to a single search.
     */
    private void searchTrack(boolean result) {
        if (TextUtils.isEmpty(onSaleRequestBean.getSearch())) {
            return;
        }
        String method = searchType == 1 ? "历史搜索" : "手动输入";
        YG.searchTrack(getContext(), onSaleRequestBean.getSearch(), result, method,  "在售");
        searchType = 0;
    }

    public boolean isStockSuccess(BaseResult baseResult) {
        return baseResult.isStockSuccess();
    }

    /**
     * Set by clickMerge when switching into merge mode and cleared after the next successful
     * response shows the toast.
     */
    private boolean showMergeToast = false;
    /**
     * In extend mode the rows are returned unchanged. In merge mode, rows with the same market
     * hash name and the same cold-lock flag fold into the first one seen. For example, A, cold A,
     * A, B becomes A (holding the third row), cold A, B. Grouping covers only the rows of one
     * response.
     */
    private List<OnSellBean.RowsBean> mergeList(List<OnSellBean.RowsBean> rows) {
        if (displayModel != SHOW_MODEL_EXTEND) {
            List<OnSellBean.RowsBean> result = new ArrayList<>();
            if (CommonUtil.unEmpty(rows)) {
                // 合并显示
                for (OnSellBean.RowsBean rowsBean : rows) {
                    OnSellBean.RowsBean temp = null;
                    for (OnSellBean.RowsBean mergeRowsBean : result) {
                        if (TextUtils.equals(rowsBean.getMarket_hash_name(), mergeRowsBean.getMarket_hash_name())) {
                            // 冷锁 和 普通锁定 不能合并
                            if (!rowsBean.isColdLock() == !mergeRowsBean.isColdLock()) {
                                temp = mergeRowsBean;
                                break;
                            }
                        }
                    }
                    if (temp == null) {
                        result.add(rowsBean);
                    } else {
                        // Later duplicates are attached to the group head and their price, deposit
                        // and lock end are passed to it, so the head can show group-wide values.
                        temp.addMergeRowsBean(rowsBean);

                        temp.setMaxUnitPrice(rowsBean.getUnit_price());

                        temp.setMaxPresaleBao(rowsBean.surety);

                        temp.setMaxPresaleLockDay(rowsBean.lock_end_long, rowsBean.getLock_end_str());
                    }
                }
            }

            //如果排序为售价 做一次排序逻辑
            if (onSaleRequestBean.getSort_key() == 1 && (onSaleRequestBean.getSort_rule() == 1 || onSaleRequestBean.getSort_rule() == 2)) {
                Collections.sort(result, new Comparator<OnSellBean.RowsBean>() {
                    @Override
                    public int compare(OnSellBean.RowsBean rowsBean, OnSellBean.RowsBean t1) {
                        if (onSaleRequestBean.getSort_rule() == 1) {  //按售价升序
                            if (rowsBean.getShowUnitPrice() != t1.getShowUnitPrice()) {
                                if (rowsBean.getShowUnitPrice() < t1.getShowUnitPrice()) {
                                    return -1;
                                } else {
                                    return 1;
                                }
                            }
                        } else if (onSaleRequestBean.getSort_rule() == 2) { //按售价降序
                            if (rowsBean.getShowUnitPrice() != t1.getShowUnitPrice()) {
                                if (rowsBean.getShowUnitPrice() > t1.getShowUnitPrice()) {
                                    return -1;
                                } else {
                                    return 1;
                                }
                            }
                        } else {
                            return 1;
                        }

                        return 0;
                    }
                });
            }

            return result;
        } else {
            return rows;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStock(RefreshStockEvent event) {
        // On this event the list is reset to the empty state instead of being refetched.
        resetData();
    }

    public void resetData(){
         // Zeroing the app id makes the next setSearchAppId and view-model callback see a changed
         // app and reset filters.
         currentAppId = 0;
        items.clear();
        items.add(new DataEmpty1("暂无在售"));
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Does nothing once the fragment is detached. Page-1 requests first clear every selection and
     * refresh the bottom bar, because the rows they refer to will be replaced.
     */
    public void getDataList() {
        if (!isAdded()) {
            return;
        } else if (onSaleRequestBean.getPage_no() == 1) {
            resectSelect();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                updateBottom();
            }
        }
        AppObserver2<BaseResult<OnSellBean>> appObserver2 = new AppObserver2<BaseResult<OnSellBean>>(this) {
            @Override
            public void onResponse(BaseResult<OnSellBean> response) {
                showContentLayout();
                if (isStockSuccess(response)) {
                    OnSellBean data = response.getData();
                    if (data == null) {
                        return;
                    }

                    // Uses pageIndex at response time: page 1 clears items, adds the summary only
                    // when total_qty is positive and scrolls to the top, then checkSchemeInfo puts
                    // the scheme header back in front.
                    if (pageIndex == 1) {
                        items.clear();
                        if (response.getData().getTotal_qty() > 0) {
                            items.add(response.getData());
                        }
                        viewBinding.recyclerView.scrollToPosition(0);
                    }

                    checkSchemeInfo();
                    List<OnSellBean.RowsBean> rows = mergeList(data.getRows());
                    if (showMergeToast) {
                        showMergeToast = false;
                        ToastHelper.showToast(getContext(), "已合并显示相同饰品");
                    }
                    // dealData receives the processed rows, an empty text that depends on whether
                    // a search is active, and the has-more flag that drives load-more.
                    CommonUtil.dealData(items, rows, TextUtils.isEmpty(onSaleRequestBean.getSearch()) ? "暂无在售" : "搜索结果为空", viewBinding.smartRefreshLayout, response.getData().hasMore());
                    if (!TextUtils.isEmpty(onSaleRequestBean.getSearch())) {
                        searchTrack(false);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
                // Runs even after a failed status check, so any response that leaves no row in
                // items ends with an empty placeholder.
                if (!hasValidData()){
                    items.add(new DataEmpty1("暂无在售"));
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // HTTP 429 gets its own message; any other error uses the layout's default text
                // through null.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
            }
        };

        userApi.getOnSell(onSaleRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(appObserver2);

    }

    /**
     * True as soon as one RowsBean is present; headers and placeholders do not count.
     */
    private boolean hasValidData(){
        for(Object o : items){
            if(o instanceof OnSellBean.RowsBean){
                return true;
            }
        }
        return false;
    }

    /**
     * Counts selectable units in the lock class of the first selected item; with no selection it
     * counts unlocked items. Each row counts itself plus its merged rows, so a row holding two
     * merged copies adds 3.
     */
    public int getAllNumber() {
        int number = 0;
        ArrayList<OnSellBean.RowsBean> list = getSelectDatas();
        boolean isColdLock = CommonUtil.unEmpty(list) && list.get(0).isColdLock();

        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    OnSellBean.RowsBean rowsBean = (OnSellBean.RowsBean) items.get(i);
                    if (isColdLock) {
                        if (rowsBean.isColdLock()) {
                            number++;
                            number += rowsBean.getMergeRowsBeanSize();
                        } else {
                            continue;
                        }
                    } else {
                        if (rowsBean.isColdLock()) {
                            continue;
                        } else {
                            number++;
                            number += rowsBean.getMergeRowsBeanSize();
                        }
                    }
                }
            }
        }
        return number;
    }

    /**
     * Each selected row counts itself plus its selected merged rows; a selected head with 2 of 4
     * merged rows selected adds 3. Merged selections of an unselected head are not counted.
     */
    public int getSelectNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    if (((OnSellBean.RowsBean) items.get(i)).isSelect()) {
                        OnSellBean.RowsBean rowsBean = (OnSellBean.RowsBean) items.get(i);
                        number++;
                        number += rowsBean.getSelectMergeRowsBeanSize();
                    }
                }
            }
        }
        return number;
    }

    /**
     * Flattens the selection: each selected head is followed by its selected merged rows, and
     * unselected heads contribute nothing.
     */
    public ArrayList<OnSellBean.RowsBean> getSelectDatas() {
        ArrayList<OnSellBean.RowsBean> datas = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    OnSellBean.RowsBean rowsBean = (OnSellBean.RowsBean) items.get(i);
                    if (rowsBean.isSelect()) {
                        datas.add(rowsBean);
                        if (rowsBean.getMergeRowsBeanSize() > 0) {
                            datas.addAll(rowsBean.getSelectMergeRowsBeanList());
                        }
                    }
                }
            }
        }
        return datas;
    }

    /**
     * Selects every row in the lock class of the current selection, defaulting to unlocked, up to
     * 3 cold-locked or 1000 units; rows of the other class keep their state. Rows past the limit
     * are deselected and their merged selections cleared. For example, with the cold cap and a
     * head holding 5 merged rows: the head counts 1, only 2 merged rows fit, the total becomes 3,
     * and the next row triggers the toast.
     */
    public void setAllSelect() {
        ArrayList<OnSellBean.RowsBean> list = getSelectDatas();
        boolean isColdLock = CommonUtil.unEmpty(list) && list.get(0).isColdLock();
        int totalNumber = 0;
        if (CommonUtil.unEmpty(items)) {
            if (isColdLock) {
                boolean isSelect = true;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof OnSellBean.RowsBean) {
                        OnSellBean.RowsBean rowsBean = (OnSellBean.RowsBean) items.get(i);
                        if (rowsBean.isColdLock()) {
                            // The toast fires once, on the first row that meets a full total,
                            // because isSelect turns false right after.
                            if (totalNumber == MAX_COLDLOCK_COUNT && isSelect) {
                                ToastHelper.showToast(MyApplication.getContext(), String.format("单次最多选择%d件饰品", MAX_COLDLOCK_COUNT));
                                isSelect = false;
                            }
                            if (isSelect) {
                                totalNumber++;
                            }
                            rowsBean.setSelect(isSelect);
                            List<OnSellBean.RowsBean> mergeRows = rowsBean.getMergeRowsBeanList();
                            // Heads without a merged list count only themselves, and the loop
                            // moves on.
                            if (mergeRows == null) {
                                continue;
                            }
                            if (isSelect) {
                                if (selectRowsBeanAll(rowsBean, MAX_COLDLOCK_COUNT - totalNumber)) {
                                    totalNumber += mergeRows.size();
                                } else {
                                    // A partial fill means the cap was reached, so the total is
                                    // pinned to the limit and the next row triggers the toast.
                                    totalNumber = MAX_COLDLOCK_COUNT;
                                }
                            } else {
                                rowsBean.getSelectMergeRowsBeanList().clear();
                            }
                        }
                    }
                }
            } else {
                boolean isSelect = true;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof OnSellBean.RowsBean) {
                        OnSellBean.RowsBean rowsBean = (OnSellBean.RowsBean) items.get(i);
                        if (rowsBean.isColdLock()) {
                            continue;
                        } else {
                            if (totalNumber == MAX_COUNT && isSelect) {
                                ToastHelper.showToast(MyApplication.getContext(), String.format("最多同时选中%d件饰品", MAX_COUNT));
                                isSelect = false;
                            }
                            if (isSelect) {
                                totalNumber++;
                            }
                            rowsBean.setSelect(isSelect);
                            List<OnSellBean.RowsBean> mergeRows = rowsBean.getMergeRowsBeanList();
                            if (mergeRows == null) {
                                continue;
                            }
                            if (isSelect) {
                                if (selectRowsBeanAll(rowsBean, MAX_COUNT - totalNumber)) {
                                    totalNumber += mergeRows.size();
                                } else {
                                    totalNumber = MAX_COUNT;
                                }
                            } else {
                                rowsBean.getSelectMergeRowsBeanList().clear();
                            }
                        }
                    }
                }
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * @param index 剩余可选择的数量
     */
    private boolean selectRowsBeanAll(OnSellBean.RowsBean rowsBean, int index) {
        boolean selectAll;
        if (index >= rowsBean.getMergeRowsBeanList().size()) {
            selectAll = true;
            rowsBean.addSelectMergeRowsBeanList(rowsBean.getMergeRowsBeanList().subList(0, rowsBean.getMergeRowsBeanSize()));
        } else {
            selectAll = false;
            rowsBean.addSelectMergeRowsBeanList(rowsBean.getMergeRowsBeanList().subList(0, index));
        }

        return selectAll;
    }

    /**
     * Clears the head flag and the merged selection of every row, then redraws.
     */
    public void resectSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    ((OnSellBean.RowsBean) items.get(i)).setSelect(false);
                    OnSellBean.RowsBean rowsBean = (OnSellBean.RowsBean) items.get(i);
                    rowsBean.getSelectMergeRowsBeanList().clear();
                }
            }
        }
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Any selection shows the bottom bar and hides the popup and the main tab bar; no selection
     * does the reverse. The all-check is lit when selected equals selectable, which includes both
     * being zero, and the counter reads like (3/10) with the selected count coloured.
     */
    @Override
    public void updateBottom() {
        if (getSelectNumber() > 0) {
            viewBinding.linearBottom.setVisibility(View.VISIBLE);
            AdPopup.dismissPopup(getContext());
            FragmentActivity activity = this.requireActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showOrHideTabBar(false, pageType);
            }
        } else {
            viewBinding.linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
            FragmentActivity activity = this.requireActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showOrHideTabBar(true, pageType);
            }
        }

        if (getSelectNumber() == getAllNumber()) {
            viewBinding.tvAllCheck.setSelected(true);
        } else {
            viewBinding.tvAllCheck.setSelected(false);
        }
        String number = "(<font color='#27AAFF'>" + getSelectNumber() + "</font>/" + getAllNumber() + ")";
        viewBinding.tvNumber.setText(Html.fromHtml(number));
    }

    /**
     * Hides the bar and restores the popup but leaves the row selections as they are.
     */
    public void unCheckData() {
        if (viewBinding != null) {
            viewBinding.linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
        }

    }

    @Override
    public String getPageTitle() {
        return "在售";
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * Fetches trade info for the item id, passed as a string, and reports a product-details view
     * only when that response succeeds.
     */
    private void viewProductDetailsTrack(int id){
        YG.getTradList(new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> response) {
                if(response.isSuccess()){
                    YG.viewProductDetailsTrack(getContext(), response.getData().rows, "饰品详情页", "在售");
                }
            }
        }, id + "");
    }
    /**
     * Opens a swipeable detail view over every row in items, starting at the tapped one;
     * cold-locked rows open in presale mode.
     */
    @Override
    public void onItemClicked(int position) {
        if (position >= items.size()) {
            return;
        }
        OnSellBean.RowsBean bean = null;
        Object obj = items.get(position);
        if (obj instanceof OnSellBean.RowsBean) {
            bean = (OnSellBean.RowsBean) obj;
            viewProductDetailsTrack(bean.getId());
        }
        ArrayList<WebBrowserBean> detailUrls = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof OnSellBean.RowsBean) {
                WebBrowserBean webBrowserBean = new WebBrowserBean();
                OnSellBean.RowsBean rowsBean = (OnSellBean.RowsBean) items.get(i);
                webBrowserBean.app_id = rowsBean.getApp_id();
                webBrowserBean.product_id = rowsBean.getProduct_id();
                webBrowserBean.url = rowsBean.getProduct_detail_url();
                detailUrls.add(webBrowserBean);
            }
        }

        // Turns the adapter position into an index among rows by subtracting the count of non-row
        // entries; for example, with scheme, summary and three rows, position 3 becomes 3 - (5 -
        // 3) = 1. This maps correctly when the non-row entries sit before the rows, as the scheme
        // header and summary do.
        position = position - (items.size() - detailUrls.size());

        Intent intent = new Intent(getActivity(), InventoryDecorationScrollActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailUrls", new Gson().toJson(detailUrls));

        if (bean.isColdLock()) {
            intent.putExtra("KEY_INTO_TYPE", InventoryDecorationScrollActivity.IntoType.PRESALE.ordinal());
        }
        startActivity(intent);
    }

    /**
     * The classify screen receives the page type, the current app and the current sort under the
     * "sort" field, so it can show the present selection.
     */
    protected void clickMallScreenIv() {
        Intent groupIntent = new Intent();
        groupIntent.putExtra("PAGE_TYPE_TAG", pageType);
        groupIntent.putExtra("APP_ID_TAG", currentAppId);
        groupIntent.setClass(getActivity(), ProductClassifySelectActivity.class);

        groupIntent.putExtra("CLASSIFY_FIELD", "sort");
        groupIntent.putExtra("CLASSIFY_FIELD_VALUE", "" + SortUtils.getSort(onSaleRequestBean.getTags(), onSaleRequestBean.getSort_rule()));
        startActivity(groupIntent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    /**
     * Opens keyword search tagged with this page type; onKeywordSearch only acts on keywords
     * carrying the same type.
     */
    protected void clickSearch() {
        Intent searchIntent = new Intent(getContext(), KeywordSearchActivity.class);
        searchIntent.putExtra("PAGE_TYPE", pageType);
        getActivity().startActivity(searchIntent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    /**
     * Toggles between 2 and 3 columns, stores the choice, and installs a new grid manager with the
     * same full-width rule for non-row entries; notifying the adapter makes the linker switch
     * binders.
     */
    protected void clickMallSwitch() {
        if (spanCount == 2) {
            spanCount = 3;
            headViewBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridThreeIcon));
        } else if (spanCount == 3) {
            spanCount = 2;
            headViewBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridIcon));
        }
        UserInfoManager.getInstance().setStockSellingIsTwo(spanCount == 2);
        this.gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position >= 0 && position < items.size()) {
                    return items.get(position) instanceof OnSellBean.RowsBean ? 1 : spanCount;
                }
                return spanCount;
            }
        });
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        multiTypeAdapter.notifyDataSetChanged();
    }

    // 切换合并显示 / 展开显示
    protected boolean clickMerge() {
        this.showMergeToast = false;
        if (displayModel == SHOW_MODEL_EXTEND) {
            if (!isSortValueOk()) {
                return false;
            }
            displayModel = SHOW_MODEL_MERGE;
            this.showMergeToast = true;
        } else {
            displayModel = SHOW_MODEL_EXTEND;
        }

        if (displayModel == SHOW_MODEL_EXTEND) {
            headViewBinding.displayModelView.setImageResource(AppThemeUtils.getAttrId(headViewBinding.displayModelView.getContext(), R.attr.displayMerge));
        } else {
            headViewBinding.displayModelView.setImageResource(AppThemeUtils.getAttrId(headViewBinding.displayModelView.getContext(), R.attr.displayExpand));
        }

        UserInfoManager.getInstance().setStockSellingMerge(displayModel == SHOW_MODEL_MERGE);
        stockSellingTwoViewBinder.setDisplayModel(displayModel);
        stockSellingThreeViewBinder.setDisplayModel(displayModel);

        refreshState = false;

        onSaleRequestBean.setPage_no(pageIndex = 1);
        viewBinding.smartRefreshLayout.autoRefresh();

        return true;
    }

    /**
     * Flips the stored price-visibility flag and redraws; no data is fetched.
     */
    protected boolean clickPriceSwitch() {
        boolean showPrice = !UserInfoManager.getInstance().getStockSellingShowPrice();
        UserInfoManager.getInstance().setStockSellingShowPrice(showPrice);
        stockSellingTwoViewBinder.setShowPrice(showPrice);
        stockSellingThreeViewBinder.setShowPrice(showPrice);
        multiTypeAdapter.notifyDataSetChanged();
        return true;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When the all-check or the counter is tapped and everything selectable is already
            // selected, the selection is cleared; otherwise it selects all. Either way the bottom
            // bar is recomputed.
            if (view == viewBinding.tvAllCheck || view == viewBinding.tvNumber) {
                if (getAllNumber() == getSelectNumber()) {
                    resectSelect();
                } else {
                    setAllSelect();
                    YG.btnClickTrack(InventorySellingFragment.this.getContext(), getPageTitle(), "全选");
                }
                updateBottom();
            } else if (view == viewBinding.tvCancle) {
                resectSelect();
                updateBottom();
            } else if (view == viewBinding.tvChangePrice) {
                // A cold-locked selection goes to the presale screen in change mode; any other
                // selection first passes the receiving-account check in queyAlipayIgxeAccount.
                boolean isColdLock = CommonUtil.unEmpty(getSelectDatas()) && getSelectDatas().get(0).isColdLock();
                if (isColdLock) {
                    PresaleActivity.setPresaleList(getSelectDatas());
                    Intent intent = new Intent(getContext(), PresaleActivity.class);
                    intent.putExtra("isChange", true);
                    startActivity(intent);
                } else {
                    queyAlipayIgxeAccount();
                }
            } else if (view == viewBinding.tvDown) {
                // The deposit is summed with BigDecimal so that adding many amounts keeps exact
                // cents.
                BigDecimal presaleBao = new BigDecimal(BigInteger.ZERO);
                List<Integer> ids = new ArrayList<>();
                // Each entry of getSelectDatas whose own flag is set contributes its id and
                // deposit, together with those of its selected merged rows.
                for (OnSellBean.RowsBean rowsBean : getSelectDatas()) {
                    if (rowsBean.isSelect()) {
                        ids.add(rowsBean.getId());

                        presaleBao = presaleBao.add(ArithUtil.getBigDecimal(rowsBean.surety_real));

                        if (CommonUtil.unEmpty(rowsBean.getSelectMergeRowsBeanList())) {
                            for (OnSellBean.RowsBean data : rowsBean.getSelectMergeRowsBeanList()) {
                                presaleBao = presaleBao.add(ArithUtil.getBigDecimal(data.surety_real));
                                ids.add(data.getId());
                            }
                        }
                    }
                }
                if (ids.size() == 0) {
                    ToastHelper.showToast(getContext(), "请选择要下架的饰品");
                } else {

                    ButtonItem leftItem = new ButtonItem("取消");
                    BigDecimal finalPresaleBao = presaleBao;
                    ButtonItem rightItem = new ButtonItem("确定") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            YG.btnClickTrack(getContext(), getPageTitle(), "下架");
                            ProgressDialogHelper.show(getContext(), "正在下架");
                            SoldOutRequest request = new SoldOutRequest();
                            request.setIds(ids);
                            request.setApp_id(onSaleRequestBean.getApp_id());

                            AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(InventorySellingFragment.this) {
                                @Override
                                public void onResponse(BaseResult baseResult) {
                                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                                    if (baseResult.isSuccess()) {
                                        onSaleRequestBean.setPage_no(pageIndex = 1);
                                        resectSelect();
                                        updateBottom();
                                        getDataList();
                                    }
                                }
                            };
                            // A positive total deposit sends the presale delist request and
                            // otherwise the plain one; on success the list reloads from page 1
                            // with the selection cleared.
                            if (finalPresaleBao.compareTo(BigDecimal.ZERO) > 0) {
                                userApi.preSoldOut(request).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doFinally(ProgressDialogHelper::dismiss)
                                        .subscribe(appObserver2);
                            } else {
                                userApi.soldOut(request).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doFinally(ProgressDialogHelper::dismiss)
                                        .subscribe(appObserver2);
                            }
                        }
                    };

                    boolean isColdLock = false;
                    for (Object object : items) {
                        if (object instanceof OnSellBean.RowsBean) {
                            OnSellBean.RowsBean rowsBean = (OnSellBean.RowsBean) object;
                            if (rowsBean.isSelect()) {
                                isColdLock = rowsBean.isColdLock();
                            }
                        }
                    }
                    // When there is a deposit, the confirmation shows the amount that will be
                    // refunded; otherwise it asks a plain confirmation.
                    if (finalPresaleBao.compareTo(BigDecimal.ZERO) > 0) {
                        SimpleDialog.with(getContext())
                                .setTitle("是否确认下架")
                                .setMessage(Html.fromHtml("是否确认下架所选商品，下架后已支付预售保证金<font color='#10A1FF'>¥" + MoneyFormatUtils.formatAmount(finalPresaleBao) + "</font>元将原路退回至原支付账号"))
                                .setLeftItem(leftItem)
                                .setRightItem(rightItem)
                                .show();
                    } else {
                        SimpleDialog.with(getContext())
                                .setTitle("是否确认下架")
                                .setMessage("是否确认下架该饰品？")
                                .setLeftItem(leftItem)
                                .setRightItem(rightItem)
                                .show();
                    }

                }

            }
        }
    };
}
