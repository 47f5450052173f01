/*
 * Shows one game's on-sale listings in a paged, pull-to-refresh list that can switch between one
 * and two columns, and lets the user sort, filter by delivery mode, add to cart, buy, and change
 * price. Every reload goes through getHttpData, which sends mSaleRequest and either replaces the
 * list (page 1) or appends to it. The list, the adapter, the two binders and pageNo are all shared
 * with the menu listeners, the EventBus handlers and the purchase flows. Each purchase or cart
 * action first checks account or Steam state before it calls the cart or payment endpoints. Every
 * Rx subscription is collected in disposables and disposed in onDestroy.
 */
package cn.fenreria.ui.fragment.decoration;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.event.DibListRefreshEvent;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.IDialogListener;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationFishPondSaleViewBinder;
import cn.fenreria.provider.DecorationSaleTwoViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.personal.info.BindDibWebpageActivity;
import cn.fenreria.ui.sale.UpdatePriceActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.ui.shopping.cart.DibPaymentActivity;
import cn.fenreria.ui.shopping.cart.ShoppingCartPaymentActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SteamLimitChangeUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belbeto.steam.service.SteamCommunityService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for the sort and mode dialogs and for item clicks from both row binders. It
 * also subscribes on EventBus to filter, cart, refresh and price events.
 */
public class DecorationFishPondSaleListFragment extends BaseFragment implements IDialogListener, OnDecorationItemClickListener {

    /**
     * Filter icon. onFilterParam swaps its image between the selected and unselected drawables to
     * show whether a filter is active.
     */
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    /**
     * List/grid toggle icon. switchView changes its image, and the host can hide it through
     * setMallScreenVisibility.
     */
    @BindView(R.id.mall_switch)
    ImageView mallSwitch;
    /**
     * Host of the list; the page-state manager is also attached to this view in initData.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sale_recyclerView)
    RecyclerView recyclerView;
    /**
     * Sort menu anchor. Its label becomes "排序: " plus the chosen title, and makeSortData hides it
     * when the server sends no sort options.
     */
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    /**
     * Delivery-mode menu anchor. It is handled like tvOrderPrice but is fed from the result's
     * send_list.
     */
    @BindView(R.id.tv_order_send)
    TextView tvOrderSend;
    @BindView(R.id.linear_temp_csgo)
    LinearLayout linearTempCsgo;
    //数据容器
    Items items;
    //adapter
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Binder for single-column rows; the adapter's linker picks it when an item's show_three is 0.
     */
    DecorationFishPondSaleViewBinder saleViewBinder;
    /**
     * Binder for two-column rows, picked when show_three is anything other than 0.
     */
    DecorationSaleTwoViewBinder twoSaleViewBinder;
    //饰品请求类
    ProductApi decorationRequest;
    /**
     * Used to check the account before payment and to fetch price-change data.
     */
    protected UserApi userApi;

    //rxjava管理
    List<Disposable> disposables;

    //购物车接口
    private CartApi cartApi;

    /**
     * Rebuilt in switchView whenever spanCount changes, so it is not a fixed instance.
     */
    GridLayoutManager gridLayoutManager;
    GridItemDecoration gridStockItemDecoration;

    //筛选请求参数类
    GoodsSaleRequest mSaleRequest;
    /**
     * Mirrors the request's page number and is reread from mSaleRequest at the start of every
     * getHttpData call. The response handler uses it to decide between replace and append.
     */
    int pageNo = 1;
    /**
     * Taken from the request's app_id on each load. It is pushed to both binders, sent with
     * price-change calls, and compared with 6 in goBuy to choose the payment path.
     */
    int appId;
    /**
     * Either 1 (list) or 2 (grid). The span-size lookups read it live, and every load copies it
     * into each item's show_three.
     */
    private int spanCount = 1;

    //筛选菜单
    SelectDropdownMenuDialog filterPriceDialog;
    /**
     * Mode dropdown. Opening either dropdown first cancels the other one.
     */
    SelectDropdownMenuDialog filterSendDialog;

    /**
     * Last sort option applied, or null when the default is in effect. Picking an option with the
     * same value does not trigger a reload.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    /**
     * Last mode option applied, or null when none; it plays the same role as
     * currentPriceSelectItem for the mode menu.
     */
    private SelectDropdownMenuDialog.SelectItem currentSendSelectItem;

    /**
     * Items of the sort dropdown, shared by reference with filterPriceDialog. It is refilled in
     * place so the dialog sees the changes after notifyDataSetChanged.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    /**
     * Items of the mode dropdown, shared by reference with filterSendDialog in the same way.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();
    //页面加载标志
    PageManager pageStateManager;

    /**
     * Sent to the filter screen, and compared with FilterParam.pageType so that only filter
     * results meant for this page trigger a reload.
     */
    private int pageType = PageType.FISHPOND_LIST;

    /**
     * Puts the app id into the fragment arguments under "gameType". In the code shown, appId is
     * filled from the request in getHttpData.
     */
    public static DecorationFishPondSaleListFragment newInstance(int appId) {
        DecorationFishPondSaleListFragment fragment = new DecorationFishPondSaleListFragment();
        Bundle args = new Bundle();
        args.putInt("gameType", appId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fish_pond_decoration_sale;
    }

    /**
     * Builds the shared list and the adapter, and registers for EventBus events. It also creates
     * the API clients, the page-state manager and both dropdown dialogs. It uses refreshLayout and
     * recyclerView, so the views must already be bound when it runs.
     */
    @Override
    public void initData() {
        super.initData();
        items = new Items();
        disposables = new ArrayList<>();
        EventBus.getDefault().register(this);
        decorationRequest = HttpUtil.getInstance().createApi(ProductApi.class);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        //构建适配器
        multiTypeAdapter = new MultiTypeAdapter(items);
        saleViewBinder = new DecorationFishPondSaleViewBinder(getActivity(), this);
        twoSaleViewBinder = new DecorationSaleTwoViewBinder(getActivity(), this);
        // Both binders serve GoodsSaleItem. The linker returns an index into the to(...) list, so
        // show_three 0 gives saleViewBinder and any other value gives twoSaleViewBinder.
        multiTypeAdapter.register(GoodsSaleItem.class).to(saleViewBinder, twoSaleViewBinder)
                .withLinker((position, item) -> {
            if (item.getShow_three() == 0) {
                return 0;
            } else {
                return 1;
            }
        });
        // Placeholder rows: DataEmpty1 for a first page with no results, and NoMoreData after an
        // empty later page.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        //请求参数类
        mSaleRequest = new GoodsSaleRequest();
        // Retry switches the page to its loading state and requests the list again.
        pageStateManager = PageManager.generate(refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View v) {
                pageStateManager.showLoading();
                getHttpData(mSaleRequest);
            }
        });

        // Spacing of 10 dp between cells.
        gridStockItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        recyclerView.addItemDecoration(gridStockItemDecoration);

        // Both menus start from the same placeholder list. makeSortData later replaces the
        // contents with the server's options.
        menuList0 = SelectDropdownMenuDialog.createMenuList(99);
        filterPriceDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener0, menuList0);
        // Both dropdowns are non-focusable, so a tap on the other menu label still reaches
        // onViewClicked while one is open.
        filterPriceDialog.setFocusable(false);

        menuList1 = SelectDropdownMenuDialog.createMenuList(99);
        filterSendDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener1, menuList1);
        filterSendDialog.setFocusable(false);
    }

    /**
     * Reads items and multiTypeAdapter, which initData creates, so initData must have run first.
     * It wires the layout manager, the refresh and load-more callbacks, and the filter-screen
     * button.
     */
    @Override
    public void initView() {
        super.initView();
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Sale rows take one span and any other row takes the full width. In grid mode (spanCount
        // 2), a NoMoreData row spans both columns while each sale item fills one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof GoodsSaleItem ? 1 : spanCount;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        refreshLayout.setEnableRefresh(true);  //启用下拉刷新
        refreshLayout.setEnableNestedScroll(true);
        recyclerView.setAdapter(multiTypeAdapter);
        // Load-more moves the request to the next page before fetching. For example, pageNo 1
        // becomes 2, and the result is appended instead of replacing the list.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mSaleRequest.setPage_no(++pageNo);
            getHttpData(mSaleRequest);


        });
        // A pull-to-refresh goes back to page 1, so the response clears the list and scrolls to
        // the top.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新
            pageNo = 1;
            mSaleRequest.setPage_no(1);
            getHttpData(mSaleRequest);
        });

        // Opens the classify/filter screen with this page's type and app id. That screen's answer
        // comes back as a FilterParam event handled by onFilterParam.
        mallScreenIv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("PAGE_TYPE_TAG", pageType);
            intent.putExtra("APP_ID_TAG", appId);    //注入游戏类型
            intent.setClass(getActivity(), ProductClassifySelectActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.animator.right_in, 0);
            // Reports the click to the tracking helper and ignores any error it throws, so
            // tracking cannot break navigation.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

    }


    @Override
    public void onFragmentShow() {
    }

    @Override
    public void initViewFg() {
        super.initViewFg();
    }

    /**
     * 列表视图切换
     *
     * @param view
     */
    public void switchView(ImageView view) {
        if (spanCount == 1) {
            spanCount = 2;

            if (CommonUtil.unEmpty(items)) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof GoodsSaleItem) {
                        ((GoodsSaleItem) items.get(i)).setShow_three(1);
                    }
                }
            }

            recyclerView.setBackgroundColor(AppThemeUtils.getColor(getContext(), R.attr.bgColor0));
            view.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridIcon));
        } else if (spanCount == 2) {
            spanCount = 1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof GoodsSaleItem) {
                    ((GoodsSaleItem) items.get(i)).setShow_three(0);
                }
            }
            recyclerView.setBackgroundColor(AppThemeUtils.getColor(getContext(), R.attr.bgColor1));
            view.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showListIcon));
        }

        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof GoodsSaleItem ? 1 : spanCount;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        multiTypeAdapter.notifyDataSetChanged();
    }

    //设置右侧图标
    private void setDrawableRight(TextView textView, @DrawableRes int drawableRes) {
        if (textView != null && drawableRes > 0) {
            Drawable lastArrow = getResources().getDrawable(drawableRes);
            textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(4));
            lastArrow.setBounds(0, 0, lastArrow.getMinimumWidth(), lastArrow.getMinimumHeight()); //设置边界
            textView.setCompoundDrawables(null, null, lastArrow, null);
        }
    }

    /**
     * Applies a filter result. The request goes back to page 1 with the chosen tags, the filter
     * icon shows whether anything is selected, and the list is reloaded. Events for another
     * pageType are ignored.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == pageType) {
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            if (filterParam.isHasSelect) {
                mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {

                mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
            }
            mSaleRequest.setIntegerTags(filterParam.tags);

            getHttpData(mSaleRequest);
        }
    }

    /**
     * Handles the switch icon and both menu labels. Opening one dropdown cancels the other so only
     * one is shown at a time.
     */
    @OnClick({R.id.mall_switch, R.id.mall_screen_iv, R.id.tv_order_price, R.id.tv_order_send})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.mall_switch:
                switchView(mallSwitch);
                break;
            case R.id.tv_order_price:
                // Called on filterSendDialog before the null check on the next line; both dialogs
                // are created in initData.
                filterSendDialog.cancel();
                if (filterPriceDialog != null) {
                    filterPriceDialog.show(tvOrderPrice);
                }
                break;
            case R.id.tv_order_send:
                filterPriceDialog.cancel();
                if (filterSendDialog != null) {
                    filterSendDialog.show(tvOrderSend);
                }
                break;

        }
    }

    /**
     * The single place that builds the list request. getHttpData subscribes to whatever this
     * returns.
     */
    protected Observable<BaseResult<GoodsSaleListResult>> getHttpObservable(GoodsSaleRequest goodsSaleRequest) {
        return decorationRequest.getGoodsSaleList(goodsSaleRequest);
    }

    /**
     * 根据筛选参数获取在售数据
     *
     * @param saleRequest 请求筛选类
     */
    public void getHttpData(GoodsSaleRequest saleRequest) {
        this.mSaleRequest = saleRequest;
        // Assignment and test in one step: pageNo takes the request's page number, and the page-1
        // case re-enables load-more for a fresh list.
        if ((pageNo = mSaleRequest.getPage_no()) == 1) {
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        appId = mSaleRequest.getApp_id();
        // The binders receive the app id before any rows are bound, so rows from this response
        // render for the right game.
        if (saleViewBinder != null) {
            saleViewBinder.setAppId(appId);
        }
        if (twoSaleViewBinder != null) {
            twoSaleViewBinder.setAppId(appId);
        }
        if (decorationRequest == null) {
            decorationRequest = HttpUtil.getInstance().createApi(ProductApi.class);
        }

        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(true);

        }

        Disposable d = getHttpObservable(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    // Runs before the subscriber for every response, so the content view returns
                    // even when the result is not a success.
                    if (pageStateManager != null) pageStateManager.showContent();
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Fills the sort and mode menus from this response before the rows are
                        // handled.
                        makeSortData(result.getData());
                        if (items != null) {
                            // Page 1 replaces the list and ends the refresh animation; any later
                            // page keeps the existing rows and ends the load-more animation.
                            if (pageNo == 1) {
                                if (items != null) {
                                    items.clear();
                                } else {
                                    items = new Items();
                                }
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            // An empty later page means the end of the results. A NoMoreData
                            // footer is added and load-more is turned off until the next page-1
                            // load turns it back on.
                            if (result.getData().getRows().size() == 0 && pageNo != 1) {
                                items.add(new NoMoreData());
                                refreshLayout.setEnableLoadMore(false);

                                if (refreshLayout != null) {
                                    refreshLayout.setEnableLoadMore(false);

                                }

                            }
                            //说明是第一页 又未搜索到数据
                            if (result.getData().getRows().size() == 0 && pageNo == 1) {
                                // The first page had no rows, so an empty-state row is shown. A
                                // hosting DecorationDetailActivity gets an empty share id.
                                items.add(new DataEmpty1("暂无在售饰品"));

                                if (getActivity() instanceof DecorationDetailActivity){
                                    ((DecorationDetailActivity)getActivity()).makeShareUrl("");
                                }

                                if (refreshLayout != null) {
                                    refreshLayout.setEnableLoadMore(false);

                                }
                            } else {
                                // On a later page that came back empty, this appends nothing, and
                                // the NoMoreData footer added above stays last.
                                items.addAll(result.getData().getRows());

                                // After a page-1 load with rows, item 0 is the first sale row. Its
                                // trade id is passed to a hosting DecorationDetailActivity to
                                // build the share link.
                                if (pageNo == 1 && items.size()>0){
                                    FragmentActivity fragmentActivity = getActivity();
                                    if (fragmentActivity instanceof  DecorationDetailActivity){
                                        ((DecorationDetailActivity) fragmentActivity).makeShareUrl("" + ((GoodsSaleItem) items.get(0)).getTrade_id());

                                    }
                                }
                            }

                            // New rows arrive with the server's show_three value. Resetting every
                            // sale item to match spanCount keeps the binder choice in step with
                            // the current column count.
                            if (spanCount == 1) {
                                if (CommonUtil.unEmpty(items)) {
                                    for (int i = 0; i < items.size(); i++) {
                                        if (items.get(i) instanceof GoodsSaleItem) {
                                            ((GoodsSaleItem) items.get(i)).setShow_three(0);
                                        }
                                    }
                                }
                            } else if (spanCount == 2) {
                                for (int i = 0; i < items.size(); i++) {
                                    if (items.get(i) instanceof GoodsSaleItem) {
                                        ((GoodsSaleItem) items.get(i)).setShow_three(1);
                                    }
                                }
                            }
                            multiTypeAdapter.notifyDataSetChanged();
                            if (pageNo == 1) {
                                // Only a fresh first page scrolls back to the top; appended pages
                                // keep the scroll position.
                                recyclerView.scrollToPosition(0);
                            }
                        }
                    } else {
                        // A failed result only shows the server message, and the list is left as
                        // it was.
                        toast(result.getMessage());
                    }

                }, new HttpError(() -> {
                    if (pageStateManager != null) pageStateManager.showError();
                }));
        if (disposables != null)
            disposables.add(d);
    }

    /**
     * Fills each dropdown from the response only while its menu list is empty by
     * CommonUtil.unEmpty; once filled, later responses leave it alone. Filling resets the label to
     * the default text and clears the current choice. When the server sends no options, the label
     * is hidden instead.
     */
    private void makeSortData(GoodsSaleListResult result) {
        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(result.getList_sort())) {
                tvOrderPrice.setText("排序: 默认");
                menuList0.clear();
                // The list is refilled in place, not replaced, because filterPriceDialog holds
                // this same list object.
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(result.getList_sort()));
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                tvOrderPrice.setVisibility(View.GONE);
            }
        }

        if (!CommonUtil.unEmpty(menuList1) && filterSendDialog != null) {
            if (CommonUtil.unEmpty(result.getSend_list())) {
                tvOrderSend.setText("模式: 默认");
                menuList1.clear();
                menuList1.addAll(SelectDropdownMenuDialog.createSendMenuList(result.getSend_list()));
                currentSendSelectItem = null;
                filterSendDialog.notifyDataSetChanged();
            } else {
                tvOrderSend.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Unregisters from EventBus and disposes every subscription still running, so no callback
     * touches this fragment's views afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (disposables != null && disposables.size() > 0) {
            for (Disposable d : disposables) {
                if (d != null) {
                    if (!d.isDisposed()) {
                        d.dispose();
                    }
                }
            }
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {          //考虑到生命周期问题 可能这里的变量已经被回收 用到则会导致NullPointException
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Handles cart events by their type. Type 1 adds the trade ids to the cart and marks the row
     * at the event's position. Type 2 only marks that row as in the cart, and does nothing when
     * the position is -1.
     */
    @Subscribe
    public void addToCart(AddToCartEvent event) {
        if (event.getType() == 1) {
            // The path depends on whether the user has a stored API key. With no key, the cart is
            // called directly. With a key, a Steam pending check runs first.
            if (TextUtils.isEmpty(UserInfoManager.getInstance().getApiKey())) {
                showProgress("正在加入购物车");

                HashMap<String, List<Long>> params = new HashMap<>();
                params.put("trade_ids", event.getIds());
                Disposable disposable = cartApi.addToCart(params)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::hideProgress).subscribe(result -> {
                            if (result.isSuccess()) {
                                toast(result.getMessage());
                                //加入购物车后标记为已添加
                                ((GoodsSaleItem) items.get(event.getPosition())).setAdded(true);
                                multiTypeAdapter.notifyDataSetChanged();
                            } else {
                                // The server reports a duplicate as a failure with the message
                                // "已加入购物车". That message is treated as success for the row marker,
                                // and the message is still shown.
                                if ("已加入购物车".equals(result.getMessage().trim())) {
                                    //已在购物车中同样标记为已添加
                                    ((GoodsSaleItem) items.get(event.getPosition())).setAdded(true);
                                    multiTypeAdapter.notifyDataSetChanged();
                                }
                                toast(result.getMessage());
                            }
                        }, new HttpError());
                if (disposables != null) {
                    disposables.add(disposable);
                }
            } else {
                showProgress("正在加入购物车");
                // Emits the event once on an IO thread so that the blocking Steam pending check
                // stays off the main thread.
                Disposable d = Observable.create((ObservableEmitter<AddToCartEvent> s) -> s.onNext(event))
                        .subscribeOn(Schedulers.io())
                        .filter(s -> {
                            boolean pending = SteamCommunityService.isPending(UserInfoManager.getInstance().getApiKey(), UserInfoManager.getInstance().getSteamUid(), UserInfoManager.getInstance().getLoginToken());
                            // When trading is pending, the filter drops the event, so the
                            // subscriber never runs. The progress indicator therefore has to be
                            // hidden here on the main thread, together with the trade-limit
                            // notice.
                            if (pending) {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    hideProgress();
                                    SteamLimitChangeUtil.showSteamLimitTrade(getContext());
                                });
                            }
                            return !pending;
                        })
                        .flatMap(s -> addCarts(s.getIds())).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            hideProgress();
                            if (result.isSuccess()) {
                                toast(result.getMessage());
                                //已经加入购物车则将状态改为加入购物车，已添加
                                ((GoodsSaleItem) items.get(event.getPosition())).setIs_add_shopping_cart(1);
                                multiTypeAdapter.notifyDataSetChanged();
                            } else {
                                // Same duplicate-message handling as the no-key path, but this
                                // path sets is_add_shopping_cart instead of the added flag.
                                if ("已加入购物车".equals(result.getMessage().trim())) {
                                    //已经加入购物车则将状态改为加入购物车，已添加
                                    ((GoodsSaleItem) items.get(event.getPosition())).setIs_add_shopping_cart(1);
                                    multiTypeAdapter.notifyDataSetChanged();
                                }
                                // Any other failure is passed to the shared bind-Steam dialog
                                // helper.
                                SteamLimitChangeUtil.showBindSteamUidDialog(getContext(), result);
                            }
                        }, t -> {
                            hideProgress();
                        });
                if (disposables != null)
                    disposables.add(d);
            }

        } else if (event.getType() == 2) {
            if (event.getPosition() != -1) {
                ((GoodsSaleItem) items.get(event.getPosition())).setIs_add_shopping_cart(1);
                multiTypeAdapter.notifyDataSetChanged();
            }


        }
    }

    /**
     * Posts to the main looper so it can be called from any thread, and shows nothing when the
     * text is empty.
     */
    private void toastLong(Object o) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (!TextUtils.isEmpty(o.toString()))
                Toast.makeText(getActivity(), o.toString(), Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Reloads the first page of the current request when the list-refresh event arrives; before
     * the request exists, it does nothing.
     */
    @Subscribe
    public void updataList(DibListRefreshEvent event) {
        if (mSaleRequest != null) {
            mSaleRequest.setPage_no(1);
            getHttpData(mSaleRequest);
        }
    }

    /**
     * Reloads page 1 after a price update so the changed listing shows its new price.
     */
    @Subscribe
    public void updateHanging(UpdatePriceEvent event) {
        if (mSaleRequest != null) {
            mSaleRequest.setPage_no(1);
            getHttpData(mSaleRequest);
        }
    }


    /**
     * Wraps the trade ids under "trade_ids" for the cart endpoint. It is used inside flatMap after
     * the Steam pending check.
     */
    private ObservableSource<BaseResult> addCarts(List<Long> ids) {
        HashMap<String, List<Long>> params = new HashMap<>();
        params.put("trade_ids", ids);
        return cartApi.addToCart(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks the account before opening DibPaymentActivity with the tapped item. Error code 41009
     * offers a page to bind that account, and 41001 asks the user to bind Steam first. Any other
     * failure code shows nothing.
     */
    @Override
    public void callBack(int position) {
        Disposable disposable2 = userApi.checkDibAccount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        Intent intent = new Intent(getActivity(), DibPaymentActivity.class);
                        intent.putExtra("bean", (GoodsSaleItem) items.get(position));
                        startActivity(intent);
                    } else if (result.getCode() == IgxeErrorCode.ERROR_STEAM_41009) {
                        DialogUtil.showDialog(getActivity(), "", result.getMessage(), "立即绑定", "取消", (d, w) -> {
                            d.dismiss();
                            Intent intent = new Intent(getActivity(), BindDibWebpageActivity.class);
                            intent.putExtra("extra_url", Config.getAppConfig().getBindDibUrl());
                            intent.putExtra("isAdvertise", true);
                            startActivity(intent);
                            try {
                                ASMProbeHelp.getInstance().trackDialog(d, w, false);
                            } catch (Throwable e) {
                            }
                        }, (d, w) -> {
                            d.dismiss();
                            try {
                                ASMProbeHelp.getInstance().trackDialog(d, w, false);
                            } catch (Throwable e) {
                            }
                        });
                    } else if (result.getCode() == IgxeErrorCode.ERROR_STEAM_41001) {
                        DialogUtil.showDIBDialog(getActivity(), "交易前请先绑定Steam账号", (d, w) -> {
                            d.dismiss();
                            Bundle bundle = new Bundle();
                            // Opens the Steam community login page in the in-app web screen,
                            // tagged with the current username and the source page.
                            bundle.putString("extra_url", "https://steamcommunity.com/login/home");
                            bundle.putString("referrer", "鱼塘");
                            bundle.putString("username", UserInfoManager.getInstance().getLoginResult().getUsername());
                            bundle.putString("from_page", "mine_setting");
                            goActivity(BindSteamWebActivity.class, bundle);
                            try {
                                ASMProbeHelp.getInstance().trackDialog(d, w, false);
                            } catch (Throwable e) {
                            }
                        });
                    }
                }, new HttpError());

        if (disposables != null) {
            disposables.add(disposable2);
        }
    }


    /**
     * Lets the host force the page-state error view; the retry handler then reloads the current
     * request.
     */
    public void showNetError() {
        if (pageStateManager != null) {
            pageStateManager.showError();
        }
    }

    /**
     * 放大图片
     *
     * @param position
     */
    @Override
    public void onItemClicked(int position) {
        Intent intent = new Intent(getActivity(), DetailImageActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
        // Started from the activity with request code 1, so the result goes to the host activity
        // and not to this fragment.
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Buys a single listing. When appId is 6, it goes through the account check in goPayment.
     * Otherwise it adds the trade to the cart with add_type 2 and, when the response carries cart
     * data, moves on to settlement.
     */
    @Override
    public void goBuy(int position) {
        Disposable disposable = Observable.create(emitter -> emitter.onNext(((GoodsSaleItem) items.get(position))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(o -> {
                    showProgress("请求中...");
                    if (appId == 6) {
                        goPayment(position);
                    } else {
                        return true;
                    }
                    return false;
                })
                .observeOn(Schedulers.io())
                .flatMap(o -> {
                    CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);
                    List<Long> ids = new ArrayList<>();
                    ids.add(((GoodsSaleItem) items.get(position)).getTrade_id());
                    ToPayBean toPayBean = new ToPayBean();
                    toPayBean.setAdd_type(2);
                    toPayBean.setTrade_ids(ids);
                    // With no API key, the cart call is made directly. With a key, the Steam
                    // pending check can stop the chain, and in that case progress is hidden in the
                    // posted task because the subscriber will not run.
                    if (TextUtils.isEmpty(UserInfoManager.getInstance().getApiKey())) {
                        return cartApi.addToCart(toPayBean).subscribeOn(Schedulers.io());
                    } else {
                        return Observable.just(toPayBean)
                                .subscribeOn(Schedulers.io())
                                .filter(toPayBean1 -> {
                                    boolean pending = SteamCommunityService.isPending(UserInfoManager.getInstance().getApiKey(), UserInfoManager.getInstance().getSteamUid(), UserInfoManager.getInstance().getLoginToken());
                                    if (pending){
                                        new Handler(Looper.getMainLooper()).post(() -> {
                                            hideProgress();
                                            SteamLimitChangeUtil.showSteamLimitTrade(getActivity());
                                        });
                                    }
                                    return !pending;
                                })
                                .flatMap(cartApi::addToCart);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A successful response with cart data continues to settlement; any other
                    // response goes to the bind-Steam dialog helper.
                    if (result.isSuccess() && result.getData() != null) {
                        settlement(result.getData());
                    } else {
                        SteamLimitChangeUtil.showBindSteamUidDialog(getActivity(), result);
                    }
                    // Progress is hidden only while the activity still exists, both after a result
                    // and after an error.
                    if (!getActivity().isDestroyed()) {
                        hideProgress();
                    }
                }, new HttpError(() -> {
                    if (!getActivity().isDestroyed()) {
                        hideProgress();
                    }
                }));
        disposables.add(disposable);
    }

    /**
     * The value passed in is sent as the "id" field together with appId. On success, the returned
     * rows go as JSON to UpdatePriceActivity in self-edit mode.
     */
    @Override
    public void goUpdatePrice(long position) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", position);
        jsonObject.addProperty("app_id", appId);
        Disposable disposable = userApi.getChangePrice(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", new Gson().toJson(result.getData().getRows()));
                        bundle.putInt("app_id", appId);
                        bundle.putBoolean("isSelf", true);
                        goActivity(UpdatePriceActivity.class, bundle);
                    }
                }, new HttpError());
        disposables.add(disposable);
    }


    /**
     * Checks the account, then opens DibPaymentActivity with a copy of the chosen item. doFinally
     * hides the progress indicator that goBuy showed.
     */
    private void goPayment(int checkPosition) {
        Disposable disposable = userApi.checkDibAccount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress())
                .subscribe(result -> {
                    if (result.isSuccess()) {

                        if (items != null) {
                            // The Gson round trip gives the payment screen a separate object, so
                            // changes made there do not reach the listed row.
                            GoodsSaleItem mData = new Gson().fromJson(new Gson().toJson(items.get(checkPosition)), GoodsSaleItem.class);

                            //获取当时选择的item项
                            mData.setTrade_id(((GoodsSaleItem) items.get(checkPosition)).getTrade_id());
                            Intent intent = new Intent(getActivity(), DibPaymentActivity.class);
                            intent.putExtra("bean", mData);
                            startActivity(intent);
                        }

                    } else if (result.getCode() == IgxeErrorCode.ERROR_STEAM_41009) {
                        // Code 41009 offers to open the bind page; any other failure code is
                        // ignored here.
                        DialogUtil.showDialog(getActivity(), "", result.getMessage(), "立即绑定", "取消", (d, w) -> {
                            d.dismiss();
                            Intent intent = new Intent(getActivity(), BindDibWebpageActivity.class);
                            intent.putExtra("extra_url", Config.getAppConfig().getBindDibUrl());
                            intent.putExtra("isAdvertise", true);
                            startActivity(intent);
                            try {
                                ASMProbeHelp.getInstance().trackDialog(d, w, false);
                            } catch (Throwable e) {
                            }
                        }, (d, w) -> {
                            d.dismiss();
                            try {
                                ASMProbeHelp.getInstance().trackDialog(d, w, false);
                            } catch (Throwable e) {
                            }
                        });
                    }
                }, new HttpError());
        disposables.add(disposable);
    }


    /**
     * Navigates only when at least one non-empty cart group remains; otherwise the user stays on
     * the list.
     */
    private void settlement(ShoppingCartResult cartResult) {
        ArrayList<ShoppingCartList> carts = getAllSelectedShoppingList(cartResult);
        if (CommonUtil.unEmpty(carts)) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", carts);
            goActivity(ShoppingCartPaymentActivity.class, bundle);
        }
    }

    /**
     * Returns an empty list for a null result or empty carts. For each group with a non-empty
     * child list, it builds a new ShoppingCartList that copies the children and the app and level
     * fields. For example, carts [A(2 children), B(0 children)] produce a list holding only a copy
     * of A.
     */
    private ArrayList<ShoppingCartList> getAllSelectedShoppingList(ShoppingCartResult result) {
        ArrayList<ShoppingCartList> carts = new ArrayList<>();
        if (result == null || !CommonUtil.unEmpty(result.getCarts())) {
            return carts;
        }
        for (ShoppingCartList cartList : result.getCarts()) {
            if (CommonUtil.unEmpty(cartList.getChild())) {
                ShoppingCartList cartList1 = new ShoppingCartList();
                ArrayList childs = new ArrayList<>(cartList.getChild());
                if (CommonUtil.unEmpty(childs)) {
                    cartList1.setChild(childs);
                    cartList1.setApp_icon_url(cartList.getApp_icon_url());
                    cartList1.setApp_id(cartList.getApp_id());
                    cartList1.setApp_id_str(cartList.getApp_id_str());
                    cartList1.setLevel(cartList.getLevel());
                    carts.add(cartList1);
                }
            }
        }
        return carts;
    }


    //排序菜单
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem menuItem) {
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem pair : menuList0) {
                    if (pair != menuItem) {
                        pair.setSelected(false);
                    } else {
                        pair.setSelected(true);
                    }
                }
            }
            filterPriceDialog.notifyDataSetChanged();
            //判断是否点击了新条
            if (currentPriceSelectItem != null && currentPriceSelectItem.getValue() == menuItem.getValue()) {
                //选择相同item

            } else {
                //选择于上次不同的item　可以进行筛选

                currentPriceSelectItem = menuItem;

                tvOrderPrice.setText(menuItem.getTitle());
                tvOrderPrice.setText("排序: " + menuItem.getTitle());
                mSaleRequest.setPage_no(1);
                mSaleRequest.setSort(menuItem.getValue());
                getHttpData(mSaleRequest);
            }
        }


        @Override
        public void onHide() {
            super.onHide();
            tvOrderPrice.setSelected(false);
            setDrawableRight(tvOrderPrice, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            tvOrderPrice.setSelected(true);
            setDrawableRight(tvOrderPrice, R.drawable.wdsp_xsl);
        }
    };


    //模式菜单
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener1 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem menuItem) {
            if (menuList1 != null) {
                for (SelectDropdownMenuDialog.SelectItem pair : menuList1) {
                    if (pair != menuItem) {
                        pair.setSelected(false);
                    } else {
                        pair.setSelected(true);
                    }
                }
            }
            filterSendDialog.notifyDataSetChanged();
            if (currentSendSelectItem != null && currentSendSelectItem.getValue() == menuItem.getValue()) {
                //选择相同item
            } else {
                currentSendSelectItem = menuItem;
                tvOrderSend.setText(menuItem.getTitle());
                tvOrderSend.setText("模式: " + menuItem.getTitle());
                mSaleRequest.setBuy_method(menuItem.getValue());
                mSaleRequest.setPage_no(1);
                getHttpData(mSaleRequest);
            }
        }


        @Override
        public void onHide() {
            super.onHide();
            tvOrderSend.setSelected(false);
            setDrawableRight(tvOrderSend, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            tvOrderSend.setSelected(true);
            setDrawableRight(tvOrderSend, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Builds one image entry for each sale row in list order, carrying appId, trade id and product
     * id. Only the entry whose list index equals position also gets the cart flag and the
     * position. For example, with a sale row at index 3 and position 3, only that entry has
     * is_add_to_cart set.
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> detailImages = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GoodsSaleItem) {
                GoodsSaleItem saleItem = (GoodsSaleItem) items.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();

                detailImageBean.setApp_id(appId);
                detailImageBean.setTrade_id(saleItem.getTrade_id());
                detailImageBean.setProduct_id(saleItem.getProduct_id());

                if (position == i) {
                    detailImageBean.setIs_add_to_cart(saleItem.getIs_add_shopping_cart());
                    detailImageBean.setPosition(position);
                }

                detailImages.add(detailImageBean);
            }
        }
        return detailImages;
    }

    /**
     * Despite its name, this changes only the list/grid switch icon, not the filter icon.
     */
    public void setMallScreenVisibility(int visibility) {
        mallSwitch.setVisibility(visibility);
    }

    /**
     * Gives the host the switch icon, for example so it can call switchView with it.
     */
    public ImageView getMallSwitch() {
        return mallSwitch;
    }
}
