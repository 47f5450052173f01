/*
 * Shows a series' map statistics as a header built from the SeriesMapList, then one row per map,
 * then a footer. It shows a placeholder when there are no maps. Loading starts in
 * onViewStateRestored once the inherited item supplies the series id. Pull-to-refresh reruns the
 * same request. Each success response replaces seriesMapList, and updateList then rebuilds the
 * shared dataList that the adapter displays.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentSeriesMapBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.SeriesParam;
import cn.fenreria.entity.result.SeriesMapList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SeriesMapHeadViewBinder;
import cn.fenreria.provider.SeriesMapItemViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class SeriesMapFragment extends SeriesFragment {
    private ContestApi contestApi;
    private MultiTypeAdapter multiTypeAdapter;
    private ArrayList<Object> dataList = new ArrayList<>();
    private SeriesMapList seriesMapList;
    /**
     * Reused for every request; its seriesId is set in onViewStateRestored before the first load.
     */
    private SeriesParam seriesParam = new SeriesParam();
    private FragmentSeriesMapBinding viewBinding;

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentSeriesMapBinding.inflate(inflater);
        setContentLayout(viewBinding);

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        // The same SeriesMapList object is registered as the header type, while its MapItem
        // entries are the rows; NoMoreData is the footer with a transparent background.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(SeriesMapList.class, new SeriesMapHeadViewBinder());
        multiTypeAdapter.register(SeriesMapList.MapItem.class, new SeriesMapItemViewBinder());
        NomoreDataViewBinder.NomoreParam nomoreParam = new NomoreDataViewBinder.NomoreParam();
        nomoreParam.background = ContextCompat.getColor(getContext(), R.color.transparent);
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder(nomoreParam));

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent)));


        // Only pull-to-refresh is enabled, which reloads the full list.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataList();
            }
        });
    }

    private void updateList() {
        // A response that arrives after the fragment is detached is dropped, so no views or
        // context are touched.
        if (!isAdded()) return;
        dataList.clear();
        if (seriesMapList != null) {
            // The order in the list is header, all map items, then the footer note about the last
            // 3 months. A null or empty mapList adds none of these.
            if (CommonUtil.unEmpty(seriesMapList.mapList)) {
                dataList.add(seriesMapList);
                dataList.addAll(seriesMapList.mapList);
                dataList.add(new NoMoreData("以上为近3个月地图数据"));
            }
            // If nothing was added the list gets the "no map data" placeholder, so with a non-null
            // response the list always has at least one entry.
            if (!CommonUtil.unEmpty(dataList)) {
                dataList.add(new DataEmpty1("暂无地图数据"));
            }
            multiTypeAdapter.notifyDataSetChanged();
            showContentLayout();
        }

        // Only reached with an empty list when seriesMapList is null; that shows the blank layout
        // instead of content.
        if (!CommonUtil.unEmpty(dataList)) {
            showBlankLayout();
        }

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The fetch is started here instead of in onActivityCreated, so the super call has already
        // restored item from saved state. Without an item no request is made.
        if (item != null) {
            seriesParam.seriesId = item.seriesId;
            requestData();
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    private void getDataList() {
        AppObserver<BaseResult<SeriesMapList>> appObserver = new AppObserver<BaseResult<SeriesMapList>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<SeriesMapList> baseResult) {
                // Both indicators are stopped at the start of onResponse, so they stop on failure
                // too. On error, AppObserver's own handling runs before the exception layout is
                // shown.
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
                if (baseResult.isSuccess()) {
                    dataList.clear();
                    seriesMapList = baseResult.getData();
                    updateList();
                } else {
                    // A failed result shows the blank layout but keeps the previous dataList
                    // contents.
                    showBlankLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showServerExceptionLayout();
            }
        };
        contestApi.contestSeriesMap(seriesParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);

    }

    @Override
    public String getPageTitle() {
        return "赛程详情-地图";
    }

}
