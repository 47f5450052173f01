/*
 * Shows a paged list of unpaid purchase orders and lets the user select some or all of them. It
 * totals the selected order prices and starts PurchasePayActivity with the selection. Loading goes
 * through PurchasePresenter, which calls back into getPurchaseUnpaid with each page and into
 * finishRefresh when a request ends. The shared request object carries the page number and sort
 * order, and refresh, sort toggle and load-more each set it and the isLoadMore flag before
 * calling. Selection state lives on each PurchaseUnpaidBean, and every CheckPurchaseUnpaidEvent
 * makes the activity recompute the select-all mark and the total.
 */
package cn.fenreria.ui.personal.deal;

import android.app.ProgressDialog;
import android.content.Intent;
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
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.PurchaseUnpaidRequest;
import cn.fenreria.entity.result.PurchaseUnpaidBean;
import cn.fenreria.entity.result.PurchaseUnpaidList;
import cn.fenreria.event.CheckPurchaseUnpaidEvent;
import cn.fenreria.presenter.PurchasePresenter;
import cn.fenreria.presenter.callback.IPurchaseUnpaidCallback;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.PurchaseUnpaidViewBinder;
import cn.fenreria.ui.personal.other.PurchasePayActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JPurchaseUnpaidActivity extends SmartActivity implements IPurchaseUnpaidCallback {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.time_sort_tv)
    TextView time_sort_tv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.check_all_tv)
    TextView check_all_tv;
    @BindView(R.id.total_money_tv)
    TextView total_money_tv;
    @BindView(R.id.pay_tv)
    TextView pay_tv;
    @BindView(R.id.surplus_amount_tv)
    TextView surplus_amount_tv;

    private MultiTypeAdapter adapter;
    private Items items;

    private PurchaseUnpaidRequest request;
    private PurchasePresenter presenter;
    /**
     * Read by getPurchaseUnpaid to choose between adding rows to list and replacing it. Every path
     * that requests data sets this first.
     */
    private boolean isLoadMore = false;
    /**
     * This is what selection, totals and payment read. items is what the adapter displays, and it
     * is filled from list on a first-page load.
     */
    private ArrayList<PurchaseUnpaidBean> list;
    /**
     * Rebuilt by hasSelected() on each pay tap and handed to PurchasePayActivity.
     */
    private ArrayList<PurchaseUnpaidBean> selectedList;
    /**
     * Sum of the selected order prices as last computed by getAllMoney(). The pay button sends it
     * as the allMoney extra.
     */
    private double allMoney = 0.0;

    /**
     * Intent extra key under which the selected orders go to PurchasePayActivity.
     */
    public static final String UNPAID_LIST = "UNPAID_LIST";
    private Unbinder unbinder;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setContentLayout(R.layout.activity_purchase_unpaid);
        // Binding must come before any use of the @BindView fields below.
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so checkUnpaid receives events only while
        // the activity is alive.
        EventBus.getDefault().register(this);
        toolbar_title.setText("待付款");
        setToolBar(toolbar, true, false, false);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(PurchaseUnpaidBean.class, new PurchaseUnpaidViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(8), false));
        recyclerView.setAdapter(adapter);
        // showProgressBar does nothing while this is null, so it is created before any listener
        // can call it.
        progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        presenter = new PurchasePresenter(this);
        request = new PurchaseUnpaidRequest();
        // Paging starts at 1 and sort at 1. The sort button flips sort between 1 and 2.
        request.setPage_no(1);
        request.setSort(1);
        list = new ArrayList<>();
        selectedList = new ArrayList<>();
        initListener();
        // Initial load. Its result arrives in getPurchaseUnpaid with isLoadMore false, so it
        // replaces the list.
        presenter.getPurchaseUnpaidList(request);
        // Pull-to-refresh goes back to page 1 and clears the select-all mark and the shown total,
        // because the reloaded rows replace the old ones.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            request.setPage_no(1);
            check_all_tv.setSelected(false);
            total_money_tv.setText("0.00");
            presenter.getPurchaseUnpaidList(request);
        });

        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is bumped before the call, for example from 2 to 3. isLoadMore is set so
            // the result is added to list instead of replacing it.
            request.setPage_no(request.getPage_no() + 1);
            isLoadMore = true;
            presenter.getPurchaseUnpaidList(request);
        });
    }

    /**
     * Installs the toolbar as the action bar with its title hidden. isUpBack makes the navigation
     * icon finish the activity, and the other two flags show or hide the right icon and text.
     * Nothing is configured when getSupportActionBar() returns null.
     */
    public void setToolBar(Toolbar toolbar, boolean isUpBack, boolean isRightIconVisible, boolean isRightTextVisible) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            if (isUpBack) {
                toolbar.setNavigationOnClickListener(view -> {
                    finish();
                    try {
                        // Any Throwable from click tracking is swallowed, so tracking cannot
                        // affect the click itself.
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                });
            }
            if (isRightIconVisible) {
                toolbar.findViewById(R.id.toolbar_right_ib).setVisibility(View.VISIBLE);
            } else {
                toolbar.findViewById(R.id.toolbar_right_ib).setVisibility(View.GONE);
            }
            if (isRightTextVisible) {
                toolbar.findViewById(R.id.toolbar_right_tv).setVisibility(View.VISIBLE);
            } else {
                toolbar.findViewById(R.id.toolbar_right_tv).setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        time_sort_tv.setOnClickListener(view -> {
            // Toggles sort and swaps the end icon to match: sort 1 becomes 2 with iconPriceSort2,
            // and anything else becomes 1 with iconPriceSort1.
            if (request.getSort() == 1) {
                setDrawableEnd(time_sort_tv, AppThemeUtils.getAttrId(JPurchaseUnpaidActivity.this, R.attr.iconPriceSort2));
                request.setSort(2);
            } else {
                setDrawableEnd(time_sort_tv, AppThemeUtils.getAttrId(JPurchaseUnpaidActivity.this, R.attr.iconPriceSort1));
                request.setSort(1);
            }
            // A new sort order restarts paging and resets the select-all mark and the total, like
            // a refresh. It also shows the progress dialog, which finishRefresh dismisses.
            request.setPage_no(1);
            isLoadMore = false;
            check_all_tv.setSelected(false);
            total_money_tv.setText("0.00");
            showProgressBar("努力加载中");
            presenter.getPurchaseUnpaidList(request);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });

        check_all_tv.setOnClickListener(view -> {
            // Works as a toggle. When every row is selected it clears them all and shows 0.00;
            // otherwise it selects them all and recomputes the total.
            if (isAllCheck()) {
                check_all_tv.setSelected(false);
                checkAll(false);
                total_money_tv.setText("0.00");
            } else {
                check_all_tv.setSelected(true);
                checkAll(true);
                getAllMoney();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });

        pay_tv.setOnClickListener(view -> {
            // hasSelected() rebuilds selectedList from the current selection, so the intent
            // carries the state at the moment of the tap. With nothing selected only a toast is
            // shown.
            if (CommonUtil.unEmpty(hasSelected())) {
                Intent intent = new Intent(JPurchaseUnpaidActivity.this, PurchasePayActivity.class);
                intent.putParcelableArrayListExtra(UNPAID_LIST, selectedList);
                intent.putExtra("allMoney", allMoney);
                startActivity(intent);
            } else {
                ToastHelper.showToast(JPurchaseUnpaidActivity.this, "请选择需要付款的订单");
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * Clears and refills the shared selectedList with each selected bean of list, in order, and
     * returns that same instance. An empty list yields an empty result.
     */
    private ArrayList<PurchaseUnpaidBean> hasSelected() {
        selectedList.clear();
        if (CommonUtil.unEmpty(list)) {
            for (PurchaseUnpaidBean bean : list) {
                if (bean.isSelected()) {
                    selectedList.add(bean);
                }
            }
        }
        return selectedList;
    }

    protected ProgressDialog progressDialog;

    /**
     * Shows the dialog only while the activity is alive and the dialog is not already showing, so
     * repeated calls do not restart it. Touches outside the dialog cannot cancel it.
     */
    public void showProgressBar(String message) {
        if (!isFinishing() && !isDestroyed() && progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(message);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables does not size it.
     * Ids of 0 or less are ignored.
     */
    private void setDrawableEnd(TextView textView, int resId) {
        if (textView != null && resId > 0) {
            Drawable d = getResources().getDrawable(resId);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            textView.setCompoundDrawables(null, null, d, null);
        }
    }

    /**
     * Returns false at the first unselected bean in list and true otherwise. When items is empty
     * it returns true without looking at list.
     */
    private boolean isAllCheck() {
        if (CommonUtil.unEmpty(items)) {
            for (PurchaseUnpaidBean bean : list) {
                if (!bean.isSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets every bean in list to the given state, then redraws the whole adapter so the rows show
     * it.
     */
    private void checkAll(boolean isAllCheck) {
        if (CommonUtil.unEmpty(list)) {
            if (isAllCheck) {
                for (PurchaseUnpaidBean bean : list) {
                    bean.setSelected(true);
                }
            } else {
                for (PurchaseUnpaidBean bean : list) {
                    bean.setSelected(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Recomputes from scratch each time. For example, selected prices 12.5 and 7.25 are summed
     * with ArithUtil.add to 19.75, which is then formatted into total_money_tv.
     */
    private void getAllMoney() {
        allMoney = 0.0;
        if (CommonUtil.unEmpty(list)) {
            for (PurchaseUnpaidBean bean : list) {
                if (bean.isSelected()) {
                    allMoney = ArithUtil.add(bean.getOrder_price(), allMoney);
                }
            }
        }
        total_money_tv.setText(MoneyFormatUtils.formatAmount(allMoney));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each CheckPurchaseUnpaidEvent. An unchecked event always clears
     * the select-all mark, and a checked one sets it only if every row is now selected. The total
     * is recomputed either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkUnpaid(CheckPurchaseUnpaidEvent checkEvent) {
        if (!checkEvent.isChecked()) {
            check_all_tv.setSelected(false);
        } else {
            check_all_tv.setSelected(isAllCheck());
        }
        getAllMoney();
    }

    @Override
    public void getPurchaseUnpaid(PurchaseUnpaidList purchaseUnpaidList) {
        surplus_amount_tv.setText(String.valueOf(purchaseUnpaidList.getSurplus_amount()));
        // Load-more is disabled once the server reports no further pages, and enabled again
        // when a later result has more.
        smartRefresh.setEnableLoadMore(purchaseUnpaidList.hasMore());
        // With rows, load-more adds them to list and a first page replaces both items and list.
        // Without rows, a first page shows a single DataEmpty1 placeholder and resets list, so
        // selection and totals see nothing. An empty load-more only shows a toast when there are
        // no more pages.
        if (CommonUtil.unEmpty(purchaseUnpaidList.getRows())) {
            if (isLoadMore) {
                list.addAll(purchaseUnpaidList.getRows());
            } else {
                items.clear();
                list = purchaseUnpaidList.getRows();
                items.addAll(list);
            }
        } else {
            if (isLoadMore) {
                if (!purchaseUnpaidList.hasMore()) {
                    ToastHelper.showToast(this, "没有更多数据了");
                }
            } else {
                items.clear();
                list = new ArrayList<>();
                items.add(new DataEmpty1(getString(R.string.purchase_unpaid_str)));
            }
        }
        // The whole adapter is redrawn because items may have been cleared and refilled.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        dismissProgress();
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void toastMsg(BaseResult baseResult) {

    }
}
