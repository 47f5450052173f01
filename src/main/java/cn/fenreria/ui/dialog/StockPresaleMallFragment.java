/*
 * Shows a paged, filterable list of goods for one product inside a SmartFragment, either sale
 * listings or lease listings depending on isLease, which also picks the adapter binder and the API
 * called. All loads go through loadData using the single mSaleRequest object, whose page number
 * and filter fields are changed by refresh, load-more, onResume, setBaseParam and the three filter
 * dropdowns. The dropdowns share one action listener; the field type records which one was opened
 * last, and the type-switched getters and setCurrentSelectItem use it to reach that dropdown's
 * list, selected entry and header view. Filter menus are filled from the first successful response
 * and kept until setBaseParam clears them.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import cn.fenreria.provider.StockPresaleMallViewBinder;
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

public class StockPresaleMallFragment extends SmartFragment {

    /**
     * Created in onCreateView; the click listener, getCurrentTextView and the response handlers
     * use its views directly, while setBaseParam checks it for null first.
     */
    private DialogStockMallBinding stockMallBinding;
    /**
     * Backing list of the adapter; response handlers fill it through CommonUtil.dealDataWitPage
     * and then notify the adapter.
     */
    private final Items datas = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);

    /**
     * These are the same list objects handed to the three dialogs in onCreateView, so they are
     * refilled in place with clear and addAll; an empty list means that menu still waits for
     * server data.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();// 价格
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();// 磨损
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();// 款式

    private SelectDropdownMenuDialog filterPriceDialog;
    private SelectDropdownMenuDialog wearListDialog;
    private SelectDropdownMenuDialog filterTypeDialog;


    /**
     * Which dropdown was opened last, one of type_1 to type_3; doClick sets it before showing a
     * dialog, so the listener callbacks and the switch-based getters act on that dropdown.
     */
    private int type = 1;

    private static final int type_1 = 1;   //价格
    private static final int type_2 = 2;  //磨损
    private static final int type_3 = 3;   //款式

    /**
     * Selected entry per dropdown, null when nothing is chosen yet; the price entry is reset to
     * null whenever the price menu is refilled, the wear and style entries by setBaseParam.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    private SelectDropdownMenuDialog.SelectItem currentTypeItem;
    /**
     * Chooses between sale and lease: the goods binder registered in onCreateView, the default
     * sort value and which request loadData sends.
     */
    private boolean isLease = false;


    /**
     * Both binders exist from construction so callbacks can be set before the view is created;
     * only one of them is registered with the adapter.
     */
    private final StockMallLeaseViewBinder stockMallLeaseViewBinder = new StockMallLeaseViewBinder();
    private final StockPresaleMallViewBinder stockMallViewBinder = new StockPresaleMallViewBinder();

    /**
     * Shared by all three dropdown dialogs; each callback finds its target list, entry and header
     * through type.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            // Marks by identity only the clicked entry as selected in the active menu, so the
            // dialog shows a single selection.
            List<SelectDropdownMenuDialog.SelectItem> selectItemList = getListSelectItem();
            if (selectItemList != null) {
                for (SelectDropdownMenuDialog.SelectItem item : selectItemList) {
                    item.setSelected(item == selectItem);
                }
            }

            // The filter is applied and the list reloaded only when the value differs from the
            // stored entry; choosing the current value again just updates the selection marks.
            SelectDropdownMenuDialog.SelectItem item = getCurrentSelectItem();
            if (item == null || item.getValue() != selectItem.getValue()) {
                setCurrentSelectItem(selectItem);
                getCurrentTextView().setText(selectItem.getTitle());
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            // Closing restores the normal text colour and the theme's dropdown arrow; onShow below
            // switches to the highlighted colour and the open-state drawable.
            TextView view = getCurrentTextView();
            view.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(view,AppThemeUtils.getAttrId(getContext(),R.attr.dropdownMenuArrow));

        }

        @Override
        public void onShow() {
            super.onShow();
            TextView view = getCurrentTextView();
            view.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(view,R.drawable.wdsp_xsl);
        }
    };

    /**
     * Debounced against rapid taps; type must be set before show because the show callback reads
     * getCurrentTextView.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (v == stockMallBinding.tvPrice) {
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


    /**
     * Returns null only for a type outside 1 to 3, which doClick never assigns.
     */
    public SelectDropdownMenuDialog.SelectItem getCurrentSelectItem() {
        switch (type) {
            case type_1:
                return currentPriceSelectItem;
            case type_2:
                return currentWearItem;
            case type_3:
                return currentTypeItem;
        }
        return null;
    }

    public List<SelectDropdownMenuDialog.SelectItem> getListSelectItem() {
        switch (type) {
            case type_1:
                return menuList0;
            case type_2:
                return menuList1;
            case type_3:
                return menuList2;
        }
        return null;
    }


    /**
     * Forwards item callbacks to the binder used for lease rows; setCallBack below does the same
     * for sale rows.
     */
    public void setLeaseCallBack(StockMallDialogCallBack<GoodsLeaseItem> callBack) {
        stockMallLeaseViewBinder.setCallBack(callBack);
    }

    public void setCallBack(StockMallDialogCallBack<GoodsSaleItem> callBack) {
        stockMallViewBinder.setCallBack(callBack);
    }

    /**
     * Writes the chosen entry into the request field for the active dropdown, then reloads from
     * page 1.
     */
    public void setCurrentSelectItem(SelectDropdownMenuDialog.SelectItem item) {
        // Price entries carry a sort value, wear entries a start and end range, and style entries
        // go into the tags map under paint_type as a one-element list.
        switch (type) {
            case type_1:
                currentPriceSelectItem = item;
                mSaleRequest.setSort(item.getValue());
                filterPriceDialog.notifyDataSetChanged();
                break;
            case type_2:
                currentWearItem = item;
                mSaleRequest.setExterior_start(item.start);
                mSaleRequest.setExterior_end(item.end);
                wearListDialog.notifyDataSetChanged();
                break;
            case type_3:
                currentTypeItem = item;
                Map tags = mSaleRequest.getTags();
                // Tags are null after setBaseParam, so the map is created on demand and stored
                // back on the request.
                if (tags == null) {
                    tags = new HashMap<>();
                    mSaleRequest.setTags(tags);
                }
                tags.put("paint_type", Collections.singletonList(item.getValue()));
                filterTypeDialog.notifyDataSetChanged();
                break;
        }

        // Any filter change restarts paging at page 1, so the reload replaces results of the old
        // filter.
        mSaleRequest.setPage_no(1);
        loadData();

    }

    public TextView getCurrentTextView() {
        switch (type) {
            case type_1:
                return stockMallBinding.tvPrice;
            case type_2:
                return stockMallBinding.tvWear;
            case type_3:
                return stockMallBinding.tvType;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers the empty-state binder plus one goods binder, builds the dropdowns over the
        // menu lists, sets the default custom and sort values and wires refresh and load-more; no
        // request is sent here, and onResume performs the load of page 1.
        stockMallBinding = DialogStockMallBinding.inflate(inflater, container, false);
        stockMallBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stockMallBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.drawable_line0)));
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        if (isLease) {
            adapter.register(GoodsLeaseItem.class, stockMallLeaseViewBinder);
        } else {
            adapter.register(GoodsSaleItem.class, stockMallViewBinder);
        }

        filterPriceDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList0);
        wearListDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList1);
        filterTypeDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList2);

        stockMallBinding.tvPrice.setOnClickListener(onClickListener);
        stockMallBinding.tvWear.setOnClickListener(onClickListener);
        stockMallBinding.tvType.setOnClickListener(onClickListener);

        stockMallBinding.recyclerView.setAdapter(adapter);
        // The same defaults are restored by setBaseParam, so both paths start from matching
        // request state.
        mSaleRequest.setCustom(11);
        if (isLease) {
            mSaleRequest.setSort(3);
        } else {
            mSaleRequest.setSort(1);
        }

        stockMallBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mSaleRequest.setPage_no(1);
            loadData();
        });
        stockMallBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {

            // Load-more advances page_no by one; after page 2 has loaded, the next pull asks for
            // page 3 with the same filters.
            mSaleRequest.setPage_no(mSaleRequest.getPage_no() + 1);
            loadData();
        });
        //设置loading状态
        CommonUtil.dealDataWitPage(1, datas, null, getString(R.string.loading), stockMallBinding.smartRefreshLayout, false);

        return stockMallBinding.getRoot();
    }

    /**
     * Points the request at a new product and resets filters and page to defaults. It does not
     * load; the next load comes from onResume or a refresh.
     */
    public void setBaseParam(int app_id, int product_id, int max_long) {
        mSaleRequest.setApp_id(app_id);
        mSaleRequest.setProduct_id(product_id);
        mSaleRequest.setSuper_long(max_long);
        if (isLease) {
            mSaleRequest.setSort(3);
        } else {
            mSaleRequest.setSort(1);
        }
        mSaleRequest.setTags(null);
        mSaleRequest.setExterior_start(0);
        mSaleRequest.setExterior_end(0);
        mSaleRequest.setCustom(11);
        mSaleRequest.setPage_no(1);
        currentWearItem = null;
        currentTypeItem = null;

        // Emptying the menus lets the next successful response rebuild them, because
        // updateFilterListData only fills empty menus.
        menuList0.clear();
        menuList1.clear();
        menuList2.clear();

        datas.clear();
        adapter.notifyDataSetChanged();

        // Filter headers stay hidden until a response shows those that have data; the null check
        // lets this run before the view exists.
        if (stockMallBinding != null) {
            stockMallBinding.tvPrice.setVisibility(View.GONE);
            stockMallBinding.tvWear.setVisibility(View.GONE);
            stockMallBinding.tvType.setVisibility(View.GONE);
        }
    }

    @Override
    protected void requestData() {
        // Sale listing load: on success it rebuilds any empty filter menus, then passes the rows,
        // current page number and hasMore to dealDataWitPage to update datas and the refresh
        // layout; an unsuccessful result leaves the list untouched in this callback.
        HttpUtil.getInstance().createApi(ProductApi.class).getGoodsSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppObserver<BaseResult<GoodsSaleListResult>>(getContext()) {
                    @Override
                    public void onResponse(BaseResult<GoodsSaleListResult> result) {
                        if (result.isSuccess()) {
                            updateFilterListData(result.getData().getList_sort(), result.getData().style_list, result.getData().wear_list);
                            CommonUtil.dealDataWitPage(mSaleRequest.getPage_no(), datas, result.getData().getRows(), "暂无在售", stockMallBinding.smartRefreshLayout, result.getData().hasMore());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Same flow as requestData but against the lease API, whose result exposes sortList, wearList
     * and rows.
     */
    private void requestLeaseData() {
        HttpUtil.getInstance().createApi(LeaseApi.class).leaseSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppObserver<BaseResult<LeaseRentalList>>(getContext()) {
                    @Override
                    public void onResponse(BaseResult<LeaseRentalList> result) {
                        if (result.isSuccess()) {
                            updateFilterListData(result.getData().sortList, result.getData().style_list, result.getData().wearList);
                            CommonUtil.dealDataWitPage(mSaleRequest.getPage_no(), datas, result.getData().rows, "暂无租赁", stockMallBinding.smartRefreshLayout, result.getData().hasMore());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Single entry point for every load; callers set page_no before calling it.
     */
    private void loadData() {
        if (isLease) {
            requestLeaseData();
        } else {
            requestData();
        }
    }

    /**
     * Each menu is rebuilt only while it is empty and its dialog exists, so user selections
     * survive paging and refresh; when the response has no data for a menu, its header is hidden.
     * The price header shows the first entry's title and the stored price selection is cleared,
     * while the wear and style headers get fixed labels.
     */
    private void updateFilterListData(List<SortBean> sortList, List<PaintBean> paintBeanList, List<WearListBean> wearListList) {
        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(sortList)) {
                stockMallBinding.tvPrice.setVisibility(View.VISIBLE);
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(sortList));
                if (CommonUtil.unEmpty(menuList0)) {
                    stockMallBinding.tvPrice.setText(menuList0.get(0).getTitle());
                }
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                stockMallBinding.tvPrice.setVisibility(View.GONE);
            }

        }

        if (!CommonUtil.unEmpty(menuList1) && wearListDialog != null) {
            if (CommonUtil.unEmpty(wearListList)) {
                stockMallBinding.tvWear.setVisibility(View.VISIBLE);
                stockMallBinding.tvWear.setText("磨损区间");
                menuList1.clear();
                menuList1.addAll(SelectDropdownMenuDialog.createWearList(wearListList));
                wearListDialog.notifyDataSetChanged();
            } else {
                stockMallBinding.tvWear.setVisibility(View.GONE);
            }
        }

        if (!CommonUtil.unEmpty(menuList2) && filterTypeDialog != null) {
            if (CommonUtil.unEmpty(paintBeanList)) {
                stockMallBinding.tvType.setVisibility(View.VISIBLE);
                stockMallBinding.tvType.setText("款式");
                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createPaintBean(paintBeanList));
                filterTypeDialog.notifyDataSetChanged();
            } else {
                stockMallBinding.tvType.setVisibility(View.GONE);
            }
        }

    }


    /**
     * One request object carries product ids, filters and page number across all loads; it is
     * initialised with the instance, so it exists before onCreateView and setBaseParam use it.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 1 using the current filters.
        mSaleRequest.setPage_no(1);
        loadData();
    }


}
