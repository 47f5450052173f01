/*
 * Shows a two-column grid of goods for sale, loaded page by page from ProductApi.getGoodsSaleList
 * using one shared GoodsSaleRequest. The title bar's sort dropdown, keyword events and filter
 * events all edit that request, reset pageIndex to 1 and request again. pageIndex is kept equal to
 * the request's page_no: it is raised before each next-page call and lowered again if that call
 * fails. A first-page response replaces the list, and later pages are handled by
 * CommonUtil.dealDataWitPage. Keyword and filter results arrive through EventBus, so the fragment
 * registers on creation and unregisters in onDestroy.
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
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FourStickerFragment extends RocketFragment {
    private TitleMarket2Binding titleViewBinding;
    private ContentRefreshRecyclerFastBarBinding viewBinding;
    /**
     * Both events are matched against pageType, and it is passed to the search and filter screens
     * so their results come back to this fragment.
     */
    private final int pageType = PageType.MALL_FOUR;
    private final int currentAppId = GameAppEnum.CSGO.getCode();
    private final int spanCount = 2;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;

    /**
     * Last keyword received from the search screen; it starts empty, so the text restore in init
     * has nothing to show on first creation.
     */
    private String keyword = "";
    /**
     * Mirrors searchRequest page_no, with 1 as the first page; the response handler uses it to
     * tell a fresh list from an appended page.
     */
    private int pageIndex = 1;
    /**
     * Holds the last value passed to setSort, so resetSearchCondition can put that sort back on
     * the request.
     */
    private int isMinToMax = 0;
    private GoodsSaleRequest searchRequest = new GoodsSaleRequest();
    /**
     * Set from the keyword event; searchTrack reports 1 as a history search and any other value as
     * manual input.
     */
    private int searchType = 0;

    private Items items;
    private MultiTypeAdapter adapter;
    private ProductApi productApi;
    /**
     * Shared by the scroll listener, the load-more listener and the response handler; its
     * pre-loading flag keeps two next-page requests from starting together.
     */
    ScrollLoadListener.LoadController loadController;


    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        titleViewBinding = TitleMarket2Binding.inflate(inflater, container, false);
        viewBinding = ContentRefreshRecyclerFastBarBinding.inflate(inflater, container, false);
        setTitleBar(titleViewBinding);

        setContentLayout(viewBinding);
        EventBus.getDefault().register(this);

        // The request is set up before init because init reads its page size and sort.
        searchRequest.setCustom(1);
        searchRequest.setApp_id(GameAppEnum.CSGO.getCode());
        searchRequest.setProduct_id(null);

        init();
    }

    private void init() {
        // The first menu entry becomes the default sort, and its title is shown in the title bar.
        menuList = SelectDropdownMenuDialog.createMenuList(22);
        currentSelectItem = menuList.get(0);
        titleViewBinding.mallPriceTv.setText(menuList.get(0).getTitle());
        searchRequest.setSort(menuList.get(0).getValue());
        searchRequest.setPage_size(30);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The binder reads the same Items list the adapter renders, so it sees each item the
        // fragment adds.
        MallFocusAndVipProductViewBinder viewBinder = new MallFocusAndVipProductViewBinder() {
            @Override
            public Items getDataList() {
                return items;
            }
        };
        viewBinder.setReferrer("四连贴纸");
        adapter.register(GoodsSaleItem.class, viewBinder);
        //无更多数据
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        //无数据
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        //空数据和无更多数据占满一行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // If unEmpty reports the list as empty, every row spans both columns.
                if (!CommonUtil.unEmpty(items)) {
                    return spanCount;
                }
                Object obj = items.get(0);
                // A DataEmpty1 at position 0 makes every row full width, and a NoMoreData footer
                // is always full width; a product takes one of the two columns.
                if (obj instanceof DataEmpty1 || items.get(position) instanceof NoMoreData) {
                    return spanCount;
                }
                return 1;
            }
        });
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);

        GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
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
                // The clear button shows only when the trimmed text is not empty, so text made
                // only of spaces keeps it hidden.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    titleViewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    titleViewBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });

        // throttleFirst ignores further taps for one second after the first, so a double tap
        // cannot open the filter screen twice.
        RxView.clicks(titleViewBinding.mallScreenIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openFilter());
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        viewBinding.smartRefreshLayout.setEnableNestedScroll(true);


        loadController = new ScrollLoadListener.LoadController() {
            @Override
            protected int getLimit() {
                // Threshold handed to ScrollLoadListener: page_size times page_no minus a third of
                // a page, using integer division; with page_size 30 and page_no 2 this is 60 - 10
                // = 50.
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
            // When the sort already equals the second menu entry, this refreshes from page 1.
            // Otherwise it selects that entry through the same path as a dropdown tap, which sets
            // the sort and refreshes when the selection changes.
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
            // While a scroll preload is running, the load-more event is ignored, so pageIndex is
            // not raised twice for one page.
            if (loadController.isPreLoading()) return;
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
        updateFilterImageView(titleViewBinding.mallScreenIv);
    }

    /**
     * Returns to page 1, restores the sort from isMinToMax, clears the name and clears the price
     * range; it does not send a request.
     */
    private void resetSearchCondition() {
        if (searchRequest == null) {
            return;
        }
        //重置列表参数
        pageIndex = 1;
        searchRequest.setPage_no(1);
        searchRequest.setSort(isMinToMax);
        searchRequest.setName("");

        //置空价格区间
        setScreenListMapEmpty();
    }

    private void setScreenListMapEmpty() {
        if (searchRequest == null) {
            return;
        }
        // The icon is only changed while the fragment is attached; the price fields are cleared
        // either way.
        if (isAdded()) {
            titleViewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
        }
        searchRequest.setMaxPrice(0.0f);
        searchRequest.setMinPrice(0.0f);
    }


    /**
     * Entries are matched by reference, so exactly the passed item is marked selected. The title,
     * sort and request change only when its value differs from the current one, so tapping the
     * entry that is already selected just re-marks the list.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem, boolean isScroll) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                if (item != selectItem) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();

        if (currentSelectItem == null || currentSelectItem.getValue() != selectItem.getValue()) {
            currentSelectItem = selectItem;
            titleViewBinding.mallPriceTv.setText(selectItem.getTitle());

            setSort(selectItem.getValue());
            // With isScroll set, the change also reloads from page 1 and logs the chosen sort
            // title.
            if (isScroll) {
                refreshSearch();
                YG.btnClickTrack(getContext(), getPageTitle(), "排序-" + selectItem.getTitle());
            }
        }
    }

    /**
     * The list is cleared later, in the response handler, because pageIndex is 1 there; until then
     * the old items stay visible.
     */
    private void refreshSearch() {
        if (searchRequest == null) {
            return;
        }
        pageIndex = 1;
        searchRequest.setPage_no(1);
        requestProducts();
    }

    /**
     * Stores the value as well as putting it on the request, so resetSearchCondition can apply it
     * again.
     */
    public void setSort(int isMinToMax) {
        this.isMinToMax = isMinToMax;
        if (searchRequest != null) {
            searchRequest.setSort(isMinToMax);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Called on lazy load, so the first page is fetched only when the fragment becomes visible,
     * behind a loading layout.
     */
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
        intent.putExtra("PAGE_TYPE", pageType);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    @Override
    protected void openFilter() {
        super.openFilter();
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", currentAppId);
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
        YG.btnClickTrack(getContext(), getPageTitle(), "筛选");
    }


    /**
     * The call runs on the io scheduler and the observer runs on the main thread. doFinally ends
     * both the refresh and the load-more animations whatever the outcome.
     */
    private void requestProducts() {
        AppObserver2<BaseResult<GoodsSaleListResult>> observer = new AppObserver2<BaseResult<GoodsSaleListResult>>(this) {
            @Override
            public void onResponse(BaseResult<GoodsSaleListResult> response) {
                if (response.isSuccess()) {
                    // Clearing the pre-loading flag lets the scroll listener ask for the next page
                    // again.
                    loadController.setPreLoading(false);
                    showContentLayout();
                    GoodsSaleListResult productListResult = response.getData();
                    loadController.setNoMore(productListResult.hasMore());
                    // Page 1 is a new search, so the old rows are dropped before the new ones are
                    // added.
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    loadController.setNoMore(productListResult.hasMore());
                    // The empty text depends on market_hash_name: "暂无数据" when it is empty,
                    // otherwise "搜索结果为空".
                    CommonUtil.dealDataWitPage(pageIndex, items, productListResult.getRows(), TextUtils.isEmpty(searchRequest.getMarket_hash_name()) ? "暂无数据" : "搜索结果为空", viewBinding.smartRefreshLayout, productListResult.hasMore());
                    searchTrack(CommonUtil.unEmpty(productListResult.getRows()));
                    adapter.notifyDataSetChanged();
                } else {
                    loadController.setPreLoading(false);
                    // A failed next page is rolled back: if page 3 fails, pageIndex and page_no go
                    // back to 2, so the next load-more asks for page 3 again. Page 1 is never
                    // lowered.
                    if (pageIndex > 1) {
                        searchRequest.setPage_no(--pageIndex);
                    }
                    showContentLayout();
                    ToastHelper.showToast(FourStickerFragment.this.getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadController.setPreLoading(false);
                if (pageIndex > 1) {
                    searchRequest.setPage_no(--pageIndex);
                }
                // An HTTP 429 gets its own message; any other error passes null to the
                // network-error layout.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? FourStickerFragment.this.getContext().getString(R.string.networkError429) : null);
            }
        };
        productApi.getGoodsSaleList(searchRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        viewBinding.smartRefreshLayout.finishRefresh();
                        viewBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);
    }

    /**
     * Only runs when market_hash_name is set, so browsing without a search is not logged.
     */
    private void searchTrack(boolean isResultExist) {
        if (TextUtils.isEmpty(searchRequest.getMarket_hash_name())) {
            return;
        }
        String searchSource = "手动输入";
        switch (searchType) {
            case 1:
                searchSource = "历史搜索";
                break;
        }
        YG.searchTrack(getContext(), searchRequest.getMarket_hash_name(), isResultExist, searchSource, getPageTitle());
    }

    /**
     * Picking an entry always goes through resetMenuSelect with refresh enabled. Showing the menu
     * gives the title the highlight color and icon, and hiding it restores the themed color and
     * arrow.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            resetMenuSelect(selectItem, true);
        }

        @Override
        public void onHide() {
            super.onHide();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(FourStickerFragment.this.getContext(), R.attr.textColor0));
            Drawable drawable = AppThemeUtils.getAttrDrawable(FourStickerFragment.this.getContext(), R.attr.dropdownMenuArrow);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first, or nothing would show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(FourStickerFragment.this.getContext(), R.attr.textColor1));
            Drawable drawable = FourStickerFragment.this.getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }
    };

    /**
     * The clicked view is matched by identity with the title-bar views; a view that matches none
     * is still passed to click tracking.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleViewBinding.mallSearchEdt) {

                openSearch();

            } else if (v == titleViewBinding.clearSearchView) {

                // Clearing empties the field and the request name, then reloads page 1 so the
                // unfiltered list returns.
                keyword = "";
                titleViewBinding.mallSearchEdt.setText(keyword);
                searchRequest.setName(keyword);
                refreshSearch();

            } else if (v == titleViewBinding.mallPriceTv) {

                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(titleViewBinding.mallScreenLinear);
                    YG.btnClickTrack(getContext(), getPageTitle(), "排序");
                }

            } else if (v == titleViewBinding.scanView) {

                // The scan screen opens only when camera permission is granted; a refusal shows a
                // toast instead.
                Consumer<Permission> consumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                            startActivity(intent);
                            YG.btnClickTrack(getContext(), getPageTitle(), "扫一扫");
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                        }
                    }
                };
                PermissionHelper permissionHelper = new PermissionHelper(getActivity());
                permissionHelper.requestCameraPermission(consumer);
            }
            // Errors from click tracking are swallowed, so a tracking failure cannot break the
            // click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public String getPageTitle() {
        return "四连贴纸";
    }

    /**
     * Delivered on the main thread because it updates the search field; events for other page
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (keywordItem.type == pageType) {
            this.keyword = keywordItem.keyword;
            titleViewBinding.mallSearchEdt.setText(keyword);
            searchRequest.setName(keyword);
            // searchType is saved before the refresh, because the response handler passes it to
            // searchTrack.
            searchType = keywordItem.searchType;
            refreshSearch();
        }
    }

    /**
     * No thread mode is given, so EventBus runs this on the posting thread. It resets to page 1
     * before the request, so the response replaces the list.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == pageType) {
            pageIndex = 1;
            searchRequest.setPage_no(1);

            setFilterSelect(filterParam.isHasSelect);
            updateFilterImageView(titleViewBinding.mallScreenIv);

            searchRequest.setIntegerTags(filterParam.tags);
            searchRequest.setMinPrice(filterParam.minPrice);
            searchRequest.setMaxPrice(filterParam.maxPrice);

            // The slot is cleared first, so stickerIndex 0 or any value other than 1 leaves it
            // null; only 1 applies filterParam.stickerSlot.
            searchRequest.setSticker_slot(null);
            if (filterParam.stickerIndex == 0) {
                searchRequest.setSticker_slot(null);
            } else if (filterParam.stickerIndex == 1) {
                searchRequest.setSticker_slot(filterParam.stickerSlot);
            }
            requestProducts();
        }
    }
}
