/*
 * Shows one paged list of leagues, chosen by an integer type (1 gives the "recent" wording, 2 the
 * "past" wording), and lets the user favorite a league from its row. A single shared
 * LeagueListParam carries the page number, page size, query type and hot flag into every request.
 * Refresh resets the page to 1, load-more advances it, and getLeagueList rolls it back when a
 * request fails. Each response either replaces the rows (page 1) or appends to them. It also adds
 * an empty-state placeholder or a no-more-data footer as the page flags require.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.AddContestFavoriteParam;
import cn.fenreria.entity.request.LeagueListParam;
import cn.fenreria.entity.result.LeagueListResult;
import cn.fenreria.entity.result.OnClickFavoriteInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CompetitionListSubViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CompetitionListSubFragment extends SmartFragment implements OnRecyclerItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MultiTypeAdapter multiTypeAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    LeagueListParam leagueListParam = new LeagueListParam();
    Items items;
    private ContestApi contestApi;
    private Unbinder unbinder;
    int type;

    /**
     * Looks up the fragment by the tag "type" plus the type number, then writes the type into that
     * fragment's existing argument bundle under "type", where onCreateScaffoldView reads it back.
     */
    public static CompetitionListSubFragment newInstance(FragmentManager fragmentManager, int type) {
        CompetitionListSubFragment fragment = CommonUtil.findFragment(fragmentManager, "type" + type, CompetitionListSubFragment.class);
        Bundle bundle = fragment.getArguments();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        setContentLayout(R.layout.fragment_competition_list_sub);
        unbinder= ButterKnife.bind(this,view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter draws directly from this list, so every change to items needs a
        // notifyDataSetChanged call before it shows on screen.
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Three row kinds can appear in items: league rows, which report clicks back here through
        // onItemClicked, a no-more-data footer and an empty-state placeholder.
        multiTypeAdapter.register(LeagueListResult.RowsBean.class,new CompetitionListSubViewBinder(this));
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(12), true));
        recyclerView.setAdapter(multiTypeAdapter);
        showLoadingLayout();

        type = getArguments().getInt("type");
        // The first request asks for page 1 with 10 rows, and query_type copies the type argument
        // so the server and the empty-state text both follow it.
        leagueListParam.page_no=1;
        leagueListParam.page_size= 10;
        leagueListParam.query_type=getArguments().getInt("type");

        contestApi= HttpUtil.getInstance().createApi(ContestApi.class);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);
                // Advances the page before fetching; if the request fails, getLeagueList steps it
                // back so the next pull asks for the same page again.
                leagueListParam.page_no = leagueListParam.page_no+1;
                getLeagueList(leagueListParam);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * Returns to page 1 and re-enables load-more, which a previous last page may have switched
     * off; the page-1 response then clears the old rows.
     */
    public void refresh() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        leagueListParam.page_no=1;
        getLeagueList(leagueListParam);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        getLeagueList(leagueListParam);
    }

    /**
     * The observer reads page_no from the same shared parameter object when the response arrives,
     * so the page-1 clearing and the footer logic use its value at that moment.
     */
    public void getLeagueList(LeagueListParam leagueListParam) {
        AppObserver<BaseResult<LeagueListResult>> observer = new AppObserver<BaseResult<LeagueListResult>>(getContext()) {
            @Override
            public void onResponse(BaseResult<LeagueListResult> result) {
                showContentLayout();
                if(result.isSuccess()){
                    // A page-1 response replaces the whole list and scrolls to the top, while
                    // later pages are appended below the existing rows.
                    if(leagueListParam.page_no==1) {
                        items.clear();
                        recyclerView.scrollToPosition(0);
                    }
                    items.addAll(result.getData().rows);
                    // The placeholder appears only for an empty first page that also reports no
                    // more data; its text depends on whether query_type is 1 or any other value.
                    if(leagueListParam.page_no==1 && result.getData().page.is_more==0 && !(CommonUtil.unEmpty(items))){
                            if (leagueListParam.query_type == 1) {
                                items.add(new DataEmpty1("近期无赛事数据"));
                            }else{
                                items.add(new DataEmpty1("往期无赛事数据"));
                            }
                    }
                    // The footer is added only after page 1, so a single short first page shows no
                    // footer and leaves load-more enabled. Once the server reports is_more 0 on a
                    // later page, load-more stays disabled until refresh turns it back on.
                    if(result.getData().page.is_more==0 && leagueListParam.page_no>1) {
                        items.add(new NoMoreData());
                        smartRefreshLayout.setEnableLoadMore(false);
                    }

                    multiTypeAdapter.notifyDataSetChanged();
                }else {
                    // Undoes the page advance from load-more, so a failed page 3 leaves page_no at
                    // 2 and the next load-more requests page 3 again.
                    if (leagueListParam.page_no > 1) {
                        leagueListParam.page_no = leagueListParam.page_no - 1;
                    }
                    showNetworkExceptionLayout();
                    ToastHelper.showToast(getActivity(),result.getMessage());
                }
            }
        };
        // Read from the user's stored setting on every request, so a changed setting takes effect
        // on the next refresh or page.
        leagueListParam.is_hot= UserInfoManager.getInstance().getCompetitionHot()?"1":"0";
        contestApi.getLeagueList(leagueListParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Applies the same page rollback when the stream itself errors instead of
                    // returning an unsuccessful result.
                    if (leagueListParam.page_no > 1) {
                        leagueListParam.page_no = leagueListParam.page_no - 1;
                    }
                })
                .doFinally(()->{
                    // The views can already be unbound when a late response finishes, so the
                    // spinners are stopped only while the layout is still bound.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                })
                .subscribe(observer);
        // Registers the subscription with the base fragment so it can be disposed together with
        // the fragment's other requests.
        addDisposable(observer.getDisposable());
    }


    @Override
    public void requestData() {
        super.requestData();
        getLeagueList(leagueListParam);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateScaffoldView; after this the bound
        // view fields are cleared.
        unbinder.unbind();
    }

    @Override
    public void onItemClicked(int position) {
        // Only league rows react to a click; the placeholder and footer rows are ignored.
        if(items.get(position) instanceof LeagueListResult.RowsBean){
            LeagueListResult.RowsBean bean = (LeagueListResult.RowsBean) items.get(position);
            onClickFavorite(bean);
            YG.btnClickTrack(getContext(),getPageTitle(),"关注-"+bean.name);
        }
    }

    /**
     * Sends the league id with type 1 to add a favorite. On success it stores the returned favId
     * on the row and redraws the list so the row can show its new state. On failure it shows the
     * server message.
     */
    public void onClickFavorite(LeagueListResult.RowsBean item){
        AppObserver<BaseResult<OnClickFavoriteInfo>> observer = new AppObserver<BaseResult<OnClickFavoriteInfo>>(getContext()) {

            @Override
            public void onResponse(BaseResult<OnClickFavoriteInfo> listBaseResult) {
                if(listBaseResult.isSuccess()){
                    item.fav_id= listBaseResult.getData().favId;
                    multiTypeAdapter.notifyDataSetChanged();
                }else{
                    ToastHelper.showToast(getContext(),listBaseResult.getMessage());
                }
            }
        };

        AddContestFavoriteParam addFavoriteParam = new AddContestFavoriteParam();
        addFavoriteParam.com_id=item.league_id;
        addFavoriteParam.type= 1;

        contestApi.addFavorite(addFavoriteParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());

    }

    @Override
    public String getPageTitle() {
        // Type 1 and 2 get their own titles; any other value gets only the shared prefix.
        switch (type){
            case 1:return "赛事-近期";
            case 2:return "赛事-往期";
            default:return "赛事-";
        }
    }
}
