/*
 * Shows the user's items that can be instantly sold, pages them from ProductApi.getSteamGoods into
 * a MultiTypeAdapter grid, and lets the user select items and submit them through igbSell. One
 * SteamGoodsRequest is mutated by the search box, sort menu, filter events, the shared view model,
 * pull-to-refresh and load-more, and updateData always reads that shared object to build the next
 * request. The items list is both the adapter's data and the source for every selection count,
 * total and sell parameter. Selling runs tvSell click, then checkAgreement, then
 * showSellInfoDialog, then igbSell, which builds its body with getIgbSellParameters. EventBus
 * registration in initData is paired with unregistration in onDestroy.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentSecondSaleBinding;
import cn.fenreria.databinding.LayoutStockHeaderBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.IgbSellRequestBean;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.IgbSellResult;
import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.RefreshStockEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.StockParentFragmentCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SteamStockThreeGoodsBeanViewBinder;
import cn.fenreria.provider.SteamStockTwoGoodsBeanViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.AdPopup;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.TemplateDialog7;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SortUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.TradeAgreementHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.sale.StockSteamViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnBottomUpdateListener (updateBottom) and OnRecyclerItemClickListener
 * (onItemClicked), and passes itself to both view binders so they can call back into it.
 */
public class SecondSaleFragment extends SmartFragment implements OnBottomUpdateListener, OnRecyclerItemClickListener {
    /**
     * When true, a page-1 load shows the full loading layout. Pull-to-refresh and clickMerge set
     * it false so only the refresh header shows, and doFinally clears it after every request.
     */
    public boolean refreshState = true;
    /**
     * This one request object is reused for every page. Page number, sort, tags, price range,
     * market_name, app id, both uids, is_fresh and isPage all carry over between calls until
     * something resets them.
     */
    private SteamGoodsRequest mSteamGoodsRequest = new SteamGoodsRequest();
    GridLayoutManager gridLayoutManager;
    GridItemDecoration gridStockItemDecoration;
    Items items;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Either 2 or 3. Only clickMallSwitch changes it, and the span lookup gives each row one cell
     * and every other item the full width.
     */
    private int spanCount = 2;
    /**
     * Mirrors page_no. updateData copies page_no into it, and the response and doFinally use
     * pageIndex == 1 to choose between replacing and appending, and between finishRefresh and
     * finishLoadMore.
     */
    private int pageIndex;
    /**
     * Holds the app id of the last request; 0 means there has been none. updateData clears filters
     * only when this is positive and differs from the new app id, so resetData setting it to 0
     * skips that clearing.
     */
    public int currentAppId = 0;
    public String steamBotId = "";

    private StockSteamViewModel stockSteamViewModel;
    /**
     * Key for the filter map in ClassifySelectActivity1, and the value FilterParam events must
     * match to be handled here.
     */
    private int pageType = PageType.SELL_SEC_SALE;
    String searchKey;
    /**
     * Set only when clickMerge switches to merged mode. The next successful load shows the merge
     * toast once and clears it.
     */
    private boolean showMergeToast;
    /**
     * The last sort menu item applied by resetMenuSelect. clickMerge reads its value to refuse
     * merging for values 3 and 4.
     */
    SelectDropdownMenuDialog.SelectItem currentItem;
    /**
     * 请求类型 0: 手动输入 1：历史搜索
     */
    private int searchType = 0;
    /**
     * 展示模式（0：合并  1：展开）
     */
    private int displayModel = 1;
    /**
     * Disposable of the in-flight list request, captured in onSubscribe. cancelSearchProducts
     * disposes it so that an older response cannot overwrite a newer one.
     */
    Disposable subscribeProduct;
    SteamStockTwoGoodsBeanViewBinder viewBinder;

    ProductApi productApi;

    private FragmentSecondSaleBinding viewBinding;
    private LayoutStockHeaderBinding titleViewBinding;

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both bindings are inflated before initData and initView, because both methods touch
        // them. initData must run first, since initView uses the items, adapter and grid
        // decoration it creates.
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        titleViewBinding = LayoutStockHeaderBinding.inflate(inflater, container, false);
        viewBinding = FragmentSecondSaleBinding.inflate(inflater, container, false);

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        titleViewBinding.scanView.setVisibility(View.GONE);
        titleViewBinding.displayModelView.setVisibility(View.VISIBLE);

        initData();
        initView();

    }

    /**
     * Applies a sort menu item: it stores and shows the title, writes the value into both sort and
     * tags, and tells the parent whether the filter icon is active. The icon is active when the
     * sort is non-zero or another filter besides "sort" is selected. It also resets to page 1.
     * Pass refresh false when the caller changes more fields and fetches afterwards itself;
     * isAdded stops a fetch while the fragment is detached.
     */
    protected void resetMenuSelect(SelectDropdownMenuDialog.SelectItem itemBean, boolean refresh) {
        currentItem = itemBean;
        titleViewBinding.steamPriceTv.setText(itemBean.getTitle());
        mSteamGoodsRequest.setSort(itemBean.getValue());
        SortUtils.setSort(mSteamGoodsRequest.getTags(), itemBean.getValue());
        getCallBack().updateMallScreen(mSteamGoodsRequest.getSort() != 0 ||
                ClassifySelectActivity1.hasSelectWithoutField(pageType, mSteamGoodsRequest.getApp_id(), 0, "sort"));
        pageIndex = 1;
        mSteamGoodsRequest.setPage_no(1);
        if (refresh && isAdded()) {
            updateData();
        }
    }

    private void initData() {
        // Creates the API once here; updateData recreates it if it is still null.
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Every list request from this fragment carries the SECOND_SELL trade type, set once here
        // and never changed.
        mSteamGoodsRequest.setTrade_type(MyConstant.SECOND_SELL);

        // Subscribes onKeywordSearch, refreshStock and onFilterParam; onDestroy unregisters.
        EventBus.getDefault().register(this);

        viewBinder = new SteamStockTwoGoodsBeanViewBinder(this, this);
        viewBinder.setIsSecondSale(true);
        SteamStockThreeGoodsBeanViewBinder threeGoodsBeanViewBinder = new SteamStockThreeGoodsBeanViewBinder(getActivity(), this, this);
        threeGoodsBeanViewBinder.setIsSecondSale(true);

        // Both binders ask for the current selected total through this, so the count always comes
        // from a fresh scan of items.
        viewBinder.setAppendCountInterface(() -> getSelectNumber());
        threeGoodsBeanViewBinder.setAppendCountInterface(() -> getSelectNumber());

        // Each RowsBean goes to the two-column binder when its spanCount is 2 and to the
        // three-column binder otherwise. setDisplayColumnCount writes spanCount onto every row, so
        // the binder choice follows the current grid mode.
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class)
                .to(viewBinder, threeGoodsBeanViewBinder)
                .withLinker((position, bean) -> bean.getSpanCount() == 2 ? 0 : 1);

        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        gridStockItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);

        // Scoped to the activity, so sibling fragments in the same activity share one
        // StockSteamViewModel and see the same app and account data.
        stockSteamViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(StockSteamViewModel.class);
        stockSteamViewModel.getStockSteamData().observe(this, new Observer<StockSteamViewModel.StockSteamData>() {
            @Override
            public void onChanged(StockSteamViewModel.StockSteamData data) {
                // Must be computed before the setters below overwrite the request. It is true when
                // the app id, steam id or the bot id for this pageType differs from what the
                // request holds.
                boolean isChange = mSteamGoodsRequest.getApp_id() != data.getAppId() ||
                        !Objects.equals(mSteamGoodsRequest.getSteam_uid(), data.getSteamId()) ||
                        !Objects.equals(mSteamGoodsRequest.getBot_steam_uid(), data.getSteamBotId(pageType));
                mSteamGoodsRequest.setBot_steam_uid(data.getSteamBotId(pageType));
                // Resets filters, sort and paging only when the app id actually changed.
                setSearchAppId(data.getAppId());
                setSteamId(data.getSteamId());
                // Reloads only when the request is complete (isLegal), something changed and
                // isLoad() is true. A resumed fragment fetches now; otherwise resetLazyLoad is
                // called instead of fetching.
                if (isLegal() && isChange && isLoad()) {
                    if (isResumed()) {
                        requestData();
                    } else {
                        resetLazyLoad();
                    }
                }
            }
        });

    }

    public int getPageType() {
        return pageType;
    }

    private boolean isLegal() {
        // Requires a non-zero app id and non-empty steam_uid and bot_steam_uid. With app_id 0 it
        // returns false whatever the uids hold.
        return mSteamGoodsRequest != null && mSteamGoodsRequest.getApp_id() != 0 && !TextUtils.isEmpty(mSteamGoodsRequest.getSteam_uid()) && !TextUtils.isEmpty(mSteamGoodsRequest.getBot_steam_uid());
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first visible load goes through the same full reload as requestData.
        requestData();
    }

    @Override
    protected void requestData() {
        // Full reload: refreshState true shows the loading layout, is_fresh is set to 1, paging
        // restarts at 1, then the fetch runs.
        super.requestData();
        refreshState = true;
        setRefresh();
        updateResetData();
        updateData();
    }

    private void initView() {
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Rows take one cell. NoMoreData and DataEmpty1 take all spanCount cells so they span the
        // whole grid width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return items.get(i) instanceof SteamGoodsResult.RowsBean ? 1 : spanCount;
            }
        });
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.addItemDecoration(gridStockItemDecoration);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // refreshState false keeps the loading layout hidden and lets only the refresh header
        // show. is_fresh 1 and page 1 make this a fresh first page.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshState = false;
            mSteamGoodsRequest.setIs_fresh(1);
            updateResetData();
            updateData();
        });
        // Increments before fetching. Because updateData then sees pageIndex above 1, the response
        // appends to items instead of clearing them.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            mSteamGoodsRequest.setPage_no(pageIndex);
            updateData();
        });
        titleViewBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including programmatic setText from keyword events and the clear
                // button, starts a new page-1 search with the trimmed text as market_name. An
                // earlier request still in flight is disposed inside updateData.
                searchKey = s.toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    titleViewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    titleViewBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
                updateResetData();
                mSteamGoodsRequest.setMarket_name(searchKey);
                refreshState = true;
                updateData();
            }
        });
        viewBinding.tvAllCheck.setOnClickListener(onClickListener);
        viewBinding.tvNumber.setOnClickListener(onClickListener);
        viewBinding.tvCancle.setOnClickListener(onClickListener);
        viewBinding.tvSell.setOnClickListener(onClickListener);
        titleViewBinding.mallSearchEdt.setOnClickListener(onClickListener);
        titleViewBinding.clearSearchView.setOnClickListener(onClickListener);
        titleViewBinding.mallScreenIv.setOnClickListener(onClickListener);
        titleViewBinding.steamPriceTv.setOnClickListener(onClickListener);
        titleViewBinding.scanView.setOnClickListener(onClickListener);
        titleViewBinding.mallSwitch.setOnClickListener(onClickListener);
        titleViewBinding.displayModelView.setOnClickListener(onClickListener);

        titleViewBinding.getRoot().setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(final KeywordItem searchItemData) {
        // Handles only keywords sent for SELL_SEC_SALE. searchType is stored before setText
        // because setText fires afterTextChanged, then updateData, and searchTrack reads
        // searchType in the response.
        if (searchItemData.type == PageType.SELL_SEC_SALE) {
            searchType = searchItemData.searchType;
            titleViewBinding.mallSearchEdt.setText(searchItemData.keyword);
            getCallBack().updateSearch(searchItemData.keyword);
        }
    }

    public void setRefresh() {
        if (mSteamGoodsRequest != null) {
            // is_fresh stays 1 until a successful list response sets it back to 0.
            mSteamGoodsRequest.setIs_fresh(1);
        }
    }

    public void updateResetData() {
        if (mSteamGoodsRequest != null) {
            // Both pageIndex and page_no restart at 1 so they stay in step.
            pageIndex = 1;
            mSteamGoodsRequest.setPage_no(1);
        }
    }

    public void setSearchAppId(int appId) {
        if (mSteamGoodsRequest != null) {
            // When the id is unchanged nothing happens. On a change, the stored filter map is
            // removed for the old id before it is overwritten. Then expanded display, isPage 1,
            // page 1, no tags, price range 0 to 0 and an empty name are restored.
            if (appId != mSteamGoodsRequest.getApp_id()) {
                ClassifySelectActivity1.removeMapData(pageType, mSteamGoodsRequest.getApp_id());
                mSteamGoodsRequest.setApp_id(appId);
                displayModel = 1;
                mSteamGoodsRequest.isPage = 1;
                mSteamGoodsRequest.setPage_no(1);
                mSteamGoodsRequest.setTags(null);
                mSteamGoodsRequest.setMin_price(0);
                mSteamGoodsRequest.setMax_price(0);
                mSteamGoodsRequest.setMarket_name("");
                updateResetData();

                // Re-applies the parent's first sort item without fetching, because the view model
                // observer decides whether to request.
                if (CommonUtil.unEmpty(getCallBack().getSelectItems())) {
                    resetMenuSelect(getCallBack().getSelectItems().get(0), false);
                    getCallBack().initSort(0);
                }
                getCallBack().resetUI();
            }
        }
    }

    public void setSteamId(String id) {
        if (mSteamGoodsRequest != null) {
            mSteamGoodsRequest.setSteam_uid(id);
        }
    }

    private void searchTrack(boolean flag) {
        // Reports nothing while market_name is empty. searchType 1 is labelled history and
        // anything else manual. It is reset to 0 after each report, so only the first report after
        // a history pick carries the history label.
        if (TextUtils.isEmpty(mSteamGoodsRequest.getMarket_name())) {
            return;
        }
        String searchSource = "手动输入";
        if (searchType == 0) {
            searchSource = "手动输入";
        } else if (searchType == 1) {
            searchSource = "历史搜索";
        }
        YG.searchTrack(getContext(), mSteamGoodsRequest.getMarket_name(), flag, searchSource, getPageTitle());
        searchType = 0;
    }

    /**
     * 设置列数
     */
    private void setDisplayColumnCount(int columnCount) {
        // Only RowsBean entries get the column count. The adapter linker reads it to choose the
        // two- or three-column binder.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    ((SteamGoodsResult.RowsBean) items.get(i)).setSpanCount(columnCount);
                }
            }
        }
    }

    /**
     * 合并列表显示
     */
    private List<SteamGoodsResult.RowsBean> mergeList(List<SteamGoodsResult.RowsBean> list) {
        // displayModel 1 means expanded, and the list is returned as is. Otherwise rows are
        // grouped by DealMerger, for example A(sale 1), A(sale 1), B becomes [A carrying one
        // merged row, B].
        if (displayModel != 1) {
            List<SteamGoodsResult.RowsBean> datas = new ArrayList<>();
            if (CommonUtil.unEmpty(list)) {
                for (SteamGoodsResult.RowsBean rowsBean : list) {
                    DealMerger(datas, rowsBean);
                }
            }
            // Sort 1 orders merged heads by ascending purchase price and sort 2 by descending.
            // Collections.sort is stable, so equal prices keep their merge order. Other sorts keep
            // first-appearance order from the server.
            if (mSteamGoodsRequest.getSort() == 1 || mSteamGoodsRequest.getSort() == 2) {
                Collections.sort(datas, new Comparator<SteamGoodsResult.RowsBean>() {
                    @Override
                    public int compare(SteamGoodsResult.RowsBean bean1, SteamGoodsResult.RowsBean bean2) {
                        if (mSteamGoodsRequest.getSort() == 1){
                            if (bean1.getPurchasePrice() != bean2.getPurchasePrice()){
                                return bean1.getPurchasePrice() < bean2.getPurchasePrice() ? -1 : 1;
                            }
                        }else if (mSteamGoodsRequest.getSort() == 2){
                            if (bean1.getPurchasePrice() != bean2.getPurchasePrice()){
                                return bean1.getPurchasePrice() > bean2.getPurchasePrice() ? -1 : 1;
                            }
                        }else {
                            return 1;
                        }
                        return 0;
                    }
                });
            }
            return datas;
        }
        return list;
    }

    /**
     * Finds the first head in datas with the same market_hash_name and the same is_sale value and
     * attaches the item to it; otherwise the item becomes a new head. datas is new on each
     * mergeList call, so equal items on different pages stay separate rows.
     */
    private void DealMerger(List<SteamGoodsResult.RowsBean> datas, SteamGoodsResult.RowsBean itemBean) {
        SteamGoodsResult.RowsBean lastRowsBean = null;
        for (SteamGoodsResult.RowsBean rowsBean : datas) {
            if (TextUtils.equals(itemBean.getMarket_hash_name(), rowsBean.getMarket_hash_name())
                    && itemBean.getIs_sale() == rowsBean.getIs_sale()) {
                lastRowsBean = rowsBean;
                break;
            }
        }
        if (null != lastRowsBean) {
            lastRowsBean.addMergeRowsBean(itemBean);
        } else {
            datas.add(itemBean);
        }
    }

    private void updateData() {
        // Re-enables both gestures, because an earlier failed response may have disabled
        // load-more.
        if (viewBinding.smartRefreshLayout != null) {
            viewBinding.smartRefreshLayout.setEnableRefresh(true);
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        }
        if (productApi == null) {
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        }
        int mAppId = mSteamGoodsRequest.getApp_id();
        // An empty bot uid falls back to the logged-in user's stored steam uid before the request
        // is sent.
        if (TextUtils.isEmpty(mSteamGoodsRequest.getBot_steam_uid())) {
            mSteamGoodsRequest.setBot_steam_uid(UserInfoManager.getInstance().getSteamUid());
        }
        steamBotId = mSteamGoodsRequest.getBot_steam_uid();

        // When the app differs from the previous request, that app's stored filter map and the
        // request tags are dropped. The filter icon then returns to its unselected look.
        if (currentAppId > 0 && currentAppId != mAppId) {
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);
            mSteamGoodsRequest.setTags(null);
            if (isAdded()) {
                titleViewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
        }
        currentAppId = mSteamGoodsRequest.getApp_id();
        if (mSteamGoodsRequest == null) {
            mSteamGoodsRequest = new SteamGoodsRequest();
        }
        // Page number set by the caller through the request (refresh, load more, filters) becomes
        // the page that the response callbacks compare against.
        pageIndex = mSteamGoodsRequest.getPage_no();
        if (refreshState && mSteamGoodsRequest.getPage_no() == 1) {
            showLoadingLayout();
        }
        // A first page discards the old selection before new data arrives. getActivity is checked
        // because updateBottom calls requireActivity, which throws when the fragment is detached.
        if (mSteamGoodsRequest.getPage_no() == 1) {
            resectSelect();
            if (getActivity() != null) {
                updateBottom();
            }
        }
        if (mSteamGoodsRequest != null) {
            cancelSearchProducts();
            final AppObserver2<BaseResult<SteamGoodsResult>> observer = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // Keeps the disposable so cancelSearchProducts can abort this request when the
                    // next one starts or on destroy.
                    subscribeProduct = d;
                }

                @Override
                protected void onException(String message) {
                    super.onException(message);
                    showNetworkExceptionLayout();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // HTTP 429 errors get the dedicated rate-limit message; any other error passes
                    // null to the exception layout.
                    showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? SecondSaleFragment.this.getContext().getString(R.string.networkError429) :null);
                }

                @Override
                public void onResponse(BaseResult<SteamGoodsResult> steamGoodsResultBaseResult) {
                    showContentLayout();
                    if (isStockSuccess(steamGoodsResultBaseResult)) {
                        // is_fresh returns to 0 after success, so only explicit refreshes ask for
                        // fresh data.
                        mSteamGoodsRequest.setIs_fresh(0);
                        if (pageIndex == 1) {
                            if (items != null) {
                                items.clear();
                            } else {
                                items = new Items();
                            }
                        }
                        List<SteamGoodsResult.RowsBean> rowsBeans = mergeList(steamGoodsResultBaseResult.getData().getRows());
                        // The merged or raw rows go to CommonUtil.dealData together with an
                        // empty-state text and hasMore. The text is the no-items message when
                        // there is no search, otherwise the empty-search message.
                        CommonUtil.dealData(items, rowsBeans, TextUtils.isEmpty(mSteamGoodsRequest.getMarket_name()) ? "暂无可秒售饰品" : "搜索结果为空", viewBinding.smartRefreshLayout, steamGoodsResultBaseResult.getData().hasMore());
                        if (CommonUtil.unEmpty(steamGoodsResultBaseResult.getData().getRows())) {
                            searchTrack(true);
                        } else {
                            searchTrack(false);
                        }
                        if (steamGoodsResultBaseResult.getData().getRows() == null || (steamGoodsResultBaseResult.getData().getRows().size() == 0 && pageIndex == 1)) {
                            if (!TextUtils.isEmpty(mSteamGoodsRequest.getMarket_name())) {
                                searchTrack(false);
                            }
                        } else {
                            searchTrack(true);
                        }
                        // Re-applies the current column count to all rows, including the new ones,
                        // so the linker binds them in the current grid mode.
                        setDisplayColumnCount(spanCount);
                        if (showMergeToast) {
                            showMergeToast = false;
                            ToastHelper.showToast(getContext(), "已合并显示相同饰品");
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-success result the whole list becomes a single placeholder and
                        // load-more is turned off until the next updateData.
                        if (items != null) {
                            items.clear();
                        }
                        items.add(new DataEmpty1("暂无可秒售饰品"));
                        if (viewBinding.smartRefreshLayout != null) {
                            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                }
            };
            cancelSearchProducts();

            // Before every request the merge preference under "STOCK_SECOND_KEY" decides
            // displayModel: merge on gives 0, off gives 1. The same value is sent as isPage and
            // drives mergeList on the response.
            displayModel = !UserInfoManager.getInstance().getStockMerge("STOCK_SECOND_KEY") ? 1 : 0;
            mSteamGoodsRequest.isPage = displayModel;
            // The stored column preference maps to 2 or 3. spanCount has only those two values, so
            // one clickMallSwitch toggle always brings it into line.
            int spanCountNum = UserInfoManager.getInstance().getStockIsTwo("STOCK_SECOND_KEY") ? 2 : 3;
            if (spanCount != spanCountNum) {
                clickMallSwitch();
            }

            // Runs on the io scheduler and delivers on the main thread. doFinally ends the refresh
            // header for page 1 or the load-more footer otherwise, and runs after both success and
            // error.
            productApi.getSteamGoods(mSteamGoodsRequest)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        if (pageIndex == 1) {
                            if (viewBinding.smartRefreshLayout != null) {
                                viewBinding.smartRefreshLayout.finishRefresh();
                            }
                        } else {
                            if (viewBinding.smartRefreshLayout != null) {
                                viewBinding.smartRefreshLayout.finishLoadMore();
                            }
                        }
                        if (refreshState) {
                            refreshState = false;
                        }
                    })
                    .subscribe(observer);
        }
    }

    public boolean isStockSuccess(BaseResult baseResult) {
        // Delegates to BaseResult.isStockSuccess, the success check used for this list response.
        return baseResult.isStockSuccess();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStock(RefreshStockEvent event) {
        // Any RefreshStockEvent empties the list down to the placeholder without fetching.
        resetData();
    }

    public void resetData() {
        // Zeroing currentAppId means the next updateData will not clear tags or filter maps as an
        // app change.
        currentAppId = 0;
        if (items != null) {
            items.clear();
        } else {
            items = new Items();
        }
        items.add(new DataEmpty1("暂无可秒售饰品"));
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    private void checkAgreement(LeaseAgreementDialog.OnAgreementSelect listener) {
        // The sell flow continues only through the listener passed here, which builds and shows
        // the confirmation dialog.
        new TradeAgreementHelper(getContext(), 9, getChildFragmentManager(), listener).checkAgreement(currentAppId);
    }

    private void showSellInfoDialog(SellInfo info) {
        // Only the confirm button does anything extra, calling igbSell; cancel keeps
        // DialogButton's default behaviour.
        TemplateDialog7 dialog = TemplateDialog7.create(1, info);
        DialogButton leftButtonItem = new DialogButton("取消");
        DialogButton rightButtonItem = new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment fragment, View v) {
                super.onClick(fragment, v);
                igbSell();
            }
        };

        dialog.setTitleText("秒售确认");
        dialog.setLeftButtonItem(leftButtonItem);
        dialog.setRightButtonItem(rightButtonItem);

        dialog.show(getChildFragmentManager());
    }

    public void igbSell() {
        // The progress dialog is dismissed in doFinally, so it closes after success, server
        // failure or a network error alike. On success with data, the order detail opens for the
        // returned order id; otherwise the server message is toasted.
        ProgressDialogHelper.show(getContext(), "订单创建中，请稍后..");
        AppObserver2<BaseResult<IgbSellResult>> observer = new AppObserver2<BaseResult<IgbSellResult>>(this) {
            @Override
            public void onResponse(BaseResult<IgbSellResult> sellResultBaseResult) {
                if (sellResultBaseResult.isSuccess()) {
                    if (sellResultBaseResult.getData() != null) {
                        IgbSellResult igbSellResult = sellResultBaseResult.getData();
                        CommonUtil.goBuyerOrSellerOrderDetail(getActivity(), 2, igbSellResult.getOrder_id());
                    }
                } else {
                    ToastHelper.showToast(getContext(), sellResultBaseResult.getMessage());
                }
            }
        };
        productApi.igbSell(getIgbSellParameters())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(observer);
    }

    public IgbSellRequestBean getIgbSellParameters() {
        // Sends one ProductItem per selected head row and per selected merged row, in list order,
        // each with steam_pid and reference_price. The bot uid is used as the stock uid.
        // getSelectDatas is rebuilt on each access, so the selection must not change during the
        // loop.
        IgbSellRequestBean bean = new IgbSellRequestBean();
        bean.setApp_id(mSteamGoodsRequest.getApp_id());
        bean.setStock_steam_uid(mSteamGoodsRequest.getBot_steam_uid());
        ArrayList<IgbSellRequestBean.ProductItem> productItems = new ArrayList();
        for (int i = 0; i < getSelectDatas().size(); i++) {
            IgbSellRequestBean.ProductItem item = new IgbSellRequestBean.ProductItem();
            item.setSteam_pid(getSelectDatas().get(i).getSteam_pid());
            item.setPrice(getSelectDatas().get(i).getReference_price());
            productItems.add(item);
        }
        bean.setProducts(productItems);
        return bean;
    }

    // 全选
    public void setAllSelect() {
        // Starts from an empty selection so the running count begins at 0.
        resectSelect();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                    // Calls StockCountHelper.calculateAppendCount for each row with the running
                    // selected count and a limit of 1000, and stops at the first row where it
                    // returns zero or less.
                    if (StockCountHelper.calculateAppendCount(rowsBean, getSelectNumber(), 1000) <= 0) {
                        break;
                    }
                }
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void resectSelect() {
        // Clears each row's own flag and its list of selected merged rows. The merged rows stay
        // attached to their head.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    SteamGoodsResult.RowsBean lseList = (SteamGoodsResult.RowsBean) items.get(i);
                    lseList.setSelected(false);
                    lseList.getSelectMergeRowsBeanList().clear();
                }
            }
        }

        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    // 计算总数量
    public int getAllNumber() {
        // Counts each row plus its merged rows, so a head with 2 merged rows counts 3.
        // Placeholders are not counted.
        int sum = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    SteamGoodsResult.RowsBean goodsBean = (SteamGoodsResult.RowsBean) items.get(i);
                    sum = sum + 1;
                    sum += goodsBean.getMergeRowsBeanSize();
                }
            }
        }
        return sum;
    }

    // 计算选中饰品的总价
    public BigDecimal getSelectMoney() {
        // Sums only selected heads and their selected merged rows, building each BigDecimal from
        // the price's string form. For example 1.5 plus a merged 2.25 gives 3.75.
        BigDecimal sum = new BigDecimal("0");
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                    if (rowsBean.isSelected()) {
                        sum = sum.add(new BigDecimal(rowsBean.getReference_price() + ""));
                        if (rowsBean.getSelectMergeRowsBeanSize() > 0) {
                            for (SteamGoodsResult.RowsBean bean : rowsBean.getSelectMergeRowsBeanList()) {
                                sum = sum.add(new BigDecimal(bean.getReference_price() + ""));
                            }
                        }
                    }
                }
            }
        }
        return sum;
    }

    // 计算选中的数量
    public int getSelectNumber() {
        // A selected head counts 1 plus its selected merged rows. Selected merged rows under an
        // unselected head are not counted.
        int sum = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                    if (rowsBean.isSelected()) {
                        sum = sum + 1;
                        sum += rowsBean.getSelectMergeRowsBeanSize();
                    }
                }
            }
        }
        return sum;
    }

    public ArrayList<SteamGoodsResult.RowsBean> getSelectDatas() {
        // Returns each selected head followed by its selected merged rows, the same set that
        // getSelectNumber counts.
        ArrayList<SteamGoodsResult.RowsBean> datas = new ArrayList();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    if (((SteamGoodsResult.RowsBean) items.get(i)).isSelected()) {
                        SteamGoodsResult.RowsBean leaseListSearch = (SteamGoodsResult.RowsBean) items.get(i);
                        datas.add(leaseListSearch);
                        if (leaseListSearch.getSelectMergeRowsBeanSize() > 0) {
                            datas.addAll(leaseListSearch.getSelectMergeRowsBeanList());
                        }
                    }
                }
            }
        }
        return datas;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.tvAllCheck) {
                // tvAllCheck and tvNumber behave alike: if everything is selected the selection is
                // cleared, otherwise select-all runs. An empty list gives 0 == 0, so it clears.
                if (getAllNumber() == getSelectNumber()) {
                    resectSelect();
                } else {
                    setAllSelect();
                    YG.btnClickTrack(getContext(), getPageTitle(), "全选");
                }
                updateBottom();
            } else if (v == viewBinding.tvNumber) {
                if (getAllNumber() == getSelectNumber()) {
                    resectSelect();
                } else {
                    setAllSelect();
                    YG.btnClickTrack(getContext(), getPageTitle(), "全选");
                }
                updateBottom();
            } else if (v == viewBinding.tvCancle) {
                resectSelect();
                updateBottom();
            } else if (v == viewBinding.tvSell) {
                // With nothing selected, only a toast is shown. Otherwise the dialog is built
                // after the agreement check from the count, the formatted sum, a fee of "0" and
                // the vip flag of the first item when it is a row.
                if (getSelectNumber() == 0) {
                    ToastHelper.showToast(getContext(), "请选择要出售的商品!");
                } else {
                    LeaseAgreementDialog.OnAgreementSelect onAgreementSelect = () -> {
                        SellInfo sellInfo = new SellInfo();
                        sellInfo.count = getSelectNumber();
                        sellInfo.income = MoneyFormatUtils.formatAmount(getSelectMoney().toString());
                        sellInfo.fee = "0";
                        if (CommonUtil.unEmpty(items) && items.get(0) instanceof SteamGoodsResult.RowsBean)
                            sellInfo.vip = ((SteamGoodsResult.RowsBean) items.get(0)).getIs_vip();
                        showSellInfoDialog(sellInfo);
                    };
                    checkAgreement(onAgreementSelect);
                }
            } else if (v == titleViewBinding.mallSearchEdt) {
                clickSearch();
            } else if (v == titleViewBinding.clearSearchView) {
                // Clearing the text fires afterTextChanged, which reloads page 1 with an empty
                // market_name.
                titleViewBinding.mallSearchEdt.setText("");
            } else if (v == titleViewBinding.mallScreenIv) {
                clickMallScreenIv();
            } else if (v == titleViewBinding.steamPriceTv) {
                // 不做处理
            } else if (v == titleViewBinding.scanView) {
                // Logged-out users go to login. Otherwise the scanner opens only after camera
                // permission is granted.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    Consumer<Permission> consumer1 = new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                                startActivity(intent);
                            } else {
                                ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                            }
                        }
                    };

                    PermissionHelper permissionHelper = new PermissionHelper(getActivity());
                    permissionHelper.requestCameraPermission(consumer1);
                }
            } else if (v == titleViewBinding.mallSwitch) {
                clickMallSwitch();
            } else if (v == titleViewBinding.displayModelView) {
                clickMerge();
            }
            // Every click is also passed to ASMProbeHelp, and any Throwable from it is ignored so
            // click handling finishes.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };


    @Override
    public void updateBottom() {
        // With a selection the bottom bar shows, and the ad popup and the MainActivity tab bar are
        // hidden; with none this is reversed. The all-check is selected whenever the counts match,
        // including 0 of 0. The counter reads like (3/10), with the selected number coloured.
        if (getSelectNumber() > 0) {
            viewBinding.linearBottom.setVisibility(View.VISIBLE);
            AdPopup.dismissPopup(getContext());
            FragmentActivity fragmentActivity = requireActivity();
            if (fragmentActivity instanceof MainActivity) {
                ((MainActivity) fragmentActivity).showOrHideTabBar(false, getPageType());
            }
        } else {
            viewBinding.linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
            FragmentActivity fragmentActivity = requireActivity();
            if (fragmentActivity instanceof MainActivity) {
                ((MainActivity) fragmentActivity).showOrHideTabBar(true, getPageType());
            }
        }
        if (getSelectNumber() == getAllNumber()) {
            viewBinding.tvAllCheck.setSelected(true);
        } else {
            viewBinding.tvAllCheck.setSelected(false);
        }
        String spStr = "(<font color='#27AAFF'>" + getSelectNumber() + "</font>/" + getAllNumber() + ")";
        viewBinding.tvNumber.setText(Html.fromHtml(spStr));
    }

    public void cancelSearchProducts() {
        // Does nothing when no request has started or the last one is already disposed.
        if (subscribeProduct == null || subscribeProduct.isDisposed()) {
            return;
        }
        subscribeProduct.dispose();
    }

    public void unCheckData() {
        // Only hides the bar and restores the popup; the item selection itself is left as is.
        if (viewBinding.linearBottom != null) {
            viewBinding.linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the pending list request, unregisters from EventBus and closes any open
        // progress dialog.
        cancelSearchProducts();
        EventBus.getDefault().unregister(this);
        ProgressDialogHelper.dismiss();
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Ignores filter results sent for other page types. Then it sets the filter icon and the
        // parent screen state from isHasSelect.
        if (filterParam.pageType == pageType) {
            if (filterParam.isHasSelect) {
                titleViewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                titleViewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            getCallBack().updateMallScreen(filterParam.isHasSelect);
            pageIndex = 1;
            // A sort found in the tags that matches a parent menu item is applied without
            // fetching. A missing or unmatched sort resets both the parent menu and the request to
            // 0.
            int sort = SortUtils.getFilterParamSort(filterParam.tags);
            if (sort > 0) {
                int selectItemIndex = SortUtils.findSelectItem(getCallBack().getSelectItems(), sort);
                if (selectItemIndex >= 0) {
                    resetMenuSelect(getCallBack().getSelectItems().get(selectItemIndex), false);
                } else {
                    getCallBack().initSort(0);
                    mSteamGoodsRequest.setSort(0);
                }
            } else {
                getCallBack().initSort(0);
                mSteamGoodsRequest.setSort(0);
            }
            // Restarts at page 1 with the new tags and price range, then fetches once.
            if (mSteamGoodsRequest != null) {
                mSteamGoodsRequest.setPage_no(1);
                mSteamGoodsRequest.setTags(filterParam.tags);
                mSteamGoodsRequest.setMin_price(filterParam.minPrice);
                mSteamGoodsRequest.setMax_price(filterParam.maxPrice);
                updateData();
            }
        }
    }

    public void clickMallScreenIv() {
        // The filter screen gets the page type, app id, the "sort" field and the current sort
        // value derived from tags and sort; its result returns through the FilterParam event.
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", currentAppId);
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        intent.putExtra("CLASSIFY_FIELD", "sort");
        intent.putExtra("CLASSIFY_FIELD_VALUE", "" + SortUtils.getSort(mSteamGoodsRequest.getTags(), mSteamGoodsRequest.getSort()));
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    public void clickSearch() {
        // The chosen keyword comes back through the KeywordItem event handled by onKeywordSearch.
        Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
        intent.putExtra("PAGE_TYPE", PageType.SELL_SEC_SALE);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    public void clickMallSwitch() {
        // Toggles between 2 and 3 columns, swaps the icon and updates every row's spanCount. A new
        // GridLayoutManager is then installed with a matching span lookup and the list rebinds.
        if (spanCount == 2) {
            spanCount = 3;
            titleViewBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridThreeIcon));
            setDisplayColumnCount(spanCount);
        } else if (spanCount == 3) {
            spanCount = 2;
            titleViewBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridIcon));
            setDisplayColumnCount(spanCount);
        }
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof SteamGoodsResult.RowsBean ? 1 : spanCount;
            }
        });
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 展开/收起
     */
    public boolean clickMerge() {
        // From expanded mode, merging is refused with a toast when the current sort item's value
        // is 3 or 4, and the method returns false. Otherwise the mode flips and the icon shows the
        // mode just chosen. autoRefresh then fires the refresh listener, which reloads page 1.
        if (displayModel == 1) {
            if (null != currentItem &&
                    (currentItem.getValue() == 3 || currentItem.getValue() == 4)) {
                ToastHelper.showToast(getContext(), "磨损排序时不支持合并显示");
                return false;
            }
            displayModel = 0;
            showMergeToast = true;
        } else {
            displayModel = 1;
            showMergeToast = false;
        }
        if (displayModel == 1) {
            //展开
            titleViewBinding.displayModelView.setImageResource(AppThemeUtils.getAttrId(titleViewBinding.displayModelView.getContext(), R.attr.displayMerge));
        } else {
            // 合并
            titleViewBinding.displayModelView.setImageResource(AppThemeUtils.getAttrId(titleViewBinding.displayModelView.getContext(), R.attr.displayExpand));
        }

        refreshState = false;
        mSteamGoodsRequest.setIs_fresh(1);
        mSteamGoodsRequest.setPage_no(pageIndex = 1);
        viewBinding.smartRefreshLayout.autoRefresh();
        return true;
    }

    private void viewProductDetailsTrack(int productId) {
        // On success, the product info rows are passed to YG.viewProductDetailsByProdcutTrack;
        // failures are not reported.
        AppObserver2<BaseResult<ObtarenProductInfo>> observer = new AppObserver2<BaseResult<ObtarenProductInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> obtarenProductInfoBaseResult) {
                if (obtarenProductInfoBaseResult.isSuccess()) {
                    YG.viewProductDetailsByProdcutTrack(getContext(), obtarenProductInfoBaseResult.getData().rows, "饰品详情页", "秒售");
                }
            }
        };

        YG.getProductList(observer, "" + productId);
    }

    @Override
    public void onItemClicked(int position) {
        // Builds the detail list from RowsBean entries only, skipping placeholders, and sends it
        // as JSON with the clicked position. The clicked row's product id is then passed to
        // viewProductDetailsTrack.
        List<WebBrowserBean> webBrowserBeans = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                WebBrowserBean bean = new WebBrowserBean();
                SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                bean.app_id = rowsBean.getApp_id();
                bean.product_id = rowsBean.getProduct_id();
                bean.url = rowsBean.getProduct_detail_url();
                webBrowserBeans.add(bean);
            }
        }
        Intent intent = new Intent(getActivity(), InventoryDecorationScrollActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailUrls", new Gson().toJson(webBrowserBeans));
        startActivity(intent);

        if (items.get(position) != null) {
            viewProductDetailsTrack(((SteamGoodsResult.RowsBean) items.get(position)).getProduct_id());
        }
    }

    private StockParentFragmentCallBack getCallBack() {
        StockParentFragmentCallBack callBack;
        // Returns the parent when it implements the callback, otherwise a new
        // StockParentFragmentCallBackEmpty, so callers can invoke it without checking the parent
        // type.
        if (getParentFragment() instanceof StockParentFragmentCallBack) {
            callBack = (StockParentFragmentCallBack) getParentFragment();
        } else {
            callBack = new StockParentFragmentCallBack.StockParentFragmentCallBackEmpty();
        }
        return callBack;
    }

    @Override
    public String getPageTitle() {
        // Passed as the page name in the tracking calls above.
        return "秒售";
    }

}
