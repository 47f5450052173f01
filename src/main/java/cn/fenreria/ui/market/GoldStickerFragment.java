/*
 * Shows a paged two-column grid of CSGO sale listings for the gold sticker market, driven by one
 * shared GoodsSaleRequest that every search, sort, filter, refresh and paging path changes before
 * calling requestProducts. onCreateScaffoldView registers with EventBus and fixes the app id and
 * custom value, then init wires the adapter, grid, title-bar listeners and loaders; onDestroy
 * unregisters. Keyword and filter changes come back as EventBus events from the screens that
 * openSearch and openFilter launch. pageIndex mirrors the request's page number: it is reset to 1
 * for a new query, incremented before loading more, and stepped back when a page request fails.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ContentRefreshRecyclerFastBarBinding;
import cn.fenreria.databinding.TitleMarket2Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.MallFocusAndVipProductViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ScrollLoadListener;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoldStickerFragment extends RocketFragment {

    /**
     * Drives scroll-triggered preloading. getLimit and loadMore are defined in init, and each
     * response path clears its preloading flag so the next preload can start.
     */
    ScrollLoadListener.LoadController loadController;
    /**
     * The same value tags the search and filter intents and is matched against incoming
     * KeywordItem and FilterParam events, so only events meant for this page are handled.
     */
    private final int pageType = PageType.MALL_GOLD;
    private final int currentAppId = GameAppEnum.CSGO.getCode();
    private TitleMarket2Binding titleViewBinding;
    private ContentRefreshRecyclerFastBarBinding viewBinding;
    private ProductApi productApi;
    private MultiTypeAdapter adapter;
    private Items items;
    private final int spanCount = 2;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private String keyword = "";
    private int pageIndex = 1;
    /**
     * Holds the sort value of the chosen menu item, not just a direction. setSort writes it into
     * the request, and resetSearchCondition restores it from here.
     */
    private int isMinToMax = 0;
    /**
     * The single query object that all paths mutate in place; its page_no must stay equal to
     * pageIndex.
     */
    private final GoodsSaleRequest searchRequest = new GoodsSaleRequest();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    /**
     * Set from KeywordItem.searchType; searchTrack maps 0 and 1 to labels.
     */
    private int searchType = 0;

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        titleViewBinding = TitleMarket2Binding.inflate(inflater, container, false);
        viewBinding = ContentRefreshRecyclerFastBarBinding.inflate(inflater, container, false);
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        EventBus.getDefault().register(this);
        // Set before init so that the very first request already carries these values.
        searchRequest.setCustom(3);
        searchRequest.setApp_id(GameAppEnum.CSGO.getCode());
        searchRequest.setProduct_id(null);

        init();
    }

    private void init() {
        // The first entry is the initial sort, and the second is the sort that pull-to-refresh
        // forces.
        menuList = SelectDropdownMenuDialog.createMenuList(22);
        currentSelectItem = menuList.get(0);
        titleViewBinding.mallPriceTv.setText(menuList.get(0).getTitle());
        searchRequest.setSort(menuList.get(0).getValue());
        // The page size of 30 also feeds the getLimit preload threshold.
        searchRequest.setPage_size(30);

        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Overriding getDataList hands the binder the fragment's live items list, the same
        // instance the adapter renders.
        MallFocusAndVipProductViewBinder binder = new MallFocusAndVipProductViewBinder() {
            @Override
            public Items getDataList() {
                return items;
            }
        };
        binder.setReferrer("罕见金贴");
        adapter.register(GoodsSaleItem.class, binder);
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // Full-width span (2) for the empty state, the empty-data notice and the no-more footer.
        // Once the first item is a DataEmpty1, every position gets the full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 当数据为空时占满
                if (!CommonUtil.unEmpty(items)) {
                    return 2;
                }
                // 空数据提示或没有更多数据时占满一行
                else if (items.get(0) instanceof DataEmpty1 || items.get(position) instanceof NoMoreData) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(layoutManager);
        GridItemDecoration itemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        viewBinding.recyclerView.setAdapter(adapter);
        setFastBar(viewBinding.fastBar);
        setRocketRecyclerView(viewBinding.recyclerView);

        titleViewBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only toggles the clear icon; typing here does not start a query, because
                // searches arrive through onKeywordSearch.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    titleViewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    titleViewBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });

        // throttleFirst drops repeat taps within one second, so a double tap opens the filter
        // screen only once.
        RxView.clicks(titleViewBinding.mallScreenIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
            openFilter();
        });

        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        viewBinding.smartRefreshLayout.setEnableNestedScroll(true);
        loadController = new ScrollLoadListener.LoadController() {
            @Override
            protected int getLimit() {
                // Threshold handed to ScrollLoadListener. With a page size of 30, integer division
                // gives 30/3 = 10, so page 1 yields 30*1-10 = 20 and page 2 yields 60-10 = 50.
                return searchRequest.getPage_size() * searchRequest.getPage_no() - searchRequest.getPage_size() / 3;
            }

            @Override
            protected void loadMore() {
                // Pre-increment keeps pageIndex and page_no equal before the request goes out.
                searchRequest.setPage_no(++pageIndex);
                requestProducts();
            }
        };
        viewBinding.recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // If the request is already sorted by the second menu entry, refresh page 1 directly.
            // Otherwise, selecting that entry goes through resetMenuSelect, where the value
            // differs, so setSort and then refreshSearch run.
            if (searchRequest.getSort() == menuList.get(1).getValue()) {
                refreshSearch();
            } else {
                onActionListener.onSelect(menuList.get(1));
            }
        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (searchRequest == null) {
                return;
            }
            // If scroll preloading has already asked for the next page, skipping here avoids a
            // second increment that would skip a page.
            if (loadController.isPreLoading()) {
                return;
            }
            searchRequest.setPage_no(++pageIndex);
            requestProducts();
        });


        if (!TextUtils.isEmpty(keyword)) {
            titleViewBinding.mallSearchEdt.setText(keyword);
        }
        if (currentSelectItem != null) {
            titleViewBinding.mallPriceTv.setText(currentSelectItem.getTitle());
        }
        titleViewBinding.mallSearchEdt.setOnClickListener(onClickListener);
        titleViewBinding.clearSearchView.setOnClickListener(onClickListener);
        titleViewBinding.mallPriceTv.setOnClickListener(onClickListener);
        titleViewBinding.scanView.setOnClickListener(onClickListener);


        // Syncs the filter icon with the current filter-selected state.
        updateFilterImageView(titleViewBinding.mallScreenIv);
    }

    /**
     * Restores page 1, re-applies the stored sort value, clears the name and drops the price
     * bounds through setScreenListMapEmpty.
     */
    private void resetSearchCondition() {
        //重置搜索条件
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            searchRequest.setSort(isMinToMax);
            searchRequest.setName("");
            setScreenListMapEmpty();
        }
    }

    private void setScreenListMapEmpty() {
        // Only the icon update needs an attached view; the price bounds are cleared regardless.
        if (isAdded()) {
            titleViewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
        }
        // Both bounds go back to 0.
        searchRequest.setMaxPrice(0f);
        searchRequest.setMinPrice(0f);
    }

    /**
     * Menu selections go to resetMenuSelect with refresh on. onShow and onHide swap the sort
     * label's color and arrow drawable while the dropdown is open.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            resetMenuSelect(item, true);
        }

        @Override
        public void onHide() {
            super.onHide();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            Drawable drawable = AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow);
            // setCompoundDrawables does not size the drawable itself, so its bounds must be set
            // first or it will not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            // Same bounds requirement as in onHide.
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }
    };


    /**
     * Marks only the identical item object as selected and redraws the dialog. The sort and query
     * change only when the value differs from the current one, so picking the active sort again
     * issues no request. With refresh false, the label and sort change but nothing is fetched.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem currentSelectItem, boolean refresh) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                if (item != currentSelectItem) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();

        // Compares by value rather than identity, so an equal item from a different list instance
        // still counts as unchanged.
        if (this.currentSelectItem == null || this.currentSelectItem.getValue() != currentSelectItem.getValue()) {
            this.currentSelectItem = currentSelectItem;
            titleViewBinding.mallPriceTv.setText(currentSelectItem.getTitle());

            setSort(currentSelectItem.getValue());
            if (refresh) {
                refreshSearch();
                // Only user-driven changes with refresh on reach this click report.
                YG.btnClickTrack(getContext(), "罕见金贴", "排序-" + currentSelectItem.getTitle());
            }
        }
    }

    private void refreshSearch() {
        // Restarts from page 1. Load-more is re-enabled so that a new first page can be followed
        // by more pages.
        pageIndex = 1;
        searchRequest.setPage_no(pageIndex);
        requestProducts();
        viewBinding.smartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * @param isMinToMax 设置排序顺序
     */
    public void setSort(int isMinToMax) {
        // Keeps the field and the request's sort in step.
        this.isMinToMax = isMinToMax;
        searchRequest.setSort(this.isMinToMax);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first lazy load shows the full loading layout before fetching.
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        requestProducts();
    }

    @Override
    protected void openSearch() {
        super.openSearch();
        Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
        // KeywordSearchActivity receives this page type, which onKeywordSearch later checks on the
        // returned KeywordItem.
        intent.putExtra("PAGE_TYPE", pageType);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    @Override
    protected void openFilter() {
        super.openFilter();
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        // Carries both the page type and the app id, so the classify screen can post a FilterParam
        // matching this page.
        intent.putExtra("APP_ID_TAG", currentAppId);
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
        YG.btnClickTrack(getContext(), getPageTitle(), "筛选");
    }


    private void requestProducts() {
        // Handles the response on the main thread. Success renders the page. A failed response or
        // error clears preloading and rolls the page back.
        AppObserver2<BaseResult<GoodsSaleListResult>> observer = new AppObserver2<BaseResult<GoodsSaleListResult>>(this) {
            @Override
            public void onResponse(BaseResult<GoodsSaleListResult> response) {
                if (response.isSuccess()) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                    loadController.setPreLoading(false);
                    showContentLayout();

                    GoodsSaleListResult data = response.getData();
                    // A first page replaces the list; later pages are appended by dealDataWitPage.
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    loadController.setNoMore(data.hasMore());
                    // The empty-state text depends on whether market_hash_name is empty: a generic
                    // no-data message when it is, a no-search-results message when it isn't.
                    CommonUtil.dealDataWitPage(pageIndex,
                            items,
                            data.getRows(),
                            TextUtils.isEmpty(searchRequest.getMarket_hash_name()) ? "暂无数据" : "搜索结果为空",
                            viewBinding.smartRefreshLayout,
                            data.hasMore());
                    searchTrack(CommonUtil.unEmpty(data.getRows()));
                    // A full refresh, since both first-page replacement and appended pages change
                    // the list.
                    adapter.notifyDataSetChanged();
                } else {
                    loadController.setPreLoading(false);
                    // Rolls the page back so the next load asks for the same page. A failure on
                    // page 3 sets pageIndex and page_no to 2, and the next loadMore increments
                    // back to 3.
                    if (pageIndex > 1) {
                        searchRequest.setPage_no(--pageIndex);
                    }
                    showContentLayout();
                    ToastHelper.showToast(getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadController.setPreLoading(false);
                if (pageIndex > 1) {
                    searchRequest.setPage_no(--pageIndex);
                }
                // HTTP 429 gets its own message; passing null leaves the default network-error
                // text.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null); //显示重新加载
            }
        };

        // The call runs on the io scheduler and results are observed on the main thread. doFinally
        // stops both refresh indicators on success, failure and error alike.
        productApi.getGoodsSaleList(searchRequest).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(observer);
    }

    /**
     * 搜索埋点
     *
     * @param searchResult 是否有搜索结果
     */
    private void searchTrack(boolean searchResult) {
        // Reports only queries with a non-empty market_hash_name. A searchType other than 0 or 1
        // keeps the manual-input label.
        if (TextUtils.isEmpty(searchRequest.getMarket_hash_name())) {
            return;
        }
        String searchTypeName = "手动输入";
        switch (searchType) {
            case 0:
                searchTypeName = "手动输入";
                break;
            case 1:
                searchTypeName = "历史搜索";
                break;
        }
        YG.searchTrack(getContext(), searchRequest.getMarket_hash_name(), searchResult, searchTypeName, getPageTitle());
    }

    /**
     * Dispatches on view identity. After any branch the click is passed to ASMProbeHelp, and its
     * exceptions are swallowed so reporting cannot break click handling.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleViewBinding.mallSearchEdt) {
                openSearch();
            } else if (v == titleViewBinding.clearSearchView) {
                // Clearing empties both the field and the request name, then reloads page 1 with
                // the other conditions kept.
                keyword = "";
                titleViewBinding.mallSearchEdt.setText(keyword);
                searchRequest.setName(keyword);
                refreshSearch();
            } else if (v == titleViewBinding.mallPriceTv) {
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(titleViewBinding.mallScreenLinear);
                    YG.btnClickTrack(getContext(), "罕见金贴", "排序");
                }
            } else if (v == titleViewBinding.scanView) {
                // The scanner opens only after the camera permission is granted; a denial only
                // shows a toast.
                Consumer<Permission> permissionConsumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                            startActivity(intent);
                            YG.btnClickTrack(getContext(), getPageTitle(), "扫一扫");
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");// 用户拒绝了该权限
                        }
                    }
                };
                new PermissionHelper(getActivity()).requestCameraPermission(permissionConsumer);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

    // 关键字搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem item) {
        // Events for other page types are ignored. A match stores the keyword and its search type,
        // then reloads page 1.
        if (item.type == pageType) {
            keyword = item.keyword;
            titleViewBinding.mallSearchEdt.setText(keyword);
            searchRequest.setName(keyword);
            searchType = item.searchType;
            refreshSearch();
        }
    }

    /**
     * Without a threadMode, EventBus delivers on the posting thread, unlike onKeywordSearch, which
     * forces the main thread even though this handler also updates views.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == pageType) {
            // A filter change always restarts at page 1 and replaces the list.
            pageIndex = 1;
            searchRequest.setPage_no(1);

            setFilterSelect(filterParam.isHasSelect);
            updateFilterImageView(titleViewBinding.mallScreenIv);
            searchRequest.setIntegerTags(filterParam.tags);
            searchRequest.setMinPrice(filterParam.minPrice);
            searchRequest.setMaxPrice(filterParam.maxPrice);

            // The slot is cleared first, so any stickerIndex other than 1 leaves it null and only
            // index 1 applies filterParam.stickerSlot.
            searchRequest.setSticker_slot(null);

            if (filterParam.stickerIndex == 0) {
                searchRequest.setSticker_slot(null);
            } else if (filterParam.stickerIndex == 1) {
                searchRequest.setSticker_slot(filterParam.stickerSlot);
            }
            // Unlike refreshSearch, this does not re-enable load-more.
            requestProducts();
        }
    }

    @Override
    public String getPageTitle() {
        return "罕见金贴";
    }

}
