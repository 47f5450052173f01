/*
 * Shows the full-win list of contest series for one date, optionally limited to hot fixtures, in a
 * pull-to-refresh list where each row can be added to favorites. The date and hot flag are kept
 * both in fields and in the fragment arguments, and onCreateScaffoldView reads them back when the
 * view is built. setDate and setHot start a fresh load only once the fragment is added.
 * requestData shows the loading layout and then calls getDataList, while pull-to-refresh calls
 * getDataList directly, so the current content stays on screen until the response arrives.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentFixtureListDayBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.AddContestFavoriteParam;
import cn.fenreria.entity.request.ContestParam;
import cn.fenreria.entity.result.ContestFullWinInfo;
import cn.fenreria.entity.result.OnClickFavoriteInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CompetitionIndexViewBinder;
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

public class FixtureListIndexFragment extends SmartFragment {
    private FragmentFixtureListDayBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list shared with multiTypeAdapter. A successful load clears and refills it in place,
     * so the adapter keeps pointing at the same list object.
     */
    private final ArrayList<ContestFullWinInfo.Rows> dataList = new ArrayList<>();

    // 全胜榜单
    private String dateStr; // 日期
    private boolean isHot = false; // 是否热门赛程
    private ContestApi contestApi;

    /**
     * Stores the date in both the field and the arguments so it can be read back when the view is
     * built. A repeated call with an equal string returns early and makes no request; under
     * TextUtils.equals two nulls also count as equal. Before the fragment is added, only the
     * stored value changes, and the load waits for onLazyLoad or requestData.
     */
    public void setDate(String dateStr) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        if (TextUtils.equals(this.dateStr, dateStr)) {
            return;
        }

        this.dateStr = dateStr;
        arguments.putString("DATE", dateStr);
        if (isAdded()) {
            requestData();
        }
    }

    /**
     * Unlike setDate, this has no equality check, so each call on an added fragment reloads even
     * if the flag is unchanged.
     */
    public void setHot(boolean hot) {
        this.isHot = hot;
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        arguments.putBoolean("IS_HOT", this.isHot);
        if (isAdded()) {
            requestData();
        }
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentFixtureListDayBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        // Reads back what setDate and setHot stored, so values set before the view exists take
        // effect here. The hot flag defaults to false when it was never set.
        Bundle arguments = getArguments();
        dateStr = arguments.getString("DATE");
        isHot = arguments.getBoolean("IS_HOT", false);
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataList();
            }
        });
        // The row binder's collect action runs the binder's own handling first and then sends the
        // tapped row to onClickFavorite.
        CompetitionIndexViewBinder competitionIndexViewBinder = new CompetitionIndexViewBinder() {
            @Override
            public void onCollect(ContestFullWinInfo.Rows rows) {
                super.onCollect(rows);
                onClickFavorite(rows);
            }
        };
        multiTypeAdapter.register(ContestFullWinInfo.Rows.class, competitionIndexViewBinder);
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(12), true));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
    }

    // 收藏接口
    public void onClickFavorite(ContestFullWinInfo.Rows item) {
        // On success the returned favId is written into the tapped row and the whole list is
        // redrawn so the binder can show the new state. On failure the server message is shown as
        // a toast and the row is left unchanged.
        YG.btnClickTrack(getContext(), "赛程", "收藏-" + item.leagueName);
        AppObserver2<BaseResult<OnClickFavoriteInfo>> appObserver2 = new AppObserver2<BaseResult<OnClickFavoriteInfo>>(this) {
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

        // The call runs on an io thread and its result is delivered on the main thread, where the
        // observer updates the row and the adapter.
        contestApi.addFavorite(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }


    @Override
    public void requestData() {
        super.requestData();
        // The loading layout is shown only on this path; pull-to-refresh skips it and keeps the
        // old rows visible.
        showLoadingLayout();
        getDataList();
    }

    private void getDataList() {
        AppObserver2<BaseResult<ContestFullWinInfo>> appObserver2 = new AppObserver2<BaseResult<ContestFullWinInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ContestFullWinInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    ContestFullWinInfo contestResult = baseResult.getData();
                    // A successful response with no data returns before showContentLayout. This
                    // leaves whichever layout was already shown (for example the loading layout)
                    // in place and leaves the old rows untouched.
                    if (contestResult == null) {
                        return;
                    }
                    showContentLayout();
                    dataList.clear();
                    if (CommonUtil.unEmpty(contestResult.rows)) {
                        dataList.addAll(contestResult.rows);
                    }
                    // After the clear, a missing or empty rows list leaves dataList empty, so the
                    // blank layout replaces the content layout shown just before.
                    if (CommonUtil.isEmpty(dataList)) {
                        showBlankLayout("当前日期未开放预测");
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // A non-success result and a thrown error both end in the network-exception
                    // layout.
                    showNetworkExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showNetworkExceptionLayout();
            }
        };
        ContestParam param = new ContestParam();
        param.query_date = dateStr;
        // The hot flag is sent as the string "1" or "0".
        param.is_hot = isHot ? "1" : "0";

        contestApi.getContestSeriesForecastFullWin(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(appObserver2);
    }

    /**
     * The lazy load fetches only once a date has been set. With a null date nothing is requested
     * until setDate supplies one.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        if (dateStr != null) {
            requestData();
        }
    }
}
