/*
 * Shows the sale listings of one product, identified by the app and product ids in the launching
 * intent, as a refreshable, paged list with price, sale-method and wear-range filters. One
 * StickerQueryTrade object holds every request parameter; the refresh and load-more listeners and
 * the three dropdown dialogs each change it and then call getListData, which fills the shared
 * items list behind the adapter. The sale-method and wear menus are filled from the first response
 * that carries them. Add-to-cart arrives as an EventBus event and buy-now as a row callback; both
 * check the stored Steam state before calling the cart API, and buy-now opens the payment screen
 * with the returned carts.
 */
package cn.fenreria.ui.activity.stamp;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCsgoStampListBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.StickerQueryTrade;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.ListSendResult;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationSaleListItemViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.ui.shopping.cart.ShoppingCartPaymentActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SteamLimitChangeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.belbeto.steam.service.SteamCommunityService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the row callbacks (item click, buy, price update); the sale row binder is built with
 * this activity as its constructor argument.
 */
public class CsgoStampListActivity extends SmartActivity implements OnDecorationItemClickListener {

    private ToolbarLayoutBinding titleViewBinding;
    private ActivityCsgoStampListBinding viewBinding;
    /**
     * Backing list shared by the adapter, the span lookup, the cart handlers and makeScrollData;
     * rows are looked up in it by adapter position, so it must stay in step with what the adapter
     * shows.
     */
    Items items;
    MultiTypeAdapter multiTypeAdapter;
    GridLayoutManager gridLayoutManager;
    DecorationSaleListItemViewBinder saleViewBinder;
    /**
     * One request object is reused for every page, so a filter set once stays in effect for later
     * pages and refreshes until another selection overwrites it.
     */
    StickerQueryTrade queryTrade;
    GridItemDecoration gridStockItemDecoration;
    PageManager pageStateManager;
    int appId;//游戏ID
    /**
     * Mirrors queryTrade's page_no: set to 1 on refresh or filter change, raised by one on
     * load-more, and lowered again when a load-more fails; getListData reads it to tell a first
     * page from a later one.
     */
    int pageNo = 1;
    String name;//饰品名称
    int productId;
    private ProductApi decorationRequest;//请求
    private CartApi cartApi;//购物车添加请求
    private ArrayList<String> trade_ids;//跳转传来的trade_ids.用于请求数据：这个参数如果携带，可以直接无视其他所有筛选请求数据

    /**
     * Price sort options, fixed at creation; onActionListener0 keeps exactly the tapped entry
     * selected.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0;
    private SelectDropdownMenuDialog filterPriceDialog;
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    /**
     * Starts empty and is filled once by initSendList from the first response that carries a
     * non-empty send list.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1;
    private SelectDropdownMenuDialog filterSendDialog;
    private SelectDropdownMenuDialog.SelectItem currentSendSelectItem;
    /**
     * Changed in place with clear and addAll rather than reassigned, so the list object handed to
     * the wear dialog stays the same object.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();
    private SelectDropdownMenuDialog wearListDialog;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    /**
     * Column count read by the span lookup and by the show_three loop in getListData; with 1 every
     * row takes the full width.
     */
    private int spanCount = 1;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // Bindings must exist before initData, which attaches the adapter and layout manager to
        // the bound RecyclerView.
        super.onCreateScaffold(savedInstanceState);
        this.titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        this.viewBinding = ActivityCsgoStampListBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        // initData must run first: initView starts the first request, which needs queryTrade, the
        // API objects and pageStateManager.
        initData();
        initView();
    }


    private void initData() {
        gridStockItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        // Needed for the @Subscribe addToCart handler; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        menuList0 = SelectDropdownMenuDialog.createMenuList(3);
        // The listener fields are already set here, because field initializers run before any
        // method of the instance.
        filterPriceDialog = new SelectDropdownMenuDialog(this, onActionListener0, menuList0);
        filterPriceDialog.setAnim(false);
        filterPriceDialog.setFocusable(false);

        //销售方式为从接口中获取
        menuList1 = new ArrayList<>();
        filterSendDialog = new SelectDropdownMenuDialog(this, onActionListener1, menuList1);
        filterSendDialog.setAnim(false);
        filterSendDialog.setFocusable(false);

        menuList2 = SelectDropdownMenuDialog.createMenuList(99);
        wearListDialog = new SelectDropdownMenuDialog(this, onActionListener2, menuList2);
        wearListDialog.setFocusable(false);
        queryTrade = new StickerQueryTrade();
        decorationRequest = HttpUtil.getInstance().createApi(ProductApi.class);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        // Missing int extras default to 0; a missing trade_ids extra gives Gson a null string, and
        // Gson returns null for it, so trade_ids may be null.
        if (getIntent() != null) {
            appId = getIntent().getIntExtra("app_id", 0);
            productId = getIntent().getIntExtra("product_id", 0);
            name = getIntent().getStringExtra("name");
            Gson gson = new Gson();
            //跳转传来的trade_ids
            trade_ids = gson.fromJson(getIntent().getStringExtra("trade_ids"), new TypeToken<ArrayList<String>>() {}.getType());
        }

        queryTrade.setPage_no(pageNo);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        saleViewBinder = new DecorationSaleListItemViewBinder(this);
        multiTypeAdapter.register(GoodsSaleItem.class, saleViewBinder);
        saleViewBinder.setAppId(appId);
        // DataEmpty1 is the placeholder row added when the first page has no rows.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        gridLayoutManager = new GridLayoutManager(this, spanCount);
        // Sale rows take one span and any other row the whole width; with spanCount 2 the
        // placeholder spans both columns while listings sit two to a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = items.get(position);
                if (!(item instanceof GoodsSaleItem))
                    return spanCount;
                return 1;
            }
        });
        viewBinding.saleRecyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.saleRecyclerView.setAdapter(multiTypeAdapter);
        //这个参数如果携带，可以无视其他所有筛选
        queryTrade.setTrade_ids(trade_ids);

        // showLoading is called when the price or sale-method filter changes, and getListData's
        // doFinally switches back to the content view after every request, successful or not.
        pageStateManager = PageManager.generate(viewBinding.smartRefreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {

            }
        });
        viewBinding.saleRecyclerView.addItemDecoration(gridStockItemDecoration);
    }

    /**
     * Swaps the arrow at the right of a filter header. setCompoundDrawables draws with the
     * drawable's own bounds, so setBounds is needed or the icon would have zero size. A resource
     * id of 0, as a failed theme attribute lookup may give, leaves the view unchanged.
     */
    private void setDrawableRight(TextView textView, int resourceID) {
        if (textView != null && resourceID > 0) {
            Drawable drawableRight = getResources().getDrawable(resourceID);
            textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(4));
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

            textView.setCompoundDrawables(null, null, drawableRight, null);
        }
    }

    private void initView() {
        setSupportToolBar(titleViewBinding.toolbar);
        // Fixed 230dp title width, so a long product name is cut with an ellipsis instead of
        // pushing the right-hand button aside.
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ScreenUtils.dpToPx(230), ViewGroup.LayoutParams.WRAP_CONTENT);
        //标题过长时末尾省略并居中显示
        titleViewBinding.toolbarTitle.setEllipsize(TextUtils.TruncateAt.END);
        titleViewBinding.toolbarTitle.setGravity(Gravity.CENTER);
        layoutParams.gravity = Gravity.CENTER;
        titleViewBinding.toolbarTitle.setLayoutParams(layoutParams);
        titleViewBinding.toolbarTitle.setText(name);
        titleViewBinding.toolbarRightTv.setVisibility(View.VISIBLE);
        titleViewBinding.toolbarRightTv.setText("市场");
        // Load-more is turned back on because reaching the end of the data or an empty first page
        // turns it off.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setEnableRefresh(true);//启用刷新
            refreshLayout.setEnableLoadMore(true);
            this.pageNo = 1;
            queryTrade.setPage_no(1);
            getListData();
        });
        // pageNo is raised before the request; onListFailed lowers it again if the page cannot be
        // loaded.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo = pageNo + 1;
            queryTrade.setPage_no(pageNo);
            getListData();
        });
        // First load, using whatever filters and trade ids initData placed in queryTrade.
        getListData();
        titleViewBinding.toolbarRightTv.setOnClickListener(onClickListener);
        viewBinding.tvOrderPrice.setOnClickListener(onClickListener);
        viewBinding.tvOrderSend.setOnClickListener(onClickListener);
        viewBinding.tvWearList.setOnClickListener(onClickListener);

    }

    /**
     * Fills the sale-method menu only once, when it is still empty and the response has entries,
     * and marks the first entry selected. currentSendSelectItem stays null, so tapping that first
     * entry still sends a request.
     */
    private void initSendList(List<ListSendResult> buyModes) {
        if (menuList1.size() == 0 && CommonUtil.unEmpty(buyModes)) {
            for (ListSendResult sendMode : buyModes) {
                menuList1.add(new SelectDropdownMenuDialog.SelectItem(sendMode.getLabel(), sendMode.getBuy_method(), false));
            }
            menuList1.get(0).setSelected(true);
            filterSendDialog.notifyDataSetChanged();
        }

    }

    private void getListData() {
        // The product id is set on every call, so each page and each filter change asks for the
        // same product.
        queryTrade.setProduct_id(this.productId);
        addDisposable(decorationRequest.getStickerQuery(queryTrade)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    pageStateManager.showContent();
                })
                .subscribe(listResultBaseResult -> {
                    if (listResultBaseResult.isSuccess()) {
                        // Runs on every successful response; updateWearList itself ignores all but
                        // the first that brings a wear list.
                        updateWearList(listResultBaseResult.getData());
                        if (items == null) return;
                        // A first-page response clears the old rows first, so a change of filter
                        // or sort never mixes old and new results, and turns load-more back on for
                        // the new results.
                        if (pageNo == 1) {
                            if (items != null) items.clear();
                            else items = new Items();
                            if (viewBinding.smartRefreshLayout != null) {
                                viewBinding.smartRefreshLayout.finishRefresh();
                                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            if (viewBinding.smartRefreshLayout != null)
                                viewBinding.smartRefreshLayout.finishLoadMore();
                        }
                        // Read from the same response as the rows.
                        initSendList(listResultBaseResult.getData().getSend_list());
                        //判断下滑加载的页面有无接口数据
                        if (listResultBaseResult.getData().getRows().size() == 0 && pageNo != 1) {
                            ToastHelper.showToast(this, "没有更多数据了");
                            if (viewBinding.smartRefreshLayout != null)
                                viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                        // An empty first page shows the placeholder row instead of listings and
                        // switches load-more off.
                        if (listResultBaseResult.getData().getRows().size() == 0 && pageNo == 1) {
                            items.add(new DataEmpty1("看样子售罄了呢～"));
                            if (viewBinding.smartRefreshLayout != null)
                                viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                        } else
                            items.addAll(listResultBaseResult.getData().getRows());
                        // Sets show_three on every sale row, old and new: 0 for a single column
                        // and 1 for two columns; for any other count the flags are left as they
                        // are.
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
                        // Full rebind, because the list may have been cleared as well as extended.
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        // A response marked unsuccessful shows its message and is handled like a
                        // network failure.
                        ToastHelper.showToast(this, listResultBaseResult.getMessage());
                        onListFailed();
                    }
                }, new HttpError(this::onListFailed)));
    }

    /**
     * A failed page stops the refresh or load-more spinner, and a failed load-more steps the page
     * back so that the next pull asks for the same page again.
     */
    private void onListFailed() {
        if (pageNo == 1) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
            // For example, a load-more that raised pageNo from 2 to 3 and then failed sets it back
            // to 2, so the next pull raises it to 3 again.
            pageNo = pageNo - 1;
            queryTrade.setPage_no(pageNo);
        }
    }

    /**
     * Works out the tapped view by identity; each filter header first cancels another dialog and
     * then shows its own, anchored below the header.
     */
    private final View.OnClickListener onClickListener = (view) -> {
        // The right-hand toolbar text opens the market detail screen for the same app and product.
        if (view == titleViewBinding.toolbarRightTv) {
            Intent intent = new Intent(this, DecorationDetailActivity.class);
            intent.putExtra("app_id", this.appId);
            intent.putExtra("product_id", this.productId);
            startActivity(intent);
        } else if (view == viewBinding.tvOrderPrice) {
            filterSendDialog.cancel();
            if (filterPriceDialog != null)
                filterPriceDialog.show(viewBinding.tvOrderPrice);
        } else if (view == viewBinding.tvOrderSend) {
            filterPriceDialog.cancel();
            if (filterSendDialog != null)
                filterSendDialog.show(viewBinding.tvOrderSend);
        } else if (view == viewBinding.tvWearList) {
            wearListDialog.cancel();
            if (wearListDialog != null)
                wearListDialog.show(viewBinding.tvWearList);
        }
        // Reports the click to a tracking helper; any Throwable it throws is caught and dropped,
        // so tracking cannot break click handling.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };

    /**
     * Fills the wear menu from the first response that has a wear list. An empty or missing list
     * hides the wear header; once the menu has entries, later responses leave both the menu and
     * the header visibility alone.
     */
    private void updateWearList(GoodsSaleListResult goodsSaleListResult) {
        //添加判空 ,如果menuList2已经有数据了，则不需要再次设置
        if (menuList2.size() == 0 && goodsSaleListResult != null && wearListDialog != null) {
            if (CommonUtil.unEmpty(goodsSaleListResult.wear_list)) {
                viewBinding.tvWearList.setVisibility(View.VISIBLE);
                viewBinding.tvWearList.setText("磨损区间");

                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createWearList(goodsSaleListResult.wear_list));
                // Clearing the current choice makes the first pick from the new menu always send a
                // request.
                currentWearItem = null;
                wearListDialog.notifyDataSetChanged();
            } else {
                viewBinding.tvWearList.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Price sort listener: marks only the tapped entry as selected, and only when the value
     * differs from the current sort does it put the entry's title on the header, go back to page
     * 1, set the sort and reload with the loading view shown.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList0) {
                    if (selectItem != item) selectItem.setSelected(false);
                    else selectItem.setSelected(true);
                }
            }
            filterPriceDialog.notifyDataSetChanged();
            // Choosing the same value again only closes the menu and refreshes its ticks, without
            // a new request.
            if (currentPriceSelectItem == null || currentPriceSelectItem.getValue() != item.getValue()) {
                currentPriceSelectItem = item;
                //设置title
                viewBinding.tvOrderPrice.setText(item.getTitle());
                pageNo = 1;
                queryTrade.setPage_no(pageNo);
                queryTrade.setSort(item.getValue());
                pageStateManager.showLoading();
                getListData();
            }

        }

        @Override
        public void onHide() {
            // Closing the menu restores the theme's arrow, looked up through an attribute; onShow
            // swaps in a fixed drawable and marks the header selected.
            super.onHide();
            viewBinding.tvOrderPrice.setSelected(false);
            setDrawableRight(viewBinding.tvOrderPrice, AppThemeUtils.getAttrId(CsgoStampListActivity.this, R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.tvOrderPrice.setSelected(true);
            setDrawableRight(viewBinding.tvOrderPrice, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Sale-method listener: the same select-then-reload pattern as the price menu, but the value
     * goes into buy_method.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener1 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {

            if (menuList1 != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList1) {
                    if (selectItem != item) selectItem.setSelected(false);
                    else selectItem.setSelected(true);
                }
            }
            filterSendDialog.notifyDataSetChanged();
            if (currentSendSelectItem == null || currentSendSelectItem.getValue() != item.getValue()) {
                currentSendSelectItem = item;
                viewBinding.tvOrderSend.setText(item.getTitle());
                pageNo = 1;
                queryTrade.setPage_no(pageNo);
                queryTrade.setBuy_method(item.getValue());
                pageStateManager.showLoading();
                getListData();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.tvOrderSend.setSelected(false);
            setDrawableRight(viewBinding.tvOrderSend, AppThemeUtils.getAttrId(CsgoStampListActivity.this, R.attr.dropdownMenuArrow));

        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.tvOrderSend.setSelected(true);
            setDrawableRight(viewBinding.tvOrderSend, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Wear-range listener: the chosen entry's start and end go into the exterior range fields, and
     * the list reloads from page 1. This listener does not switch to the loading view.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener2 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList2 != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList2) {
                    selectItem.setSelected(selectItem == item);
                }
            }
            wearListDialog.notifyDataSetChanged();
            if (currentWearItem == null || currentWearItem.getValue() != item.getValue()) {
                currentWearItem = item;
                // The entry titled "全部" puts the default header text back instead of showing its
                // own title.
                if (item.getTitle().equals("全部")) {
                    viewBinding.tvWearList.setText("磨损区间");
                } else {
                    //设置title
                    viewBinding.tvWearList.setText(item.getTitle());
                }
                queryTrade.setExterior_start(currentWearItem.start);
                queryTrade.setExterior_end(currentWearItem.end);
                pageNo = 1;
                queryTrade.setPage_no(pageNo);
                getListData();
            }

        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.tvWearList.setSelected(false);
            setDrawableRight(viewBinding.tvWearList, AppThemeUtils.getAttrId(CsgoStampListActivity.this, R.attr.dropdownMenuArrow));

        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.tvWearList.setSelected(true);
            setDrawableRight(viewBinding.tvWearList, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Event type 1 asks for the rows' trade ids to be added to the cart; type 2 only marks the row
     * at the event's position as added. The event position is used directly as an index into
     * items.
     */
    @Subscribe
    public void addToCart(AddToCartEvent event) {
        if (event.getType() == 1) {
            // With no stored API key, the request goes straight to the cart API without the Steam
            // trade-state check.
            if (TextUtils.isEmpty(UserInfoManager.getInstance().getApiKey())) {// 不携带令牌的情况
                ProgressDialogHelper.show(this, "正在加入购物车");
                HashMap<String, List<Long>> params = new HashMap<>();
                params.put("trade_ids", event.getIds());
                addDisposable(cartApi.addToCart(params).subscribeOn(Schedulers.io())
                        .unsubscribeOn((Schedulers.io())).observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            ProgressDialogHelper.dismiss();
                        })
                        .subscribe(baseResult -> {
                            // Success marks the row as added through setAdded. A failure whose
                            // message reads "已加入购物车" is treated as already added; every failure
                            // then goes to showBindSteamUidDialog.
                            if (baseResult.isSuccess()) {
                                ToastHelper.showToast(this, baseResult.getMessage());
                                ((GoodsSaleItem) items.get(event.getPosition())).setAdded(true);
                                multiTypeAdapter.notifyDataSetChanged();
                            } else {
                                if ("已加入购物车".equals(baseResult.getMessage().trim())) {
                                    ((GoodsSaleItem) items.get(event.getPosition())).setAdded(true);
                                    multiTypeAdapter.notifyDataSetChanged();
                                }
                                SteamLimitChangeUtil.showBindSteamUidDialog(CsgoStampListActivity.this, baseResult);

                            }
                        }, new HttpError()));
            } else {//携带令牌的情况
                ProgressDialogHelper.show(this, "正在加入购物车");
                // With a key, the event is emitted once on an io thread and passed through a
                // filter that checks the stored key, Steam uid and login token with isPending.
                addDisposable(Observable.create(new ObservableOnSubscribe<AddToCartEvent>() {
                    @Override
                    public void subscribe(ObservableEmitter<AddToCartEvent> observableEmitter) throws Exception {
                        observableEmitter.onNext(event);
                    }
                }).subscribeOn(Schedulers.io()).filter(new Predicate<AddToCartEvent>() {
                    @Override
                    public boolean test(AddToCartEvent addToCartEvent) throws Exception {
                        //交易受限时不再请求加入购物车
                        String security = UserInfoManager.getInstance().getApiKey();
                        String steamUid = UserInfoManager.getInstance().getSteamUid();
                        String loginKey = UserInfoManager.getInstance().getLoginToken();
                        // While pending, the progress dialog is closed, the trade-limit dialog is
                        // shown and the event is dropped, so no cart request is made and the
                        // subscriber never runs.
                        if (SteamCommunityService.isPending(security, steamUid, loginKey)) {
                            // The filter runs on an io thread, so closing the progress dialog is
                            // posted to the UI thread.
                            runOnUiThread(ProgressDialogHelper::dismiss);
                            SteamLimitChangeUtil.showSteamLimitTrade(CsgoStampListActivity.this);
                            return false;
                        } else {
                            return true;
                        }
                    }
                }).flatMap(new Function<AddToCartEvent, ObservableSource<BaseResult>>() {
                    @Override
                    public ObservableSource<BaseResult> apply(AddToCartEvent item) throws Exception {
                        // Only events that pass the filter reach the cart request.
                        return addCarts(item.getIds());
                    }
                }).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(baseResult -> {
                            // This chain has no doFinally, so the success and error callbacks each
                            // close the progress dialog themselves.
                            ProgressDialogHelper.dismiss();
                            if (baseResult.isSuccess()) {
                                ToastHelper.showToast(this, baseResult.getMessage());
                                ((GoodsSaleItem) items.get(event.getPosition())).setIs_add_shopping_cart(1);
                                multiTypeAdapter.notifyDataSetChanged();
                            } else {
                                if ("已加入购物车".equals(baseResult.getMessage().trim())) {
                                    ((GoodsSaleItem) items.get(event.getPosition())).setIs_add_shopping_cart(1);
                                    multiTypeAdapter.notifyDataSetChanged();
                                }
                                SteamLimitChangeUtil.showBindSteamUidDialog(CsgoStampListActivity.this, baseResult);

                            }
                        }, throwable -> {
                            ProgressDialogHelper.dismiss();

                        }));
            }

        } else if (event.getType() == 2) {
            // Position -1 means no row to update, so the event is ignored.
            if (event.getPosition() == -1) {
                return;
            }
            ((GoodsSaleItem) items.get(event.getPosition())).setIs_add_shopping_cart(1);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the ids under the trade_ids key; the result is delivered on the main thread.
     */
    private ObservableSource<BaseResult> addCarts(List<Long> ext) {
        HashMap<String, List<Long>> params = new HashMap<>();
        params.put("trade_ids", ext);
        return cartApi.addToCart(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the image viewer with every sale row serialized to JSON and the tapped adapter
     * position; the result comes back under request code 1.
     */
    @Override
    public void onItemClicked(int position) {
        Intent intent = new Intent(this, DetailImageActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
        startActivityForResult(intent, 1);
    }

    /**
     * Builds one bean per sale row, skipping the placeholder, with app, trade and product ids.
     * Only the tapped row also gets its cart flag and position; for example, a tap on index 1 of
     * three sale rows gives three beans, and only the second holds position 1.
     */
    public List<DetailImageBean> makeScrollData(int clickPosition) {
        List<DetailImageBean> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            DetailImageBean imageBean;
            if (items.get(i) instanceof GoodsSaleItem) {
                GoodsSaleItem item = (GoodsSaleItem) items.get(i);
                imageBean = new DetailImageBean();
                imageBean.setApp_id(appId);
                imageBean.setTrade_id(item.getTradeId());
                imageBean.setProduct_id(item.getProductId());
                if (clickPosition == i) {
                    imageBean.setIs_add_to_cart(item.getIs_add_shopping_cart());
                    imageBean.setPosition(clickPosition);
                }
                result.add(imageBean);
            }
        }
        return result;
    }

    /**
     * Buy-now: the row is read on an io thread, the progress dialog is shown on the main thread
     * through a filter that always passes, and the cart call is built on an io thread. A
     * successful result with data goes to settlement; anything else goes to the bind dialog.
     */
    @Override
    public void goBuy(int position) {
        addDisposable(Observable.create(new ObservableOnSubscribe<GoodsSaleItem>() {
                    @Override
                    public void subscribe(ObservableEmitter<GoodsSaleItem> emitter) throws Exception {
                        emitter.onNext((GoodsSaleItem) items.get(position));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<GoodsSaleItem>() {
                    @Override
                    public boolean test(GoodsSaleItem goodsSaleItem) throws Exception {
                        ProgressDialogHelper.show(CsgoStampListActivity.this, "请求中...");
                        return true;
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressDialogHelper.dismiss();
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<GoodsSaleItem, ObservableSource<BaseResult<ShoppingCartResult>>>() {
                    @Override
                    public ObservableSource<BaseResult<ShoppingCartResult>> apply(GoodsSaleItem goodsSaleItem) throws Exception {
                        CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);
                        List<Long> list = new ArrayList<>();
                        list.add(Long.valueOf(((GoodsSaleItem) items.get(position)).getTradeId()));
                        ToPayBean toPayBean = new ToPayBean();
                        // Sends the single trade id of the row with add_type 2 as a ToPayBean,
                        // unlike the event path, which sends a map.
                        toPayBean.setAdd_type(2);
                        toPayBean.setTrade_ids(list);
                        // Without a stored key, the cart call is made directly, with no Steam
                        // trade-state check.
                        if (TextUtils.isEmpty(UserInfoManager.getInstance().getApiKey()))// 不携带令牌的情况
                            return cartApi.addToCart(toPayBean).subscribeOn(Schedulers.io());
                        return Observable.just(toPayBean)
                                .subscribeOn(Schedulers.io())
                                .filter(bean -> {
                                    String security = UserInfoManager.getInstance().getApiKey();
                                    String steamUid = UserInfoManager.getInstance().getSteamUid();
                                    String loginKey = UserInfoManager.getInstance().getLoginToken();
                                    // With a key, a pending trade state stops the chain before the
                                    // cart call, closes the progress dialog and shows the
                                    // trade-limit dialog.
                                    if (SteamCommunityService.isPending(security, steamUid, loginKey)) {
                                        SteamLimitChangeUtil.showSteamLimitTrade(CsgoStampListActivity.this);
                                        runOnUiThread(ProgressDialogHelper::dismiss);
                                        return false;
                                    } else {
                                        return true;
                                    }
                                })
                                .flatMap(cartApi::addToCart);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(shoppingCartResultBaseResult -> {
                    // Only a successful result with non-null data opens the payment screen.
                    if (shoppingCartResultBaseResult.isSuccess() && shoppingCartResultBaseResult.getData() != null)
                        settlement(shoppingCartResultBaseResult.getData());
                    else SteamLimitChangeUtil.showBindSteamUidDialog(CsgoStampListActivity.this, shoppingCartResultBaseResult);
                    ProgressDialogHelper.dismiss();
                }, new HttpError(() -> ProgressDialogHelper.dismiss())));

    }

    /**
     * Opens the payment screen only when at least one cart group has items; otherwise nothing
     * happens and no message is shown.
     */
    private void settlement(ShoppingCartResult data) {
        ArrayList<ShoppingCartList> shoppingList = getAllSelectedShoppingList(data);
        if (CommonUtil.unEmpty(shoppingList)) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", shoppingList);
            goActivity(ShoppingCartPaymentActivity.class, bundle);
        }
    }

    /**
     * Copies each cart group that has children into a new ShoppingCartList holding a copy of its
     * children and the group's icon, app id, app id string and level. Groups without children are
     * skipped: carts A with two items and B with none give one group of two.
     */
    private ArrayList<ShoppingCartList> getAllSelectedShoppingList(ShoppingCartResult shoppingCartResult) {
        ArrayList<ShoppingCartList> totalResults = new ArrayList<>();
        if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            for (ShoppingCartList cart : shoppingCartResult.getCarts()) {
                if (CommonUtil.unEmpty(cart.getChild())) {
                    ShoppingCartList totalResult = new ShoppingCartList();
                    ArrayList result = new ArrayList<>(cart.getChild());
                    if (CommonUtil.unEmpty(result)) {
                        totalResult.setChild(result);
                        totalResult.setApp_icon_url(cart.getApp_icon_url());
                        totalResult.setApp_id(cart.getApp_id());
                        totalResult.setApp_id_str(cart.getApp_id_str());
                        totalResult.setLevel(cart.getLevel());
                        totalResults.add(totalResult);
                    }
                }
            }

        }
        return totalResults;
    }

    @Override
    public void goUpdatePrice(long price, int position) {
    }

}
