/*
 * Shows a pull-to-refresh list of the contests the user has favorited for one query date. The date
 * comes from setDate or from the "DATE" argument. requestData shows the loading layout and calls
 * getDataList. getDataList fetches getFavoriteSeries on an IO thread and, back on the main thread,
 * refills the shared dataList and notifies the adapter. Pull-to-refresh calls getDataList
 * directly. Item clicks add a favorite and write the returned favId back into that item. Login
 * events posted on EventBus trigger a reload.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.FragmentFixtureListDayBinding;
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
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CompetitionViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FixtureListFocusFragment extends SmartFragment implements OnCompetitionItemClickListener {

    /**
     * Backing list handed to the adapter. Because the list is final, clearing, refilling and then
     * calling notifyDataSetChanged is enough to update the view.
     */
    private final ArrayList<ContestDataInfo.Item> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    private FragmentFixtureListDayBinding viewBinding;
    /**
     * Sent as query_date. onLazyLoad will not load while this is still null.
     */
    private String dateStr;
    private ContestApi contestApi;

    /**
     * Also saves the date in the arguments so that onCreateScaffoldView can read it back, creating
     * the Bundle if needed. An equal date (TextUtils.equals also treats two nulls as equal)
     * changes nothing.
     */
    public void setDate(String dateStr) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        if (!TextUtils.equals(this.dateStr, dateStr)) {
            this.dateStr = dateStr;
            arguments.putString("DATE", dateStr);
            // When the fragment is not yet added, the load waits for onLazyLoad instead.
            if (this.isAdded()) {
                requestData();
            }
        }
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentFixtureListDayBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        // Picks up the date that setDate stored in the arguments.
        dateStr = getArguments().getString("DATE");

        // Guards against a second registration when the view is created again, since onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        // Refresh calls getDataList directly, so the current list stays visible instead of the
        // loading layout.
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataList();
            }
        });
        multiTypeAdapter.register(ContestDataInfo.Item.class, new CompetitionViewBinder(this));
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(12), true));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
    }

    /**
     * Called from onItemClicked. On success it stores the server's favId on the clicked item in
     * place and rebinds the whole list. Otherwise it toasts the server message.
     */
    public void onClickFavorite(ContestDataInfo.Item item) {
        YG.btnClickTrack(getContext(), "赛事关注", "收藏-" + item.leagueName);
        AppObserver2<BaseResult<OnClickFavoriteInfo>> o = new AppObserver2<BaseResult<OnClickFavoriteInfo>>(this) {
            @Override
            public void onResponse(BaseResult<OnClickFavoriteInfo> baseResult) {
                if(baseResult.isSuccess()){
                    item.favId = baseResult.getData().favId;
                    multiTypeAdapter.notifyDataSetChanged();
                }else {
                    ToastHelper.showToast(getContext(),baseResult.getMessage());
                }
            }
        };
        AddContestFavoriteParam param = new AddContestFavoriteParam();
        param.type = 2;
        param.com_id = item.seriesId;
        // The request runs on an IO thread and the observer runs on the main thread, so adapter
        // updates happen on the UI thread.
        contestApi.addFavorite(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    @Override
    public void requestData() {
        // Shows the loading layout before fetching. The observer replaces it with content, blank
        // or network-error layout.
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    private void getDataList() {
        AppObserver2<BaseResult<ContestDataInfo>> o = new AppObserver2<BaseResult<ContestDataInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ContestDataInfo> baseResult) {

                if(baseResult.isSuccess()){
                    ContestDataInfo data = baseResult.getData();
                    // Successful responses without data return early, leaving the current layout
                    // untouched.
                    if(data == null) return;
                    showContentLayout();
                    // The list is rebuilt from seriesList followed by overList. For example, 2
                    // series entries and 3 over entries give 5 rows in that order.
                    dataList.clear();
                    if(CommonUtil.unEmpty(data.seriesList)){
                        dataList.addAll(data.seriesList);
                    }
                    if(CommonUtil.unEmpty(data.overList)){
                        dataList.addAll(data.overList);
                    }

                    // Both sources were empty or missing, so the blank layout replaces the content
                    // just shown.
                    if(!CommonUtil.unEmpty(dataList)){
                        showBlankLayout("您还未关注过比赛");
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }else{
                    // On a failed result the previous rows are kept. The blank layout appears only
                    // if the list is already empty, and the message is toasted.
                    showContentLayout();
                    if(!CommonUtil.unEmpty(dataList)){
                        showBlankLayout("您还未关注过比赛");
                    }
                    toastMsg(baseResult.getMessage());

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport errors show the network-exception layout rather than the content or
                // blank layout.
                showNetworkExceptionLayout();
            }
        };

        ContestParam param = new ContestParam();
        param.query_date = dateStr;
        contestApi.getFavoriteSeries(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(o);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Load-more is off because one response returns the whole list.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onLazyLoad() {

        super.onLazyLoad();
        // Without a date nothing is fetched; setDate triggers the load later.
        if(dateStr != null) {
            requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration made when the view was created.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshEvent event) {
        // Reloads only for LOGIN events, while the fragment is added and the user is logged in.
        if(event.refreshType == RefreshType.LOGIN && this.isAdded() && !UserInfoManager.getInstance().isUnLogin()){
            requestData();
        }
    }

    @Override
    public void onItemClicked(ContestDataInfo.Item item) {
        onClickFavorite(item);
    }
}
