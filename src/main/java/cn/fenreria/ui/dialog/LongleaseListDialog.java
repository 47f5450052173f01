/*
 * Shows a bottom-sheet list of lease goods loaded page by page from LeaseApi, with three dropdown
 * filters (price sort, wear range, style) that rewrite one shared request and reload from page
 * one. A caller must first call the public getDataList with a listener and a GoodsSaleRequest.
 * That request object is then kept and changed in place by refresh, load-more and every filter
 * choice. Each successful response replaces or extends dataList, may fill the filter menus and
 * redraws the adapter. Row taps and lease actions are not handled here but posted as
 * RefreshLongLeaseEvent on EventBus, and a sequence counter drops replies to superseded requests.
 */
package cn.fenreria.ui.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogLongleaseListBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.event.RefreshLongLeaseEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DecorationLeaseViewBinder;
import cn.fenreria.provider.PurchaseDataEmptyViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 超长租商品弹窗
 */
public class LongleaseListDialog extends FrameBottomDialogFragment {

    private DialogLongleaseListBinding viewBinding;
    //价格筛选弹窗
    private SelectDropdownMenuDialog filterPriceDialog;
    //磨损筛选弹窗
    private SelectDropdownMenuDialog wearListDialog;
    //款式筛选弹窗
    private SelectDropdownMenuDialog styleListDialog;
    /**
     * These lists are replaced in createBody by createMenuList(99) before the dialogs are built,
     * and each dialog keeps that same list object, so later clear/addAll plus notifyDataSetChanged
     * reaches the dropdown.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> priceMenuList = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> wearMenuList = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> styleMenuList = new ArrayList<>();

    /**
     * The last chosen item of each menu, or null after the menu is rebuilt; onSelect compares
     * against it so picking the same value again does not reload.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    private SelectDropdownMenuDialog.SelectItem currentStyleItem;

    /**
     * Backing list handed to multiTypeAdapter itself, holding GoodsLeaseItem rows and possibly a
     * DataEmpty1 placeholder; it is cleared only when a page-1 response arrives.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    private LeaseRentalList leaseRentalList;

    /**
     * Must be supplied through the public getDataList before any refresh, load-more or filter
     * choice, since all of them write page, sort, wear or tags into it.
     */
    private GoodsSaleRequest mSaleRequest = null;
    /**
     * Each request captures the incremented value; only the newest one passes. Example: load-more
     * sends page 2 as seq 3, the user then picks a sort (seq 4), and the page-2 reply is dropped
     * because 3 != 4.
     */
    private int requestSeq;

    private OnSubscribeListener onSubscribeListener = null;

    /**
     * Read only in createBody, so it must be set before the body is created to reach the row
     * binder.
     */
    public boolean isHideAutoDeliver = false;

    private final OnDecorationItemClickListener onDecorationItemClickListener = new OnDecorationItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            RefreshLongLeaseEvent refreshBuyEvent = new RefreshLongLeaseEvent();
            // The event carries the tapped row, every row loaded so far and the position in them.
            List<GoodsLeaseItem> rows = new ArrayList<>();
            for (Object o : dataList) {
                if (o instanceof GoodsLeaseItem) rows.add((GoodsLeaseItem) o);
            }
            // position indexes dataList, and the entry there is cast to GoodsLeaseItem.
            refreshBuyEvent.intoDetailItem = (GoodsLeaseItem) dataList.get(position);
            refreshBuyEvent.intoRows = rows;
            refreshBuyEvent.position = position;
            refreshBuyEvent.intoType = RefreshLongLeaseEvent.IntoType.LISTLONGLEASE;
            EventBus.getDefault().post(refreshBuyEvent);
        }

        @Override
        public void goUpdatePrice(long otherId, int position) {

        }

        @Override
        public void goBuy(int position) {

        }
    };

    /**
     * Builds the list, its adapter, the refresh and load-more handlers and the three dropdowns; no
     * data is requested here.
     */
    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        setTitleStyle(1);
        setTitleText("超长租饰品");

        viewBinding = DialogLongleaseListBinding.inflate(inflater, container, false);
        // The lease button and the rebate-rules link run the binder's own handling first and are
        // then forwarded to EventBus for the host to act on.
        DecorationLeaseViewBinder decorationBuyViewBinder = new DecorationLeaseViewBinder(onDecorationItemClickListener) {
            @Override
            public void onLease(GoodsLeaseItem data) {
                super.onLease(data);

                RefreshLongLeaseEvent refreshBuyEvent = new RefreshLongLeaseEvent();
                refreshBuyEvent.intoLeaseItem = data;
                EventBus.getDefault().post(refreshBuyEvent);
            }

            @Override
            public void openRebateRulesDialog() {
                super.openRebateRulesDialog();
                RefreshLongLeaseEvent refreshBuyEvent = new RefreshLongLeaseEvent();
                refreshBuyEvent.openRebateRulesDialog = true;
                EventBus.getDefault().post(refreshBuyEvent);

            }
        };
        decorationBuyViewBinder.setHideAutoDeliver(isHideAutoDeliver);
        // The adapter wraps dataList directly, so every change to it must be followed by
        // notifyDataSetChanged.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(GoodsLeaseItem.class, decorationBuyViewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new PurchaseDataEmptyViewBinder());

        viewBinding.commonSmartRefreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.commonSmartRefreshLayout.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.commonSmartRefreshLayout.smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more advances the page before requesting; onError steps it back if that request
            // fails.
            mSaleRequest.setPage_no(mSaleRequest.getPage_no()+1);
            getDataList();
        });

        viewBinding.commonSmartRefreshLayout.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //重置页码
            this.mSaleRequest.setPage_no(1);
            getDataList();
        });

        //初始化价格筛选数据
        priceMenuList = SelectDropdownMenuDialog.createMenuList(99);
        // Non-focusable dropdowns keep focus on the dialog underneath.
        filterPriceDialog = new SelectDropdownMenuDialog(getActivity(), onPriceActionListener, priceMenuList);
        filterPriceDialog.setFocusable(false);
        //初始化磨损筛选数据
        wearMenuList = SelectDropdownMenuDialog.createMenuList(99);
        wearListDialog = new SelectDropdownMenuDialog(getActivity(), onWearActionListener, wearMenuList);
        wearListDialog.setFocusable(false);

        styleMenuList = SelectDropdownMenuDialog.createMenuList(99);
        styleListDialog = new SelectDropdownMenuDialog(getActivity(), onStyleActionListener, styleMenuList);
        styleListDialog.setFocusable(false);

        viewBinding.leasePriceView.setOnClickListener(onClickListener);
        viewBinding.wearView.setOnClickListener(onClickListener);
        viewBinding.styleView.setOnClickListener(onClickListener);

        // Vertical padding of 20dp is applied around the body content.
        int dimen20 = getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);
        setPaddingMargin(0, dimen20, 0, dimen20);
        return viewBinding.getRoot();
    }


    /**
     * Public entry point: keeps the request and listener for all later loads, then fetches the
     * page the request already names.
     */
    public void getDataList(OnSubscribeListener onSubscribeListener, GoodsSaleRequest mSaleRequest) {
        this.mSaleRequest = mSaleRequest;
        this.onSubscribeListener = onSubscribeListener;
        getDataList();
    }

    private void getDataList() {
        final int seq = ++requestSeq;
        AppObserver2<BaseResult<LeaseRentalList>> appObserver = new AppObserver2<BaseResult<LeaseRentalList>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<LeaseRentalList> response) {
                // viewBinding is null until createBody has run, so a reply arriving earlier only
                // updates data.
                if (viewBinding != null) {
                    CommonUtil.finishLoad(viewBinding.commonSmartRefreshLayout.smartRefreshLayout);
                }
                if (response.isSuccess()) {
                    // Page 1 replaces the list; any later page is appended.
                    if (mSaleRequest.getPage_no() == 1) {
                        dataList.clear();
                    }
                    leaseRentalList = response.getData();
                    // Every row received here is marked superLong = 1 before it is bound.
                    for (GoodsLeaseItem rent : leaseRentalList.rows) {
                        rent.superLong = 1;
                    }
                    // Runs on every successful page, but each menu is rebuilt only under its own
                    // guard in updateFilterListData.
                    updateFilterListData(response.getData().sortList, response.getData().wearList, response.getData().style_list);

                    // Passes dataList, the new rows, the empty-state text, the refresh layout
                    // (null before the view exists) and hasMore() so more pages can be allowed or
                    // stopped.
                    CommonUtil.dealData(dataList, leaseRentalList.rows, "暂无数据",
                            viewBinding == null ? null : viewBinding.commonSmartRefreshLayout.smartRefreshLayout, leaseRentalList.hasMore());
                    if (multiTypeAdapter != null) {
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A server-side failure only shows its message; unlike onError, the page
                    // number is not stepped back.
                    ToastHelper.showToast(getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (viewBinding != null) {
                    CommonUtil.finishLoad(viewBinding.commonSmartRefreshLayout.smartRefreshLayout);
                }
                // A failed later page is asked for again by the next load-more.
                if (seq == requestSeq && mSaleRequest.getPage_no() > 1) {
                    // Example: load-more moved the page from 2 to 3 and failed, so it returns to 2
                    // and the next load-more asks for 3 again; a stale request leaves the page
                    // alone.
                    mSaleRequest.setPage_no(mSaleRequest.getPage_no() - 1);
                }
            }
        };

        // The filter drops only stale results, not errors, which is why onError checks the
        // sequence itself.
        HttpUtil.getInstance().createApi(LeaseApi.class)
                .leaseSaleList(this.mSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> seq == requestSeq)
                .subscribe(appObserver);
    }


    // 各筛选菜单只在其列表仍为空时填充
    private void updateFilterListData(List<SortBean> priceList, List<WearListBean> wearList, List<PaintBean> style_list) {
        //更新价格筛选
        if (!CommonUtil.unEmpty(priceMenuList) && filterPriceDialog != null) {
            // The price menu is rebuilt from the server's sort list, its first title is shown, and
            // the current choice is cleared; with no sort list the price button is hidden.
            if (CommonUtil.unEmpty(priceList)) {
                priceMenuList.clear();
                priceMenuList.addAll(SelectDropdownMenuDialog.createPriceMenuList(priceList));
                if (CommonUtil.unEmpty(priceMenuList)) {
                    viewBinding.leasePriceView.setText(priceMenuList.get(0).getTitle());
                }
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                //没有排序则隐藏
                viewBinding.leasePriceView.setVisibility(View.GONE);
            }
        }
        //更新磨损筛选
        if (!CommonUtil.unEmpty(wearMenuList) && wearListDialog != null) {
            // The wear menu is rebuilt from the server list with the generic label; with no list
            // the wear button is hidden.
            if (CommonUtil.unEmpty(wearList)) {
                viewBinding.wearView.setVisibility(View.VISIBLE);
                viewBinding.wearView.setText("磨损区间");
                wearMenuList.clear();
                wearMenuList.addAll(SelectDropdownMenuDialog.createWearList(wearList));
                currentWearItem = null;
                wearListDialog.notifyDataSetChanged();
            } else {
                viewBinding.wearView.setVisibility(View.GONE);
            }
        }
        //更新款式
        if(CommonUtil.isEmpty(styleMenuList) && styleListDialog != null){
            // The style menu is rebuilt and the item whose value is 0 is preselected, falling back
            // to the first item.
            if(CommonUtil.unEmpty(style_list)){
                styleMenuList.clear();
                styleMenuList.addAll(SelectDropdownMenuDialog.createStyleList1(style_list));
                viewBinding.styleView.setVisibility(View.VISIBLE);
                for (SelectDropdownMenuDialog.SelectItem selectItem : styleMenuList) {
                    selectItem.setSelected(false);
                    // Comparing the string form matches value 0 whatever numeric type getValue
                    // returns.
                    if (TextUtils.equals("" + selectItem.getValue(), "0")) {
                        currentStyleItem = selectItem;
                        selectItem.setSelected(true);
                        updateStyleText(currentStyleItem);
                    }
                }
                // No item with value 0 exists, so the first item becomes the default selection.
                if (styleMenuList.size() > 0 && currentStyleItem == null) {
                    currentStyleItem = styleMenuList.get(0);
                    currentStyleItem.setSelected(true);
                    updateStyleText(currentStyleItem);
                }
                styleListDialog.notifyDataSetChanged();
            }else{
                viewBinding.styleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An item titled 默认 shows the generic wear label instead of its own title.
     */
    private void updateWearText(SelectDropdownMenuDialog.SelectItem item) {
        //更新磨损区间文本
        if (TextUtils.equals(item.getTitle(), "默认")) {
            viewBinding.wearView.setText("磨损区间");
        } else {
            viewBinding.wearView.setText(item.getTitle());
        }
    }

    /**
     * Same rule for style: the 默认 item shows the generic style label.
     */
    private void updateStyleText(SelectDropdownMenuDialog.SelectItem item) {
        //更新款式文本
        if (TextUtils.equals(item.getTitle(), "默认")) {
            viewBinding.styleView.setText("款式");
        } else {
            viewBinding.styleView.setText(item.getTitle());
        }
    }

    /**
     * Each filter button cancels its dropdown and shows it again anchored under that button, so a
     * repeated tap reopens it in place.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.leasePriceView && filterPriceDialog != null) {
                filterPriceDialog.cancel();
                filterPriceDialog.show(viewBinding.leasePriceView);
            }

            if (v == viewBinding.wearView) {
                if (wearListDialog != null) {
                    wearListDialog.cancel();
                    wearListDialog.show(viewBinding.wearView);
                }
            } else if (v == viewBinding.styleView) {
                if (wearListDialog != null) {
                    styleListDialog.cancel();
                    styleListDialog.show(viewBinding.styleView);
                }
            }
            // Click tracking is wrapped so any Throwable from it never affects the click.
            try { ASMProbeHelp.getInstance().trackViewOnClick(v, false);} catch (Throwable e) {}
        }
    };

    /**
     * Marks only the chosen price item, and when the value differs from the current one resets to
     * page 1 with that value as the sort and reloads.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onPriceActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            if (priceMenuList != null) {
                for (SelectDropdownMenuDialog.SelectItem item : priceMenuList) {
                    item.setSelected(item == selectItem);
                }
            }
            filterPriceDialog.notifyDataSetChanged();

            if (currentPriceSelectItem == null || currentPriceSelectItem.getValue() != selectItem.getValue()) {
                currentPriceSelectItem = selectItem;
                viewBinding.leasePriceView.setText(currentPriceSelectItem.getTitle());
                mSaleRequest.setPage_no(1);
                mSaleRequest.setSort(selectItem.getValue());
                getDataList();
            }
        }

        @Override
        public void onShow() {
            super.onShow();
            // onShow and onHide swap text colour and the arrow drawable to show whether the
            // dropdown is open.
            viewBinding.leasePriceView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.leasePriceView, R.drawable.wdsp_xsl);
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.leasePriceView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.leasePriceView, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }
    };

    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onWearActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            // Items other than 自定义 apply their range and reload; the 自定义 item is only marked
            // selected and sends no request.
            if (!selectItem.getTitle().equals("自定义")) {
                if (wearMenuList != null) {
                    for (SelectDropdownMenuDialog.SelectItem item : wearMenuList) {
                        item.setSelected(item == selectItem);
                    }
                }
                wearListDialog.notifyDataSetChanged();

                if (currentWearItem == null || currentWearItem.getValue() != selectItem.getValue()) {
                    currentWearItem = selectItem;
                    updateWearText(currentWearItem);
                    // Empty wearStart or wearEnd strings on the chosen item are turned into null.
                    if (TextUtils.equals(currentWearItem.wearStart, "")) {
                        currentWearItem.wearStart = null;
                    }
                    if (TextUtils.equals(currentWearItem.wearEnd, "")) {
                        currentWearItem.wearEnd = null;
                    }
                    // The request range comes from the item's start and end, and the list restarts
                    // at page 1.
                    mSaleRequest.setExterior_start(currentWearItem.start);
                    mSaleRequest.setExterior_end(currentWearItem.end);
                    mSaleRequest.setPage_no(1);
                    getDataList();
                }

            } else {
                // Selecting 自定义 clears all marks, checks only it and makes it current, so picking
                // a preset afterwards always counts as a change.
                for (SelectDropdownMenuDialog.SelectItem item : wearMenuList) {
                    item.setSelected(false);
                }
                selectItem.setSelected(true);
                currentWearItem = selectItem;
                wearListDialog.notifyDataSetChanged();
            }
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.wearView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.wearView, R.drawable.wdsp_xsl);
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.wearView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.wearView, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }
    };

    /**
     * A changed style choice resets to page 1 and sets the request tags to a new map holding only
     * paint_type with the chosen value, then reloads.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onStyleActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            if (styleMenuList != null) {
                for (SelectDropdownMenuDialog.SelectItem item : styleMenuList) {
                    item.setSelected(item == selectItem);
                }
            }
            styleListDialog.notifyDataSetChanged();

            if (currentStyleItem == null || currentStyleItem.getValue() != selectItem.getValue()) {
                currentStyleItem = selectItem;
                updateStyleText(currentStyleItem);
                mSaleRequest.setPage_no(1);
                Map<String, List<Object>> map = new HashMap<>();
                List<Object> tempList = new ArrayList<>();
                tempList.add(currentStyleItem.getValue());
                map.put("paint_type", tempList);
                mSaleRequest.setTags(map);
                getDataList();
            }
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.styleView, R.drawable.wdsp_xsl);
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.styleView, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }
    };
}
