/*
 * Shows a paged two-column grid of goods fetched with HomeApi.getMallFocusList, with a sort
 * dropdown, a keyword search and a filter screen that all write into one shared SearchGameRequest.
 * Each reload path sets pageIndex and the request's fields and then calls requestProducts. On page
 * 1 that call replaces the list; on later pages it appends. Keywords and filter choices come back
 * as EventBus events, and each is handled only when its page type equals this fragment's page
 * type. Pull-to-refresh, the load-more footer and a scroll preloader all advance the same page
 * counter.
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
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.MallFocusAndVipInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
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

public class MallFocusFragment extends RocketFragment {
    private ContentRefreshRecyclerFastBarBinding viewBinding;
    private TitleMarket2Binding titleViewBinding;
    /**
     * Single request object changed by the sort, keyword, filter and paging code; each
     * requestProducts call sends whatever state it holds at that moment, so setters must run
     * before the request.
     */
    private final SearchGameRequest searchRequest = new SearchGameRequest();

    /**
     * App id passed to the filter screen; it is not written into searchRequest in this class.
     */
    private final int currentAppId = GameAppEnum.CSGO.getCode();
    /**
     * Sent to the search and filter activities and compared with the type carried by incoming
     * KeywordItem and FilterParam events, so events for other pages are ignored.
     */
    final private int pageType = PageType.MALL_FOCUS;

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;

    /**
     * Column count of the grid; full-width rows return this value from the span lookup.
     */
    final private int spanCount = 2;

    private MultiTypeAdapter adapter;

    private Items items;

    private HomeApi homeApi;

    private String keyword = "";
    /**
     * Source of the current keyword, read by searchTrack to choose the label it reports.
     */
    private int searchType = 0;
    /**
     * Page number of the latest request, starting at 1; it is copied into the request's page_no
     * before each request, and the value 1 makes the response replace the list.
     */
    private int pageIndex = 1;

    ScrollLoadListener.LoadController loadController;
    /**
     * Last sort value given to setSort; resetSearchCondition restores the request's sort from it.
     */
    private int isMinToMax = 0;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, parent, savedInstanceState);
        this.titleViewBinding = TitleMarket2Binding.inflate(inflater, parent, false);
        this.viewBinding = ContentRefreshRecyclerFastBarBinding.inflate(inflater, parent, false);

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        init();
    }

    /**
     * The menu list must exist before setSort and the dialog, and the items list must exist before
     * the adapter, binder and span lookup read it.
     */
    private void init() {

        // The first menu entry is the default sort: it is shown in the title and written to the
        // request before any request is sent.
        this.menuList = SelectDropdownMenuDialog.createMenuList(12);
        this.currentSelectItem = this.menuList.get(0);

        titleViewBinding.mallPriceTv.setText(menuList.get(0).getTitle());

        setSort(menuList.get(0).getValue());

        this.selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The binder reads the fragment's own list, so its rows always see the current items.
        MallFocusAndVipProductViewBinder binder = new MallFocusAndVipProductViewBinder() {
            @Override
            public Items getDataList() {
                return items;
            }
        };

        binder.setReferrer("热门关注");
        adapter.register(GoodsSaleItem.class, binder);
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // With an empty list every position spans both columns; when the first item is the empty
        // placeholder or the row is the no-more footer it also spans both, and goods take one
        // column each. Example: items [goods, goods, goods, NoMoreData] give spans 1, 1, 1, 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(!CommonUtil.unEmpty(items)){
                    return spanCount;
                }
                if (items.get(0) instanceof DataEmpty1 || items.get(position) instanceof NoMoreData) {
                    return spanCount;
                }
                return 1;
            }
        });
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
        viewBinding.recyclerView.setAdapter(adapter);

        loadController = new ScrollLoadListener.LoadController() {
            @Override
            protected int getLimit() {
                // Threshold handed to ScrollLoadListener: the items of all pages requested so far
                // minus a third of a page, using integer division. With page_size 20 on page 2 it
                // is 2*20 - 20/3 = 40 - 6 = 34.
                return searchRequest.getPage_no() * searchRequest.getPage_size() - searchRequest.getPage_size() / 3;
            }

            @Override
            protected void loadMore() {
                // Preloading advances the same counter as the load-more footer; the footer checks
                // isPreLoading so the same page is not requested twice.
                searchRequest.setPage_no(++pageIndex);
                requestProducts();
            }
        };

        viewBinding.recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));
        setFastBar(viewBinding.fastBar);
        setRocketRecyclerView(viewBinding.recyclerView);

        // Only toggles the clear button, showing it while the box holds non-blank text; typing
        // does not start a search.
        titleViewBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = editable.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    titleViewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {

                    titleViewBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });


        // Guarded so a second run of init does not register twice, which EventBus rejects;
        // onDestroy holds the only unregister.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Filter icon taps are throttled to one per second so rapid taps open one filter screen.
        RxView.clicks(titleViewBinding.mallScreenIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> openFilter());

        // Pull-to-refresh returns to the second menu entry's sort. If the request uses a different
        // sort, selecting that entry updates the title and reloads; otherwise page 1 is simply
        // requested again.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (searchRequest.getSort() != menuList.get(1).getValue()) {
                onActionListener.onSelect(menuList.get(1));
            } else {
                refreshSearch();
            }
        });

        // Skipped while a scroll preload is in flight; the counter is advanced before the request
        // so the response is appended.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (searchRequest == null) return;
            if (loadController.isPreLoading()) return;
            searchRequest.setPage_no(++pageIndex);
            requestProducts();
        });

        // The keyword is empty on first creation, so this only restores text when init runs after
        // a search has set it.
        if (!TextUtils.isEmpty(keyword)) {
            titleViewBinding.mallSearchEdt.setText(keyword);
        }

        if (this.currentSelectItem != null) {
            titleViewBinding.mallPriceTv.setText(this.currentSelectItem.getTitle());
        }
        titleViewBinding.mallSearchEdt.setOnClickListener(onClickListener);
        titleViewBinding.clearSearchView.setOnClickListener(onClickListener);
        titleViewBinding.mallPriceTv.setOnClickListener(onClickListener);
        titleViewBinding.scanView.setOnClickListener(onClickListener);
        this.updateFilterImageView(titleViewBinding.mallScreenIv);
    }

    /**
     * Goes back to page 1, reapplies the remembered sort and clears the filter fields, but keeps
     * the keyword.
     */
    private void resetSearchCondition() {
        if (searchRequest != null) {
            this.pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            searchRequest.setSort(this.isMinToMax);
            setScreenListMapEmpty();
        }
    }

    /**
     * 清空筛选条件
     */
    private void setScreenListMapEmpty() {
        if (searchRequest == null) return;
        // The icon is only changed while the fragment is attached.
        if (isAdded()) titleViewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
        searchRequest.setTags(null);
        searchRequest.setProduct_ids(null);
        searchRequest.setSearch_type(0);
        searchRequest.setMax_price(0);
        searchRequest.setMin_price(0);
    }


    /**
     * Callbacks from the sort dropdown: a selection goes through resetMenuSelect with refresh on,
     * and showing or hiding the dialog switches the title's text color and arrow icon.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener =
            new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
                @Override
                public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
                    resetMenuSelect(selectItem, true);
                }

                @Override
                public void onHide() {
                    super.onHide();
                    titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                    Drawable drawable = AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow);
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its minimum size first; without this the arrow would have empty bounds.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
                }

                @Override
                public void onShow() {
                    super.onShow();
                    titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
                }
            };


    /**
     * Marks only the chosen entry, compared by identity, and redraws the dialog each time. The
     * title, sort, reload and tracking change only when the chosen value differs from the current
     * one, so picking the same entry again sends no request.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem, boolean isRefresh) {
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
            // With isRefresh false only the sort would change; the single caller in this class
            // passes true.
            if (isRefresh) refreshSearch();
            YG.btnClickTrack(getContext(), getPageTitle(),"排序-"+selectItem.getTitle());
        }
    }

    /**
     * 刷新数据
     */
    private void refreshSearch() {
        // Resets to page 1 so the response replaces the list, keeping the current sort, keyword
        // and filters.
        if (searchRequest == null) return;
        this.pageIndex = 1;
        searchRequest.setPage_no(pageIndex);
        requestProducts();
    }


    /**
     * Stores the sort both in isMinToMax and in the request.
     */
    public void setSort(int sort) {
        this.isMinToMax = sort;
        if (searchRequest == null) return;
        searchRequest.setSort(sort);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in init.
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
        intent.putExtra("PAGE_TYPE", this.pageType);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    @Override
    protected void openFilter() {
        super.openFilter();
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", this.pageType);
        intent.putExtra("APP_ID_TAG", this.currentAppId);
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        this.startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
        YG.btnClickTrack(getContext(), getPageTitle(),"筛选");
    }

    /**
     * 加载数据
     */
    private void requestProducts() {

        AppObserver2<BaseResult<MallFocusAndVipInfo>> observer = new AppObserver2<BaseResult<MallFocusAndVipInfo>>(this) {
            @Override
            public void onResponse(BaseResult<MallFocusAndVipInfo> result) {
                // Preloading is cleared on each response so the scroll listener and the footer can
                // ask for the next page again.
                loadController.setPreLoading(false);
                if (result.isSuccess()) {
                    showContentLayout();
                    MallFocusAndVipInfo mallFocusAndVipInfo = result.getData();
                    // Page 1 replaces the list; later pages are appended by dealDataWitPage.
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    loadController.setNoMore(mallFocusAndVipInfo.hasMore());

                    // A "no results" message is passed only for keyword searches; without a
                    // keyword an empty string is passed.
                    CommonUtil.dealDataWitPage(pageIndex, items, mallFocusAndVipInfo.rows,
                            TextUtils.isEmpty(searchRequest.getMarket_name()) ? "" : "搜索结果为空",
                            viewBinding.smartRefreshLayout, mallFocusAndVipInfo.hasMore());
                    // Passes true when the page returned rows; searchTrack returns early when
                    // there is no keyword.
                    searchTrack(CommonUtil.unEmpty(mallFocusAndVipInfo.rows));
                    // A full rebind is used because the list may have been cleared and refilled.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // HTTP 429 gets its own message; other errors pass null to the network error
                // layout.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
            }
        };
        homeApi.getMallFocusList(searchRequest).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        viewBinding.smartRefreshLayout.finishRefresh();
                        viewBinding.smartRefreshLayout.finishLoadMore();
                    }
                }).subscribe(observer);
    }

    //搜索埋点
    private void searchTrack(boolean empty) {
        if (TextUtils.isEmpty(searchRequest.getMarket_name())) return;
        String kw_source = "手动输入";
        // searchType 1 maps to the history label; 0 and any other value keep the manual-input
        // label.
        switch (searchType) {
            case 0:
                kw_source = "手动输入";
                break;
            case 1:
                kw_source = "历史搜索";
                break;
        }
        YG.searchTrack(getContext(), searchRequest.getMarket_name(), empty, kw_source,getPageTitle());
    }

    /**
     * One listener shared by the four title views, which it tells apart by identity.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleViewBinding.mallSearchEdt) {
                openSearch();
            } else if (v == titleViewBinding.clearSearchView) {
                // Clears the keyword in the field and in the request, then reloads page 1 with the
                // sort and filters kept.
                keyword = "";
                titleViewBinding.mallSearchEdt.setText(keyword);
                searchRequest.setMarket_name(keyword);
                refreshSearch();
            } else if (v == titleViewBinding.mallPriceTv) {
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(titleViewBinding.mallScreenLinear);
                    YG.btnClickTrack(getContext(), getPageTitle(),"排序");
                }
            }else if (v == titleViewBinding.scanView){
                // Opens the scanner only after camera permission is granted; a denial only shows a
                // toast.
                Consumer<Permission> requestPermissionCallback = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) { // 用户已经同意该权限
                            Intent intent=new Intent(getContext(),HomeCaptureExtActivity.class);
                            startActivity(intent);
                            YG.btnClickTrack(getContext(), getPageTitle(),"扫一扫");
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                        }
                    }
                };

                new PermissionHelper(getActivity()).requestCameraPermission(requestPermissionCallback);
            }

            // Click tracking runs after every branch, and any failure in it is swallowed so it
            // cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            }catch (Throwable throwable){

            }
        }
    };

    /**
     * 关键搜索词,收到后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem item) {
        // Runs on the main thread because it updates views. The keyword goes to both the field and
        // the request, and searchType is saved before refreshSearch so searchTrack labels the
        // response correctly.
        if (item.type == this.pageType) { // 是该fragment的搜索
            this.keyword = item.keyword;
            titleViewBinding.mallSearchEdt.setText(this.keyword);
            this.searchRequest.setMarket_name(this.keyword);
            this.searchType = item.searchType;
            this.refreshSearch();
        }
    }

    /**
     * 筛选部分
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Applies a filter result: page 1, the filter icon state, tags, price bounds, the module
        // value as paint_seed and the sticker fields, then a reload; the sort and keyword stay as
        // they are.
        if (filterParam.pageType == this.pageType) { // 是该fragment的搜索
            this.pageIndex = 1;
            searchRequest.setPage_no(pageIndex);

            setFilterSelect(filterParam.isHasSelect);
            this.updateFilterImageView(titleViewBinding.mallScreenIv);
            searchRequest.setTags(filterParam.tags);
            searchRequest.setMin_price(filterParam.minPrice);
            searchRequest.setMax_price(filterParam.maxPrice);
            searchRequest.paint_seed = filterParam.module;

            CommonUtil.setStickerParam(searchRequest,filterParam);

            this.requestProducts();
        }
    }

    @Override
    public String getPageTitle() {
        return "热门关注";
    }
}
