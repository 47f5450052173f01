/*
 * Shows a paged list of diamond point log entries fetched through ContestApi.qAUsersLogs, with a
 * header of totals, a type filter dropdown and a month picker. Refresh, date picks and filter
 * changes reset the shared request to page 1, clear loadMore, switch load-more back on and call
 * requestData. Load-more increments the page instead. requestData runs the call on an io thread
 * and handles it on the main thread, where a success fills the header and merges rows into items.
 * A failed load-more rolls its page increment back.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCompetitionDiamondPointRecordBinding;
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

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CompetitionDiamondPointRecordActivity extends SmartActivity {
    private ActivityCompetitionDiamondPointRecordBinding viewBinding;
    private ContestApi contestApi;
    /**
     * A single request object is reused for every call, so page, filter state and start date carry
     * over between fetches until something resets them.
     */
    private QaPointsLogRequest request;
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    /**
     * True only while the pending fetch came from load-more; requestData copies it at call time
     * because later triggers overwrite it.
     */
    private boolean loadMore = false;
    TypeDropdownMenuDialog filterClassDialog;
    SelectDropdownMenuDialog.SelectItem selectItem;
    TradeDetailDialog tradeDetailDialog;

    /**
     * The first entry of this list is the default filter, used both for request.state and the
     * initial selectItem.
     */
    private List<SelectDropdownMenuDialog.SelectItem> menuList0 = TypeDropdownMenuDialog.buildContestLogData();

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewBinding.topView).init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCompetitionDiamondPointRecordBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.taskToolbar.toolbar);
        viewBinding.taskToolbar.toolbarTitle.setText(getPageTitle());
        viewBinding.taskToolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.cWhite));

        request = new QaPointsLogRequest();
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        initView();
        // Initial query is page 1 with 20 rows per page, filtered by the first menu entry's value.
        request.queryType = 1;
        request.pageNo = 1;
        request.pageSize = 20;
        request.state = menuList0.get(0).getValue();
        // pageNo is raised before fetching; if that fetch fails, requestData's handlers lower it
        // again.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            request.pageNo++;
            requestData();
        });
        // A refresh restarts at page 1 and turns load-more back on, since paging begins again from
        // the start.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            request.pageNo = 1;
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            requestData();
        });
        // The loading layout stays until onResponse calls showContentLayout or onError shows the
        // exception layout.
        showLoadingLayout();
        requestData();

    }

    private void initView() {
        adapter = new MultiTypeAdapter(items);
        // Rows are either log entries or a DataEmpty1 placeholder, so both types need a binder.
        adapter.register(MallPointLogResult.LogListBean.class, new MallPointLogViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);

        // Starting with the default entry means picking that same entry again triggers no reload
        // in onSelect.
        selectItem = menuList0.get(0);

        filterClassDialog = new TypeDropdownMenuDialog(this, onActionListener0, menuList0);
        viewBinding.typeTv.setOnClickListener(onClickListener);

        tradeDetailDialog = new TradeDetailDialog.Builder(new TradeDetailDialog.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day) {
                // Month is zero-padded to two digits, e.g. "2023-05"
                String month1 = month < 10 ? "0" + month : month + "";
                String dateT = year + "-" + month1;
                viewBinding.startDateTv.setText(dateT);
                // The query starts on the first day of the picked month. For example, year 2024
                // and month 11 give "2024-11" on screen and "2024-11-01" in the request, because
                // no padding is needed at 11.
                request.startDate = dateT + "-01";
                loadMore = false;
                request.pageNo = 1;
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                requestData();
            }

        }).context(this)
                .buildYearRange(3)
                .loopYear(false)
                .loopMonth(false)
                .setCancelable(true)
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

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.typeTv) {
                if (filterClassDialog != null) {
                    filterClassDialog.show(viewBinding.typeTv);
                }

            } else if (v == viewBinding.startDateTv) {
                if (tradeDetailDialog != null) {
                    // An already added dialog fragment is dismissed first, so showing it again
                    // does not add it a second time.
                    if (tradeDetailDialog.isAdded()) {
                        tradeDetailDialog.dismiss();
                    }
                    tradeDetailDialog.onShow(getSupportFragmentManager().beginTransaction());
                }
            }
            // Click tracking is wrapped so that any Throwable it raises is swallowed and cannot
            // break the click handling above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        }
    };

    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onHide() {
            super.onHide();

        }

        @Override
        public void onShow() {
            super.onShow();
        }

        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Selection is matched by reference, so only the exact item passed in is marked
            // selected and every other entry is cleared.
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem data : menuList0) {
                    if (data != item) {
                        data.setSelected(false);
                    } else {
                        data.setSelected(true);
                    }
                }
            }
            filterClassDialog.notifyDataSetChanged();
            // The list reloads only when the picked value differs from the current one. Re-picking
            // the same value only refreshes the check marks.
            if (selectItem == null || selectItem.getValue() != item.getValue()) {
                selectItem = item;
                viewBinding.typeTv.setText(item.getTitle());
                loadMore = false;
                request.pageNo = 1;
                request.state = item.getValue();
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                requestData();
            }
        }
    };

    @Override
    public void requestData() {
        super.requestData();
        // Mode and page are captured so the failure paths undo only their own increment. Say
        // load-more moves the page from 2 to 3 and fails while pageNo is still 3: it drops back to
        // 2. If a refresh has reset it to 1 in the meantime, it is left alone.
        final boolean requestedMore = loadMore;
        final int requestedPage = request.pageNo;
        if (viewBinding.smartRefreshLayout != null) {
            // Indicators are closed before the call starts, and again in doFinally once it ends.
            viewBinding.smartRefreshLayout.finishLoadMore();
            viewBinding.smartRefreshLayout.finishRefresh();
        }
        AppObserver2<BaseResult<MallPointLogResult>> observer = new AppObserver2<BaseResult<MallPointLogResult>>(this) {
            @Override
            public void onResponse(BaseResult<MallPointLogResult> baseResult) {
                showContentLayout();
                if (baseResult.isSuccess() && baseResult.getData() != null) {
                    // The header shows the total diamonds and this month's earned and used counts,
                    // taken from the same response as the list.
                    viewBinding.pointsTotalTv.setText(baseResult.getData().total + "钻石");
                    viewBinding.monthPointTv.setText(String.format("本月获取%d钻石  使用%d钻石", baseResult.getData().earnTotal, baseResult.getData().useTotal));
                    // The current request.pageNo tells the helper whether to replace or append the
                    // rows. The hasMore flag and the "暂无数据" empty-state text go along with it.
                    CommonUtil.dealDataWitPage(request.pageNo, items, baseResult.getData().logList, "暂无数据",
                            viewBinding.smartRefreshLayout, baseResult.getData().page.hasMore());
                    adapter.notifyDataSetChanged();
                } else {
                    // A server-reported failure rolls back the page the same way a network error
                    // does, then shows the server message.
                    if (requestedMore && request.pageNo == requestedPage) {
                        request.pageNo--;
                    }
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The rollback happens before the exception layout is shown, so the next load-more
                // asks for the same page again.
                if (requestedMore && request.pageNo == requestedPage) {
                    request.pageNo--;
                }
                showServerExceptionLayout();
            }
        };
        // The call is made on the io scheduler and results are delivered on the main thread, so
        // the observer can update views directly.
        contestApi.qAUsersLogs(request).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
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
        // This fixed title is what onCreateScaffold puts into the toolbar.
        return "钻石明细";
    }
}
