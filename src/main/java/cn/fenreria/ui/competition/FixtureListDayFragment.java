/*
 * Lists the fixtures of one date, optionally only the hot ones, and sends a favorite request for a
 * tapped item. The date and the hot flag live both in fields and in the arguments bundle, which is
 * read back when the view is created. setDate and setHot refetch at once only while the fragment
 * is added; otherwise the first load waits for onLazyLoad. Every fetch replaces the whole list and
 * scrolls to the index the server reports.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentFixtureListDayBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.AddContestFavoriteParam;
import cn.fenreria.entity.request.ContestParam;
import cn.fenreria.entity.result.ContestDataInfo;
import cn.fenreria.entity.result.OnClickFavoriteInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.interfaze.OnCompetitionItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CompetitionViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 赛程列表
 */
public class FixtureListDayFragment extends SmartFragment implements OnCompetitionItemClickListener {
    private FragmentFixtureListDayBinding viewBinding;

    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Items shown by the adapter: the response's seriesList followed by its overList.
     */
    private final ArrayList<ContestDataInfo.Item> dataList = new ArrayList<ContestDataInfo.Item>();

    private ContestApi contestApi;
    /**
     * The date sent as query_date; while it is null, onLazyLoad skips loading.
     */
    private String dateStr;
    private boolean isHot = false;

    public FixtureListDayFragment() {
    }


    public void setDate(String date) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }

        // An unchanged date is ignored, so repeated calls with the same value send no request.
        if (!TextUtils.equals(dateStr, date)) {
            dateStr = date;
            bundle.putString("DATE", date);
            if (isAdded()) {
                requestData();
            }
        }
    }

    public void setHot(boolean isHot){
        this.isHot = isHot;
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putBoolean("IS_HOT", isHot);
        // Unlike setDate, this refetches on every call while the fragment is added, even when the
        // flag is unchanged.
        if (isAdded()){
            requestData();
        }
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentFixtureListDayBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        // Expects a non-null arguments bundle, such as the one setDate or setHot creates; the
        // values stored there overwrite the fields.
        Bundle bundle = getArguments();
        dateStr = bundle.getString("DATE");
        isHot = bundle.getBoolean("IS_HOT", false);

        multiTypeAdapter = new MultiTypeAdapter(dataList);


        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh fetches directly, without switching to the loading layout.
                getDataList();
            }
        });

        // The binder is given this fragment as its item click listener.
        CompetitionViewBinder competitionViewBinder = new CompetitionViewBinder(this);
        competitionViewBinder.setTitle("赛程");
        multiTypeAdapter.register(ContestDataInfo.Item.class, competitionViewBinder);
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());

        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        ListItemDecoration itemDecoration = new ListItemDecoration(0, ScreenUtils.dpToPx(12), true);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        // Only pull-to-refresh is used; loading more pages is off.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
    }

    public void onClickFavorite(ContestDataInfo.Item item) {
        // Logs a click event labeled with the league name before the request is sent.
        YG.btnClickTrack(getContext(), "赛程", "收藏-" + item.leagueName);
        AppObserver2<BaseResult<OnClickFavoriteInfo>> appObserver2 = new AppObserver2<BaseResult<OnClickFavoriteInfo>>(this) {
            @Override
            public void onResponse(BaseResult<OnClickFavoriteInfo> result) {
                if (result.isSuccess()) {
                    // On success only the returned favId is stored on the item, and the whole list
                    // is rebound to show it.
                    item.favId = result.getData().favId;
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(FixtureListDayFragment.this.getContext(), result.getMessage());
                }
            }
        };

        AddContestFavoriteParam params = new AddContestFavoriteParam();
        params.type = 2;
        params.com_id = item.seriesId;

        contestApi.addFavorite(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Shows the loading layout first; the response later switches to the content, blank or
        // error layout.
        showLoadingLayout();
        getDataList();
    }

    private void getDataList() {
        AppObserver2<BaseResult<ContestDataInfo>> appObserver2 = new AppObserver2<BaseResult<ContestDataInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ContestDataInfo> result) {
                if (result.isSuccess()) {
                    ContestDataInfo data = result.getData();
                    // A successful response with null data leaves the list and the layout as they
                    // were.
                    if (data != null) {
                        showContentLayout();
                        dataList.clear();
                        if (CommonUtil.unEmpty(data.seriesList)){
                            dataList.addAll(data.seriesList);
                        }
                        if(CommonUtil.unEmpty(data.overList)){
                            dataList.addAll(data.overList);
                        }

                        // The content layout is shown first, then replaced by the blank layout
                        // when both lists were empty.
                        if (!CommonUtil.unEmpty(dataList)){
                            showBlankLayout("暂无比赛");
                        }

                        // Jumps to the server-chosen first_index before the adapter is notified.
                        viewBinding.recyclerView.scrollToPosition(data.first_index);
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastHelper.showToast(FixtureListDayFragment.this.getContext(), result.getMessage());
                    showNetworkExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showNetworkExceptionLayout();
            }
        };

        ContestParam params  = new ContestParam();
        params.query_date = dateStr;
        // The hot flag is sent as the string "1" or "0".
        params.is_hot = isHot?"1":"0";

        contestApi.getDateList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Stops both refresh indicators whether the request succeeds, fails or errors.
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(appObserver2);
    }


    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Loads only once a date has been set.
        if (dateStr != null){
            requestData();
        }
    }

    @Override
    public void onItemClicked(ContestDataInfo.Item item) {
        // Any item click is treated as a favorite request.
        onClickFavorite(item);
    }
}
