/*
 * Shows rental rows for the CSGO app in a two-column, paged, pull-to-refresh list, lets the user
 * select rows, and pays a batch renewal through LeasePaymentDialog. Each load reuses one
 * LeaseRequest and one AppObserver2, and the merge toggle decides the is_page value. Merged
 * results can be re-sorted by price before they reach the shared items list. Selection flags live
 * on the top-level row beans. Counts, the total amount and the payment list are rebuilt on demand
 * by walking items, expanding RowsBeanS groups into their child rows, and keeping only rows whose
 * expireTime passes LeaseRenewalUtil.isSelectableExpireTime.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityRentBatchBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.LeaseRequest;
import cn.fenreria.entity.request.LeaseServerRenewalParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.StockRentBatchViewBinder;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.dialog.LeasePaymentDialog;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.LeaseRenewalUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class RentBatchActivity extends SmartActivity {

    /**
     * Null until onCreateScaffold inflates it, which is why updateBottom checks it before touching
     * views.
     */
    ActivityRentBatchBinding viewBinding;
    /**
     * One mutable query shared by refresh, load-more and the merge toggle. page_no, is_page and
     * app_id are rewritten before each call, while sort and is_page are read again when the
     * response arrives.
     */
    private final LeaseRequest request = new LeaseRequest();

    /**
     * Backing list owned by the adapter. It mixes row beans with DataEmpty1 and NoMoreData
     * markers, so every walk filters by type, and every change must be followed by a notify call.
     */
    protected final List<Object> items = new ArrayList<>();
    protected final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);
    private StockRentBatchViewBinder rentBatchViewBinder; // 保存引用以更新合并状态
    /**
     * True asks the server for merged rows (is_page 0), and false asks for paged single rows
     * (is_page 1).
     */
    private boolean isMerge = false; // 是否合并
    
    private LeaseApi leaseApi;
    /**
     * Created once, on the first loadData, and subscribed again on every later load.
     */
    private AppObserver2<BaseResult<SteamGoodsResult>> appObserver;

    /**
     * Opens the detail scroller with every product row currently in items, in list order, starting
     * at the position stored in the clicked view's tag, or at 0 when that tag is not an Integer.
     */
    protected DebouncingOnClickListener itemClick = new DebouncingOnClickListener() {

        @Override
        public void doClick(View v) {
            ArrayList<WebBrowserBean> products = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                // Marker entries are skipped, so products can hold fewer entries than items.
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    //根据position定位
                    WebBrowserBean webBean = new WebBrowserBean();
                    SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                    webBean.app_id = rowsBean.getApp_id();
                    webBean.product_id = rowsBean.getProduct_id();
                    webBean.url = rowsBean.getProduct_detail_url();
                    products.add(webBean);
                }
            }
            Intent intent = new Intent(RentBatchActivity.this, InventoryDecorationScrollActivity.class);
            if (v.getTag() != null && v.getTag() instanceof Integer) {
                // 跳到当前位置
                intent.putExtra("position", ((Integer) v.getTag()).intValue());
            } else {
                intent.putExtra("position", 0);
            }
            // The row list travels as a single Gson JSON string extra.
            intent.putExtra("detailUrls", new Gson().toJson(products));
            intent.putExtra("KEY_INTO_TYPE", InventoryDecorationScrollActivity.IntoType.LEASE.ordinal());
            startActivity(intent);
        }
    };

    /**
     * Recomputes the bottom bar from items on every call. For example, 3 selected out of 5
     * selectable rows shows "(3/5)" with the 3 coloured, lights the all-check only when both
     * numbers match, and shows the summed renewal price.
     */
    private OnBottomUpdateListener updateListener = new OnBottomUpdateListener() {
        @Override
        public void updateBottom() {
            if (viewBinding == null) return;

            String number = "(<font color='#27AAFF'>" + getSelectNumber() + "</font>" + "/"
                    + getTotalSelectableCount() + ")";
            viewBinding.tvNumber.setText(Html.fromHtml(number));
            viewBinding.tvAllCheck.setSelected(isAllSelected());
            viewBinding.tvMoney.setText(buildTotalAmountText());// 总租金

        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityRentBatchBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar);
        
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        
        // Stays visible until the first response or error swaps in the content or error layout.
        showLoadingLayout();

        viewBinding.searchIv.setOnClickListener(debouncingOnClickListener);
        viewBinding.ivSwitch.setOnClickListener(debouncingOnClickListener);//展开合并切换
        viewBinding.mallScreenIv.setOnClickListener(debouncingOnClickListener);
        viewBinding.tvUp.setOnClickListener(debouncingOnClickListener);//续费支付
        viewBinding.tvCancle.setOnClickListener(debouncingOnClickListener);
        viewBinding.tvAllCheck.setOnClickListener(debouncingOnClickListener);

        viewBinding.commonSmartRefreshLayout.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the next response start the list over rather than add to
            // it.
            request.page_no = 1;
            loadData();
        });
        // Load-more advances page_no before requesting, through loadMore.
        viewBinding.commonSmartRefreshLayout.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());


        // 使用GridLayoutManager显示两列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // 设置span大小查找器，让空状态和"没有更多数据"提示占据整行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Each row bean takes one of the two columns, while the empty-state and no-more-data
            // markers take the full width. A position outside items falls back to one column.
            @Override
            public int getSpanSize(int position) {
                // 安全检查：确保position在有效范围内
                if (position < 0 || position >= items.size()) {
                    return 1; // 默认返回1
                }
                Object item = items.get(position);
                // 如果是空状态提示或"没有更多数据"提示，占据整行
                if (item instanceof DataEmpty1 || item instanceof NoMoreData) {
                    return gridLayoutManager.getSpanCount(); // 占据所有列（2列）
                }
                // 其他内容占1列
                return 1;
            }
        });
        viewBinding.commonSmartRefreshLayout.recyclerView.setLayoutManager(gridLayoutManager);

        // 添加网格间距装饰
        int space = ScreenUtils.dpToPx(10); // 10dp转换为像素
        int headerSpace = ScreenUtils.dpToPx(2);
        viewBinding.commonSmartRefreshLayout.recyclerView.addItemDecoration(new GridItemDecoration(space, headerSpace, true));

        viewBinding.commonSmartRefreshLayout.recyclerView.setAdapter(multiTypeAdapter);

        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        rentBatchViewBinder = new StockRentBatchViewBinder();
        rentBatchViewBinder.setOnBottomUpdateListener(updateListener);
        // The binder reads the live selection count through getSelectNumber.
        rentBatchViewBinder.setAppendCountInterface(this::getSelectNumber);
        rentBatchViewBinder.setItemClick(itemClick);
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, rentBatchViewBinder);

        loadData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Reloads with whatever page_no the request already holds, since only the first loadData
        // resets it.
        loadData();
    }

    /**
     * The page number is bumped before the request, so the response handler sees the new page.
     */
    protected void loadMore() {
        request.page_no++;
        loadData();
    }

    private final DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Clears every row's flag, then redraws the whole list and the bottom bar, because the
            // flags are not tracked per position.
            if (v == viewBinding.tvCancle) {
                // 取消全选
                setAllItemSelect(false);
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.notifyDataSetChanged();
                }
                updateListener.updateBottom();
            } else if (v == viewBinding.tvAllCheck) {
                // 切换全选状态
                boolean isAllCheck = !isAllSelected();
                setAllItemSelect(isAllCheck);
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.notifyDataSetChanged();
                }
                updateListener.updateBottom();
            } else if (v == viewBinding.ivSwitch) {
                // 合并切换
                isMerge = !isMerge;
                // 更新图标和数据
                viewBinding.ivSwitch.setImageResource(AppThemeUtils.getAttrId(RentBatchActivity.this, isMerge ? R.attr.displayExpand : R.attr.displayMerge));
                viewBinding.commonSmartRefreshLayout.smartRefreshLayout.autoRefresh();
            } else if (v == viewBinding.searchIv) {
                Intent intent = new Intent(v.getContext(), KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", PageType.LEASE_CHU_ZU);
                startActivity(intent);
                overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
            } else if (v == viewBinding.mallScreenIv) {
                // 筛选商品Activity
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", 0);
                intent.putExtra("APP_ID_TAG", 730);
                intent.setClass(RentBatchActivity.this, ProductClassifySelectActivity.class);
                startActivity(intent);
                overridePendingTransition(R.animator.right_in, 0);
            } else if (v == viewBinding.tvUp) {
                // 续费支付
                onClickRenewalPay();
            }
        }
    };

    /**
     * The first call builds the shared observer and resets page_no to 1. Every call then sets
     * is_page and app_id, creates the API once, and subscribes.
     */
    protected void loadData() {

        if (appObserver == null) {   //初始化
            request.page_no = 1;
            appObserver = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {
                @Override
                public void onResponse(BaseResult<SteamGoodsResult> Result) {

                    // With no data the current items are left as they are. Both refresh and
                    // load-more indicators are stopped so neither keeps spinning, and a server
                    // message is shown only for a failed result.
                    if (Result.getData() == null) {
                        showServerExceptionLayout();
                        viewBinding.commonSmartRefreshLayout.smartRefreshLayout.finishRefresh();
                        viewBinding.commonSmartRefreshLayout.smartRefreshLayout.finishLoadMore();
                        if (!Result.isSuccess()) {
                            toastMsg(Result.getMessage());
                        }
                        return;
                    }

                    // In merged mode the rows are sorted in place before they are added. Sort 1
                    // and 2 order by unitPrice ascending and descending, sort 5 and 6 order by
                    // longTermPrice ascending and descending, and any other sort keeps the server
                    // order.
                    if (request.is_page == 0) {
                        SteamGoodsResult.RowsBeanS.StockLeaseOnShelf stockLeaseBean = new SteamGoodsResult.RowsBeanS.StockLeaseOnShelf();
                        SteamGoodsResult.mergeData(stockLeaseBean, Result.getData());
                        //根据租金大小进行排序
                        if (request.sort == 1) {
                            mergeShelfSort(Result.getData(), false, true);
                        } else if (request.sort == 2) {
                            mergeShelfSort(Result.getData(), false, false);
                        } else if (request.sort == 5) {
                            mergeShelfSort(Result.getData(), true, true);
                        } else if (request.sort == 6) {
                            mergeShelfSort(Result.getData(), true, false);
                        }
                    }
                    if (rentBatchViewBinder != null) {
                        // Keeps the binder's merge mode matched to the request that produced this
                        // response.
                        rentBatchViewBinder.setMerge(request.is_page == 0 ? true : false);
                    }
                    showContentLayout();
                    // Hands the page number, the rows, the empty-state text and the hasMore flag
                    // to CommonUtil.dealDataWitPage, which fills items and drives the refresh
                    // layout.
                    CommonUtil.dealDataWitPage(request.page_no, items, Result.getData().getRows(), "暂无数据", viewBinding.commonSmartRefreshLayout.smartRefreshLayout, Result.getData().hasMore());
                    multiTypeAdapter.notifyDataSetChanged();
                    if (updateListener != null) {
                        updateListener.updateBottom();
                    }
                    // Data that did arrive is still shown, and the message is toasted alongside
                    // it.
                    if (!Result.isSuccess()) {
                        toastMsg(Result.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Leaves items untouched and only stops the indicators and shows the error
                    // layout.
                    showServerExceptionLayout();
                    viewBinding.commonSmartRefreshLayout.smartRefreshLayout.finishRefresh();
                    viewBinding.commonSmartRefreshLayout.smartRefreshLayout.finishLoadMore();
                }
            };

        }

        // 展开合并
        request.is_page = isMerge ? 0 : 1;

        request.app_id = GameAppEnum.CSGO.getCode();
        if (leaseApi == null) {
            leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        }
        // The network call runs on the io scheduler and the observer runs on the main thread, so
        // its callbacks can touch views.
        leaseApi.tradeInsuranceOrders(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(appObserver);
    }

    //已上架合并排序
    private void mergeShelfSort(SteamGoodsResult steamGoodsResult, boolean flag, boolean bool) {
        if (null == steamGoodsResult || null == steamGoodsResult.getRows() || steamGoodsResult.getRows().size() == 0) {
            return;
        }
        Collections.sort(steamGoodsResult.getRows(), new Comparator<SteamGoodsResult.RowsBean>() {
            @Override
            public int compare(SteamGoodsResult.RowsBean o1, SteamGoodsResult.RowsBean o2) {
                BigDecimal price1 = new BigDecimal((TextUtils.isEmpty(o1.entrust_price)) ? (flag ? o1.longTermPrice : o1.unitPrice) : o1.entrust_price);
                BigDecimal price2 = new BigDecimal((TextUtils.isEmpty(o2.entrust_price)) ? (flag ? o2.longTermPrice : o2.unitPrice) : o2.entrust_price);
                if (bool) {
                    return price1.compareTo(price2);
                } else {
                    // Swapping the operands gives descending order.
                    return price2.compareTo(price1);
                }
            }
        });
    }


    // 全选或取消全选
    private void setAllItemSelect(boolean allSelect) {

        for (Object itemData : items) {
            if (itemData instanceof SteamGoodsResult.RowsBean) {
                SteamGoodsResult.RowsBean itemBean = (SteamGoodsResult.RowsBean) itemData;
                if (!allSelect) {
                    itemBean.setSelected(false);
                    continue;
                }
                itemBean.setSelected(hasAnySelectableLeaf(itemBean));

            }
        }
    }

    // 显示选中的个数
    public int getSelectNumber() {
        return getSelectedLeafRows().size();
    }

    // 获取选中所有
    public List<SteamGoodsResult.RowsBean> getSelectData() {
        return getSelectedLeafRows();
    }

    /**
     * Expands each selected top-level row into the rows that can actually be renewed. A group with
     * children contributes each non-null child that passes the expiry check, while a childless
     * group or a plain row contributes itself when it passes. For example, a selected group of 3
     * children with one expired yields 2 rows.
     */
    private List<SteamGoodsResult.RowsBean> getSelectedLeafRows() {
        List<SteamGoodsResult.RowsBean> selectedRows = new ArrayList<>();
        if (!CommonUtil.unEmpty(items)) {
            return selectedRows;
        }

        // Taken once so every row in this pass is judged against the same instant.
        long now = System.currentTimeMillis();
        for (Object itemData : items) {
            if (!(itemData instanceof SteamGoodsResult.RowsBean)) {
                continue;
            }

            SteamGoodsResult.RowsBean itemBean = (SteamGoodsResult.RowsBean) itemData;
            if (!itemBean.isSelected()) {
                continue;
            }

            if (itemBean instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS stockLeaseBean = (SteamGoodsResult.RowsBeanS) itemBean;
                if (CommonUtil.unEmpty(stockLeaseBean.getRowsBeanList())) {
                    for (SteamGoodsResult.RowsBean leafBean : stockLeaseBean.getRowsBeanList()) {
                        if (leafBean == null || !LeaseRenewalUtil.isSelectableExpireTime(leafBean.expireTime, now)) {
                            continue;
                        }
                        selectedRows.add(leafBean);
                    }
                } else if (LeaseRenewalUtil.isSelectableExpireTime(stockLeaseBean.expireTime, now)) {
                    selectedRows.add(stockLeaseBean);
                }
            } else if (LeaseRenewalUtil.isSelectableExpireTime(itemBean.expireTime, now)) {
                selectedRows.add(itemBean);
            }
        }
        return selectedRows;
    }

    /**
     * Uses the same expansion as getSelectedLeafRows but ignores selection, so it gives the
     * denominator shown next to the selected count.
     */
    private int getTotalSelectableCount() {
        if (!CommonUtil.unEmpty(items)) {
            return 0;
        }

        int totalSelectableCount = 0;
        long now = System.currentTimeMillis();
        for (Object itemData : items) {
            if (!(itemData instanceof SteamGoodsResult.RowsBean)) {
                continue;
            }

            SteamGoodsResult.RowsBean itemBean = (SteamGoodsResult.RowsBean) itemData;
            if (itemBean instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS stockLeaseBean = (SteamGoodsResult.RowsBeanS) itemBean;
                if (CommonUtil.unEmpty(stockLeaseBean.getRowsBeanList())) {
                    for (SteamGoodsResult.RowsBean leafBean : stockLeaseBean.getRowsBeanList()) {
                        if (leafBean == null || !LeaseRenewalUtil.isSelectableExpireTime(leafBean.expireTime, now)) {
                            continue;
                        }
                        totalSelectableCount++;
                    }
                } else if (LeaseRenewalUtil.isSelectableExpireTime(stockLeaseBean.expireTime, now)) {
                    totalSelectableCount++;
                }
                // A group has been fully counted here, so it must skip the plain-row check below
                // to avoid being counted twice.
                continue;
            }

            if (LeaseRenewalUtil.isSelectableExpireTime(itemBean.expireTime, now)) {
                totalSelectableCount++;
            }
        }
        return totalSelectableCount;
    }

    /**
     * Returns true at the first child that passes. A group with an empty child list falls back to
     * its own expireTime.
     */
    private boolean hasAnySelectableLeaf(SteamGoodsResult.RowsBean itemBean) {
        if (itemBean == null) {
            return false;
        }

        long now = System.currentTimeMillis();
        if (itemBean instanceof SteamGoodsResult.RowsBeanS) {
            SteamGoodsResult.RowsBeanS stockLeaseBean = (SteamGoodsResult.RowsBeanS) itemBean;
            if (CommonUtil.unEmpty(stockLeaseBean.getRowsBeanList())) {
                for (SteamGoodsResult.RowsBean leafBean : stockLeaseBean.getRowsBeanList()) {
                    if (leafBean != null && LeaseRenewalUtil.isSelectableExpireTime(leafBean.expireTime, now)) {
                        return true;
                    }
                }
                return false;
            }
            return LeaseRenewalUtil.isSelectableExpireTime(itemBean.expireTime, now);
        }
        return LeaseRenewalUtil.isSelectableExpireTime(itemBean.expireTime, now);
    }

    private boolean isAllSelected() {
        int totalSelectableCount = getTotalSelectableCount();
        // With zero selectable rows this returns false, so an empty list never lights the
        // all-check (0 == 0 alone would).
        return totalSelectableCount > 0 && getSelectNumber() == totalSelectableCount;
    }

    /**
     * Sums the renewalPrice of the expanded selected rows, skipping empty prices and prices that
     * fail to parse. For example, "10.50" plus "4.50" gives 15.00, which stripTrailingZeros turns
     * into "15" before formatAmount adds the currency prefix "¥".
     */
    private String buildTotalAmountText() {
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (SteamGoodsResult.RowsBean selectedRow : getSelectedLeafRows()) {
            String renewalPrice = getRenewalPrice(selectedRow);
            if (TextUtils.isEmpty(renewalPrice)) {
                continue;
            }
            try {
                totalAmount = totalAmount.add(new BigDecimal(renewalPrice));
            } catch (Exception ignored) {
            }
        }
        return "¥" + MoneyFormatUtils.formatAmount(totalAmount.stripTrailingZeros().toPlainString());
    }

    private String getRenewalPrice(SteamGoodsResult.RowsBean itemBean) {
        if (itemBean == null) {
            return null;
        }
        return itemBean.renewalPrice != null ? itemBean.renewalPrice : null;
    }

    private String getRenewalOrderId(SteamGoodsResult.RowsBean itemBean) {
        if (itemBean == null) {
            return null;
        }
        // An order_id of 0 counts as missing.
        return itemBean.order_id != 0 ? String.valueOf(itemBean.order_id) : null;
    }

    /**
     * Nothing is sent when no renewable row is selected. Any selected row missing an order id or a
     * renewal price cancels the whole payment, so a partial batch is never paid.
     */
    private void onClickRenewalPay() {
        List<SteamGoodsResult.RowsBean> selectedRows = getSelectedLeafRows();
        if (!CommonUtil.unEmpty(selectedRows)) {
            ToastHelper.showToast(this, "请先选择要续费的订单");
            return;
        }

        BigDecimal totalAmount = BigDecimal.ZERO;
        for (SteamGoodsResult.RowsBean selectedRow : selectedRows) {
            String orderId = getRenewalOrderId(selectedRow);
            String renewalPrice = getRenewalPrice(selectedRow);
            if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(renewalPrice)) {
                ToastHelper.showToast(this, "续费数据异常，请刷新后重试");
                return;
            }
            try {
                totalAmount = totalAmount.add(new BigDecimal(renewalPrice));
            } catch (Exception ignored) {
            }
        }

        // The total is passed as a plain decimal string with no trailing zeros.
        String totalPrice = totalAmount.stripTrailingZeros().toPlainString();
        OnPayResultListener onPayResultListener = new OnPayResultListener() {
            @Override
            public void onThirdPayResult(BaseResult<PayResultV2> Result) {
                // Does nothing unless the result is successful, carries data and has status
                // SUCCESS. On success it toasts and autoRefreshes, which reloads page 1 so the
                // renewed rows show their new state.
                if (Result == null || !Result.isSuccess() || Result.getData() == null || Result.getData().status != PayResultStatus.SUCCESS) {
                    return;
                }
                ToastHelper.showToast(RentBatchActivity.this, TextUtils.isEmpty(Result.getMessage()) ? "续费成功" : Result.getMessage());
                viewBinding.commonSmartRefreshLayout.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onNetworkError(Throwable e, String msg) {
                ToastHelper.showToast(RentBatchActivity.this, msg);
            }

            @Override
            public void onPayResult(BaseResult<CommonPayParam> Result) {
                // A null result is dropped silently, while a failure shows the server message.
                if (Result == null) {
                    return;
                }
                if (Result.isSuccess()) {
                    ToastHelper.showToast(RentBatchActivity.this, TextUtils.isEmpty(Result.getMessage()) ? "续费成功" : Result.getMessage());
                    viewBinding.commonSmartRefreshLayout.smartRefreshLayout.autoRefresh();
                } else {
                    ToastHelper.showToast(RentBatchActivity.this, Result.getMessage());
                }
            }
        };

        // Builds one payment item per expanded row, carrying its order id, renewal price and
        // market name.
        List<LeaseServerRenewalParam.Item> itemList = new ArrayList<>();
        for (SteamGoodsResult.RowsBean selectedRow : selectedRows) {
            String orderId = getRenewalOrderId(selectedRow);
            String renewalPrice = getRenewalPrice(selectedRow);
            if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(renewalPrice)) {
                ToastHelper.showToast(this, "续费数据异常，请刷新后重试");
                return;
            }
            itemList.add(new LeaseServerRenewalParam.Item(orderId, renewalPrice, selectedRow.getMarket_name()));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The dialog comes from CommonUtil.findFragment and must receive the total, the items and
        // the listener before show is called.
        LeasePaymentDialog dialog = CommonUtil.findFragment(fragmentManager, LeasePaymentDialog.class);
        dialog.setTradeInsuranceRenewal(totalPrice, itemList, onPayResultListener);

        dialog.show(fragmentManager);

    }


}
