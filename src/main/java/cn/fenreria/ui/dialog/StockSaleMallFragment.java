/*
 * Shows a paged list of items for sale or for lease for one product, with up to three dropdown
 * filters: price sort, wear range and style. All loading goes through loadData, which picks the
 * sale or the lease endpoint by isLease and sends the single shared mSaleRequest. Filter picks,
 * pull-to-refresh, load-more and onResume all change that request and then reload. Each successful
 * response can fill the filter menus and then merges its rows into datas by page number. setLease
 * must be called before the view is created, and setBaseParam resets the request and filters for a
 * new product.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.DialogStockMallBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.StockMallLeaseViewBinder;
import cn.fenreria.provider.StockMallViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class StockSaleMallFragment extends SmartFragment {

    private DialogStockMallBinding stockMallBinding;
    private SelectDropdownMenuDialog filterPriceDialog;
    private SelectDropdownMenuDialog wearListDialog;
    private SelectDropdownMenuDialog filterTypeDialog;

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();//价格列表
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();//磨损列表
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();//款式列表

    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;//当前价格选择的条目
    private SelectDropdownMenuDialog.SelectItem currentWearItem;//当前磨损选择的条目
    private SelectDropdownMenuDialog.SelectItem currentTypeItem;// 当前款式选择的条目

    /**
     * Backing list shared by reference with the adapter; it holds the fetched rows or the
     * placeholder item that the paging helper puts in.
     */
    private final Items datas = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);

    private static final int type_1 = 0x01;//类型1（价格）
    private static final int type_2 = 0x02;//类型2（磨损）
    private static final int type_3 = 0x03;//类型3（款式）

    /**
     * Set by the click handler just before a dropdown opens, so the one shared listener,
     * getCurrentSelectItem, getListSelectItem, setCurrentSelectItem and getCurrentTextView all act
     * on the filter the user opened.
     */
    private int type = type_1;//当前选择的是哪一个类型(类型1=1，类型2=2，类型3=3)

    /**
     * Read in onCreateView to choose the row binder and in setBaseParam to choose the default
     * sort, so it has to be set before either runs.
     */
    private boolean isLease = false;

    private final StockMallLeaseViewBinder stockMallLeaseViewBinder = new StockMallLeaseViewBinder();

    private final StockMallViewBinder stockMallViewBinder = new StockMallViewBinder();

    /**
     * Returns the remembered pick for the active filter, or null when nothing has been picked
     * since the last reset. The final null is reached only if type holds a value outside the three
     * constants.
     */
    public SelectDropdownMenuDialog.SelectItem getCurrentSelectItem() {
        switch (type) {
            case type_1: {
                return currentPriceSelectItem;
            }
            case type_2: {
                return currentWearItem;
            }
            case type_3: {
                return currentTypeItem;
            }
        }
        return null;
    }

    /**
     * Returns the menu list behind the active filter's dropdown; these are the same list objects
     * passed to the three dialogs.
     */
    public List<SelectDropdownMenuDialog.SelectItem> getListSelectItem() {
        switch (type) {
            case type_1: {
                return menuList0;
            }
            case type_2: {
                return menuList1;
            }
            case type_3: {
                return menuList2;
            }
        }
        return null;
    }

    //是否是租赁
    public void setLease(boolean isLease) {
        this.isLease = isLease;
    }

    public void setLeaseCallBack(StockMallDialogCallBack<GoodsLeaseItem> leaseCallBack) {
        stockMallLeaseViewBinder.setCallBack(leaseCallBack);
    }

    public void setCallBack(StockMallDialogCallBack<GoodsSaleItem> callBack) {
        stockMallViewBinder.setCallBack(callBack);
    }

    /**
     * Shared by all three dropdown dialogs; it relies on type to know which filter fired.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            List<SelectDropdownMenuDialog.SelectItem> listSelectItem = getListSelectItem();
            if (listSelectItem != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : listSelectItem) {
                    // Marks only the tapped item as selected, compared by identity, so the
                    // dropdown shows a single check even when the early return below skips the
                    // reload.
                    selectItem.setSelected(selectItem == item);
                }
            }
            SelectDropdownMenuDialog.SelectItem selectItem = getCurrentSelectItem();
            // Re-picking an item with the same value as the current one does nothing more. After a
            // reset the current price item is null, so the first price pick always reloads, even
            // if it repeats the default label.
            if (selectItem != null && selectItem.getValue() == item.getValue()) {
                return;
            }
            // Storing the pick and reloading happen before the label changes; the label takes the
            // picked title.
            setCurrentSelectItem(item);
            getCurrentTextView().setText(item.getTitle());
        }

        @Override
        public void onHide() {
            super.onHide();
            getCurrentTextView().setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(getCurrentTextView(), AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            getCurrentTextView().setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(getCurrentTextView(), R.drawable.wdsp_xsl);
        }
    };

    /**
     * Maps the pick onto the request for the active filter, refreshes that dropdown, then reloads
     * from page 1. The filter dialogs must already exist, which holds once onCreateView has run.
     */
    public void setCurrentSelectItem(SelectDropdownMenuDialog.SelectItem selectItem) {
        switch (type) {
            case type_1: {
                currentPriceSelectItem = selectItem;
                mSaleRequest.setSort(selectItem.getValue());
                filterPriceDialog.notifyDataSetChanged();
                break;
            }
            case type_2: {
                currentWearItem = selectItem;
                // The wear item's range goes into the request as is: for example, start 0.15 and
                // end 0.38 give exterior_start 0.15 and exterior_end 0.38.
                mSaleRequest.setExterior_start(selectItem.start);
                mSaleRequest.setExterior_end(selectItem.end);
                wearListDialog.notifyDataSetChanged();
                break;
            }
            case type_3: {
                currentTypeItem = selectItem;
                // setBaseParam sets tags to null, so the map is created on the first style pick.
                // Each pick replaces the "paint_type" entry with a one-element list and leaves any
                // other tag keys alone.
                Map tags = mSaleRequest.getTags();
                if (tags == null) {
                    tags = new HashMap<>();
                    mSaleRequest.setTags(tags);
                }
                tags.put("paint_type", Collections.singletonList(selectItem.getValue()));
                filterTypeDialog.notifyDataSetChanged();
                break;
            }
        }
        // A changed filter makes the loaded pages stale, so paging restarts at page 1.
        mSaleRequest.setPage_no(1);
        loadData();
    }

    public TextView getCurrentTextView() {

        switch (type) {
            case type_1: {
                return stockMallBinding.tvPrice;
            }
            case type_2: {
                return stockMallBinding.tvWear;
            }
            case type_3: {
                return stockMallBinding.tvType;
            }
        }
        return null;
    }


    /**
     * The debouncing base class drops rapid repeat taps, so a dropdown is not opened twice.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (v == stockMallBinding.tvPrice) {
                // type must change before show, because the dialog's onShow callback reads it
                // through getCurrentTextView.
                type = type_1;
                filterPriceDialog.show(v);
            } else if (v == stockMallBinding.tvWear) {
                type = type_2;
                wearListDialog.show(v);
            } else if (v == stockMallBinding.tvType) {
                type = type_3;
                filterTypeDialog.show(v);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        stockMallBinding = DialogStockMallBinding.inflate(inflater, container, false);
        stockMallBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stockMallBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.drawable_line0)));
        // Registers the placeholder row type, plus only one data row type chosen by isLease. A
        // later setLease call would not re-register the binder.
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        if (isLease) {
            adapter.register(GoodsLeaseItem.class, stockMallLeaseViewBinder);
        } else {
            adapter.register(GoodsSaleItem.class, stockMallViewBinder);
        }
        // Each dialog keeps the menu list it is given, so filling those lists later in
        // updateFilterListData shows up after notifyDataSetChanged.
        filterPriceDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList0);
        wearListDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList1);
        filterTypeDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList2);
        stockMallBinding.tvPrice.setOnClickListener(onClickListener);
        stockMallBinding.tvWear.setOnClickListener(onClickListener);
        stockMallBinding.tvType.setOnClickListener(onClickListener);

        stockMallBinding.recyclerView.setAdapter(adapter);

        mSaleRequest.setCustom(9);
        // Same default sort that setBaseParam applies: 3 for lease, 1 for sale.
        if (isLease) {
            mSaleRequest.setSort(3);
        } else {
            mSaleRequest.setSort(1);
        }
        // Pull-to-refresh reloads page 1 with the current filters.
        stockMallBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mSaleRequest.setPage_no(1);
            loadData();
        });
        // Load-more asks for the next page, for example page 3 becomes 4. The response handler
        // then passes that page number to the paging helper.
        stockMallBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mSaleRequest.setPage_no(mSaleRequest.getPage_no() + 1);
            loadData();
        });

        // Calls the paging helper used by the responses with page 1, no rows and the loading text,
        // so the list shows that state until the first response arrives.
        CommonUtil.dealDataWitPage(1, datas, null, getString(R.string.loading), stockMallBinding.smartRefreshLayout, false);
        return stockMallBinding.getRoot();
    }

    /**
     * One request object reused for every load and for both endpoints; page, sort, wear range and
     * tags stay in it between calls.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();

    /**
     * Points the request at a new product and clears all filter state without loading. The next
     * loadData, from onResume, a refresh or a filter pick, fetches from page 1.
     */
    public void setBaseParam(int app_id, int product_id, int super_long) {
        mSaleRequest.setApp_id(app_id);
        mSaleRequest.setProduct_id(product_id);
        mSaleRequest.setSuper_long(super_long);

        if (isLease) {
            mSaleRequest.setSort(3);
        } else {
            mSaleRequest.setSort(1);
        }
        mSaleRequest.setTags(null);
        mSaleRequest.setExterior_start(0f);
        mSaleRequest.setExterior_end(0f);
        mSaleRequest.setPage_no(1);
        // The price pick is not cleared here; updateFilterListData clears it when it rebuilds the
        // emptied price menu.
        currentWearItem = null;
        currentTypeItem = null;
        // Emptying the menus makes updateFilterListData rebuild them from the next successful
        // response.
        menuList0.clear();
        menuList1.clear();
        menuList2.clear();
        datas.clear();
        adapter.notifyDataSetChanged();
        // The binding is null until onCreateView. When it exists, the filters stay hidden until a
        // response brings their lists.
        if (stockMallBinding != null) {
            stockMallBinding.tvPrice.setVisibility(View.GONE);
            stockMallBinding.tvWear.setVisibility(View.GONE);
            stockMallBinding.tvType.setVisibility(View.GONE);
        }
    }

    @Override
    protected void requestData() {
        // Loads a page of sale rows. A response that is not a success changes neither the list nor
        // the filters here.
        HttpUtil.getInstance().createApi(ProductApi.class).getGoodsSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppObserver<BaseResult<GoodsSaleListResult>>(getContext()) {
                    @Override
                    public void onResponse(BaseResult<GoodsSaleListResult> result) {
                        if (result.isSuccess()) {
                            // Filters are updated before the rows are merged. The response's
                            // filter lists are used only while the menus are empty.
                            updateFilterListData(result.getData().getList_sort(), result.getData().style_list, result.getData().wear_list);
                            CommonUtil.dealDataWitPage(mSaleRequest.getPage_no(), datas, result.getData().getRows(),
                                    "暂无在售",
                                    stockMallBinding.smartRefreshLayout,
                                    result.getData().hasMore());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Lease version of requestData: same request object and handling, with the lease endpoint and
     * field names and its own empty text.
     */
    private void requestLeaseData() {
        HttpUtil.getInstance().createApi(LeaseApi.class).leaseSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppObserver<BaseResult<LeaseRentalList>>(getContext()) {
                    @Override
                    public void onResponse(BaseResult<LeaseRentalList> result) {
                        if (result.isSuccess()) {
                            updateFilterListData(result.getData().sortList, result.getData().style_list, result.getData().wearList);
                            CommonUtil.dealDataWitPage(mSaleRequest.getPage_no(), datas, result.getData().rows,
                                    "暂无租赁",
                                    stockMallBinding.smartRefreshLayout,
                                    result.getData().hasMore());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The single entry point for loading; every reload path goes through here.
     */
    private void loadData() {
        if (isLease) {
            requestLeaseData();
        } else {
            requestData();
        }
    }


    /**
     * Fills each menu only while it is empty and its dialog exists. So menus come from the first
     * successful response after a reset, and later pages leave the user's picks alone. When a
     * response has no list for a filter, that filter is hidden.
     */
    private void updateFilterListData(List<SortBean> priceList, List<PaintBean> typeList, List<WearListBean> wearList) {
        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(priceList)) {
                stockMallBinding.tvPrice.setVisibility(View.VISIBLE);
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(priceList));
                if (CommonUtil.unEmpty(menuList0)) {
                    // The price label shows the first menu entry, and the current price pick is
                    // cleared so the first real pick reloads.
                    stockMallBinding.tvPrice.setText(menuList0.get(0).getTitle());
                }
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                stockMallBinding.tvPrice.setVisibility(View.GONE);
            }
        }
        if (!CommonUtil.unEmpty(menuList1) && wearListDialog != null) {
            if (CommonUtil.unEmpty(wearList)) {
                stockMallBinding.tvWear.setVisibility(View.VISIBLE);
                // Wear and style show fixed labels until a pick replaces them with the item's
                // title.
                stockMallBinding.tvWear.setText("磨损区间");
                menuList1.clear();
                menuList1.addAll(SelectDropdownMenuDialog.createWearList(wearList));
                wearListDialog.notifyDataSetChanged();
            } else {
                stockMallBinding.tvWear.setVisibility(View.GONE);
            }
        }
        if (!CommonUtil.unEmpty(menuList2) && filterTypeDialog != null) {
            if (CommonUtil.unEmpty(typeList)) {
                stockMallBinding.tvType.setVisibility(View.VISIBLE);
                stockMallBinding.tvType.setText("款式");
                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createPaintBean(typeList));
                filterTypeDialog.notifyDataSetChanged();
            } else {
                stockMallBinding.tvType.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 1, keeping the current filters.
        mSaleRequest.setPage_no(1);
        loadData();
    }
}
