/*
 * Shows a two-column, paged grid of sale listings for one fixed game, backed by a single shared
 * GoodsSaleRequest that sorting, keyword search, filtering and paging all change before each call
 * to requestProducts. Sort choices come from a dropdown menu, keywords and filter settings arrive
 * as EventBus events from separate screens, and further pages load either from pull-up or from a
 * scroll listener. Every response either replaces the list (page 1) or appends to it, then redraws
 * the adapter. The EventBus registration made on view creation is released in onDestroy.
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

public class SpecialWearFragment extends RocketFragment {
    /**
     * Sent to the filter screen and compared against incoming FilterParam events, so only filter
     * results meant for this page are applied.
     */
    private final int pageType = PageType.MALL_SPECIAL_WEAR;
    private final int currentAppId = GameAppEnum.CSGO.getCode();
    private ContentRefreshRecyclerFastBarBinding viewBinding;
    private TitleMarket2Binding titleViewBinding;
    private ProductApi productApi;
    private MultiTypeAdapter adapter;
    private Items items;
    private final int spanCount = 2;
    private String keyword = "";
    private int pageIndex = 1;
    private int isMinToMax = 0;
    /**
     * Holds every current query setting (sort, name, prices, tags, sticker slot, page); each
     * request sends this one object as it stands, so any change to it affects the next fetch.
     */
    private final GoodsSaleRequest searchRequest = new GoodsSaleRequest();
    /**
     * 0 or 1, taken from the last keyword event; searchTrack uses it to label the search as typed
     * or from history.
     */
    private int searchType = 0;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;


    /**
     * Registers with EventBus before init so keyword and filter events can reach this fragment;
     * the request's custom, app id and product id are fixed here, while sort and page size are set
     * in init.
     */
    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        titleViewBinding = TitleMarket2Binding.inflate(inflater, container, false);
        viewBinding = ContentRefreshRecyclerFastBarBinding.inflate(inflater, container, false);
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        EventBus.getDefault().register(this);

        searchRequest.setCustom(8);
        searchRequest.setApp_id(GameAppEnum.CSGO.getCode());
        searchRequest.setProduct_id(null);

        init();
    }

    private void init() {
        // The first menu entry is the initial sort, so the label text and the request's sort start
        // in step.
        menuList = SelectDropdownMenuDialog.createMenuList(29);
        currentSelectItem = menuList.get(0);
        titleViewBinding.mallPriceTv.setText(menuList.get(0).getTitle());
        searchRequest.setSort(menuList.get(0).getValue());
        searchRequest.setPage_size(30);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The binder reads the adapter's live Items list through this override rather than a copy,
        // so it always sees the rows currently shown.
        MallFocusAndVipProductViewBinder mallFocusAndVipProductViewBinder = new MallFocusAndVipProductViewBinder() {
            @Override
            public Items getDataList() {
                return items;
            }
        };
        mallFocusAndVipProductViewBinder.setReferrer(getPageTitle());
        adapter.register(GoodsSaleItem.class, mallFocusAndVipProductViewBinder);
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // Gives each product cell one of the two columns, but makes the empty-state placeholder
        // and the no-more-data footer span both; an empty list also returns full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (CommonUtil.unEmpty(items)) {
                    // Only index 0 is checked for the empty placeholder, since it is the sole row
                    // when shown; e.g. with a product list ending in NoMoreData, position 0 gets 1
                    // column and the footer gets 2.
                    if (items.get(0) instanceof DataEmpty1 || items.get(position) instanceof NoMoreData) {
                        return spanCount;
                    }
                    return 1;
                } else {
                    return spanCount;
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        GridItemDecoration spaceItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        viewBinding.recyclerView.addItemDecoration(spaceItemDecoration);
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));
        setFastBar(viewBinding.fastBar);
        setRocketRecyclerView(viewBinding.recyclerView);

        // Shows the clear button only while the field holds non-blank text; a field of just spaces
        // counts as empty.
        titleViewBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    titleViewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    titleViewBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });

        // throttleFirst drops extra taps within one second, so a double tap opens the filter
        // screen once.
        RxView.clicks(titleViewBinding.mallScreenIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> openFilter());

        // Pull-to-refresh always ends on the second menu entry's sort: if that sort is already
        // active it just reloads page 1, otherwise it selects that entry, which changes the sort
        // and reloads through resetMenuSelect.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout ->
        {
            if (searchRequest.getSort() == menuList.get(1).getValue()) {
                refreshSearch();
            } else {
                onActionListener.onSelect(menuList.get(1));
            }
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Skips when a scroll-triggered preload is already in flight, so the same next page is
            // not requested twice.
            if (loadController.isPreLoading())
                return;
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
     * Restores page 1, the last chosen sort, an empty name and zero prices.
     */
    private void resetSearchCondition() {
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(1);
            searchRequest.setSort(isMinToMax);
            searchRequest.setName("");
            setScreenListMapEmpty();
        }
    }

    /**
     * Tags the search screen with MALL_GOLD, the same type onKeywordSearch accepts; the two must
     * match or the chosen keyword will be ignored.
     */
    @Override
    protected void openSearch() {
        super.openSearch();
        Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
        intent.putExtra("PAGE_TYPE", PageType.MALL_GOLD);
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

    @Override
    public String getPageTitle() {
        return "特殊磨损";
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

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        requestProducts();
    }

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;

    /**
     * Picking a sort goes through resetMenuSelect with tracking on, which reloads page 1 if the
     * sort value changed; onShow and onHide swap the label's colour and arrow so the label
     * reflects whether the menu is open.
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
            // 设置图片的显示大小
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables draws using the bounds set just above; without them the arrow
            // would not show at its size.
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            // 设置图片的显示大小
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }
    };


    /**
     * Drives scroll-based preloading: loadMore advances the page in step with pageIndex and
     * fetches.
     */
    private ScrollLoadListener.LoadController loadController = new ScrollLoadListener.LoadController() {
        @Override
        protected void loadMore() {
            searchRequest.setPage_no(++pageIndex);
            requestProducts();
        }

        @Override
        protected int getLimit() {
            // Returns the loaded item count less one third of a page; with page size 30, page 1
            // gives 30 - 10 = 20 and page 2 gives 60 - 10 = 50.
            return searchRequest.getPage_no() * searchRequest.getPage_size() - searchRequest.getPage_size() / 3;
        }
    };

    private void setScreenListMapEmpty() {
        // The filter icon is only touched while the fragment is attached, but the price bounds are
        // cleared either way.
        if (isAdded()) {
            titleViewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
        }
        searchRequest.setMaxPrice(0f);
        searchRequest.setMinPrice(0f);
    }

    /**
     * On success, a page-1 response clears the list before rows are added, so refreshes replace
     * rather than append. The empty-state text depends on whether a market hash name is set.
     */
    private void requestProducts() {
        AppObserver2<BaseResult<GoodsSaleListResult>> observer = new AppObserver2<BaseResult<GoodsSaleListResult>>(this) {
            @Override
            public void onResponse(BaseResult<GoodsSaleListResult> result) {
                // Cleared on every response, success or not, so later load-more calls are not
                // blocked.
                loadController.setPreLoading(false);
                if (result.isSuccess()) {
                    showContentLayout();
                    GoodsSaleListResult data = result.getData();

                    if (pageIndex == 1) {
                        items.clear();
                    }
                    loadController.setNoMore(data.hasMore());
                    CommonUtil.dealDataWitPage(pageIndex, items, data.getRows(),
                            TextUtils.isEmpty(searchRequest.getMarket_hash_name()) ? "暂无数据" : "搜索结果为空",
                            viewBinding.smartRefreshLayout, data.hasMore());
                    searchTrack(CommonUtil.unEmpty(data.getRows()));
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An HTTP 429 error gets its own message; other errors pass null to the network
                // error layout.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
            }
        };

        productApi.getGoodsSaleList(searchRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(observer);
    }

    /**
     * Also stores the value in isMinToMax so resetSearchCondition can restore it later.
     */
    public void setSort(int sort) {
        this.isMinToMax = sort;
        searchRequest.setSort(sort);
    }

    /**
     * Resets paging to page 1 before fetching and re-enables pull-up loading for the fresh list.
     */
    private void refreshSearch() {
        pageIndex = 1;
        searchRequest.setPage_no(1);
        requestProducts();
        viewBinding.smartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * 搜索相关埋点
     *
     * @param hasResult
     */
    private void searchTrack(boolean hasResult) {
        // Only searches that have a market hash name are tracked; any other searchType value keeps
        // the default typed-input label.
        if (TextUtils.isEmpty(searchRequest.getMarket_hash_name())) {
            return;
        }
        String type = "手动输入";
        //0 手动输入 1 历史搜索
        if (searchType == 0) {
            type = "手动输入";
        } else if (searchType == 1) {
            type = "历史搜索";
        }
        YG.searchTrack(getContext(), searchRequest.getMarket_hash_name(), hasResult, type, getPageTitle());
    }

    /**
     * Delivered on the main thread because it writes to the search field; the new keyword becomes
     * the request name and the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem item) {
        if (item.type == PageType.MALL_GOLD) {
            keyword = item.keyword;
            titleViewBinding.mallSearchEdt.setText(keyword);

            searchRequest.setName(keyword);
            searchType = item.searchType;
            refreshSearch();
        }
    }

    /**
     * Marks only the passed item as selected, compared by reference. Sort, label and reload change
     * only when the value differs from the current one. With track false, the sort is set but no
     * request is sent.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem item, boolean track) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem mobile : menuList) {
                if (mobile != item) {
                    mobile.setSelected(false);
                } else {
                    mobile.setSelected(true);
                }
            }
        }

        selectDropdownMenuDialog.notifyDataSetChanged();
        if (currentSelectItem == null || currentSelectItem.getValue() != item.getValue()) {
            currentSelectItem = item;

            titleViewBinding.mallPriceTv.setText(item.getTitle());
            setSort(item.getValue());
            if (track) {
                refreshSearch();
                YG.btnClickTrack(getContext(), "罕见金贴", "排序-" + item.getTitle());
            }
        }
    }

    /**
     * Tapping the search field opens the search screen instead of editing in place. Clearing
     * empties the keyword and reloads. The price label opens the sort menu under the title row.
     * Scan requires camera permission first.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == titleViewBinding.mallSearchEdt) {
                openSearch();
            } else if (view == titleViewBinding.clearSearchView) {
                keyword = "";
                titleViewBinding.mallSearchEdt.setText(keyword);
                searchRequest.setName(keyword);
                refreshSearch();
            } else if (view == titleViewBinding.mallPriceTv) {
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(titleViewBinding.mallScreenLinear);
                    YG.btnClickTrack(getContext(), getPageTitle(), "排序");
                }

            } else if (view == titleViewBinding.scanView) {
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
                (new PermissionHelper(getActivity())).requestCameraPermission(consumer);
            }
            // Click tracking is wrapped so that any error it throws cannot break the click
            // handling above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable ignored) {
            }
        }

    };

    /**
     * No thread mode is given, so this runs on the posting thread. It resets to page 1, so the
     * response replaces the list. The sticker slot is cleared first and set only when stickerIndex
     * is 1; any other index leaves it null.
     */
    @Subscribe
    public void onFilterParam(FilterParam param) {
        if (param.pageType == pageType) {
            pageIndex = 1;
            searchRequest.setPage_no(1);

            setFilterSelect(param.isHasSelect);
            updateFilterImageView(titleViewBinding.mallScreenIv);

            searchRequest.setIntegerTags(param.tags);
            searchRequest.setMinPrice(param.minPrice);
            searchRequest.setMaxPrice(param.maxPrice);
            searchRequest.setSticker_slot(null);
            if (param.stickerIndex == 0) {
                searchRequest.setSticker_slot(null);
            } else if (param.stickerIndex == 1) {
                searchRequest.setSticker_slot(param.stickerSlot);
            }
            requestProducts();
        }
    }
}
