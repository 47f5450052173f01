/*
 * Shows the lease market home page: an announcement bar above a RecyclerView whose sections are
 * all built from one lease-home response. Setup in onCreateScaffoldView registers one binder per
 * item class, fixes the request's sort, app and search type, asks for the announcement and shows
 * the loading layout. The list itself is fetched on lazy load and on pull-to-refresh through
 * requestData, whose observer rebuilds the shared items list in updateLeaseHome; the item
 * decoration reads that same list. Search taps and filter events open a separate search screen,
 * guarded by the status flag that onResume clears.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentLeaseProductBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.AnnouncementResult;
import cn.fenreria.entity.result.LeaseCurrentData;
import cn.fenreria.entity.result.LeaseHomeModule;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.LeaseHomeBannerBinder;
import cn.fenreria.provider.LeaseHomeDiamond2Binder;
import cn.fenreria.provider.LeaseHomeDiamondBinder;
import cn.fenreria.provider.LeaseHomeRowBinder;
import cn.fenreria.ui.common.CommonFragmentActivity;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.fragment.common.TitleMarket2Fragment;
import cn.fenreria.ui.personal.service.NoticeMsgDetailsActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class LeaseProductFragment extends TitleMarket2Fragment<FragmentLeaseProductBinding> {

    /**
     * Reused for every announcement request once created in requestNotice.
     */
    private NewsApi newsApi;
    /**
     * Holds the id from the last announcement that had a non-empty title; the notice click sends
     * it to the details screen, and it stays 0 until such an announcement arrives.
     */
    private int notice_id;

    private HomeApi homeApi;

    /**
     * Created on the first requestData call and then subscribed again for every later request, so
     * one observer handles lazy load and every refresh.
     */
    private AppObserver2<BaseResult<LeaseCurrentData>> observer;
    /**
     * Backing list shared by the adapter and LeaseHomeItemDecoration; only updateLeaseHome changes
     * its contents, so decoration positions match adapter positions.
     */
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    private final SearchGameRequest searchRequest = new SearchGameRequest();
    /**
     * Guard so a single search screen opens per visit: goMallLeaseSearch and onFilterParam set it
     * when they start one, and onResume clears it on return.
     */
    private boolean status = false;

    @Override
    protected Class<FragmentLeaseProductBinding> getContentClass() {
        return FragmentLeaseProductBinding.class;
    }

    @Override
    protected void onCreateScaffoldView(View root, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(root, inflater, container, savedInstanceState);

        titleBinding.mallPriceTv.setVisibility(View.GONE);
        contentBinding.noticeLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(getActivity(), NoticeMsgDetailsActivity.class);
                intent.putExtra("notice_id", notice_id);
                startActivity(intent);
            }
        });
        contentBinding.closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only hides the bar; notice_id and the rest of the page are left as they are.
                contentBinding.noticeLayout.setVisibility(View.GONE);
            }
        });

        // 菱形聚合
        adapter.register(LeaseHomeModule.Diamond.class, new LeaseHomeDiamondBinder());
        // updateLeaseHome only ever adds instances of these four classes, so every item in the
        // list has a registered binder.
        adapter.register(LeaseHomeModule.Diamond2.class, new LeaseHomeDiamond2Binder());
        adapter.register(LeaseHomeModule.Banner.class, new LeaseHomeBannerBinder());
        adapter.register(LeaseCurrentData.RowItem.class, new LeaseHomeRowBinder());

        contentBinding.recyclerView.setAdapter(adapter);
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a per-type top gap above each section, chosen from the items list.
        contentBinding.recyclerView.addItemDecoration(new LeaseHomeItemDecoration());
        setRecyclerViewAndFastBar(contentBinding.recyclerView, contentBinding.fastBar);

        // Refresh always goes back to page 1; with load-more disabled the page number never moves
        // past 1.
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            searchRequest.setPage_no(1);
            requestData();
        });
        // The lease home arrives in one response, so there is no paging here.
        contentBinding.smartRefreshLayout.setEnableLoadMore(false);

        // These request fields are set once here and not changed elsewhere in this class; only
        // page_no is touched afterwards.
        searchRequest.setSort(9);
        searchRequest.setApp_id(GameAppEnum.CSGO.getCode());
        searchRequest.setSearch_type(3);
        // The announcement is requested once per view creation, while the list waits for
        // onLazyLoad; the loading layout stays until requestData's observer shows content or an
        // error.
        requestNotice();
        showLoadingLayout();
    }

    @Override
    protected void onMallScreenIvClick(View v) {
        Intent intent = new Intent();
        // The page type is passed so the filter screen's FilterParam event can be matched back to
        // this page in onFilterParam.
        intent.putExtra("PAGE_TYPE_TAG", getPageType());
        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        status = false;
    }

    @Subscribe
    public void onFilterParam(FilterParam param) {
        // Events for other page types are dropped, and once a search screen is open no second one
        // starts until onResume resets status. Filters do not change this page's own request; the
        // whole FilterParam is handed on to the search fragment as JSON.
        if (status || param.pageType != getPageType()) return;
        setFilterSelect(param.isHasSelect);
        status = true;
        Intent intent = new Intent(getContext(), CommonFragmentActivity.class);
        intent.putExtra("title", "租赁市场");
        intent.putExtra("fragment_name", MallLeaseSearchFragment.class.getName());
        intent.putExtra("fragment_data", new Gson().toJson(param));
        startActivity(intent);

    }

    @Override
    protected void onMallSearchEdtClick(View v) {
        // An empty key opens the search screen with no preset keyword.
        goMallLeaseSearch("");
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }


    /**
     * Shares the status guard with onFilterParam; this path sends fragment_flag and the search key
     * instead of serialized filter data.
     */
    private void goMallLeaseSearch(String key) {
        // 防止点击多次进入
        if (!status) {
            status = true;

            Intent intent = new Intent(getContext(), CommonFragmentActivity.class);
            intent.putExtra("title", "租赁市场");
            intent.putExtra("fragment_name", MallLeaseSearchFragment.class.getName());
            intent.putExtra("fragment_flag", true);
            intent.putExtra("fragment_search", key);
            startActivity(intent);

        }
    }

    /**
     * 获取公告
     */
    private void requestNotice() {
        AppObserver2<BaseResult<AnnouncementResult>> noticeObserver = new AppObserver2<BaseResult<AnnouncementResult>>(this) {
            @Override
            public void onResponse(BaseResult<AnnouncementResult> result) {
                if (result.isSuccess()) {
                    AnnouncementResult announcementResult = result.getData();
                    String notice_title = announcementResult.getTitle();
                    // A non-empty title shows the bar with that text and stores its id; an empty
                    // or missing title hides the bar.
                    if (!TextUtils.isEmpty(notice_title)) {
                        contentBinding.noticeLayout.setVisibility(View.VISIBLE);
                        notice_id = announcementResult.getNotice_id();
                        CommonUtil.setTextViewContent(contentBinding.noticeContextView, notice_title);
                        contentBinding.noticeContextView.setSelected(true);
                        contentBinding.noticeContextView.requestFocus();
                    } else contentBinding.noticeLayout.setVisibility(View.GONE);
                } else {
                    // On a failed result the bar is left in its current state and only the server
                    // message is shown.
                    ToastHelper.showToast(LeaseProductFragment.this.getContext(), result.getMessage());
                }
            }
        };

        if (newsApi == null)
            newsApi = HttpUtil.getInstance().createApi(NewsApi.class);
        // Network work runs on the io scheduler, and results come back on the main thread, where
        // the observer touches views.
        newsApi.getAnnouncement(2).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeObserver);
    }

    @Override
    public void onLazyLoad() {
        requestData();
    }

    @Override
    protected void requestData() {
        if (homeApi == null) homeApi = HttpUtil.getInstance().createApi(HomeApi.class);

        // Built lazily, so the anonymous observer keeps pointing at this fragment's adapter and
        // items for every request.
        if (observer == null) observer = new AppObserver2<BaseResult<LeaseCurrentData>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseCurrentData> result) {
                if (result.isSuccess()) {
                    // Content is shown first, then items is rebuilt and the whole adapter
                    // refreshed, since any section may have appeared or vanished.
                    showContentLayout();
                    updateLeaseHome(result.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    // Items keeps its previous contents here; the toast is skipped while
                    // isFilter() is true.
                    showNetworkExceptionLayout();
                    if (!isFilter()) ToastHelper.showToast(LeaseProductFragment.this.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                boolean isHttpException429 = ServerCodeFilterHelper.isHttpException429(e);
                // A 429 response gets its own message string; any other error passes null so the
                // default error text is used.
                showNetworkExceptionLayout(isHttpException429 ? LeaseProductFragment.this.getContext().getString(R.string.networkError429) : null);
            }
        };

        homeApi.getLeaseHome(searchRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (contentBinding != null) {
                        contentBinding.smartRefreshLayout.finishRefresh();
                        contentBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);

    }

    /**
     * Rebuilds items in a fixed order: diamond, diamond2, banner, then rows. Null data leaves the
     * list empty. Example: empty diamond and diamond2, a non-empty banner and three rows where the
     * second has a blank title give [Banner, row1, row3].
     */
    private void updateLeaseHome(LeaseCurrentData data) {
        items.clear();
        if (data == null) return;

        if (CommonUtil.unEmpty(data.getDiamond())) {
            items.add(new LeaseHomeModule.Diamond(data.getDiamond()));
        }

        if (CommonUtil.unEmpty(data.getDiamond2())) {
            items.add(new LeaseHomeModule.Diamond2(data.getDiamond2()));
        }

        if (CommonUtil.unEmpty(data.getBanner())) {
            items.add(new LeaseHomeModule.Banner(data.getBanner()));
        }

        if (CommonUtil.unEmpty(data.getRows())) {
            for (LeaseCurrentData.RowItem row : data.getRows()) {
                // A row is kept only when it is non-null, has a non-empty title and has at least
                // one product.
                if (row == null || TextUtils.isEmpty(row.getTitle())) {
                    continue;
                }
                if (!CommonUtil.unEmpty(row.getProducts())) {
                    continue;
                }
                items.add(row);
            }
        }

    }

    /**
     * Rebuilds the view flipper with one child per hot word, blanking the search hint while words
     * show; an empty or null list hides the flipper, restores the hint and stops any flipping.
     */
    private void updateHotWord(List<String> hotWordList) {
        if (!CommonUtil.isEmpty(hotWordList)) {
            titleBinding.viewFlipper.setVisibility(View.VISIBLE);
            titleBinding.mallSearchEdt.setHint("");
            if (titleBinding.viewFlipper.getChildCount() > 0) titleBinding.viewFlipper.removeAllViews();

            for (String word : hotWordList) {
                View child = View.inflate(getContext(), R.layout.item_mall_hot_word, null);
                TextView hotWordView = child.findViewById(R.id.mall_hot_word);
                hotWordView.setText(word);
                // Tapping a word opens the search screen with that word; errors from the click
                // tracking call are swallowed so they cannot affect the click.
                hotWordView.setOnClickListener(v -> {
                    goMallLeaseSearch(word);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable th) {
                    }
                });
                titleBinding.viewFlipper.addView(child);
            }
            titleBinding.viewFlipper.invalidate();
            // With a single word there is nothing to flip, so flipping starts only from two
            // children up.
            if (titleBinding.viewFlipper.getChildCount() > 1) {
                titleBinding.viewFlipper.startFlipping();
            }
        } else {
            titleBinding.viewFlipper.setVisibility(View.GONE);
            titleBinding.mallSearchEdt.setHint("请输入饰品关键词");
            if (titleBinding.viewFlipper.isFlipping()) {
                titleBinding.viewFlipper.stopFlipping();
            }
            if (titleBinding.viewFlipper.getChildCount() > 0) titleBinding.viewFlipper.removeAllViews();
        }
    }

    @Override
    protected int getPageType() {
        return PageType.MALL_LEASE;
    }

    @Override
    public String getPageTitle() {
        return "租赁首页";
    }

    /**
     * Reads the outer items list to give each section type its own top gap; nothing is added on
     * the other sides.
     */
    private class LeaseHomeItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Pixel values are computed once per decoration instance.
         */
        private final int diamondTop = ScreenUtils.dpToPx(10);
        private final int diamond2Top = ScreenUtils.dpToPx(13);
        private final int bannerTop = ScreenUtils.dpToPx(10);
        private final int rowTop = ScreenUtils.dpToPx(15);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // Positions that are unknown or past the end of items get no offset instead of
            // indexing out of range.
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            Object data = items.get(position);
            if (data instanceof LeaseHomeModule.Diamond) {
                outRect.set(0, diamondTop, 0, 0);
            } else if (data instanceof LeaseHomeModule.Diamond2) {
                outRect.set(0, diamond2Top, 0, 0);
            } else if (data instanceof LeaseHomeModule.Banner) {
                outRect.set(0, bannerTop, 0, 0);
            } else if (data instanceof LeaseCurrentData.RowItem) {
                outRect.set(0, rowTop, 0, 0);
            } else {
                // Any other item class gets no gap.
                outRect.set(0, 0, 0, 0);
            }
        }
    }
}
