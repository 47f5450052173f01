/*
 * Shows a shop's goods on sale as a paged, pull-to-refresh list where the user can sort, filter,
 * search by name, pick a Steam bot and add goods to the cart. Sort, filter, search, bot and app
 * changes all edit the one shared goodsRequest, reset pageNo to 1 and call getDataList. Its
 * observer clears items on page 1, appends rows, adds empty or no-more marker rows and notifies
 * the MultiTypeAdapter. The host activity pushes app id, shop id, status and the self flag through
 * the public setters, and status decides whether goods load or a tip row replaces them. Filter
 * results and add-to-cart requests arrive as EventBus events; the fragment registers in initData
 * and unregisters in onDestroy.
 */
package cn.fenreria.ui.fragment.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentShopSaleBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.ShopGoodsRequest;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.ShopSaleList;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.interfaze.IDialogListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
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
import io.reactivex.ObservableOnSubscribe;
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
import org.jsoup.internal.StringUtil;

/**
 * 店铺出售
 */
public class SaleShopFragment extends SmartFragment implements IDialogListener, OnRecyclerItemClickListener {

    /**
     * Inflated in onCreateScaffoldView. Almost every method reads it directly, so they rely on the
     * view already existing.
     */
    private FragmentShopSaleBinding viewBinding;

    private UserShopApi userShopApi;

    /**
     * Sort item applied last. It stays null until the first pick, so the first selection always
     * triggers a reload.
     */
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;

    private SelectDropdownMenuDialog selectDropdownMenuDialog;

    private SelectDropdownSteamBotDialog selectDropdownSteamBotDialog;
    /**
     * Shop status from the host. 1 loads goods and shows the sort bar; 2, 7 and 4 replace the list
     * with a tip row. Any other value, including the initial 0, only turns off load-more in
     * bindViewWithData.
     */
    private int status;

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    /**
     * Key matched against FilterParam events, sent to the filter screen and used to clear
     * ClassifySelectActivity1's stored data.
     */
    private final int pageType = PageType.SHOP_HOMEPAGE_CURRENT_SALE;
    private LinearLayoutManager layoutManager;
    /**
     * Stays -1 until setAppId runs. It is sent with the filter intent.
     */
    private int currentAppId = -1;

    /**
     * Mirrors page_no in goodsRequest. The response handler compares it with 1 to decide whether
     * to clear items, so it must be set before each getDataList call.
     */
    private int pageNo = 1;

    /**
     * One request object changed in place by every query change. Fields not reset keep applying,
     * so a search name survives a sort or bot change.
     */
    private final ShopGoodsRequest goodsRequest = new ShopGoodsRequest();

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list that mixes ListProductBean rows with DataEmpty1 and NoMoreData markers. Adapter
     * positions index into this mixed list.
     */
    private Items items;

    private CartApi cartApi;
    /**
     * Copy of the app-level bot list. It is final because the bot dialog is given this same
     * instance, so selection changes appear after notifyDataSetChanged.
     */
    private final ArrayList<SteamRobotName> steamBotList = new ArrayList<>();

    /**
     * Bot applied last. It is null until the first pick.
     */
    private SteamRobotName currentSteamBot;

    private DecorationShopSaleViewBinder saleViewBinder;
    /**
     * Set through setStatusAndIsSelf. The bot picker shows only when this is 1.
     */
    private int isSelf = 0;


    @Override
    protected void onCreateScaffoldView(@NonNull View view, @NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // initData must run before initView, because initView attaches the adapter that initData
        // creates.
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
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        multiTypeAdapter = new MultiTypeAdapter(items);
        saleViewBinder = new DecorationShopSaleViewBinder(getActivity(), this);
        // Each row type in items needs a binder registered here.
        multiTypeAdapter.register(ShopSaleList.ListProductBean.class, saleViewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());

        // The first request asks for page 1 with sort_key 1.
        goodsRequest.setPage_no(pageNo);
        goodsRequest.setSort_key(1);

        menuList = SelectDropdownMenuDialog.createMenuList(5);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener, menuList);
        this.steamBotList.clear();
        if (CommonUtil.unEmpty(applicationViewModel.appData.steamBotList)) {
            this.steamBotList.addAll(applicationViewModel.appData.cloneSteamBotList());
        }
        // With two bots the list becomes three entries, with the selected "0000" entry first. A
        // single bot stays one entry and gets no extra entry.
        if (steamBotList.size() >= 2) {
            SteamRobotName allRobotName = new SteamRobotName("0000", "全部在售");
            allRobotName.setSelected(true);
            this.steamBotList.add(0, allRobotName);
        }
        updateSteamIdView();
        // The dialog shares steamBotList, so the listener's setSelected calls change what it
        // renders.
        selectDropdownSteamBotDialog = new SelectDropdownSteamBotDialog(getContext(), onSteamBotSelectListener, steamBotList);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first visible load goes through requestData, so it shows the loading layout.
        requestData();

    }

    private void updateSteamIdView() {
        // Three or more entries means at least two real bots plus the prepended entry. One bot
        // never shows the picker.
        if (steamBotList.size() >= 3 && isSelf == 1 &&status == 1) {
            viewBinding.steamIdView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.steamIdView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when the id is unchanged, so no request is repeated. Otherwise it resets the
     * price range, tags and page, but keeps name, sort and bot. It fetches only while attached;
     * when detached the change just waits in goodsRequest.
     */
    public void setAppId(int appId) {
        if (currentAppId == appId){
            return;
        }
        // Clears stored filter data under the previous id, which is -1 on the first call, before
        // the id is replaced.
        ClassifySelectActivity1.removeMapData(pageType, currentAppId);
        currentAppId = appId;
        pageNo = 1;
        this.goodsRequest.setMin_price(0);
        this.goodsRequest.setMax_price(0);
        this.goodsRequest.setPage_no(pageNo);
        this.goodsRequest.setApp_id(appId);
        this.goodsRequest.setTags(null);
        // Load-more and refresh are re-enabled because an earlier end of data may have turned them
        // off.
        if (isAdded()) {
            if (viewBinding != null) {
                viewBinding.refreshLayout.setEnableLoadMore(true);
                viewBinding.refreshLayout.setEnableRefresh(true);
            }
            getDataList();
        }
    }

    /**
     * Only stores the shop id and does not reload, so the host must call it before the first
     * fetch.
     */
    public void setShopId(int shopId) {
        if (goodsRequest != null) {
            this.goodsRequest.setShop_id(shopId);
        }

    }
    /**
     * When attached it re-checks the bot picker and reruns bindViewWithData. For status 1 that
     * shows the loading layout and fetches again.
     */
    public void setStatusAndIsSelf(int status, int isSelGuan){
        this.isSelf=isSelGuan;
        this.status = status;
        if (isAdded()) {
            updateSteamIdView();
            bindViewWithData();
        }
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.refreshLayout.setEnableNestedScroll(true);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // The pre-increment keeps the request page and pageNo equal, so page 1 becomes 2 for both.
        viewBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            this.goodsRequest.setPage_no(++pageNo);
            getDataList();
        });
        // Pull-to-refresh restarts at page 1 and turns load-more back on after an earlier end of
        // data.
        viewBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            pageNo = 1;
            this.goodsRequest.setPage_no(1);
            getDataList();
        });

        viewBinding.priceSortView.setOnClickListener(onClickListener);
        viewBinding.steamIdView.setOnClickListener(onClickListener);

        viewBinding.tvSelect.setOnClickListener(onClickListener);


    }


    /**
     * One listener shared by three views, dispatching by view identity.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.priceSortView) {
                selectDropdownMenuDialog.show(viewBinding.priceSortView);
            } else if (v == viewBinding.steamIdView) {
                selectDropdownSteamBotDialog.show(viewBinding.steamIdView);
            } else if (v == viewBinding.tvSelect) {
                //筛选跳转
                Intent intent = new Intent();
                // The filter screen gets the page type and current app id. onFilterParam accepts
                // only FilterParam events carrying this pageType.
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", currentAppId);
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            }
        }
    };

    /**
     * Called from onViewCreated and setStatusAndIsSelf. Status 1 enables both gestures and
     * fetches; 2 and 7 show a tip row with only refresh allowed. 4 turns both gestures off.
     */
    private void bindViewWithData() {
        if (status == 1) {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        }

        if (status == 1) {
            viewBinding.sortLayout.setVisibility(View.VISIBLE);
            requestData();
        } else if (status == 2) {
            viewBinding.sortLayout.setVisibility(View.GONE);
            DataEmpty1 dataEmpty1 = new DataEmpty1();
            dataEmpty1.setTips("店铺已打烊，客官等会儿再来吧~");
            items.clear();
            items.add(dataEmpty1);
            multiTypeAdapter.notifyDataSetChanged();
        } else if (status == 7) {
            viewBinding.sortLayout.setVisibility(View.GONE);
            DataEmpty1 dataEmpty1 = new DataEmpty1();
            dataEmpty1.setTips("该店铺未公开展示哦~");
            items.clear();
            items.add(dataEmpty1);
            multiTypeAdapter.notifyDataSetChanged();
        } else if (status == 4) {
            viewBinding.sortLayout.setVisibility(View.GONE);
            DataEmpty1 dataEmpty1 = new DataEmpty1();
            dataEmpty1.setTips("没有找到相应的店铺信息");
            items.clear();
            items.add(dataEmpty1);
            // For status 4 both refresh and load-more are turned off.
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableRefresh(false);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies whatever status has been set so far to the new view.
        bindViewWithData();
    }

    /**
     * Reports only when a product name is set. hadSearchResult is true when the returned page had
     * rows.
     */
    private void searchTrack(boolean hadSearchResult) {
        if (StringUtil.isBlank(goodsRequest.getProduct_name())) {
            return;
        }
        YG.searchTrack(getContext(), goodsRequest.getProduct_name(), hadSearchResult, "手动输入", "店铺首页");
    }

    /**
     * Marks only the picked item as selected, then reloads only when its value differs from the
     * applied one.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            if (menuList != null) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                    item.setSelected(item == selectItem);
                }
            }
            selectDropdownMenuDialog.notifyDataSetChanged();

            // Compares sort values, not item identity, so picking the current sort again does
            // nothing.
            if (currentSelectItem == null || currentSelectItem.getValue() != selectItem.getValue()) {
                currentSelectItem = selectItem;
                viewBinding.priceSortView.setText(selectItem.getTitle());
                doSortChange(selectItem.getValue());
            }

        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.priceSortView.setSelected(false);
            // On hide the themed arrow is restored; on show the view is marked selected and a
            // fixed drawable is set.
            Drawable drawable = AppThemeUtils.getAttrDrawable(viewBinding.priceSortView.getContext(), R.attr.dropdownMenuArrow);
            CommonUtil.setTextViewRightDrawable(viewBinding.priceSortView, drawable);

        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.priceSortView.setSelected(true);
            CommonUtil.setTextViewRightDrawable(viewBinding.priceSortView, R.drawable.wdsp_xsl);

        }
    };

    /**
     * Same pattern as the sort listener, but bots are compared by stock Steam uid.
     * TextUtils.equals treats two nulls as equal.
     */
    private final DropdownListDialog.OnActionListener<SteamRobotName> onSteamBotSelectListener = new DropdownListDialog.OnActionListener<SteamRobotName>() {
        @Override
        public void onSelect(SteamRobotName selectItem) {
            for (SteamRobotName steamRobotName : steamBotList) {
                steamRobotName.setSelected(steamRobotName == selectItem);
            }
            selectDropdownSteamBotDialog.notifyDataSetChanged();

            if (currentSteamBot == null || !TextUtils.equals(currentSteamBot.getStockSteamUid(), selectItem.getStockSteamUid())) {
                String title = selectItem.getTitle();
                // Titles longer than four characters are cut, so "ABCDEFG" shows as "ABCD...".
                // Titles of four characters or fewer stay whole.
                if (title != null && title.length() > 4) {
                    title = title.substring(0, 4) + "...";
                }
                CommonUtil.setText(viewBinding.steamIdView, title);
                currentSteamBot = selectItem;

                // The prepended entry sends its uid "0000" like any other bot.
                goodsRequest.setSteamUid(selectItem.getStockSteamUid());
                pageNo=1;
                goodsRequest.setPage_no(pageNo);
                getDataList();

            }

        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.steamIdView.setSelected(false);
            Drawable drawable = AppThemeUtils.getAttrDrawable(viewBinding.steamIdView.getContext(), R.attr.dropdownMenuArrow);
            CommonUtil.setTextViewRightDrawable(viewBinding.steamIdView, drawable);

        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.steamIdView.setSelected(true);
            CommonUtil.setTextViewRightDrawable(viewBinding.steamIdView, R.drawable.wdsp_xsl);

        }
    };

    @Override
    protected void requestData() {
        super.requestData();
        // Only this path shows the loading layout. Other reloads keep the old list visible until
        // the response arrives.
        showLoadingLayout();
        getDataList();
    }

    private void getDataList() {
        AppObserver2<BaseResult<ShopSaleList>> listAppObserver = new AppObserver2<BaseResult<ShopSaleList>>(this) {

            @Override
            public void onResponse(BaseResult<ShopSaleList> response) {
                if (response.isSuccess()) {
                    showContentLayout();
                    // Page 1 pushes the total row count to the host activity and clears items
                    // before appending.
                    if (pageNo == 1) {
                        ((ShopHomePageActivity) requireActivity()).updateTitleNumber(SaleShopFragment.this, response.getData().getRowsTotal());
                        items.clear();
                    }
                    if (CommonUtil.unEmpty(response.getData().getRows())) {
                        items.addAll(response.getData().getRows());
                        searchTrack(true);
                    } else {
                        // An empty first page adds a DataEmpty1 row and stops load-more. An empty
                        // later page adds nothing and only reports no result.
                        if (pageNo == 1) {
                            items.add(new DataEmpty1());
                            viewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        searchTrack(false);
                    }

                    // When hasMore is false a NoMoreData row is appended. An empty last first page
                    // therefore shows both an empty row and a no-more row.
                    if (!response.getData().hasMore()) {
                        items.add(new NoMoreData());
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }else  if (response.getCode() == IgxeErrorCode.CODE4001){
                    showContentLayout();
                    items.clear();
                    items.add(new DataEmpty1("店铺已打烊，客官等会儿再来吧~"));
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // Other failure codes switch to the server-error layout and toast the server
                    // message.
                    showServerExceptionLayout();
                    ToastHelper.showToast(getActivity(), response.getMessage());
                }
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                // A transport failure switches to the network-error layout and leaves items
                // untouched.
                showNetworkExceptionLayout();
            }
        };
        // The request runs on the IO scheduler and delivers on the main thread. doFinally stops
        // both spinners on success, failure or disposal.
        userShopApi.getShopGoods(goodsRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (viewBinding.refreshLayout != null) {
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                    }
                })
                .subscribe(listAppObserver);
    }

    /**
     * 网络筛选
     */
    @Subscribe
    public void onFilterParam(FilterParam param) {
        //如果标签不相等直接return
        if (param.pageType != pageType) {
            // EventBus delivers FilterParam to every registered subscriber, so events for other
            // page types are ignored.
            return;
        }
        // 筛选结果
        if (param.isHasSelect) {
            // The icon shows whether any filter is active.
            viewBinding.tvSelect.setImageResource(R.drawable.saixuan_selected);
        } else {
            viewBinding.tvSelect.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }
        // Filters replace the price range and tags, keep name, sort and bot, and restart at page
        // 1.
        pageNo = 1;
        if (viewBinding.refreshLayout != null) {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableRefresh(true);
        }
        // 筛选条件设置
        goodsRequest.setMin_price(param.minPrice);
        goodsRequest.setMax_price(param.maxPrice);
        goodsRequest.setPage_no(pageNo);
        goodsRequest.setTags(param.tags);
        getDataList();
    }

    /**
     * When the fragment is detached the name is not stored at all.
     */
    public void doTextChange(String productName) {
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
            goodsRequest.setProduct_name(productName);
            getDataList();
        }
    }

    public void scrollToTop() {
        if (viewBinding.recyclerView != null) {
            viewBinding.recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Sets the sort value from the menu and restarts at page 1. Other request fields are kept.
     */
    public void doSortChange(int sort) {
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
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void addToCart(AddToCartEvent event) {
        // Only events of type 3 are handled; all others are ignored. The YG.getTradList call gets
        // the same ids, and its response goes to YG.addShoppingCartTrack.
        if (event.getType() == 3) {
            YG.getTradList(new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
                @Override
                public void onResponse(BaseResult<ObtarenTradeInfo> response) {
                    YG.addShoppingCartTrack(getContext(), "店铺页", response);
                }
            }, event.getIds());
            // The progress dialog is dismissed in both the success and the error callback.
            ProgressDialogHelper.show(getContext(), "正在加入购物车");
            // Wrapping the event in an Observable runs the cart request through the IO scheduler,
            // and the result arrives on the main thread.
            Observable.create((ObservableOnSubscribe<AddToCartEvent>) emitter -> {
                        emitter.onNext(event);
                    })
                    .subscribeOn(Schedulers.io())
                    .flatMap((Function<AddToCartEvent, ObservableSource<BaseResult>>) event1 -> addCarts(event1.getIds()))
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        ProgressDialogHelper.dismiss();
                        if (result.isSuccess()) {
                            ToastHelper.showToast(getContext(), result.getMessage());
                            ((ShopSaleList.ListProductBean) items.get(event.getPosition())).setIs_add_shopping_cart(1);
                            multiTypeAdapter.notifyDataSetChanged();
                        } else {
                            // A failure whose trimmed message equals this fixed text still marks
                            // the row as added. showBindSteamUidDialog runs for every failure.
                            if ("已加入购物车".equals(result.getMessage().trim())) {
                                ((ShopSaleList.ListProductBean) items.get(event.getPosition())).setIs_add_shopping_cart(1);
                                multiTypeAdapter.notifyDataSetChanged();
                            }
                            SteamLimitChangeUtil.showBindSteamUidDialog(getContext(), result);
                        }
                    }, t -> ProgressDialogHelper.dismiss());
        }
    }

    /**
     * Sends the ids in a body map under the key "trade_ids".
     */
    private ObservableSource<BaseResult> addCarts(List<Long> ids) {
        HashMap<String, List<Long>> maps = new HashMap<>();
        maps.put("trade_ids", ids);
        return cartApi.addToCart(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //     进入详情大图
    @Override
    public void onItemClicked(int position) {
        // The result goes to the host activity, because startActivityForResult is called on it
        // with request code 1, not on the fragment.
        Intent intent = new Intent(getActivity(), DetailImageActivity.class);
        intent.putExtra("position", position);
        // The detail screen gets the clicked position and a JSON list of every product row built
        // by makeScrollData.
        intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
        intent.putExtra("referrer", "店铺页面");
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Builds one DetailImageBean per product row and skips marker rows. Only the bean at index
     * gets the cart flag and position. For items [p0, p1, NoMoreData] and index 1, it returns two
     * beans, and the second carries position 1.
     */
    public List<DetailImageBean> makeScrollData(int index) {
        List<DetailImageBean> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ShopSaleList.ListProductBean) {
                ShopSaleList.ListProductBean listProductBean = (ShopSaleList.ListProductBean) items.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(listProductBean.getApp_id());
                detailImageBean.setTrade_id(listProductBean.getTrade_id());
                detailImageBean.setProduct_id(listProductBean.getProduct_id());
                if (index == i) {
                    detailImageBean.setIs_add_to_cart(listProductBean.getIs_add_shopping_cart());
                    detailImageBean.setPosition(index);
                }
                list.add(detailImageBean);
            }
        }
        return list;
    }

    @Override
    public void callBack(int dataPosition) {

    }
}
