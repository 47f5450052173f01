/*
 * Shows the forecast rows for the current series and takes the user's bets on them. getDataList()
 * loads rows for the inherited item's seriesId into the shared dataList and restores the last
 * scroll position. Tapping a selection checks the per-match bet count and login state, then opens
 * a SeriesBetDialog that receives this fragment as its listener. betPoint() posts the bet, closes
 * the dialog and reloads the list after a success.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.FragmentSeriesForecastBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.BetPointsParam;
import cn.fenreria.entity.request.SeriesParam;
import cn.fenreria.entity.result.ForecastInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.ForecastViewHolder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.SeriesBetDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.CompetitionProgressView1;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 赛程详情-预测
 */
public class SeriesForecastFragment extends SeriesFragment implements SeriesBetDialog.OnBetListener {
    private MultiTypeAdapter multiTypeAdapter;
    private ArrayList<Object> dataList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * lastPosition and offset come from the scroll listener and are applied after each reload, so
     * a refresh does not jump to the top.
     */
    private int lastPosition = 0;
    private int offset = 0;
    private FragmentSeriesForecastBinding viewBinding;
    private ContestApi contestApi;
    private ForecastViewHolder forecastViewHolder;
    /**
     * Set on every selection tap, even when the tap is then refused.
     */
    private ForecastInfo.Rows selectRows;
    /**
     * Kept so the dialog can be dismissed after a bet and when the view is destroyed.
     */
    private SeriesBetDialog seriesBetDialog;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        viewBinding = FragmentSeriesForecastBinding.inflate(inflater);
        setContentLayout(viewBinding);
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        forecastViewHolder = new ForecastViewHolder() {
            @Override
            public void onSelectionClick(ForecastInfo.Rows rows, CompetitionProgressView1 progressView, ForecastInfo.Rows.Selections selections) {
                super.onSelectionClick(rows, progressView, selections);
                selectRows = rows;
                // The limit is three bets per match: a count of 2 warns that this is the last
                // chance and continues, while 3 or more stops here with a toast.
                if (rows.userBetCount >= 3) {
                    ToastHelper.showToast(getContext(), "同一比赛预测次数不得超过3次");
                    return;
                }

                if (rows.userBetCount == 2) {
                    ToastHelper.showToast(getContext(), "这是本场比赛最后一次加倍机会");
                }
                // getPageTitle supplies the tracked page name.
                YG.btnClickTrack(getContext(), getPageTitle(),selections.name);
                // Logged-out users are sent to LoginActivity and no dialog opens.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    seriesBetDialog = new SeriesBetDialog(getContext(), SeriesForecastFragment.this, selections);
                    seriesBetDialog.show();
                }
            }
        };
        multiTypeAdapter.register(ForecastInfo.Rows.class,forecastViewHolder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        linearLayoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The position is recorded only once scrolling has settled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The first attached child is the topmost visible row. Its top can be negative
                    // when partly scrolled off, for example -30 at position 4, and that pair is
                    // restored later.
                    View firstChildView = linearLayoutManager.getChildAt(0);

                    if (firstChildView != null) {
                        offset = firstChildView.getTop();
                        lastPosition = linearLayoutManager.getPosition(firstChildView);
                    }
                }
            }
        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataList();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data loads as soon as the activity exists, with no lazy-load step.
        requestData();
    }


    @Override
    protected void requestData() {
        super.requestData();
        // The blank layout shows until the response replaces it with content or a server-error
        // layout.
        showBlankLayout();
        getDataList();
    }


    /**
     * Fetches forecasts for the inherited item's seriesId. On success it rebuilds the list, and on
     * failure it keeps the old rows and shows the server-error layout.
     */
    private void getDataList() {
        AppObserver<BaseResult<ForecastInfo>> observer = new AppObserver<BaseResult<ForecastInfo>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<ForecastInfo> response) {
                // Both spinners are finished first so any outcome ends the pull gesture.
                viewBinding.smartRefreshLayout.finishLoadMore();
                viewBinding.smartRefreshLayout.finishRefresh();
                if (response.isSuccess()) {
                    showContentLayout();
                    dataList.clear();
                    ForecastInfo data = response.getData();
                    if (data != null) {
                        if (CommonUtil.unEmpty(data.rows)) {
                            viewBinding.titleView.setVisibility(View.VISIBLE);
                            viewBinding.shadowView.setVisibility(View.VISIBLE);
                            dataList.addAll(data.rows);
                        } else {
                            viewBinding.titleView.setVisibility(View.GONE);
                            viewBinding.shadowView.setVisibility(View.GONE);
                            dataList.add(new DataEmpty1("该比赛暂无预测"));
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                    // Scrolls back to the position saved by the scroll listener, for example row 4
                    // shifted 30px up.
                    linearLayoutManager.scrollToPositionWithOffset(lastPosition, offset);
                } else {
                    ToastHelper.showToast(getContext(), response.getMessage());
                    showServerExceptionLayout();
                }
            }
        };
        SeriesParam param = new SeriesParam();
        param.seriesId = item.seriesId;
        contestApi.contestSeriesForecast(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes an open bet dialog so it does not outlive the fragment's view.
        if (seriesBetDialog != null) {
            seriesBetDialog.dismiss();
        }
    }

    /**
     * Posts a bet on selectId with the chosen points and the odds string.
     */
    public void betPoint(int selectId, int points, String coins) {
        AppObserver<BaseResult<Object>> observer = new AppObserver<BaseResult<Object>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<Object> response) {
                // On success or ODDS_CHANGED the dialog closes. Only success marks the selection
                // in the view holder and reloads the counts, and the server message is toasted in
                // every case.
                if (response.isSuccess() || response.getCode() == IgxeErrorCode.ODDS_CHANGED) {
                    if (seriesBetDialog != null) seriesBetDialog.dismiss();
                    if(response.isSuccess()){
                        forecastViewHolder.setSelectId(selectId);
                        getDataList();
                    }
                }
                ToastHelper.showToast(getContext(), response.getMessage());
            }
        };
        BetPointsParam param = new BetPointsParam();
        param.selectId = selectId;
        param.points = points;
        param.odds = coins;
        contestApi.contestSeriesForecastBet(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public String getPageTitle() {
        // Also used as the page name in the selection tap tracking.
        return "赛程详情-预测";
    }
}
