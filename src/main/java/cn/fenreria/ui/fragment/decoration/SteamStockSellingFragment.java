/*
 * Shows the signed-in user's on-sale listings in a paged grid that switches between two and three
 * columns, with sorting, keyword search, filters and batch actions to reprice or take items down.
 * The sort menu, text watcher, EventBus filter and keyword events, pull-to-refresh, load-more,
 * retry and take-down callback all change the one shared OnSaleRequestBean (and
 * pageIndex/refreshState), then call updateData. updateData sends userApi.getOnSell; on page 1 it
 * replaces the items list behind the MultiTypeAdapter, and on later pages it appends. Selection
 * flags live on the row objects, and updateBottom derives the bottom action bar and counters from
 * them. initView relies on the items, adapter and decoration that initData creates.
 */
package cn.fenreria.ui.fragment.decoration;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.NomoreDataBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.ShopStateResult;
import cn.fenreria.event.RefreshStockEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.interfaze.BottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.NomoreDataGreyViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.SteamSellingThreeGoodsBeanViewBinder;
import cn.fenreria.provider.SteamSellingTwoGoodsBeanViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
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
import cn.fenreria.ui.personal.deal.ShopActivity;
import cn.fenreria.ui.personal.other.DibUpdatePriceActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.sale.UpdatePriceActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.ui.scroll.WebBrowserScrollActivity;
import cn.fenreria.util.CommonUtil;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.internal.StringUtil;

/**
 * 在售
 */
public class SteamStockSellingFragment extends BaseFragment implements BottomUpdateListener, OnRecyclerItemClickListener {


    @BindView(R.id.mall_switch)
    ImageView mallSwitch;
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;
    @BindView(R.id.mall_screen_linear)
    LinearLayout mallScreenLinear;
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;
    @BindView(R.id.sale_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.iv_shop_state)
    ImageView ivShopState;
    @BindView(R.id.linear_shop_state)
    LinearLayout linearShopState;

    /**
     * Replaced by a new instance each time the column count is switched; both instances give rows
     * one cell and placeholders the full width.
     */
    GridLayoutManager gridLayoutManager;
    GridItemDecoration gridStockItemDecoration;

    /**
     * Adapter over items; registered binders are chosen per item class, and for rows per their
     * show_three flag.
     */
    MultiTypeAdapter multiTypeAdapter;
    private UserApi userApi;
    private UserShopApi userShopApi;
    /**
     * Backing list of the adapter, holding OnSellBean.RowsBean rows plus SearchEmpty or
     * NomoreDataBean placeholders; only RowsBean entries count toward the selection and total
     * counters.
     */
    Items items;
    ProductApi productApi;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_change_price)
    TextView tvChangePrice;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Subscription of the latest on-sale request; updateData disposes it before starting another,
     * so an older response cannot land on top of a newer one.
     */
    Disposable subscribeProduct;
    PageManager pageStateManager;
    /**
     * Single request object shared by every trigger: sort key/rule, search text, tags, price
     * range, app id and page number all accumulate here between loads.
     */
    OnSaleRequestBean onSaleRequestBean = new OnSaleRequestBean();
    @BindView(R.id.steam_price_tv)
    TextView steamPriceTv;
    /**
     * When true and the request is for page 1, updateData covers the list with the full-page
     * loading state; doFinally clears it after each request, and pull-to-refresh sets it false so
     * only the refresh header shows.
     */
    public boolean refreshState = true;
    String searchKey;


    /**
     * Stays null until getShopState gets a response with data.
     */
    private ShopStateResult shopStateResult;
    /**
     * Either 2 or 3; drives the layout manager, the span lookup and the show_three flag written
     * onto every row.
     */
    private int spanCount = 2;
    //页数，分页
    private int pageIndex;

    private int sort = 0;
    /**
     * App id used by the last issued request; 0 means nothing loaded yet or the list was reset.
     * setUserVisibleHint compares it with the request's app id to decide whether to reload, and
     * updateData uses it to detect a game change.
     */
    public int currentAppId = 0;

    /**
     * Tag that FilterParam.pageType and KeywordItem.type must match, and that is passed to the
     * filter and keyword activities, so events meant for other pages are ignored.
     */
    private int pageType = 3002;
    /**
     * Set from the incoming KeywordItem; a value of 1 makes the next tracked search use the
     * history label, after which searchTrack puts it back to 0.
     */
    private int searchType = 0;

    /**
     * Sort entries, the same list object the dropdown dialog displays, so setSelected calls here
     * show up after the dialog is notified.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;//排序选择

    /**
     * onSelect applies the choice and reloads; onHide and onShow swap the arrow drawable on the
     * sort label. setBounds is needed because setCompoundDrawables draws with the drawable's
     * existing bounds.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            resetMenuSelect(selectItem,true);
        }

        @Override
        public void onHide() {
            super.onHide();
            Resources resources = getActivity().getResources();
            Drawable down = resources.getDrawable(R.drawable.zs_xl);
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, down, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            Resources resources = getActivity().getResources();
            Drawable up = resources.getDrawable(R.drawable.wdsp_xsl);
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, up, null);
        }
    };

    /**
     * Marks only the given entry as selected, then maps its value to the request: 3 and 4 give
     * sort_key 3 with rule 1 or 2, and 0, 1 and 2 give sort_key 1 with the value itself as rule.
     * For example, value 4 gives key 3 and rule 2. Choosing the entry that is already current only
     * refreshes the checkmarks. With isResetData false, paging is reset but no request is sent,
     * which lets callers load once themselves.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem item,boolean isResetData){
        if (menuList!=null){
            for (SelectDropdownMenuDialog.SelectItem one : menuList){
                one.setSelected(one==item);
            }
        }
        // Assumes initData has already built the dialog.
        selectDropdownMenuDialog.notifyDataSetChanged();
        // Compared by value, so picking the current entry again neither resets paging nor reloads;
        // values outside 0–4 change the title but leave the sort key and rule as they were.
        if (currentSelectItem==null||(currentSelectItem.getValue()!=item.getValue())){
            currentSelectItem = item;
            steamPriceTv.setText(item.getTitle());
            if (item.getValue()==3||item.getValue()==4){
                onSaleRequestBean.setSort_key(3);
                if (item.getValue()==3){
                    onSaleRequestBean.setSort_rule(1);
                }else {
                    onSaleRequestBean.setSort_rule(2);
                }
            }
            if (item.getValue()==0||item.getValue()==1||item.getValue()==2){
                onSaleRequestBean.setSort_key(1);
                onSaleRequestBean.setSort_rule(item.getValue());
            }
            // A new sort order always starts again from page 1.
            pageIndex = 1;
            onSaleRequestBean.setPage_no(1);
            if (isResetData){
                updateData();
            }
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public SteamStockSellingFragment() {
    }

    /**
     * Kept as a field because the same binder instance is registered with the adapter as the
     * two-column layout.
     */
    SteamSellingTwoGoodsBeanViewBinder viewBinder;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_steam_stock_selling;
    }

    @Override
    public void initData() {
        super.initData();
        // API clients are created here, so the network methods below must not run before initData.
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Defaults match what resetMenuSelect sets for menu value 0: sort_key 1 with rule 0.
        onSaleRequestBean.setTrade_type(3);
        onSaleRequestBean.setClient_type(2);
        onSaleRequestBean.setSort_key(1);
        sort = 0;
        onSaleRequestBean.setSort_rule(0);
        // Registers for FilterParam, KeywordItem and RefreshStockEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        viewBinder = new SteamSellingTwoGoodsBeanViewBinder(getActivity(), this, this);
        // One item class is bound to two binders; the linker returns index 0 (two-column binder)
        // when show_three is 0 and 1 (three-column binder) otherwise, so show_three must be kept
        // in step with spanCount.
        multiTypeAdapter.register(OnSellBean.RowsBean.class).to(viewBinder,
                new SteamSellingThreeGoodsBeanViewBinder(getActivity(), this, this)).withLinker((i, t) -> {
            return t.getShow_three() == 0 ? 0 : 1;
        });
        multiTypeAdapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        multiTypeAdapter.register(NomoreDataBean.class, new NomoreDataGreyViewBinder());

        // 10dp spacing between grid cells, added once in initView and kept when the layout manager
        // is swapped.
        gridStockItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);

        menuList = SelectDropdownMenuDialog.createMenuList(19);
        // The dialog reports selections and show/hide through onActionListener.
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(),onActionListener,menuList);
    }

    /**
     * Reloads when the page becomes visible and the request's app id differs from the last one
     * loaded, for example after setSearchAppId changed it while hidden or after resetData set
     * currentAppId to 0.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && currentAppId != onSaleRequestBean.getApp_id()) {
            refreshData();
        }
    }

    /**
     * Full reload: full-page loading state, page 1, sort back to the first menu entry, then one
     * request.
     */
    public void refreshData() {
        this.refreshState = true;
        updateResetData();
        updateData();
    }


    @Override
    public void initView() {
        super.initView();
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Rows take one cell and placeholders take all spanCount cells, so an empty-result message
        // or footer spans the whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof OnSellBean.RowsBean ? 1 : spanCount;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(gridStockItemDecoration);
        recyclerView.setAdapter(multiTypeAdapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Keeps the current sort, search and filters and reloads only page 1; refreshState false
        // avoids covering the list with the loading page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.refreshState = false;
            onSaleRequestBean.setPage_no(pageIndex = 1);
            updateData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is incremented on the request; updateData copies it back into
            // pageIndex.
            onSaleRequestBean.setPage_no(++pageIndex);
            updateData();
        });
        // Wraps the refresh layout with loading, content and error states; retry reloads page 1
        // with the loading state.
        pageStateManager = PageManager.generate(refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {
                refreshState = true;
                onSaleRequestBean.setPage_no(pageIndex = 1);
                updateData();
            }
        });
        // The field is a TextView whose text is set by keyword events or the clear button, so each
        // text change starts a new search.
        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so a search of spaces counts as empty and hides the clear button.
                searchKey = editable.toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }
                // Resets paging and sort without loading before the new search text is stored, so
                // only the updateData below sends a request.
                updateResetData();
                onSaleRequestBean.setSearch(searchKey);
                refreshState = true;
                updateData();
            }
        });
    }

    @Override
    public void onFragmentShow() {

    }

    /**
     * Shop state is fetched again on every resume, but only for a logged-in user.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!UserInfoManager.getInstance().isUnLogin()) {
            getShopState();
        }
    }

    /**
     * 获取用户商店状态
     */
    public void getShopState() {

        // Shows the shop entry unless status is 3, and marks its icon selected for status 1 or 7;
        // a response without data leaves the previous state and visibility unchanged.
        userShopApi.getUserShopState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ShopStateResult>>() {
                    @Override
                    public void accept(BaseResult<ShopStateResult> result) throws Exception {
                        if (result.getData() != null) {
                            shopStateResult = result.getData();
                            linearShopState.setVisibility(View.VISIBLE);
                            if (result.getData().getStatus() == 3) {
                                linearShopState.setVisibility(View.GONE);
                            }
                            if (result.getData().getStatus() == 1 || result.getData().getStatus() == 7) {
                                ivShopState.setSelected(true);
                            } else {
                                ivShopState.setSelected(false);
                            }
                        }
                    }
                }, new HttpError());
    }

    /**
     * Only stores the app id; nothing loads until a visibility change, refreshData or another
     * updateData call.
     */
    public void setSearchAppId(int appid) {
        if (onSaleRequestBean != null) {
            onSaleRequestBean.setApp_id(appid);
        }
    }

    /**
     * 刷新请求
     */
    public void updateResetData() {
        // Resets to page 1 and the first sort entry without sending a request; callers follow with
        // updateData.
        if(onSaleRequestBean!=null){
            pageIndex = 1;
            onSaleRequestBean.setPage_no(1);
        }
        if (CommonUtil.unEmpty(menuList)){
            resetMenuSelect(menuList.get(0),false);
        }
    }

    //筛选条件改变
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Handles only events from this page's filter screen: updates the filter icon, copies tags
        // and the price range into the request and reloads page 1.
        if (filterParam.pageType == this.pageType) {
            if (filterParam.isHasSelect) {
                mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
            }
            pageIndex = 1;
            if (onSaleRequestBean != null) {

                onSaleRequestBean.setPage_no(1);
                onSaleRequestBean.setTags(filterParam.tags);
                onSaleRequestBean.setMin_price(filterParam.min_price);
                onSaleRequestBean.setMax_price(filterParam.max_price);

                updateData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        // Stores the search type first, then sets the text; the TextWatcher reacts to setText and
        // runs the search.
        if (keywordItem.type == pageType) {
            searchType = keywordItem.searchType;
            mallSearchEdt.setText(keywordItem.keyword);
        }
    }

    private void searchTrack(boolean isMatch) {
        // Skips blank searches; otherwise forwards the text, whether rows came back, a label
        // chosen from searchType and the page name. It runs after every page that returns rows,
        // load-more pages included.
        if (StringUtil.isBlank(onSaleRequestBean.getSearch())) return;
        String type = "手动输入";
        switch (searchType) {
            case 1:
                type = "历史搜索";
                break;
            default:
        }
        YG.searchTrack(getContext(), onSaleRequestBean.getSearch(), isMatch, type, "在售");
        searchType = 0;
    }

    /**
     * Central loader: syncs paging, handles a change of game, clears the selection on page 1, then
     * requests the page and renders the result into items.
     */
    public void updateData() {
        if (refreshLayout != null) {
            // An earlier empty page disables load-more, so both gestures are re-enabled before
            // each request.
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
        // Several callers only set page_no on the request, so pageIndex is copied from it to keep
        // the replace-or-append choice and indicator handling correct.
        pageIndex = onSaleRequestBean.getPage_no();
        if (refreshState && onSaleRequestBean.getPage_no() == 1) {
            pageStateManager.showLoading();
        }
        // 游戏不同 清空筛选条件的数据
        if (currentAppId > 0 && currentAppId != onSaleRequestBean.getApp_id()) {
            // A currentAppId of 0 (first load or after resetData) skips this block; only tags are
            // cleared, and the price range stays on the request.
            ClassifySelectActivity1.resetMapData(pageType, currentAppId);
            onSaleRequestBean.setTags(null);
            // Touches the filter icon only while the fragment is attached.
            if (isAdded()) {
                mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
            }
        }
        currentAppId = onSaleRequestBean.getApp_id();
        if (onSaleRequestBean.getPage_no() == 1) {
            // The page-1 list is about to be replaced, so selections are cleared and the bottom
            // bar recomputed.
            resectSelect();
            if (getActivity() != null) {
                updateBottom();
            }
        }
        if (onSaleRequestBean != null) {
            try {
                cancelSearchProducts();
                // Any request still pending is disposed first, so only this response updates the
                // list.
                subscribeProduct = userApi.getOnSell(onSaleRequestBean).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doFinally(() -> {
                            if (pageIndex == 1) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                            if (refreshState) {
                                refreshState = false;
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(base -> {
                            if (pageStateManager != null) pageStateManager.showContent();
                            // Some error codes still count as list data: the rows are rendered,
                            // then doActionWithCode shows a dialog about the code.
                            if (isStockSuccess(base)) {
                                if (pageIndex == 1) {
                                    if (items != null) {
                                        items.clear();
                                    } else {
                                        items = new Items();
                                    }
                                }
                                // Rows are appended; on page 1 the list was cleared just above, so
                                // this replaces it.
                                if (CommonUtil.unEmpty(base.getData().getRows())) {
                                    items.addAll(base.getData().getRows());
                                    searchTrack(true);
                                } else {
                                    // An empty page 1 shows a message that depends on whether a
                                    // search is active and turns off load-more; an empty later
                                    // page appends the no-more footer instead.
                                    if (pageIndex == 1) {
                                        if (items != null) {
                                            items.clear();
                                        } else {
                                            items = new Items();
                                        }
                                        if (!TextUtils.isEmpty(onSaleRequestBean.getSearch())) {
                                            items.add(new SearchEmpty("搜索结果为空"));
                                            searchTrack(false);
                                        } else {
                                            items.add(new SearchEmpty("暂无在售"));
                                        }
                                        if (refreshLayout != null) refreshLayout.setEnableLoadMore(false);
                                    } else {
                                        items.add(new NomoreDataBean());
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                }
                                // 更新标记显示模式 和列表数据的显示模式
                                if (spanCount == 2) {
                                    // Rows from the server must get show_three set to the current
                                    // mode, otherwise the linker picks the binder for the other
                                    // column count.
                                    if (CommonUtil.unEmpty(items)) {
                                        for (int i = 0; i < items.size(); i++) {
                                            if (items.get(i) instanceof OnSellBean.RowsBean) {
                                                ((OnSellBean.RowsBean) items.get(i)).setShow_three(0);
                                            }
                                        }
                                    }
                                } else if (spanCount == 3) {
                                    for (int i = 0; i < items.size(); i++) {
                                        if (items.get(i) instanceof OnSellBean.RowsBean) {
                                            ((OnSellBean.RowsBean) items.get(i)).setShow_three(1);
                                        }
                                    }
                                }
                                multiTypeAdapter.notifyDataSetChanged();
                                // Runs after rendering, so any dialog for the code appears over
                                // the updated list.
                                doActionWithCode(base);
                            } else {
                                // On other codes the whole list is replaced by the empty message,
                                // even when a later page was requested.
                                if (items != null) {
                                    items.clear();
                                } else {
                                    items = new Items();
                                }
                                items.add(new SearchEmpty("暂无在售"));
                                multiTypeAdapter.notifyDataSetChanged();
                                doActionWithCode(base);
                            }
                        }, new HttpError(() -> {
                            if (pageStateManager != null) pageStateManager.showError();
                        }));
            } catch (Exception e) {
                // If building or subscribing the request throws, the matching indicator is still
                // ended so the refresh layout does not stay busy.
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

    public boolean isStockSuccess(BaseResult baseResult) {
        // True for success or codes 41011, 41013, 41014 and 41015; 41001 is not included, so it
        // takes the failure branch in updateData and still gets its dialog.
        return (baseResult.isSuccess() || baseResult.getCode() == 41011 ||
                baseResult.getCode() == 41013 ||
                baseResult.getCode() == 41014 ||
                baseResult.getCode() == 41015);

    }

    public void doActionWithCode(BaseResult base) {
        // 41001 offers a button to AccountSecurityActivity; 41011 and 41013 offer
        // AccountSteamActivity; 41014 and 41015 open a help page in WebBrowserActivity. Any other
        // code shows its message as a toast only when the result is not a success.
        switch (base.getCode()) {
            case 41001:
                ButtonItem buttonItem = new ButtonItem("立即绑定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AccountSecurityActivity.class);
                        startActivity(intent);
                    }
                });
                SimpleDialog.with(getContext()).setMessage(base.getMessage())
                        .setRightItem(buttonItem).show();
                break;

            case 41013:
            case 41011:
                ButtonItem goSetting = new ButtonItem("前往设置", v -> {
                    startActivity(new Intent(getActivity(), AccountSteamActivity.class));
                });
                ButtonItem cancel = new ButtonItem("我知道了");
                SimpleDialog.with(getContext()).setMessage(base.getMessage()).setRightItem(goSetting)
                        .setLeftItem(cancel).show();
                break;
            case 41014:
            case 41015:
                ButtonItem checkReasonBtnItem = new ButtonItem("查看原因", v -> {
                    Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", "https://help.example/rest/app/home/help/detail?help_id=209");
                    startActivity(intent);
                });
                ButtonItem gotIt = new ButtonItem("我知道了");
                SimpleDialog.with(getContext()).setMessage(base.getMessage()).setRightItem(checkReasonBtnItem)
                        .setLeftItem(gotIt).show();
                break;
            default:
                if (!base.isSuccess()) {
                    toast(base.getMessage());
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * One handler for every tappable view in the layout, switched on the view id.
     */
    @OnClick({R.id.mall_screen_iv, R.id.mall_switch, R.id.mall_search_edt, R.id.clearSearchView, R.id.scanView, R.id.tv_all_check, R.id.tv_cancle,
            R.id.tv_change_price, R.id.tv_down, R.id.steam_price_tv, R.id.linear_shop_state
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.scanView:
                // Scanning requires login; without it the login screen opens and nothing else
                // happens.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull((Activity) getActivity()));
                // requestEach emits the camera permission result; the scanner opens only when it
                // is granted.
                rxPermissions.requestEach(Manifest.permission.CAMERA)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(permission -> {
                            if (permission.granted) {
                                goActivity(HomeCaptureExtActivity.class);
                            } else {
                                ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                            }
                        });
                break;
            case R.id.steam_price_tv:
                if (selectDropdownMenuDialog!=null){
                    selectDropdownMenuDialog.show(mallScreenLinear);
                }
                break;
            case R.id.linear_shop_state:
                // A positive shop id opens the shop page; otherwise a toast asks the user to open
                // a shop on PC first.
                if (shopStateResult.getShop_id() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shop_id", shopStateResult.getShop_id());
                    goActivity(ShopActivity.class, bundle);
                } else {
                    toast("请先前往PC开通店铺");
                }
                break;
            case R.id.mall_screen_iv:
                Intent intent = new Intent();
                // The filter screen gets this page's type and the current game, and returns its
                // choice as a FilterParam event handled by onFilterParam.
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", currentAppId);
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
                break;
            case R.id.mall_search_edt:
                Context context = getContext();
                // The keyword screen returns its choice as a KeywordItem event, which
                // onKeywordSearch turns into search text.
                Intent intent2 = new Intent(context, KeywordSearchActivity.class);
                intent2.putExtra("PAGE_TYPE", pageType);
                startActivity(intent2);
                break;
            case R.id.mall_switch:
                // Toggles between 2 and 3 columns and rewrites show_three on every row so the
                // linker rebinds each row with the matching binder.
                if (spanCount == 2) {
                    spanCount = 3;
                    mallSwitch.setImageResource(R.drawable.zs_shu_three);
                    if (CommonUtil.unEmpty(items)) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof OnSellBean.RowsBean) {
                                ((OnSellBean.RowsBean) items.get(i)).setShow_three(1);
                            }
                        }
                    }

                } else if (spanCount == 3) {
                    spanCount = 2;
                    mallSwitch.setImageResource(R.drawable.zs_shu);
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof OnSellBean.RowsBean) {
                            ((OnSellBean.RowsBean) items.get(i)).setShow_three(0);
                        }
                    }
                }
                // A new manager is built with the new count and the same rule; in three columns a
                // row takes 1 of 3 cells and a placeholder all 3.
                gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return items.get(position) instanceof OnSellBean.RowsBean ? 1 : spanCount;
                    }
                });
                recyclerView.setLayoutManager(gridLayoutManager);
                multiTypeAdapter.notifyDataSetChanged();
                break;
            case R.id.clearSearchView:
                mallSearchEdt.setText("");
                break;
            case R.id.tv_all_check:
                // When every row is selected the selection is cleared, otherwise all rows are
                // selected; an empty list has 0 of 0 selected, so it takes the clearing branch.
                if (getAllNumber() == getSelectNumber()) {
                    resectSelect();
                } else {
                    setAllSelect();
                    YG.btnClickTrack(getContext(),getPageTitle(),"全选" );
                }
                updateBottom();
                break;
            case R.id.tv_cancle:
                resectSelect();
                updateBottom();
                break;
            case R.id.tv_change_price:
                // Requires 1 to 200 selected rows. The DIB game gets the rows as JSON in the
                // bundle; other games hand the same row objects to UpdatePriceActivity through its
                // static setter.
                if (getSelectNumber() == 0) {
                    toast("请选择商品后再改价！");
                } else if (getSelectNumber() > 200) {
                    toast("单次最多改价200件");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("app_id", onSaleRequestBean.getApp_id());
                    if (onSaleRequestBean.getApp_id()==GameAppEnum.DIB.getCode()){
                        bundle.putString("data",new Gson().toJson(getSelectDatas()));
                        goActivity(DibUpdatePriceActivity.class,bundle);
                    }else {
                        UpdatePriceActivity.setDatas(getSelectDatas());
                        goActivity(UpdatePriceActivity.class, bundle);
                    }
                }
                break;
            case R.id.tv_down:
                // Collects the ids of the selected rows; with none, only a toast is shown.
                List<Integer> ids = new ArrayList<>();
                for (OnSellBean.RowsBean bean : getSelectDatas()) {
                    if (bean.isSelect()) {
                        ids.add(bean.getId());
                    }
                }
                if (ids.size() == 0) {
                    toast("请选择要下架的饰品");
                } else {
                    RemindDialog remindDialog = new RemindDialog(Objects.requireNonNull(getActivity()));
                    remindDialog.setDialogContent("是否确认下架", "是否确认下架该饰品？");
                    remindDialog.show();
                    // On confirm, takes the items down for the current game, then reloads page 1
                    // and clears the selection whatever the result; refreshState is not set, so no
                    // full-page loading state appears.
                    remindDialog.setConfirmListener(new RemindDialogListener() {
                        @Override
                        public void onClickConfirm() {
                            YG.btnClickTrack(getContext(),getPageTitle(),"下架" );
                            remindDialog.dismiss();
                            showProgress("正在下架");
                            SoldOutRequest request = new SoldOutRequest();
                            request.setIds(ids);
                            request.setApp_id(onSaleRequestBean.getApp_id());
                            userApi.soldOut(request)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<BaseResult>() {
                                        @Override
                                        public void accept(BaseResult result) throws Exception {
                                            hideProgress();
                                            if (result != null) {
                                                toast(result.getMessage());
                                            }
                                            // Only page_no is set here; updateData copies it into
                                            // pageIndex.
                                            onSaleRequestBean.setPage_no(1);
                                            resectSelect();
                                            updateBottom();
                                            updateData();
                                        }
                                    }, new HttpError());

                        }

                        @Override
                        public void onClickCancel() {
                            remindDialog.dismiss();
                        }
                    });

                }
                break;
        }
    }

    public void setAllSelect() {
        // Only rows get the flag; placeholders are skipped.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    ((OnSellBean.RowsBean) items.get(i)).setSelect(true);
                }
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void resectSelect() {
        // Also called from updateData, so the adapter null check matters if it runs before
        // initData.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    ((OnSellBean.RowsBean) items.get(i)).setSelect(false);
                }
            }
        }
        if (multiTypeAdapter != null)
            multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 获取列表数据的个数
     */
    public int getAllNumber() {
        // Counts only rows, so a placeholder or footer never inflates the total used by the
        // all-check toggle and the counter.
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    number++;
                }
            }
        }
        return number;
    }

    /**
     * 获取选择数据的个数
     */
    public int getSelectNumber() {
        // Counts rows whose own select flag is set; selection lives on the row objects, so it is
        // lost when a page-1 load replaces them.
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    if (((OnSellBean.RowsBean) items.get(i)).isSelect()) {
                        number++;
                    }
                }
            }
        }
        return number;
    }

    /**
     * 获取选择的对象的集合
     */
    public ArrayList<OnSellBean.RowsBean> getSelectDatas() {
        // Returns the row objects themselves, not copies, so changes to them show up in the list.
        ArrayList<OnSellBean.RowsBean> selectDatas = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    if (((OnSellBean.RowsBean) items.get(i)).isSelect()) {
                        selectDatas.add((OnSellBean.RowsBean) items.get(i));
                    }
                }
            }
        }
        return selectDatas;
    }

    @Override
    public void updateBottom() {
        // Any selection shows the action bar, hides the ad popup and hides the main tab bar; this
        // cast requires the host activity to be MainActivity.
        if (getSelectNumber() > 0) {
            linearBottom.setVisibility(View.VISIBLE);
            AdPopup.dismissPopup(getContext());
            ((MainActivity) Objects.requireNonNull(getActivity())).showOrHideTabBar(false);
        } else {
            linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
            ((MainActivity) Objects.requireNonNull(getActivity())).showOrHideTabBar(true);
        }
        // Equal counts include 0 of 0, so an empty list also shows the all-check as selected.
        if (getSelectNumber() == getAllNumber()) {
            tvAllCheck.setSelected(true);
        } else {
            tvAllCheck.setSelected(false);
        }
        // Builds text such as (3/20), with the selected count drawn in #27AAFF through
        // Html.fromHtml.
        String string = "(<font color='#27AAFF'>" + getSelectNumber() + "</font>/" + getAllNumber() + ")";
        tvNumber.setText(Html.fromHtml(string));
    }

    public void unCheckData() {
        // Hides the bar and shows the popup again, but leaves row flags and the tab bar as they
        // are.
        if (linearBottom != null) {
            linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStock(RefreshStockEvent refreshStockEvent) {
        // The list is cleared to the empty message, and currentAppId 0 makes the next
        // setUserVisibleHint(true) reload whenever the request's app id is nonzero.
        resetData();
    }

    public void resetData() {
        // Zero also stops the next updateData from treating the reload as a change of game.
        currentAppId = 0;
        if (items != null) {
            items.clear();
        } else {
            items = new Items();
        }
        items.add(new SearchEmpty("暂无在售"));
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    public void cancelSearchProducts() {
        // Disposing also triggers the doFinally of that request.
        if (subscribeProduct != null && !subscribeProduct.isDisposed()) {
            subscribeProduct.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending list request so its callbacks stop after destruction.
        if (subscribeProduct != null && !subscribeProduct.isDisposed()) {
            subscribeProduct.dispose();
        }
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        hideProgress();
    }

    private void viewProductDetailsTrack(int oSaleId) {
        // Passes the sale id as a string and forwards the returned rows only when the response
        // succeeds.
        YG.getTradList(new AppObserver<BaseResult<ObtarenTradeInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    YG.viewProductDetailsTrack(getContext(), baseResult.getData().rows, "饰品详情页", "在售");
                }
            }
        }, oSaleId + "");
    }

    @Override
    public void onItemClicked(int position) {
        // Collects app id, product id and detail url of every row in list order, so the browser
        // screen can page between all listings starting at the clicked position.
        ArrayList<WebBrowserBean> webBrowserBeans = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof OnSellBean.RowsBean) {
                WebBrowserBean webBrowserBean = new WebBrowserBean();
                OnSellBean.RowsBean info = (OnSellBean.RowsBean) items.get(i);
                webBrowserBean.app_id = info.getApp_id();
                webBrowserBean.product_id = info.getProduct_id();
                webBrowserBean.url = info.getProduct_detail_url();
                webBrowserBeans.add(webBrowserBean);
            }
        }

        Intent intent = new Intent(getActivity(), WebBrowserScrollActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailUrls", new Gson().toJson(webBrowserBeans));
        startActivity(intent);
        // The tracked id is read from the item at the clicked position, which is cast to a row.
        if (items.get(position) != null)
            viewProductDetailsTrack(((OnSellBean.RowsBean) items.get(position)).getId());
    }

    @Override
    public String getPageTitle() {
        // Page name passed to the YG.btnClickTrack calls above.
        return "在售";
    }
}
