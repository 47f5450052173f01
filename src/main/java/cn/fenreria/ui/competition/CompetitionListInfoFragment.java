/*
 * Shows one league's schedule as a list. It reads the league id from its arguments, requests that
 * league's series, and fills a MultiTypeAdapter with the returned rows or with a single
 * empty-state placeholder. After each load it scrolls to the today index given by the server. Row
 * clicks come back through OnCompetitionItemClickListener and add the item to favourites, writing
 * the returned favorite id into the item and redrawing the list.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.AddContestFavoriteParam;
import cn.fenreria.entity.request.ContestLeagueStatParam;
import cn.fenreria.entity.result.CompetiitonListInfoResult;
import cn.fenreria.entity.result.ContestDataInfo;
import cn.fenreria.entity.result.OnClickFavoriteInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.interfaze.OnCompetitionItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CompetitionListInfoViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CompetitionListInfoFragment extends SmartFragment implements OnCompetitionItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Unbinder unbinder;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Shared by the adapter and the response handler; onCreateScaffoldView replaces it before
     * building the adapter, so both refer to the same list.
     */
    Items items = new Items();

    ContestApi contestApi;

    /**
     * Stores the id under the activity's LEAGUE_ID key, which onCreateScaffoldView reads back.
     */
    public static CompetitionListInfoFragment newInstance(int leagueId){
        CompetitionListInfoFragment listInfoFragment = new CompetitionListInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CompetitionListDetailActivity.LEAGUE_ID,leagueId);
        listInfoFragment.setArguments(bundle);
        return listInfoFragment;
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, layoutInflater, container, savedInstanceState);
        this.setContentLayout(R.layout.fragment_competition_list_info);

        // Binds against scaffoldView; the returned unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this,scaffoldView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items = new Items();
        // Arguments must already be set, as newInstance does; otherwise getArguments() returns
        // null and this line throws.
        idParam.league_id = getArguments().getInt(CompetitionListDetailActivity.LEAGUE_ID,0);

        multiTypeAdapter = new MultiTypeAdapter(items);
        // Two row types: schedule rows, which get this fragment as their click listener, and the
        // empty placeholder.
        multiTypeAdapter.register(CompetiitonListInfoResult.RowsBean.class, new CompetitionListInfoViewBinder(this));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider_fixture)));
        recyclerView.setAdapter(multiTypeAdapter);

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout stays until the response switches to the content layout or the error
        // layout.
        showLoadingLayout();
        getDataList();
    }

    @Override
    public String getPageTitle() {
        return "赛事详情-赛程";
    }

    /**
     * Created along with the fragment, so it exists before onCreateScaffoldView writes league_id
     * into it; every reload reuses it.
     */
    ContestLeagueStatParam idParam = new ContestLeagueStatParam();
    private void getDataList(){
        AppObserver appObserver = new AppObserver<BaseResult<CompetiitonListInfoResult>>(
                getContext(),this
        ) {
            @Override
            public void onResponse(BaseResult<CompetiitonListInfoResult> baseResult) {
                if(baseResult.isSuccess()){
                    showContentLayout();
                    // The list is rebuilt from scratch on each success, so repeated loads do not
                    // pile up rows.
                    items.clear();
                    if (CommonUtil.unEmpty(baseResult.getData().rows)){
                        items.addAll(baseResult.getData().rows);
                    }else {
                        // An empty or missing row list becomes one placeholder item, so the list
                        // is never left blank.
                        items.add(new DataEmpty1("暂无数据"));
                    }
                    // today_index is a row position from the server; for example, 5 scrolls to the
                    // sixth row.
                    recyclerView.scrollToPosition(baseResult.getData().today_index);
                    multiTypeAdapter.notifyDataSetChanged();
                }else {
                    // Unsuccessful responses and transport errors both end in the
                    // network-exception layout.
                    showNetworkExceptionLayout();
                    ToastHelper.showToast(getActivity(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        contestApi.contestLeagueSeries(idParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder!=null){
            unbinder.unbind();
        }
    }

    @Override
    public void onItemClicked(ContestDataInfo.Item item) {
        onClickFavorite(item);
    }
    /**
     * Sends an add-favorite request of type 2 for the item's series id. On success the new favId
     * is stored on the item itself and the whole list is redrawn; on failure only the message is
     * shown.
     */
    public void onClickFavorite(ContestDataInfo.Item item) {
        YG.btnClickTrack(getContext(), getPageTitle(), "收藏-"+ item.leagueName);
        AppObserver<BaseResult<OnClickFavoriteInfo>> appObserver = new AppObserver<BaseResult<OnClickFavoriteInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<OnClickFavoriteInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    item.favId = baseResult.getData().favId;
                    multiTypeAdapter.notifyDataSetChanged();
                }else {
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
        // Hands the subscription's disposable to the base class's addDisposable.
        addDisposable(appObserver.getDisposable());
    }
}
