/*
 * Shows the user's Steam inventory as a paged grid of two or three columns, lets the user select
 * items, and sends the selected items to the sale, lease, pre-lease, pre-sale or private-pricing
 * screens. The request parameters (app id, bot uid, page, sort, tags, price range, search text,
 * merge mode) live in a SteamStockViewModel. This fragment observes that model's LiveData to drive
 * the list, the refresh layout and the header icons. An activity-scoped StockSteamViewModel
 * supplies the game and account to show. Selection is held by a SteamStockSelectHelper built over
 * the same Items list the adapter draws, and each selection change ends in updateBottom. Filter,
 * sort and keyword changes come through a SchemeSortStrategyImpl subclass and EventBus events;
 * each one resets paging before loading.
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
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentSteamStockBinding;
import cn.fenreria.databinding.ItemSteamStockThreeBinding;
import cn.fenreria.databinding.ItemSteamStockTwoBinding;
import cn.fenreria.databinding.LayoutStockHeaderBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.ListViewLoading;
import cn.fenreria.entity.ProductFrozenState;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.FilterSchemeInfo;
import cn.fenreria.entity.result.SchemeGetParam;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.entity.result.ShopStateResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult;
import cn.fenreria.event.AnswerQuestionEvent;
import cn.fenreria.event.RefreshStockEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.OnSelectListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.FilterSchemeInfoViewBinder;
import cn.fenreria.provider.ListViewLoadingViewBinder;
import cn.fenreria.provider.SteamHangHeaderBeanViewBinder;
import cn.fenreria.provider.SteamStockThreeViewBinder;
import cn.fenreria.provider.SteamStockTwoViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SchemeSortStrategy;
import cn.fenreria.ui.common.SchemeSortStrategyImpl;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.AdPopup;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.FeeServiceChargeDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.ui.market.test.TestTradeIndexActivity;
import cn.fenreria.ui.personal.deal.ShopActivity;
import cn.fenreria.ui.personal.other.trade.SceneAlipayActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration2;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SortUtils;
import cn.fenreria.util.TimeAndCountUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.sale.SteamStockViewModel;
import cn.fenreria.vm.sale.StockSteamViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.rallerel.island.frame.LayoutState;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements updateBottom and onItemClicked for its row binders, passing itself twice to each
 * binder, so row clicks and bottom-bar updates come back here.
 */
public class SteamStockFragment extends SmartFragment implements OnBottomUpdateListener, OnRecyclerItemClickListener {
    /**
     * Sort menu entries, built once from SortUtils and handed to the sort strategy each time it is
     * initialised again.
     */
    private List<SelectDropdownMenuDialog.SelectItem> menuList;
    /**
     * Latest shop state from getUserShopState; the shop-management dialog button reads the shop id
     * from it.
     */
    private ShopStateResult shopStateResult;
    private AppViewModel appViewModel;
    private WalletApi walletApi;
    /**
     * Obtained from the host activity's ViewModelProvider, so it is the instance every caller in
     * that activity gets; the game, steam id and bot id are read from here.
     */
    private StockSteamViewModel stockSteamViewModel;
    private SteamStockViewModel steamStockViewModel;
    private LayoutStockHeaderBinding headViewBinding;
    private FragmentSteamStockBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private GridLayoutManager gridLayoutManager;
    private SteamStockTwoViewBinder viewBinder;
    /**
     * Package-private, and assigned inside the adapter registration in initData, where it becomes
     * the second (three-column) binder for rows.
     */
    SteamStockThreeViewBinder steamStockThreeGoodsBeanViewBinder;
    /**
     * Local copy of the page number; each write is followed by setPage_no, and updateData reads
     * the value back from the view model, so the two stay equal.
     */
    private int pageIndex = 1;
    /**
     * Column count, always 2 or 3; the linker and the span-size lookup read it on every bind, so a
     * change only reaches existing rows after a notify.
     */
    private int spanCount = 2;
    /**
     * Public mirror of the bot uid used by the latest request, written in updateData.
     */
    public String steamBotId = "";
    private SchemeSortStrategy sortStrategy;
    /**
     * Remembers the app id whose scheme list was last requested, so setSearchAppId fetches again
     * only when the id changes.
     */
    private final SchemeGetParam schemeGetParam = new SchemeGetParam(3, 0);
    /**
     * The same Items instance held by steamStockViewModel.itemsLiveData; the adapter, the select
     * helper, getAllNumber and resetData all work on this one list.
     */
    private Items items;
    private String searchKey;
    /**
     * Latest non-null result from goodsLiveData; clickUpDeal reads its answerQuestion flag.
     */
    private SteamGoodsResult steamGoodsResult;
    private SteamStockSelectStrategy selectStrategy;
    private FeeServiceChargeDialog dialog;
    /**
     * Scroll offset in pixels (120dp) beyond which the back-to-top button is shown.
     */
    private int showUpOffset;

    /**
     * Visibility is stored before tryRefreshData so that the refresh attempt sees the new value.
     */
    public void setFragmentVisible(boolean visible) {
        this.steamStockViewModel.setVisible(visible);
        this.steamStockViewModel.tryRefreshData(SteamStockFragment.this);
    }

    /**
     * Creates the fragment's view model and ties each of its LiveData streams to this fragment;
     * onCreateScaffoldView reads steamStockViewModel right away, so this must have run before it.
     */
    @Override
    public void initViewModel() {
        super.initViewModel();
        steamStockViewModel = getViewModel(SteamStockViewModel.class);
        // Starts as not visible; setFragmentVisible switches the flag later.
        steamStockViewModel.setVisible(false);
        // Each observer is removed before it is added again, so a second call to this method with
        // the same owner does not leave two copies of each handler running.
        steamStockViewModel.bodyLiveData.removeObservers(this);
        steamStockViewModel.bodyLiveData.observe(this, state -> {
            // A LOADING state is answered with showLoadingData; setSort, applyFilterParam,
            // resetScheme, requestData and onCreateScaffoldView all post LOADING to reach this.
            if (state == LayoutState.LOADING) {
                steamStockViewModel.showLoadingData();
            } else {
                state = LayoutState.CONTENT;
            }
        });
        steamStockViewModel.paramLiveData.removeObservers(this);
        steamStockViewModel.paramLiveData.observe(this, it -> {
            // isPage 1 shows the merge icon and any other value the expand icon; the
            // displayModelView click flips the flag.
            if (it.isPage == 1) {
                headViewBinding.displayModelView.setImageResource(AppThemeUtils.getAttrId(headViewBinding.displayModelView.getContext(), R.attr.displayMerge));
            } else
                headViewBinding.displayModelView.setImageResource(AppThemeUtils.getAttrId(headViewBinding.displayModelView.getContext(), R.attr.displayExpand));
        });
        steamStockViewModel.itemsLiveData.removeObservers(this);
        steamStockViewModel.itemsLiveData.observe(this, it -> {
            // A page-1 result replaces the whole list, so the view scrolls to the top, the
            // back-to-top button hides, and the selection plus bottom bar are reset because the
            // selected rows may be gone.
            if (steamStockViewModel.paramLiveData.getValue().getPage_no() == 1) {
                viewBinding.saleRecyclerView.scrollToPosition(0);
                setUpVisible(false);
                if (selectStrategy != null) {
                    selectStrategy.resectSelect();
                    updateBottom();
                }
            }
            // The adapter was built on the Items instance held here during initData, and this
            // observer only notifies, so the rows drawn are whatever that list holds now.
            multiTypeAdapter.notifyDataSetChanged();
        });
        steamStockViewModel.goodsLiveData.removeObservers(this);
        steamStockViewModel.goodsLiveData.observe(this, it -> {
            // The null check skips the reset emission below; clearing the value keeps LiveData
            // from replaying the same result, and so the ad dialog, to an observer that attaches
            // again.
            if (it != null) {
                steamGoodsResult = it;
                stockSteamViewModel.getStockLeaseData().showEntrust(steamGoodsResult.showEntrust());
                showAdDialog(it.feeActivityUrl, it.feeActivityVersion);
                steamStockViewModel.goodsLiveData.setValue(null);
            }
        });
        steamStockViewModel.hasMoreLiveData.removeObservers(this);
        steamStockViewModel.hasMoreLiveData.observe(this, it -> {

            // Load-more is enabled only when the list has content. false puts the footer into the
            // no-more-data state; true clears that state so paging can go on after a refresh.
            if (CommonUtil.unEmpty(steamStockViewModel.itemsLiveData.getValue())) {
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                if (!it) {
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    viewBinding.smartRefreshLayout.resetNoMoreData();
                }
            } else viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        });
        steamStockViewModel.isFinallyLiveData.removeObservers(this);
        steamStockViewModel.isFinallyLiveData.observe(this, it -> {
            // Ends both the pull-to-refresh and the load-more spinners once a request has
            // finished.
            if (it) {
                viewBinding.smartRefreshLayout.finishLoadMore();
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });

        steamStockViewModel.bottomLiveData.removeObservers(this);
        // Lets the view model ask for the bottom bar counts to be redrawn.
        steamStockViewModel.bottomLiveData.observe(this, it -> {
            updateBottom();
        });
    }

    /**
     * Builds the header and content bindings and copies the game and account from the
     * activity-scoped model into the request params. It then calls initData, initView and
     * initSchemeSortStrategy in that order; initView needs the adapter, list and span count that
     * initData sets up.
     */
    @Override
    protected void onCreateScaffoldView(View scaffold, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffold, inflater, container, savedInstanceState);
        menuList = SortUtils.createSelectItem(1, getContext());

        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);

        headViewBinding = LayoutStockHeaderBinding.inflate(inflater, container, false);
        viewBinding = FragmentSteamStockBinding.inflate(inflater, container, false);
        setTitleBar(headViewBinding);
        setContentLayout(viewBinding);
        // The scan entry is hidden here, though its click handler is still wired in
        // setViewClickListener.
        headViewBinding.scanView.setVisibility(View.GONE);
        headViewBinding.displayModelView.setVisibility(View.VISIBLE);
        stockSteamViewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(StockSteamViewModel.class);
        steamStockViewModel.setAppId(stockSteamViewModel.getStockSteamData().getAppId());
        steamStockViewModel.setSteamId(stockSteamViewModel.getStockSteamData().getSteamId());
        // The bot id is chosen by the page type of this fragment's view model.
        steamStockViewModel.setBotSteamUid(stockSteamViewModel.getStockSteamData().getSteamBotId(steamStockViewModel.getPageType()));
        steamStockViewModel.setTradeType(3);
        // Trade type 3 and isFresh 1 seed the first request, but the first updateData call
        // replaces isFresh with 0.
        steamStockViewModel.setIsFresh(1);
        // The bodyLiveData observer answers this with showLoadingData.
        steamStockViewModel.bodyLiveData.setValue(LayoutState.LOADING);
        initData();
        initView();
        initSchemeSortStrategy();
    }

    /**
     * Registers for events, builds the selection helper and the multi-type adapter over the view
     * model's list, and starts following the activity-scoped stock data.
     */
    private void initData() {
        // EventBus rejects registering the same subscriber twice, so the call is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A reference, not a copy: rows the view model puts into this list appear after a notify,
        // and resetData's clear empties the view model's list as well.
        items = steamStockViewModel.itemsLiveData.getValue();

        // The helper gets onSelectListener, so each selection change updates the bottom buttons.
        selectStrategy = new SteamStockSelectHelper(items, this.onSelectListener);

        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinder = new SteamStockTwoViewBinder(this, this, twoSelectCallBack);
        // The saved preference under "STOCK_KEY" picks the columns: true gives 2 and false gives
        // 3, and the header grid icon is set to match.
        spanCount = UserInfoManager.getInstance().getStockIsTwo("STOCK_KEY") ? 2 : 3;
        headViewBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(),
                spanCount == 2 ? R.attr.showGridIcon : R.attr.showGridThreeIcon));
        // One row class has two binders: the linker returns an index into the to(...) list, 0 for
        // the two-column viewBinder and 1 for the three-column binder, read from spanCount at bind
        // time. For example, with spanCount 3 each row is drawn by SteamStockThreeViewBinder.
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class)
                .to(viewBinder, steamStockThreeGoodsBeanViewBinder = new SteamStockThreeViewBinder(getActivity(), this, this, threeSelectCallBack))
                .withLinker((position, steamStockBean) -> spanCount == 2 ? 0 : 1);
        multiTypeAdapter.register(SteamGoodsResult.class, new SteamHangHeaderBeanViewBinder());
        // A tapped filter scheme is passed to the sort strategy, which stays null until
        // initSchemeSortStrategy runs, hence the check.
        multiTypeAdapter.register(FilterSchemeInfo.class, new FilterSchemeInfoViewBinder() {
            @Override
            public void onSelect(SchemePostParam data) {
                super.onSelect(data);
                if (sortStrategy != null) {
                    sortStrategy.applyClickScheme(data);
                }
            }
        });
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(ListViewLoading.class, new ListViewLoadingViewBinder());
        // Both row binders ask the fragment for the current selection count.
        viewBinder.setAppendCountInterface(this::getSelectNumber);
        steamStockThreeGoodsBeanViewBinder.setAppendCountInterface(this::getSelectNumber);
        // Changes with an empty bot id are ignored. Otherwise the app, steam and bot ids are
        // applied in that order before loading, so setSearchAppId can reset filters for a new game
        // before the request is sent.
        stockSteamViewModel.getStockSteamData().observe(this, new Observer<StockSteamViewModel.StockSteamData>() {
            @Override
            public void onChanged(StockSteamViewModel.StockSteamData stockSteamData) {
                if (TextUtils.isEmpty(stockSteamData.getSteamBotId())) {
                    return;
                }
                setSearchAppId(stockSteamData.getAppId());
                setSteamId(stockSteamData.getSteamId());
                setSteamBotId(stockSteamData.getSteamBotId(steamStockViewModel.getPageType()));
                updateData();
            }
        });
    }

    /**
     * Builds the strategy that owns the sort menu and filter schemes; its overrides turn each
     * sort, scheme and filter change into view model params and a reload.
     */
    private void initSchemeSortStrategy() {
        sortStrategy = new SchemeSortStrategyImpl() {
            @Override
            public void setSort(int sort) {
                // A new sort resets paging to 1 and posts LOADING, which the bodyLiveData observer
                // handles.
                steamStockViewModel.setSort(sort);
                pageIndex = 1;
                steamStockViewModel.setPage_no(pageIndex);
                steamStockViewModel.bodyLiveData.setValue(LayoutState.LOADING);
            }

            @Override
            public int getPageType() {
                return steamStockViewModel.getPageType();
            }

            @Override
            public int getAppId() {
                return steamStockViewModel.getAppId();
            }

            @Override
            public void onFilterSchemeInfo(FilterSchemeInfo data) {
                steamStockViewModel.setFilterSchemeInfo(data);
            }

            @Override
            public void resetScheme() {
                // Stored classify selections for this page type and app are dropped before the
                // tags and both price bounds are zeroed, so the filter screen and the request both
                // start from no filter.
                ClassifySelectActivity1.removeMapData(steamStockViewModel.getPageType(), steamStockViewModel.getAppId());
                pageIndex = 1;
                steamStockViewModel.setPage_no(pageIndex);
                steamStockViewModel.setIsFresh(1);
                steamStockViewModel.setTags(null);

                steamStockViewModel.setMax_price(0);
                steamStockViewModel.setMin_price(0);
                steamStockViewModel.bodyLiveData.setValue(LayoutState.LOADING);
            }

            @Override
            public Map<String, List<Integer>> getTags() {
                return steamStockViewModel.getTags();
            }

            @Override
            public void applySelectItem(SelectDropdownMenuDialog.SelectItem item) {
                super.applySelectItem(item);
                // The tracked label is the menu title prefixed with "默认-".
                YG.btnClickTrack(SteamStockFragment.this.getContext(), SteamStockFragment.this.getPageTitle(), "默认-" + item.getTitle());
            }

            @Override
            public void applyFilterParam(FilterParam filterParam) {
                // FilterParam events go to every subscriber, so only those for this page type
                // apply here. The filter icon shows selected when the param says something is
                // chosen; then page 1, tags and prices are set and LOADING is posted before the
                // base class handles the param.
                if (filterParam.pageType == steamStockViewModel.getPageType()) {
                    if (filterParam.isHasSelect) {
                        headViewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
                    } else
                        headViewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(SteamStockFragment.this.getContext(), R.attr.shaiXuanUnSelect));
                    pageIndex = 1;
                    steamStockViewModel.setPage_no(pageIndex);
                    steamStockViewModel.setTags(filterParam.tags);
                    steamStockViewModel.setMin_price(filterParam.minPrice);
                    steamStockViewModel.setMax_price(filterParam.maxPrice);
                    steamStockViewModel.bodyLiveData.setValue(LayoutState.LOADING);
                    super.applyFilterParam(filterParam);
                }
            }

            @Override
            public void strategyUpdateData() {
                // The filter icon shows unselected only when all three hold: sort is 0, no
                // classify selection other than the "sort" field exists for this page and app, and
                // the scheme id stored for this page type is 0. If any one fails, the selected
                // icon is shown; either way the list reloads.
                if (steamStockViewModel.getSort() == 0 && !ClassifySelectActivity1.hasSelectWithoutField(steamStockViewModel.getPageType(), steamStockViewModel.getAppId(), 0, "sort")
                        && appViewModel.schemeData.schemeIds.get(steamStockViewModel.getPageType()) == 0) {
                    headViewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(SteamStockFragment.this.getContext(), R.attr.shaiXuanUnSelect));
                } else headViewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
                SteamStockFragment.this.updateData();
            }
        };
        // Binds the menu to the price label in the header; setSearchAppId repeats this call to
        // reset the menu when the game changes.
        sortStrategy.init(menuList, headViewBinding.steamPriceTv, 0);
        // Gives the strategy the shared application view model, with this fragment as lifecycle
        // owner.
        sortStrategy.setAppViewModel(appViewModel, this);

    }

    /**
     * Also used by updateBottom to tell MainActivity which page is hiding or showing the tab bar.
     */
    public int getPageType() {
        return steamStockViewModel.getPageType();
    }

    /**
     * Posts LOADING, then does a full page-1 refresh.
     */
    @Override
    protected void requestData() {
        steamStockViewModel.bodyLiveData.setValue(LayoutState.LOADING);
        refreshData();
    }

    /**
     * isFresh 1 and page 1 are set before updateData, which reads the page back into pageIndex.
     */
    public void refreshData() {
        setRefresh();
        resetRequestParamPageIndex();
        updateData();
    }

    /**
     * Sets up the grid, the back-to-top button, refresh and load-more, the search box and the
     * click handlers, then pre-fills the search from the activity intent.
     */
    private void initView() {

        GridSpacingItemDecoration2 decoration = new GridSpacingItemDecoration2(ScreenUtils.dpToPx(10), true);
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows take one column and any other item spans the whole line; with spanCount 3,
                // a header fills all 3 columns and the rows after it sit three to a line.
                return items.get(position) instanceof SteamGoodsResult.RowsBean ? 1 : spanCount;
            }
        });
        viewBinding.saleRecyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.saleRecyclerView.addItemDecoration(decoration);
        viewBinding.saleRecyclerView.setAdapter(multiTypeAdapter);

        showUpOffset = ScreenUtils.dpToPx(120);
        setUpVisible(false);
        viewBinding.saleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is in pixels and is compared with showUpOffset; setUpVisible skips
                // calls that would not change anything, so running on every scroll event is
                // harmless.
                setUpVisible(recyclerView.computeVerticalScrollOffset() > showUpOffset);
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // TimeAndCountUtils decides whether a refresh is allowed now. A refused one shows a
            // "refreshing too often" toast and finishRefresh stops the spinner, since no request
            // will end it.
            boolean isCounted = TimeAndCountUtils.timeCount();
            if (!isCounted) {
                ToastHelper.showToast(getContext(), "刷新频繁，请稍后再试");
                viewBinding.smartRefreshLayout.finishRefresh();
                return;
            }
            // A manual refresh marks the request as fresh, goes back to page 1 and flags the
            // params as changed before loading.
            steamStockViewModel.setIsFresh(1);
            pageIndex = 1;
            steamStockViewModel.setPage_no(1);
            steamStockViewModel.setParamChanged(true);
            updateData();
        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is pushed to the view model before updateData, which reads it back
            // into pageIndex.
            pageIndex++;
            steamStockViewModel.setPage_no(pageIndex);
            updateData();
        });

        headViewBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text becomes the market-name filter; the clear button is visible
                // only while text is present, and paging restarts before each search.
                searchKey = s.toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    headViewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    headViewBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
                resetRequestParamPageIndex();
                steamStockViewModel.setMarketName(searchKey);
                // A non-empty "mark_name" extra means this is the first change after the pre-fill
                // at the end of initView: the extra is blanked and no request is made here, so
                // later edits load as usual.
                if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("mark_name"))) {
                    getActivity().getIntent().putExtra("mark_name", "");
                } else
                    updateData();
            }
        });
        setViewClickListener();
        // Reads the keyword handed in by the activity; setText below runs the watcher above, which
        // clears the extra and sets the market name.
        searchKey = getActivity().getIntent() != null ? getActivity().getIntent().getStringExtra("mark_name") : null;
        if (!TextUtils.isEmpty(searchKey)) {
            headViewBinding.mallSearchEdt.setText(searchKey);
            steamStockViewModel.setMarketName(searchKey);
        }
    }

    public void setRefresh() {
        steamStockViewModel.setIsFresh(1);
    }

    public void resetRequestParamPageIndex() {
        pageIndex = 1;
        steamStockViewModel.setPage_no(pageIndex);
    }

    /**
     * 切换库存筛选的游戏 appId，必要时重置筛选条件并重新获取方案列表
     */
    public void setSearchAppId(int searchAppId) {
        // Runs on every call even when the game is unchanged: the private button is hidden for the
        // DIB game code and shown otherwise, the sort menu is reset and scheme 0 is sent for this
        // page type.
        if (viewBinding.tvPrivate != null) {
            if (searchAppId == GameAppEnum.DIB.getCode()) {
                viewBinding.tvPrivate.setVisibility(View.GONE);
            } else {
                viewBinding.tvPrivate.setVisibility(View.VISIBLE);
            }
            if (this.sortStrategy != null)
                sortStrategy.init(menuList, headViewBinding.steamPriceTv, 0);
            appViewModel.sendSelectScheme(steamStockViewModel.getPageType(), 0);
        }
        // Only a positive id that differs from the current one counts as a switch. Classify data
        // is removed under the old app id, so this must run before setAppId below; resetUI clears
        // the search text, which also goes through the text watcher.
        if (searchAppId > 0 && searchAppId != steamStockViewModel.getAppId()) {
            ClassifySelectActivity1.removeMapData(steamStockViewModel.getPageType(), steamStockViewModel.getAppId());
            resetUI();
            steamStockViewModel.resetRequestParam();
            appViewModel.sendSelectScheme(steamStockViewModel.getPageType(), 0);
        }
        steamStockViewModel.setAppId(searchAppId);

        // Keyed on schemeGetParam.appId: calling with 5 twice fetches the scheme list once, and
        // calling with 0 records 0 and fetches nothing.
        if (schemeGetParam.appId != searchAppId) {
            schemeGetParam.appId = searchAppId;
            if (schemeGetParam.appId != 0)
                appViewModel.getSchemeList(steamStockViewModel.getPageType(), searchAppId);
        }
    }

    /**
     * Resets the filter icon, the grid icon and the search text; setText("") runs
     * afterTextChanged, which clears the market name and can call updateData.
     */
    private void resetUI() {
        if (headViewBinding != null) {
            headViewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            headViewBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridIcon));
            headViewBinding.mallSearchEdt.setText("");
        }
    }

    public void setSteamId(String steamId) {
        steamStockViewModel.setSteamId(steamId);
    }


    public void setSteamBotId(String steamBotId) {
        steamStockViewModel.setBotSteamUid(steamBotId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem item) {
        // Only keywords for the stock-sale page apply. The search type is set first so that the
        // request started by the text watcher carries it.
        if (item.type == PageType.SELL_STOCK) {
            steamStockViewModel.setSearchType(item.searchType);
            headViewBinding.mallSearchEdt.setText(item.keyword);
        }
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // The strategy ignores params for other page types; sortStrategy must already exist when
        // an event arrives.
        sortStrategy.applyFilterParam(filterParam);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAnswerQuestionState(AnswerQuestionEvent event) {
        if (steamGoodsResult != null) {
            // With the flag cleared, clickUpDeal skips the trading-guide dialog and goes straight
            // to the shop-state check.
            steamGoodsResult.answerQuestion = 0;
        }
    }

    /**
     * The single entry point for loading. It falls back to the logged-in user's Steam uid when no
     * bot uid is set, records the uid in steamBotId, syncs pageIndex, then calls tryRefreshData.
     */
    private void updateData() {
        if (TextUtils.isEmpty(steamStockViewModel.getBot_steam_uid())) {
            steamStockViewModel.setBotSteamUid(UserInfoManager.getInstance().getSteamUid());
        }
        steamBotId = steamStockViewModel.getBot_steam_uid();

        pageIndex = steamStockViewModel.getPage_no();
        // On the first call for this fragment instance only, isFresh is forced to 0. For example,
        // onCreateScaffoldView sets 1 and the first call turns it to 0, while a later
        // pull-to-refresh sets 1 and keeps it.
        if (isFirstGetSteamGoods) {
            isFirstGetSteamGoods = false;
            steamStockViewModel.setIsFresh(0);
        }
        steamStockViewModel.tryRefreshData(this);
    }

    public boolean isStockSuccess(BaseResult baseResult) {
        return baseResult.isStockSuccess();
    }

    /**
     * True until the first updateData call.
     */
    private boolean isFirstGetSteamGoods = true;

    /**
     * Shows the fee notice at most once per version string: the stored version is compared and
     * then overwritten before showing, so a version already stored returns early. The dialog
     * instance is reused with only its URL updated, and neither an outside touch nor back closes
     * it.
     */
    private void showAdDialog(String url, String version) {
        if (TextUtils.isEmpty(url)) return;
        String steamStock = UserInfoManager.getInstance().getSteamStock();
        if (!TextUtils.isEmpty(steamStock) && steamStock.equals(version)) return;
        UserInfoManager.getInstance().saveSteamStock(version);
        if (dialog == null) {
            dialog = new FeeServiceChargeDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        dialog.setUrl(url);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Selected rows travel through the static DecorationPriceActivity.cacheList rather than the
     * bundle, and any "data" entry is removed from the bundle. With a null bundle the list is not
     * stored and the activity starts with a bare intent.
     */
    private void goPriceActivity(Class<?> cls, Bundle bundler, ArrayList<SteamGoodsResult.RowsBean> list) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundler != null) {
            bundler.remove("data");
            DecorationPriceActivity.cacheList = null;
            DecorationPriceActivity.cacheList = list;
            intent.putExtras(bundler);
        }
        startActivity(intent);
    }

    /**
     * Lease-type selection goes through DecorationPriceRentActivity.setDatas; is_merge is true
     * when isPage is 0.
     */
    private void goLease() {
        DecorationPriceRentActivity.setDatas(getSelectLeaseDatas());
        Intent intent = new Intent(getContext(), DecorationPriceRentActivity.class);
        intent.putExtra("is_merge", steamStockViewModel.isPage() == 0);
        startActivity(intent);
    }

    public void getShopState() {
        // Snapshot of the type-4 selection taken before the network call, so changes to the
        // selection while waiting do not alter it.
        ArrayList<SteamGoodsResult.RowsBean> list = new ArrayList<>(getSelectDatas());
        getShopState(list, () -> {
            Bundle bundler = new Bundle();
            bundler.putBoolean("combain", false);
            bundler.putBoolean("isCombine", steamStockViewModel.isPage() == 0);
            bundler.putString("app_id", "" + steamStockViewModel.getAppId());
            bundler.putString("stock_steam_uid", steamStockViewModel.getBot_steam_uid());
            // For app id 6 the callback returns without opening the pricing screen.
            if (steamStockViewModel.getAppId() == 6) {
                return;
            }
            goPriceActivity(DecorationPriceActivity.class, bundler, list);
        });
    }

    /**
     * Fetches the shop state on the io scheduler and handles it on the main thread. The callback
     * only runs after a response with data, and an empty selection shows the "choose items before
     * pricing" toast only once that answer arrives. Status 2 shows the close prompt: the right
     * button opens shop management with the shop id and the left button continues through the
     * callback. Any other status continues at once.
     */
    private void getShopState(List<SteamGoodsResult.RowsBean> data, Runnable callback) {
        AppObserver2<BaseResult<ShopStateResult>> observer = new AppObserver2<BaseResult<ShopStateResult>>(this) {
            @Override
            public void onResponse(BaseResult<ShopStateResult> response) {
                if (response.getData() == null) return;
                shopStateResult = response.getData();
                if (data == null || data.isEmpty()) {
                    ToastHelper.showToast(MyApplication.getContext(), "请选择商品后再定价！");
                    return;
                }
                if (shopStateResult.getStatus() == 2) {
                    ButtonItem rightItem = new ButtonItem("店铺管理", view -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("shop_id", shopStateResult.getShop_id());
                        Intent intent = new Intent(SteamStockFragment.this.getActivity(), ShopActivity.class);
                        intent.putExtras(bundle);
                        SteamStockFragment.this.startActivity(intent);
                    });

                    ButtonItem leftItem = new ButtonItem("我知道了", view -> {
                        if (callback != null) {
                            callback.run();
                        }
                    });
                    SimpleDialog.with(SteamStockFragment.this.getContext())
                            .setMessage(shopStateResult.getClose_prompt())
                            .setRightItem(rightItem).setLeftItem(leftItem).show();
                } else if (callback != null) {
                    callback.run();
                }
            }
        };
        userShopApi.getUserShopState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Created with the fragment instance and shared by every shop-state request.
     */
    private final UserShopApi userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);

    /**
     * Created on first use in queyAlipayIgxeAccount and reused for later calls.
     */
    private AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>> appObserver2;

    /**
     * Checks the payout account. A non-empty bindWarn shows a warning with cancel and a button to
     * SceneAlipayActivity, and stops there; no warning, or a failed request, goes on to
     * clickUpDeal.
     */
    private void queyAlipayIgxeAccount() {
        if (walletApi == null) {
            walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        }

        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>>(this) {
                @Override
                public void onResponse(BaseResult<WalletAlipayIgxeAccountResult> response) {
                    if (response.getData() != null && !TextUtils.isEmpty(response.getData().bindWarn)) {
                        SimpleDialog.with(SteamStockFragment.this.getContext()).setMessage(response.getData().bindWarn)
                                .setLeftItemText("取消").setRightItem(new ButtonItem("指定收款账户") {
                            @Override
                            public void onClick(Dialog dialog, View itemView) {
                                super.onClick(dialog, itemView);
                                goActivity(SceneAlipayActivity.class);
                            }
                        }).show();
                    } else {
                        clickUpDeal();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    clickUpDeal();
                }
            };
        }
        walletApi.queyAlipayIgxeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);

    }

    /**
     * When answerQuestion is 1, a trading-guide dialog is shown: confirm opens
     * TestTradeIndexActivity with the ON_SHELF code, cancel does nothing, and neither button
     * continues the listing. Any other case goes to the shop-state check.
     */
    private void clickUpDeal() {
        if (steamGoodsResult != null && steamGoodsResult.answerQuestion == 1) {
            ButtonItem rightItem = new ButtonItem("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), TestTradeIndexActivity.class);
                    intent.putExtra("val_type", TestTradeIndexActivity.TestTypeEnum.ON_SHELF.getCode());
                    startActivity(intent);
                }
            });
            ButtonItem leftItem = new ButtonItem("取消");
            SimpleDialog.with(getContext()).setMessage("您即将上架饰品，为了您的交易安全，先来简单地学习一下交易指南吧。")
                    .setRightItem(rightItem).setLeftItem(leftItem).show();
        } else {
            getShopState();
        }
    }

    /**
     * Called by the select helper after each change. While any type-1 or type-8 row is selected,
     * only pre-lease, pre-sale and cancel are offered. Otherwise sell and lease follow types 4 and
     * 2 and private is shown. For example, one type-2 row plus one type-8 row shows pre-sale and
     * cancel and hides lease.
     */
    private final CommonCallBack<SteamGoodsResult.RowsBean> onSelectListener = new CommonCallBack<SteamGoodsResult.RowsBean>() {

        @Override
        public void callBack(SteamGoodsResult.RowsBean rowsBean) {
            if (viewBinding != null) {
                if (selectStrategy.hasSelectType(1) || (selectStrategy.hasSelectType(8))) {
                    viewBinding.tvPreLeaseUp.setVisibility(selectStrategy.hasSelectType(1) ? View.VISIBLE : View.GONE);
                    viewBinding.tvPreSaleUp.setVisibility(selectStrategy.hasSelectType(8) ? View.VISIBLE : View.GONE);
                    viewBinding.tvCancle.setVisibility(View.VISIBLE);
                    viewBinding.tvPrivate.setVisibility(View.GONE);
                    viewBinding.tvLease.setVisibility(View.GONE);
                    viewBinding.tvUp.setVisibility(View.GONE);
                } else {
                    viewBinding.tvUp.setVisibility(selectStrategy.hasSelectType(4) ? View.VISIBLE : View.GONE);
                    viewBinding.tvLease.setVisibility(selectStrategy.hasSelectType(2) ? View.VISIBLE : View.GONE);
                    viewBinding.tvCancle.setVisibility(View.GONE);
                    viewBinding.tvPrivate.setVisibility(View.VISIBLE);
                    viewBinding.tvPreLeaseUp.setVisibility(View.GONE);
                    viewBinding.tvPreSaleUp.setVisibility(View.GONE);
                }
            }
            updateBottom();
        }
    };
    /**
     * The helper toggles the tapped row and updates its count badge, frame and icon views; if that
     * leaves nothing selected, a full reset clears any leftover selection mode. twoSelectCallBack
     * does the same for the two-column layout.
     */
    private final OnSelectListener<SteamGoodsResult.RowsBean, ItemSteamStockThreeBinding> threeSelectCallBack = (bean, viewBinding) -> {
        selectStrategy.onSelectData(bean, viewBinding.mergeNumLayout, viewBinding.frameSelect, viewBinding.llIcon);
        if (selectStrategy.getSelectNumber() < 1) {
            selectStrategy.resectSelect();
        }
    };

    private final OnSelectListener<SteamGoodsResult.RowsBean, ItemSteamStockTwoBinding> twoSelectCallBack = (bean, viewBinding) -> {
        selectStrategy.onSelectData(bean, viewBinding.mergeNumLayout, viewBinding.frameSelect, viewBinding.llIcon);
        if (selectStrategy.getSelectNumber() < 1) {
            selectStrategy.resectSelect();
        }
    };

    /**
     * Every button shares one listener, which tells them apart by view identity.
     */
    private void setViewClickListener() {
        viewBinding.tvAllCheck.setOnClickListener(onClickListener);
        viewBinding.tvNumber.setOnClickListener(onClickListener);
        viewBinding.tvCancle.setOnClickListener(onClickListener);
        viewBinding.tvUp.setOnClickListener(onClickListener);
        viewBinding.tvLease.setOnClickListener(onClickListener);
        viewBinding.tvPreLeaseUp.setOnClickListener(onClickListener);
        viewBinding.tvPreSaleUp.setOnClickListener(onClickListener);
        headViewBinding.mallSearchEdt.setOnClickListener(onClickListener);
        headViewBinding.clearSearchView.setOnClickListener(onClickListener);
        headViewBinding.mallScreenIv.setOnClickListener(onClickListener);
        headViewBinding.scanView.setOnClickListener(onClickListener);
        headViewBinding.mallSwitch.setOnClickListener(onClickListener);
        viewBinding.ivUp.setOnClickListener(onClickListener);
        viewBinding.tvPrivate.setOnClickListener(onClickListener);
        headViewBinding.displayModelView.setOnClickListener(onClickListener);
    }

    /**
     * Skips the call when the visibility already matches, and does nothing before the binding
     * exists.
     */
    private void setUpVisible(boolean visible) {
        if (viewBinding != null && viewBinding.ivUp != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            if (viewBinding.ivUp.getVisibility() != visibility) {
                viewBinding.ivUp.setVisibility(visibility);
            }
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.tvAllCheck || view == viewBinding.tvNumber) {
                // Works as a toggle: with 10 selectable and 10 selected it clears everything; with
                // 7 selected it selects all and logs a "全选" click.
                if (getAllCanSelectNumber() == getSelectNumber()) {
                    resectSelect();
                } else {
                    setAllSelect();
                    YG.btnClickTrack(getContext(), getPageTitle(), "全选");
                }
                updateBottom();
            } else if (view == viewBinding.tvCancle) {
                resectSelect();
                updateBottom();
            } else if (view == viewBinding.tvLease) {
                // Copies the lease selection so later selection changes do not alter the list
                // handed on. A row, or a child of a merged row, without wear data stops here with
                // a dialog; otherwise the shop state is checked before the rent screen opens.
                List<SteamGoodsResult.RowsBean> selectLeaseDatas = new ArrayList<>(getSelectLeaseDatas());
                if (hasStandardItemSelected(selectLeaseDatas)) {
                    showWearNotFetchedDialog();
                    return;
                }
                getShopState(selectLeaseDatas, () -> {
                    DecorationPriceRentActivity.setDatas(selectLeaseDatas);
                    Intent intent = new Intent(getContext(), DecorationPriceRentActivity.class);
                    intent.putExtra("is_merge", steamStockViewModel.isPage() == 0);
                    startActivity(intent);
                });
            } else if (view == viewBinding.tvUp) {
                // The sale path runs trade agreement, payout-account check, answer-question guide,
                // shop state and pricing screen; each step calls the next from its callback.
                CommonUtil.openTreadAgreement(getContext(), steamStockViewModel.getAppId(), 5, getChildFragmentManager(), () -> {
                    queyAlipayIgxeAccount();
                });
            } else if (view == viewBinding.tvPreLeaseUp) {
                // Acts only when type-1 rows are selected; it runs the same wear check, then opens
                // the rent screen with is_pre true, with no shop-state check.
                if (selectStrategy.hasSelectType(1)) {
                    List<SteamGoodsResult.RowsBean> selects = new ArrayList<>(selectStrategy.getSelectDatas(1));
                    if (hasStandardItemSelected(selects)) {
                        showWearNotFetchedDialog();
                        return;
                    }
                    DecorationPriceRentActivity.setDatas(selects);
                    Intent intent = new Intent(getContext(), DecorationPriceRentActivity.class);
                    intent.putExtra("is_pre", true);
                    intent.putExtra("is_merge", steamStockViewModel.isPage() == 0);
                    startActivity(intent);
                }
            } else if (view == viewBinding.tvPreSaleUp) {
                // 获取全部已选中的预售数据
                List<SteamGoodsResult.RowsBean> selectPreSaleDatas = new ArrayList<>(getSelectPreSaleDatas());

                // More than 20 pre-sale items are refused with a toast: 21 is blocked and 20 goes
                // ahead. An empty list still reaches getShopState, which asks for a selection
                // after the response.
                if (CommonUtil.unEmpty(selectPreSaleDatas)) {
                    if (selectPreSaleDatas.size() > 20) {
                        ToastHelper.showToast(MyApplication.getContext(), "预售单次上架最多20件");
                        return;
                    }
                }

                getShopState(selectPreSaleDatas, () -> {
                    PresaleActivity.cacheList = selectPreSaleDatas;
                    Intent intent = new Intent(getContext(), PresaleActivity.class);
                    intent.putExtra("isCombine", steamStockViewModel.isPage() == 0);
                    startActivity(intent);
                });
            } else if (view == headViewBinding.mallSearchEdt) {
                // The chosen keyword comes back through the onKeywordSearch event.
                Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", steamStockViewModel.getPageType());
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
            } else if (view == headViewBinding.clearSearchView) {
                headViewBinding.mallSearchEdt.setText("");
            } else if (view == headViewBinding.mallScreenIv) {
                // The filter screen gets the page type, the app id and the current sort value
                // under the "sort" field; its result returns as a FilterParam event.
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", steamStockViewModel.getPageType());
                intent.putExtra("APP_ID_TAG", steamStockViewModel.getAppId());
                intent.putExtra("CLASSIFY_FIELD", "sort");
                intent.putExtra("CLASSIFY_FIELD_VALUE", "" + SortUtils.getSort(steamStockViewModel.getTags(), steamStockViewModel.getSort()));
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);

                YG.btnClickTrack(getContext(), getPageTitle(), "筛选");
            } else if (view == headViewBinding.scanView) {
                // Scanning needs a login first, then camera permission through PermissionHelper.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                } else {

                    Consumer<Permission> consumer = new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // 用户已授予摄像头权限，打开扫一扫
                                Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                                startActivity(intent);
                            } else {
                                // 用户拒绝了摄像头权限，提示用户
                                ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                            }
                        }
                    };

                    PermissionHelper permissionHelper = new PermissionHelper(getActivity());
                    permissionHelper.requestCameraPermission(consumer);
                }
            } else if (view == headViewBinding.mallSwitch) {
                // Toggles between 2 and 3 columns, saves the choice under "STOCK_KEY", applies it
                // to the layout manager, then rebinds so the linker switches binders.
                if (spanCount == 2) {
                    spanCount = 3;
                } else if (spanCount == 3) {
                    spanCount = 2;
                }
                UserInfoManager.getInstance().setStockIsTwo("STOCK_KEY", spanCount == 2);
                gridLayoutManager.setSpanCount(spanCount);
                updateSpanCount();
            } else if (view == viewBinding.ivUp) {
                if (viewBinding.saleRecyclerView != null) {
                    viewBinding.saleRecyclerView.scrollToPosition(0);
                    setUpVisible(false);
                }
            } else if (view == viewBinding.tvPrivate) {
                goPrivate();
            } else if (view == headViewBinding.displayModelView) {
                // Flips isPage between 1 and 0 and resets to page 1. autoRefresh then runs the
                // refresh listener from initView, including its rate check, and the paramLiveData
                // observer swaps the icon.
                if (steamStockViewModel.isPage() == 1)
                    steamStockViewModel.setIsPage(0);
                else steamStockViewModel.setIsPage(1);
                steamStockViewModel.setIsFresh(1);
                pageIndex = 1;
                steamStockViewModel.setPage_no(pageIndex);
                viewBinding.smartRefreshLayout.autoRefresh();
            }
            // Branches that returned early, such as the wear dialog or the 20-item limit, skip
            // both this update and the tracking call.
            updateBottom();
            // Any throwable from click tracking is swallowed so it cannot escape onClick.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable t) {
            }
        }
    };


    /**
     * Redraws the rows only; callers update the bottom bar themselves.
     */
    public void setAllSelect() {
        selectStrategy.setAllCanSelect();
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selection and redraws the bottom bar in one call.
     */
    public void resectStockSelect() {
        resectSelect();
        updateBottom();
    }

    public void resectSelect() {
        selectStrategy.resectSelect();
        // The adapter may not exist yet when this is called before initData.
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts only row entries, unlike getAllCanSelectNumber, which asks the helper; for [header,
     * row, row, empty] the result is 2.
     */
    public int getAllNumber() {
        int all = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean)
                    all++;
            }
        }
        return all;
    }

    public int getAllCanSelectNumber() {
        return selectStrategy.getAllCanSelectNumber();
    }

    public int getSelectNumber() {
        return selectStrategy.getSelectNumber();
    }


    /**
     * Type-2 rows feed the lease button.
     */
    private List<SteamGoodsResult.RowsBean> getSelectLeaseDatas() {
        return selectStrategy.getSelectDatas(2);
    }

    /**
     * Type-8 rows feed the pre-sale button.
     */
    private List<SteamGoodsResult.RowsBean> getSelectPreSaleDatas() {
        return selectStrategy.getSelectDatas(8);
    }

    /**
     * Type-4 rows feed sale pricing and private pricing.
     */
    private ArrayList<SteamGoodsResult.RowsBean> getSelectDatas() {
        return selectStrategy.getSelectDatas(4);
    }

    /**
     * 选中的饰品（含合并项中的子项）中有 lease_lose_wear == 1 的，即未获取到磨损
     */
    private boolean hasStandardItemSelected(List<SteamGoodsResult.RowsBean> selectedList) {
        // A null or empty list gives false. Each row is checked, and for a merged RowsBeanS each
        // child too; the first lease_lose_wear of 1 returns true and null entries are skipped. For
        // example, a merged row whose own flag is 0 but whose second child has 1 gives true.
        if (!CommonUtil.unEmpty(selectedList)) {
            return false;
        }

        for (SteamGoodsResult.RowsBean bean : selectedList) {
            if (bean == null) {
                continue;
            }

            if (bean.lease_lose_wear == 1) {
                return true;
            }

            if (bean instanceof SteamGoodsResult.RowsBeanS) {
                List<SteamGoodsResult.RowsBean> rowsBeanList = ((SteamGoodsResult.RowsBeanS) bean).getRowsBeanList();
                if (CommonUtil.unEmpty(rowsBeanList)) {
                    for (SteamGoodsResult.RowsBean item : rowsBeanList) {
                        if (item != null && item.lease_lose_wear == 1) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * "知道了" just closes the dialog; "重新获取" closes it and starts an auto refresh so the wear data
     * is loaded again.
     */
    private void showWearNotFetchedDialog() {
        ButtonItem cancelItem = new ButtonItem("知道了") {
            @Override
            public void onClick(Dialog dialog, View itemView) {
                super.onClick(dialog, itemView);
            }
        };
        ButtonItem confirmItem = new ButtonItem("重新获取") {
            @Override
            public void onClick(Dialog dialog, View itemView) {
                super.onClick(dialog, itemView);
                if (viewBinding != null && viewBinding.smartRefreshLayout != null) {
                    viewBinding.smartRefreshLayout.autoRefresh();
                }
            }
        };
        SimpleDialog.with(getContext())
                .setMessage("未获取到饰品磨损，请重新获取后再出租")
                .setLeftItem(cancelItem)
                .setRightItem(confirmItem)
                .show();
    }

    /**
     * Works on the type-4 selection and keeps only rows that are not leasing; the result goes
     * through the PrivatePriceDataResult singleton, with just the app id in the bundle.
     */
    private void goPrivate() {
        int selectNumber = getSelectNumber();
        List<SteamGoodsResult.RowsBean> selectDatas = getSelectDatas();

        if (selectDatas.size() == 0) {
            ToastHelper.showToast(getContext(), "已上架出售饰品不支持私密");
            return;
        }

        List<SteamGoodsResult.RowsBean> selectDatas2 = new ArrayList<>();
        for (int i = 0; i < selectDatas.size(); i++) {
            if (!selectDatas.get(i).isLeaseing()) {
                selectDatas2.add(selectDatas.get(i));
            }
        }
        if (selectDatas2.size() == 0) {
            // The message depends on whether every selected row was type 4. With 3 selected, all
            // type 4 and all leasing, the lease message is shown; with 5 selected and 3 of them
            // type 4, the combined sale/lease message is shown.
            ToastHelper.showToast(getContext(), selectNumber == selectDatas.size() ? "已上架出租饰品不支持私密" : "已上架出售/出租饰品不支持私密");
            return;
        }

        Bundle bundle = new Bundle();
        PrivatePriceDataResult.getInstance().setData(selectDatas2);

        bundle.putString("app_id", steamStockViewModel.getAppId() + "");
        goActivity(PrivatePriceActivity.class, bundle);
    }

    /**
     * Shows the action bar while anything is selected and hides the ad popup and the MainActivity
     * tab bar; with nothing selected it does the reverse. The back-to-top button and the count
     * label are then adjusted.
     */
    @Override
    public void updateBottom() {
        int selectNumber = getSelectNumber();
        int allNumber = getAllCanSelectNumber();
        if (selectNumber > 0) {
            viewBinding.linearBottom.setVisibility(View.VISIBLE);
            AdPopup.dismissPopup(getContext());
            FragmentActivity activity = requireActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showOrHideTabBar(false, getPageType());
            }

            // The back-to-top button is raised 60dp while the bar is shown, and set back to 0dp
            // when the bar is hidden.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.ivUp.getLayoutParams();
            params.rightMargin = ScreenUtils.dpToPx(10);
            params.bottomMargin = ScreenUtils.dpToPx(60);
            viewBinding.ivUp.setLayoutParams(params);
        } else {
            viewBinding.linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());

            FragmentActivity activity = requireActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showOrHideTabBar(true, getPageType());
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.ivUp.getLayoutParams();
            params.rightMargin = ScreenUtils.dpToPx(10);
            params.bottomMargin = ScreenUtils.dpToPx(0);
            viewBinding.ivUp.setLayoutParams(params);
        }
        // Equal counts mark the select-all control as selected; with nothing selectable and
        // nothing selected, both counts are 0 and it shows selected.
        if (selectNumber == allNumber) {
            viewBinding.tvAllCheck.setSelected(true);
        } else {
            viewBinding.tvAllCheck.setSelected(false);
        }
        // With 3 selected out of 10 selectable the label reads "(3/10)", with the 3 drawn in
        // #27AAFF.
        String text = "(<font color='#27AAFF'>" + selectNumber + "</font>/" + allNumber + ")";
        viewBinding.tvNumber.setText(Html.fromHtml(text));
    }

    @Override
    public String getPageTitle() {
        return "库存";
    }

    public interface OnGoodsOperateListener {
        void onSub(SteamGoodsResult.RowsBean data, View itemView);

    }

    /**
     * Only hides the bar and shows the ad popup; the selection and the tab bar are left as they
     * are.
     */
    public void unCheckData() {
        if (viewBinding.linearBottom != null) {
            viewBinding.linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStock(RefreshStockEvent emptyEvent) {
        // A stock refresh event empties the list in place.
        resetData();
    }

    /**
     * 清空库存列表并显示空状态
     */
    public void resetData() {
        // items is the view model's list, so this empties that list too; the single DataEmpty1
        // entry spans the full width through the span lookup.
        items.clear();
        items.add(new DataEmpty1("库存暂无饰品"));
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
        ProgressDialogHelper.dismiss();
    }

    public void onFragmentShow() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFrozenState(ProductFrozenState event) {
        // Type 1 asks the view model to refresh with its current params; any other type runs
        // refreshData, which resets to page 1 with isFresh 1.
        if (event.type == 1) {
            steamStockViewModel.refreshData(this);
        } else {
            refreshData();
        }
    }

    /**
     * Swaps the header grid icon; the full notify makes each row bind again, so the linker picks
     * the binder for the new column count.
     */
    private void updateSpanCount() {
        headViewBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(),
                spanCount == 2 ? R.attr.showGridIcon : R.attr.showGridThreeIcon));
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the product by id and, on success, logs a detail-page view with "饰品详情页" as the page
     * and "库存" as the source; on failure nothing is logged.
     */
    private void viewProductDetailsTrack(int product_id) {
        YG.getProductList(new AppObserver2<BaseResult<ObtarenProductInfo>>(SteamStockFragment.this) {
            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> response) {
                if (response.isSuccess()) {
                    ObtarenProductInfo obtarenProductInfo = response.getData();
                    YG.viewProductDetailsByProdcutTrack(SteamStockFragment.this.getContext(),
                            obtarenProductInfo.rows, "饰品详情页", "库存");
                }
            }
        }, "" + product_id);
    }

    @Override
    public void onItemClicked(int position) {
        // Collects the app id, product id and detail URL of every row, in list order, for the
        // scroll activity.
        ArrayList<WebBrowserBean> webBrowserBeans = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                WebBrowserBean webBrowserBean = new WebBrowserBean();
                webBrowserBean.app_id = ((SteamGoodsResult.RowsBean) items.get(i)).getApp_id();
                webBrowserBean.product_id = ((SteamGoodsResult.RowsBean) items.get(i)).getProduct_id();
                webBrowserBean.url = ((SteamGoodsResult.RowsBean) items.get(i)).getProduct_detail_url();
                webBrowserBeans.add(webBrowserBean);
            }
        }
        //如果有非库存标题 需要用position减去这个偏差值
        int offPosition = items.size() - webBrowserBeans.size();
        Intent intent = new Intent(getActivity(), InventoryDecorationScrollActivity.class);
        intent.putExtra("position", position - offPosition);
        intent.putExtra("detailUrls", new Gson().toJson(webBrowserBeans));
        startActivity(intent);

        // One tracking request is sent for each row in the list, not only the clicked one; 40 rows
        // mean 40 lookups.
        for (WebBrowserBean bean : webBrowserBeans) {
            viewProductDetailsTrack(bean.product_id);
        }
    }
}
