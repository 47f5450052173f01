/*
 * Shows the user's deposit transaction records as a paged list grouped by month, with a type
 * dropdown and a year-month picker above it. One shared TradeDetailRequest holds the page number,
 * query type and month. Every filter change, pull-to-refresh or load-more changes that object and
 * then calls requestData. requestData fetches on an IO thread and renders the result on the main
 * thread. The first response that carries query types fills the type menu, and scrolling keeps the
 * time label and picker in step with the month header at the top.
 */
package cn.fenreria.ui.personal.wallet;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.TradeDetailRequest;
import cn.fenreria.entity.result.DisburseV2Result;
import cn.fenreria.entity.result.TradeDetailV2Result;
import cn.fenreria.entity.result.TradeQueryType;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.ItemMonthViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CashDepositHistoryActivity extends SmartActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_type_select)
    TextView tvTypeSelect;
    @BindView(R.id.tv_time_select)
    TextView tvTimeSelect;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;
    private WalletApi walletApi;
    /**
     * Changed in place by every handler, so each call to requestData sends the latest page_no,
     * query_type and query_date together.
     */
    private final TradeDetailRequest request = new TradeDetailRequest();

    MultiTypeAdapter multiTypeAdapter;
    Items items;

    SelectDropdownMenuDialog filterTypeDialog;
    int timeSelect = 0;
    int typeSelect = 1;
    TradeDetailDialog tradeDetailDialog;

    /**
     * Stays null until the user picks a type; its value is compared on each pick so that choosing
     * the same type again does not trigger a reload.
     */
    private SelectDropdownMenuDialog.SelectItem currentTimeSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentTypeSelectItem;

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    /**
     * Passed to filterTypeDialog at construction while still empty, and filled later by
     * loadMenuType.
     */
    private final ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();


    /**
     * Marks only the picked item as selected (compared by reference) and redraws the dialog. It
     * reloads only when the type value actually changes, for example from 2 to 3; a reload
     * restarts at page 1 because the rows already loaded belong to the old type.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener1 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem data) {
            if (menuList1 != null) {
                for (SelectDropdownMenuDialog.SelectItem menuItem : menuList1) {
                    if (menuItem != data) {
                        menuItem.setSelected(false);
                    } else {
                        menuItem.setSelected(true);
                    }
                }
            }
            filterTypeDialog.notifyDataSetChanged();

            if (currentTypeSelectItem == null || currentTypeSelectItem.getValue() != data.getValue()) {
                currentTypeSelectItem = data;
                tvTypeSelect.setText(data.getTitle());
                typeSelect = data.getValue();
                request.page_no = 1;
                request.query_type = typeSelect;
                requestData();
            }
        }

        // The label's selected state and the right-hand arrow follow the dropdown: the themed
        // arrow while it is hidden, the open-state icon while it is shown.
        @Override
        public void onHide() {
            super.onHide();
            tvTypeSelect.setSelected(false);
            setDrawableRight(tvTypeSelect, AppThemeUtils.getAttrId(CashDepositHistoryActivity.this, R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            tvTypeSelect.setSelected(true);
            setDrawableRight(tvTypeSelect, R.drawable.wdsp_xsl);
        }
    };

    /**
     * The layout must be set before ButterKnife.bind so that the annotated views exist, and
     * walletApi must be created before the first requestData. The loading layout shown here is
     * replaced by showContentLayout in requestData's doFinally.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.activity_cash_deposit_history_title);
        setContentLayout(R.layout.activity_cash_deposit_history);
        unbinder = ButterKnife.bind(this);
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        initView();
        showLoadingLayout();
        requestData();
    }

    private void initView() {
        setToolBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                // 统计失败不影响返回
            }
        });
        toolbarTitle.setText("流水记录");
        menuList0 = SelectDropdownMenuDialog.createMenuList(9);
        filterTypeDialog = new SelectDropdownMenuDialog(CashDepositHistoryActivity.this, onActionListener1, menuList1);
        filterTypeDialog.setFocusable(false);

        // The list starts at the current month. Calendar.MONTH is zero-based, hence the +1, and
        // single-digit months get a leading zero, so March becomes "-03".
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String yearMonth = year + "-" + (month < 10 ? "0" + month : month);
        tvTimeSelect.setText(yearMonth);
        request.query_date = yearMonth;

        // Picking a month resets to page 1 and reloads, using the same zero-padded "year-month"
        // format as the initial value.
        tradeDetailDialog = new TradeDetailDialog.Builder(new TradeDetailDialog.OnDatePickedListener() {

            @Override
            public void onDatePickCompleted(int year, int month) {
                String yearMonth = year + "-" + (month < 10 ? "0" + month : month);
                tvTimeSelect.setText(yearMonth);
                request.query_date = yearMonth;
                request.page_no = 1;
                requestData();
            }
        })
                .context(CashDepositHistoryActivity.this)
                .buildYear()
                .loopYear(false) // 不允许循环滚动
                .loopMonth(false)
                .setCancelable(true)
                .onWindowListener(new TradeDetailDialog.OnWindowListener() {
                    @Override
                    public void onShow() {
                        tvTimeSelect.setSelected(true);
                        setDrawableRight(tvTimeSelect, R.drawable.wdsp_xsl);
                    }

                    @Override
                    public void onDismiss() {
                        tvTimeSelect.setSelected(false);
                        setDrawableRight(tvTimeSelect, AppThemeUtils.getAttrId(CashDepositHistoryActivity.this, R.attr.dropdownMenuArrow));
                    }
                })
                .build();

        // Only these three item types have binders, so anything else added to items could not be
        // shown.
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(TradeDetailV2Result.MonthResult.class, new ItemMonthViewBinder(false));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(multiTypeAdapter);
        // When the first visible row is a month header, its year_month is copied to the label, to
        // request.query_date and to the picker's default year and month. The page number is not
        // reset here, so a following load-more asks for the scrolled-to month.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // findFirstVisibleItemPosition returns a negative value when nothing is
                    // visible, and items.get must not be called with it.
                    Object item = firstVisibleItemPosition >= 0 ? items.get(firstVisibleItemPosition) : null;
                    if (firstVisibleItemPosition >= 0 && item instanceof TradeDetailV2Result.MonthResult) {
                        TradeDetailV2Result.MonthResult monthResult = (TradeDetailV2Result.MonthResult) item;
                        tvTimeSelect.setText(monthResult.year_month);
                        request.query_date = monthResult.year_month;
                        // "2023-07" splits into year 2023 and month 7. A missing part or a
                        // non-numeric part throws, is caught, and leaves the picker's previous
                        // defaults in place.
                        String[] split = monthResult.year_month.split("-");
                        try {
                            tradeDetailDialog.setDefalutYear(Integer.parseInt(split[0]));
                            tradeDetailDialog.setDefalutMonth(Integer.parseInt(split[1]));
                        } catch (Exception e) {
                            // 年月格式异常时保持原默认值
                        }
                    }
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request and is lowered again if the request
            // fails.
            request.page_no++;
            requestData();
        });

        // A refresh turns load-more and refresh back on and restarts from page 1, whatever page
        // was reached before.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
            request.page_no = 1;
            requestData();
        });
    }


    /**
     * The type dropdown opens anchored under its label. The date picker is dismissed first if it
     * is already added, so that showing it again does not add the fragment twice.
     */
    @OnClick({R.id.tv_type_select, R.id.tv_time_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type_select: {
                if (filterTypeDialog != null) {
                    filterTypeDialog.show(tvTypeSelect);
                }
            }
            break;
            case R.id.tv_time_select: {
                if (tradeDetailDialog != null) {
                    if (tradeDetailDialog.isAdded()){
                        tradeDetailDialog.dismiss();
                    }
                    tradeDetailDialog.onShow(getSupportFragmentManager().beginTransaction());
                    tvTimeSelect.setSelected(true);
                }
                break;
            }
        }
    }

    @Override
    public void requestData() {
        super.requestData();

        // onResponse fills the menu and the total, then lets CommonUtil.dealDataWitPage merge the
        // rows into items according to the page number. hasMore is false whenever the data or its
        // page info is missing.
        AppObserver<BaseResult<DisburseV2Result>> observer = new AppObserver<BaseResult<DisburseV2Result>>(this) {
            @Override
            public void onResponse(BaseResult<DisburseV2Result> result) {

                if (result.getData() != null) {
                    loadMenuType(result.getData().queryType);
                }

                if (result.getData() != null && result.getData().total_amount != null) {
                    // The total is shown as the yuan sign, a space and the formatted amount. The
                    // label is left unchanged when the response has no total.
                    tvAllMoney.setText("\u00a5 " + MoneyFormatUtils.formatAmount(result.getData().total_amount));
                }

                CommonUtil.dealDataWitPage(request.page_no, items, result.getData() != null ? result.getData().rows : null, "暂无待付款订单", refreshLayout, result.getData() != null && result.getData().page != null && result.getData().page.hasMore());
                multiTypeAdapter.notifyDataSetChanged();
                // The server message is shown as a toast after every successful response.
                ToastHelper.showToast(CashDepositHistoryActivity.this, result.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more keeps the listed rows and steps back to the previous page.
                // Any other failure replaces whatever was listed with a single placeholder entry.
                if (request.page_no > 1) {
                    request.page_no--;
                    return;
                }
                items.clear();
                items.add(new DataEmpty1("网络连接失败"));
                multiTypeAdapter.notifyDataSetChanged();
            }
        };

        // doFinally runs after both success and error. It swaps out the loading layout and stops
        // both the refresh and load-more indicators, since either one may have started this
        // request.
        walletApi.getEarnestRecord(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

            showContentLayout();

            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

        }).subscribe(observer);
        // The subscription is handed to addDisposable rather than kept in a field.
        addDisposable(observer.getDisposable());
    }


    /**
     * Only the first non-null type list fills the menu, because later calls return while menuList1
     * is non-empty. The entry whose value is 0 starts out selected.
     */
    private void loadMenuType(List<TradeQueryType> queryType) {
        if (queryType == null) return;
        //保证只加载一次
        if (menuList1.size() > 0) return;

        for (TradeQueryType type : queryType) {
            menuList1.add(new SelectDropdownMenuDialog.SelectItem(type.title, type.value, type.value == 0));
        }
    }


    /**
     * The toolbar becomes the action bar with its own title hidden, so that only toolbarTitle
     * shows text.
     */
    public void setToolBar(Toolbar toolBar) {
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * A resource id of 0 or less, such as an unresolved theme attribute, leaves the label
     * unchanged. setCompoundDrawables uses the drawable's bounds, so they are set to its minimum
     * size first.
     */
    private void setDrawableRight(TextView textView, int rightResId) {
        if (textView != null && rightResId > 0) {
            Drawable drawable = getResources().getDrawable(rightResId);
            textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(4));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }


    /**
     * The ButterKnife bindings are released after the base class has finished its own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
