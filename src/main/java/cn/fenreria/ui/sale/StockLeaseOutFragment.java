/*
 * Shows the user's lent-out CSGO inventory, fetched page by page from the lessor orders endpoint,
 * with lease-status chips placed in the parent StockRentFragment's top RecyclerView. One
 * LeaseRequest instance collects the search key, sort, tags, price range, bot id, page number and
 * merge flag, and every change ends in a refresh that reuses a single lazily created observer.
 * Each response fills the status chips the first time they are empty, passes the sort menu to its
 * listener and builds the summary string for the top title. It also resets grid spacing and hands
 * the rows to the two- or three-column item binder. Tapping a chip does not edit the request; it
 * posts a FilterParam on EventBus, while setFilterParam writes tags into the request and syncs the
 * chips.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ItemStockRentOutThreeBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.LimitWear;
import cn.fenreria.entity.request.LeaseRequest;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.LimitWearViewBinder;
import cn.fenreria.provider.StockRentOutThreeViewBinder;
import cn.fenreria.provider.StockRentOutTwoViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.sale.rank.LeaseStatisticsRankActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.FloatingMagnetView;
import cn.fenreria.vm.sale.StockSteamViewModel;

import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class StockLeaseOutFragment extends StockRentTypeFragment {

    private LeaseApi leaseApi;
    /**
     * Mutated by every setter below and kept across refreshes, so each loadData sends the latest
     * combination of page, search key, sort, tags, prices and bot id.
     */
    private final LeaseRequest request = new LeaseRequest();
    /**
     * Latest response payload, null until the first onResponse; the batch-entry click, getTotal,
     * showTotal and getLeaseResalePermission all read it.
     */
    private SteamGoodsResult steamGoods;
    /**
     * Built once on the first loadData and reused for every later page and refresh.
     */
    private AppObserver2<BaseResult<SteamGoodsResult>> appObserver;
    private OnRefreshTopTitleInteface onRefreshTopTitleInteface;
    private OnMenuListInterface onMenuListInterface;

    private StockRentOutTwoViewBinder stockRentOutTwoViewBinder;
    private StockRentOutThreeViewBinder stockRentOutThreeViewBinder;

    /**
     * Status chips copied from the response's category_list; filled only while empty, so later
     * responses never replace them.
     */
    private final ArrayList<LimitWear> leaseStatusList = new ArrayList<>();
    private final MultiTypeAdapter leaseStatusAdapter = new MultiTypeAdapter(leaseStatusList);
    /**
     * Status values handed in through setFilterParam; a list holding only 0 means no status is
     * chosen, and the values are kept until chips exist to receive them.
     */
    private ArrayList<Integer> pendingLeaseStatusValues = new ArrayList<>();

    /**
     * Same key is used in request.tags, in FilterParam.tags and when reading values back out of a
     * FilterParam.
     */
    private static final String LEASE_STATUS_TAG_KEY = "lease_order_status";
    public String getLeaseStatusParentFieldKey() { return "tags_lease_state_first"; }
    public String getLeaseStatusValueFieldKey() { return LEASE_STATUS_TAG_KEY; }

    @Override
    public int getPageType() {
        return PageType.LEASE_OUT;
    }

    @Override
    protected String getEmptyString() {
        return "暂无已出租饰品";
    }

    @Override
    protected boolean isLegal() {
        return true;
    }

    @Override
    protected int getPageNo() {
        return request.page_no;
    }

    public void setOnRefreshTopTitleInterface(OnRefreshTopTitleInteface onRefreshTopTitleInteface) {
        this.onRefreshTopTitleInteface = onRefreshTopTitleInteface;
    }

    public void setOnMenuListInterface(OnMenuListInterface onMenuListInterface){
        this.onMenuListInterface = onMenuListInterface;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Both floating entries start invisible and are revealed by onResponse; an alpha of 0
        // still lets a view take touches, which is why the batch click below checks the flag
        // again.
        contentBinding.rentBatchEntry.setAlpha(0);
        contentBinding.leaseOutStatEntry.setAlpha(0);
        contentBinding.leaseOutStatEntry.setMagnetViewListener(new FloatingMagnetView.MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                startActivity(new Intent(getContext(), LeaseStatisticsRankActivity.class));
            }

            @Override
            public void onDown(FloatingMagnetView magnetView) {
            }

            @Override
            public void onUp(FloatingMagnetView magnetView) {
            }
        });
        contentBinding.rentBatchEntry.setMagnetViewListener(new FloatingMagnetView.MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // Opens batch renewal only when the last response allowed it with
                // trade_insurance_renewal == 1; before any response steamGoods is null and the tap
                // does nothing.
                if (steamGoods == null || steamGoods.trade_insurance_renewal != 1) return;
                startActivity(new Intent(getContext(), RentBatchActivity.class));
            }

            @Override
            public void onDown(FloatingMagnetView magnetView) {

            }

            @Override
            public void onUp(FloatingMagnetView magnetView) {

            }
        });
        // 绑定顶部租赁状态筛选并放置到父 Fragment 顶部区域
        leaseStatusAdapter.register(LimitWear.class, new LimitWearViewBinder((layoutPosition, limitWear) -> {
            // Single-choice toggle: tapping the selected chip clears every chip, and tapping
            // another clears the rest and selects only that one, so at most one chip is selected
            // afterwards.
            boolean select = !limitWear.select;
            for (LimitWear item : leaseStatusList) item.select = false;
            limitWear.select = select;
            leaseStatusAdapter.notifyDataSetChanged();
            postFilterParamFromTop();
        }));
        // Chips appear only when the parent is a StockRentFragment with a top RecyclerView;
        // otherwise the adapter is never attached.
        if (getParentFragment() instanceof StockRentFragment) {
            RecyclerView topRecyclerView = ((StockRentFragment) getParentFragment()).getTopRecyclerView();
            if (topRecyclerView != null) {
                topRecyclerView.setAdapter(leaseStatusAdapter);
            }
        }
    }

    @Override
    protected void loadData() {
        // page_no is reset to 1 only when the observer is first built; later calls keep whatever
        // page loadMore or setRefresh left.
        if (appObserver == null) {
            request.page_no = 1;
            appObserver = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {
                @Override
                public void onResponse(BaseResult<SteamGoodsResult> response) {
                    steamGoods = response.getData();
                    // Batch entry shows only for trade_insurance_renewal == 1, but the statistics
                    // entry shows after any response.
                    contentBinding.rentBatchEntry.setAlpha(steamGoods != null && steamGoods.trade_insurance_renewal == 1 ? 1 : 0);
                    contentBinding.leaseOutStatEntry.setAlpha(1);
                    // The grid uses one column per chip so they fit in a single row, e.g. 4
                    // statuses give a 4-span layout.
                    if (steamGoods != null && CommonUtil.unEmpty(steamGoods.category_list)&&leaseStatusList.size()==0) {
                        leaseStatusList.addAll(steamGoods.category_list);
                        if (getParentFragment() instanceof StockRentFragment) {
                            StockRentFragment sr = (StockRentFragment) getParentFragment();
                            RecyclerView top = sr.getTopRecyclerView();
                            if (top != null) {
                                top.setLayoutManager(new GridLayoutManager(getContext(), leaseStatusList.size()));
                            }
                            sr.setHasTopFilters(true);
                        }
                        // Applies any values from an earlier setFilterParam before redrawing, so a
                        // filter chosen before the first response appears selected.
                        applySelectedToTop();
                        leaseStatusAdapter.notifyDataSetChanged();
                    }else if (leaseStatusList.size()==0 &&getParentFragment() instanceof StockRentFragment) {
                        StockRentFragment sr = (StockRentFragment) getParentFragment();
                        sr.setHasTopFilters(false);
                    }

                    if (steamGoods != null && CommonUtil.unEmpty(steamGoods.list_sort) && onMenuListInterface != null) {
                        ArrayList<SelectDropdownMenuDialog.SelectItem> menuList = new ArrayList<>();
                        // Every sort option becomes an unselected menu item carrying its label and
                        // sort code.
                        for (SelectDropdownMenuDialog.SelectItem sortMenu : response.getData().list_sort) {
                            menuList.add(new SelectDropdownMenuDialog.SelectItem(sortMenu.label, sortMenu.sort, false));
                        }
                        onMenuListInterface.menuList(menuList);
                    }
                    if (stockRentOutTwoViewBinder != null) {
                        // is_page == 0 means merged mode, which the two-column binder renders
                        // differently.
                        stockRentOutTwoViewBinder.setMerge(request.is_page == 0);
                    }
                    boolean noTopTitle = true;
                    if (onRefreshTopTitleInteface != null && steamGoods != null) {
                        // Statistics are flagged only when the response has at least one row.
                        boolean isStatistics = !(steamGoods.getRows() == null || steamGoods.getRows().size() == 0);
                        // 总数量,总价,总租金,选中状态,预计收益
                        String m = "";
                        // Picks the label of the selected chip; with the single-choice toggle
                        // there is at most one, and the label stays empty when none is selected.
                        for (LimitWear limitWear : leaseStatusList) {
                            if (limitWear.select) {
                                m = limitWear.label;
                            }
                        }
                        // Comma-joined summary of quantity, total price, total rent, status label
                        // and estimated income, e.g. "3,120.00,4.50,,9.00" when no chip is
                        // selected; getTotal builds the same format.
                        m = response.getData().total_qty + "," + steamGoods.total_price + "," + steamGoods.total_rent + "," + m + "," + steamGoods.estimated_income;
                        onRefreshTopTitleInteface.refreshData("已出租", m, null, isStatistics);
                        noTopTitle = false;
                    }

                    // Only one decoration is expected, so the old one is removed before adding a
                    // new one; otherwise spacing would stack on each response.
                    if (contentBinding.recyclerView.getItemDecorationCount() > 0) {
                        contentBinding.recyclerView.removeItemDecorationAt(0);
                    }
                    // With a top title the list gets 10dp padding on the left, right and bottom;
                    // without one the padding is 0.
                    int space = ScreenUtils.dpToPx(10);
                    int padding = noTopTitle ? 0 : space;
                    contentBinding.recyclerView.setPadding(padding, 0, padding, padding);
                    contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(space, noTopTitle));

                    if (steamGoods != null && steamGoods.getRows() != null) {
                        for (SteamGoodsResult.RowsBean rowsBean : steamGoods.getRows()) {
                            // Rows are flagged as lease-out before deal receives the response, so
                            // the binders see the flag.
                            rowsBean.leaseOut = true;
                        }
                    }
                    deal(response);
                    if (!response.isSuccess()) {
                        toastMsg(response.getMessage());
                    }

                    // Binders receive the refreshed items list so their selection counting works
                    // on current data.
                    if (stockRentOutTwoViewBinder != null) {
                        stockRentOutTwoViewBinder.setItems(items);
                    }
                    if (stockRentOutThreeViewBinder != null) {
                        stockRentOutThreeViewBinder.setItems(items);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Ends loading through the base error path and records the message in the
                    // Bugly log.
                    onErrorFinish(e);
                    BuglyLog.i("StockLeaseOutFragment-loadData=", e.getMessage());
                }
            };
        }
        // is_page is recomputed from the saved STOCK_RENT_KEY preference on every load: 0 when
        // merging is stored, 1 otherwise. A value written by expandRequest or mergeRequest only
        // holds if the preference agrees.
        request.is_page = UserInfoManager.getInstance().getStockMerge("STOCK_RENT_KEY") ? 0 : 1;
        request.app_id = GameAppEnum.CSGO.getCode();
        if (leaseApi == null) {
            leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        }
        // The request runs on the IO scheduler and the observer gets its callbacks on the main
        // thread, where it touches views.
        leaseApi.getLessorAfootOrdersList(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(appObserver);
    }

    //排序
    private void mergeShelfSort(SteamGoodsResult result, boolean isLong, boolean isAscendingOrder) {
        // Sorts the rows in place; null or empty rows are left untouched.
        if (result == null || result.getRows() == null || result.getRows().size() == 0) return;
        Collections.sort(result.getRows(), new Comparator<SteamGoodsResult.RowsBean>() {
            @Override
            public int compare(SteamGoodsResult.RowsBean rowsBean, SteamGoodsResult.RowsBean t1) {
                BigDecimal decimal1, decimal2;
                if (isLong) {
                    // An item's price is entrust_price when non-empty, else longTermPrice for long
                    // sorting or unitPrice otherwise; each must be a numeric string for
                    // BigDecimal.
                    decimal1 = new BigDecimal(TextUtils.isEmpty(rowsBean.entrust_price) ? rowsBean.longTermPrice : rowsBean.entrust_price);
                    decimal2 = new BigDecimal(TextUtils.isEmpty(t1.entrust_price) ? t1.longTermPrice : t1.entrust_price);
                } else {
                    decimal1 = new BigDecimal(TextUtils.isEmpty(rowsBean.entrust_price) ? rowsBean.unitPrice : rowsBean.entrust_price);
                    decimal2 = new BigDecimal(TextUtils.isEmpty(t1.entrust_price) ? t1.unitPrice : t1.entrust_price);
                }
                // Descending order swaps the operands, e.g. prices 2 and 5 give 5 before 2.
                return isAscendingOrder ? decimal1.compareTo(decimal2) : decimal2.compareTo(decimal1);

            }
        });
    }

    @Override
    protected void loadMore() {
        // The page is bumped before loadData, and because the observer already exists it is not
        // reset to 1.
        request.page_no++;
        loadData();
    }


    @Override
    protected void changeAdapter() {
        // Only span counts 2 and 3 register a binder; any other value leaves the current
        // registration unchanged.
        if (spanCount == 2) {
            if (stockRentOutTwoViewBinder == null) {
                stockRentOutTwoViewBinder = new StockRentOutTwoViewBinder();
                stockRentOutTwoViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
                // Listeners are wired only when the binder is first created; items are reassigned
                // every time the layout switches.
                stockRentOutTwoViewBinder.setAppendCountInterface(this::getSelectNumber);
                stockRentOutTwoViewBinder.setItemClick(itemClick);
            }
            stockRentOutTwoViewBinder.setItems(items);
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, stockRentOutTwoViewBinder);
        } else if (spanCount == 3) {
            if (stockRentOutThreeViewBinder == null) {
                // The three-column binder is subclassed here to draw a per-day price line instead
                // of its default.
                stockRentOutThreeViewBinder = new StockRentOutThreeViewBinder(){
                    @Override
                    protected boolean clickIntercepted(SteamGoodsResult.RowsBean item, ItemStockRentOutThreeBinding binding) {
                        return false;
                    }

                    @Override
                    protected void apply(SteamGoodsResult.RowsBean data, ItemStockRentOutThreeBinding binding) {
                        // sp_8 sizes the currency sign and "/天" unit, and sp_9 sizes the number.
                        int sp8 = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8);
                        int sp9 = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_9);
                        SpannableStringBuilder priceStringBuilder = new SpannableStringBuilder();
                        ImageUtil.loadInspectImgDefaultWithFitCenter(binding.imageLayout.imageView, data.inspect_img_small, data.getIcon_url());
                        // unitPrice must parse as a number, as it is compared with longTermPrice
                        // below.
                        BigDecimal bigDecimal = new BigDecimal(data.unitPrice);
                        // Entrusted items show only entrust_price per day.
                        if (data.isEntrust()) {//挂刀租赁
                            priceStringBuilder.append("¥", new AbsoluteSizeSpan(sp8), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            priceStringBuilder.append(MoneyFormatUtils.formatAmount(data.entrust_price), new AbsoluteSizeSpan(sp9), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            priceStringBuilder.append("/天", new AbsoluteSizeSpan(sp8), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            binding.itemGoodsRmbTv.setText(priceStringBuilder);
                        } else if (data.hasLongTermPrice() && bigDecimal.compareTo(new BigDecimal(data.longTermPrice)) != 0) {//长租商品并且长租和短租不相同
                            if (bigDecimal.compareTo(new BigDecimal(data.longTermPrice)) > 0) {//短租は高い
                                priceStringBuilder.append("¥", new AbsoluteSizeSpan(sp8), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                priceStringBuilder.append(MoneyFormatUtils.formatAmount(data.longTermPrice) + "~" + MoneyFormatUtils.formatAmount(data.unitPrice), new AbsoluteSizeSpan(sp9), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                priceStringBuilder.append("/天", new AbsoluteSizeSpan(sp8), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            } else {//長租は高い
                                priceStringBuilder.append("￥", new AbsoluteSizeSpan(sp8), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                priceStringBuilder.append(MoneyFormatUtils.formatAmount(data.unitPrice) + "~" + MoneyFormatUtils.formatAmount(data.longTermPrice), new AbsoluteSizeSpan(sp9), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                priceStringBuilder.append("/天", new AbsoluteSizeSpan(sp8), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            binding.itemGoodsRmbTv.setText(priceStringBuilder);
                        } else {
                            priceStringBuilder.append("¥", new AbsoluteSizeSpan(sp8), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            priceStringBuilder.append(MoneyFormatUtils.formatAmount(data.unitPrice), new AbsoluteSizeSpan(sp9), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            priceStringBuilder.append("/天", new AbsoluteSizeSpan(sp8), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            binding.itemGoodsRmbTv.setText(priceStringBuilder);
                        }
                        if (!TextUtils.isEmpty(data.estimated_rent)) {
                            TextUtils.isEmpty(data.revert_time);
                        }
                    }
                };
                stockRentOutThreeViewBinder.setAppendCountInterface(this::getSelectNumber);
                stockRentOutThreeViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
                stockRentOutThreeViewBinder.setItemClick(itemClick);
                stockRentOutThreeViewBinder.setItems(items);
            }
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, stockRentOutThreeViewBinder);
        }
    }

    @Override
    protected boolean isChanged(StockSteamViewModel.StockSteamData steamData) {
        boolean isChange = false;
        // Choosing all bots maps to a null id; the request is updated, and true returned, only
        // when the id actually changes.
        String id = steamData.isAll() ? null : steamData.getSteamBotId();
        if (!Objects.equals(request.bot_steam_uid, id)) {
            request.bot_steam_uid = id;
            isChange = true;
        }
        return isChange;
    }

    @Override
    public void setRefresh() {
        // Resets to the first page; the reload itself is started elsewhere.
        request.page_no = 1;
    }

    @Override
    protected String getTotal() {
        String m = "";
        for (LimitWear limitWear : leaseStatusList) {
            if (limitWear.select) {
                m = limitWear.label;
            }
        }
        // Returns an empty string until a response has arrived.
        return steamGoods != null ? (steamGoods.total_qty + "," + steamGoods.total_price + "," + steamGoods.total_rent + "," + m + "," + steamGoods.estimated_income) : "";
    }

    @Override
    protected boolean showTotal() {
        // The total is shown only when the last response had rows.
        return steamGoods != null
                && steamGoods.getRows() != null
                && steamGoods.getRows().size() > 0;
    }

    @Override
    public void expandRequest() {
        // is_page 1 requests expanded items and 0 merged ones; it is set before the base class
        // acts on the switch.
        request.is_page = 1;
        super.expandRequest();
    }

    @Override
    public void mergeRequest() {
        request.is_page = 0;
        super.mergeRequest();
    }

    @Override
    public void setSearchKey(String key) {
        // Storing the key and refreshing at once means every search starts a new load.
        request.name = key;
        refreshData();
    }

    @Override
    public void setFilterParam(FilterParam param) {
        // Tags are replaced as a whole, so a status tag written earlier is dropped unless the new
        // param carries it.
        request.tags = new HashMap<>();
        if (param.tags != null) {
            request.tags.putAll(param.tags);
        }
        request.min_price = param.minPrice;
        request.max_price = param.maxPrice;
        ArrayList<Integer> temp = new ArrayList<>();
        // Status values are read only from the lease_order_status entry of the tags.
        if (param.tags != null && param.tags.get(LEASE_STATUS_TAG_KEY) != null) {
            temp.addAll(param.tags.get(LEASE_STATUS_TAG_KEY));
        }
        // A lone 0 is the "none" marker, e.g. [0] becomes [], so every chip ends up deselected.
        if (temp.size() == 1 && temp.get(0) == 0) {
            temp.clear();
        }
        pendingLeaseStatusValues = temp;
        // If chips are not loaded yet this does nothing, and the pending values wait for the first
        // response to apply them.
        applySelectedToTop();
        leaseStatusAdapter.notifyDataSetChanged();
        refreshData();
    }

    @Override
    public String getSearchKey() {
        return request.name;
    }

    public void resetSteamBotIdNull() {
        request.bot_steam_uid = null;
        resetLazyLoad();
    }

    @Override
    public void onLazyLoad() {
        // The bot id is cleared before the base lazy load, so the first load covers all bots.
        request.bot_steam_uid = null;
        super.onLazyLoad();
    }

    @Override
    protected int getLeaseResalePermission() {
        // Depends on onResponse having set steamGoods before it is called.
        return steamGoods.lease_resale_permission;
    }


    @Override
    public void refreshSort(int sort) {
        // Any new sort code refreshes the list.
        request.sort = sort;
        refreshData();
    }

    // 将顶部选中的租赁状态写入 request.tags 并刷新
    private void applyLeaseStatusTagsAndRefresh() {
        // Rebuilds the status tag from the current chips: nothing selected, or only 0, removes the
        // tag, otherwise the selected values replace it.
        if (request.tags == null) request.tags = new HashMap<>();
        ArrayList<Integer> selected = new ArrayList<>();
        for (LimitWear lw : leaseStatusList) if (lw.select) selected.add(lw.value);
        if (selected.isEmpty()||(selected.size()==1&&selected.get(0)==0)) {
            request.tags.remove(LEASE_STATUS_TAG_KEY);
        } else {
            request.tags.put(LEASE_STATUS_TAG_KEY, selected);
        }
        refreshData();
    }

    // 将待应用的租赁状态值同步到顶部选项
    private void applySelectedToTop() {
        // Nothing to sync until chips exist; the pending values are kept for the load that fills
        // them.
        if (leaseStatusList.isEmpty()) return;
        // A null pending list, or one holding only 0, leaves every chip deselected; otherwise a
        // chip is selected when its value is in the list.
        boolean noneSelected = pendingLeaseStatusValues != null
                && (pendingLeaseStatusValues.size() == 1 && pendingLeaseStatusValues.get(0) == 0);
        for (LimitWear lw : leaseStatusList) {
            lw.select = !noneSelected && pendingLeaseStatusValues != null && pendingLeaseStatusValues.contains(lw.value);
        }
    }

    // 顶部用户点击后，发出筛选事件 FilterParam
    private void postFilterParamFromTop() {
        ArrayList<Integer> selected = new ArrayList<>();
        for (LimitWear lw : leaseStatusList) if (lw.select) selected.add(lw.value);
        // Only the tags field carries the chip choice; isHasSelect is false when nothing, or only
        // 0, is selected.
        FilterParam fp = new FilterParam(getPageType(), GameAppEnum.CSGO.getCode(), 0, new ArrayList<>(), 0f, 0f, 0f);
        fp.tags = new HashMap<>();
        if (selected.isEmpty() || (selected.size() == 1 && selected.get(0) == 0)) {
            fp.isHasSelect = false;
        } else {
            fp.tags.put(LEASE_STATUS_TAG_KEY, selected);
            fp.isHasSelect = true;
        }
        // Broadcasts the choice on EventBus; the request itself is not changed here.
        EventBus.getDefault().post(fp);
    }

    // 当前选中的租赁状态值，无选中时返回待应用的值
    public java.util.ArrayList<Integer> getSelectedLeaseStatusValues() {
        // Falls back to the pending values when no chip is selected, for example before chips have
        // loaded, so callers still see the chosen filter.
        java.util.ArrayList<Integer> selected = new java.util.ArrayList<>();
        for (LimitWear lw : leaseStatusList) if (lw.select) selected.add(lw.value);
        if (selected.isEmpty() && pendingLeaseStatusValues != null) {
            selected.addAll(pendingLeaseStatusValues);
        }
        return selected;
    }
}
