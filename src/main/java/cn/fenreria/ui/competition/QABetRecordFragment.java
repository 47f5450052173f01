/*
 * Shows a paged list of the user's bet records for one query type, filtered by a status picked
 * from a dropdown. newInstance stores the type in the arguments, and onCreateScaffoldView copies
 * it into qaBetLogsParam.queryType. Pull-to-refresh, load-more and a dropdown pick each change
 * pageNo or status on that shared qaBetLogsParam and then call onLazyLoad. pageNo is raised before
 * a load-more request and lowered again by restorePageNo on any failure, so qaBetLogsParam always
 * holds the page that last loaded.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ActivityBetRecordBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.QABetLogsParam;
import cn.fenreria.entity.result.QABetRecordInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.QABetRecordInfoItemBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class QABetRecordFragment extends SmartFragment {
    private ContestApi contestApi;
    public static final int QUESTION_LIST = 1;
    public static final int CHAMPION_FORECAST = 2;

    public static final String TYPE = "type";
    private final ArrayList<Object> dataList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Shared, mutable request state: queryType is set once, status follows the dropdown and pageNo
     * follows paging.
     */
    private final QABetLogsParam qaBetLogsParam = new QABetLogsParam();
    private SelectDropdownMenuDialog.SelectItem selectItem;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private AppObserver2<BaseResult<QABetRecordInfo>> appObserver2;
    private ActivityBetRecordBinding contentViewBinding;

    /**
     * Reuses the fragment registered under the tag "type" plus the type (type 2 gives "type2")
     * through CommonUtil.findFragment. The arguments returned must be non-null, because putInt is
     * called on them directly.
     */
    public static QABetRecordFragment newInstance(FragmentManager fragmentManager, int type) {
        QABetRecordFragment fragment = CommonUtil.findFragment(fragmentManager, TYPE + type, QABetRecordFragment.class);
        Bundle bundle = fragment.getArguments();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater aInflater, ViewGroup aContainer, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, aInflater, aContainer, savedInstanceState);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        contentViewBinding = ActivityBetRecordBinding.inflate(getLayoutInflater());
        setContentLayout(contentViewBinding);
        contentViewBinding.ivDialog.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        // With no arguments the list falls back to QUESTION_LIST.
        if (bundle == null) {
            qaBetLogsParam.queryType = QUESTION_LIST;
        } else {
            qaBetLogsParam.queryType = bundle.getInt(TYPE, QUESTION_LIST);
        }
        adapter = new MultiTypeAdapter(dataList);
        // The item binder is given the query type so each row can render for its kind.
        adapter.register(QABetRecordInfo.Bean.class, new QABetRecordInfoItemBinder(qaBetLogsParam.queryType));
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        contentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentViewBinding.recyclerView.setAdapter(adapter);
        contentViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            qaBetLogsParam.pageNo = 1;
            onLazyLoad();
        });
        // pageNo goes up before the request is sent; if the request fails, restorePageNo takes it
        // back down.
        contentViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            qaBetLogsParam.pageNo = qaBetLogsParam.pageNo + 1;
            onLazyLoad();
        });

        // The question list uses one menu set and every other type uses the other.
        if (qaBetLogsParam.queryType == QUESTION_LIST) {
            menuList = SelectDropdownMenuDialog.createMenuList(33);
        } else {
            menuList = SelectDropdownMenuDialog.createMenuList(32);
        }
        // The first menu entry is the default. updateTitle also copies its value into status, so
        // the first load is already filtered.
        selectItem = menuList.get(0);
        updateTitle(selectItem);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);
        contentViewBinding.tvSelect.setOnClickListener(onClickListener);
    }

    /**
     * Handles picks from the status dropdown. Picking the item that is already current (the same
     * object) does nothing. Any other pick marks only that item as selected, redraws the dialog,
     * writes the new status and reloads from page 1.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectedItem) {
            if (selectItem != selectedItem) {
                selectItem = selectedItem;
                if (menuList != null) {
                    for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                        item.setSelected(item == selectedItem);
                    }
                }
                selectDropdownMenuDialog.notifyDataSetChanged();
                updateTitle(selectedItem);
                qaBetLogsParam.pageNo = 1;
                onLazyLoad();
            }
        }

        @Override
        public void onHide() {
            // The arrow on the select label follows the dialog: it points down while the dialog is
            // hidden and up while it is shown.
            ImageUtil.setCompoundDrawables(contentViewBinding.tvSelect, 0, 0, AppThemeUtils.getAttrId(getContext(), R.attr.arrowDown40), 0);

        }

        @Override
        public void onShow() {
            ImageUtil.setCompoundDrawables(contentViewBinding.tvSelect, 0, 0, AppThemeUtils.getAttrId(getContext(), R.attr.arrowUp40), 0);
        }
    };

    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            // Clicks that come after the view binding is gone are ignored.
            if (contentViewBinding == null) {
                return;
            }
            if (view == contentViewBinding.tvSelect) {
                selectDropdownMenuDialog.show(contentViewBinding.llTitle);
            }
        }
    };

    @Override
    public void onLazyLoad() {
        // The response handler is built once and reused by refresh, load-more and filter reloads.
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<QABetRecordInfo>>(this) {
                @Override
                public void onResponse(BaseResult<QABetRecordInfo> response) {
                    if (response.isSuccess()) {
                        showContentLayout();
                        QABetRecordInfo info = response.getData();
                        // Passes the current page, the returned rows, the hasMore flag and the
                        // refresh layout to CommonUtil.dealDataWitPage, which updates dataList in
                        // place. The adapter wraps that same list, so it is notified afterwards.
                        CommonUtil.dealDataWitPage(qaBetLogsParam.pageNo, dataList, info.rows, "", contentViewBinding.smartRefreshLayout, info.hasMore());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A server-side failure rolls the page back, the same as a transport error
                        // handled by doOnError below.
                        restorePageNo();
                        if (!isFilter()) {
                            ToastHelper.showToast(getContext(), response.getMessage());
                        }
                    }
                }
            };
        }
        contestApi.getQABetLogs(qaBetLogsParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> restorePageNo())
                .subscribe(appObserver2);
    }

    /**
     * Steps pageNo back after a failed load-more so the same page is requested again.
     */
    private void restorePageNo() {
        // The page never drops below 1: page 3 becomes 2, while page 1 stays 1, because a failed
        // refresh was already on page 1.
        if (qaBetLogsParam.pageNo > 1) {
            qaBetLogsParam.pageNo = qaBetLogsParam.pageNo - 1;
        }
    }

    /**
     * Updates both the label and the status filter, but does not reload; callers trigger
     * onLazyLoad themselves.
     */
    private void updateTitle(SelectDropdownMenuDialog.SelectItem selectItem) {
        contentViewBinding.tvSelect.setText(selectItem.getTitle());
        qaBetLogsParam.status = selectItem.getValue();
    }
}
