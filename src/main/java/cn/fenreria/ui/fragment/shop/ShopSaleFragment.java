/*
 * Shows the goods a shop has on sale as a paged list, with sort and Steam bot dropdowns, a filter
 * screen, name search, pinning, buy-now and add-to-cart. The host configures it through setAppId,
 * setShopId and setStatus, then requestDataList (or the first lazy load) runs bindViewWithData,
 * which either fetches or shows a closed-shop placeholder. Every query change writes into the
 * single reused goodsRequest, resets pageNo to 1 and calls getDataList, whose response either
 * replaces the list (page 1) or appends to it. Filter results and add-to-cart requests arrive as
 * EventBus events, so the fragment is registered from initData until onDestroy.
 */
package cn.fenreria.ui.fragment.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentShopSaleBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.ShopGoodsRequest;
import cn.fenreria.entity.request.ShopRecommendEdit;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.ShopSaleList;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.footmark.ObtarenEventTracker;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.interfaze.IDialogListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationShopSaleViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.common.SelectDropdownSteamBotDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.SteamLimitChangeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 在售
 */
public class ShopSaleFragment extends SmartFragment implements IDialogListener, OnRecyclerItemClickListener {
    private final int pageType = PageType.SHOP_HOMEPAGE_CURRENT_SALE;
    private FragmentShopSaleBinding viewBinding;

    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private SelectDropdownSteamBotDialog selectDropdownSteamBotDialog;
    private DecorationShopSaleViewBinder saleViewBinder;
    /**
     * Last sort option chosen in the sort dropdown; it stays null until the first pick, so that
     * first pick always triggers a reload.
     */
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    /**
     * Last bot chosen in the bot dropdown; it stays null until the first pick, so that first pick
     * always reloads.
     */
    private SteamRobotName currentSteamBot;

    /**
     * 布局管理器
     */
    private LinearLayoutManager layoutManager;

    private MultiTypeAdapter multiTypeAdapter;

    private Items items;
    /**
     * The same list object is handed to the sort dialog, so setAppId refills it in place rather
     * than replacing it, and the dialog then shows the new entries.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;

    /**
     * One-based page index. Load-more increments it, and every filter, sort, search or bot change
     * resets it to 1. It is copied into goodsRequest before each fetch, and getDataList reads it
     * to decide between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * One request object reused for every fetch; it carries all current filters (app, shop, price
     * range, tags, name, sort, bot uid, page), so a change to one filter keeps the others.
     */
    private final ShopGoodsRequest goodsRequest = new ShopGoodsRequest();
    /**
     * Shared with the bot dialog; selection flags are toggled on these same objects.
     */
    private final ArrayList<SteamRobotName> steamBotList = new ArrayList<>();
    /**
     * 当前选择的游戏id
     */
    private int currentAppId = -1;
    private UserShopApi userShopApi;
    private CartApi cartApi;
    /**
     * Shop state code read by bindViewWithData: 1 loads goods; 2, 7 and 4 show a fixed empty tip;
     * any other value, including the default 0, only disables pull actions.
     */
    private int status;

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData must run before initView, because initView attaches the adapter and listeners
        // that initData creates.
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentShopSaleBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        initData();
        initView();
    }

    private void initData() {
        AppViewModel applicationViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        items = new Items();
        // Unregistering first keeps a second pass through initData from registering the same
        // subscriber twice, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Row binder whose pin button toggles the item's top flag through the server and whose buy
        // button starts the pay flow for that trade.
        saleViewBinder = new DecorationShopSaleViewBinder(getActivity(), this) {
            @Override
            public void onRecommendClick(ShopSaleList.ListProductBean trade) {
                super.onRecommendClick(trade);
                updateShopGoodsTop(trade);
            }

            @Override
            public void onBuyNowClick(ShopSaleList.ListProductBean trade) {
                super.onBuyNowClick(trade);
                PayHelper.buyNow(ShopSaleFragment.this.getActivity(), ShopSaleFragment.this.getChildFragmentManager(), trade.getApp_id(), trade.getTrade_id(), "店铺商品列表页");
            }
        };
        // Three row kinds: goods rows, the empty-state placeholder and the no-more-data footer.
        multiTypeAdapter.register(ShopSaleList.ListProductBean.class, saleViewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());

        // 初始化筛选列表
        goodsRequest.setPage_no(pageNo);
        // The initial sort key and the menu built here both use 1. setAppId later rebuilds the
        // same menu per game.
        goodsRequest.setSort_key(1);
        menuList = SelectDropdownMenuDialog.createMenuList(1);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener, menuList);

        //初始化Steam机器人
        steamBotList.clear();
        // Copies the app-wide bot list so that selection flags set here do not touch the shared
        // data.
        if (CommonUtil.unEmpty(applicationViewModel.appData.steamBotList)) {
            steamBotList.addAll(applicationViewModel.appData.cloneSteamBotList());
        }

        // An extra "all" entry with uid "0000" is put first and preselected only when there are at
        // least two bots. With zero or one bot the dropdown holds just the real bots.
        if (steamBotList.size() >= 2) {
            SteamRobotName steamRobotName = new SteamRobotName("0000", "全部在售");
            steamRobotName.setSelected(true);
            steamBotList.add(0, steamRobotName);
        }
        selectDropdownSteamBotDialog = new SelectDropdownSteamBotDialog(getContext(), onSteamBotSelectListener, steamBotList);
    }

    /**
     * Flips the trade's pinned state on the server and, only on success, writes the new state back
     * to the row and redraws it. The response message is toasted in both cases. The observer
     * captures shopRecommendEdit, so it reads topType as set below even though it is built first.
     */
    private void updateShopGoodsTop(ShopSaleList.ListProductBean trade) {
        ShopRecommendEdit shopRecommendEdit = new ShopRecommendEdit();
        AppObserver2<BaseResult> objectAppObserver2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                toastMsg(response.getMessage());
                if (response.isSuccess()) {
                    trade.isTop = shopRecommendEdit.topType;
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };

        shopRecommendEdit.tradeId = trade.getTrade_id();
        // Example: isTop 1 sends topType 0 (unpin); isTop 0 or any other value sends topType 1.
        shopRecommendEdit.topType = (trade.isTop == 1) ? 0 : 1;
        HttpUtil.getInstance().createApi(UserShopApi.class).shopGoodsEdit(shopRecommendEdit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectAppObserver2);
    }

    /**
     * Switches the game filter without fetching. The same id returns at once and keeps all state.
     * A new id rebuilds the sort menu, resets page, price range and tags, and keeps name, sort and
     * bot. The menu part runs only after initData has built the dialog.
     */
    public void setAppId(int appId) {
        if (currentAppId == appId) {
            return;
        }
        if (menuList != null && selectDropdownMenuDialog != null) {
            ArrayList<SelectDropdownMenuDialog.SelectItem> menuList = SelectDropdownMenuDialog.createMenuList(1);
            if (appId != GameAppEnum.CSGO.getCode()) {
                // For every game but CSGO, the last two sort options are dropped; each call
                // removes the current last entry, so the fresh menu must hold at least two.
                menuList.remove(menuList.size() - 1);
                menuList.remove(menuList.size() - 1);
            }
            this.menuList.clear();
            this.menuList.addAll(menuList);
            selectDropdownMenuDialog.notifyDataSetChanged();
        }
        currentAppId = appId;
        pageNo = 1;
        goodsRequest.setMin_price(0f);
        goodsRequest.setMax_price(0f);
        goodsRequest.setPage_no(pageNo);
        goodsRequest.setApp_id(currentAppId);
        goodsRequest.setTags(null);
    }

    /**
     * Only stores the shop id; the next fetch uses it.
     */
    public void setShopId(int shopId) {
        goodsRequest.setShop_id(shopId);
    }

    /**
     * Only stores the state; it takes effect at the next requestDataList.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Does nothing until the fragment is attached; otherwise it re-enables pull actions and lets
     * bindViewWithData decide, by status, whether to fetch.
     */
    public void requestDataList() {
        if (!isAdded())
            return;

        if (viewBinding != null) {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableRefresh(true);
        }
        bindViewWithData();
    }

    /**
     * The page is shown for the first time: it loads as requestDataList does, now that it is added.
     */
    @Override
    public void onLazyLoad() {
        // Runs the same path as requestDataList once the page is first shown.
        super.onLazyLoad();
        requestDataList();
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.refreshLayout.setEnableNestedScroll(true); //启用嵌套滚动

        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Pull-up bumps the page before fetching, e.g. with page 1 on screen the request asks for
        // page 2 and the rows are appended.
        viewBinding.refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            goodsRequest.setPage_no(++pageNo);
            getDataList();
        });

        // Pull-down goes back to page 1, so the response replaces the whole list.
        viewBinding.refreshLayout.setOnRefreshListener((refreshlayout) -> {
            refreshlayout.setEnableRefresh(true);
            refreshlayout.setEnableLoadMore(true);
            pageNo = 1;
            goodsRequest.setPage_no(pageNo);
            getDataList();
        });

        viewBinding.priceSortView.setOnClickListener(onClickListener);
        viewBinding.steamIdView.setOnClickListener(onClickListener);
        viewBinding.tvSelect.setOnClickListener(onClickListener);
    }

    /**
     * 根据店铺状态绑定页面
     */
    private void bindViewWithData() {
        // Only an open shop (status 1) allows pull-to-refresh and load-more; every other status
        // disables both.
        if (status == 1) {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        }

        if (status == 1) {
            requestData();
        } else if (status == 2) {
            // Closed, hidden and not-found shops each replace the list with one placeholder
            // carrying its own tip instead of fetching.
            DataEmpty1 dataEmpty = new DataEmpty1();
            dataEmpty.setTips("店铺打烊中");
            items.clear();
            items.add(dataEmpty);
            multiTypeAdapter.notifyDataSetChanged();
        } else if (status == 7) {
            DataEmpty1 dataEmpty = new DataEmpty1();
            dataEmpty.setTips("该店铺未公开展示哦~");
            items.clear();
            items.add(dataEmpty);
            multiTypeAdapter.notifyDataSetChanged();
        } else if (status == 4) {
            DataEmpty1 dataEmpty = new DataEmpty1();
            dataEmpty.setTips("没有找到相应的店铺信息");
            items.clear();
            items.add(dataEmpty);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Views are told apart by identity: the two dropdowns open anchored to their view, and
            // the filter view opens the classify screen.
            if (view == viewBinding.priceSortView) {
                selectDropdownMenuDialog.show(viewBinding.priceSortView);
            } else if (view == viewBinding.steamIdView) {
                selectDropdownSteamBotDialog.show(viewBinding.steamIdView);
            } else if (view == viewBinding.tvSelect) {
                // The filter screen gets this page type and the current game, and sends its choice
                // back as a FilterParam event handled in onFilterParam.
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", PageType.SHOP_HOMEPAGE_CURRENT_SALE);
                intent.putExtra("APP_ID_TAG", currentAppId);
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            }
        }
    };

    /**
     * 记录搜索操作数据
     */
    private void searchTrack(boolean isShowStatus) {
        // Only searches with a non-empty product name are tracked; isShowStatus tells whether that
        // search returned rows.
        if (TextUtils.isEmpty(goodsRequest.getProduct_name())) {
            return;
        }
        ObtarenEventTracker.searchTrack(getContext(), goodsRequest.getProduct_name(), isShowStatus, "手动输入", "店铺首页");
    }

    /**
     * 列表请求网络数据
     */
    @Override
    protected void requestData() {
        // The one fetch path that first shows the loading layout; pulls and filter changes keep
        // the current list on screen until the response arrives.
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    /**
     * 获取数据
     */
    private void getDataList() {
        // Skipped when detached, so callbacks that fire after removal send no request.
        if (!isAdded()) return;

        AppObserver2<BaseResult<ShopSaleList>> appObserver2 = new AppObserver2<BaseResult<ShopSaleList>>(this) {
            @Override
            public void onResponse(BaseResult<ShopSaleList> response) {
                if (response.isSuccess()) {
                    ShopSaleFragment.this.showContentLayout();
                    // The response tells whether the viewer owns the shop, and the row binder uses
                    // that to pick its controls.
                    if (saleViewBinder != null) saleViewBinder.setIsSelf(response.getData().isSelf);

                    // On the first page the host's tab title gets the total row count and the old
                    // rows are cleared; later pages append. The cast means the host must be
                    // ShopHomePageActivity.
                    if (pageNo == 1) {
                        ShopHomePageActivity activity = (ShopHomePageActivity) ShopSaleFragment.this.requireActivity();
                        activity.updateTitleNumber(ShopSaleFragment.this, response.getData().getRowsTotal());
                        items.clear();
                    }

                    // When no more pages exist the footer switches to its no-more-data state while
                    // load-more stays enabled; a later page-1 response with more data resets it.
                    if (response.getData().hasMore()) {
                        viewBinding.refreshLayout.setEnableLoadMore(true);
                        viewBinding.refreshLayout.resetNoMoreData();
                    } else {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        viewBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    // An empty page 1 shows the placeholder and turns load-more off; an empty
                    // later page leaves the list as it was.
                    if (CommonUtil.unEmpty(response.getData().getRows())) {
                        items.addAll(response.getData().getRows());
                        searchTrack(true);
                    } else {
                        if (pageNo == 1) {
                            items.add(new DataEmpty1());
                            viewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        searchTrack(false);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else if (response.getCode() == IgxeErrorCode.CODE4001) {
                    ShopSaleFragment.this.showContentLayout();
                    items.clear();
                    items.add(new DataEmpty1(response.getMessage()));
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // Any other failed code shows the server error layout and toasts the message;
                    // the current items are not cleared.
                    ShopSaleFragment.this.showServerExceptionLayout();
                    ToastHelper.showToast(ShopSaleFragment.this.getActivity(), response.getMessage());
                }
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                // Transport errors switch to the network error layout.
                ShopSaleFragment.this.showNetworkExceptionLayout();
            }
        };

        // Created again here if missing, so a fetch can run even when initData has not set it.
        if (userShopApi == null) {
            userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        }
        userShopApi.getShopGoods(goodsRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Stops both the refresh and load-more spinners whatever the outcome,
                    // including errors.
                    if (viewBinding.refreshLayout != null) {
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                    }
                })  //请求完成
                .subscribe(appObserver2);
    }

    @Subscribe
    public void onFilterParam(FilterParam param) {
        if (param.pageType == PageType.SHOP_HOMEPAGE_CURRENT_SALE) {
            if (param.isHasSelect) {
                viewBinding.tvSelect.setImageResource(R.drawable.saixuan_selected);
            } else {
                viewBinding.tvSelect.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }

            pageNo = 1;
            if (viewBinding.refreshLayout != null) {
                viewBinding.refreshLayout.setEnableLoadMore(true);
                viewBinding.refreshLayout.setEnableRefresh(true);
            }

            goodsRequest.setMin_price(param.minPrice);
            goodsRequest.setMax_price(param.maxPrice);
            goodsRequest.setPage_no(pageNo);
            goodsRequest.setTags(param.tags);

            getDataList();
        }
    }

    /**
     * 按商品名称搜索
     *
     * @param name
     */
    public void doTextChange(String name) {
        // Stores the search name and refetches from page 1; it is ignored while detached.
        if (!isAdded()) {
            return;
        }
        if (goodsRequest != null) {
            pageNo = 1;
            if (viewBinding.refreshLayout != null) {
                viewBinding.refreshLayout.setEnableLoadMore(true);
                viewBinding.refreshLayout.setEnableRefresh(true);
            }
            goodsRequest.setPage_no(pageNo);
            goodsRequest.setProduct_name(name);
            getDataList();
        }
    }

    public void scrollToTop() {
        // Only scrolls; it neither reloads nor changes the page.
        if (viewBinding.recyclerView != null) viewBinding.recyclerView.scrollToPosition(0);
    }

    /**
     * @param sort 排序方式
     */
    private void doSortChange(int sort) {
        // Stores the sort value chosen in the dropdown and refetches from page 1 with the other
        // filters unchanged.
        if (goodsRequest != null) {
            pageNo = 1;
            if (viewBinding.refreshLayout != null) {
                viewBinding.refreshLayout.setEnableLoadMore(true);
                viewBinding.refreshLayout.setEnableRefresh(true);
            }
            goodsRequest.setPage_no(pageNo);
            goodsRequest.setSort(sort);
            getDataList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the saved filter choices kept for this page type and game, so the next visit
        // starts unfiltered, then stops receiving events.
        ClassifySelectActivity1.removeMapData(PageType.SHOP_HOMEPAGE_CURRENT_SALE, currentAppId);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void addToCart(AddToCartEvent addToCartEvent) {
        // Only events of type 3 are handled here. The trades are first fetched for tracking; in
        // parallel the cart request runs behind a progress dialog.
        if (addToCartEvent.getType() == 3) {
            AppObserver2<BaseResult<ObtarenTradeInfo>> baseResultAppObserver2 = new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
                @Override
                public void onResponse(BaseResult<ObtarenTradeInfo> result) {
                    ObtarenEventTracker.addShoppingCartTrack(ShopSaleFragment.this.getContext(), "店铺页", result);
                }
            };
            ObtarenEventTracker.getTradList(baseResultAppObserver2, addToCartEvent.getIds());


            ProgressDialogHelper.show(getContext(), "正在加入购物车");
            // The event is emitted once on an io thread and turned into the cart request by
            // flatMap, so the result is handled on the main thread.
            Observable.<AddToCartEvent>create(emitter -> {
                        emitter.onNext(addToCartEvent);
                    }).subscribeOn(Schedulers.io())
                    .flatMap((Function<AddToCartEvent, ObservableSource<BaseResult>>) event -> addCarts(event.getIds()))
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        ProgressDialogHelper.dismiss();
                        if (result.isSuccess()) {

                            ToastHelper.showToast(getContext(), result.getMessage());
                            ((ShopSaleList.ListProductBean) items.get(addToCartEvent.getPosition())).setIs_add_shopping_cart(1);
                            multiTypeAdapter.notifyDataSetChanged();

                        } else {
                            // A failure whose message, trimmed, equals this already-in-cart text
                            // still marks the row as added; every failure is then passed to the
                            // bind-Steam dialog helper.
                            if ("已加入购物车".equals(result.getMessage().trim())){
                                ((ShopSaleList.ListProductBean) items.get(addToCartEvent.getPosition())).setIs_add_shopping_cart(1);
                                multiTypeAdapter.notifyDataSetChanged();
                            }
                            SteamLimitChangeUtil.showBindSteamUidDialog(getContext(), result);
                        }
                    }, (error) -> {
                        // Errors only close the progress dialog; the row is left unchanged.
                        ProgressDialogHelper.dismiss();
                    });
        } else {
            addToCartEvent.getType();
        }
    }

    private ObservableSource<BaseResult> addCarts(List<Long> tradeIds) {
        // The body is a JSON object with one key, trade_ids, holding every id from the event.
        HashMap<String, List<Long>> requestBody = new HashMap<>();
        requestBody.put("trade_ids", tradeIds);
        return cartApi.addToCart(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public void callBack(int code) {
    }

    @Override
    public void onItemClicked(int position) {
        // Opens the swipeable detail screen with every goods row serialized as JSON. It is started
        // from the host activity with request code 1, so the result reaches the activity, not this
        // fragment.
        Intent intent = new Intent(getActivity(), DetailImageActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
        intent.putExtra("referrer", "店铺页面");
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Builds one entry per goods row, skipping placeholders. Only the entry whose items index
     * equals position also carries the cart flag and the position. Example: items [A, B, C] with
     * position 1 gives three entries, and only B's holds both.
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> beanList = new ArrayList<>();

        // 只保留商品项
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ShopSaleList.ListProductBean) {
                ShopSaleList.ListProductBean listProductBean = (ShopSaleList.ListProductBean) items.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();

                detailImageBean.setApp_id(listProductBean.getApp_id());
                detailImageBean.setTrade_id(listProductBean.getTrade_id());
                detailImageBean.setProduct_id(listProductBean.getProduct_id());

                if (position == i) {
                    detailImageBean.setIs_add_to_cart(listProductBean.getIs_add_shopping_cart());
                    detailImageBean.setPosition(position);
                }

                beanList.add(detailImageBean);
            }
        }

        return beanList;
    }

    //region
    /**
     * 排序方式选择
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem data) {
            if (menuList != null) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                    item.setSelected(item == data);
                }
            }
            selectDropdownMenuDialog.notifyDataSetChanged();

            // Example: current value 2 and a pick of 2 only redraws the menu; a pick of 3 updates
            // the label and reloads page 1.
            if (currentSelectItem == null || currentSelectItem.getValue() != data.getValue()) {
                currentSelectItem = data;
                viewBinding.priceSortView.setText(data.getTitle());
                doSortChange(data.getValue());
            }
        }

        @Override
        public void onHide() {
            // On close the view is deselected and its themed down arrow is restored.
            super.onHide();
            viewBinding.priceSortView.setSelected(false);
            Drawable drawable = AppThemeUtils.getAttrDrawable(viewBinding.priceSortView.getContext(), R.attr.dropdownMenuArrow);
            CommonUtil.setTextViewRightDrawable(viewBinding.priceSortView, drawable);
        }

        @Override
        public void onShow() {
            // On open the view is highlighted and gets the open-state arrow.
            super.onShow();
            viewBinding.priceSortView.setSelected(true);
            CommonUtil.setTextViewRightDrawable(viewBinding.priceSortView, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Bot dropdown handler: it marks the pick in steamBotList and reloads only when the picked
     * bot's stock uid differs from the current one.
     */
    private final DropdownListDialog.OnActionListener<SteamRobotName> onSteamBotSelectListener = new DropdownListDialog.OnActionListener<SteamRobotName>() {
        @Override
        public void onSelect(SteamRobotName steamRobotName) {
            for (SteamRobotName item : steamBotList) {
                item.setSelected(item == steamRobotName);
            }
            selectDropdownSteamBotDialog.notifyDataSetChanged();

            // Bots are compared by stock Steam uid with TextUtils.equals, which treats two nulls
            // as equal.
            if (currentSteamBot == null || !TextUtils.equals(currentSteamBot.getStockSteamUid(), steamRobotName.getStockSteamUid())) {
                String name = steamRobotName.getTitle();
                // Titles longer than four characters are cut for the label, e.g. "ABCDEF" becomes
                // "ABCD..."; shorter ones show in full.
                if (name != null && name.length() > 4) {
                    name = name.substring(0, 4) + "...";
                }
                CommonUtil.setText(viewBinding.steamIdView, name);
                currentSteamBot = steamRobotName;
                // The uid goes into the request and page 1 is fetched, keeping every other filter.
                goodsRequest.setSteamUid(currentSteamBot.getStockSteamUid());
                pageNo = 1;
                goodsRequest.setPage_no(pageNo);
                getDataList();
            }
        }

        @Override
        public void onHide() {
            // On close the bot view is deselected and gets the themed down arrow back.
            super.onHide();
            viewBinding.steamIdView.setSelected(false);
            Drawable drawable = AppThemeUtils.getAttrDrawable(viewBinding.steamIdView.getContext(), R.attr.dropdownMenuArrow);
            CommonUtil.setTextViewRightDrawable(viewBinding.steamIdView, drawable);
        }

        @Override
        public void onShow() {
            // On open the bot view is highlighted and shows the open-state arrow.
            super.onShow();
            viewBinding.steamIdView.setSelected(true);
            CommonUtil.setTextViewRightDrawable(viewBinding.steamIdView, R.drawable.wdsp_xsl);
        }
    };
    //endregion
}
