/*
 * Shows a series' per-map match list plus player statistics. getDataList and getPlayers fetch
 * independently; each stores its result and calls dealData, which rebuilds the list from what has
 * arrived so far. As a result dealData runs twice per refresh, the first time with partial data.
 * An activity-scoped SeriesDataModel holds the selected match id: getPlayers sends it, dealData
 * marks the matching title, and any change to it refetches only the player statistics. gameStatus,
 * taken from the header info, picks the empty-state message.
 */
package cn.fenreria.ui.competition;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.FragmentSeriesDataBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.ContestMatchPlayers;
import cn.fenreria.entity.request.ContestMatchPlayersParam;
import cn.fenreria.entity.request.ContestMatchesParam;
import cn.fenreria.entity.request.ContestSeriesMatchesData;
import cn.fenreria.entity.result.ContestSeriesHeadInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.SeriesDataMapViewBinder;
import cn.fenreria.provider.SeriesMapStatisticsViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.vm.sale.competition.SeriesDataModel;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * All requests need the inherited item; when it is null, nothing is fetched.
 */
public class SeriesDataFragment extends SeriesFragment {
    private FragmentSeriesDataBinding viewBinding;
    /**
     * Activity scope lets other fragments of the same activity share the selected match id.
     */
    private SeriesDataModel seriesDataModel;
    /**
     * Set to null at the start of each getDataList, so a dealData that runs before the response
     * arrives shows the empty state.
     */
    private ContestSeriesMatchesData matchesData;
    private ArrayList<View> mapViewList = new ArrayList<>();

    private ContestApi contestApi;
    private MultiTypeAdapter multiTypeAdapter;
    private final ArrayList<Object> dataList = new ArrayList<>();

    private SeriesDataMapViewBinder seriesDataMapViewBinder;

    /**
     * Set to null before each statistics request; dealData leaves the statistics row out while it
     * is null.
     */
    private ContestMatchPlayers players;
    /**
     * Starts at 1; dealData gives special messages for 1 and 4 and a generic one for any other
     * value.
     */
    int gameStatus  = 1;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentSeriesDataBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        seriesDataModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(SeriesDataModel.class);
        // Observed with the fragment as lifecycle owner; each change refetches player statistics
        // but not the match list.
        seriesDataModel.getSeriesData().observe(this, new Observer<SeriesDataModel.SeriesData>() {
            @Override
            public void onChanged(SeriesDataModel.SeriesData seriesData) {
                getPlayers();
            }
        });

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        seriesDataMapViewBinder = new SeriesDataMapViewBinder();
        // Tapping a selected map deselects only that map. Tapping an unselected one makes it the
        // only selected map: for maps A and B with A selected, tapping B leaves B alone selected.
        seriesDataMapViewBinder.setCallBack(item -> {
            if(CommonUtil.isEmpty(dataList)){
                return;
            }
            if(item.select){
                item.select = false;
                // indexOf gives -1 when the item is no longer in the list, so the whole list is
                // redrawn instead.
                int position = dataList.indexOf(item);
                if(position>=0){
                    multiTypeAdapter.notifyItemChanged(position);
                }else {
                    multiTypeAdapter.notifyDataSetChanged();
                }
                return;
            }
            for(int i=0;i<dataList.size();i++){
                Object object = dataList.get(i);
                if(object instanceof ContestSeriesMatchesData.MapItem){
                    ContestSeriesMatchesData.MapItem mapItem = (ContestSeriesMatchesData.MapItem) object;
                    // The comparison is by reference, so only the exact tapped object becomes
                    // selected.
                    mapItem.select = mapItem==item;
                }
            }
            multiTypeAdapter.notifyDataSetChanged();
        });
        multiTypeAdapter.register(ContestSeriesMatchesData.MapItem.class, seriesDataMapViewBinder);
        multiTypeAdapter.register(ContestMatchPlayers.class, new SeriesMapStatisticsViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(7), false));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // All data comes in one response, so only pull-to-refresh is offered.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        showContentLayout();

        viewBinding.tvMapData.setOnClickListener(onClickListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load; by this point the ViewModel and adapter exist.
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();

        // The reset runs before getPlayers, so the match id that getPlayers sends is read after
        // the reset.
        seriesDataModel.getSeriesData().reset();

        getDataList();
        getPlayers();
    }

    public void setContestSeriesHeadInfo(ContestSeriesHeadInfo contestSeriesHeadInfo){

        if(contestSeriesHeadInfo!=null){
            gameStatus = contestSeriesHeadInfo.status;
        }
        // The status is stored even when the fragment is detached; the reload happens only while
        // it is added.
        if (isAdded()) {
            requestData();
        }
    }

    private void getDataList() {

        if(item ==null){
            return;
        }
        // The bo value is passed to the map binder as its title text.
        seriesDataMapViewBinder.setTitle(String.valueOf(item.bo));
        matchesData = null;
        AppObserver<BaseResult<ContestSeriesMatchesData>> observer = new AppObserver<BaseResult<ContestSeriesMatchesData>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ContestSeriesMatchesData> result) {
                if (result.isSuccess()) {
                    matchesData = result.getData();
                    if(matchesData!=null && CommonUtil.unEmpty(matchesData.matches)){
                        for (int i=0;i<matchesData.matches.size();i++){
                            ContestSeriesMatchesData.MapItem mapItem = matchesData.matches.get(i);
                            // Maps whose status equals 2 start out selected.
                            mapItem.select = mapItem.status == 2;
                        }
                    }
                }
                // Also runs on failure, so matchesData stays null and dealData shows the empty
                // state.
                dealData();
            }
        };

        ContestMatchesParam contestMatchesParam = new ContestMatchesParam();
        contestMatchesParam.series_id = item.seriesId;
        contestApi.getSeriesMatches(contestMatchesParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        addDisposable(observer.getDisposable());
    }

    private void getPlayers() {

        if(item ==null){
            return;
        }
        players = null;
        AppObserver2<BaseResult<ContestMatchPlayers>> appObserver = new AppObserver2<BaseResult<ContestMatchPlayers>>(this) {
            @Override
            public void onResponse(BaseResult<ContestMatchPlayers> response) {
                if (response.isSuccess()) {
                    players = response.getData();
                }
                dealData();
            }
        };


        ContestMatchPlayersParam param = new ContestMatchPlayersParam();
        param.series_id = item.seriesId;
        // The selected match id from the shared model narrows the statistics to one map.
        param.match_id = seriesDataModel.getSeriesData().getMatchId();

        contestApi.getSeriesPlayersStat(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((appObserver));
    }

    /**
     * Rebuilds the whole list on every call, from whichever of matchesData and players are
     * currently set.
     */
    private void dealData() {
        viewBinding.smartRefreshLayout.finishRefresh();
        // Without any matches the map section is hidden and one placeholder row is shown. Its text
        // depends on gameStatus: 1, 4, or any other value.
        if (matchesData == null || CommonUtil.isEmpty(matchesData.matches)) {

            viewBinding.llBpMap.setVisibility(View.GONE);
            dataList.clear();
            if(gameStatus == 1){//赛事未开始
                dataList.add(new DataEmpty1("\u6BD4赛开始\u540E可查看数据"));
            }else if(gameStatus == 4){//赛事已取消
                dataList.add(new DataEmpty1("\u6BD4赛\u5DF2取消"));
            }
            else {
                dataList.add(new DataEmpty1("\u8BF7\u7A0D\u540E，\u83B7取数据中..."));
            }
            multiTypeAdapter.notifyDataSetChanged();
            return;
        }

        viewBinding.llBpMap.setVisibility(View.VISIBLE);
        dataList.clear();
        dataList.addAll(matchesData.matches);
        // The statistics row is added only when both players and matches are non-empty. Its titles
        // are rebuilt each time: first an overview entry with match_id 0, then one entry per map
        // in match order.
        if (players != null && CommonUtil.unEmpty(players.rows) && CommonUtil.unEmpty(matchesData.matches)) {
            players.titles = new ArrayList<>();
            ContestMatchPlayers.ContestMatchPlayerTitle contestMatchPlayerTitle = new ContestMatchPlayers.ContestMatchPlayerTitle();
            contestMatchPlayerTitle.map_name = "\u603B览";
            contestMatchPlayerTitle.match_id = 0;
            // Example: while the shared match id is 0, the overview entry is the selected one;
            // otherwise it is the map entry with the same match_id.
            contestMatchPlayerTitle.select = contestMatchPlayerTitle.match_id == seriesDataModel.getSeriesData().getMatchId();
            players.titles.add(contestMatchPlayerTitle);

            for (int i = 0; i < matchesData.matches.size(); i++) {
                ContestMatchPlayers.ContestMatchPlayerTitle contestMatchPlayerTitle1 = new ContestMatchPlayers.ContestMatchPlayerTitle();
                contestMatchPlayerTitle1.map_name = matchesData.matches.get(i).map_name;
                contestMatchPlayerTitle1.match_id = matchesData.matches.get(i).match_id;
                contestMatchPlayerTitle1.select = contestMatchPlayerTitle1.match_id == seriesDataModel.getSeriesData().getMatchId();
                players.titles.add(contestMatchPlayerTitle1);
            }
            dataList.add(players);
        }
        multiTypeAdapter.notifyDataSetChanged();
    }



    /**
     * Debounced, so rapid repeat taps are ignored. Only tvMapData is handled, and it opens the map
     * analysis screen, passing item as JSON under "DATA" when item is set.
     */
    private DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if(viewBinding == null){
                return;
            }
            if(v == viewBinding.tvMapData){
                Intent intent = new Intent(getContext(),CompetitionMapAnalyseActivity.class);
                if(item!=null){
                    intent.putExtra("DATA",new Gson().toJson(item));
                }
                startActivity(intent);
            }
        }
    };

    @Override
    public String getPageTitle() {
        return "\u8D5B程详情-\u6570据";
    }

}
