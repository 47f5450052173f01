/*
 * Shows a paged list of account flow records from PurchaseApi.purchaseAccountFlow in a
 * SmartRefreshLayout, with a month filter and a query type filter. One AccountFlowParams object
 * holds page_no, query_date and query_type. Refresh, load more, the date picker and the type
 * dropdown each change it and then call requestData. The result lands in a single reused
 * AppObserver2, which merges rows into items through CommonUtil.dealDataWitPage. The first
 * non-empty query_type list from a response fills the type dropdown. The time dialog's show and
 * dismiss callbacks switch the arrow on the time label.
 */
package cn.fenreria.ui.personal.deal;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityBalanceRecordBinding;
import cn.fenreria.databinding.TitleCommonBinding;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.AccountFlowParams;
import cn.fenreria.entity.result.AccountFlows;
import cn.fenreria.entity.result.TradeQueryType;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.purchase.AccountFlowViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 余额记录
 */
public class PurchaseBalanceRecordActivity extends SmartActivity {
    private PurchaseApi purchaseApi;
    /**
     * Shared by every request, so a chosen month or type stays in effect across refreshes and page
     * loads.
     */
    private final AccountFlowParams params = new AccountFlowParams();
    /**
     * Holds AccountFlow rows and DataEmpty1 placeholders; the adapter picks a binder by each
     * item's class.
     */
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    /**
     * Created on the first requestData and reused for every later request.
     */
    private AppObserver2<BaseResult<AccountFlows>> appObserver;
    private ActivityBalanceRecordBinding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        TitleCommonBinding binding = TitleCommonBinding.inflate(getLayoutInflater());
        setTitleBar(binding);
        setSupportToolBar(binding.toolbar);
        binding.titleView.setText("记录");

        viewBinding = ActivityBalanceRecordBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull to refresh restarts from page 1 with the current filters.
            params.page_no = 1;
            requestData();
        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load more asks for the next page, so page 2 becomes page 3.
            params.page_no += 1;
            requestData();
        });


        viewBinding.tvTime.setOnClickListener(onClickListener);
        viewBinding.tvFilter.setOnClickListener(onClickListener);


        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10)));
        // Without these registrations the adapter could not bind either item type placed in items.
        adapter.register(AccountFlows.AccountFlow.class, new AccountFlowViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        requestData();

    }

    @Override
    public void requestData() {
        if (appObserver == null) {
            appObserver = new AppObserver2<BaseResult<AccountFlows>>(PurchaseBalanceRecordActivity.this) {
                @Override
                public void onResponse(BaseResult<AccountFlows> result) {
                    // Both spinners are stopped whichever gesture started the request.
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                    if (result.isSuccess()) {
                        showContentLayout();
                        // The current page number, the new rows and hasMore go to dealDataWitPage,
                        // which updates items and the refresh layout before the list is redrawn.
                        CommonUtil.dealDataWitPage(params.page_no, items, result.getData().rows, "", viewBinding.smartRefreshLayout, result.getData().getPage().hasMore());
                        adapter.notifyDataSetChanged();
                        // The response's query_type list supplies the filter dropdown's options.
                        loadSelectItems(result.getData().query_type);
                    } else {
                        toastMsg(result.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                    // A request error stops both spinners and shows the server error layout
                    // instead of the list.
                    showServerExceptionLayout();
                }
            };
        }

        if (purchaseApi == null) {
            purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        }

        purchaseApi.purchaseAccountFlow(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }


    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // The click is ignored until the binding has been inflated.
            if (viewBinding == null) return;
            if (v == viewBinding.tvTime) {//时间筛选
                if (timeDialog == null) {
                    timeDialog = new TradeDetailDialog.Builder(onDatePickedListener)
                            .context(v.getContext())
                            .buildYear()
                            .loopYear(false)
                            .loopMonth(false)
                            .setCancelable(true)
                            .onWindowListener(onWindowListener)
                            .build();
                }
                // If the date dialog is still attached, it is dismissed before onShow so it is not
                // shown twice.
                if (timeDialog.isAdded()) {
                    timeDialog.dismiss();
                }
                timeDialog.onShow(getSupportFragmentManager().beginTransaction());
            } else if (v == viewBinding.tvFilter) {//业务类型筛选
                if (filterDialog == null) {
                    // Built around selectItems, so options filled later by loadSelectItems appear
                    // after notifyDataSetChanged.
                    filterDialog = new SelectDropdownMenuDialog(v.getContext(), onActionListener, selectItems);
                }

                if (filterDialog.isShowing()) {
                    filterDialog.cancel();
                }

                filterDialog.show(viewBinding.tvFilter);
            }

        }
    };

    private TradeDetailDialog timeDialog;
    private SelectDropdownMenuDialog filterDialog;

    private final List<SelectDropdownMenuDialog.SelectItem> selectItems = new ArrayList<>();

    private void loadSelectItems(List<TradeQueryType> typeList) {
        if (CommonUtil.isEmpty(typeList)) return;

        // Options are filled only on the first response that brings types, so later responses
        // never rebuild or reorder them.
        if (selectItems.size() == 0) {
            for (int i = 0; i < typeList.size(); i++) {
                TradeQueryType traderQueryType = typeList.get(i);
                selectItems.add(new SelectDropdownMenuDialog.SelectItem(traderQueryType.title, traderQueryType.value, false));
            }
            if (filterDialog != null) {
                filterDialog.notifyDataSetChanged();
            }
        }

    }

    private final TradeDetailDialog.OnDatePickedListener onDatePickedListener = new TradeDetailDialog.OnDatePickedListener() {
        @Override
        public void onDatePickCompleted(int year, int month, int day) {
            // Month 7 becomes "07" and month 11 stays "11", giving year, dash, two-digit month;
            // the day is dropped.
            String date = year + "-" + (month < 10 ? ("0" + month) : month);
            viewBinding.tvTime.setText(date);
            params.query_date = date;
            params.page_no = 1;
            requestData();
        }
    };


    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            for (SelectDropdownMenuDialog.SelectItem item : selectItems) {
                // Marks only the chosen item as selected, compared by object.
                item.setSelected(item == selectItem);
            }

            params.page_no = 1;
            // A new type restarts paging from page 1 and shows the type's title on the label.
            params.query_type = selectItem.getValue();
            viewBinding.tvFilter.setText(selectItem.getTitle());
            requestData();
        }
    };

    /**
     * Shows an up arrow on the time label while the date dialog is open and a down arrow after it
     * closes.
     */
    TradeDetailDialog.OnWindowListener onWindowListener = new TradeDetailDialog.OnWindowListener() {
        @Override
        public void onShow() {
            Drawable drawable = AppThemeUtils.getAttrDrawable(PurchaseBalanceRecordActivity.this, R.attr.arrowUp40);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewBinding.tvTime.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onDismiss() {
            Drawable drawable = AppThemeUtils.getAttrDrawable(PurchaseBalanceRecordActivity.this, R.attr.arrowDown40);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewBinding.tvTime.setCompoundDrawables(null, null, drawable, null);
        }
    };

}
