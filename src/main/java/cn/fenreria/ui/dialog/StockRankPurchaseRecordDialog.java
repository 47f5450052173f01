/*
 * Shows a bottom dialog with a paged list of purchase records and three dropdown filters:
 * sort/price, wear range and style. The caller must call initViewModel, and setOnCallback if it
 * needs one, before the body is created, because createBody starts the first fetch and hands the
 * callback to the row binder. Each emission of the view model's saleListLiveData fills the filter
 * menus once and merges its rows into the list. The shared `type` field records which dropdown was
 * tapped last, and every getter, setter and listener callback routes through it to the matching
 * menu list, current item and label.
 */
package cn.fenreria.ui.dialog;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogStockMallBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.PurchasedRecordViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.vm.sale.PurchaseRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class StockRankPurchaseRecordDialog extends FrameBottomDialogFragment {

    /**
     * Identify which dropdown is active: type_1 is price/sort, type_2 is wear and type_3 is style.
     */
    private static final int type_1 = 1;
    private static final int type_2 = 2;
    private static final int type_3 = 3;

    private DialogStockMallBinding stockMallBinding;
    private SelectDropdownMenuDialog filterPriceDialog;
    private SelectDropdownMenuDialog wearListDialog;
    private SelectDropdownMenuDialog filterTypeDialog;

    /**
     * Menu entries for the price, wear and style dropdowns, in that order. Each list is handed to
     * its dialog in createBody and filled in place by updateFilterListData.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();
    /**
     * Last applied choice per dropdown; it is null until the user picks something, and the price
     * choice is reset to null whenever the price menu is rebuilt.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    private SelectDropdownMenuDialog.SelectItem currentTypeItem;


    private final Items datas = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);

    /**
     * Set by onClickListener just before a dropdown opens, then read by onSelect, onShow and
     * onHide. It defaults to type_1.
     */
    private int type = type_1;
    private PurchaseRecordViewModel purchaseRecordViewModel;

    /**
     * Read only once, when createBody passes it to the row binder, so a callback set after that
     * never reaches the binder.
     */
    private StockMallDialogCallBack<GoodsSaleItem> onCallback;

    public void setOnCallback(StockMallDialogCallBack<GoodsSaleItem> onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Row binder that runs its own click handling first and then opens the order detail screen for
     * the tapped record.
     */
    private final PurchasedRecordViewBinder purchasedRecordViewBinder = new PurchasedRecordViewBinder() {
        @Override
        public void onItemClick(GoodsSaleItem goods) {
            super.onItemClick(goods);
            onGoodsItemClick(goods);

        }
    };

    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Marks exactly the tapped entry as selected in the active menu, comparing entries by
            // identity, and clears every other entry.
            List<SelectDropdownMenuDialog.SelectItem> selectItems = getListSelectItem();
            if (selectItems != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : selectItems) {
                    selectItem.setSelected(selectItem == item);
                }
            }

            SelectDropdownMenuDialog.SelectItem currentItem = getCurrentSelectItem();

            // The view model is updated only when nothing was chosen yet or the tapped value
            // differs from the current one. Tapping the already applied entry changes only the
            // selection flags.
            if (currentItem == null || currentItem.getValue() != item.getValue()) {
                setCurrentSelectItem(item);
                getCurrentTextView().setText(item.getTitle());
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            // Restores the normal themed text colour and dropdown arrow on the active label. It
            // depends on `type` still naming the dropdown that was open.
            getCurrentTextView().setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(getCurrentTextView(), AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            // Highlights the active label with the alternate colour and the open-state drawable
            // while its menu is showing.
            getCurrentTextView().setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(getCurrentTextView(), R.drawable.wdsp_xsl);
        }
    };

    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // `type` must be set before show() so that the listener callbacks fired by the dialog
            // act on the matching label and list.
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

    private void onGoodsItemClick(GoodsSaleItem goods) {
        //进入订单详情
        Intent intent = new Intent(getActivity(), OrderBuyerDetailsActivity.class);
        // Opens the buyer order detail screen for this record and passes a referrer label naming
        // the purchase record page.
        intent.putExtra("order_id", goods.orderId);
        intent.putExtra("referrer", "购买记录");
        startActivity(intent);
    }

    /**
     * Returns null for any type outside 1–3. The click handler only ever assigns the three
     * constants.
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
     * Stores the choice and pushes it into the view model as the sort value, the wear start/end
     * pair, or the paint type. It then refreshes the matching dialog so its checked state is
     * redrawn.
     */
    private void setCurrentSelectItem(SelectDropdownMenuDialog.SelectItem item) {
        switch (type) {
            case type_1:
                currentPriceSelectItem = item;
                purchaseRecordViewModel.setSort(item.getValue());
                filterPriceDialog.notifyDataSetChanged();
                break;
            case type_2:
                currentWearItem = item;
                // Concatenating with an empty string turns the numeric start and end into the
                // string arguments that setWear takes.
                purchaseRecordViewModel.setWear("" + item.start, "" + item.end);
                wearListDialog.notifyDataSetChanged();
                break;
            case type_3:
                currentTypeItem = item;
                purchaseRecordViewModel.setPaintType(item.getValue());
                filterTypeDialog.notifyDataSetChanged();
                break;
        }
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
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        // Title style 1 with a fixed heading for the purchase record page.
        setTitleStyle(1);
        setTitleText("购买记录");

        stockMallBinding = DialogStockMallBinding.inflate(inflater, container, false);

        stockMallBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stockMallBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.drawable_line0)));
        // Registers empty-state rows (DataEmpty1) and record rows (GoodsSaleItem) on the same
        // adapter, so the list can show either kind.
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        purchasedRecordViewBinder.setCallBack(onCallback);
        adapter.register(GoodsSaleItem.class, purchasedRecordViewBinder);

        // The dialogs are built while their menu lists are still empty. The first data emission
        // fills the lists and the labels.
        filterPriceDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList0);
        wearListDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList1);
        filterTypeDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList2);

        stockMallBinding.tvPrice.setOnClickListener(onClickListener);
        stockMallBinding.tvWear.setOnClickListener(onClickListener);
        stockMallBinding.tvType.setOnClickListener(onClickListener);

        stockMallBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads through the view model, and load-more asks it for the next page.
        // Both results arrive through the observer set up in initViewModel.
        stockMallBinding.smartRefreshLayout.setOnRefreshListener(layout -> purchaseRecordViewModel.getDataList());
        stockMallBinding.smartRefreshLayout.setOnLoadMoreListener(layout -> purchaseRecordViewModel.loadMoreData());

        // Shows a loading placeholder, treated as page 1 with no rows and no further pages, until
        // the first response arrives.
        CommonUtil.dealDataWitPage(1, datas, null, getString(R.string.loading), stockMallBinding.smartRefreshLayout, false);

        // This works only if initViewModel has already run, because that is the only place
        // purchaseRecordViewModel is assigned.
        purchaseRecordViewModel.getDataList();

        return stockMallBinding.getRoot();
    }

    public void initViewModel(LifecycleOwner lifecycleOwner, RankFieldListInfo.Item item, PurchaseRecordViewModel purchaseRecordViewModel) {
        this.purchaseRecordViewModel = purchaseRecordViewModel;
        purchaseRecordViewModel.init(lifecycleOwner, item);

        // Drops observers held by the given owner and then observes with this fragment's own
        // lifecycle, so delivery follows the dialog's lifetime.
        purchaseRecordViewModel.saleListLiveData.removeObservers(lifecycleOwner);
        purchaseRecordViewModel.saleListLiveData.observe(this, data -> {
            if (data != null) {
                // Each response first tries to build the filter menus. It then passes the current
                // page number, the rows, the empty-state text and the has-more flag to the paging
                // helper before redrawing the list.
                updateFilterListData(data.getList_sort(), data.style_list, data.wear_list);
                CommonUtil.dealDataWitPage(purchaseRecordViewModel.getPageNo(), datas, data.getRows(), "暂无购买记录", stockMallBinding.smartRefreshLayout, data.hasMore());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A menu is built only while its list is still empty and its dialog exists, so later responses
     * do not rebuild it and the user's choice survives paging. For example, if the first response
     * has three sort entries, menuList0 gets three items and later responses skip the price block.
     * An empty list from the server hides that label instead.
     */
    private void updateFilterListData(List<SortBean> sort, List<PaintBean> styleList, List<WearListBean> wearList) {
        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(sort)) {
                stockMallBinding.tvPrice.setVisibility(View.VISIBLE);
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(sort));
                // The label shows the first entry's title while currentPriceSelectItem stays null.
                // Because of that, the first tap on any entry, including the first one, is
                // applied.
                if (CommonUtil.unEmpty(menuList0)) stockMallBinding.tvPrice.setText(menuList0.get(0).getTitle());

                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();

            } else {
                stockMallBinding.tvPrice.setVisibility(View.GONE);
            }

        }

        if (!CommonUtil.unEmpty(menuList1) && wearListDialog != null) {
            if (CommonUtil.unEmpty(wearList)) {
                stockMallBinding.tvWear.setVisibility(View.VISIBLE);
                // The wear and style labels get fixed titles rather than an entry title, and no
                // current item is reset for them.
                stockMallBinding.tvWear.setText("磨损区间");
                menuList1.clear();
                menuList1.addAll(SelectDropdownMenuDialog.createWearList(wearList));

                wearListDialog.notifyDataSetChanged();
            } else {
                stockMallBinding.tvWear.setVisibility(View.GONE);
            }
        }

        if (!CommonUtil.unEmpty(menuList2) && filterTypeDialog != null) {
            if (CommonUtil.unEmpty(styleList)) {
                stockMallBinding.tvType.setVisibility(View.VISIBLE);
                // Fixed title for the style dropdown, set each time its menu is built.
                stockMallBinding.tvType.setText("款式");
                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createPaintBean(styleList));

                filterTypeDialog.notifyDataSetChanged();
            } else {
                stockMallBinding.tvType.setVisibility(View.GONE);
            }

        }
    }
}
