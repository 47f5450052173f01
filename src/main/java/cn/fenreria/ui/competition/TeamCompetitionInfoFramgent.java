/*
 * Shows the schedule list for one team. The team id given to newInstance is read back when the
 * view is built, and a request fetches that team's series rows. The rows fill a multi-type
 * RecyclerView, or a single empty placeholder when there are none. The first load runs from
 * onActivityCreated through requestData behind a loading layout, while pull-to-refresh calls
 * getDataList directly. Clicking an item posts a favorite request and writes the returned favId
 * back into that item before the list is redrawn.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentTeamSeriesDataBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.AddContestFavoriteParam;
import cn.fenreria.entity.request.TeamIdParam;
import cn.fenreria.entity.result.CompetiitonListInfoResult;
import cn.fenreria.entity.result.ContestDataInfo;
import cn.fenreria.entity.result.OnClickFavoriteInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.interfaze.OnCompetitionItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CompetitionListInfoViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TeamCompetitionInfoFramgent extends SmartFragment {
    private MultiTypeAdapter multiTypeAdapter;
    private FragmentTeamSeriesDataBinding viewBinding;
    /**
     * Backing list for the adapter; after a successful load it holds either the fetched rows or
     * one DataEmpty1 placeholder, not both.
     */
    private Items items = new Items();
    private ContestApi contestApi;
    /**
     * Request body for every schedule fetch; its team_id is set from the fragment arguments in
     * onCreateScaffoldView and not changed afterwards.
     */
    private TeamIdParam teamIdParam = new TeamIdParam();


    /**
     * Stores the team id under the "team_id" argument key, which onCreateScaffoldView reads back
     * when the view is built.
     */
    public static TeamCompetitionInfoFramgent newInstance(int teamId) {
        TeamCompetitionInfoFramgent teamCompetitionInfoFramgent = new TeamCompetitionInfoFramgent();
        Bundle bundle = new Bundle();
        bundle.putInt("team_id", teamId);
        teamCompetitionInfoFramgent.setArguments(bundle);
        return teamCompetitionInfoFramgent;
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, parentView, savedInstanceState);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        viewBinding = FragmentTeamSeriesDataBinding.inflate(inflater);
        setContentLayout(viewBinding);
        items = new Items();
        // Reads the id saved by newInstance; a fragment created without that key asks for team 0.
        teamIdParam.team_id = getArguments().getInt("team_id", 0);
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Row entries use the competition binder, which reports favorite clicks to
        // onCompetitionItemClickListener and so to onClickFavorite.
        multiTypeAdapter.register(CompetiitonListInfoResult.RowsBean.class, new CompetitionListInfoViewBinder(onCompetitionItemClickListener));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_fixture)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        // Only pull-to-refresh is enabled, and each refresh reloads the whole list because no page
        // state is kept here.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Calls getDataList rather than requestData, so the refresh spinner stays on
                // screen instead of the loading layout.
                getDataList();
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, after onCreateScaffoldView has built the view, the adapter
        // and the request parameter.
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout covers the list until onResponse or onError replaces it with the
        // content, server-error or network-error layout.
        showLoadingLayout();
        getDataList();
    }

    private void getDataList() {
        AppObserver<BaseResult<CompetiitonListInfoResult>> appObserver = new AppObserver<BaseResult<CompetiitonListInfoResult>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<CompetiitonListInfoResult> baseResult) {
                // Stops the pull-to-refresh indicator for both successful and unsuccessful
                // responses before the result is checked.
                viewBinding.smartRefreshLayout.finishRefresh();
                if (baseResult.isSuccess()) {
                    showContentLayout();
                    // Clears the old entries so that a refresh replaces the list instead of
                    // appending to it.
                    items.clear();
                    if (CommonUtil.unEmpty(baseResult.getData().rows)) {
                        items.addAll(baseResult.getData().rows);
                    } else {
                        items.add(new DataEmpty1("暂无数据"));
                    }
                    // Jumps to the row index the server returns as today_index; for example, 3
                    // brings the fourth row into view.
                    viewBinding.recyclerView.scrollToPosition(baseResult.getData().today_index);
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    showServerExceptionLayout();
                    ToastHelper.showToast(getActivity(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        // The call runs on the io scheduler and the observer on the main thread, which is where it
        // updates views and the adapter.
        contestApi.contestTeamSeriesStat(teamIdParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    private OnCompetitionItemClickListener onCompetitionItemClickListener = new OnCompetitionItemClickListener() {
        @Override
        public void onItemClicked(ContestDataInfo.Item item) {
            onClickFavorite(item);
        }
    };

    /**
     * Sends the favorite request for the clicked item's seriesId as com_id. On success the
     * returned favId is stored on that same item object, so the next bind of its row reads the new
     * value.
     */
    public void onClickFavorite(ContestDataInfo.Item item) {
        AppObserver<BaseResult<OnClickFavoriteInfo>> appObserver = new AppObserver<BaseResult<OnClickFavoriteInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<OnClickFavoriteInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    item.favId = baseResult.getData().favId;
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        AddContestFavoriteParam param = new AddContestFavoriteParam();
        param.type = 2;
        param.com_id = item.seriesId;
        contestApi.addFavorite(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        // Hands the subscription's disposable to addDisposable from the base fragment.
        addDisposable(appObserver.getDisposable());
    }

    @Override
    public String getPageTitle() {
        return "赛程信息";
    }
}
