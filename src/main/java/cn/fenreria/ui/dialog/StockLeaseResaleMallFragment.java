/*
 * Shows a paged list of lease-resale items with three dropdown filters (price sort, wear range,
 * style) whose options are built from the server response. One LeaseResaleRequest holds the query
 * state. setBaseParam resets it, and refresh, load-more and filter picks change it; every reload
 * then goes through loadData to requestLeaseResaleData. The type field records which filter button
 * was last tapped, and the one shared dropdown listener uses it to pick the matching option list,
 * current selection and TextView. setBaseParam may run before onCreateView, and each onResume
 * reloads page 1.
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
import cn.fenreria.entity.request.LeaseResaleRequest;
import cn.fenreria.entity.result.LeaseResaleListResult;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.StockMallLeaseResaleViewBinder;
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

public class StockLeaseResaleMallFragment extends SmartFragment {


    /**
     * Back the price, wear and style dialogs in that order; they start empty and are passed to the
     * dialogs in onCreateView, then filled by updateFilterListData.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0=new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1=new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2=new ArrayList<>();

    private final Items datas=new Items();
    private final MultiTypeAdapter adapter=new MultiTypeAdapter(datas);

    /**
     * Selects which filter the listener and the three getters act on: 1 price, 2 wear, 3 style.
     * doClick sets it before showing a dialog.
     */
    private int type=1;
    private final static int type_1=1;
    private final static int type_2=2;
    private final static int type_3=3;
    private final StockMallLeaseResaleViewBinder stockMallLeaseViewBinder = new StockMallLeaseResaleViewBinder();

    private DialogStockMallBinding stockMallBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stockMallBinding=DialogStockMallBinding.inflate(inflater,container,false);
        stockMallBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stockMallBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.drawable_line0)));
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(LeaseResaleListResult.LeaseResaleItem.class, stockMallLeaseViewBinder);

        // The dialogs exist only from here on, so updateFilterListData checks them for null.
        filterPriceDialog=new SelectDropdownMenuDialog(getContext(),onActionListener,menuList0);
        wearListDialog=new SelectDropdownMenuDialog(getContext(),onActionListener,menuList1);
        filterTypeDialog=new SelectDropdownMenuDialog(getContext(),onActionListener,menuList2);

        stockMallBinding.tvPrice.setOnClickListener(onClickListener);
        stockMallBinding.tvWear.setOnClickListener(onClickListener);
        stockMallBinding.tvType.setOnClickListener(onClickListener);

        stockMallBinding.recyclerView.setAdapter(adapter);
        // Fixed request defaults for the first load; setBaseParam sets sort back to 3 as well.
        mSaleRequest.setCustom(9);
        mSaleRequest.setSort(3);
        // Refresh restarts at page 1 and load-more increments page_no before requesting, so
        // page_no always names the page being fetched when the response handler passes it to
        // dealDataWitPage.
        stockMallBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mSaleRequest.setPage_no(1);
            loadData();
        });
        stockMallBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mSaleRequest.setPage_no(mSaleRequest.getPage_no()+1);
            loadData();
        });

        // Shows the loading text through the same paging helper used for responses, passing page
        // 1, no rows and no further pages.
        CommonUtil.dealDataWitPage(1, datas,null,getString(R.string.loading),stockMallBinding.smartRefreshLayout,false);

        return stockMallBinding.getRoot();
    }

    /**
     * Points the request at a new app and product and clears the filters, wear and style
     * selections, and rows. Emptying the three menu lists makes the next successful response
     * rebuild them. It does not load by itself; the next load comes from onResume, a refresh or a
     * filter pick.
     */
    public void setBaseParam(int appId,int productId,int superLong){
        mSaleRequest.setApp_id(appId);
        mSaleRequest.setProduct_id(productId);
        mSaleRequest.setSuper_long(superLong);
        mSaleRequest.setSort(3);
        mSaleRequest.setTags(null);
        mSaleRequest.setExterior_start(0);
        mSaleRequest.setExterior_end(0);
        mSaleRequest.setPage_no(1);
        currentWearItem=null;
        currentTypeItem=null;

        menuList0.clear();
        menuList1.clear();
        menuList2.clear();
        datas.clear();
        adapter.notifyDataSetChanged();

        // The binding is null when this runs before onCreateView; the buttons stay hidden until a
        // response supplies options.
        if(stockMallBinding!=null){
            stockMallBinding.tvPrice.setVisibility(View.GONE);
            stockMallBinding.tvWear.setVisibility(View.GONE);
            stockMallBinding.tvType.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the current request from page 1.
        mSaleRequest.setPage_no(1);
        loadData();
    }

    private final LeaseResaleRequest mSaleRequest=new LeaseResaleRequest();

    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener =new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>(){

        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {

            // Marks only the picked item as selected in the list for the current type, comparing
            // by reference.
            List<SelectDropdownMenuDialog.SelectItem> list=getListSelectItem();
            if(list!=null){
                for(SelectDropdownMenuDialog.SelectItem item:list){
                    item.setSelected(item==selectItem);
                }
            }

            SelectDropdownMenuDialog.SelectItem currentItem = getCurrentSelectItem();
            // Only a new value calls setCurrentSelectItem and reloads; picking the current value
            // again just updates the marks.
            if(currentItem==null||currentItem.getValue()!=selectItem.getValue()){
                setCurrentSelectItem(selectItem);
                getCurrentTextView().setText(selectItem.getTitle());
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            getCurrentTextView().setTextColor(AppThemeUtils.getColor(getContext(),R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(getCurrentTextView(),AppThemeUtils.getAttrId(getContext(),R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            getCurrentTextView().setTextColor(AppThemeUtils.getColor(getContext(),R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(getCurrentTextView(),R.drawable.wdsp_xsl);
        }

    };


    /**
     * butterknife's debouncing listener drops rapid repeat clicks; setting type before show routes
     * the dialog's callbacks to the matching button.
     */
    private final DebouncingOnClickListener onClickListener=new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if(v==stockMallBinding.tvPrice){
                type=type_1;
                filterPriceDialog.show(v);
            }else if(v==stockMallBinding.tvWear){
                type=type_2;
                wearListDialog.show(v);
            }else if(v==stockMallBinding.tvType){
                type=type_3;
                filterTypeDialog.show(v);
            }
        }
    };

    /**
     * The current pick for each filter; null means nothing picked since the options were last
     * built or reset.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    private SelectDropdownMenuDialog.SelectItem currentTypeItem;

    private SelectDropdownMenuDialog filterPriceDialog;
    private SelectDropdownMenuDialog wearListDialog;
    private SelectDropdownMenuDialog filterTypeDialog;


    public SelectDropdownMenuDialog.SelectItem getCurrentSelectItem(){
        switch (type){
            case type_1:
                return currentPriceSelectItem;
            case type_2:
                return currentWearItem;
            case type_3:
                return currentTypeItem;
            default:
                return  null;
        }
    }

    public List<SelectDropdownMenuDialog.SelectItem> getListSelectItem(){
        switch (type){
            case type_1:
                return menuList0;
            case type_2:
                return menuList1;
            case type_3:
                return menuList2;
            default:
                return  null;
        }
    }

    public void setLeaseCallBack(StockMallDialogCallBack<LeaseResaleListResult.LeaseResaleItem> callBack) {
        stockMallLeaseViewBinder.setCallBack(callBack);
    }

    /**
     * Copies the picked value into the request field for the current type, then reloads from page
     * 1. A wear item copies its start and end into exterior_start and exterior_end. A style pick
     * stores a one-element list under paint_type in the tags map, creating the map if setBaseParam
     * nulled it, so it replaces any earlier style.
     */
    public void setCurrentSelectItem(SelectDropdownMenuDialog.SelectItem item){
        switch (type){
            case type_1:
                currentPriceSelectItem=item;
                mSaleRequest.setSort(item.getValue());
                filterPriceDialog.notifyDataSetChanged();
                break;
            case type_2:
                currentWearItem=item;
                mSaleRequest.setExterior_start(item.start);
                mSaleRequest.setExterior_end(item.end);
                wearListDialog.notifyDataSetChanged();
                break;
            case type_3:
                currentTypeItem=item;
                Map tags=mSaleRequest.getTags();
                if(tags==null){
                    tags=new HashMap();
                    mSaleRequest.setTags(tags);
                }
                tags.put("paint_type", Collections.singletonList(item.getValue()));
                filterTypeDialog.notifyDataSetChanged();
                break;
        }
        // Restarting at page 1 keeps filtered results from being loaded as a later page of the old
        // list.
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
            default:
                return null;
        }
    }


    private void requestLeaseResaleData(){
        // The network call runs on the io scheduler and the result is handled on the main thread;
        // a response without the success flag changes nothing.
        HttpUtil.getInstance().createApi(LeaseApi.class).leaseResaleList(mSaleRequest).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppObserver2<BaseResult<LeaseResaleListResult>>(this) {

                    @Override
                    public void onResponse(BaseResult<LeaseResaleListResult> result) {
                        if(result.isSuccess()){
                            // Options are passed on every success, but updateFilterListData
                            // rebuilds only lists that are still empty.
                            updateFilterListData(result.getData().sortList,result.getData().styleList,result.getData().wearList);
                            CommonUtil.dealDataWitPage(mSaleRequest.getPage_no(),datas,result.getData().rows,"暂无数据",stockMallBinding.smartRefreshLayout,result.getData().hasMore());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The single entry point for every reload.
     */
    private void loadData(){
        requestLeaseResaleData();
    }

    private void updateFilterListData(List<SortBean> sortList, List<PaintBean> styleList, List<WearListBean> wearList) {

        // Rebuilds only when the list is empty and the dialog exists, so options stay fixed after
        // the first fill until setBaseParam clears them. If the server sends no sort entries, the
        // button is hidden and the list stays empty, so the next response tries again.
        if(!CommonUtil.unEmpty(menuList0)&&filterPriceDialog!=null){
            if(CommonUtil.unEmpty(sortList)){
                stockMallBinding.tvPrice.setVisibility(View.VISIBLE);
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(sortList));
                if(CommonUtil.unEmpty(menuList0)){
                    // The button shows the first option's title, while currentPriceSelectItem goes
                    // back to null so the first pick of any value triggers a reload.
                    stockMallBinding.tvPrice.setText(menuList0.get(0).getTitle());
                }

                currentPriceSelectItem=null;
                filterPriceDialog.notifyDataSetChanged();
            }else{
                stockMallBinding.tvPrice.setVisibility(View.GONE);
            }
        }

        if(!CommonUtil.unEmpty(menuList1)&&wearListDialog!=null){
            if(CommonUtil.unEmpty(wearList)){
                stockMallBinding.tvWear.setVisibility(View.VISIBLE);
                stockMallBinding.tvWear.setText("磨损区间");

                // Removes the first entry whose label contains the fixed substring, changing the
                // response's own list. The break right after remove leaves the for-each loop
                // before its iterator can throw ConcurrentModificationException.
                for(WearListBean wearListBean:wearList){
                    if(wearListBean.label.contains("自定义")){
                        wearList.remove(wearListBean);
                        break;
                    }
                }

                menuList1.clear();
                menuList1.addAll(SelectDropdownMenuDialog.createWearList(wearList));
                wearListDialog.notifyDataSetChanged();
            }else{
                stockMallBinding.tvWear.setVisibility(View.GONE);
            }
        }

        // Same rebuild-when-empty rule as the price and wear filters, with a fixed button label
        // instead of an option title.
        if(!CommonUtil.unEmpty(menuList2)&&filterTypeDialog!=null){
            if(CommonUtil.unEmpty(styleList)){
                stockMallBinding.tvType.setVisibility(View.VISIBLE);

                stockMallBinding.tvType.setText("款式");

                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createPaintBean(styleList));
                filterTypeDialog.notifyDataSetChanged();
            }else{
                stockMallBinding.tvType.setVisibility(View.GONE);
            }
        }
    }
}
