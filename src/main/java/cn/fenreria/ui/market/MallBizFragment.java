/*
 * Shows a paged two-column grid of goods for one business id, fetched through HomeApi with a
 * single SearchGameRequest that every UI path edits before calling requestProducts. Debounced
 * typing, the IME search key, pull-to-refresh, price-sort taps and EventBus keyword or filter
 * events reset to page 1 and fetch again. Scroll preloading and pull-up load-more raise pageIndex
 * instead. Each response clears the list on page 1, appends rows and updates the no-more state,
 * and a failed preload rolls the page back. init needs both bindings inflated and registers the
 * EventBus subscriber that onDestroyView removes.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ActivityMallbizTitleBinding;
import cn.fenreria.databinding.FragmentMallBizListBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.MallBizInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.MallBizViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ScrollLoadListener;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallBizFragment extends RocketFragment {
    /**
     * Argument key for the business id; newInstance writes it and init copies it into the
     * request's biz_id.
     */
    public static final String BIZID = "BIZID";
    private final int pageType = PageType.MALL_FOCUS;
    private final int currentAppId = GameAppEnum.CSGO.getCode();

    /**
     * Shared by every fetch path; its page_no is kept equal to pageIndex so onResponse can tell a
     * first page from an appended one.
     */
    private final SearchGameRequest searchRequest = new SearchGameRequest();//当前游戏中选中的饰品查询的各个参数
    private ActivityMallbizTitleBinding titleViewBinding;
    private FragmentMallBizListBinding viewBinding;

    private HomeApi homeApi;
    //商品列表
    private Items items;
    private MultiTypeAdapter adapter;
    private String keyword = "";
    /**
     * One-based page counter; onResponse treats the value 1 as "replace the list" and anything
     * higher as "append".
     */
    private int pageIndex = 1;
    private int searchType = 0;// 0：手动输入；1：历史搜索
    /**
     * Created in init; its preloading flag is read by the pull-up handler and onError, and cleared
     * on every response.
     */
    private ScrollLoadListener.LoadController loadController;

    private static final int SPAN_COUNT = 2;

    public MallBizFragment() {
    }

    public static MallBizFragment newInstance(int bizID) {
        MallBizFragment fragment = new MallBizFragment();
        Bundle args = new Bundle();
        args.putInt(BIZID, bizID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Both bindings are inflated unattached and handed to the scaffold; init runs after them
        // because it wires views from both.
        titleViewBinding = ActivityMallbizTitleBinding.inflate(inflater, container, false);
        viewBinding = FragmentMallBizListBinding.inflate(inflater, container, false);
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        init();
    }

    private void init() {
        // Without arguments biz_id keeps whatever default SearchGameRequest has.
        if (getArguments() != null) {
            int bizId = getArguments().getInt(BIZID);
            searchRequest.setBiz_id(bizId);
        }
        searchRequest.setApp_id(currentAppId);
        searchRequest.setSort(0); // 初始化成无排序
        // Sixty rows per page; getLimit below derives the preload threshold from this size.
        searchRequest.setPage_size(60);
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The binder returns the same Items instance the adapter renders, so both see every clear
        // and append.
        MallBizViewBinder viewBinder = new MallBizViewBinder() {
            @Override
            public Items getDataList() {
                return items;
            }
        };
        viewBinder.setReferrer("热门关注");
        adapter.register(GoodsSaleItem.class, viewBinder);
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With no items every position takes the full row.
                if (!CommonUtil.unEmpty(items)) {
                    return SPAN_COUNT;
                }

                // Only the first item is checked: a leading DataEmpty1 makes every position full
                // width; otherwise NoMoreData spans both columns and each goods cell takes one.
                if (items.get(0) instanceof DataEmpty1) {
                    // 空布局占满一整行
                    return SPAN_COUNT;
                } else {
                    if (items.get(position) instanceof NoMoreData) {
                        // 没有更多的提示也占满一整行
                        return SPAN_COUNT;
                    } else {
                        return 1;
                    }
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), false);// 行、列间隔10dp
        viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
        viewBinding.recyclerView.setAdapter(adapter);
        loadController = new ScrollLoadListener.LoadController() {
            @Override
            protected int getLimit() {
                // Integer math gives the threshold handed to ScrollLoadListener: page 1 with size
                // 60 is 60 - 60/3 = 40, and page 2 is 120 - 20 = 100, i.e. a third of a page
                // before the loaded end.
                return searchRequest.getPage_no() * searchRequest.getPage_size() - searchRequest.getPage_size() / 3 * 1;
            }

            @Override
            protected void loadMore() {
                // pageIndex is raised before the call, so onError must lower it again if this
                // preload fails.
                searchRequest.setPage_no(++pageIndex);
                requestProducts();
            }
        };
        viewBinding.recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));

        // skipInitialValue ignores the text present at subscription, the 300 ms debounce waits for
        // typing to pause, and distinctUntilChanged drops a trimmed value equal to the last one,
        // e.g. "ak " after "ak". debounce emits off the main thread, so observeOn returns to it
        // before touching views.
        disposables.add(RxTextView
                .textChanges(titleViewBinding.mallSearchEdt).skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence charSequence) throws Exception {
                        return charSequence == null ? "" : charSequence.toString().trim();
                    }
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        titleViewBinding.clearSearchView.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                        searchRequest.setMarket_name(s);
                        refreshSearch();
                    }
                }));

        titleViewBinding.mallSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key skips the debounce and fetches at once, then hides the keyboard;
                // other editor actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = v.getText().toString().trim();
                    searchRequest.setMarket_name(searchKey);
                    refreshSearch();
                    CommonUtil.closeSoft(getActivity());
                    return true;
                }
                return false;
            }
        });
        // Registered on every view creation and paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshSearch();
            }
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (searchRequest == null) {
                    return;
                }
                // A scroll preload already in flight has raised pageIndex, so a second raise here
                // would skip a page.
                if (loadController.isPreLoading()) {
                    return;
                }
                searchRequest.setPage_no(++pageIndex);
                requestProducts();
            }
        });

        // A keyword kept from an earlier event is put back into the box; since this happens after
        // subscription, the text pipeline emits it and refreshes.
        if (!TextUtils.isEmpty(keyword)) {
            titleViewBinding.mallSearchEdt.setText(keyword);
        }

        titleViewBinding.clearSearchView.setOnClickListener(onClickListener);
        titleViewBinding.mallPriceTv.setOnClickListener(onClickListener);
    }


    /**
     * 刷新搜索页面
     */
    private void refreshSearch() {
        // Resetting both counters to 1 makes the response replace the list rather than append to
        // it.
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(1);
            requestProducts();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Lazy first load shows the loading layout before the fetch.
        requestData();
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
        // The search page reports its choice back as a KeywordItem event carrying this page type,
        // handled by onKeywordSearch.
        intent.putExtra("PAGE_TYPE", pageType);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    @Override
    protected void openFilter() {
        super.openFilter();
        Intent intent = new Intent();
        // The filter page reports back as a FilterParam event, handled by onFilterParam when its
        // pageType matches.
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", currentAppId);
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
        YG.btnClickTrack(getContext(), getPageTitle(), "筛选");
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing issues no request here; the emptied text reaches the debounced pipeline,
            // which refreshes if the trimmed value changed.
            if (v == titleViewBinding.clearSearchView) {
                keyword = "";
                titleViewBinding.mallSearchEdt.setText(keyword);
                searchRequest.setMarket_name(keyword);
            } else if (v == titleViewBinding.mallPriceTv) {
                // Each tap cycles sort 0 to 1 to 2 and back to 0, swapping the end icon; any other
                // value also returns to 0.
                if (searchRequest.getSort() == 0) {
                    searchRequest.setPage_no(1);
                    searchRequest.setSort(1);
                    setDrawableEnd(titleViewBinding.mallPriceTv, R.attr.iconPriceSort1);
                } else if (searchRequest.getSort() == 1) {
                    searchRequest.setPage_no(1);
                    searchRequest.setSort(2);
                    setDrawableEnd(titleViewBinding.mallPriceTv, R.attr.iconPriceSort2);
                } else {
                    searchRequest.setPage_no(1);
                    searchRequest.setSort(0);
                    setDrawableEnd(titleViewBinding.mallPriceTv, R.attr.iconPriceSort0);
                }
                refreshSearch();
            }
            // Click tracking is wrapped so any failure in it cannot break the click handling
            // above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable t) {
            }
        }
    };

    //设置textview右侧的图片，图片大小跟资源图片大小一致
    protected void setDrawableEnd(TextView view, int resId) {
        // A non-positive attribute id leaves the view untouched.
        if (view == null || resId <= 0) {
            return;
        }
        Drawable drawableEnd = AppThemeUtils.getAttrDrawable(getContext(), resId);
        if (drawableEnd != null) {
            // setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum
            // width and height; when the attribute gives no drawable, all four compound drawables
            // are cleared.
            drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawableEnd, null);
        } else {
            view.setCompoundDrawables(null, null, null, null);
        }
    }

    private void requestProducts() {
        AppObserver2<BaseResult<MallBizInfo>> appObserver = new AppObserver2<BaseResult<MallBizInfo>>(this) {
            @Override
            public void onResponse(BaseResult<MallBizInfo> response) {
                // Cleared on any response so the scroll listener may trigger the next preload.
                loadController.setPreLoading(false);
                if (response.isSuccess()) {
                    showContentLayout();
                    MallBizInfo data = response.getData();
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    // CommonUtil receives the empty-state text, which is blank when no keyword is
                    // set, plus the refresh layout and hasMore flag for page-aware insertion.
                    loadController.setNoMore(data.hasMore());
                    CommonUtil.dealDataWitPage(pageIndex, items, data.rows,
                            TextUtils.isEmpty(searchRequest.getMarket_name()) ? "" : "搜索结果为空",
                            viewBinding.smartRefreshLayout, data.hasMore());

                    // Tracks whether this search returned any rows.
                    searchTrack(CommonUtil.unEmpty(data.rows));
                    adapter.notifyDataSetChanged();
                    viewBinding.totalCountTv.setText(response.getData().total + "个相关结果");
                } else {
                    // On a failed result only a toast is shown; the list and pageIndex stay as
                    // they are.
                    ToastHelper.showToast(getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a scroll preload is rolled back: pageIndex 3 returns to 2, so the next
                // preload asks for page 3 again.
                if (loadController.isPreLoading()) {
                    loadController.setPreLoading(false);
                    pageIndex--;
                    searchRequest.setPage_no(pageIndex);
                }
                // HTTP 429 gets a dedicated message; other errors pass null to the exception
                // layout.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
            }
        };
        // The call runs on the io scheduler and results arrive on the main thread; doFinally stops
        // both refresh and load-more animations after success or error.
        homeApi.getIndexBannerProduct(searchRequest)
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
                .subscribe(appObserver);
    }

    private void searchTrack(boolean result) {
        // Searches without a keyword are not tracked.
        if (TextUtils.isEmpty(searchRequest.getMarket_name())) {
            return;
        }

        String searchChannel = "手动输入";
        // searchType comes from onKeywordSearch; values other than 0 and 1 keep the manual-input
        // label.
        if (searchType == 0) {
            searchChannel = "手动输入";
        } else if (searchType == 1) {
            searchChannel = "历史搜索";
        }

        YG.searchTrack(getContext(), searchRequest.getMarket_name(), result, searchChannel, getPageTitle());
    }

    /**
     * Delivered on the main thread because it writes to the search box.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem event) {
        // Events for other page types are ignored.
        if (event.type == pageType) {
            keyword = event.keyword;
            titleViewBinding.mallSearchEdt.setText(keyword);
            searchRequest.setMarket_name(keyword);
            searchType = event.searchType;
            refreshSearch();
        }
    }

    /**
     * Without a threadMode this runs on the posting thread.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Filters reset paging and overwrite tags, price range and paint_seed, and CommonUtil
        // copies the sticker fields, before a fresh page-1 fetch.
        if (filterParam.pageType == pageType) {
            pageIndex = 1;
            searchRequest.setPage_no(1);
            searchRequest.setTags(filterParam.tags);
            searchRequest.setMin_price(filterParam.minPrice);
            searchRequest.setMax_price(filterParam.maxPrice);
            searchRequest.paint_seed = filterParam.module;
            CommonUtil.setStickerParam(searchRequest, filterParam);
            requestProducts();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregister errors are swallowed so the disposables are still cleared.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }
        // clear, unlike dispose, leaves the container reusable, so a later init can add a new text
        // subscription.
        disposables.clear();
    }

    /**
     * Initialized at construction, so it exists before onCreateScaffoldView calls init.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public String getPageTitle() {
        return "热门关注";
    }
}
