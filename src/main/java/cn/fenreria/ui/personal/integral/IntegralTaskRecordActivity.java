/*
 * Shows a paged log of point transactions with a header of total points, this month's earned and
 * used points, and an expiry hint. A type dropdown sets `request.state`, and a month picker sets
 * `request.startDate`. Each of these resets to page 1 and calls `requestData`, as does
 * pull-to-refresh. Load-more instead bumps `pageNo` and sets `loadMore`. `requestData` runs the
 * call off the main thread and hands results to `requestDataHandle`, which replaces or appends
 * rows. The shared `request` object and the `loadMore` flag must both be set before each
 * `requestData` call.
 */
package cn.fenreria.ui.personal.integral;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityIntegralTaskRecordBinding;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.PointsLogRequest;
import cn.fenreria.entity.result.PointsLogResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.personal.integral.dialog.TypeDropdownMenuDialog;
import cn.fenreria.ui.personal.integral.provider.IntegralTaskRecordViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class IntegralTaskRecordActivity extends SmartActivity {

    private ActivityIntegralTaskRecordBinding viewBinding;
    /**
     * Backing list shared by reference with the adapter; holds log entries plus trailing
     * `NoMoreData` or a lone `DataEmpty1` placeholder row.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    /**
     * True only while the latest request came from load-more. It decides whether results are
     * appended or replace the list, and whether a failure rolls `pageNo` back.
     */
    private boolean loadMore = false;
    /**
     * One mutable request reused for every call, so filters persist between calls; for example,
     * changing the type keeps the month already picked.
     */
    private PointsLogRequest request;
    private SvipApi svipApi;
    /**
     * Default type options; the first entry is both the initial selection and the initial `state`
     * sent to the server.
     */
    private List<SelectDropdownMenuDialog.SelectItem> menuList0 = TypeDropdownMenuDialog.buildDefaultData();
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {

        @Override
        public void onShow() {
            super.onShow();
        }

        @Override
        public void onHide() {
            super.onHide();
        }

        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem t) {
            // Selection is matched by reference, so exactly the tapped item ends up selected and
            // every other entry is cleared.
            if (menuList0 != null)
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList0) {
                    if (selectItem != t)
                        selectItem.setSelected(false);
                    else {
                        selectItem.setSelected(true);
                    }
                }
            filterClassDialog.notifyDataSetChanged();
            // Re-picking the current value only refreshes the checkmarks. A new value restarts
            // from page 1 and re-enables load-more, which an earlier last page may have turned
            // off.
            if (currentClassSelectItem == null || currentClassSelectItem.getValue() != t.getValue()) {
                currentClassSelectItem = t;
                viewBinding.typeTv.setText(t.getTitle());
                loadMore = false;
                request.pageNo = 1;
                request.state = t.getValue();
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                requestData();
                YG.btnClickTrack(
                        IntegralTaskRecordActivity.this,
                        getPageTitle(),
                        t.getTitle());
            }
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Handles clicks on the type label and the month label, the two views that `initMenu`
            // wires to this listener.
            int id = v.getId();
            if (id == R.id.type_tv) {// 类型选择
                YG.btnClickTrack(
                        IntegralTaskRecordActivity.this,
                        getPageTitle(),
                        "全部");
                if (filterClassDialog != null) {
                    filterClassDialog.show(viewBinding.typeTv);
                }
            } else if (id == R.id.start_date_tv) {// 起始日期
                // An already-added dialog fragment is dismissed before being shown again, since
                // adding the same fragment twice fails.
                if (tradeDetailDialog != null) {
                    if (tradeDetailDialog.isAdded())
                        tradeDetailDialog.dismiss();
                    tradeDetailDialog.onShow(getSupportFragmentManager().beginTransaction());
                }
                YG.btnClickTrack(
                        IntegralTaskRecordActivity.this,
                        getPageTitle(),
                        "本月");
            }
            // Any `Throwable` from the probe call is swallowed, so a click's real work above is
            // never undone by it.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };
    TradeDetailDialog tradeDetailDialog;
    TypeDropdownMenuDialog filterClassDialog;
    /**
     * Currently applied type option; compared in `onSelect` to skip redundant reloads.
     */
    SelectDropdownMenuDialog.SelectItem currentClassSelectItem;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewBinding.topView).init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.viewBinding = ActivityIntegralTaskRecordBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.taskToolbar.toolbar);

        // Needs the binding inflated above, because it attaches listeners to its views. The
        // listeners use `request`, which is created below before any user interaction can fire
        // them.
        initMenu();

        viewBinding.taskToolbar.toolbarTitle.setText("积分记录");
        viewBinding.taskToolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.cWhite));

        // Three row types: log entries, an end-of-list footer and an empty-state placeholder.
        adapter = new MultiTypeAdapter(items);
        adapter.register(PointsLogResult.LogListBean.class, new IntegralTaskRecordViewBinder());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);

        // First page of 20 rows filtered by the default type; `startDate` stays unset until a
        // month is picked.
        request = new PointsLogRequest();
        request.pageNo = 1;
        request.pageSize = 20;
        request.state = menuList0.get(0).getValue();

        // Pulling up advances one page, e.g. from page 2 to 3, and marks the result for appending.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            request.pageNo++;
            requestData();
        });
        // Pulling down reloads page 1 and replaces the list.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            request.pageNo = 1;
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            requestData();
        });

        // The API must exist before the first `requestData`, which calls it directly; the loading
        // layout stays until a response arrives.
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        showLoadingLayout();
        requestData();
    }

    private void initMenu() {
        currentClassSelectItem = menuList0.get(0);
        filterClassDialog = new TypeDropdownMenuDialog(this, onActionListener0, menuList0);
        viewBinding.typeTv.setOnClickListener(onClickListener);
        tradeDetailDialog = new TradeDetailDialog.Builder(new TradeDetailDialog.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day) {
                // Months below 10 are zero-padded, so month 3 gives "-03" and month 11 gives
                // "-11".
                String date = year + "-" + (month < 10 ? "0" + month : month);
                viewBinding.startDateTv.setText(date);
                YG.btnClickTrack(
                        IntegralTaskRecordActivity.this,
                        getPageTitle(),
                        "本月-（" + year + "/" + month + ")");
                // The filter always starts at the first day of the picked month, e.g. "-03"
                // becomes "-03-01".
                request.startDate = date +"-01";
                // a new month starts again from the first page
                loadMore = false;
                request.pageNo = 1;
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                requestData();
            }
        }).context(this)
                .buildYear2().loopYear(false).loopMonth(false).setCancelable(true)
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
     * `Calendar.MONTH` is zero-based, hence +1; March yields month 3, formatted as "-03-01" after
     * the year.
     */
    private String getDefalutDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        return year + "-" + (month < 10 ? "0" + month : month) + "-01";
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getPageTitle() {
        return "积分记录";
    }

    @Override
    public void requestData() {
        super.requestData();
        // Stops any running refresh or load-more indicator up front; the list itself changes only
        // later, when the response is handled.
        if (viewBinding.smartRefreshLayout != null) {
            viewBinding.smartRefreshLayout.finishLoadMore();
            viewBinding.smartRefreshLayout.finishRefresh();
        }
        AppObserver<BaseResult<PointsLogResult>> observer = new AppObserver<BaseResult<PointsLogResult>>(getBaseContext(), this) {
            @Override
            public void onResponse(BaseResult<PointsLogResult> baseResult) {
                // Success with null data only shows a toast and leaves the list as it was. A
                // server-side failure also shows a toast and undoes a load-more page bump.
                if (baseResult.isSuccess()) {
                    if (baseResult.getData() != null) {
                        showContentLayout();
                        requestDataHandle(baseResult.getData());
                    } else {
                        ToastHelper.showToast(IntegralTaskRecordActivity.this, baseResult.getMessage());
                    }
                } else {
                    // Rollback example: load-more raised `pageNo` from 2 to 3, the call failed, so
                    // it returns to 2 and the next pull asks for page 3 again.
                    if (loadMore && request.pageNo > 1)
                        request.pageNo--;
                    ToastHelper.showToast(IntegralTaskRecordActivity.this, baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadMore && request.pageNo > 1)
                    request.pageNo--;
                // Network or parse errors switch the whole screen to the server-exception layout,
                // after the same page rollback.
                showServerExceptionLayout();
            }
        };
        // The call runs on the IO scheduler and results are delivered on the main thread, so the
        // observer can touch views directly.
        svipApi.pointLogs(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void requestDataHandle(PointsLogResult data) {
        viewBinding.pointsTotalTv.setText(data.pointsTotal+"");
        // `usePoints` is shown through `Math.abs`, so it appears positive whatever sign the server
        // sends.
        viewBinding.monthPointTv.setText(String.format("本月获取%d积分  使用%d积分", data.earnPoints, Math.abs(data.usePoints)) + "");
        // The expiry hint appears only when `clearDate` is non-empty; `Html.fromHtml` colours the
        // expiring count inside the text.
        if (!TextUtils.isEmpty(data.clearDate)) {
            viewBinding.clearPointHintTv.setText(Html.fromHtml(String.format("有<font color='#49C812'>%d</font>积分 %s失效", data.clearPoints, data.clearDate)));
        } else {
            viewBinding.clearPointHintTv.setText("");
        }

        if (CommonUtil.unEmpty(data.logList)) {
            // Load-more appends the new rows to the existing list, while a refresh or filter
            // change replaces the list entirely.
            if (loadMore) {
                items.addAll(data.logList);
            } else {
                items.clear();
                items.addAll(data.logList);
            }
            adapter.notifyDataSetChanged();
            // `isMore` of 0 marks the last page, so load-more is switched off and an end-of-list
            // footer is added.
            if (data.page.isMore == 0) {
                viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                items.add(new NoMoreData("加载完成"));
            }
        } else {
            // An empty page is not counted, so the next load-more asks for the same page number
            // again.
            if (request.pageNo > 1) {
                request.pageNo--;
            }

            // An empty load-more keeps the existing rows and adds a footer, while an empty first
            // page replaces everything with the empty-state row.
            if (loadMore) {
                ToastHelper.showToast(this, "没有更多数据了");
                items.add(new NoMoreData("加载完成"));
                viewBinding.smartRefreshLayout.finishLoadMore();
            } else {
                items.clear();
                items.add(new DataEmpty1("暂无数据"));
                adapter.notifyDataSetChanged();
            }
        }
    }
}
