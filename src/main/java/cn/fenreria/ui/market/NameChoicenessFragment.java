/*
 * Shows a paged two-column staggered list of goods for sale, with a sort menu, keyword search,
 * filter and camera-scan entry in the title bar. Every change of sort, keyword or filter is
 * written into the one shared searchRequest, the page is reset to 1 where needed, and
 * requestProducts runs; page 1 replaces the list and later pages append to it. Keyword and filter
 * choices come back as EventBus events matched on pageType, so the register call in
 * onCreateScaffoldView must stay paired with the unregister in onDestroy. Paging is driven both by
 * pull-up load-more and by a scroll preload controller, and both advance the same pageIndex.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ContentRefreshRecyclerFastBarBinding;
import cn.fenreria.databinding.TitleMarket2Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.MallFocusAndVipProductViewBinder;
import cn.fenreria.provider.StaggeredDataEmptyViewBinder1;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ScrollLoadListener;
import cn.fenreria.util.StaggeredItemDecoration;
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

/*
商城改名精选
 */
public class NameChoicenessFragment extends RocketFragment {
    private final int pageType = PageType.MALL_NAMECHOICE;
    private final int currentAppId = GameAppEnum.CSGO.getCode();
    private final int spanCount = 2;
    /**
     * Last sort value passed to setSort; resetSearchCondition writes it back into the request.
     */
    private int isMinToMax;
    private String keyword = "";//搜索的关键字
    /**
     * Mirrors searchRequest's page_no; each place that changes one also sets the other before
     * requesting.
     */
    private int pageIndex = 1;//当前页数

    private ContentRefreshRecyclerFastBarBinding viewBinding;
    private TitleMarket2Binding titleViewBinding;
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Shared by every request path, so a new page request keeps the current sort, name and filter
     * values.
     */
    private final GoodsSaleRequest searchRequest = new GoodsSaleRequest();//商品搜索请求条
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;

    //Api
    private ProductApi productApi;
    /**
     * Set from keyword events; searchTrack maps 1 to history search and anything else to manual
     * input.
     */
    private int searchType = 0;

    @Override
    protected void onCreateScaffoldView(View parentView, LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        super.onCreateScaffoldView(parentView, inflater, container, savedInstanceState);
        titleViewBinding = TitleMarket2Binding.inflate(inflater, container,false);
        viewBinding = ContentRefreshRecyclerFastBarBinding.inflate(inflater, container,false);

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        // Registered here and unregistered in onDestroy, so keyword and filter events only arrive
        // while the view exists.
        EventBus.getDefault().register(this);
        // Defaults go into the request before init, which then adds the sort from the first menu
        // item.
        searchRequest.setCustom(2);
        searchRequest.setApp_id(GameAppEnum.CSGO.getCode());//默认csgo
        searchRequest.setProduct_id(null);
        searchRequest.setPage_size(30);//默认30条数据
        init();

    }

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;

    private void init() {

        menuList = SelectDropdownMenuDialog.createMenuList(22);
        // The first menu entry is the starting sort, shown in the title and written to the
        // request.
        currentSelectItem = menuList.get(0);
        titleViewBinding.mallPriceTv.setText(menuList.get(0).getTitle());
        searchRequest.setSort(menuList.get(0).getValue());
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        //初始化列表
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // The binder reads the live items list, so it sees the same rows the adapter shows.
        MallFocusAndVipProductViewBinder binder = new MallFocusAndVipProductViewBinder() {
            @Override
            public Items getDataList() {
                return items;
            }
        };
        binder.setReferrer("改名精选");
        adapter.register(GoodsSaleItem.class, binder);//渲染对象和布局
        // DataEmpty1 rows are the empty-state placeholder that CommonUtil.dealDataWitPage can add.
        adapter.register(DataEmpty1.class, new StaggeredDataEmptyViewBinder1());

        //设置列表
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new StaggeredItemDecoration(ScreenUtils.dpToPx(10)));
        viewBinding.recyclerView.setAdapter(adapter);
        // The scroll listener calls loadController, which may fetch the next page before the user
        // pulls up.
        viewBinding.recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));

        setFastBar(viewBinding.fastBar);
        setRocketRecyclerView(viewBinding.recyclerView);
        //输入框变化
        titleViewBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only for non-blank text; INVISIBLE keeps its layout space
                // so the bar does not shift.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    titleViewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    titleViewBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });
        // throttleFirst ignores further taps for one second, so a double tap opens the filter
        // screen once.
        RxView.clicks(titleViewBinding.mallScreenIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> openFilter());
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh always ends on the second menu sort: if it is already the sort, only
            // page 1 is reloaded; otherwise selecting it through onActionListener changes the sort
            // and reloads.
            if (searchRequest.getSort() == menuList.get(1).getValue()) {
                refreshSearch();
            } else {
                onActionListener.onSelect(menuList.get(1));
            }
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Skips while the scroll preload has a request running, so the same page is not
            // fetched twice.
            if (loadController.isPreLoading()) {
                return;
            }
            if (searchRequest != null) {
                pageIndex++;
                searchRequest.setPage_no(pageIndex);
                requestProducts();
            }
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

    /*
      重置搜索条件
       */
    private void resetSearchCondition() {
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            //排序
            searchRequest.setSort(isMinToMax);
            //搜索条件设置为空
            searchRequest.setName("");
            //其他搜索条件
            setScreenListMapEmpty();
        }
    }

    //清空筛选条件
    private void setScreenListMapEmpty() {
        if (searchRequest != null) {
            if (isAdded()) {
                // The isAdded check avoids touching the title view when the fragment is not
                // attached.
                titleViewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
            }
            searchRequest.setSticker_product_ids(null);
            searchRequest.setMaxPrice(0);
            searchRequest.setMinPrice(0);
        }
    }

    /**
     * Reacts to the sort dropdown: a choice goes through resetMenuSelect, and show and hide swap
     * the title's color and arrow.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            resetMenuSelect(selectItem, true);
        }

        @Override
        public void onHide() {
            super.onHide();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            Drawable arrow = AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow);
            // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set
            // to its minimum size first.
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, arrow, null);
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        }

        @Override
        public void onShow() {
            super.onShow();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            Drawable arrow = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, arrow, null);
            titleViewBinding.mallPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.c10A1FF));
        }
    };

    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem, boolean isOpen) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                // Compared by identity, so exactly the passed item is marked selected, or none if
                // it is not in menuList.
                item.setSelected(item == selectItem);
            }
        }
        // Redraws the dropdown so the new selection mark shows even when the sort value is
        // unchanged.
        selectDropdownMenuDialog.notifyDataSetChanged();

        // Choosing an item with the same value as the current one changes nothing else and sends
        // no request.
        if (currentSelectItem == null || currentSelectItem.getValue() != selectItem.getValue()) {
            currentSelectItem = selectItem;
            titleViewBinding.mallPriceTv.setText(currentSelectItem.getTitle());
            setSort(currentSelectItem.getValue());
            // With isOpen false only the title and sort change; no request is sent.
            if (isOpen) {
                refreshSearch();
                YG.btnClickTrack(getContext(), getPageTitle(), currentSelectItem.getTitle());
            }
        }
    }

    /**
     * Restarts at page 1 with the current conditions; items are cleared only when the response
     * arrives.
     */
    private void refreshSearch() {
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            requestProducts();
        }
    }

    public void setSort(int isMinToMax) {
        this.isMinToMax = isMinToMax;
        if (searchRequest != null) {
            searchRequest.setSort(isMinToMax);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The search field opens the keyword screen; typed keywords return through
            // onKeywordSearch.
            if (view == titleViewBinding.mallSearchEdt) {//点击搜索
                openSearch();
            } else if (view == titleViewBinding.clearSearchView) {//清空搜索
                // Clearing empties the field, the keyword and the request name together, then
                // reloads page 1.
                keyword = "";
                titleViewBinding.mallSearchEdt.setText(keyword);
                searchRequest.setName(keyword);
                refreshSearch();
            } else if (view == titleViewBinding.mallPriceTv) {//查询类型
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(titleViewBinding.mallScreenLinear);
                    YG.btnClickTrack(getContext(),"改名精选","排序");
                }
            } else if (view == titleViewBinding.scanView) {
                // The scan screen opens only if the camera permission is granted; otherwise a
                // toast explains why nothing opened.
                Consumer<Permission> consumer=new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //打开扫描二维码页面
                            Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                            startActivity(intent);
                            YG.btnClickTrack(getContext(),getPageTitle(),"扫一扫");
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫"); // 权限被拒绝，显示提示信息
                        }
                    }
                };
                new PermissionHelper(getActivity()).requestCameraPermission(consumer);
            }
            // Click tracking runs after every branch; any Throwable it raises is caught so the
            // click itself is unaffected.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };


    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared deadline so another screen does not see this list's value.
        CommonUtil.setDeadline(0);//退出界面，重置倒计时
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout stays until onResponse or onError swaps it.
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
        Intent it = new Intent();
        // The filter screen gets this page type and app id; its result returns as a FilterParam
        // event checked against pageType.
        it.putExtra("PAGE_TYPE_TAG", pageType);
        it.putExtra("APP_ID_TAG", currentAppId);
        it.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(it);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    private final ScrollLoadListener.LoadController loadController = new ScrollLoadListener.LoadController() {
        @Override
        protected int getLimit() {
            // Page count times page size minus a third of a page, with integer division: page 2
            // with size 30 gives 60 - 10 = 50.
            return searchRequest.getPage_no() * searchRequest.getPage_size() - searchRequest.getPage_size() / 3;
        }

        @Override
        protected void loadMore() {
            // Pre-increments so pageIndex and page_no both move to the next page before the
            // request.
            searchRequest.setPage_no(++pageIndex);
            requestProducts();
        }
    };

    /*
    请求商品列表
     */
    private void requestProducts() {
        AppObserver2<BaseResult<GoodsSaleListResult>> observer = new AppObserver2<BaseResult<GoodsSaleListResult>>(this) {
            @Override
            public void onResponse(BaseResult<GoodsSaleListResult> data) {
                if (data.isSuccess()) {
                    // The preload flag is cleared only on a successful response.
                    loadController.setPreLoading(false);
                    showContentLayout();
                    GoodsSaleListResult saleList = data.getData();

                    // On page 1 the deadline is taken from the result and old rows are dropped;
                    // later pages append to them.
                    if (pageIndex == 1) {
                        CommonUtil.setDeadline(saleList.getDeadline());
                        items.clear();
                    }
                    loadController.setNoMore(saleList.hasMore());
                    // The empty-state text depends on market_hash_name: "暂无数据" when it is empty,
                    // "搜索结果为空" otherwise.
                    CommonUtil.dealDataWitPage(pageIndex, items, saleList.getRows(),
                            TextUtils.isEmpty(searchRequest.getMarket_hash_name()) ? "暂无数据" : "搜索结果为空",
                            viewBinding.smartRefreshLayout, saleList.hasMore());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(getContext(), data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An HTTP 429 gets its own network-error text; any other error passes null.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
            }
        };
        // Clears the deadline before a page-1 request, so the old value is not kept while loading.
        if (searchRequest.getPage_no() == 1) CommonUtil.setDeadline(0);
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

    private void searchTrack(boolean success) {
        // Does nothing without a market hash name; otherwise passes the name, the result and the
        // source label.
        if (TextUtils.isEmpty(searchRequest.getMarket_hash_name())) return;
        String source;
        switch (searchType) {
            case 1:
                source = "历史搜索";
                break;
            case 0:
            default:
                source = "手动输入";

        }

        YG.searchTrack(getContext(), searchRequest.getMarket_hash_name(), success, source, getPageTitle());
    }

    /*
    搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        // Only events for this page type are used, so other pages' keyword searches leave this
        // list alone.
        if (keywordItem.type == pageType) {
            keyword = keywordItem.keyword;
            titleViewBinding.mallSearchEdt.setText(keyword);
            searchRequest.setName(keyword);
            searchType = keywordItem.searchType;
            // searchType is saved before the reload so the source label matches this search.
            refreshSearch();
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType != pageType) return;
        // A new filter always starts again from page 1, even when nothing else changed.
        pageIndex = 1;
        searchRequest.setPage_no(pageIndex);
        setFilterSelect(filterParam.isHasSelect);
        updateFilterImageView(titleViewBinding.mallScreenIv);

        searchRequest.setIntegerTags(filterParam.tags);
        searchRequest.setMinPrice(filterParam.minPrice);
        searchRequest.setMaxPrice(filterParam.maxPrice);
        searchRequest.setPaint_seed(filterParam.module);
        // Sticker values are copied into the request by CommonUtil; the price and tag fields are
        // set just above.
        CommonUtil.setStickerParam(searchRequest, filterParam);
        requestProducts();
    }

    @Override
    public String getPageTitle() {
        return "改名精选";
    }
}
