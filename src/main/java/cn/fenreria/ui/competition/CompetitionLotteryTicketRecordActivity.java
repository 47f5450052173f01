/*
 * Shows a paged list of point-log entries from ContestApi.qAUsersLogs, with a type filter dropdown
 * and a month picker above it. A single QaPointsLogRequest is shared and changed in place by
 * pull-to-refresh, load-more, the filter and the date picker. Each of these then calls
 * requestData, which sends the request as it stands and merges the returned page into items
 * through CommonUtil.dealDataWitPage. The loadMore flag and the page number captured when a
 * request is sent let a failed load-more step pageNo back, so the next attempt asks for the same
 * page again.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCompetitionLotteryTicketRecordBinding;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.QaPointsLogRequest;
import cn.fenreria.entity.result.MallPointLogResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.competition.MallPointLogViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.personal.integral.dialog.TypeDropdownMenuDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CompetitionLotteryTicketRecordActivity extends SmartActivity {

    private ActivityCompetitionLotteryTicketRecordBinding viewBinding;
    private MultiTypeAdapter adapter;
    private Items items = new Items();
    private QaPointsLogRequest request;
    /**
     * True only while the request being sent came from the load-more gesture; the refresh, filter
     * and date paths all set it back to false before requesting.
     */
    private boolean loadMore = false;
    private ContestApi contestApi;

    /**
     * Built once when the activity is created; its first entry is the default filter, used both
     * for request.state and for the initial selectItem.
     */
    private List<SelectDropdownMenuDialog.SelectItem> menuList0 = TypeDropdownMenuDialog.buildContestLogData();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCompetitionLotteryTicketRecordBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.taskToolbar.toolbar);
        viewBinding.taskToolbar.toolbarTitle.setText(getPageTitle());
        viewBinding.taskToolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.cWhite));

        request = new QaPointsLogRequest();
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        initView();
        // queryType is set only here, so every later request keeps it; paging starts at page 1
        // with 20 entries per page.
        request.queryType = 2;
        request.pageNo = 1;
        request.pageSize = 20;
        request.state = menuList0.get(0).getValue();
        // The page number is advanced before sending; if the call fails, requestData's handlers
        // decrement it again.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            request.pageNo++;
            requestData();
        });
        // Refresh restarts from page 1 and turns load-more back on, since it may have been
        // switched off for the previous list.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            request.pageNo = 1;
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            requestData();
        });
        // The loading layout stays up until onResponse shows the content layout or onError shows
        // the server-exception layout.
        showLoadingLayout();
        requestData();
    }

    private void initView() {
        adapter = new MultiTypeAdapter(items);
        adapter.register(MallPointLogResult.LogListBean.class, new MallPointLogViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);


        // Starting from the first entry lets onSelect skip a request when the default filter is
        // picked again.
        selectItem = menuList0.get(0);

        filterClassDialog = new TypeDropdownMenuDialog(this, onActionListener0, menuList0);
        viewBinding.typeTv.setOnClickListener(onClickListener);
        tradeDetailDialog = new TradeDetailDialog.Builder(new TradeDetailDialog.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day) {
                // Single-digit months are zero-padded: month 3 gives "03" and month 11 stays "11".
                // The label shows year-month, and startDate appends "-01" for the first day of
                // that month.
                String inputContent = year + "-" + (month < 10 ? ("0" + month) : month);
                viewBinding.startDateTv.setText(inputContent);
                request.startDate = inputContent + "-01";
                // A new month restarts paging just like a refresh, so the list is rebuilt from
                // page 1.
                loadMore = false;
                request.pageNo = 1;
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                requestData();
            }
        })
                .context(this)
                .buildYearRange(3)
                .loopYear(false)
                .loopMonth(false).setCancelable(true)
                .onWindowListener(new TradeDetailDialog.OnWindowListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .build();
        viewBinding.startDateTv.setOnClickListener(onClickListener);
    }

    /**
     * One listener serves both header views and tells them apart by comparing view identity.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.typeTv) {
                if (filterClassDialog != null) {
                    filterClassDialog.show(viewBinding.typeTv);
                }
            } else if (v == viewBinding.startDateTv) {
                if (tradeDetailDialog != null) {
                    // If the picker is already added, it is dismissed first so it is never shown
                    // on top of itself.
                    if (tradeDetailDialog.isAdded()) {
                        tradeDetailDialog.dismiss();
                    }
                    tradeDetailDialog.onShow(getSupportFragmentManager().beginTransaction());
                }
            }
        }
    };

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewBinding.topView).init();
    }

    TypeDropdownMenuDialog filterClassDialog;
    SelectDropdownMenuDialog.SelectItem selectItem;
    TradeDetailDialog tradeDetailDialog;
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem listItem : menuList0) {
                    if (listItem != item) {
                        listItem.setSelected(false);
                    } else {
                        listItem.setSelected(true);
                    }
                }
            }
            filterClassDialog.notifyDataSetChanged();

            if (selectItem == null || selectItem.getValue() != item.getValue()) {
                selectItem = item;
                viewBinding.typeTv.setText(item.getTitle());
                loadMore = false;

                // A changed filter resets paging and re-enables load-more before sending the
                // request with the new state.
                request.pageNo = 1;
                request.state = item.getValue();
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);

                requestData();
            }
        }

        @Override
        public void onShow() {
            super.onShow();
        }

        @Override
        public void onHide() {
            super.onHide();
        }
    };

    @Override
    public void requestData() {
        super.requestData();
        // The flag and page are copied because another gesture can change them before this
        // response arrives. The handlers roll back only when pageNo still equals the page this
        // call asked for. For example, a load-more from page 2 sends page 3, and an error sets it
        // back to 2; if a refresh has meanwhile set pageNo to 1, nothing is changed.
        final boolean requestedMore = loadMore;
        final int requestedPage = request.pageNo;
        // Any running refresh or load-more animation is ended before sending; doFinally ends them
        // again once the call completes.
        if (viewBinding.smartRefreshLayout != null) {
            viewBinding.smartRefreshLayout.finishLoadMore();
            viewBinding.smartRefreshLayout.finishRefresh();
        }

        AppObserver2<BaseResult<MallPointLogResult>> observer = new AppObserver2<BaseResult<MallPointLogResult>>(this) {

            @Override
            public void onResponse(BaseResult<MallPointLogResult> result) {
                showContentLayout();
                if (result.isSuccess() && result.getData() != null) {
                    viewBinding.pointsTotalTv.setText(result.getData().total + "奖券");
                    viewBinding.monthPointTv.setText(String.format("本月获取%d奖券  使用%d奖券", result.getData().earnTotal, result.getData().useTotal));
                    // This uses request.pageNo as it is at response time to decide whether to
                    // replace or append items, and passes the page's hasMore flag along. The
                    // adapter is notified afterwards because it wraps the same items list.
                    CommonUtil.dealDataWitPage(request.pageNo, items, result.getData().logList, "暂无数据", viewBinding.smartRefreshLayout, result.getData().page.hasMore());
                    adapter.notifyDataSetChanged();
                } else {
                    if (requestedMore && request.pageNo == requestedPage) {
                        request.pageNo--;
                    }
                    // A failed result keeps the current list on screen and only shows the server
                    // message.
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (requestedMore && request.pageNo == requestedPage) {
                    request.pageNo--;
                }
                // Network errors swap the whole page to the server-exception layout, even when
                // only a further page was being loaded.
                showServerExceptionLayout();
            }
        };

        // The call runs on the IO scheduler and is observed on the main thread, so the observer
        // can update views directly.
        contestApi.qAUsersLogs(request).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (viewBinding.smartRefreshLayout != null) {
                        viewBinding.smartRefreshLayout.finishLoadMore();
                        viewBinding.smartRefreshLayout.finishRefresh();
                    }
                })
                .subscribe(observer);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getPageTitle() {
        return "奖券明细";
    }

}
