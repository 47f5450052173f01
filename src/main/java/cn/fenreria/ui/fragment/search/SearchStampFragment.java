/*
 * Searches stamps by keyword and keeps a search history. loadHistory shows saved keywords as
 * tappable chips and turns refresh and paging off. searchGame saves a non-empty keyword, turns
 * paging back on and requests page 1. requestData then fills a multi-type list with result rows,
 * an empty placeholder or an end marker. The refresh, load-more and search paths share pageNo and
 * requestBean, so each sets the page number on requestBean before calling requestData. initData
 * has to run before initView, because initView hands the adapter built there to the recycler and
 * the refresh callbacks use requestBean.
 */
package cn.fenreria.ui.fragment.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.StickerRequestBean;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IStampRequest;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SelectStampViewBinder;
import cn.fenreria.ui.activity.stamp.SelectCsgoStampActivity;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.android.material.internal.FlowLayout;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SearchStampFragment extends BaseFragment implements OnRecyclerItemClickListener {
    PageManager pageStateManager;
    IStampRequest productApi;
    @BindView(R.id.search_goods_list_recycler)
    RecyclerView searchGoodsRecycler;
    @BindView(R.id.search_refresh_layout)
    SmartRefreshLayout searchRefreshLayout;

    /**
     * The page currently requested; 1 means a fresh search whose results replace the list.
     */
    int pageNo = 1;

    private MultiTypeAdapter adapter;
    private Items items;
    SelectStampViewBinder stampViewBinder;

    StickerRequestBean requestBean;

    @BindView(R.id.historySearchView)
    ScrollView historySearchView;

    @BindView(R.id.clearView)
    ImageView clearView;

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    /**
     * Clearing deletes every keyword saved under key 1200 and then rebuilds the now empty chip
     * list. The trailing call receives the view, and any Throwable it raises is ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.clearView:
                    KeywordHelper.getInstance().delAll(1200);
                    loadHistory();
                    break;
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_stamp;
    }

    @Override
    public void initData() {
        super.initData();
        productApi = HttpUtil.getInstance().createApi(IStampRequest.class);
        requestBean = new StickerRequestBean();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        stampViewBinder = new SelectStampViewBinder(this);
        // Result rows, the empty placeholder and the end marker each get their own binder, so
        // items can mix the three types.
        adapter.register(StickerListResult.RowsBean.class, stampViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());

        // Wraps the refresh layout so requestData can switch between a loading view and the
        // content.
        pageStateManager = PageManager.generate(searchRefreshLayout, false, new PageListener() {
            @Override
            public void onRetry(View view) {

            }
        });
    }


    @Override
    public void onItemClicked(int position) {

    }

    @Override
    public void initView() {
        super.initView();
        searchGoodsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchGoodsRecycler.setAdapter(adapter);
        loadHistory();
        // Pull-to-refresh restarts at page 1 with the current keyword, so the success handler
        // clears the old rows first.
        searchRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            requestBean.setPage_no(pageNo);
            requestData();
        });

        searchRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load more advances the page, and the error handler steps pageNo back if the request
            // fails.
            ++pageNo;
            requestBean.setPage_no(pageNo);
            requestData();
        });

        clearView.setOnClickListener(onClickListener);
    }

    public void loadHistory() {
        // History mode disables refresh and load more, so no page request fires while the chips
        // are shown.
        if (searchRefreshLayout != null) {
            searchRefreshLayout.setEnableLoadMore(false);
            searchRefreshLayout.setEnableRefresh(false);
        }
        // Chips are rebuilt from scratch each time, so repeated calls do not stack copies of the
        // same keywords.
        flowLayout.removeAllViews();
        List<KeywordItem> query = KeywordHelper.getInstance().query(1200);
        if (query != null) {
            for (KeywordItem item : query) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.search_item, null);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tapped chip reruns the search and passes the keyword to the host
                        // activity. The cast throws unless the host is a SelectCsgoStampActivity,
                        // and requireNonNull throws when the fragment has no activity.
                        searchGame(item.keyword);
                        ((SelectCsgoStampActivity) Objects.requireNonNull(getActivity())).goStampName(item);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                TextView textView = (TextView) v;
                textView.setText(item.keyword);
                flowLayout.addView(textView);
            }
        }
    }

    /**
     * 搜索印花
     *
     * @param content 搜索关键字
     */
    public void searchGame(String content) {
        // An empty keyword returns to the history view instead of searching.
        if (!TextUtils.isEmpty(content)) {
            CommonUtil.closeSoft(getActivity());
            // Saves the keyword under the same 1200 key that loadHistory queries, so it appears as
            // a chip later.
            KeywordHelper.getInstance().createOrUpdate(new KeywordItem(1200, content));
            if (searchRefreshLayout != null) {
                searchRefreshLayout.setEnableRefresh(true);
                searchRefreshLayout.setEnableLoadMore(true);
            }

            // A new keyword restarts at page 1 so its first results replace the previous search's
            // rows.
            pageNo = 1;
            requestBean.setPage_no(pageNo);
            requestBean.setMarket_name(content);
            requestData();
        } else {
            if (historySearchView != null) {
                historySearchView.setVisibility(View.VISIBLE);
            }
            loadHistory();
        }
    }

    private void requestData() {
        // The history panel is hidden whenever results are requested, including on refresh and
        // load more.
        if (historySearchView != null) {
            historySearchView.setVisibility(View.GONE);
        }
        // Only the first page shows the full loading state; later pages use the load-more footer.
        if (pageNo == 1) {
            pageStateManager.showLoading();
        }
        productApi.getStickerQuery(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after either success or error, so the loading view and both refresh
                    // indicators stop in both cases.
                    pageStateManager.showContent();
                    if (searchRefreshLayout != null) {
                        searchRefreshLayout.finishLoadMore();
                        searchRefreshLayout.finishRefresh();
                    }
                })
                .subscribe(stampListResultBaseResult -> {
                    // Page 1 replaces the list, while later pages append to it.
                    if (pageNo == 1) {
                        items.clear();
                    }
                    if (CommonUtil.unEmpty(stampListResultBaseResult.getData().getRows())) {
                        items.addAll(stampListResultBaseResult.getData().getRows());
                    }

                    // 无数据时展示空数据
                    if (stampListResultBaseResult.getData().getTotal() == 0) {
                        // A total of 0 discards any rows and leaves a single empty placeholder.
                        items.clear();
                        DataEmpty1 dataEmpty = new DataEmpty1();
                        items.add(dataEmpty);
                    } else if (stampListResultBaseResult.getData().getPage().getIs_more() == 0) {
                        // When the response reports no more pages, an end marker is appended and
                        // load more is switched off. For example, page 3 with is_more 0 leaves its
                        // rows plus the marker, and no further page is requested.
                        NoMoreData noMoreData = new NoMoreData();
                        noMoreData.setDesc("无更多印花");
                        items.add(noMoreData);
                        searchRefreshLayout.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }, new HttpError(() -> {
                    // A failed later page is requested again on the next load more.
                    if (pageNo > 1) {
                        // For example, a failed page 3 sets pageNo back to 2, so the next load
                        // more asks for page 3 again.
                        pageNo--;
                    }
                }));
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns to the history view with an empty result list; loadHistory also disables refresh and
     * load more again.
     */
    public void resetData() {
        items.clear();
        adapter.notifyDataSetChanged();
        if (historySearchView != null) {
            historySearchView.setVisibility(View.VISIBLE);
        }
        loadHistory();
    }

}
