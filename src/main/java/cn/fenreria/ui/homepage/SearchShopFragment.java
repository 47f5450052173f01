/*
 * Searches shops by name. While the box is empty, a panel lists stored type-2 keywords as chips; a
 * search hides the panel and loads pages from IShopRequest.getSearchShop into a RecyclerView. The
 * fragment calls the API itself through RxJava and keeps a single Disposable, so a new request
 * cancels the one in flight and onDestroy cancels the last. searchBean and pageNo are the shared
 * state: each entry point sets the page and name there and calls requestData, whose subscriber
 * appends rows, switches load-more and shows the empty message.
 */
package cn.fenreria.ui.homepage;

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
import cn.fenreria.callback.ProgressView;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.NomoreDataBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.request.ShopSearchBean;
import cn.fenreria.entity.result.SearchShopResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IShopRequest;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.SelectShopViewBinder;
import cn.fenreria.util.ListUtils;

import com.google.android.material.internal.FlowLayout;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索店铺
 */
public class SearchShopFragment extends BaseFragment implements ProgressView {

    /**
     * Assigned directly by SearchShopFragment_ViewBinding, which is why these are not private;
     * unbind resets them to null.
     */
    @BindView(R.id.recycler_view)
    RecyclerView searchGoodsRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout searchRefreshLayout;
    @BindView(R.id.history_search_view)
    ScrollView historySearchView;
    @BindView(R.id.clear_view)
    ImageView clearView;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    /**
     * searchBean carries shop_name and page_no between calls, so refresh and load-more repeat the
     * last searched name.
     */
    IShopRequest shopApi;
    SelectShopViewBinder shopBinder;
    ShopSearchBean searchBean;
    PageManager pageState;
    /**
     * Latest request; disposing it before a new one stops an older page's response from being
     * applied over a newer search.
     */
    Disposable disposable;
    int pageNo = 1;

    private MultiTypeAdapter adapter;
    private Items items;


    /**
     * Entry for EventBus String posts and history chips: it resets to page 1 with the new name,
     * mirrors it into SearchActivity's box, re-enables both gestures and loads; the host must be
     * SearchActivity.
     */
    @Subscribe
    public void getGoodsName(String goodsName) {
        historySearchView.setVisibility(View.GONE);
        pageNo = 1;
        searchBean.setPage_no(pageNo);
        searchBean.setShop_name(goodsName);
        SearchActivity activity = (SearchActivity) getActivity();
        activity.setSearchText(goodsName);
        searchRefreshLayout.setEnableRefresh(true);
        searchRefreshLayout.setEnableLoadMore(true);
        requestData();
    }


    /**
     * Redraws the chips from every type-2 keyword; unlike item history, no game id is passed to
     * the query.
     */
    public void showHistory() {
        flowLayout.removeAllViews();
        List<KeywordItem> query = KeywordHelper.getInstance().query(2);
        for (final KeywordItem item : query) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_pop_text_view, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getGoodsName(item.keyword);
                }
            });
            view.setText(item.keyword);
            flowLayout.addView(view);
        }
    }

    /**
     * Clears all shop history, then redraws the now empty chip panel.
     */
    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.clear_view) {
                //清空搜索记录
                KeywordHelper.getInstance().delAll(2);
                showHistory();
            }
        }
    };

    /**
     * Shows the loading page, saves shop_name as history on every call including refresh and
     * load-more, replaces any running request and handles the reply on the main thread; doFinally
     * ends both refresh animations on success or failure.
     */
    private void requestData() {
        pageState.showLoading();
        KeywordHelper.getInstance().createOrUpdate(new KeywordItem(2, searchBean.getShop_name()));
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = shopApi.getSearchShop(searchBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (searchRefreshLayout != null) {
                        searchRefreshLayout.finishRefresh();
                        searchRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(result -> {
                    if (pageState != null) {
                        pageState.showContent();
                    }
                    // Rows replace the list on page 1 and are appended on later pages; an empty
                    // page leaves the list as it was.
                    if (ListUtils.isNotEmpty(result.getData().getRows())) {
                        if (searchBean.getPage_no() == 1) {
                            items.clear();
                        }
                        items.addAll(result.getData().getRows());
                    }
                    //当没有数据时
                    if (result.getData().getPager().getIs_more() == 0 && pageNo != 1) {
                        // The server reports no further pages beyond page 1, so load-more stays
                        // off until a new search, refresh or retry turns it back on.
                        searchRefreshLayout.setEnableLoadMore(false);
                        toast("没有更多数据了");
                    }
                    //搜索结果为空
                    if (result.getData().getPager().getIs_more() == 0 && pageNo == 1 && !ListUtils.isNotEmpty(result.getData().getRows())) {
                        // Only a first page that is both last and empty, for example page 1 with
                        // is_more 0 and no rows, shows the message.
                        items.clear();
                        items.add(new SearchEmpty("搜索结果为空"));
                        searchRefreshLayout.setEnableAutoLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }, new HttpError(() -> {
                    // A failed call switches to the error view, whose retry starts again from page
                    // 1; the rows already shown stay in items.
                    if (pageState != null) {
                        pageState.showError();
                    }
                }));
    }

    @Override
    public void onShopSelected(int shopId) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_search_shop;
    }

    /**
     * Builds the API, the query bean, the adapter for shop rows, SearchEmpty and NomoreDataBean
     * entries, and a PageManager whose retry re-enables both gestures before reloading page 1.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        shopApi = HttpUtil.getInstance().createApi(IShopRequest.class);
        searchBean = new ShopSearchBean();
        searchBean.setPage_no(pageNo);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        shopBinder = new SelectShopViewBinder(this);
        adapter.register(SearchShopResult.RowsBean.class, shopBinder);
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        adapter.register(NomoreDataBean.class, new NomoreDataViewBinder());

        pageState = PageManager.generate(searchRefreshLayout, false, new PageListener() {
            @Override
            public void onRetry(View targetView) {
                pageState.showLoading();
                searchRefreshLayout.setEnableLoadMore(true);
                searchRefreshLayout.setEnableRefresh(true);
                pageNo = 1;
                searchBean.setPage_no(pageNo);
                requestData();
            }
        });
    }

    /**
     * Attaches the adapter created in initData and shows history. Refresh reloads page 1, and
     * load-more fetches the next page for the same shop name.
     */
    @Override
    public void initView() {
        super.initView();

        searchGoodsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchGoodsRecycler.setAdapter(adapter);
        clearView.setOnClickListener(clearClickListener);
        showHistory();

        searchRefreshLayout.setOnRefreshListener(refreshLayout -> {
            searchRefreshLayout.setEnableLoadMore(true);
            searchRefreshLayout.setEnableRefresh(true);
            pageNo = 1;
            searchBean.setPage_no(pageNo);
            requestData();
        });

        searchRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment: from page 1 this asks for page 2, and pageNo then matches searchBean
            // for the checks in requestData.
            searchBean.setPage_no(++pageNo);
            requestData();
        });

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The pending request is disposed first so its callbacks are not delivered after teardown; the
     * EventBus registration from initData is removed last.
     */
    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only an emptied box restores the history panel; typing by itself does not search.
     */
    public void onSearchTextChanged(String text) {
        if (TextUtils.isEmpty(text)) {
            historySearchView.setVisibility(View.VISIBLE);
            showHistory();
        }
    }
}
