/*
 * Shows a paged list for one product, either lease listings or sale-history records, depending on
 * the isLease flag, above three dropdown filters for sort, wear range and style. setLease and
 * setBaseParam fill a shared GoodsSaleRequest. onCreateView then registers one item binder, builds
 * three SelectDropdownMenuDialog instances over the menu lists and hooks pull-to-refresh and
 * load-more. Tapping a filter label sets the type field, which steers the shared dropdown listener
 * to the matching list, current item and label. A selection writes into the request and reloads
 * from page 1. loadData sends the lease or sale-history call; lease responses also fill the filter
 * menus on first arrival.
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
import cn.fenreria.entity.result.GoodsSaleHistoryResult;
import cn.fenreria.entity.result.GoodsSaleItem;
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class StockSaleHistoryMallFragment extends SmartFragment {

    /**
     * Mode values for the type field: type_1 is the sort/price filter, type_2 the wear filter,
     * type_3 the style filter; each getter switch maps them the same way.
     */
    private static final int type_1 = 1;
    private static final int type_2 = 2;
    private static final int type_3 = 3;

    private SelectDropdownMenuDialog filterPriceDialog;
    /**
     * The menu lists are handed to the dialog constructors in onCreateView and later refilled in
     * place with clear/addAll, so a dialog shows new entries after notifyDataSetChanged.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    private final ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();
    private final ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();

    /**
     * Null means nothing chosen yet; setBaseParam nulls the wear and style items, and
     * updateFilterListData nulls the price item when it rebuilds the sort menu.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem, currentWearItem, currentTypeItem;  //当前选中的item
    private DialogStockMallBinding stockMallBinding;

    private SelectDropdownMenuDialog wearListDialog, filterTypeDialog;

    private final Items datas = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);

    /**
     * Last-tapped filter; doClick sets it before showing a dialog, so the listener callbacks run
     * against that filter's state.
     */
    private int type = type_1;
    /**
     * Must be set before onCreateView, because that method registers only the binder for the mode
     * current at that moment.
     */
    private boolean isLease = false;

    private final StockMallLeaseViewBinder stockMallLeaseViewBinder = new StockMallLeaseViewBinder();
    private final StockMallViewBinder stockMallViewBinder = new StockMallViewBinder();


    /**
     * One listener serves all three dialogs; it tells them apart only through the type field, not
     * through its arguments.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Marks only the tapped item as selected, comparing by reference, so the dialog's
            // highlight matches the choice.
            List<SelectDropdownMenuDialog.SelectItem> selectItems = getListSelectItem();
            if(selectItems != null){
                for (SelectDropdownMenuDialog.SelectItem selectItem : selectItems) {
                    selectItem.setSelected(selectItem == item);
                }
            }

            SelectDropdownMenuDialog.SelectItem currentItem = getCurrentSelectItem();
            // 当前点击的item和上次点击的item不一样，需要刷新数据.
            if (currentItem == null || currentItem.getValue() != item.getValue()) {
                // setCurrentSelectItem writes the choice into the request and reloads, so picking
                // an item with the same value as the current one causes no network call.
                setCurrentSelectItem(item);
                getCurrentTextView().setText(item.getTitle());
            }
        }

        @Override
        public void onHide() {
            // Restores the normal text color and arrow icon on the label of the filter that was
            // open.
            super.onHide();
            getCurrentTextView().setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(getCurrentTextView(), AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            // Highlights the label of the open filter and swaps in the expanded-state arrow.
            getCurrentTextView().setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(getCurrentTextView(), R.drawable.wdsp_xsl);
        }
    };

    // 筛选按钮点击事件
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            // Views are matched by identity against the binding's three labels; any other view is
            // ignored and type stays unchanged.
            if(view == stockMallBinding.tvPrice){
                type = type_1;
                filterPriceDialog.show(view);

            }else if(view == stockMallBinding.tvWear){
                type = type_2;
                wearListDialog.show(view);

            }else if(view == stockMallBinding.tvType){
                type = type_3;
                filterTypeDialog.show(view);
            }
        }
    };

    /**
     * Returns null when type holds none of the three mode values.
     */
    public SelectDropdownMenuDialog.SelectItem getCurrentSelectItem() {
        switch (type){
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
        switch (type){
            case type_1:
                return menuList0;
            case type_2:
                return menuList1;
            case type_3:
                return menuList2;
        }
        return null;
    }


    public void setLease(boolean lease) {
        this.isLease = lease;
    }

    public void setLeaseCallBack(StockMallDialogCallBack<GoodsLeaseItem> callBack){
        this.stockMallLeaseViewBinder.setCallBack(callBack);
    }

    public void setCallBack(StockMallDialogCallBack<GoodsSaleItem> callBack){
        this.stockMallViewBinder.setCallBack(callBack);
    }

    /**
     * Applies a choice to the request. Sort sets the sort value, wear sets the start and end of
     * the range, and style stores a one-element list under the "paint_type" key of the tags map.
     * After that, page 1 is reloaded.
     */
    public void setCurrentSelectItem(SelectDropdownMenuDialog.SelectItem item) {
        switch (type){
            case type_1:
                this.currentPriceSelectItem = item;
                mSaleRequest.setSort(item.getValue());
                filterPriceDialog.notifyDataSetChanged();
                break;
            case type_2:
                this.currentWearItem = item;
                mSaleRequest.setExterior_start(item.start);
                mSaleRequest.setExterior_end(item.end);
                wearListDialog.notifyDataSetChanged();
                break;
            case type_3:
                this.currentTypeItem = item;
                Map tags = mSaleRequest.getTags();
                // setBaseParam nulls the tags, so the first style choice after it creates the map.
                // Later choices replace the "paint_type" entry in that same map.
                if(tags == null){
                    tags = new HashMap<>();
                    mSaleRequest.setTags(tags);
                }
                tags.put("paint_type", Collections.singletonList(item.getValue()));
                filterTypeDialog.notifyDataSetChanged();
                break;
        }

        // Resets paging so the reload starts from the first page instead of appending to the
        // current one.
        mSaleRequest.setPage_no(1);
        loadData();
    }

    public TextView getCurrentTextView(){
        switch (type){
            case type_1:
                return stockMallBinding.tvPrice;
            case type_2:
                return stockMallBinding.tvWear;
            case type_3:
                return stockMallBinding.tvType;
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment framework attaches the
        // returned root.
        stockMallBinding = DialogStockMallBinding.inflate(inflater, container, false);
        //  初始化recyclerView
        stockMallBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stockMallBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.drawable_line0)));

        // The DataEmpty1 binder renders the placeholder row used for the loading and no-data
        // states passed to dealDataWitPage.
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        if(isLease){
            adapter.register(GoodsLeaseItem.class, stockMallLeaseViewBinder);
        }else {
            adapter.register(GoodsSaleItem.class, stockMallViewBinder);
        }


        // Each dialog is bound to its own menu list; the lists are empty at this point and are
        // filled later by updateFilterListData.
        filterPriceDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList0);
        wearListDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList1);
        filterTypeDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList2);

        stockMallBinding.tvPrice.setOnClickListener(onClickListener);
        stockMallBinding.tvWear.setOnClickListener(onClickListener);
        stockMallBinding.tvType.setOnClickListener(onClickListener);

        stockMallBinding.recyclerView.setAdapter(adapter);

        // Default request settings are applied at view creation; the default sort depends on the
        // mode and matches the values setBaseParam uses.
        mSaleRequest.setCustom(9);
        if(isLease){
            mSaleRequest.setSort(3);
        }else {
            mSaleRequest.setSort(1);
        }
        // A pull-to-refresh resets to page 1. Load-more increments the page, for example from 2 to
        // 3, and then calls loadData.
        stockMallBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mSaleRequest.setPage_no(1);
            loadData();
        });

        stockMallBinding.smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mSaleRequest.setPage_no(mSaleRequest.getPage_no() + 1);
            loadData();
        });
        // Shows the loading placeholder for page 1 with a null list until the first response
        // arrives.
        CommonUtil.dealDataWitPage(1, datas, null, getString(R.string.loading),
                stockMallBinding.smartRefreshLayout, false);
        return stockMallBinding.getRoot();
    }

    /**
     * Points the request at a new app and product and clears every filter, menu and row. It loads
     * nothing by itself; onResume or a refresh triggers the fetch. The binding check lets this run
     * before the view exists, in which case only the request and lists are reset.
     */
    public void setBaseParam(int appId, int productId, int superLong) {
        mSaleRequest.setApp_id(appId);
        mSaleRequest.setProduct_id(productId);
        mSaleRequest.setSuper_long(superLong);
        if(isLease){
            mSaleRequest.setSort(3);
        }else {
            mSaleRequest.setSort(1);
        }
        mSaleRequest.setTags(null);
        mSaleRequest.setExterior_start(0);
        mSaleRequest.setExterior_end(0);
        mSaleRequest.setPage_no(1);
        currentWearItem = null;
        currentTypeItem = null;

        // Emptying the menus lets the next lease response rebuild them, because
        // updateFilterListData fills only empty menus.
        menuList0.clear();
        menuList1.clear();
        menuList2.clear();
        datas.clear();
        adapter.notifyDataSetChanged();
        if (stockMallBinding != null) {
            stockMallBinding.tvPrice.setVisibility(View.GONE);
            stockMallBinding.tvWear.setVisibility(View.GONE);
            stockMallBinding.tvType.setVisibility(View.GONE);
        }
    }


    /**
     * Shared request state read and written by setBaseParam, the filter callbacks, the paging
     * listeners and both request methods.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();

    /**
     * 调用接口请求数据
     */
    @Override
    protected void requestData() {
        // Loads sale history. Each result is turned into a GoodsSaleItem by a Gson round-trip,
        // which carries over the fields whose JSON names match. time is then copied explicitly
        // from getTime.
        AppObserver<BaseResult<List<GoodsSaleHistoryResult>>> appObserver = new AppObserver<BaseResult<List<GoodsSaleHistoryResult>>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<List<GoodsSaleHistoryResult>> listBaseResult) {
                // An unsuccessful result leaves the list and refresh layout as they were.
                if(listBaseResult.isSuccess()){
                    ArrayList<GoodsSaleItem> goodsSaleItemList = new ArrayList<>();
                    for (GoodsSaleHistoryResult saleHistoryResult: listBaseResult.getData()
                    ) {
                        GoodsSaleItem item = new Gson().fromJson(new Gson().toJson(saleHistoryResult), GoodsSaleItem.class);
                        item.time = saleHistoryResult.getTime();
                        goodsSaleItemList.add(item);
                    }
                    // Passes false as the last argument, while the lease path passes
                    // data.hasMore() there.
                    CommonUtil.dealDataWitPage(mSaleRequest.getPage_no(), datas, goodsSaleItemList, "暂无数据",
                            stockMallBinding.smartRefreshLayout, false);

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // The request body carries only app_id and product_id, both sent as strings.
        JsonObject obj = new JsonObject();
        obj.addProperty("app_id", mSaleRequest.getApp_id() + "");
        obj.addProperty("product_id", mSaleRequest.getProduct_id() + "");

        // The network call runs on the io scheduler and results are delivered on the main thread,
        // so onResponse can update views and the adapter directly.
        HttpUtil.getInstance().createApi(ProductApi.class).getSaleHistory(obj)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    /**
     * Loads lease listings by sending the whole request, including sort, wear range, tags and
     * page. The response carries both the rows and the filter options.
     */
    private void requestLeaseData(){
        AppObserver<BaseResult<LeaseRentalList>> observer = new AppObserver<BaseResult<LeaseRentalList>>(getContext()) {
            @Override
            public void onResponse(BaseResult<LeaseRentalList> listBaseResult) {
                if(listBaseResult.isSuccess()){
                    LeaseRentalList data = listBaseResult.getData();
                    // Filter menus are refreshed before the rows so the labels are visible when
                    // the list updates.
                    updateFilterListData(data.sortList, data.style_list, data.wearList);

                    // data.hasMore() tells the refresh layout whether load-more should stay
                    // available after this page.
                    CommonUtil.dealDataWitPage(mSaleRequest.getPage_no(), datas, data.rows, "暂无租赁", stockMallBinding.smartRefreshLayout, data.hasMore());
                    adapter.notifyDataSetChanged();
                }

            }
        };

        HttpUtil.getInstance().createApi(LeaseApi.class).leaseSaleList(mSaleRequest).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Every reload goes through here, so the mode flag alone decides the endpoint and response
     * type.
     */
    private void loadData(){
        if(isLease){       //  只有在出租界面才有排序
            requestLeaseData();
        }else {
            requestData();
        }

    }

    /**
     * Each section runs only while its menu list is empty and its dialog exists. The menus are
     * therefore built once after setBaseParam clears them, and later pages skip this. If the
     * server list is empty, the label is hidden. For example, a first response with a non-empty
     * sortList fills menuList0 and shows its first title on tvPrice. A page-2 response then leaves
     * it untouched.
     */
    private void updateFilterListData(List<SortBean> sortList,
                                      List<PaintBean> paintList,
                                      List<WearListBean> wearList) {
        //  排序
        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(sortList )) {
                stockMallBinding.tvPrice.setVisibility(View.VISIBLE);
                menuList0.clear();
                List<SelectDropdownMenuDialog.SelectItem> _menuList = SelectDropdownMenuDialog.createPriceMenuList(sortList);
                menuList0.addAll(_menuList);
                if (CommonUtil.unEmpty(menuList0)) {
                    stockMallBinding.tvPrice.setText(menuList0.get(0).getTitle());
                }
                // The rebuilt menu has new item objects, so the old selection is dropped and the
                // next pick always reloads.
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();

            } else {
                stockMallBinding.tvPrice.setVisibility(View.GONE);
            }
        }

        //  磨损值
        if (!CommonUtil.unEmpty(menuList1) && wearListDialog != null) {
            if (CommonUtil.unEmpty(wearList)) {
                stockMallBinding.tvWear.setVisibility(View.VISIBLE);
                // The wear and style labels get fixed captions, whereas the sort label shows its
                // first entry's title.
                stockMallBinding.tvWear.setText("磨损区间");
                menuList1.clear();
                menuList1.addAll(SelectDropdownMenuDialog.createWearList(wearList));
                wearListDialog.notifyDataSetChanged();
            } else {
                stockMallBinding.tvWear.setVisibility(View.GONE);
            }
        }

        //  类型
        if (!CommonUtil.unEmpty(menuList2) && filterTypeDialog != null) {
            if (CommonUtil.unEmpty(paintList)) {
                stockMallBinding.tvType.setVisibility(View.VISIBLE);
                stockMallBinding.tvType.setText("款式");
                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createPaintBean(paintList));

                filterTypeDialog.notifyDataSetChanged();
            } else {
                stockMallBinding.tvType.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, which is what first loads data after setBaseParam and
        // view creation.
        mSaleRequest.setPage_no(1);
        loadData();
    }

}
