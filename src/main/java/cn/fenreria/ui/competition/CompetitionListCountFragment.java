/*
 * Shows a league's ranking statistics as a vertical list. onCreateScaffoldView reads league_id,
 * binds the views, builds the adapter and shows the loading layout. The request is sent only when
 * the base class calls onLazyLoad, and its response replaces the whole list. An empty result is
 * shown as a single placeholder row.
 */
package cn.fenreria.ui.competition;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import cn.fenreria.entity.request.ContestLeagueStatParam;
import cn.fenreria.entity.result.CommonLeagueStat;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CompetitionListCountViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CompetitionListCountFragment extends SmartFragment {

    /**
     * Injected by ButterKnife during the bind call in onCreateScaffoldView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Unbinder unbinder;

    MultiTypeAdapter multiTypeAdapter;
    private int league_id;
    /**
     * Backs the adapter and holds either the statistic rows or one DataEmpty1 placeholder.
     */
    Items items;
    private ContestApi contestApi;

    public static CompetitionListCountFragment newInstance(int league_id) {
        CompetitionListCountFragment fragment = new CompetitionListCountFragment();
        Bundle args = new Bundle();
        args.putInt("league_id", league_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        setContentLayout(R.layout.fragment_competition_list_count);
        // Binding happens after setContentLayout and before recyclerView is first used below. The
        // Unbinder is kept so onDestroy can release the binding.
        unbinder=ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        league_id = bundle.getInt("league_id");

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Only these two item types can appear in items.
        multiTypeAdapter.register(CommonLeagueStat.RowsBean.class, new CompetitionListCountViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.divider_fixture);
        recyclerView.addItemDecoration(new ListItemDivider(drawable));
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.setNestedScrollingEnabled(true);

        showLoadingLayout();
    }

    @Override
    public void onLazyLoad() {
        getStatData(league_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before its view was created and bound.
        if(unbinder!=null) {
            unbinder.unbind();
        }
    }

    private void getStatData(int league_id) {
        AppObserver<BaseResult<CommonLeagueStat>> observer = new AppObserver<BaseResult<CommonLeagueStat>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<CommonLeagueStat> baseResult) {
                // The content layout is shown before the success check, so a failed result appears
                // as a toast with the server message over the existing list.
                showContentLayout();
                if(baseResult.isSuccess()){
                    items.clear();
                    items.addAll(baseResult.getData().rows);
                    // When the server returns zero rows, the list holds just the placeholder: rows
                    // [] becomes [DataEmpty1("即将揭晓")].
                    if(!CommonUtil.unEmpty(items)){
                        items.add(new DataEmpty1("即将揭晓"));
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }else{
                    ToastHelper.showToast(getActivity(), baseResult.getMessage());
                }
            }
        };

        ContestLeagueStatParam param = new ContestLeagueStatParam();
        param.league_id = league_id;

        contestApi.getContestLeagueStat(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The subscription is handed to the base class through addDisposable.
        addDisposable(observer.getDisposable());
    }

    @Override
    public String getPageTitle() {
        return "赛事详情-排名";
    }
}
