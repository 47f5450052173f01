/*
 * Shows the matches the user follows on one day in a pull-to-refresh list, and lets each match row
 * be tapped to follow it. The day arrives through create() as a "DATE" argument and is sent with
 * every fetch. getDataList() rebuilds the shared dataList from the server response and redraws the
 * adapter that wraps that same list. It runs on first lazy load, on pull-to-refresh and after a
 * login event. onClickFavorite() writes the returned favId back into the tapped item.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.AddContestFavoriteParam;
import cn.fenreria.entity.request.ContestParam;
import cn.fenreria.entity.result.ContestDataInfo;
import cn.fenreria.entity.result.OnClickFavoriteInfo;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.interfaze.OnCompetitionItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CompetitionViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事列表-日期 已关注的比赛
 */


public class FixtureListDayFocusFragment extends SmartFragment implements OnCompetitionItemClickListener {

    /**
     * Bound to the layout by ButterKnife.bind in onCreateScaffoldView, so this and recyclerView
     * are null before that call and after unbind in onDestroyView.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Kept so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The adapter holds this same list, so every change must be followed by notifyDataSetChanged
     * to show on screen.
     */
    private ArrayList<ContestDataInfo.Item> dataList = new ArrayList<>();
    private ContestApi contestApi;
    /**
     * The day sent as query_date, read once from the arguments.
     */
    private String dateStr;

    public static FixtureListDayFocusFragment create(ContestDataInfo.DayItem day) {
        Bundle bundle = new Bundle();
        bundle.putString("DATE", day.date);
        FixtureListDayFocusFragment fragment = new FixtureListDayFocusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        setContentLayout(R.layout.fragment_fixture_list_day);
        // Needs the bundle from create(); see that method.
        dateStr = getArguments().getString("DATE");
        // The guard prevents a second registration when the view is recreated, which EventBus
        // rejects with an exception; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before the views are touched below, because it fills smartRefreshLayout and
        // recyclerView.
        unbinder = ButterKnife.bind(this, scaffoldView);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        // A pull refresh fetches directly without requestData, so the loading layout is not shown
        // for it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataList();
            }
        });
        // The view binder gets this fragment as its click listener, which routes row taps to
        // onItemClicked.
        multiTypeAdapter.register(ContestDataInfo.Item.class, new CompetitionViewBinder(this));
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(12), true));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
    }

    /**
     * Tracks the tap, then posts a type 2 favorite for the item's seriesId. On success it stores
     * the new favId on the same item object and redraws. On failure it shows the server message
     * and leaves the item unchanged.
     */
    public void onClickFavorite(ContestDataInfo.Item item) {
        YG.btnClickTrack(getContext(), "赛事关注", "收藏" + "-" + item.leagueName);
        AppObserver<BaseResult<OnClickFavoriteInfo>> appObserver = new AppObserver<BaseResult<OnClickFavoriteInfo>>(getContext()) {

            @Override
            public void onResponse(BaseResult<OnClickFavoriteInfo> response) {
                if (response.isSuccess()) {
                    item.favId = response.getData().favId;
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(getContext(), response.getMessage());
                }
            }
        };
        AddContestFavoriteParam addContestFavoriteParam = new AddContestFavoriteParam();
        addContestFavoriteParam.type = 2;
        addContestFavoriteParam.com_id = item.seriesId;
        contestApi.addFavorite(addContestFavoriteParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        // Hands the subscription to the base class so it can be tracked with the fragment's other
        // requests.
        addDisposable(appObserver.getDisposable());
    }

    @Override
    public void requestData() {
        super.requestData();
        // Shows the loading layout only on this path; refresh and login reuse it through
        // requestData.
        showLoadingLayout();
        getDataList();
    }


    /**
     * Fetches followed series for dateStr. On success it replaces the list with seriesList
     * followed by overList, so finished matches always come after the others.
     */
    private void getDataList() {
        AppObserver<BaseResult<ContestDataInfo>> observer = new AppObserver<BaseResult<ContestDataInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ContestDataInfo> response) {
                // Stops the refresh spinner before any branch, so a failed or empty response still
                // ends the pull gesture.
                smartRefreshLayout.finishRefresh();
                if (response.isSuccess()) {
                    ContestDataInfo data = response.getData();
                    // A successful response without data leaves the previous list and layout as
                    // they were.
                    if (data != null) {
                        showContentLayout();
                        dataList.clear();
                        if (CommonUtil.unEmpty(data.seriesList)) {
                            dataList.addAll(data.seriesList);
                        }
                        if (CommonUtil.unEmpty(data.overList)) {
                            dataList.addAll(data.overList);
                        }

                        // Both lists empty or missing: the blank layout says the user has not
                        // followed any match yet.
                        if (!CommonUtil.unEmpty(dataList)) {
                            showBlankLayout("您还未关注过比赛");
                        }

                        multiTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the old rows stay; the blank layout appears only if there were
                    // none to show.
                    showContentLayout();
                    if (!CommonUtil.unEmpty(dataList)) {
                        showBlankLayout("您还未关注过比赛");
                    }
                    ToastHelper.showToast(getContext(), response.getMessage());
                }
            }
        };
        ContestParam contestParam = new ContestParam();
        contestParam.query_date = dateStr;
        // Sends "1" or "0" depending on the user's stored competition-hot setting.
        contestParam.is_hot = UserInfoManager.getInstance().getCompetitionHot() ? "1" : "0";

        contestApi.getFavoriteSeries(contestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Load-more is turned off because each fetch returns the whole day at once.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshEvent event) {
        // Only LOGIN refresh events reload, and only while the fragment is attached and a user is
        // actually logged in.
        if (event.refreshType == RefreshType.LOGIN) {
            if (isAdded() && !UserInfoManager.getInstance().isUnLogin()) {
                requestData();
            }
        }
    }

    @Override
    public void onItemClicked(ContestDataInfo.Item item) {
        onClickFavorite(item);
    }
}
