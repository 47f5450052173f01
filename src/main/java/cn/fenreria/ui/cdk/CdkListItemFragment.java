/*
 * Base fragment for a paged two-column grid of CDK goods, with pull-to-refresh and load-more.
 * Subclasses supply the request through getCdkItemList and receive the paging, sort, type, tag and
 * keyword settings through the abstract setters. refreshData runs the request, merges each page
 * into the shared items list, and appends a full-width "no more" or empty marker. pageNo is the
 * shared cursor: refresh resets it to 1, load-more increments it, and the response handler treats
 * page 1 as a replacement. Tapping a goods cell opens the detail screen with the ids of every
 * loaded goods row.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.result.CdkListResultBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CdkListViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public abstract class CdkListItemFragment extends SmartFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mallGoodsRecycler;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    /**
     * Counts from 1; the value 1 makes onResponse replace the list instead of appending to it.
     */
    protected int pageNo = 1;
    protected int sort = 1;
    protected int type = 1;
    protected CdkApi cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
    private MultiTypeAdapter adapter;
    /**
     * The adapter reads this list directly, so each change to it must be followed by
     * notifyDataSetChanged.
     */
    private Items items = new Items();
    /**
     * Number of grid columns; the span lookup also uses it to make marker rows full width.
     */
    private int spanCount = 2;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, @Nullable LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        setContentLayout(R.layout.fragment_cdk_item_list);
        // The content layout is set first so the annotated views exist under scaffoldView when
        // they are bound.
        unbinder = ButterKnife.bind(this, scaffoldView);
        refreshLayout.setBackgroundResource(getBackgroundResource());

        adapter = new MultiTypeAdapter(items);
        adapter.register(CdkListResultBean.RowsBean.class, new CdkListViewBinder(onRecyclerItemClickListener));
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Marker rows take all spanCount columns and goods cells take one. For example,
                // with 2 columns the goods sit in pairs while the "no more" row fills a line of
                // its own.
                if (items.get(position) instanceof DataEmpty1 || items.get(position) instanceof NoMoreData) { return spanCount;}
                else { return 1; }
            }
        });
        refreshLayout.setEnableLoadMore(true);
        mallGoodsRecycler.setLayoutManager(gridLayoutManager);
        mallGoodsRecycler.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(10), true));
        mallGoodsRecycler.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // setPage is called before refreshData so the subclass's request uses the new page
            // number.
            pageNo = 1;
            setPage(pageNo);
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo += 1;
            setPage(pageNo);
            refreshData();
        });


    }

    protected int getBackgroundResource() {
        return AppThemeUtils.getAttrId(getContext(), R.attr.bgColor0);
    }

    public abstract void setPage(int page);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is assigned only in onCreateScaffoldView, so this call depends on that method
        // having run.
        unbinder.unbind();
    }

    public abstract void setSort(int sort);

    public abstract void setType(int selectType);

    public abstract void setTags(Map<String, List<Integer>> tags);

    public abstract void setKeyword(String query);


    protected void refreshData() {
        AppObserver<BaseResult<CdkListResultBean>> observer = new AppObserver<BaseResult<CdkListResultBean>>(getContext()) {
            @Override
            public void onResponse(BaseResult<CdkListResultBean> resultBean) {
                // Both spinners are stopped whichever gesture started the request, because the
                // handler does not record which one did.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showContentLayout();
                if (resultBean.isSuccess()) {
                    // The list is cleared only on a successful page-1 result, so a failed refresh
                    // keeps the old rows on screen.
                    if (pageNo == 1) items.clear();
                    List<CdkListResultBean.RowsBean> rows = resultBean.getData().getRows();
                    // Subclasses receive the row count of this page only, not the running total.
                    notifyDataCount(rows.size());
                    if (CommonUtil.unEmpty(rows)){
                        items.addAll(rows);
                    }
                    // This tests the merged list, not the current page, so an empty later page
                    // still counts as content. Load-more is switched off only when the server
                    // reports no more data.
                    if (CommonUtil.unEmpty(items)) {
                        if (!resultBean.getData().hasMore()) {
                            items.add(new NoMoreData());
                            refreshLayout.setEnableLoadMore(false);
                        } else refreshLayout.setEnableLoadMore(true);
                    } else {
                        // Reached only when nothing has been loaded at all; the load-more setting
                        // is left as it was.
                        items.add(new DataEmpty1("搜索结果为空"));
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    // On a non-success result the list and adapter are left untouched, and only
                    // the message is shown.
                    ToastHelper.showToast(getContext(), resultBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showNetworkExceptionLayout();
            }
        };
        getCdkItemList(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Does nothing by default; subclasses override it to learn each page's row count.
     */
    protected void notifyDataCount(int size) {

    }

    public abstract void getCdkItemList(AppObserver<BaseResult<CdkListResultBean>> observer);

    private OnRecyclerItemClickListener onRecyclerItemClickListener = new OnRecyclerItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            // 查找真实的商品列表
            ArrayList<CdkDetailBean> goodsBeans = new ArrayList<>();
            // Keeps only goods rows, in list order, so marker items never reach the detail screen;
            // each row becomes a CdkDetailBean holding just its id.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkListResultBean.RowsBean) {
                    CdkDetailBean detailBean = new CdkDetailBean();
                    detailBean.goods_id = ((CdkListResultBean.RowsBean) items.get(i)).getId();
                    goodsBeans.add(detailBean);
                }
            }
            // The ids are sent as a Gson JSON string under "goods", with the clicked position
            // under "position".
            Intent intent = new Intent(getContext(), CdkDetailScrollActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("goods", new Gson().toJson(goodsBeans));
            startActivity(intent);
        }
    };
}
