/*
 * Shows a two-column grid of lease listings from HomeApi.getProduct, driven by one shared
 * SearchGameRequest that keyword search, the sort menu, filter events, pull-to-refresh and scroll
 * paging all change before calling requestData. Triggers that change the query reset page_no to 1,
 * while paging triggers increment it. The response observer merges rows into items through
 * CommonUtil.dealDataWitPage, using the current page number, and then refreshes the adapter.
 * Filter state is kept in the arguments bundle and sets the title's filter icon. A filter handed
 * in through setInitFilterParam before the view exists is applied once, when the view is built. A
 * notice banner filled by requestNotice opens a details screen when tapped, or hides when its
 * close view is tapped.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentMallLeaseContentBinding;
import cn.fenreria.databinding.TitleMarket2Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.AnnouncementResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.MallLeaseViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.fragment.common.TitleMarket2Fragment;
import cn.fenreria.ui.personal.service.NoticeMsgDetailsActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ScrollLoadListener;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class MallLeaseFragment extends TitleMarket2Fragment<FragmentMallLeaseContentBinding> {

    private HomeApi homeApi;
    /**
     * Backing list that the adapter holds by reference; responses change it in place and then
     * notify the adapter.
     */
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    /**
     * Single query object reused for every request; page_no is its paging cursor.
     */
    private final SearchGameRequest searchRequest = new SearchGameRequest();
    /**
     * Created on the first requestData call and reused for every later request.
     */
    private AppObserver2<BaseResult<SearchProductResult>> observer;
    private ScrollLoadListener.LoadController loadController;
    private NewsApi newsApi;
    /**
     * Id of the last announcement shown, read when the notice banner is tapped.
     */
    private int notice_id ;
    /**
     * Filter to apply once the view exists; it is cleared after use in onCreateScaffoldView.
     */
    private FilterParam initFilterParam = null;

    @Override
    public void setFilterSelect(boolean select) {
        // Arguments are created on first use, so the flag is stored in the fragment's arguments
        // rather than in a field.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putBoolean("FILTER_STATE", select);
    }

    @Override
    public boolean getFilterSelect() {
        Bundle bundle = getArguments();
        // With no arguments, no filter has been set, so the icon shows as unselected.
        if (bundle == null) return false;
        return bundle.getBoolean("FILTER_STATE", false);
    }

    public void setInitFilterParam(FilterParam param) {
        this.initFilterParam = param;
    }

    @Override
    protected void updateFilterImageView(ImageView filterImageView) {
        if (getFilterSelect()) {
            filterImageView.setImageResource(R.drawable.saixuan_selected);
        } else {
            // The unselected icon comes from a theme attribute, so it follows the current theme.
            filterImageView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }
    }

    @Override
    protected void onCreateScaffoldView(@NonNull View view, LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, layoutInflater, viewGroup, savedInstanceState);
        newsApi = HttpUtil.getInstance().createApi(NewsApi.class);

        adapter.register(GoodsBean.class, new MallLeaseViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        contentBinding.recyclerView.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty placeholder spans both columns and fills the row; each goods item
                // takes one column.
                Object item = items.get(position);
                return !(item instanceof DataEmpty1) ? 1 : 2;
            }
        });

        loadController = new ScrollLoadListener.LoadController() {
            @Override
            protected int getLimit() {
                // Integer arithmetic: with page_no 2 and page_size 30 this gives 60 - 30/3 = 50, a
                // third of a page before the end of two full pages.
                return (searchRequest.getPage_no() * searchRequest.getPage_size() - searchRequest.getPage_size() / 3);
            }

            @Override
            protected void loadMore() {
                // The page is advanced before the request, so the response is merged as the next
                // page.
                searchRequest.setPage_no(searchRequest.getPage_no() + 1);
                requestData();
            }
        };
        contentBinding.recyclerView.setLayoutManager(layoutManager);
        contentBinding.recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));
        contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(10), true));
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1 and keeps the current keyword, sort and filters.
            searchRequest.setPage_no(1);
            requestData();
        });
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Skips while a scroll-triggered preload is in flight, so one load does not advance
            // the page twice; the observer clears the flag on each response.
            if (loadController.isPreLoading()) return;
            searchRequest.setPage_no(searchRequest.getPage_no() + 1);
            requestData();
        });

        // Initial query values, set before onLazyLoad issues the first request; onMenuSelectItem
        // later replaces the sort.
        searchRequest.setSort(9);
        searchRequest.setApp_id(GameAppEnum.CSGO.getCode());
        searchRequest.setSearch_type(3);

        updateFilterImageView(titleBinding.mallScreenIv);
        contentBinding.noticeLayout.setOnClickListener(onClickListener);
        contentBinding.closeView.setOnClickListener(onClickListener);

        // Applied after the defaults above so the filter's fields are written over them; it is
        // nulled so a recreated view does not apply it again.
        if (initFilterParam != null) {
            onFilterParam(initFilterParam);
            initFilterParam = null;
        }
    }

    @Override
    protected Class<FragmentMallLeaseContentBinding> getContentClass() {
        return FragmentMallLeaseContentBinding.class;
    }

    @Override
    public void onLazyLoad() {
        // The first fetch uses whatever searchRequest holds at this point, including any filter
        // applied earlier.
        requestData();
    }


    private void requestNotice() {
        // A non-empty title shows the banner and stores its id, an empty title hides the banner,
        // and a failed result only shows its message.
        AppObserver2 appObserver = new AppObserver2<BaseResult<AnnouncementResult>>(this) {
            @Override
            public void onResponse(BaseResult<AnnouncementResult> result) {
                if (result.isSuccess()) {
                    AnnouncementResult announcementResult = result.getData();
                    if (!TextUtils.isEmpty(announcementResult.getTitle())) {
                        contentBinding.noticeLayout.setVisibility(View.VISIBLE);
                        notice_id = announcementResult.getNotice_id();
                        CommonUtil.setTextViewContent(contentBinding.noticeContextView, announcementResult.getTitle());
                        contentBinding.noticeContextView.setSelected(true);
                        contentBinding.noticeContextView.requestFocus();
                    } else {
                        contentBinding.noticeLayout.setVisibility(View.GONE);
                    }
                } else {
                    ToastHelper.showToast(MallLeaseFragment.this.getContext(), result.getMessage());
                }
            }
        };
        // The call runs on the io scheduler and delivers its result on the main thread, where the
        // views are changed.
        newsApi.getAnnouncement(2).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
    }


    @Override
    protected void requestData() {

        // The API and the observer are each created once, on the first call, and reused
        // afterwards.
        if (homeApi == null) {
            homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        }

        if (observer == null) {
            observer = new AppObserver2<BaseResult<SearchProductResult>>(this) {
                @Override
                public void onResponse(BaseResult<SearchProductResult> result) {
                    // Cleared on every response so that the load-more listener may page again.
                    loadController.setPreLoading(false);
                    if (result.isSuccess()) {
                        showContentLayout();
                        // Rows are merged into items according to the current page_no; the refresh
                        // layout and hasMore are passed along so the helper can update the
                        // load-more state.
                        CommonUtil.dealDataWitPage(searchRequest.getPage_no(), items, result.getData().getRows(), "", contentBinding.smartRefreshLayout, result.getData().hasMore());
                        loadController.setNoMore(result.getData().hasMore());

                        adapter.notifyDataSetChanged();
                    } else {
                        // On failure the error layout replaces the content, and the toast is
                        // suppressed while a filter is active.
                        showNetworkExceptionLayout();
                        if (!isFilter())
                            ToastHelper.showToast(MallLeaseFragment.this.getContext(), result.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            };
        }

        homeApi.getProduct(searchRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success and after error, ending both the refresh and
                    // the load-more spinners; the null check covers a result that arrives after
                    // the binding is gone.
                    if (contentBinding != null) {
                        contentBinding.smartRefreshLayout.finishRefresh();
                        contentBinding.smartRefreshLayout.finishLoadMore();
                    }
                }).subscribe(observer);
    }

    @Override
    public void onKeywordSearch(String keyword) {
        // Each change of query below resets to page 1 before reloading, so results restart from
        // the top.
        searchRequest.setMarket_name(keyword);
        searchRequest.setPage_no(1);
        requestData();
    }

    @Override
    protected void onClearSearchViewClick(View view) {
        // Clearing sets the name to an empty string, not null, and reloads from page 1.
        searchRequest.setMarket_name("");
        searchRequest.setPage_no(1);
        requestData();
    }

    @Override
    protected void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem item) {
        searchRequest.setSort(item.getValue());
        searchRequest.setPage_no(1);
        requestData();
    }

    @Override
    protected int getMenuListType() {
        return 30;
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // FilterParam events arrive through EventBus; only those for this page type are applied.
        if (filterParam.pageType == getPageType()) {
            searchRequest.setPage_no(1);
            setFilterSelect(filterParam.isHasSelect);
            updateFilterImageView(titleBinding.mallScreenIv);

            //标签
            searchRequest.setTags(filterParam.tags);

            //各种标签
            searchRequest.setMin_price(filterParam.minPrice);
            searchRequest.setMax_price(filterParam.maxPrice);
            searchRequest.setMinLongPrice(filterParam.leaseLongMinPrice + "");
            searchRequest.setMaxLongPrice(filterParam.leaseLongMaxPrice + "");
            // The long-lease bounds are sent twice, as string fields and as tags.
            searchRequest.addTag("max_long_price", filterParam.leaseLongMaxPrice);
            searchRequest.addTag("min_long_price", filterParam.leaseLongMinPrice);
            searchRequest.paint_seed = filterParam.module;
            CommonUtil.setStickerParam(searchRequest,filterParam,3,4);

            // When isLoad() is false no request is made here, and the next request uses the
            // updated searchRequest.
            if (isLoad()) requestData();
        }
    }

    @Override
    protected void onMallScreenIvClick(View view) {
        Intent intent = new Intent();
        // The page type passed here is the value that onFilterParam compares against incoming
        // FilterParam events.
        intent.putExtra("PAGE_TYPE_TAG", getPageType());
        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        // The new screen slides in from the right, and this screen has no exit animation.
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap on the banner opens details for the stored notice_id; the close view only
            // hides the banner.
            if (v.getId() == R.id.noticeLayout) {
                Intent intent = new Intent(getActivity(), NoticeMsgDetailsActivity.class);
                intent.putExtra("notice_id",notice_id);
                startActivity(intent);
            } else if (v.getId() == R.id.closeView) {
                contentBinding.noticeLayout.setVisibility(View.GONE);
            }

            // Click tracking runs after the click is handled, and any error it throws is swallowed
            // so the handling above is not affected.
            try{ASMProbeHelp.getInstance().trackViewOnClick(v, false);}catch (Throwable e){};}};
    @Override
    public String getPageTitle() {
        // Fixed title string for this page.
        return "租赁市场";
    }

    @Override
    protected int getPageType() {
        // Page type used to match filter events and passed to the filter screen.
        return PageType.MALL_LEASE;
    }
}
