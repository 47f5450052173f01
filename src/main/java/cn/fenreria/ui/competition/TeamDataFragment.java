/*
 * Shows one team's record statistics beneath a header built from that team's stat info.
 * setTeamStatInfo supplies the header item and the request filters, and contestTeamRecordStat
 * supplies a single TeamData item after it. setTeamStatInfo may arrive before or after the
 * fragment is attached: it fetches at once only when the fragment is added, and otherwise
 * onActivityCreated fetches if stat info was set. A stats choice in the header, or a
 * pull-to-refresh, reruns the same request with the current teamDataParam.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentTeamDataBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.TeamDataParam;
import cn.fenreria.entity.result.TeamData;
import cn.fenreria.entity.result.TeamStatInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.TeamDataViewBinder;
import cn.fenreria.provider.TeamHeadViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class TeamDataFragment extends SmartFragment {
    private FragmentTeamDataBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Adapter data in order: the TeamStatInfo header, then the latest TeamData.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private ContestApi contestApi;
    /**
     * The TeamData currently in dataList, kept so that the next response can remove it before
     * adding its own.
     */
    private TeamData teamData;
    private TeamStatInfo teamStatInfo;
    /**
     * Shared request state: team_id comes from setTeamStatInfo, and stats_type and stats_count
     * come from its defaults or from header clicks.
     */
    private TeamDataParam teamDataParam = new TeamDataParam();

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, parentView, savedInstanceState);
        viewBinding = FragmentTeamDataBinding.inflate(inflater);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        setContentLayout(viewBinding);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(TeamStatInfo.class, new TeamHeadViewBinder() {
            @Override
            public void onItemClick(int type, int count) {
                super.onItemClick(type, count);
                teamDataParam.stats_type = type;
                teamDataParam.stats_count = count;
                getDataList();
            }
        });
        multiTypeAdapter.register(TeamData.class, new TeamDataViewBinder());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataList();
            }
        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where setTeamStatInfo ran before the fragment was added and so skipped
        // its own fetch.
        if (teamStatInfo != null) {
            getDataList();
        }
    }

    public void setTeamStatInfo(TeamStatInfo teamStatInfo) {
        this.teamStatInfo = teamStatInfo;
        if (teamStatInfo != null) {
            teamDataParam.team_id = teamStatInfo.teamId;
            dataList.add(teamStatInfo);

            // Defaults come from the first league and the first entry of its list. With no leagues
            // both filters keep their previous values, and with an empty list only stats_count
            // does.
            if (CommonUtil.unEmpty(teamStatInfo.teamLeague)) {
                teamDataParam.stats_type = teamStatInfo.teamLeague.get(0).statsType;

                if(CommonUtil.unEmpty(teamStatInfo.teamLeague.get(0).list))
                teamDataParam.stats_count = teamStatInfo.teamLeague.get(0).list.get(0).statsCount;
            }
        }
        if (isAdded()) {
            getDataList();
        }
    }

    private void getDataList() {
        AppObserver<BaseResult<TeamData>> appObserver = new AppObserver<BaseResult<TeamData>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<TeamData> baseResult) {
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
                if (baseResult.isSuccess()) {

                    // Removes the previous result so that the list stays as one header followed by
                    // one data item across refreshes and filter changes.
                    if (teamData != null) {
                        dataList.remove(teamData);
                    }
                    teamData = baseResult.getData();
                    dataList.add(teamData);
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        contestApi.contestTeamRecordStat(teamDataParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    multiTypeAdapter.notifyDataSetChanged();
                    showContentLayout();
                })
                .subscribe(appObserver);
    }

    @Override
    public String getPageTitle() {
        return "战队数据";
    }
}
