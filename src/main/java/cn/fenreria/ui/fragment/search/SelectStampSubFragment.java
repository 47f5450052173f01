/*
 * Lists stickers from IStampRequest.getStickerQuery one page at a time, filtered by a tag map
 * built from the fragment arguments, with pull-to-refresh and load-more. initData creates the API,
 * the request bean, the adapter over the shared items list and the two listeners, and initView
 * then reads the arguments into requestBean, so initData has to run first. setUpData sends the
 * first query. pageNo is shared by the listeners, the success callback and the error callback:
 * page 1 replaces the list, later pages append, and empty or last-page responses add a footer row
 * and turn load-more off.
 */
package cn.fenreria.ui.fragment.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseLazyLoadFragment;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.StampClassifyBean;
import cn.fenreria.entity.StickerRequestBean;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IStampRequest;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SelectStampViewBinder;
import cn.fenreria.util.CommonUtil;

import com.google.gson.Gson;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SelectStampSubFragment extends BaseLazyLoadFragment implements OnRecyclerItemClickListener {
    @BindView(R.id.list_recycler)
    RecyclerView listRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Single tag value read from argument "data", with -1 when the argument is absent.
     */
    private int data = -1;
    private String field;
    IStampRequest productApi;
    MultiTypeAdapter multiTypeAdapter;
    Items items;
    SelectStampViewBinder stampViewBinder;
    PageManager pageStateManager;

    /**
     * One-based page sent as page_no: reset to 1 by onCreateView and refresh, raised by load-more,
     * and lowered again when a later page fails.
     */
    int pageNo = 1;
    StickerRequestBean requestBean;

    StampClassifyBean.StickCategoryBean stickCategoryBean;

    /**
     * Only the latest request is kept, since each getStickerQuery call overwrites it, so
     * cancelSearchProducts can dispose only that one.
     */
    Disposable subscribeProduct;

    /**
     * categorydata is a JSON StickCategoryBean, or null or empty for no category filter; for
     * example field "f" with data 5 gives the tag map {f: [5]}.
     */
    public static SelectStampSubFragment newInstance(String field, int data, String categorydata) {

        SelectStampSubFragment pagerFragment = new SelectStampSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data", data);
        bundle.putString("categorydata", categorydata);
        bundle.putString("field", field);

        pagerFragment.setArguments(bundle);
        return pagerFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated view starts again from page 1 rather than from the page last reached.
        pageNo = 1;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_stamp_sub;
    }

    @Override
    public void initData() {
        super.initData();
        productApi = HttpUtil.getInstance().createApi(IStampRequest.class);
        requestBean = new StickerRequestBean();
        // items is shared between the adapter and the query callback, which changes it in place
        // and then notifies the adapter.
        multiTypeAdapter = new MultiTypeAdapter(items = new Items());
        multiTypeAdapter.register(StickerListResult.RowsBean.class, stampViewBinder = new SelectStampViewBinder(SelectStampSubFragment.this));


        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());


        // Footer rows turn load-more off, so a refresh turns it back on before asking for page 1
        // again.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            smartRefreshLayout.setEnableLoadMore(true);
            requestBean.setPage_no(pageNo);
            getStickerQuery();
        });


        // The page is raised before the request; the error handler in getStickerQuery lowers it if
        // this page fails.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            requestBean.setPage_no(pageNo);
            getStickerQuery();
        });
    }

    @Override
    public void initView() {
        super.initView();

        // Arguments must come from newInstance, because getArguments() is read here with no null
        // check.
        data = getArguments().getInt("data", -1);
        field = getArguments().getString("field");
        // Without category JSON only the field tag is sent, so the map has one entry instead of
        // two.
        if (TextUtils.isEmpty(getArguments().getString("categorydata"))) {
            stickCategoryBean = null;
        } else
            stickCategoryBean = new Gson().fromJson(getArguments().getString("categorydata"), StampClassifyBean.StickCategoryBean.class);

        listRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        listRecycler.setAdapter(multiTypeAdapter);
        requestBean.setPage_no(pageNo);

        // Filter tags: the selected value under the given field, plus the sticker category if one was passed
        HashMap<String, List<Integer>> map = new HashMap<>();

        List<Integer> list = new ArrayList<>();
        list.add(data);
        map.put(field, list);

        if (stickCategoryBean != null)
            map.put("tags_sticker_category_id", stickCategoryBean.getValue());

        requestBean.setTags(map);
        // Each query's doFinally calls showContent on this manager.
        pageStateManager = PageManager.generate(smartRefreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {

            }
        });
    }

    @Override
    public void setUpData() {
        getStickerQuery();
    }

    @Override
    public void onFragmentShow() {

    }

    /**
     * Sends requestBean, which holds the page and tags, on the io scheduler and handles the reply
     * on the main thread; requestedPage captures the page asked for so the error handler can tell
     * whether pageNo has changed since.
     */
    public void getStickerQuery() {
        final int requestedPage = pageNo;
        subscribeProduct = productApi.getStickerQuery(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after both success and error, ending whichever refresh or
                    // load-more animation is showing; the null check covers a view that has gone
                    // away.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    if (pageStateManager != null)
                        pageStateManager.showContent();
                })
                .subscribe(bean -> {

                    // This tests the current pageNo, so a page-1 reply clears the list before its
                    // rows are added.
                    if (pageNo == 1) {
                        items.clear();
                    }

                    if (CommonUtil.unEmpty(bean.getData().getRows())) {
                        items.addAll(bean.getData().getRows());
                        multiTypeAdapter.notifyDataSetChanged();
                    }


                    // A total of 0 means no matches at all, so an empty-state row is shown;
                    // otherwise is_more of 0 marks the last page and a NoMoreData footer is added.
                    if (bean.getData().getTotal() == 0) {
                        DataEmpty1 empty = new DataEmpty1();
                        items.add(empty);
                        smartRefreshLayout.setEnableLoadMore(false);
                        multiTypeAdapter.notifyDataSetChanged();

                    } else if (bean.getData().getPage().getIs_more() == 0) {
                        NoMoreData data = new NoMoreData();
                        data.setDesc("无更多印花");
                        items.add(data);
                        smartRefreshLayout.setEnableLoadMore(false);
                    }

                }, new HttpError(() -> {
                    // A failed later page is requested again on the next load more.
                    if (requestedPage > 1 && pageNo == requestedPage) {
                        // For example, load-more moves pageNo from 2 to 3 and page 3 fails, so
                        // pageNo goes back to 2; if a refresh has reset it to 1 in the meantime,
                        // it is left alone.
                        pageNo--;
                    }
                }));
    }

    /**
     * Does nothing when no request has been made yet or the last one has already been disposed.
     */
    public void cancelSearchProducts() {
        if (subscribeProduct != null && !subscribeProduct.isDisposed()) {
            subscribeProduct.dispose();
        }
    }

    @Override
    public void onItemClicked(int position) {

    }
}
