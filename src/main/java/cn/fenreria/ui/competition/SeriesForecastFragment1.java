/*
 * Shows the stone forecast list for one series and lets a logged-in user place a stone bet on a
 * selection through a SeriesBetDialog. getDataList fetches the ForecastInfo for the inherited
 * item's seriesId and rebuilds the shared dataList: rows, then an optional points goods entry, or
 * an empty placeholder. It reloads on pull-to-refresh, after a successful bet in betPoint, and
 * when a BuyContestGoodsResult event matches serviceSaleId. The fragment registers with EventBus
 * when its view is built and unregisters in onDestroyView. It records the scroll position when
 * scrolling stops and restores it after each reload.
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

import cn.fenreria.R;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.FragmentSeriesForecast1Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.BetStonesParam;
import cn.fenreria.entity.request.SeriesParam;
import cn.fenreria.entity.result.ForecastInfo;
import cn.fenreria.event.BuyContestGoodsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.ForecastGoodsVewHolder;
import cn.fenreria.provider.ForecastViewHolder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.SeriesBetDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.CompetitionProgressView1;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SeriesForecastFragment1 extends SeriesFragment implements SeriesBetDialog.OnBetListener {
    private ContestApi contestApi;
    private MultiTypeAdapter multiTypeAdapter;
    private ForecastViewHolder forecastViewHolder;
    /**
     * The adapter holds this same list instance, so reloads clear and refill it in place and then
     * call notifyDataSetChanged; replacing the list object would detach it from the adapter.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();
    /**
     * lastPosition and offset are updated only when scrolling comes to rest, and are replayed by
     * scrollToPositionWithOffset after every successful reload, so a refresh keeps the user's
     * place.
     */
    private int lastPosition = 0;
    private int offset = 0;
    private SeriesBetDialog seriesBetDialog;
    private FragmentSeriesForecast1Binding viewBinding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The last successful response, or null before one arrives; the bet dialog reads its boxId and
     * protocol URL from it, and the purchase event handler reads serviceSaleId from it.
     */
    private ForecastInfo forecastInfo;


    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Registration happens each time the view is built and is paired with unregister in
        // onDestroyView, so the two must stay in these two callbacks together.
        EventBus.getDefault().register(this);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        viewBinding = FragmentSeriesForecast1Binding.inflate(inflater);
        setContentLayout(viewBinding);
        multiTypeAdapter = new MultiTypeAdapter(dataList);

        forecastViewHolder = new ForecastViewHolder() {
            @Override
            public void onSelectionClick(ForecastInfo.Rows rows, CompetitionProgressView1 showProgressTv, ForecastInfo.Rows.Selections selection) {
                super.onSelectionClick(rows, showProgressTv, selection);
                // The bet count is checked per row: 3 or more blocks the click with a toast. At
                // exactly 2 a warning toast is shown and the flow continues, so a user with 2 bets
                // still gets the dialog.
                if (rows.userBetCount >= 3) {
                    ToastHelper.showToast(getContext(), "同一比赛预测次数不得超过3次");
                    return;
                }
                if (rows.userBetCount == 2) {
                    ToastHelper.showToast(getContext(), "这是本场比赛最后一次加倍机会");
                }
                YG.btnClickTrack(getContext(), getPageTitle(), selection.name);
                // Logged-out users are sent to the login screen instead of seeing the dialog;
                // tracking above still fires in both cases.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    // The dialog is kept in a field so betPoint can close it after a bet and
                    // onDestroyView can dismiss it; boxId and protocol URL are only set once a
                    // forecast response has loaded.
                    seriesBetDialog = new SeriesBetDialog(getContext(), SeriesForecastFragment1.this, selection);
                    if (forecastInfo != null){
                        seriesBetDialog.setBoxId(forecastInfo.boxId);
                        seriesBetDialog.setProtocolUrl(forecastInfo.protocol_url);
                    }

                    seriesBetDialog.show();
                }
            }
        };
        // Each class maps to its own view holder: forecast rows, the trailing points goods entry,
        // and the empty-state placeholder.
        multiTypeAdapter.register(ForecastInfo.PointsGoods.class, new ForecastGoodsVewHolder());
        multiTypeAdapter.register(ForecastInfo.Rows.class, forecastViewHolder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        linearLayoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_30)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The first attached child's top edge is negative when it is partly
                        // scrolled off. For example, top -40 at position 3 later restores item 3
                        // shifted up by 40 pixels.
                        View view = linearLayoutManager.getChildAt(0);
                        if (view != null) {
                            offset = view.getTop();
                            lastPosition = linearLayoutManager.getPosition(view);
                        }
                        break;
                }
            }
        });
        // Only pull-to-refresh is enabled; it reloads the whole list because the endpoint is not
        // paged.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataList();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, after the view was built in onCreateScaffoldView.
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The blank layout shows until a response switches to content or to the server exception
        // layout.
        showBlankLayout();
        getDataList();
    }

    private void getDataList() {
        AppObserver2<BaseResult<ForecastInfo>> appObserver2 = new AppObserver2<BaseResult<ForecastInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ForecastInfo> baseResult) {
                // On success the content layout shows even when getData() is null; in that case
                // the list is simply left empty.
                if (baseResult.isSuccess()) {
                    showContentLayout();
                    dataList.clear();
                    forecastInfo = baseResult.getData();
                    if (forecastInfo != null) {
                        // Service level and sale id go to the row holder before rows are bound, so
                        // each row renders with the current service info.
                        forecastViewHolder.setServiceInfo(forecastInfo.serviceLevel, forecastInfo.serviceSaleId);
                        if (CommonUtil.unEmpty(forecastInfo.rows)) {
                            viewBinding.titleView.setVisibility(View.VISIBLE);
                            viewBinding.shadowView.setVisibility(View.VISIBLE);
                            dataList.addAll(forecastInfo.rows);
                            if (forecastInfo.points_goods != null) {
                                dataList.add(forecastInfo.points_goods);
                            }
                        } else {
                            viewBinding.titleView.setVisibility(View.GONE);
                            viewBinding.shadowView.setVisibility(View.GONE);
                            dataList.add(new DataEmpty1("该比赛暂无预测"));
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                    linearLayoutManager.scrollToPositionWithOffset(lastPosition, offset);
                } else {
                    // On failure dataList is not cleared; the message is toasted and the server
                    // exception layout replaces the content.
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                    showServerExceptionLayout();
                }

            }
        };
        SeriesParam seriesParam = new SeriesParam();
        // The series id comes from the inherited item, so setSeriesItem or state restore must have
        // set it before a request is made.
        seriesParam.seriesId = item.seriesId;
        contestApi.contestStoneForecast(seriesParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        viewBinding.smartRefreshLayout.finishLoadMore();
                        viewBinding.smartRefreshLayout.finishRefresh();
                    }
                })
                .subscribe(appObserver2);
    }

    @Subscribe
    public void refresh(BuyContestGoodsResult event) {
        // Events are ignored while the fragment is detached or hidden, and before any forecast has
        // loaded, since serviceSaleId is needed for the match.
        if (!isAdded() || !isVisible() || event == null)
            return;
        if (forecastInfo==null)
            return;
        // Only a purchase of this forecast's service sale triggers a reload; other goods purchases
        // are ignored.
        if (event.goodsId == forecastInfo.serviceSaleId) {
            getDataList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed here so it does not outlive the fragment's view.
        EventBus.getDefault().unregister(this);
        if (seriesBetDialog != null){
            seriesBetDialog.dismiss();
        }
    }

    @Override
    public void betPoint(int selectId, int stones, String bettingCode) {
        AppObserver2<BaseResult<Object>> observer2 = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> baseResult) {
                // The dialog closes on success or on ODDS_CHANGED. Only success marks the
                // selection on the holder and reloads, so after an odds change the list keeps its
                // old data. The server message is toasted on every response.
                if(baseResult.isSuccess() || baseResult.getCode() == IgxeErrorCode.ODDS_CHANGED ){
                    if (seriesBetDialog != null){
                        seriesBetDialog.dismiss();
                    }

                    if (baseResult.isSuccess()){
                        forecastViewHolder.setSelectId(selectId);
                        getDataList();
                    }
                }
                ToastHelper.showToast(getContext(),baseResult.getMessage());
            }
        };

        BetStonesParam betStonesParam = new BetStonesParam();
        betStonesParam.selectId = selectId;
        betStonesParam.stones = stones;

        contestApi.contestStoneForecastBet(betStonesParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);

    }

    @Override
    public String getPageTitle() {
        // This title is also the page name passed to click tracking in onSelectionClick.
        return "赛程详情-预测";
    }

}
