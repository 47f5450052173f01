/*
 * Shows a paged list of bet records filtered by a status chosen from a dropdown.
 * onCreateScaffoldView wires pull-to-refresh, load-more, the adapter and the menu, sets the first
 * menu item as the filter, then calls requestData for the first fetch. All fetches share
 * betStatusParam: picking a new filter or refreshing resets its pageNo to 1, load-more increments
 * it, and a failed response steps it back. getDataList sends the request through getBetLogs on an
 * IO thread and handles the result on the main thread. Subclasses override getBetLogs to use
 * another endpoint.
 */
package cn.fenreria.ui.competition;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ActivityBetRecordBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.BetStatusParam;
import cn.fenreria.entity.result.BetRecordInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.BetRecordItemViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.WinProbabilityDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class BetRecordFragment extends SmartFragment {

    /**
     * Backing list of the adapter, which renders only BetRecordInfo.Rows and DataEmpty1 entries;
     * requestData clears it, and after that CommonUtil.dealDataWitPage updates it.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();
    protected ActivityBetRecordBinding contentViewBinding;
    protected BetRecordItemViewBinder betRecordItemViewBinder;
    protected ContestApi contestApi;
    /**
     * One parameter object reused by every request; pageNo and status are changed in place before
     * each call to getDataList.
     */
    private final BetStatusParam betStatusParam = new BetStatusParam(0);
    private WinProbabilityDialog dialog;

    //选择状态弹窗
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    /**
     * Compared by reference in onSelect, so tapping the item that is already selected neither
     * refetches nor redraws.
     */
    private SelectDropdownMenuDialog.SelectItem selectItem;

    private MultiTypeAdapter adapter;
    private int pageIndex = 1;

    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            if (BetRecordFragment.this.selectItem != selectItem) {
                BetRecordFragment.this.selectItem = selectItem;

                if (menuList != null) {
                    // Clears the flag on every other item so exactly one menu entry shows as
                    // selected.
                    for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                        item.setSelected(item == selectItem);
                    }
                }
                // selectDropdownMenuDialog is created in onCreateScaffoldView before any selection
                // can happen, so it is not null here.
                selectDropdownMenuDialog.notifyDataSetChanged();

                updateTitle(selectItem);

                // A new status restarts paging from the first page; unlike requestData, the list
                // is not cleared or replaced by the loading layout first.
                betStatusParam.pageNo = 1;
                getDataList();

            }
        }

        @Override
        public void onHide() {
            super.onHide();
            // setCompoundDrawables draws a drawable only within its bounds, so they are set to the
            // minimum size before the arrow is swapped; hiding shows the down arrow and showing
            // shows the up arrow.
            Drawable gold = ContextCompat.getDrawable(getContext(), AppThemeUtils.getAttrId(getContext(), R.attr.arrowDown40));
            gold.setBounds(0, 0, gold.getMinimumWidth(), gold.getMinimumHeight());
            contentViewBinding.tvSelect.setCompoundDrawables(null, null, gold, null);

        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable gold = ContextCompat.getDrawable(getContext(), AppThemeUtils.getAttrId(getContext(), R.attr.arrowUp40));
            gold.setBounds(0, 0, gold.getMinimumWidth(), gold.getMinimumHeight());
            contentViewBinding.tvSelect.setCompoundDrawables(null, null, gold, null);
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == contentViewBinding.tvSelect) {
                selectDropdownMenuDialog.show(contentViewBinding.llTitle);
            } else if (v == contentViewBinding.ivDialog) {
                // The win-rate dialog is created on first use and reused. The isShowing check
                // prevents a second show and a duplicate tracking event.
                if (null == dialog) {
                    dialog = new WinProbabilityDialog(getContext());
                }
                if (!dialog.isShowing()) {
                    YG.btnClickTrack(getContext(), getPageTitle(), "胜率");
                    dialog.show();
                }

            }
        }
    };

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        // The binding must exist before updateTitle below, because updateTitle writes to tvSelect.
        contentViewBinding = ActivityBetRecordBinding.inflate(getLayoutInflater());
        setContentLayout(contentViewBinding);

        contentViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            betStatusParam.pageNo = 1;
            getDataList();

        });
        contentViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Moves to the next page before the request; the failure branch in onResponse moves it
            // back.
            betStatusParam.pageNo++;
            getDataList();

        });


        adapter = new MultiTypeAdapter(dataList);
        betRecordItemViewBinder = new BetRecordItemViewBinder();
        adapter.register(BetRecordInfo.Rows.class, betRecordItemViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        contentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentViewBinding.recyclerView.setAdapter(adapter);

        // The first menu entry is the starting filter, and updateTitle writes its value into
        // betStatusParam.status before requestData sends the first request.
        menuList = SelectDropdownMenuDialog.createMenuList(24);
        selectItem = menuList.get(0);
        updateTitle(selectItem);


        //初始化弹窗
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        contentViewBinding.tvSelect.setOnClickListener(onClickListener);
        contentViewBinding.ivDialog.setOnClickListener(onClickListener);

        requestData();

    }

    private void updateTitle(SelectDropdownMenuDialog.SelectItem selectItem) {
        contentViewBinding.tvSelect.setText(selectItem.getTitle());
        betStatusParam.status = selectItem.getValue();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Clears the old rows and shows the loading layout. pageNo is not reset here, so the
        // request uses whatever page betStatusParam currently holds.
        showLoadingLayout();
        dataList.clear();
        getDataList();
    }

    private void getDataList() {

        AppObserver<BaseResult<BetRecordInfo>> o = new AppObserver<BaseResult<BetRecordInfo>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<BetRecordInfo> result) {
                // A failed response shows a toast, ends the refresh or load-more state and steps
                // back the page number. The rows stay as they were.
                if (!result.isSuccess()) {
                    ToastHelper.showToast(getContext(), result.getMessage());
                    showContentLayout();
                    contentViewBinding.smartRefreshLayout.finishRefresh();
                    contentViewBinding.smartRefreshLayout.finishLoadMore();
                    // Keeps pageNo at 1 or more. For example, a failed load-more from page 2 to 3
                    // goes back to 2, so the next load-more asks for page 3 again; a failed
                    // refresh stays at 1.
                    if (betStatusParam.pageNo > 1) {
                        betStatusParam.pageNo--;
                    }
                } else {
                    showContentLayout();
                    BetRecordInfo data = result.getData();
                    // Passes the current page, the list, the new rows, the refresh layout and the
                    // hasMore flag to the helper. This branch does not call finishRefresh or
                    // finishLoadMore itself.
                    CommonUtil.dealDataWitPage(betStatusParam.pageNo, dataList, data.rows, "", contentViewBinding.smartRefreshLayout, data.hasMore());
                    adapter.notifyDataSetChanged();
                }
            }
        };


        // The request runs on the IO scheduler, and the result comes back on the main thread
        // because onResponse updates views and the adapter.
        getBetLogs(betStatusParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);


    }

    /**
     * The only hook that differs between record screens. It receives the shared betStatusParam
     * with pageNo and status already set.
     */
    protected Observable<BaseResult<BetRecordInfo>> getBetLogs(BetStatusParam betStatusParam) {
        return contestApi.contestSeriesForecastBetLogs(betStatusParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses the status dropdown when the fragment is destroyed, if the dropdown was
        // created.
        if (null != selectDropdownMenuDialog) {
            selectDropdownMenuDialog.cancel();
        }
    }

    @Override
    public String getPageTitle() {
        return "积分预测";
    }
}
