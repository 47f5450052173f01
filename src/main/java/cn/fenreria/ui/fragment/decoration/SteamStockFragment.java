/*
 * Shows a paged, filterable grid of the user's inventory rows loaded by ProductApi.getSteamGoods,
 * and lets the user multi-select rows and hand them to pricing screens. One SteamGoodsRequest,
 * mSteamGoodsRequest, is the shared state. Search text, the sort menu, filter events, the app id
 * and bot uid setters, pull-to-refresh and load-more all change it and then call updateData.
 * updateData cancels any request in flight, sends a new one and rebuilds the Items list behind the
 * MultiTypeAdapter: page 1 replaces the list, later pages append, and an empty later page appends
 * NoMoreData. Selection lives in each RowsBean's selected flag, and updateBottom recounts it to
 * drive the bottom action bar. initView relies on the items, adapter and decoration that initData
 * creates, and the EventBus registration made in initData is undone in onDestroy.
 */
package cn.fenreria.ui.fragment.decoration;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.dialog.DibTradeLogDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.ProductFrozenState;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.ShopStateResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.TradeLogResult;
import cn.fenreria.event.AnswerQuestionEvent;
import cn.fenreria.event.RefreshStockEvent;
import cn.fenreria.event.TradeLogEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.interfaze.BottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataGreyViewBinder;
import cn.fenreria.provider.SteamHangHeaderBeanViewBinder;
import cn.fenreria.provider.SteamStockThreeGoodsBeanViewBinder;
import cn.fenreria.provider.SteamStockTwoGoodsBeanViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.activity.decoration.DibPriceActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.AdPopup;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.ui.market.test.TestTradeIndexActivity;
import cn.fenreria.ui.personal.deal.ShopActivity;
import cn.fenreria.ui.personal.info.BindDibWebpageActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.sale.DecorationPriceActivity;
import cn.fenreria.ui.sale.PrivatePriceActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.ui.scroll.WebBrowserScrollActivity;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.internal.StringUtil;

/**
 * Steam库存列表
 */
public class SteamStockFragment extends BaseFragment implements BottomUpdateListener, OnRecyclerItemClickListener {

    /**
     * Bound views are valid only while the fragment's view exists, which is why some public
     * setters below check them for null first.
     */
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;
    @BindView(R.id.sale_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.mall_switch)
    ImageView mallSwitch;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.linear_header)
    LinearLayout linearHeader;
    @BindView(R.id.steam_price_tv)
    TextView steamPriceTv;
    /**
     * Wraps refreshLayout to switch between loading, content and error states; its retry callback
     * reloads page 1 with the default sort.
     */
    private PageManager pageStateManager;
    /**
     * Replaced by a new instance every time mall_switch toggles spanCount, so never keep a
     * reference to an older one.
     */
    GridLayoutManager gridLayoutManager;
    /**
     * Two-column row binder; it is registered together with the three-column binder, and the
     * linker in initData picks between them from each row's show_three value.
     */
    SteamStockTwoGoodsBeanViewBinder viewBinder;
    GridItemDecoration gridStockItemDecoration;
    ProductApi productApi;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list of the adapter. It holds RowsBean rows, an optional SteamGoodsResult header at
     * index 0 on page 1, and DataEmpty1 or NoMoreData markers. Every count and selection helper
     * filters it by type.
     */
    Items items;
    /**
     * Created once in initData; shown by the floating button and dismissed by TradeLogEvent.
     */
    DibTradeLogDialog tradeLogDialog;
    @BindView(R.id.linear_float)
    LinearLayout linearFloat;

    private UserShopApi userShopApi;
    /**
     * Latest shop state from getShopState; the dialog button listeners read it later, after the
     * callback has returned.
     */
    private ShopStateResult shopStateResult;
    /**
     * pageIndex mirrors the request's page_no and is re-copied from it at the start of every
     * updateData. searchType is 1 only when the last KeywordItem carried searchType 1, and
     * searchTrack resets it to 0.
     */
    private int pageIndex = 1, searchType = 0;
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;
    /**
     * The single request object reused by every load; changing any field here changes the next
     * request.
     */
    private SteamGoodsRequest mSteamGoodsRequest = new SteamGoodsRequest();
    private String searchKey;
    /**
     * Static, so all instances share it; taken from the first row of each successful, non-empty
     * response.
     */
    public static int colorFont;
    /**
     * Data from the last accepted response; its answerQuestion flag decides whether tv_up shows
     * the guide dialog first.
     */
    private SteamGoodsResult steamGoodsResult;
    /**
     * Latest raw response of any outcome, passed to YG.refreshStockTrack by the finally action on
     * page 1.
     */
    private BaseResult<SteamGoodsResult> baseResult;
    public boolean refreshState = true;//是否是刷新状态（是第一次刷新，然后刷新当前列表）
    private long tempTime = 0;//请求开始的时间（用于埋点计算耗时）
    /**
     * Only ever 2 or 3; it sets the grid column count and which show_three value rows receive.
     */
    private int spanCount = 2;
    private int sort = 0;
    /**
     * App id of the last request sent, with 0 meaning none. setUserVisibleHint compares it with
     * the request's app id to decide whether to reload, and updateData compares it to detect an
     * app switch.
     */
    public int currentAppId = 0;
    /**
     * Bot uid of the last request sent; setUserVisibleHint compares it the same way.
     */
    public String steamBotId = "";
    /**
     * Tag that identifies this screen to the search and filter screens. Incoming KeywordItem and
     * FilterParam events are accepted only when their type matches this value.
     */
    private int pageType = 3001;

    /**
     * Handle of the request in flight; cancelSearchProducts and onDestroy dispose of it.
     */
    Disposable subscribeProduct;

    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    /**
     * Built with createMenuList(3); index 0 is the entry that updateResetData falls back to.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    /**
     * The sort entry currently applied to the request; null until the first selection.
     */
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    /**
     * onSelect applies the picked sort and reloads. onShow and onHide only swap the arrow drawable
     * on steam_price_tv.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            resetMenuSelect(item, true);
        }

        @Override
        public void onHide() {
            super.onHide();
            Drawable down = getActivity().getResources().getDrawable(
                    R.drawable.zs_xl);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set
            // first or the icon is not sized.
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, down, null);

        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable down = getActivity().getResources().getDrawable(
                    R.drawable.wdsp_xsl);
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, down, null);
        }
    };

    /**
     * Marks only item as selected in the menu. The label, the request's sort and the page reset
     * change only when the item's value differs from the applied one. With callback false, as in
     * updateResetData, nothing is loaded, and the caller's next updateData sends the new sort.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem item, boolean callback) {
        if (this.menuList != null) {
            //重置数据
            for (SelectDropdownMenuDialog.SelectItem select : this.menuList) {
                select.setSelected(select == item);
            }
        }
        this.selectDropdownMenuDialog.notifyDataSetChanged();

        // Picking the entry that is already applied only refreshes the checkmarks and sends no
        // request.
        if (this.currentSelectItem == null || this.currentSelectItem.getValue() != item.getValue()) {
            this.currentSelectItem = item;
            this.steamPriceTv.setText(item.getTitle());
            // Resets to page 1 because a new sort order makes any pages already loaded
            // meaningless.
            mSteamGoodsRequest.setSort(item.getValue());
            pageIndex = 1;
            mSteamGoodsRequest.setPage_no(1);
            if (callback) {
                updateData();
                YG.btnClickTrack(getContext(), getPageTitle(), "默认-" + item.getTitle());
            }
        }
    }

    @Override
    public void initData() {
        // Creates the APIs, the adapter, the dialogs and the default request values used by
        // everything else; EventBus registration here pairs with the unregister in onDestroy.
        super.initData();
        EventBus.getDefault().register(this);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        // trade_type 3 and sort 0 are fixed here. is_fresh starts at 1 and a successful response
        // sets it to 0, until a refresh path sets it back to 1.
        mSteamGoodsRequest.setTrade_type(3);
        sort = 0;
        mSteamGoodsRequest.setSort(0);
        mSteamGoodsRequest.setIs_fresh(1);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinder = new SteamStockTwoGoodsBeanViewBinder(getActivity(), this, this);
        SteamStockThreeGoodsBeanViewBinder threeGoodsBeanViewBinder = new SteamStockThreeGoodsBeanViewBinder(getActivity(), this, this);
        SteamHangHeaderBeanViewBinder steamGoodsResult = new SteamHangHeaderBeanViewBinder();
        // One row class maps to two binders: the linker's return value is an index into the
        // binders passed to to(), so 0 selects viewBinder (two columns) and 1 selects the
        // three-column binder.
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class).to(viewBinder, threeGoodsBeanViewBinder).withLinker(((position, data) -> {
            if (data.getShow_three() == 0) {
                return 0;
            } else {
                return 1;
            }
        }));
        // The whole SteamGoodsResult is registered as a header type, because updateData inserts
        // the response object itself at index 0 on page 1.
        multiTypeAdapter.register(SteamGoodsResult.class, steamGoodsResult);
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataGreyViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        tradeLogDialog = new DibTradeLogDialog(getActivity());

        // Retry shows the loading state, forces is_fresh 1, resets page and sort, then reloads.
        pageStateManager = PageManager.generate(refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {
                if (pageStateManager != null) {
                    pageStateManager.showLoading();
                }
                refreshState = true;
                mSteamGoodsRequest.setIs_fresh(1);
                updateResetData();
                updateData();
            }
        });
        // 10dp spacing; it is added to the RecyclerView once in initView and survives layout
        // manager swaps.
        gridStockItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        menuList = SelectDropdownMenuDialog.createMenuList(3);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);
        mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridIcon));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (currentAppId != mSteamGoodsRequest.getApp_id() || !steamBotId.equals(mSteamGoodsRequest.getBot_steam_uid())) {
                refreshData();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_steam_stock;
    }

    @Override
    public String getPageTitle() {
        return "库存";
    }

    @Override
    public void onFragmentShow() {
    }

    /**
     * Full reload: refreshState true makes updateData show the loading page, and the sort is reset
     * to the first menu entry.
     */
    public void refreshData() {
        refreshState = true;
        setRefresh();
        updateResetData();
        updateData();
    }

    @Override
    public void initView() {
        super.initView();
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof SteamGoodsResult.RowsBean ? 1 : spanCount;
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(gridStockItemDecoration);
        recyclerView.setAdapter(multiTypeAdapter);

        // Pull-to-refresh keeps the current sort and filters and clears refreshState, so the
        // refresh header shows instead of the full-screen loading view.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            AnimUtil.hideDibWithTime(linearFloat);
            refreshState = false;
            mSteamGoodsRequest.setIs_fresh(1);
            if (mSteamGoodsRequest != null) {
                pageIndex = 1;
                mSteamGoodsRequest.setPage_no(pageIndex);
            }
            updateData();
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            AnimUtil.hideDibWithTime(linearFloat);
            // Pre-increments, so page 2 is requested after page 1; updateData copies page_no back
            // into pageIndex.
            mSteamGoodsRequest.setPage_no(++pageIndex);
            updateData();
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The floating trade-log button hides while the user drags and reappears once
                // scrolling stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //用户正在滑动
                        AnimUtil.hideDibWithTime(linearFloat);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //停止滑动
                        AnimUtil.showDib(linearFloat);
                        break;
                    default:
                }
            }
        });

        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchKey = editable.toString().trim();
                // The clear icon is INVISIBLE rather than GONE, so the layout does not shift when
                // it appears.
                if (TextUtils.isEmpty(searchKey)) {
                    clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }

                updateResetData();
                mSteamGoodsRequest.setMarket_name(searchKey);

                refreshState = true;
                updateData();
            }
        });

        // Opens the trade-log dialog from a fresh fetch. An empty list is replaced by one
        // TradeLogResult with step -1, so the dialog always receives at least one entry. A
        // response that is not a success shows nothing.
        linearFloat.setOnClickListener(v -> {
            productApi.getTradeLog()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResult<List<TradeLogResult>>>() {
                        @Override
                        public void accept(BaseResult<List<TradeLogResult>> listBaseResult) {
                            if (listBaseResult.isSuccess()) {
                                if (listBaseResult.getData().size() > 0) {
                                    tradeLogDialog.show();
                                    tradeLogDialog.setData(listBaseResult.getData());
                                } else {
                                    tradeLogDialog.show();
                                    List<TradeLogResult> list = new ArrayList<>();
                                    TradeLogResult result = new TradeLogResult();
                                    result.setStep(-1);
                                    list.add(result);
                                    tradeLogDialog.setData(list);
                                }
                            }
                        }
                    }, new HttpError());
        });
    }

    /**
     * Only flags the next request with is_fresh 1; it does not load.
     */
    public void setRefresh() {
        if (this.mSteamGoodsRequest != null) {
            this.mSteamGoodsRequest.setIs_fresh(1);
        }
    }

    /**
     * Resets paging to 1 and the sort to the first menu entry without sending a request; callers
     * follow it with updateData.
     */
    public void updateResetData() {
        if (mSteamGoodsRequest != null) {
            pageIndex = 1;
            mSteamGoodsRequest.setPage_no(pageIndex);
        }

        if (CommonUtil.unEmpty(menuList)) {
            resetMenuSelect(menuList.get(0), false);
        }
    }

    /**
     * Stores the app id for the next load without reloading. tv_private is hidden for app id 6 and
     * shown for every other id; the view may be null if the fragment's view is not created yet.
     */
    public void setSearchAppId(int appid) {
        if (tvPrivate != null) {
            if (appid == 6) {
                tvPrivate.setVisibility(View.GONE);
            } else {
                tvPrivate.setVisibility(View.VISIBLE);
            }
        }

        if (this.mSteamGoodsRequest != null) {
            this.mSteamGoodsRequest.setApp_id(appid);
        }
    }

    /**
     * Stored only; it takes effect on the next updateData.
     */
    public void setSteamId(String steamId) {
        if (this.mSteamGoodsRequest != null) {
            this.mSteamGoodsRequest.setSteam_uid(steamId);
        }
    }

    /**
     * Stored only. If it is empty when updateData runs, the logged-in user's uid from
     * UserInfoManager is used instead.
     */
    public void setSteamBotId(String assetBotId) {
        if (this.mSteamGoodsRequest != null) {
            this.mSteamGoodsRequest.setBot_steam_uid(assetBotId);
        }
    }

    /**
     * searchType is stored before setText because setText fires the text watcher, which runs the
     * search and later calls searchTrack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem searchData) {
        if (searchData.type == 3001) {
            searchType = searchData.searchType;
            mallSearchEdt.setText(searchData.keyword);
        }
    }

    /**
     * No threadMode is given, so EventBus's default POSTING mode runs this on the thread that
     * posted the event. Tags and the price range replace the old ones; sort and search text are
     * kept, and the load restarts at page 1.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == pageType) {
            if (filterParam.isHasSelect) {
                mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            pageIndex = 1;
            if (mSteamGoodsRequest != null) {
                mSteamGoodsRequest.setPage_no(pageIndex);
                mSteamGoodsRequest.setTags(filterParam.tags);
                mSteamGoodsRequest.setMin_price(filterParam.min_price);
                mSteamGoodsRequest.setMax_price(filterParam.max_price);
                updateData();
            }
        }
    }

    /**
     * Does nothing without a search name. searchType 1 selects the history label and any other
     * value the manual-input label; the reset to 0 makes the next typed search report manual
     * input.
     */
    private void searchTrack(boolean hasResult) {
        if (StringUtil.isBlank(mSteamGoodsRequest.getMarket_name())) {
            return;
        }
        String type = "手动输入";
        if (searchType != 0) {
            if (searchType == 1) {
                type = "历史搜索";
            }
        }
        YG.searchTrack(getContext(), mSteamGoodsRequest.getMarket_name(), hasResult, type, "库存");
        //还原
        searchType = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAnswerQuestionState(AnswerQuestionEvent event) {
        if (this.steamGoodsResult != null) {
            this.steamGoodsResult.answerQuestion = 0;
        }
    }

    /**
     * 获取steamGoods的 顶部数据等
     */
    private void updateData() {
        // Start time read by finallyAction to compute the elapsed time on page 1.
        tempTime = System.currentTimeMillis();
        if (refreshLayout != null) {
            // Both gestures are re-enabled because an earlier empty or final page may have turned
            // load-more off.
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
        if (TextUtils.isEmpty(mSteamGoodsRequest.getBot_steam_uid())) {
            mSteamGoodsRequest.setBot_steam_uid(UserInfoManager.getInstance().getSteamUid());
        }
        steamBotId = mSteamGoodsRequest.getBot_steam_uid();
        // Keeps pageIndex equal to page_no, whatever path set the page.
        pageIndex = mSteamGoodsRequest.getPage_no();

        // The app changed since the last load (0 means there was none), so the stored filter
        // selection for the old app and the request tags are dropped and the filter icon is reset.
        if (currentAppId > 0 && currentAppId != mSteamGoodsRequest.getApp_id()) {
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);
            mSteamGoodsRequest.setTags(null);
            if (isAdded()) {
                mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
        }
        // Recorded before the response arrives, so setUserVisibleHint sees this load as current
        // even while it is still pending.
        currentAppId = mSteamGoodsRequest.getApp_id();

        // Only explicit refreshes of page 1 show the full-screen loading view; pull-to-refresh and
        // load-more rely on the layout's own indicators.
        if (refreshState && mSteamGoodsRequest.getPage_no() == 1) {
            if (pageStateManager != null) {
                pageStateManager.showLoading();
            }
        }
        if (mSteamGoodsRequest != null) {
            //获取数据
            Action finallyAction = new Action() {
                @Override
                public void run() throws Exception {
                    //隐藏加载动画
                    hideProgress();
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    refreshState = false;
                    if (pageIndex == 1) {
                        //打点
                        YG.refreshStockTrack(getContext(), baseResult, (System.currentTimeMillis() - tempTime));
                    }
                }
            };
            try {
                //取消之前的请求
                cancelSearchProducts();
                subscribeProduct = productApi.getSteamGoods(mSteamGoodsRequest)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doFinally(finallyAction)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Kept for the finally action, whatever the outcome.
                            baseResult = result;
                            if (pageStateManager != null) {
                                pageStateManager.showContent();
                            }
                            // isStockSuccess also accepts four error codes, so their data is still
                            // listed and doActionWithCode then shows the matching dialog on top.
                            if (isStockSuccess(result)) {
                                steamGoodsResult = result.getData();
                                mSteamGoodsRequest.setIs_fresh(0);
                                // Page 1 replaces the list; later pages append to it.
                                if (pageIndex == 1) {
                                    if (items != null) {
                                        items.clear();
                                    } else {
                                        items = new Items();
                                    }
                                }
                                if (CommonUtil.unEmpty(result.getData().getRows())) {
                                    if (result.getData().getRows().get(0) != null) {
                                        colorFont = result.getData().getRows().get(0).getColor_font();
                                    }
                                    searchTrack(true);
                                }
                                // Taken when rows is non-null and either non-empty or past page 1.
                                // For example, page 1 with 0 rows shows the empty placeholder,
                                // while page 3 with 0 rows appends nothing here and gets
                                // NoMoreData below.
                                if (result.getData().getRows() != null && (!(result.getData().getRows().size() == 0) || !(pageIndex == 1))) {
                                    // The response object becomes a header only on page 1 and only
                                    // for the two GameAppEnum codes tested, so index 0 may not be
                                    // a row; onItemClicked corrects positions for this.
                                    if (pageIndex == 1 && (mSteamGoodsRequest.getApp_id() == GameAppEnum.CSGO.getCode() || mSteamGoodsRequest.getApp_id() == GameAppEnum.DOTA2.getCode())) {
                                        items.add(result.getData());
                                    }
                                    items.addAll(result.getData().getRows());
                                } else {
                                    // The placeholder text depends on whether a search name is
                                    // set, and load-more is turned off because there is nothing
                                    // further to fetch.
                                    if (!TextUtils.isEmpty(mSteamGoodsRequest.getMarket_name())) {
                                        items.add(new DataEmpty1("搜索结果为空"));
                                        searchTrack(false);
                                    } else {
                                        items.add(new DataEmpty1("库存暂无饰品"));
                                    }
                                    if (refreshLayout != null) {
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                }

                                // The floating trade-log button exists only for app id 6.
                                if (mSteamGoodsRequest.getApp_id() == 6) {
                                    linearFloat.setVisibility(View.VISIBLE);
                                    AnimUtil.showDib(linearFloat);
                                } else {
                                    linearFloat.setVisibility(View.GONE);
                                }

                                // An empty later page ends paging: NoMoreData is appended once and
                                // load-more is disabled until the next updateData re-enables it.
                                if (pageIndex > 1 && result.getData().getRows() != null && result.getData().getRows().size() == 0 && CommonUtil.unEmpty(items)) {
                                    items.add(new NoMoreData());
                                    refreshLayout.setEnableLoadMore(false);
                                }
                                // New rows arrive without the show_three value that matches the
                                // current column count, so it is applied to every row before
                                // notifying; otherwise the linker could pick the wrong binder.
                                if (spanCount == 2) {
                                    if (CommonUtil.unEmpty(items)) {
                                        for (int i = 0; i < items.size(); i++) {
                                            if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                                                ((SteamGoodsResult.RowsBean) items.get(i)).setShow_three(0);
                                            }
                                        }
                                    }
                                } else if (spanCount == 3) {
                                    for (int i = 0; i < items.size(); i++) {
                                        if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                                            ((SteamGoodsResult.RowsBean) items.get(i)).setShow_three(1);
                                        }
                                    }
                                }
                                multiTypeAdapter.notifyDataSetChanged();
                                doActionWithCode(result);
                            } else {
                                if (mSteamGoodsRequest.getApp_id() == 6) {
                                    if (result.getCode() == 41009) {
                                        linearFloat.setVisibility(View.GONE);
                                        if (items != null) {
                                            items.clear();
                                        }
                                        items.add(new DataEmpty1("库存暂无饰品"));
                                        multiTypeAdapter.notifyDataSetChanged();
                                        DialogUtil.showDialog(
                                                getActivity(),
                                                "",
                                                result.getMessage(),
                                                "立即绑定",
                                                "取消",
                                                (dialog, which) -> {
                                                    dialog.dismiss();
                                                    Intent webIntent = new Intent(getActivity(), BindDibWebpageActivity.class);
                                                    webIntent.putExtra("extra_url", "https://www.market.example/dib/h5/bind/forward");
                                                    webIntent.putExtra("isAdvertise", true);
                                                    startActivity(webIntent);
                                                },
                                                (dialog, which) -> {
                                                    dialog.dismiss();
                                                });
                                    } else {
                                        toast(result.getMessage());
                                    }
                                } else {
                                    if (items != null) {
                                        items.clear();
                                    }

                                    items.add(new DataEmpty1("库存暂无饰品"));
                                    multiTypeAdapter.notifyDataSetChanged();
                                    doActionWithCode(result);
                                }

                            }
                            // Runs after every response, so the selection counts and the bottom
                            // bar reflect a list that may have been replaced.
                            updateBottom();
                        }, new HttpError(() -> {
                            if (pageStateManager != null) {
                                pageStateManager.showError();
                            }
                        }));
            } catch (Exception exception) {
                if (pageIndex == 1) {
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
     * True for a plain success and for codes 41011, 41013, 41014 and 41015; updateData lists the
     * data for these and lets doActionWithCode follow up.
     */
    public boolean isStockSuccess(BaseResult result) {
        if (result.isSuccess()) {
            return true;
        } else if (result.getCode() == 41011) {
            return true;
        } else if (result.getCode() == 41013) {
            return true;
        } else if (result.getCode() == 41014) {
            return true;
        } else if (result.getCode() == 41015) {
            return true;
        }
        return false;
    }

    /**
     * Java matches case labels wherever they appear, so 41014 and 41015 still reach their block
     * even though they come after default. Codes 41001, 41011/41013 and 41014/41015 get dialogs
     * with a navigation button; any other code only shows a toast, and only when the result is not
     * a success.
     */
    public void doActionWithCode(BaseResult base) {
        switch (base.getCode()) {
            case 41001: { //跳转至账号安全页面
                ButtonItem rightItem = new ButtonItem("立即绑定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AccountSecurityActivity.class);
                        startActivity(intent);
                    }
                });
                SimpleDialog.with(getContext()).setMessage(base.getMessage())
                        .setRightItem(rightItem).show();
            }
            break;
            case 41011:
            case 41013: {  //跳转至Steam账号设置
                ButtonItem rightItem1 = new ButtonItem("前往设置", v -> {
                    Intent intent = new Intent(getActivity(), AccountSteamActivity.class);
                    startActivity(intent);
                });
                ButtonItem leftItem1 = new ButtonItem("我知道了");

                SimpleDialog.with(getContext()).setMessage(base.getMessage())
                        .setRightItem(rightItem1).setLeftItem(leftItem1).show();
            }
            break;
            default:
                if (!base.isSuccess()) {
                    toast(base.getMessage());
                }
                break;
            case 41014:
            case 41015: {
                ButtonItem rightItem = new ButtonItem("查看原因", v -> {
                    Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", "https://www.market.example/rest/app/home/help/detail?help_id=209");
                    startActivity(intent);
                });
                ButtonItem leftItem = new ButtonItem("我知道了");
                SimpleDialog.with(getContext()).setMessage(base.getMessage())
                        .setRightItem(rightItem).setLeftItem(leftItem).show();
            }
            break;
        }
    }

    /**
     * 在售饰品详情
     */
    private void shelvesDetailTrack() {
        ArrayList<SteamGoodsResult.RowsBean> datas = getSelectDatas();
        new ArrayList<>();
        if (CommonUtil.unEmpty(datas)) {
            for (SteamGoodsResult.RowsBean data : datas) {
            }
        }
    }

    /**
     * Moves the "data" list out of the bundle into the static DecorationPriceActivity.cacheList
     * and strips it from the extras, so the target must read that static field. Without a bundle,
     * cacheList is left unchanged.
     */
    public void goPriceActivity(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(getActivity(), target);
        if (bundle != null) {
            DecorationPriceActivity.cacheList = bundle.getParcelableArrayList("data");
            bundle.remove("data");
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 定价
     */
    public void getShopState() {
        // Pricing flow. Nothing happens if the shop state has no data, and a toast is shown if
        // nothing is selected. App id 6 first requires an empty trade log. Other apps with shop
        // status 2 show a dialog whose left button still continues to pricing. Every path that
        // continues passes the selected rows, the app id as a string and the bot uid.
        userShopApi.getUserShopState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ShopStateResult>>() {
                    @Override
                    public void accept(BaseResult<ShopStateResult> result) {
                        if (result.getData() != null) {
                            shopStateResult = result.getData();
                            if (getSelectNumber() == 0) {
                                toast("请选择商品后再定价！");
                            } else {
                                if (mSteamGoodsRequest.getApp_id() == 6) {
                                    productApi.getTradeLog()
                                            .subscribeOn(Schedulers.io())
                                            .unsubscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(listBaseResult -> {
                                                if (listBaseResult.isSuccess()) {
                                                    // A non-empty trade log blocks pricing until those
                                                    // entries are handled.
                                                    if (listBaseResult.getData().size() > 0) {
                                                        //有未处理的订单
                                                        ToastHelper.showToast(getActivity(), "请先前往DIB处理未完成报价");
                                                    } else {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putParcelableArrayList("data", getSelectDatas());
                                                        bundle.putBoolean("combain", false);
                                                        bundle.putString("app_id", "" + mSteamGoodsRequest.getApp_id());
                                                        bundle.putString("stock_steam_uid", mSteamGoodsRequest.getBot_steam_uid());
                                                        if (mSteamGoodsRequest.getApp_id() == 6) {
                                                            goActivity(DibPriceActivity.class, bundle);
                                                        } else {
                                                            goPriceActivity(DecorationPriceActivity.class, bundle);
                                                        }
                                                    }
                                                }
                                            }, new HttpError());
                                } else {
                                    // Status 2 shows the shop's close prompt, with a button to
                                    // open ShopActivity for this shop_id.
                                    if (shopStateResult.getStatus() == 2) {
                                        ButtonItem rightItem = new ButtonItem("店铺管理", v -> {
                                            //店铺管理
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("shop_id", shopStateResult.getShop_id());
                                            Intent intent = new Intent(getActivity(), ShopActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        });
                                        // The left button still proceeds to pricing, with the same
                                        // bundle as the direct path below.
                                        ButtonItem leftItem = new ButtonItem("我知道了", v -> {
                                            //定价
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelableArrayList("data", getSelectDatas());
                                            bundle.putBoolean("combain", false);
                                            bundle.putString("app_id", "" + mSteamGoodsRequest.getApp_id());
                                            bundle.putString("stock_steam_uid", mSteamGoodsRequest.getBot_steam_uid());
                                            if (mSteamGoodsRequest.getApp_id() == 6) {
                                                goActivity(DibPriceActivity.class, bundle);
                                            } else {
                                                goPriceActivity(DecorationPriceActivity.class, bundle);
                                            }
                                        });
                                        SimpleDialog.with(getContext()).setMessage(shopStateResult.getClose_prompt())
                                                .setRightItem(rightItem).setLeftItem(leftItem).show();
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelableArrayList("data", getSelectDatas());
                                        bundle.putBoolean("combain", false);
                                        bundle.putString("app_id", "" + mSteamGoodsRequest.getApp_id());
                                        bundle.putString("stock_steam_uid", mSteamGoodsRequest.getBot_steam_uid());
                                        if (mSteamGoodsRequest.getApp_id() == 6) {
                                            goActivity(DibPriceActivity.class, bundle);
                                        } else {
                                            goPriceActivity(DecorationPriceActivity.class, bundle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, new HttpError());
    }

    @OnClick({R.id.mall_search_edt, R.id.scanView, R.id.iv_up, R.id.tv_all_check, R.id.tv_cancle, R.id.mall_screen_iv,
            R.id.tv_private, R.id.tv_up, R.id.mall_switch, R.id.steam_price_tv, R.id.clearSearchView})
    public void onViewClicked(View view) {
        // Dispatches every bound click; each case stands alone and none falls through.
        switch (view.getId()) {
            case R.id.clearSearchView:
                mallSearchEdt.setText("");
                break;
            // Toggles 2↔3 columns, rewrites show_three on every row so the linker switches
            // binders, then installs a new GridLayoutManager with the same span lookup before
            // notifying the adapter.
            case R.id.mall_switch:
                if (spanCount == 2) {
                    spanCount = 3;
                    mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridThreeIcon));
                    if (CommonUtil.unEmpty(items)) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                                ((SteamGoodsResult.RowsBean) items.get(i)).setShow_three(1);
                            }
                        }
                    }
                } else if (spanCount == 3) {
                    spanCount = 2;
                    mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridIcon));
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                            ((SteamGoodsResult.RowsBean) items.get(i)).setShow_three(0);
                        }
                    }
                }
                gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return items.get(position) instanceof SteamGoodsResult.RowsBean ? 1 : spanCount;
                    }
                });

                recyclerView.setLayoutManager(gridLayoutManager);
                multiTypeAdapter.notifyDataSetChanged();
                break;
            // The search screen reports back through the KeywordItem event with this page type,
            // which sets the text here.
            case R.id.mall_search_edt:
                Context context = getContext();
                Intent intent = new Intent(context, KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", pageType);
                startActivity(intent);
                break;
            // The filter screen receives this page type and the current app id, and its choice
            // returns as a FilterParam event.
            case R.id.mall_screen_iv:
                Intent tempIntent = new Intent();
                tempIntent.putExtra("PAGE_TYPE_TAG", pageType);
                tempIntent.putExtra("APP_ID_TAG", currentAppId);
                tempIntent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(tempIntent);
                //打开从右边进入的动画
                getActivity().overridePendingTransition(R.animator.right_in, 0);
                YG.btnClickTrack(getContext(), getPageTitle(), "筛选");
                break;
            // Requires login, then asks for the camera permission. Only a grant opens the capture
            // screen; both kinds of denial show the same toast.
            case R.id.scanView:
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    Activity mActivity = (Activity) getActivity();
                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                    rxPermissions.requestEach(Manifest.permission.CAMERA)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    //用户已经同意该权限
                                    goActivity(HomeCaptureExtActivity.class);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //用户拒绝了该权限，没有选中‘不再提醒’
                                    ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                                } else {
                                    ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                                    //用户拒绝了该权限，并且选中‘不再提醒’
                                }
                            });
                }
                break;
            case R.id.iv_up:
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
                break;
            // Acts as a toggle. With 5 selectable rows and all 5 selected, the tap clears them;
            // with 3 of 5 selected, it selects all 5. With 0 selectable rows the counts are equal,
            // so it only clears.
            case R.id.tv_all_check:
                if (getAllCanselectNumber() == getSelectNumber()) {
                    resectSelect();
                } else {
                    setAllSelect();
                    YG.btnClickTrack(getContext(), getPageTitle(), "全选");
                }
                updateBottom();
                break;
            case R.id.tv_cancle:
                resectSelect();
                updateBottom();
                break;
            // Sends the current selection and the app id to PrivatePriceActivity; unlike tv_up,
            // there is no empty-selection check here.
            case R.id.tv_private:
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", getSelectDatas());
                bundle.putString("app_id", "" + mSteamGoodsRequest.getApp_id());
                goActivity(PrivatePriceActivity.class, bundle);
                break;
            // When answerQuestion is 1 the user must go through the guide first;
            // AnswerQuestionEvent later clears the flag.
            case R.id.tv_up:
                // 判别是否答过题，没答过先去答题
                if (steamGoodsResult != null && steamGoodsResult.answerQuestion == 1) {
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent1 = new Intent(getContext(), TestTradeIndexActivity.class);
                            intent1.putExtra("val_type", TestTradeIndexActivity.TestTypeEnum.ON_SHELF.getCode());
                            startActivity(intent1);
                        }
                    };
                    ButtonItem rightItem = new ButtonItem("确定", listener);
                    ButtonItem leftItem = new ButtonItem("取消");
                    SimpleDialog.with(getContext()).setMessage("您即将上架饰品，为了您的交易安全，先来简单地学习一下交易指南吧~")
                            .setRightItem(rightItem).setLeftItem(leftItem).show();
                } else {
                    getShopState();
                }
                break;
            case R.id.steam_price_tv:
                // The menu drops down from linearHeader; choosing an entry reaches
                // onActionListener.onSelect.
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(linearHeader);
                    YG.btnClickTrack(getContext(), getPageTitle(), "默认");
                }
                break;
            default:

                break;
        }
    }

    //全选
    public void setAllSelect() {
        // Only rows whose canCheck is true become selected, matching what getAllCanselectNumber
        // counts.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean && ((SteamGoodsResult.RowsBean) items.get(i)).canCheck()) {
                    ((SteamGoodsResult.RowsBean) items.get(i)).setSelected(true);
                }
            }
        }

        multiTypeAdapter.notifyDataSetChanged();
    }

    //取消selected
    public void resectSelect() {
        // Clears every row, including those that cannot be checked; the adapter may be null before
        // initData has run.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    ((SteamGoodsResult.RowsBean) items.get(i)).setSelected(false);
                }
            }
        }

        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    //获取全部的数字
    public int getAllNumber() {
        // Counts every row regardless of canCheck or selection; headers and markers are excluded.
        int allNumber = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    allNumber++;
                }
            }
        }
        return allNumber;
    }

    public int getAllCanselectNumber() {
        // The denominator for the all-check toggle and the counter text.
        int allNumber = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    if (((SteamGoodsResult.RowsBean) items.get(i)).canCheck()) {
                        allNumber++;
                    }
                }
            }
        }
        return allNumber;
    }

    //获取所选商品数量
    public int getSelectNumber() {
        int selectNumber = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    if (((SteamGoodsResult.RowsBean) items.get(i)).isSelected()) {
                        selectNumber++;
                    }
                }
            }
        }
        return selectNumber;
    }

    //获取所选的商品
    public ArrayList<SteamGoodsResult.RowsBean> getSelectDatas() {
        // Returns the row objects themselves in list order, so changes made to them elsewhere also
        // show in this list.
        ArrayList<SteamGoodsResult.RowsBean> selectDatas = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    if (((SteamGoodsResult.RowsBean) items.get(i)).isSelected()) {
                        selectDatas.add(((SteamGoodsResult.RowsBean) (items.get(i))));
                    }
                }
            }
        }
        return selectDatas;
    }

    @Override
    public void updateBottom() {
        if (getSelectNumber() > 0) {
            linearBottom.setVisibility(View.VISIBLE);
            AdPopup.dismissPopup(getContext());
            ((MainActivity) getActivity()).showOrHideTabBar(false);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(45), ScreenUtils.dpToPx(45));
            layoutParams1.rightMargin = ScreenUtils.dpToPx(10);
            layoutParams1.bottomMargin = ScreenUtils.dpToPx(60);
            layoutParams1.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            ivUp.setLayoutParams(layoutParams1);
        } else {
            linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
            ((MainActivity) getActivity()).showOrHideTabBar(true);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(45), ScreenUtils.dpToPx(45));
            layoutParams1.rightMargin = ScreenUtils.dpToPx(10);
            layoutParams1.bottomMargin = ScreenUtils.dpToPx(0);
            layoutParams1.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            ivUp.setLayoutParams(layoutParams1);
        }
        // The counts also compare equal at 0/0, so tv_all_check appears selected on an empty list.
        if (getSelectNumber() == getAllCanselectNumber()) {
            tvAllCheck.setSelected(true);
        } else {
            tvAllCheck.setSelected(false);
        }
        // For example, 2 selected out of 7 selectable gives "(2/7)" with the 2 coloured, rendered
        // through Html.fromHtml.
        String numbers = "(<font color='#27AAFF'>" + getSelectNumber() + "</font>" + "/" + getAllCanselectNumber() + ")";
        tvNumber.setText(Html.fromHtml(numbers));
    }

    /**
     * Hides only the bar and restores the ad popup; the selection flags and the tab bar are left
     * as they are.
     */
    public void unCheckData() {
        if (linearBottom != null) {
            linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStock(RefreshStockEvent event) {
        resetData();
    }

    /**
     * Shows the empty placeholder without a request. Setting currentAppId to 0 makes the next
     * visible callback reload for any non-zero app id, and stops updateData from treating that
     * load as an app switch.
     */
    public void resetData() {
        currentAppId = 0;
        if (items != null) {
            items.clear();
        } else {
            items = new Items();
        }
        items.add(new DataEmpty1("库存暂无饰品"));
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Disposal stops delivery of the pending response and triggers its finally action.
     */
    public void cancelSearchProducts() {
        //取消之前的请求
        if (subscribeProduct != null && !subscribeProduct.isDisposed()) {
            subscribeProduct.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing of the request here keeps a late response from touching views after
        // destruction; unregistering pairs with initData.
        super.onDestroy();
        //取消之前的请求
        if (subscribeProduct != null && !subscribeProduct.isDisposed()) {
            subscribeProduct.dispose();
        }
        EventBus.getDefault().unregister(this);
        hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTradeLog(TradeLogEvent event) {
        if (tradeLogDialog != null) {
            tradeLogDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFrozenState(ProductFrozenState state) {
        if (state != null) {
            List<String> pids = state.steamPidList.getSteam_pid_list();
            for (int i = 0; i < pids.size(); i++) {
                if (CommonUtil.unEmpty(items)) {
                    for (int j = 0; j < items.size(); j++) {
                        if (items.get(j) instanceof SteamGoodsResult.RowsBean) {
                            if (((SteamGoodsResult.RowsBean) items.get(j)).getSteam_pid().equals(pids.get(i))) {
                                ((SteamGoodsResult.RowsBean) items.get(j)).setSale_status(3);
                                ((SteamGoodsResult.RowsBean) items.get(j)).setIs_sale(1);
                                ((SteamGoodsResult.RowsBean) items.get(j)).setPrompt("该饰品已上架");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches product info for the id through YG.getProductList and, on success, passes the
     * returned rows to YG.viewProductDetailsByProdcutTrack.
     */
    private void viewProductDetailsTrack(int prodcut_id) {
        YG.getProductList(new AppObserver<BaseResult<ObtarenProductInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> result) {
                if (result.isSuccess()) {
                    YG.viewProductDetailsByProdcutTrack(getContext(), result.getData().rows, "饰品详情页", "库存");
                }
            }
        }, prodcut_id + "");
    }

    //饰品详情跳转
    @Override
    public void onItemClicked(int position) {
        ArrayList<WebBrowserBean> urls = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                WebBrowserBean bean = new WebBrowserBean();
                SteamGoodsResult.RowsBean rowsBean = ((SteamGoodsResult.RowsBean) (items.get(i)));
                bean.app_id = rowsBean.getApp_id();
                bean.product_id = rowsBean.getProduct_id();
                bean.url = rowsBean.getProduct_detail_url();
                urls.add(bean);
            }
        }
        // A header at index 0 is not in urls, so the adapter position is shifted down by one. For
        // example, tapping adapter position 3 opens urls index 2, and a tap resolving to -1 is
        // clamped to 0.
        if (CommonUtil.unEmpty(items) && items.get(0) instanceof SteamGoodsResult) {
            position--;
            if (position == -1) {
                position = 0;
            }
        }
        Intent intent = new Intent(getActivity(), WebBrowserScrollActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailUrls", new Gson().toJson(urls));
        startActivity(intent);

        //打接口
        if (CommonUtil.unEmpty(items) && items.get(0) instanceof SteamGoodsResult) {
            position++;
        }
        // The bounds check comes before the cast and the lookup of the product id.
        if (position < items.size() && items.get(position) != null) {
            viewProductDetailsTrack(((SteamGoodsResult.RowsBean) items.get(position)).getProduct_id());
        }

    }

}
