/*
 * Shows a paged grid of stock items loaded through ProductApi.getSteamGoods, lets the user pick
 * several of them and submits the picks through igbSell after a confirm dialog. One mutable
 * SteamGoodsRequest holds all query state: app id, both uids, sort, search text, filter tags,
 * price range, page number and the is_fresh flag. The ViewModel observer, the sort menu, the
 * search box, EventBus events and the refresh and load-more listeners each change it, then call
 * updateData, which sends it. Results fill the shared Items list behind a MultiTypeAdapter, and
 * each RowsBean in it carries both its selection flag and its two- or three-column layout flag.
 * Selection counts and totals are worked out again by scanning items each time they are needed,
 * and updateBottom shows them in the bottom bar.
 */
package cn.fenreria.ui.fragment.decoration;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.IgbSellRequestBean;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.RefreshStockEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.BottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SteamStockThreeGoodsBeanViewBinder;
import cn.fenreria.provider.SteamStockTwoGoodsBeanViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.AdPopup;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog7;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.sale.InventoryDecorationScrollActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.sale.StockSteamModel;

import com.google.gson.Gson;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
 * Implementing BottomUpdateListener and OnRecyclerItemClickListener lets this fragment be handed
 * to both item view binders in initData as their callback target, which brings selection changes
 * to updateBottom and item taps to onItemClicked.
 */
public class SecondSaleFragment extends BaseFragment implements BottomUpdateListener, OnRecyclerItemClickListener {

    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.mall_switch)
    ImageView mallSwitch;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.second_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.mall_screen_linear)
    LinearLayout mallScreenLinear;
    @BindView(R.id.steam_price_tv)
    TextView steamPriceTv;
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;

    MultiTypeAdapter multiTypeAdapter;
    Items items;
    Disposable subscribeProduct;
    GridLayoutManager gridLayoutManager;
    GridItemDecoration gridStockItemDecoration;
    SteamStockTwoGoodsBeanViewBinder viewBinder;
    ProductApi productApi;
    /**
     * When true, the next first-page load shows the full-page loading state from pageStateManager.
     * Pull-to-refresh sets it false so that only the refresh header spins, and doFinally in
     * updateData clears it after every request.
     */
    public boolean refreshState = true;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    /**
     * The single query object behind every list request. It is created here rather than in
     * initData, so the public setters below work even before initData has run.
     */
    private SteamGoodsRequest mSteamGoodsRequest = new SteamGoodsRequest();
    /**
     * Mirrors page_no in the request. Load-more pre-increments it, updateData reads it back from
     * the request, and doFinally uses it to choose between finishRefresh and finishLoadMore.
     */
    private int pageIndex;
    /**
     * Only ever 2 or 3. mall_switch toggles it, and it decides both the grid column count and the
     * show_three flag stamped on every row.
     */
    private int spanCount = 2;
    /**
     * App id used by the last updateData. When the request's app id differs from it, the stored
     * classify data and tags of the old app are dropped. resetData sets it to 0, and the
     * greater-than-zero check then skips that clean-up on the next load.
     */
    public int currentAppId = 0;
    public String steamBotId = "";
    /**
     * Key that tags this page in FilterParam and KeywordItem events, in the
     * ClassifySelectActivity1 map and in StockSteamData.getSteamBotId. Events carrying any other
     * page type are ignored.
     */
    private int pageType = 3003;
    private StockSteamModel stockSteamModel;
    private PageManager pageStateManager;
    /**
     * Set from KeywordItem.searchType and read once by searchTrack, which resets it to 0.
     */
    private int searchType = 0;

    /**
     * Marks only the given item as selected in the menu, comparing by reference, and then
     * refreshes the dialog. The request is changed only when the chosen sort value differs from
     * the current one. In that case the label is updated, the sort is set and paging returns to
     * page 1. For example, picking the entry that is already active moves the check marks but
     * sends no request. With isUpdate false, which is how updateResetData calls it, the request is
     * prepared but the caller has to start the load itself.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem item, boolean isUpdate) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem selectItem : menuList) {
                if (selectItem != item) {
                    selectItem.setSelected(false);
                } else {
                    selectItem.setSelected(true);
                }
            }
        }
        // Needs selectDropdownMenuDialog, which initData builds, so this must not run before
        // initData.
        selectDropdownMenuDialog.notifyDataSetChanged();
        if (currentSelectItem == null || currentSelectItem.getValue() != item.getValue()) {
            currentSelectItem = item;
            steamPriceTv.setText(currentSelectItem.getTitle());
            mSteamGoodsRequest.setSort(currentSelectItem.getValue());
            pageIndex = 1;
            mSteamGoodsRequest.setPage_no(1);
            if (isUpdate) updateData();
        }
    }

    @Override
    public void initData() {
        super.initData();
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Every list request from this page carries the SECOND_SELL trade type.
        mSteamGoodsRequest.setTrade_type(MyConstant.SECOND_SELL);
        // Registration for the @Subscribe handlers below. onDestroy unregisters it, so the two
        // calls must stay paired.
        EventBus.getDefault().register(this);
        viewBinder = new SteamStockTwoGoodsBeanViewBinder(getActivity(), SecondSaleFragment.this, this);
        viewBinder.setIsSecondSale(true);
        SteamStockThreeGoodsBeanViewBinder threeGoodsBeanViewBinder = new SteamStockThreeGoodsBeanViewBinder(getActivity(), SecondSaleFragment.this, this);
        threeGoodsBeanViewBinder.setIsSecondSale(true);
        // Chooses a binder per row: show_three equal to 0 selects the first binder passed to to(),
        // which is the two-column one, and any other value selects the three-column one.
        // updateData and mall_switch rewrite show_three, so the binder always follows spanCount.
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class).to(viewBinder, threeGoodsBeanViewBinder).withLinker((index, data) -> {
            return data.getShow_three() == 0 ? 0 : 1;
        });
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // On retry, shows the loading state, asks the server for fresh data, goes back to page 1
        // with the default sort and loads again.
        pageStateManager = PageManager.generate(refreshLayout, true, new PageListener() {

            @Override
            public void onRetry(View v) {
                if (pageStateManager != null) pageStateManager.showLoading();
                refreshState = true;
                mSteamGoodsRequest.setIs_fresh(1);
                updateResetData();
                updateData();
            }
        });
        gridStockItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        // updateResetData treats the first entry of this list as the default sort.
        menuList = SelectDropdownMenuDialog.createMenuList(1);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);
        // Scoped to the host activity, so any other fragment in that activity that asks for
        // StockSteamModel gets the same instance and the same StockSteamData.
        stockSteamModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(StockSteamModel.class);
        stockSteamModel.getStockSteamData().observe(this, new Observer<StockSteamModel.StockSteamData>() {
            @Override
            public void onChanged(StockSteamModel.StockSteamData stockSteamData) {
                // isRefresh has to be worked out before the three setters below overwrite the
                // request. Computed afterwards, it would always be false.
                boolean isRefresh = mSteamGoodsRequest.getApp_id() != stockSteamData.getAppId() ||
                        !Objects.equals(mSteamGoodsRequest.getSteam_uid(), stockSteamData.getSteamId()) ||
                        !Objects.equals(mSteamGoodsRequest.getBot_steam_uid(), stockSteamData.getSteamBotId(pageType));
                mSteamGoodsRequest.setBot_steam_uid(stockSteamData.getSteamBotId(pageType));
                setSearchAppId(stockSteamData.getAppId());
                setSteamId(stockSteamData.getSteamId());
                // Reloads only when app id and both uids are all present, at least one of them
                // changed and isLoad() holds. A fragment that is not resumed calls resetLazyLoad
                // instead, and the reload then comes through onLazyLoad.
                if (isLegal() && isRefresh && isLoad()) {
                    if (isResumed()) {
                        refreshData();
                    } else {
                        resetLazyLoad();
                    }
                }
            }
        });
    }

    /**
     * onSelect applies the picked sort and reloads. onShow and onHide swap the arrow icon beside
     * the sort label.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {

        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            resetMenuSelect(selectItem, true);
        }

        @Override
        public void onHide() {
            super.onHide();
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.zs_xl);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // first or the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, drawable, null);
        }
    };

    public int getPageType() {
        return pageType;
    }

    /**
     * True only when the app id is non-zero and both the user uid and the bot uid are non-empty.
     */
    private boolean isLegal() {
        return mSteamGoodsRequest != null && mSteamGoodsRequest.getApp_id() != 0 && !TextUtils.isEmpty(mSteamGoodsRequest.getSteam_uid()) && !TextUtils.isEmpty(mSteamGoodsRequest.getBot_steam_uid());
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Every deferred first show ends in a full refresh.
        refreshData();
    }

    /**
     * Full reload: shows the loading page, forces is_fresh to 1 and goes back to page 1 with the
     * default sort.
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
        // Rows take one cell each, while footer and placeholder items span the whole row. For
        // example, with spanCount 3 a trailing NoMoreData item takes all 3 spans.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof SteamGoodsResult.RowsBean ? 1 : spanCount;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(gridStockItemDecoration);
        recyclerView.setAdapter(multiTypeAdapter);
        // refreshState is false here so that the refresh header alone shows progress, not the full
        // loading page.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            refreshState = false;
            mSteamGoodsRequest.setIs_fresh(1);
            updateResetData();
            updateData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Pre-increment, so after page 1 the next request asks for page 2.
            mSteamGoodsRequest.setPage_no(++pageIndex);
            updateData();
        });
        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every text change, including setText from onKeywordSearch and from the clear button,
            // reruns a first-page query with the trimmed text as market_name. updateResetData also
            // puts the sort back to the first menu entry. The clear button shows only while the
            // text is non-empty.
            @Override
            public void afterTextChanged(Editable s) {
                searchKey = s.toString().trim();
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
    }

    String searchKey;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        // Only keyword events tagged with the same value that mall_search_edt puts into the
        // KeywordSearchActivity intent are handled. Setting the text fires the TextWatcher above,
        // which starts the search.
        if (keywordItem.type == 3003) {
            searchType = keywordItem.searchType;
            mallSearchEdt.setText(keywordItem.keyword);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_second_sale;
    }

    @Override
    public String getPageTitle() {
        return "秒售";
    }

    /**
     * Does nothing for a null view or a resource id of zero or less. Otherwise it sets the
     * drawable at the end of the view with its intrinsic minimum size as bounds.
     */
    private void setDrawableEnd(TextView textView, int drawable) {
        if (textView == null || drawable <= 0) {
            return;
        }
        Drawable end = getResources().getDrawable(drawable);
        end.setBounds(0, 0, end.getMinimumWidth(), end.getMinimumHeight());
        textView.setCompoundDrawables(null, null, end, null);
    }

    /**
     * is_fresh is set back to 0 after the first accepted response in updateData, so only the
     * request that follows this call asks for fresh data.
     */
    public void setRefresh() {
        if (mSteamGoodsRequest != null) {
            mSteamGoodsRequest.setIs_fresh(1);
        }
    }

    /**
     * Goes back to page 1 and the first sort entry without sending anything. Callers follow it
     * with updateData.
     */
    public void updateResetData() {
        if (mSteamGoodsRequest != null) {
            pageIndex = 1;
            mSteamGoodsRequest.setPage_no(1);
        }
        if (CommonUtil.unEmpty(menuList)) {
            resetMenuSelect(menuList.get(0), false);
        }
    }

    public void setSearchAppId(int appId) {
        if (mSteamGoodsRequest != null) {
            mSteamGoodsRequest.setApp_id(appId);
        }
    }

    public void setSteamId(String steamId) {
        if (mSteamGoodsRequest != null) {
            mSteamGoodsRequest.setSteam_uid(steamId);
        }
    }

    public void setSteamBotId(String steamUId) {
        if (mSteamGoodsRequest != null) {
            mSteamGoodsRequest.setBot_steam_uid(steamUId);
        }
    }

    /**
     * 搜索埋点
     */
    private void searchTrack(boolean hasSearchResult) {
        if (StringUtil.isBlank(mSteamGoodsRequest.getMarket_name())) {
            return;
        }

        String source = "手动输入";
        if (searchType == 0) {
            source = "手动输入";
        } else if (searchType == 1) {
            source = "历史搜索";
        }
        YG.searchTrack(getContext(), mSteamGoodsRequest.getMarket_name(), hasSearchResult, source, "秒售");

        searchType = 0;
    }

    /**
     * Sends the current request and, for page 1, replaces the list; later pages append to it. Only
     * one list request is in flight at a time, because each call disposes the previous
     * subscription first.
     */
    public void updateData() {
        if (refreshLayout != null) {
            // Re-enabled on every load because the failure branch below turns load-more off.
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
        if (productApi == null) {
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        }

        // Without a bot uid from the ViewModel, the logged-in user's steam uid stands in for it.
        if (TextUtils.isEmpty(mSteamGoodsRequest.getBot_steam_uid())) {
            mSteamGoodsRequest.setBot_steam_uid(UserInfoManager.getInstance().getSteamUid());
        }
        steamBotId = mSteamGoodsRequest.getBot_steam_uid();

        // Runs on an app change. For example, going from app A to app B removes the classify map
        // saved for A under this page type, clears the tags and resets the filter icon, so A's
        // filters never reach B's query.
        if (currentAppId > 0 && currentAppId != mSteamGoodsRequest.getApp_id()) {
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);
            mSteamGoodsRequest.setTags(null);
            if (isAdded())
                mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }
        currentAppId = mSteamGoodsRequest.getApp_id();

        if (mSteamGoodsRequest == null) mSteamGoodsRequest = new SteamGoodsRequest();
        // Synced from the request because onFilterParam, resetMenuSelect and the listeners set
        // page_no directly.
        pageIndex = mSteamGoodsRequest.getPage_no();
        if (refreshState && mSteamGoodsRequest.getPage_no() == 1) {
            if (pageStateManager != null) pageStateManager.showLoading();
        }
        // Page 1 replaces every row, so selections are cleared and the bottom bar is recalculated.
        // The getActivity check guards updateBottom, which casts the host activity.
        if (mSteamGoodsRequest.getPage_no() == 1) {
            resectSelect();
            if (getActivity() != null)
                updateBottom();
        }

        if (mSteamGoodsRequest != null) {
            try {
                // Disposing the previous request stops a slower, older response from overwriting
                // the list after a newer query has been sent.
                cancelSearchProducts();
                subscribeProduct = productApi.getSteamGoods(mSteamGoodsRequest).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                            hideProgress();
                            if (pageIndex == 1) {
                                if (refreshLayout != null) refreshLayout.finishRefresh();

                            } else {
                                if (refreshLayout != null) refreshLayout.finishLoadMore();

                            }
                            if (refreshState) {
                                refreshState = false;
                            }
                        }).subscribe(result -> {
                            if (pageStateManager != null) pageStateManager.showContent();
                            // Responses with codes 41011, 41013, 41014 or 41015 are listed like
                            // successes, and doActionWithCode then adds their dialog. Once a
                            // response is accepted, is_fresh goes back to 0, so later pages do not
                            // ask for fresh data.
                            if (isStockSuccess(result)) {
                                mSteamGoodsRequest.setIs_fresh(0);
                                // The empty-list label depends on whether search text is set.
                                String tvEmpty = mSteamGoodsRequest != null && !TextUtils.isEmpty(mSteamGoodsRequest.getMarket_name()) ? "搜索结果为空" : "暂无可秒售饰品";
                                // Only page 1 clears the list. CommonUtil.dealData then receives
                                // the rows, the empty label, the refresh layout and the hasMore
                                // flag.
                                if (pageIndex == 1) {
                                    if (items != null) {
                                        items.clear();
                                    } else
                                        this.items = new Items();
                                }
                                CommonUtil.dealData(items, result.getData().getRows(), tvEmpty, refreshLayout, result.getData().hasMore());

                                if (CommonUtil.unEmpty(result.getData().getRows())) {
                                    searchTrack(true);
                                } else {
                                    searchTrack(false);
                                }

                                if (result.getData().getRows() != null && (result.getData().getRows().size() != 0 || pageIndex != 1)) {
                                    searchTrack(true);
                                } else if (!TextUtils.isEmpty(mSteamGoodsRequest.getMarket_name())) {
                                    searchTrack(false);
                                }

                                // Stamps show_three on every row so that newly appended rows use
                                // the binder that matches the current column count.
                                if (spanCount == 2) {
                                    if (CommonUtil.unEmpty(items)) {
                                        for (int i = 0; i < items.size(); i++) {
                                            if (items.get(i) instanceof SteamGoodsResult.RowsBean)
                                                ((SteamGoodsResult.RowsBean) items.get(i)).setShow_three(0);
                                        }
                                    }

                                } else if (spanCount == 3) {
                                    for (int i = 0; i < items.size(); i++) {
                                        if (items.get(i) instanceof SteamGoodsResult.RowsBean)
                                            ((SteamGoodsResult.RowsBean) items.get(i)).setShow_three(1);
                                    }
                                }
                                multiTypeAdapter.notifyDataSetChanged();
                                doActionWithCode(result);
                            } else {
                                // Any other result replaces the list with an empty placeholder and
                                // disables load-more, so no further pages are requested.
                                if (items != null) items.clear();
                                items.add(new DataEmpty1("暂无可秒售饰品"));
                                if (refreshLayout != null)
                                    refreshLayout.setEnableLoadMore(false);

                                multiTypeAdapter.notifyDataSetChanged();
                                doActionWithCode(result);
                            }
                        }, new HttpError(() -> {
                            // Network errors switch to the error page, whose retry runs onRetry
                            // from initData.
                            if (pageStateManager != null) pageStateManager.showError();
                        }));
            } catch (Exception e) {
                if (pageIndex == 1) {
                    if (refreshLayout != null) refreshLayout.finishRefresh();

                } else {
                    if (refreshLayout != null) refreshLayout.finishLoadMore();

                }
            }
        }
    }

    /**
     * Accepts success, plus the four codes whose rows are still listed.
     */
    public boolean isStockSuccess(BaseResult result) {
        return result.isSuccess() || result.getCode() == 41011 || result.getCode() == 41013 || result.getCode() == 41014 || result.getCode() == 41015;
    }


    /**
     * Chooses a dialog by result code. Codes 41011, 41013, 41010 and 41006 offer the account
     * settings screen. 41001 offers binding in that same screen. 41008, 41014 and 41015 open a web
     * page at AppUrl.URL_STEAM_41008. Any other code shows a toast only when the result failed.
     * For example, 41010 is not accepted by isStockSuccess, so the list shows the empty
     * placeholder and this dialog appears as well.
     */
    public void doActionWithCode(BaseResult result) {
        switch (result.getCode()) {
            case 41011:
            case 41013:
            case 41010:
            case 41006:

                ButtonItem rightButtonItem = new ButtonItem("前往设置", v -> {
                    startActivity(new Intent(getActivity(), AccountSteamActivity.class));
                });
                ButtonItem leftButtonItem = new ButtonItem("我知道了");
                SimpleDialog.with(getContext())
                        .setMessage(result.getMessage())
                        .setRightItem(rightButtonItem)
                        .setLeftItem(leftButtonItem).show();
                break;
            case 41001:
                ButtonItem leftButton = new ButtonItem("我知道了");
                ButtonItem rightButton = new ButtonItem("立即绑定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AccountSteamActivity.class);
                        startActivity(intent);
                    }
                });
                SimpleDialog.with(getContext())
                        .setMessage(result.getMessage())
                        .setLeftItem(leftButton)
                        .setRightItem(rightButton).show();
                break;
            case 41008:
            case 41014:
            case 41015:
                ButtonItem buttonItem = new ButtonItem("查看原因", v -> {
                    Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.URL_STEAM_41008);
                    startActivity(intent);
                });
                ButtonItem buttonItem1 = new ButtonItem("我知道了");
                SimpleDialog.with(getContext())
                        .setMessage(result.getMessage())
                        .setRightItem(buttonItem)
                        .setLeftItem(buttonItem1).show();
                break;
            default:
                if (!result.isSuccess()) {
                    toast(result.getMessage());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStock(RefreshStockEvent event) {
        resetData();
    }

    /**
     * Replaces the list with the empty placeholder and zeroes currentAppId, so the next updateData
     * does not clear filters for an app change.
     */
    public void resetData() {
        currentAppId = 0;
        if (items != null) {
            items.clear();
        } else
            items = new Items();
        items.add(new DataEmpty1("暂无可秒售饰品"));
        if (multiTypeAdapter != null) multiTypeAdapter.notifyDataSetChanged();

    }

    @OnClick({R.id.mall_screen_iv, R.id.mall_switch, R.id.mall_search_edt, R.id.scanView, R.id.clearSearchView, R.id.steam_price_tv, R.id.tv_all_check, R.id.tv_cancle, R.id.tv_sell})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.clearSearchView:
                // Clearing the text fires the TextWatcher, which reloads the list without a search
                // term.
                mallSearchEdt.setText("");
                break;
            case R.id.mall_screen_iv:

                // Page type and current app id let the filter screen open the matching saved
                // filter. Its result comes back through onFilterParam.
                intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", currentAppId);
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
                break;
            case R.id.mall_search_edt:
                intent = new Intent(getContext(), KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", 3003);
                startActivity(intent);
                break;
            case R.id.mall_switch:
                // Flips between 2 and 3 columns and restamps show_three on every row so that the
                // linker in initData picks the matching binder.
                if (spanCount == 2) {
                    spanCount = 3;
                    mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridThreeIcon));
                    if (CommonUtil.unEmpty(items)) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof SteamGoodsResult.RowsBean)
                                ((SteamGoodsResult.RowsBean) items.get(i)).setShow_three(1);
                        }
                    }

                } else if (spanCount == 3) {
                    spanCount = 2;
                    mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.showGridIcon));

                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof SteamGoodsResult.RowsBean)
                            ((SteamGoodsResult.RowsBean) items.get(i)).setShow_three(0);
                    }
                }
                // A new manager is built for the new column count. Its span lookup reads the
                // spanCount field, so footers keep spanning the full width.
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
            case R.id.scanView:
                // Scanning needs a logged-in user and the camera permission. A denied permission
                // only shows a toast.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
                rxPermissions.requestEach(Manifest.permission.CAMERA).observeOn(AndroidSchedulers.mainThread()).subscribe(permission -> {
                    if (permission.granted) {
                        goActivity(HomeCaptureExtActivity.class);
                    } else {
                        ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                    }
                });
                break;
            case R.id.steam_price_tv:
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(mallScreenLinear);
                }
                break;
            case R.id.tv_all_check:
                // Acts as a toggle: when every row is already selected it clears them all, and
                // otherwise it selects all. On an empty list, 0 equals 0, so it clears.
                if (getAllNumber() == getSelectNumber()) {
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
            case R.id.tv_sell:
                if (getSelectNumber() == 0) {
                    toast("请选择要出售的商品!");
                    return;
                }
                SellInfo sellInfo = new SellInfo();
                double bonus = getSelectBonus();
                sellInfo.count = getSelectNumber();
                // The income shown is the sum of the selected reference prices plus their bonuses,
                // added with ArithUtil.add. For example, prices 10.5 and 4.5 with bonuses 0.5 and
                // 0.25 give a money sum of 15.0, a bonus of 0.75 and an income of 15.75.
                sellInfo.income = (ArithUtil.add(getSelectMoney(), bonus)) + "";
                sellInfo.bonus = bonus;
                if (CommonUtil.unEmpty(items)) {
                    // The vip flag is read from the first list entry, and only when that entry is
                    // a row.
                    if (items.get(0) instanceof SteamGoodsResult.RowsBean) {
                        sellInfo.vip = ((SteamGoodsResult.RowsBean) items.get(0)).getIs_vip();
                    }
                }
                showSellInfoDialog(sellInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Pressing the confirm button submits the sale through igbSell. The cancel button only closes
     * the dialog.
     */
    private void showSellInfoDialog(SellInfo sellInfo) {
        TemplateDialog7 dialog = TemplateDialog7.create(1, sellInfo);
        DialogButton leftButton = new DialogButton("取消");
        DialogButton rightButton = new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment fragment, View v) {
                super.onClick(fragment, v);
                igbSell();
            }
        };
        dialog.setTitleText("秒售确认");
        dialog.setLeftButtonItem(leftButton);
        dialog.setRightButtonItem(rightButton);
        dialog.show(getChildFragmentManager());
    }

    /**
     * A progress dialog covers the request until doFinally hides it. On success with data, it
     * opens the detail of the returned order id, with 2 as the second argument. On failure, it
     * shows the server message.
     */
    public void igbSell() {
        showProgress("订单创建中，请稍后..");
        productApi.igbSell(getIgbSellParameters()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress()).subscribe(result -> {
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            CommonUtil.goBuyerOrSellerOrderDetail(getActivity(), 2, result.getData().getOrder_id());
                        }
                    } else {
                        toast(result.getMessage());
                    }
                }, new HttpError());
    }

    /**
     * The selected rows become products made of steam_pid and reference_price. App id and bot uid
     * come from the current list request, so the sale targets the same inventory that is shown.
     */
    public IgbSellRequestBean getIgbSellParameters() {
        IgbSellRequestBean bean = new IgbSellRequestBean();
        bean.setApp_id(mSteamGoodsRequest.getApp_id());
        bean.setStock_steam_uid(mSteamGoodsRequest.getBot_steam_uid());
        ArrayList<IgbSellRequestBean.ProductItem> itemList = new ArrayList<>();
        for (int i = 0; i < getSelectDatas().size(); i++) {
            IgbSellRequestBean.ProductItem item = new IgbSellRequestBean.ProductItem();
            item.setSteam_pid(getSelectDatas().get(i).getSteam_pid());
            item.setPrice(getSelectDatas().get(i).getReference_price());
            itemList.add(item);
        }
        bean.setProducts(itemList);
        return bean;
    }

    /**
     * Selects every row and skips footer and placeholder items.
     */
    public void setAllSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean)
                    ((SteamGoodsResult.RowsBean) items.get(i)).setSelected(true);
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every row's selection. The adapter check allows calls that come before initData has
     * created it.
     */
    public void resectSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean)
                    ((SteamGoodsResult.RowsBean) items.get(i)).setSelected(false);
            }
        }
        if (multiTypeAdapter != null) multiTypeAdapter.notifyDataSetChanged();

    }


    /**
     * Counts rows only, so footers and placeholders never take part in the selected-versus-total
     * checks.
     */
    public int getAllNumber() {
        int count = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean)
                    count++;
            }
        }
        return count;
    }

    /**
     * Returns 1 as soon as any selected row has is_vip equal to 1, and 0 otherwise, including on
     * an empty list.
     */
    public int getSelectVip() {
        int isVip = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean && ((SteamGoodsResult.RowsBean) items.get(i)).isSelected() && ((SteamGoodsResult.RowsBean) items.get(i)).getIs_vip() == 1) {
                    return 1;
                }
            }
        }
        return isVip;
    }

    /**
     * 选中饰品的 bonus 之和
     */
    public double getSelectBonus() {
        double count = 0.0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean && ((SteamGoodsResult.RowsBean) items.get(i)).isSelected()) {
                    count += ((SteamGoodsResult.RowsBean) items.get(i)).getBonus();
                }
            }
        }
        return count;
    }

    /**
     * Sums reference_price over the selected rows, which is the price igbSell sends for each
     * product.
     */
    public double getSelectMoney() {
        double count = 0.0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean && ((SteamGoodsResult.RowsBean) items.get(i)).isSelected()) {
                    count += ((SteamGoodsResult.RowsBean) items.get(i)).getReference_price();
                }
            }
        }
        return count;
    }

    public int getSelectNumber() {
        int count = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean && ((SteamGoodsResult.RowsBean) items.get(i)).isSelected())
                    count++;
            }
        }
        return count;
    }

    /**
     * Collects the selected rows in list order. They are the same objects held in items.
     */
    public ArrayList<SteamGoodsResult.RowsBean> getSelectDatas() {
        ArrayList<SteamGoodsResult.RowsBean> data = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean && ((SteamGoodsResult.RowsBean) items.get(i)).isSelected())
                    data.add((SteamGoodsResult.RowsBean) items.get(i));
            }
        }
        return data;

    }

    @Override
    public void updateBottom() {
        if (getSelectNumber() > 0) {
            linearBottom.setVisibility(View.VISIBLE);
            AdPopup.dismissPopup(getContext());
            ((MainActivity) getActivity()).showOrHideTabBar(false);
        } else {
            linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
            ((MainActivity) getActivity()).showOrHideTabBar(true);
        }
        // All-check looks selected whenever the counts match, which includes 0 of 0 on an empty
        // list.
        if (getSelectNumber() == getAllNumber()) {
            tvAllCheck.setSelected(true);
        } else {
            tvAllCheck.setSelected(false);
        }
        String count = "(<font color='#27AAFF'>" + getSelectNumber() + "</font>/" + getAllNumber() + ")";
        tvNumber.setText(Html.fromHtml(count));
    }

    /**
     * 取消上次查询
     */
    public void cancelSearchProducts() {
        if (subscribeProduct != null && !subscribeProduct.isDisposed()) {
            subscribeProduct.dispose();
        }
    }

    /**
     * Hides the bar and shows the ad popup, but leaves the selection flags and the tab bar
     * unchanged.
     */
    public void unCheckData() {
        if (linearBottom != null) {
            linearBottom.setVisibility(View.GONE);
            AdPopup.showPopup(getContext());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any list request still running, then unregisters the EventBus subscription made
        // in initData.
        if (subscribeProduct != null && !subscribeProduct.isDisposed()) {
            subscribeProduct.dispose();
        }
        EventBus.getDefault().unregister(this);
        hideProgress();
    }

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
                mSteamGoodsRequest.setPage_no(1);
                mSteamGoodsRequest.setTags(filterParam.tags);
                mSteamGoodsRequest.setMin_price(filterParam.min_price);
                mSteamGoodsRequest.setMax_price(filterParam.max_price);
                updateData();
            }
        }
    }

    /**
     * 饰品详情页浏览埋点
     *
     * @param productId
     */
    private void viewProductDetailsTrack(int productId) {
        YG.getProductList(new AppObserver<BaseResult<ObtarenProductInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> response) {
                if (response.isSuccess()) {
                    YG.viewProductDetailsByProdcutTrack(getContext(), response.getData().rows, "饰品详情页", "秒售");
                }
            }
        }, productId + "");
    }

    @Override
    public void onItemClicked(int position) {
        List<WebBrowserBean> datas = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                WebBrowserBean bean = new WebBrowserBean();
                SteamGoodsResult.RowsBean data = (SteamGoodsResult.RowsBean) items.get(i);
                bean.app_id = data.getApp_id();
                bean.product_id = data.getProduct_id();
                bean.url = data.getProduct_detail_url();
                datas.add(bean);
            }
        }
        Intent intent = new Intent(getActivity(), InventoryDecorationScrollActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailUrls", new Gson().toJson(datas));

        startActivity(intent);
        // Records the detail view for the tapped row's product id.
        if (items.get(position) != null) viewProductDetailsTrack(((SteamGoodsResult.RowsBean) items.get(position)).getProduct_id());
    }
}
