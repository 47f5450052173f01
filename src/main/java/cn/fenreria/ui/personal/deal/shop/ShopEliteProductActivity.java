/*
 * An Android screen for choosing a featured product from a paged grid of on-sale items that it
 * loads through userApi.getOnSell. Every load reads one shared request object, onSaleRequestBean.
 * Search, tag filter, sort dropdown, pull-to-refresh, load-more and retry each change some of its
 * fields and then call updateData. The results go into items, the list behind multiTypeAdapter:
 * page 1 replaces the list, and later pages append to it. The search keyword and filter tags come
 * back from other screens as EventBus events. Tapping a product posts an EliteProductEvent and
 * closes the screen. initEvent must run before anything touches pageStateManager, because
 * initEvent is where it is created.
 */
package cn.fenreria.ui.personal.deal.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.event.EliteProductEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.personal.deal.shop.adapter.ShopEliteProductViewBinder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择精选商品
 */
public class ShopEliteProductActivity extends SmartActivity {


    /**
     * ButterKnife fills the bound view fields below inside onCreateScaffold, and unbinder.unbind()
     * sets them back to null in onDestroy.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.sale_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mall_switch)
    ImageView mallSwitch;
    @BindView(R.id.steam_price_tv)
    TextView steamPriceTv;
    @BindView(R.id.mall_screen_linear)
    LinearLayout mallScreenLinear;

    /**
     * Trimmed text of the search box, set in afterTextChanged and copied into the request's search
     * field.
     */
    String searchKey;
    /**
     * Comes from the "app_id" intent extra, or 0 when the extra is absent. It is sent as the
     * request's app_id and passed on to the filter screen.
     */
    private int appId;//搜索框应用ID

    /**
     * The single query object shared by every load; each handler changes fields on it rather than
     * building a new one.
     */
    OnSaleRequestBean onSaleRequestBean = new OnSaleRequestBean();
    //刷新标志
    public boolean refreshState = false;

    /**
     * The adapter is built around this same list, so updates are made to it in place and followed
     * by notifyDataSetChanged. It can hold product rows, a DataEmpty1 placeholder or a NoMoreData
     * footer.
     */
    Items items;//数据
    MultiTypeAdapter multiTypeAdapter;

    private int sort = 0;
    /**
     * The page number of the request in flight; updateData copies it from page_no, and load-more
     * increments it before sending.
     */
    private int pageIndex;
    /**
     * Either 2 or 3, toggled by the mall_switch button; both span lookups read it when they run,
     * so full-width rows follow the current column count.
     */
    private int spanCount = 2;
    private Unbinder unbinder;
    PageManager pageStateManager;
    /**
     * Request handles registered through addHttpRequest; onDestroy disposes every one that is
     * still live.
     */
    List<Disposable> disposables;
    private UserApi userApi;
    private UserShopApi userShopApi;
    private ProductApi productApi;
    /**
     * The single list request in flight; each new load disposes it before starting another.
     */
    Disposable subscribeProduct;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    GridItemDecoration gridStockItemDecoration;
    GridLayoutManager gridLayoutManager;
    //筛选
    private int pageType = PageType.SHOP_ELITE_PRODUCT;


    /**
     * Creates the API clients, the adapter and the default query, then wires the views in
     * initEvent. It shows the loading state and starts the first load of page 1.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        setTitleBar(R.layout.toolbar_layout);
        setContentLayout(R.layout.activity_shop_elite_product);
        // Must run before any bound view is used, because the views stay null until this call.
        unbinder = ButterKnife.bind(this);
        setSupportToolBar(toolbar);
        toolbarTitle.setText("选择精选商品");

        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        disposables = new ArrayList<>();

        Intent intent = getIntent();
        appId = intent.getIntExtra("app_id", 0);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Each item class is mapped to its binder; the product binder receives this activity as a
        // constructor argument.
        multiTypeAdapter.register(OnSellBean.RowsBean.class, new ShopEliteProductViewBinder(this));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());

        // Default query: sort_key 1 and sort_rule 0. The sort dropdown later changes only
        // sort_rule.
        onSaleRequestBean.setTrade_type(0);
        onSaleRequestBean.setClient_type(2);
        onSaleRequestBean.setStatus_type(2);
        onSaleRequestBean.setSort_key(1);
        sort = 0;
        onSaleRequestBean.setSort_rule(0);

        // onActionListener is a field initializer, so it is already set when it is passed here.
        // Picks made in this dropdown arrive in its onSelect.
        menuList = SelectDropdownMenuDialog.createMenuList(3);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(this, onActionListener, menuList);

        //默认搜索框应用ID
        setSearchAppId(appId);
        // Puts the request on page 1 before the first load.
        updateResetData();
        initEvent();
        // This has to come after initEvent, since pageStateManager is only created there.
        pageStateManager.showLoading();
        updateData();
    }

    /**
     * Registers for EventBus events, sets up the grid, the refresh and load-more listeners, the
     * page-state wrapper and the search text watcher.
     */
    private void initEvent() {
        EventBus.getDefault().register(this);

        gridStockItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A product cell takes one column, and the placeholder and footer take the whole
                // row. Example: with spanCount 2 and items [row, row, NoMoreData], the spans are
                // 1, 1 and 2.
                return items.get(position) instanceof OnSellBean.RowsBean ? 1 : spanCount;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(gridStockItemDecoration);
        recyclerView.setAdapter(multiTypeAdapter);

        //刷新和加载数据
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts at page 1; the assignment inside the call sets pageIndex and
        // page_no to the same value.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshState = false;
            onSaleRequestBean.setPage_no(pageIndex = 1);
            updateData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment, so after page 1 the next request asks for page 2.
            onSaleRequestBean.setPage_no(++pageIndex);
            updateData();

        });

        // Wraps refreshLayout with loading, error and content states; retry goes back to page 1.
        pageStateManager = PageManager.generate(refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {
                refreshState = true;
                onSaleRequestBean.setPage_no(pageIndex = 1);
                updateData();
            }
        });


        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means a query of only spaces counts as empty, and then the clear button
                // is hidden.
                searchKey = editable.toString().trim();

                if (TextUtils.isEmpty(searchKey)) {
                    clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }

                // Every text change resets to page 1 and reloads. updateData first disposes the
                // earlier request, so only results for the latest text reach the list.
                updateResetData();
                onSaleRequestBean.setSearch(searchKey);
                refreshState = true;
                updateData();
            }
        });

    }

    /**
     * Disposes every request handle so no result callback runs after the views are unbound, then
     * unregisters from EventBus, which initEvent registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();

        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }

        if (subscribeProduct != null && !subscribeProduct.isDisposed()) {
            subscribeProduct.dispose();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Ignores events whose pageType is not this screen's. The filter icon shows whether any
     * selection is active. The tags replace the query's tags, and loading restarts from page 1.
     */
    @Subscribe
    public void onFilterParam(FilterParam param) {
        if (param.pageType == pageType) {
            if (param.isHasSelect) {
                mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                mallScreenIv.setImageResource(AppThemeUtils.getAttrId(this, R.attr.shaiXuanUnSelect));
            }
            onSaleRequestBean.setTags(param.tags);
            onSaleRequestBean.setPage_no(1);
            updateData();
        }
    }

    //接受搜索页搜索关键字
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem item) {
        if (item.type == PageType.ELITE_PRODUCT) {
            mallSearchEdt.setText(item.keyword);
        }
    }

    /**
     * Handles added here are disposed in onDestroy.
     */
    public void addHttpRequest(Disposable disposable) {
        disposables.add(disposable);
    }

    public void cancelSearchProducts() {
        if (subscribeProduct != null && !subscribeProduct.isDisposed()) {
            subscribeProduct.dispose();
        }
    }

    /**
     * Re-enables refresh and load-more, cancels the earlier request and fetches the page held in
     * the request. Results are on the main thread. Page 1 replaces the list and later pages append
     * to it. An empty page adds a placeholder on page 1, or a NoMoreData footer on later pages,
     * and turns load-more off.
     */
    public void updateData() {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }

        // Copying from the request means callers that only set page_no, such as onFilterParam,
        // still drive the page-1 branches below.
        pageIndex = onSaleRequestBean.getPage_no();
        if (onSaleRequestBean != null) {
            try {
                cancelSearchProducts();
                // The call runs on the io scheduler, and the result is delivered on the main
                // thread.
                subscribeProduct = userApi.getOnSell(onSaleRequestBean)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doFinally(() -> {
                            if (pageIndex == 1) {
                                //多场景，这里需要添加判断，避免空指针
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                //多场景，这里需要添加判断，避免空指针
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            }

                            if (refreshState) {
                                refreshState = false;
                            }

                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (pageStateManager != null) {
                                pageStateManager.showContent();
                            }

                            if (result.isSuccess()) {
                                // Page 1 clears the list, so refresh, search, filter and sort
                                // replace its contents instead of adding to them.
                                if (pageIndex == 1) {
                                    if (items != null) {
                                        items.clear();
                                    } else {
                                        items = new Items();
                                    }
                                }
                                //判断是否无数据显示
                                if (CommonUtil.unEmpty(result.getData().getRows())) {
                                    items.addAll(result.getData().getRows());
                                } else {
                                    // Example: if page 3 returns no rows, the rows of pages 1 and
                                    // 2 stay, a NoMoreData footer is added after them and
                                    // load-more is disabled.
                                    if (pageIndex == 1) {
                                        if (items != null) {
                                            items.clear();
                                        } else {
                                            items = new Items();
                                        }

                                        // The placeholder text depends on whether a search term is
                                        // set in the request.
                                        if (!TextUtils.isEmpty(onSaleRequestBean.getSearch())) {
                                            items.add(new DataEmpty1("搜索结果为空"));
                                        } else {
                                            items.add(new DataEmpty1("暂无在售商品"));
                                        }

                                        if (refreshLayout != null) {
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                    } else {
                                        items.add(new NoMoreData());
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                }

                                //默认显示二列
                                if (spanCount == 2 && CommonUtil.unEmpty(items)) {
                                    for (int i = 0; i < items.size(); i++) {
                                        if (this.items.get(i) instanceof OnSellBean.RowsBean) {
                                            ((OnSellBean.RowsBean) this.items.get(i)).setShow_three(0);
                                        }
                                    }
                                }

                                multiTypeAdapter.notifyDataSetChanged();

                            } else {
                                // If the result is not a success, the list is replaced by a single
                                // placeholder, whatever page was requested.
                                if (items != null) {
                                    items.clear();
                                } else {
                                    items = new Items();
                                }
                                items.add(new DataEmpty1("暂无在售"));
                                multiTypeAdapter.notifyDataSetChanged();
                            }
                        }, new HttpError(() -> {
                            if (pageStateManager != null) {
                                pageStateManager.showError();
                            }
                        }));
            } catch (Exception e) {
                // An exception thrown while building the request still stops the matching spinner
                // so the layout does not stay in a loading state.
                if (pageIndex == 1) {
                    //多场景，这里需要添加判断，避免空指针
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    //多场景，这里需要添加判断，避免空指针
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        }
    }

    /**
     * 列表点击事件
     *
     * @param rowsBean
     */
    public void itemClick(OnSellBean.RowsBean rowsBean) {
        // A null row is ignored. Otherwise the market name and id are posted on EventBus and the
        // screen closes.
        if (rowsBean != null) {

            EliteProductEvent eliteProductEvent = new EliteProductEvent(rowsBean.getMarket_name(), rowsBean.getId());
            EventBus.getDefault().post(eliteProductEvent);
            finish();
        }
    }

    public void setSearchAppId(int appId) {
        if (onSaleRequestBean != null) {
            onSaleRequestBean.setApp_id(appId);
        }
    }

    /**
     * Puts both pageIndex and the request's page_no back to 1; it does not start a load.
     */
    public void updateResetData() {
        if (onSaleRequestBean != null) {
            pageIndex = 1;
            onSaleRequestBean.setPage_no(pageIndex);
        }
    }

    /**
     * Keeps exactly one menu entry selected. If the chosen value matches the current choice, it
     * stops after refreshing the marks. Otherwise it stores the choice, shows its title, sets
     * sort_rule and reloads page 1.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList) {
                    if (selectItem == item) {
                        selectItem.setSelected(true);
                    } else {
                        selectItem.setSelected(false);
                    }
                }
            }
            selectDropdownMenuDialog.notifyDataSetChanged();

            // Example: picking the same entry twice sends no second request, because its value
            // equals currentSelectItem's.
            if (currentSelectItem != null && currentSelectItem.getValue() == item.getValue()) {
                return;
            }
            currentSelectItem = item;
            steamPriceTv.setText(item.getTitle());

            onSaleRequestBean.setSort_rule(item.getValue());
            updateResetData();
            updateData();
        }

        @Override
        public void onHide() {
            super.onHide();
            Drawable drawable = AppThemeUtils.getAttrDrawable(ShopEliteProductActivity.this, R.attr.dropdownMenuArrow);
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
            // minimum size first; onShow and onHide swap the arrow icon this way.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable drawable = getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, drawable, null);
        }
    };
    /**
     * Null until the first pick, so the first pick always reloads.
     */
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;

    /**
     * One handler for the four views bound in the ViewBinding class; it branches on the view id.
     */
    @OnClick({R.id.mall_search_edt, R.id.mall_screen_iv, R.id.mall_switch, R.id.steam_price_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mall_switch://切换列表显示icon
                // Toggles between 2 and 3 columns, swaps the icon and sets show_three to 1 or 0 on
                // every product row.
                if (spanCount == 2) {
                    spanCount = 3;
                    mallSwitch.setImageResource(AppThemeUtils.getAttrId(this, R.attr.showGridThreeIcon));
                    if (CommonUtil.unEmpty(items)) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof OnSellBean.RowsBean) {
                                ((OnSellBean.RowsBean) items.get(i)).setShow_three(1);
                            }
                        }
                    }
                } else if (spanCount == 3) {
                    spanCount = 2;
                    mallSwitch.setImageResource(AppThemeUtils.getAttrId(this, R.attr.showGridIcon));

                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof OnSellBean.RowsBean) {
                            ((OnSellBean.RowsBean) items.get(i)).setShow_three(0);
                        }
                    }
                }

                // A new layout manager with the new span count, plus the same full-width rule, is
                // set on the RecyclerView so the grid is laid out again.
                gridLayoutManager = new GridLayoutManager(this, spanCount);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return items.get(position) instanceof OnSellBean.RowsBean ? 1 : spanCount;
                    }
                });
                recyclerView.setLayoutManager(gridLayoutManager);

                multiTypeAdapter.notifyDataSetChanged();
                break;
            case R.id.mall_screen_iv:
                // Opens the filter screen with this page type and app id; the selection returns as
                // a FilterParam event.
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", appId);
                intent.setClass(this, ProductClassifySelectActivity.class);
                startActivity(intent);
                overridePendingTransition(R.animator.right_in, 0);
                break;
            case R.id.steam_price_tv://筛选弹窗
                // The sort dropdown is shown anchored to the mallScreenLinear bar.
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(mallScreenLinear);
                }
                break;
            case R.id.mall_search_edt:
                // The box is not typed into here; tapping it opens the keyword search screen, and
                // the keyword returns through onKeywordSearch.
                Intent searchIntent = new Intent(this, KeywordSearchActivity.class);
                searchIntent.putExtra("PAGE_TYPE", PageType.ELITE_PRODUCT);
                startActivity(searchIntent);
                break;
            default:
                break;
        }
        try {
            // Reports the click to the tracking helper; any Throwable from it is caught, so
            // tracking cannot break click handling.
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    }
}
