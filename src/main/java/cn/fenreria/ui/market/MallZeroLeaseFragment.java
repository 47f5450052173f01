/*
 * Shows a paged two-column grid of zero-rent lease goods for one fixed game app, loaded through
 * the lease API with a single reused request object. Keyword results from the search screen and
 * filter results from the filter screen arrive as EventBus events, update that request, and reload
 * from page 1. Pull-to-refresh also restarts at page 1, while load-more advances the page and
 * appends. The first page starts with an optional notice and a free-count header, and tapping a
 * lease card opens an image pager built from every lease item in the list.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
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
import cn.fenreria.databinding.SchemeLayoutBinding;
import cn.fenreria.databinding.TitleMarket2Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.MallZeroLeaseHint;
import cn.fenreria.entity.result.FilterSchemeInfo;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.MallZeroLeaseNoticeViewBinder;
import cn.fenreria.provider.ZeroCountViewBinder;
import cn.fenreria.provider.ZeroLeaseViewBinder;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SchemeSortStrategy;
import cn.fenreria.ui.common.SchemeSortStrategyImpl;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration2;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.ViewBindingUtils;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallZeroLeaseFragment extends RocketFragment {

    /**
     * Inflated in onCreateScaffoldView; every other method assumes these bindings already exist.
     */
    protected TitleMarket2Binding titleBinding;
    protected ContentRefreshRecyclerFastBarBinding contentBinding;


    /**
     * Page type and app id are fixed keys used for stored filters, scheme lookups, search events
     * and filter events.
     */
    private final int pageType = PageType.MALL_ZERO_LEASE;
    private final int currentAppId = GameAppEnum.CSGO.getCode();
    private final int spanCount = 2;
    private String keyword = "";
    /**
     * One-based page counter shared by refresh, load-more and the response handler, which reads it
     * to decide between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Set from KeywordItem.searchType; searchTrack labels 1 as a history search and any other
     * value as manual input.
     */
    private int searchType = 0;
    /**
     * Mutated in place and sent on every request, so page, name and tags carry over between loads
     * until something resets them.
     */
    private final GoodsSaleRequest searchRequest = new GoodsSaleRequest();
    private LeaseApi leaseApi;
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared by the adapter, the span lookup, the click handler and makeScrollData;
     * it mixes notice, Integer count, lease item and empty-state entries.
     */
    private Items items;
    private AppViewModel appViewModel;

    ZeroLeaseViewBinder binder;


    /**
     * Bridges the filter screen and the scheme rows to this fragment's request, using the fixed
     * page type and app id.
     */
    SchemeSortStrategy schemeSortStrategy = new SchemeSortStrategyImpl() {

        @Override
        public void resetScheme() {
            //重置筛选条件
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            searchRequest.setPage_no(pageIndex);
            searchRequest.setIntegerTags(null);
            setFilterSelect(false);
            updateFilterImageView(titleBinding.mallScreenIv);
        }

        @Override
        public void applyFilterParam(FilterParam filterParam) {
            // Filters for other page types leave this request alone but are still passed to the
            // base strategy.
            if (filterParam.pageType == pageType) {
                pageIndex = 1;
                searchRequest.setPage_no(pageIndex);
                setFilterSelect(filterParam.isHasSelect);
                updateFilterImageView(titleBinding.mallScreenIv);
                searchRequest.setIntegerTags(filterParam.tags);
            }
            super.applyFilterParam(filterParam);
        }

        @Override
        public int getAppId() {
            return currentAppId;
        }

        @Override
        public Map<String, List<Integer>> getTags() {
            return null;
        }

        @Override
        public void strategyUpdateData() {
            refreshSearch();
        }

        @Override
        public void setSort(int sort) {
        }

        @Override
        public void onFilterSchemeInfo(FilterSchemeInfo schemeInfo) {
            SchemeLayoutBinding.bind(titleBinding.getRoot());
            ViewBindingUtils.showView(SchemeLayoutBinding.bind(titleBinding.getRoot()), schemeInfo.getRows(), new ViewBindingUtils.SchemeCallBack() {
                @Override
                public void onSelect(SchemePostParam postParam) {
                    applyClickScheme(postParam);
                }
            }, schemeInfo.getSchemeId());
        }

        @Override
        public int getPageType() {
            return pageType;
        }
    };

    @Override
    protected void onCreateScaffoldView(View root, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(root, inflater, container, savedInstanceState);
        titleBinding = TitleMarket2Binding.inflate(inflater, container, false);
        contentBinding = ContentRefreshRecyclerFastBarBinding.inflate(inflater, container, false);
        setTitleBar(titleBinding);
        setContentLayout(contentBinding);
        titleBinding.mallPriceTv.setVisibility(View.GONE);
        searchRequest.setApp_id(currentAppId);
        searchRequest.setCustom(1);
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        appViewModel.getSchemeList(pageType, currentAppId);

        schemeSortStrategy.setAppViewModel(appViewModel, this);
        init();
    }

    /**
     * Builds the adapter and grid, registers one view binder per item type, and wires the search
     * box, filter icon, refresh and load-more listeners.
     */
    private void init() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        binder = new ZeroLeaseViewBinder(onDecorationItemClickListener);
        adapter.register(MallZeroLeaseHint.class, new MallZeroLeaseNoticeViewBinder());
        adapter.register(GoodsLeaseItem.class, binder);
        adapter.register(Integer.class, new ZeroCountViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = items.get(position);
                return item instanceof DataEmpty1 || item instanceof MallZeroLeaseHint ||
                        item instanceof NoMoreData || item instanceof Integer ?
                        layoutManager.getSpanCount() : 1;
            }
        });
        contentBinding.recyclerView.setLayoutManager(layoutManager);
        GridSpacingItemDecoration2 itemDecoration = new GridSpacingItemDecoration2(ScreenUtils.dpToPx(10), true);
        contentBinding.recyclerView.addItemDecoration(itemDecoration);
        contentBinding.recyclerView.setAdapter(adapter);
        //快捷滑滑块
        setRecyclerViewAndFastBar(contentBinding.recyclerView, contentBinding.fastBar);
        //输入框
        titleBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is trimmed first, so a box holding only spaces still hides the clear
                // button.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    titleBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    titleBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });
        // The check avoids a second registration if the view is rebuilt while this instance lives;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        //筛选
        titleBinding.mallScreenIv.setOnClickListener(onClickListener);
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            refreshSearch();
        });
        // The page is pre-incremented, so the response handler sees a value above 1 and appends
        // instead of clearing.
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (searchRequest != null) {
                searchRequest.setPage_no(++pageIndex);
                requestProducts();
            }
        });
        // Puts a kept keyword back into the box when the view is rebuilt.
        if (!TextUtils.isEmpty(keyword)) titleBinding.mallSearchEdt.setText(keyword);
        updateFilterImageView(titleBinding.mallScreenIv);
        titleBinding.clearSearchView.setOnClickListener(onClickListener);
        titleBinding.mallSearchEdt.setOnClickListener(onClickListener);
        titleBinding.scanView.setOnClickListener(onClickListener);
    }

    private final OnRecyclerItemClickListener onDecorationItemClickListener = new OnRecyclerItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            Intent intent = new Intent(getActivity(), DetailImageActivity.class);

            // position among lease items, skipping the notice and count headers
            intent.putExtra("position", items.get(0) instanceof MallZeroLeaseHint ? position - (items.get(1) instanceof Integer ? 2 : 1) : (items.get(0) instanceof Integer ? (position - 1) : position));
            intent.putExtra("IS_FREE", 1);
            intent.putExtra("YG_TYPE", 3);
            intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
            intent.putExtra("referrer", "0元租");
            startActivity(intent);
        }
    };

    /**
     * Produces one bean per lease item in list order; each bean's position is its list index minus
     * the non-lease entries before it, so for [notice, 5, A, B], A gets 0 and B gets 1.
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> data = new ArrayList<>();
        int noLeaseItem = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GoodsLeaseItem) {
                GoodsLeaseItem count = (GoodsLeaseItem) items.get(i);
                DetailImageBean bean = new DetailImageBean();
                bean.setApp_id(currentAppId);
                bean.setTrade_id(count.id);
                bean.setProduct_id(count.productId);
                bean.setShareByImg(count.shareByImg);
                bean.setDetailUrl(count.detailUrl);
                bean.setPriceReviseBtn(count.priceReviseBtn);
                // Only the tapped item gets an explicit add-to-cart value of 0; the other beans
                // keep the bean's default.
                if (position == i) {
                    bean.setIs_add_to_cart(0);
                }
                bean.setPosition(i - noLeaseItem);
                data.add(bean);
            } else {
                ++noLeaseItem;
            }
        }
        return data;
    }


    /**
     * Moves back to page 1 and clears tags, name and the filter icon without issuing a request.
     */
    private void resetSearchCondition() {
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            // 设置筛选View为默认状态
            setScreenListMapEmpty();
        }
    }

    private void setScreenListMapEmpty() {

        if (searchRequest != null) {
            // The icon is touched only while the fragment is attached and the binding exists; the
            // request fields are cleared either way.
            if (isAdded() && titleBinding != null) {
                titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
            }
            searchRequest.setTags(null);
            searchRequest.setIntegerTags(null);
            searchRequest.setName(null);
        }
    }

    /**
     * Removes the stored filter, tells the view model that scheme 0 is selected for this page, and
     * resets the request and the icon.
     */
    private void clearFilterState() {
        ClassifySelectActivity1.removeMapData(pageType, currentAppId);
        if (appViewModel != null) {
            appViewModel.sendSelectScheme(pageType, 0);
        }
        setFilterSelect(false);
        setScreenListMapEmpty();

        if (isAdded() && titleBinding != null)
            updateFilterImageView(titleBinding.mallScreenIv);
    }

    /**
     * Common reload path for clearing, keyword search and the strategy: page 1, then request.
     */
    private void refreshSearch() {
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            requestProducts();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public void onDestroy() {
        clearFilterState();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        requestProducts();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleBinding.mallSearchEdt) {
                // 打开搜索页
                openSearch();
            } else if (v == titleBinding.mallScreenIv) {
                // 打开筛选页
                openFilter();
            } else if (v == titleBinding.clearSearchView) {
                // The name is set to an empty string, which searchTrack treats as no search.
                keyword = "";
                titleBinding.mallSearchEdt.setText(keyword);
                searchRequest.setName(keyword);
                refreshSearch();
            } else if (v == titleBinding.scanView) {
                // The scan screen opens only if camera permission is granted; otherwise a toast
                // explains why.
                Consumer<Permission> permissionConsumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                            startActivity(intent);
                            YG.btnClickTrack(getContext(), getPageTitle(),
                                    "扫一扫");
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                        }
                    }
                };
                PermissionHelper helper = new PermissionHelper(getActivity());
                helper.requestCameraPermission(permissionConsumer);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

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
        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());

        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);

    }

    /**
     * Sends the current request on an IO thread, handles the result on the main thread, and
     * registers the subscription for disposal.
     */
    private void requestProducts() {
        final AppObserver2<BaseResult<LeaseRentalList>> observer = new AppObserver2<BaseResult<LeaseRentalList>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseRentalList> rentalList) {
                // Both indicators are finished on every response, since the same handler serves
                // refresh and load-more.
                contentBinding.smartRefreshLayout.finishRefresh();
                contentBinding.smartRefreshLayout.finishLoadMore();
                if (rentalList.isSuccess()) {
                    showContentLayout();
                    LeaseRentalList rentalData = rentalList.getData();

                    // On page 1 the list is rebuilt: for example, tips "x", freeCount 5 and three
                    // rows give [notice, 5, ...] before the rows are added; the count is added
                    // only when rows are present.
                    if (pageIndex == 1) {
                        items.clear();
                        if (!TextUtils.isEmpty(rentalData.tips)){
                            // 0元租公告
                            items.add(new MallZeroLeaseHint(rentalData.tips));
                        }
                        if (rentalData.rows != null && rentalData.rows.size() > 0) {
                            items.add(rentalData.freeCount);
                        }
                    }
                    CommonUtil.dealDataWitPage(pageIndex, items, rentalData.rows,
                            "该饰品正补货中，请稍后再试", contentBinding.smartRefreshLayout, rentalData.hasMore(), false);
                    searchTrack(CommonUtil.unEmpty(rentalData.rows));
                    adapter.notifyDataSetChanged();
                } else {
                    // A failed status only shows the server message; the list already on screen is
                    // kept.
                    ToastHelper.showToast(getContext(), rentalList.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                contentBinding.smartRefreshLayout.finishRefresh();
                contentBinding.smartRefreshLayout.finishLoadMore();
                super.onError(throwable);

                String msg = null;
                // Rate-limited responses get a dedicated message; any other error passes null to
                // the error layout.
                if (ServerCodeFilterHelper.isHttpException429(throwable)) { // 请求过快被限制
                    msg = getContext().getString(R.string.networkError429);
                }
                showNetworkExceptionLayout(msg);
            }
        };
        leaseApi.leaseSaleList(searchRequest).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    private void searchTrack(boolean hasResult) {
        // Only requests that carry a non-empty name are tracked.
        if (TextUtils.isEmpty(searchRequest.getName())) return;
        int mSearchType = searchType;
        String resultStr;
        switch (mSearchType) {
            case 1:
                resultStr = "历史搜索";
                break;
            case 0:
            default:
                resultStr = "手动输入";
                break;
        }
        YG.searchTrack(getContext(), searchRequest.getName(), hasResult, resultStr, getPageTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem item) {
        if (item.type != pageType) return;
        keyword = item.keyword;
        titleBinding.mallSearchEdt.setText(keyword);
        searchRequest.setName(keyword);
        searchType = item.searchType;
        refreshSearch();
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        schemeSortStrategy.applyFilterParam(filterParam);
    }

    @Override
    public String getPageTitle() {
        return "0元租";
    }
}
