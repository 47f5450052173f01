/*
 * Shows product search results as a two-column grid inside a pull-to-refresh layout that can load
 * more pages, with an optional banner above it. A host first calls setupRequest to build the
 * shared SearchGameRequest, and later changes sort, price range and filters on it. Before each
 * first-page search, resetRequest rewinds the page to 1 and copies in the stored sort, market name
 * and filter map. GameListPresenter then answers through showSearchResult or showSearchError,
 * which use pageNo to choose between replacing the list and appending to it. Unless the fragment
 * was built for want-buy mode, a banner is sized, fetched, and faded out or in as the user
 * scrolls.
 */
package cn.fenreria.ui.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.event.NetErrorEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IHomeRequest;
import cn.fenreria.observer.HttpObserver;
import cn.fenreria.presenter.GameListPresenter;
import cn.fenreria.presenter.view.MallView;
import cn.fenreria.provider.GoodsBeanViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.GridSpacingDecoration;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.LogUtils;
import cn.fenreria.view.RoundImageView;

import com.google.gson.JsonObject;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class ShoppingMallFragment extends BaseFragment implements MallView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.mallGoodsRecycler)
    RecyclerView mallGoodsRecycler;

    @BindView(R.id.advLayout)
    RelativeLayout advLayout;

    @BindView(R.id.advImageView)
    RoundImageView advImageView;

    /**
     * Wraps refreshLayout with loading, error and content states. It is created in initData, so
     * the state callbacks need initData to have run first.
     */
    PageManager pageState;

    private IHomeRequest homeApi;

    private GameListPresenter presenter;

    private SearchGameRequest searchRequest;

    /**
     * Kept apart from the request so that every resetRequest writes it back in, and setSortType
     * can be called before setupRequest.
     */
    private int sortType = 0;

    /**
     * The 1-based page of the latest search. Load-more increments it before the request and
     * showSearchError rolls it back, while showSearchResult compares it with 1 to choose between
     * replacing and appending.
     */
    private int pageNo = 1;
    /**
     * applyFilter sets this and the getters below return it, so a filter screen can show the
     * current selection again. clearFilters sets both to null.
     */
    private ArrayList<StickerListResult.RowsBean> stickerRows;
    private Map<String, List<Integer>> listMap;
    private GoodsBeanViewBinder goodsBinder;
    private MultiTypeAdapter adapter;
    private Items items;
    private int spanCount = 2;
    private boolean wantBuy = false;
    /**
     * Pixels per dp, read in onActivityCreated. Until then it stays 1, so the scroll threshold is
     * a plain 50px.
     */
    private float density = 1f;
    /**
     * The first banner from loadBanner, and null until a successful response. Clicks are ignored
     * while it is null.
     */
    BannerResult banner;

    private String marketName;


    /**
     * Used by newInstance: initView reads this field, while initData reads the same flag from the
     * arguments Bundle.
     */
    private ShoppingMallFragment(boolean wantBuy) {
        this.wantBuy = wantBuy;
    }

    public ShoppingMallFragment() {
    }

    /**
     * Every first-page path calls this, so a page number left over from load-more never reaches a
     * new search. It does nothing when setupRequest has not run.
     */
    private void resetRequest() {
        if (searchRequest != null) {
            pageNo = 1;
            searchRequest.setPage_no(pageNo);
            searchRequest.setSort(sortType);
            searchRequest.setMarket_name(marketName);
            searchRequest.setListMap(listMap);
        }
    }

    /**
     * scrollOffset sums every dy since the listener was attached. scrollAnchor is the offset at
     * the last toggle or at the last idle state, and the banner reacts to the distance between
     * them.
     */
    private int scrollAnchor = 0;
    private int scrollOffset = 0;
    // Hides the banner after scrolling down about 50dp and shows it again after scrolling back up as far
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Moving the anchor on idle makes the distance count per gesture. At density 3 the
                // threshold is 150px, so two separate 100px scrolls never hide the banner, but one
                // 160px scroll does.
                scrollAnchor = scrollOffset;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollOffset += dy;
            if (scrollOffset - scrollAnchor > 50 * density) {
                scrollAnchor = scrollOffset;
                hideAdv();
            } else if (scrollOffset - scrollAnchor <= -50 * density) {
                scrollAnchor = scrollOffset;
                showAdv();
            }
        }
    };

    /**
     * advAnimating blocks a second fade while one runs, and a toggle that arrives mid-fade is
     * dropped, not queued. advVisible changes only in onAnimationEnd.
     */
    private boolean advAnimating = false;
    private boolean advVisible = true;

    private void hideAdv() {
        if (!advVisible) {
            return;
        }
        if (!advAnimating) {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(700);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The view must stay VISIBLE for the fade to be seen. Setting it GONE at the
                    // end also frees its space in the layout.
                    advLayout.setVisibility(View.VISIBLE);
                    advAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    advLayout.setVisibility(View.GONE);
                    advAnimating = false;
                    advVisible = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            advLayout.startAnimation(animation);
        }
    }

    private void showAdv() {
        if (advVisible) {
            return;
        }
        if (!advAnimating) {
            AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(700);
            // Keeps the final alpha of 1 once the fade-in ends. The fade-out needs no fill,
            // because the view becomes GONE at its end.
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    advLayout.setVisibility(View.VISIBLE);
                    advAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    advAnimating = false;
                    advVisible = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            advLayout.startAnimation(animation);
        }
    }

    /**
     * Returns a new bean that holds the request's min and max price when a request exists, and the
     * bean's defaults otherwise.
     */
    public PriceBuyRightBean getPriceRange() {
        PriceBuyRightBean value = new PriceBuyRightBean();
        if (searchRequest != null) {
            value.setMaxPrice(searchRequest.getMax_price());
            value.setMinPrice(searchRequest.getMin_price());
        }
        return value;
    }

    @Override
    public void initData() {
        homeApi = HttpUtil.getInstance().createApi(IHomeRequest.class);

        presenter = new GameListPresenter(this);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        goodsBinder = new GoodsBeanViewBinder();
        // getArguments() must be non-null here, which newInstance ensures. The flag passed to the
        // binder comes from the Bundle, not from the wantBuy field.
        goodsBinder.setWantBuy(this.getArguments().getBoolean(ARG_PARAM1));
        adapter.register(GoodsBean.class, goodsBinder);
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());

        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // When the first item is the empty-result placeholder, items take the full row
                // width so the message spans both columns. This only works because
                // showSearchResult clears the list before adding the placeholder, leaving it as
                // the sole item.
                if (items.get(0) instanceof SearchEmpty) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });
        mallGoodsRecycler.setLayoutManager(manager);
        // The column count here is a literal 2, so it must change together with spanCount.
        mallGoodsRecycler.addItemDecoration(new GridSpacingDecoration(2, DensityUtil.dp2px(getResources().getDimension(R.dimen.dp_8)), false));
        mallGoodsRecycler.setAdapter(adapter);

        pageState = PageManager.generate(refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {
                // This does not search by itself: it shows loading and posts a NetErrorEvent for
                // other subscribers to act on.
                pageState.showLoading();

                EventBus.getDefault().post(new NetErrorEvent(1));
            }
        });

        mallGoodsRecycler.addOnScrollListener(scrollListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_shopping_mall;
    }

    @Override
    public void initView() {
        // Load-more is re-enabled because the last page may have turned it off. The search always
        // passes onlyPurchase as false.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRequest();
            refreshLayout.setEnableLoadMore(true);
            presenter.searchProduct(searchRequest, false);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (searchRequest != null) {
                // The page is pre-incremented, and showSearchError undoes this if the page fails.
                searchRequest.setPage_no(++pageNo);
                presenter.searchProduct(searchRequest, false);
            }
        });
        // This searches only if setupRequest already ran, since until then the request is null.
        loadFirstPage();
        if (!wantBuy) {
            WindowManager wm = this.getActivity().getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int screenWidth = outMetrics.widthPixels;
            FrameLayout.LayoutParams advLayoutParams = (FrameLayout.LayoutParams) advLayout.getLayoutParams();

            // The banner is the screen width minus 48dp, with height at a 15:67 ratio. For a
            // 1080px screen at density 3, the width is 1080-144=936 and the height is
            // 936*15/67=209 after truncation.
            advLayoutParams.width = screenWidth - DensityUtil.dp2px(48);
            advLayoutParams.height = (int) ((advLayoutParams.width * 15f) / 67f);
            advLayout.setLayoutParams(advLayoutParams);
            loadBanner(getContext());

            advImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (banner != null) {
                        String url = banner.linkUrl;
                        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("isAdvertise", true);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void showContent() {
        pageState.showLoading();
    }

    public Map<String, List<Integer>> getListMap() {
        return listMap;
    }

    public ArrayList<StickerListResult.RowsBean> getStickerRows() {
        return stickerRows;
    }

    /**
     * This needs both the request from setupRequest and the presenter from initData. If only the
     * request exists, it still resets the page but sends no search.
     */
    protected void loadFirstPage() {
        if (searchRequest != null) {
            resetRequest();
            if (presenter != null) {
                refreshLayout.setEnableLoadMore(true);
                presenter.searchProduct(searchRequest, false);
            }
        }
    }

    public void scrollToTop() {
        // The views are bound only once the view exists, so this may be called before or after
        // that without failing.
        if (mallGoodsRecycler != null) {
            mallGoodsRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        density = getResources().getDisplayMetrics().density;
    }

    @Override
    public void onFilterReset() {

    }

    /**
     * Clears the stored filters and the request's filter map and product ids, and sets search type
     * back to 0. It sends no search, so the caller must reload, and price range and sort stay as
     * they are.
     */
    public void clearFilters() {
        if (searchRequest != null) {
            listMap = null;
            stickerRows = null;
            searchRequest.setListMap(listMap);
            searchRequest.setProduct_ids(null);
            searchRequest.setSearch_type(0);
        }
    }

    @Override
    public void onScreenGamesLoaded(List<ScreenGameResult> screenGameResults) {

    }

    @Override
    public void onGameTypesLoaded(List<GameTypeResult> gameTypeResults) {

    }

    @Override
    public void onSearchReset() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (refreshLayout != null) {
            LogUtils.log((Object) "setUserVisibleHint (!=null) ");
        }
        LogUtils.log((Object) ("setUserVisibleHint->isVisible=" + isVisibleToUser));
    }

    @Override
    public void onScreenGamesUpdated(List<ScreenGameResult> screenGameResults) {

    }

    private static final String ARG_PARAM1 = "wantbuy";


    /**
     * The flag is set twice: in the field through the private constructor, and in the arguments
     * Bundle under ARG_PARAM1.
     */
    public static ShoppingMallFragment newInstance(boolean wantbuy) {
        ShoppingMallFragment fragment = new ShoppingMallFragment(wantbuy);
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, wantbuy);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the sort for later resets and writes it into any current request. It sends no search.
     */
    public void setSortType(int sort) {
        sortType = sort;
        if (searchRequest != null) {
            searchRequest.setSort(sortType);
        }
    }

    @Override
    public void showLoading() {

        pageState.showError();
    }

    @Override
    public void stopLoading() {
        hideProgress();
    }

    /**
     * Fetches banners on the io scheduler and handles them on the main thread. Only a successful,
     * non-empty response shows the layout and loads the first banner's image, so a failure leaves
     * the banner as it was.
     */
    private void loadBanner(Context context) {
        HttpObserver<BaseResult<List<BannerResult>>> observer = new HttpObserver<BaseResult<List<BannerResult>>>(context) {
            @Override
            public void onResponse(BaseResult<List<BannerResult>> result) {
                if (result.isSuccess() && ListUtils.isNotEmpty(result.getData())) {
                    advLayout.setVisibility(View.VISIBLE);
                    banner = result.getData().get(0);
                    ImageLoader2.load(ShoppingMallFragment.this.getContext(), advImageView, banner.imgUrl);
                }
            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", 14);
        homeApi.getHomeBanner(jsonObject).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same as loadFirstPage, except the onlyPurchase flag is passed to the presenter.
     */
    public void reload(boolean onlyPurchase) {
        if (searchRequest != null) {
            resetRequest();
            if (presenter != null) {
                refreshLayout.setEnableLoadMore(true);
                presenter.searchProduct(searchRequest, onlyPurchase);
            }
        }
    }

    /**
     * Replaces the whole request, so any price range, product ids and search type set on the old
     * one are lost. The filter map, sort and market name come back through resetRequest. With
     * doRequest the search passes true, whatever onlyPurchase is, and without it loadFirstPage
     * passes false.
     */
    public void setupRequest(int gameId, boolean onlyPurchase, boolean doRequest) {
        searchRequest = new SearchGameRequest(gameId);
        if (onlyPurchase) {
            searchRequest.setOnly_purchase(1);
        } else {
            searchRequest.setOnly_purchase(0);
        }
        if (doRequest) {
            reload(true);
        } else {
            loadFirstPage();
        }
    }


    /**
     * setupRequest must have run first, because the request is used without a null check. No
     * search is sent.
     */
    public void setPriceRange(int minPrice, int maxPrice) {
        searchRequest.setMin_price(minPrice);
        searchRequest.setMax_price(maxPrice);
    }

    /**
     * If sticker rows are given, the request gets search type 2 and one product id per row, in row
     * order. Otherwise it gets type 0 and no ids. The listMap is stored even with no request, so a
     * later resetRequest still applies it.
     */
    public void applyFilter(Map<String, List<Integer>> listMap, boolean onlyBuy, ArrayList<StickerListResult.RowsBean> stickerRows) {
        this.listMap = listMap;
        this.stickerRows = stickerRows;
        if (searchRequest != null) {
            searchRequest.setListMap(listMap);
            if (ListUtils.isNotEmpty(this.stickerRows)) {
                searchRequest.setSearch_type(2);
                ArrayList<Integer> productIds = new ArrayList<>();
                for (StickerListResult.RowsBean s : this.stickerRows) {
                    productIds.add(s.getProduct_id());
                }
                searchRequest.setProduct_ids(productIds);
            } else {
                searchRequest.setSearch_type(0);
                searchRequest.setProduct_ids(null);
            }
            reload(onlyBuy);
        }
    }

    @Override
    public void showSearchResult(SearchProductResult result) {
        if (pageState != null) {
            pageState.showContent();
        }

        // Page 1 replaces the list and ends the refresh. A later page keeps the list and ends the
        // load-more.
        if (pageNo == 1) {
            items.clear();
            refreshLayout.finishRefresh();

        } else {
            refreshLayout.finishLoadMore();
        }

        if (result != null && ListUtils.isNotEmpty(result.getRows())) {

            items.addAll(result.getRows());

        } else if (pageNo == 1) {
            items.add(new SearchEmpty("搜索结果为空"));
        } else {
            toast("已全部加载完毕");
            refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
        if (pageNo == 1) {
            // A new first page always starts at the top, even if the list was scrolled.
            mallGoodsRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void showSearchError(String msg, int errorCode) {
        toast(msg);
        // A failed later page rolls pageNo back, so the next load-more asks for the same page
        // again. For example, if page 3 fails, pageNo returns to 2 and the next attempt requests 3
        // again.
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            pageNo--;
        }
    }

}
