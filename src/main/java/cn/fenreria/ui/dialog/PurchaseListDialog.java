/*
 * Bottom-sheet dialog that lists want-to-buy offers from the purchase API and filters them with
 * two dropdowns, one for wear range and one for style. The caller first passes a subscribe
 * listener and a GoodsWantBuyParam to getDataList(listener, param). That call records the starting
 * filter values and sends the request. Each response goes through syncDataList, which fills the
 * filter menus once and replaces the RecyclerView rows. Picking a menu item edits the same shared
 * parameter object, resets it to page 1 and requests again, while rows offer their "more high"
 * action only as long as the filters still equal the starting values.
 */
package cn.fenreria.ui.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogPurchaseListBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.GoodsWantBuyParam;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.DecorationListWantBuy;
import cn.fenreria.entity.result.WantBuyResultBean;
import cn.fenreria.entity.result.WearItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.PurchaseDataEmptyViewBinder;
import cn.fenreria.provider.PurchaseListItemViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PurchaseListDialog extends FrameBottomDialogFragment {
    /**
     * Style item last applied to the request; its value is compared with a newly picked item so
     * that picking the same style again does not reload.
     */
    private SelectDropdownMenuDialog.SelectItem currentStyleItem;
    private DialogPurchaseListBinding viewBinding;
    /**
     * Backing list of the wear dropdown: createBody passes this object to wearListDialog, and
     * updateFilterListData later edits it in place before calling notifyDataSetChanged.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Adapter rows: WantBuyResultBean offers, or a single DataEmpty1 placeholder when a response
     * carries no products.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();
    private OnMoreHighClickListener onMoreHighClickListener;
    private SelectDropdownMenuDialog wearListDialog;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    private SelectDropdownMenuDialog styleListDialog;
    /**
     * Opens the dropdown that belongs to the tapped filter view, anchored below it; cancel() runs
     * before show() so an already open instance is closed first.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.wearView) {
                if (wearListDialog != null) {
                    wearListDialog.cancel();
                    wearListDialog.show(viewBinding.wearView);
                }
            } else if (view == viewBinding.styleView) {
                if (wearListDialog != null) {
                    styleListDialog.cancel();
                    styleListDialog.show(viewBinding.styleView);
                }
            }
            // Reports the click to the tracking helper; any Throwable it raises is swallowed so
            // tracking cannot interrupt the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Wear dropdown listener: it moves the selection mark to the picked item and, when the item's
     * value differs from the current one, copies its wear bounds into the request and reloads from
     * page 1; onShow and onHide switch the label color and arrow drawable while the menu is open.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // The "自定义" entry only becomes selected and current here; the label, the request and
            // the list stay as they are, so no reload happens.
            if (item.getTitle().equals("自定义")) {
                for (SelectDropdownMenuDialog.SelectItem value : menuList0) {
                    value.setSelected(false);
                }
                item.setSelected(true);
                currentWearItem = item;
                wearListDialog.notifyDataSetChanged();
                return;
            }
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem value : menuList0) {
                    value.setSelected(value == item);
                }
            }
            wearListDialog.notifyDataSetChanged();

            //处理选中的类型
            if (currentWearItem == null || currentWearItem.getValue() != item.getValue()) {
                currentWearItem = item;
                updateWearText(currentWearItem);
                // Empty wear bounds are rewritten to null on the item itself before being copied
                // into the request, so later comparisons see null rather than "".
                if (TextUtils.equals(currentWearItem.wearStart, "")) {
                    currentWearItem.wearStart = null;
                }
                if (TextUtils.equals(currentWearItem.wearEnd, "")) {
                    currentWearItem.wearEnd = null;
                }
                goodsWantBuyParam.setExteriorStart(currentWearItem.wearStart);
                goodsWantBuyParam.setExteriorEnd(currentWearItem.wearEnd);
                // Any filter change restarts paging at 1, because the new result set replaces all
                // rows.
                goodsWantBuyParam.setPageNo(1);
                getDataList();
            }

        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.wearView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.wearView, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.wearView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.wearView, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Style dropdown listener: it follows the wear listener's flow, but it writes the item's
     * numeric value as a string into styleType. For example, the "不限" entry added in
     * updateFilterListData has value 0, so picking it sends "0".
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener1 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList1 != null) {
                for (SelectDropdownMenuDialog.SelectItem value : menuList1) {
                    value.setSelected(value == item);
                }
            }
            styleListDialog.notifyDataSetChanged();

            //处理选中的类型
            if (currentStyleItem == null || currentStyleItem.getValue() != item.getValue()) {
                currentStyleItem = item;
                updateStyleText(currentStyleItem);

                goodsWantBuyParam.setPageNo(1);
                goodsWantBuyParam.styleType = item.getValue() + "";
                getDataList();
            }

        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.styleView, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.styleView, R.drawable.wdsp_xsl);
        }
    };
    /**
     * Filter values of the parameter given to getDataList(listener, param), kept so isShowMoreHigh
     * can tell whether the user has changed any filter since.
     */
    private String originalWearStart;
    private String originalWearEnd;
    private String originalStyleType;

    /**
     * Receives this dialog and the row data when a row's "more high" action is clicked.
     */
    public interface OnMoreHighClickListener {
        void onMoreHighClick(DialogFragment fragment, WantBuyResultBean wantBuyResultBean);
    }

    public void setOnMoreHighClickListener(OnMoreHighClickListener onMoreHighClickListener) {
        this.onMoreHighClickListener = onMoreHighClickListener;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        setTitleStyle(1);
        setTitleText("求购列表");
        viewBinding = DialogPurchaseListBinding.inflate(inflater, container, false);
        // Row binder whose "more high" visibility follows isShowMoreHigh and whose click is
        // forwarded to the external listener, with this dialog passed as the fragment.
        PurchaseListItemViewBinder viewBinder = new PurchaseListItemViewBinder() {
            @Override
            public boolean isShowMoreHigh() {
                return PurchaseListDialog.this.isShowMoreHigh();
            }

            @Override
            public void onMoreHighClick(DialogFragment dialogFragment, WantBuyResultBean data) {
                super.onMoreHighClick(dialogFragment, data);
                if (onMoreHighClickListener != null) {
                    onMoreHighClickListener.onMoreHighClick(PurchaseListDialog.this, data);
                }
            }
        };
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(WantBuyResultBean.class, viewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new PurchaseDataEmptyViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_line)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Each menu list object is both kept in its field and given to its dropdown, and
        // updateFilterListData refills the field and then notifies that dropdown.
        menuList0 = SelectDropdownMenuDialog.createMenuList(99);
        wearListDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener0, menuList0);
        wearListDialog.setFocusable(false);
        menuList1 = SelectDropdownMenuDialog.createMenuList(99);
        styleListDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener1, menuList1);
        styleListDialog.setFocusable(false);
        viewBinding.wearView.setOnClickListener(onClickListener);
        viewBinding.styleView.setOnClickListener(onClickListener);
        return viewBinding.getRoot();
    }

    /**
     * While the "不限" item is current, the label shows the filter name "磨损区间" instead of the item
     * title.
     */
    private void updateWearText(SelectDropdownMenuDialog.SelectItem currentItem) {
        if (TextUtils.equals(currentItem.getTitle(), "不限")) {
            viewBinding.wearView.setText("磨损区间");
        } else {
            viewBinding.wearView.setText(currentItem.getTitle());
        }
    }

    /**
     * Same rule as updateWearText, with "款式" as the filter name.
     */
    private void updateStyleText(SelectDropdownMenuDialog.SelectItem currentItem) {
        if (TextUtils.equals(currentItem.getTitle(), "不限")) {
            viewBinding.styleView.setText("款式");
        } else {
            viewBinding.styleView.setText(currentItem.getTitle());
        }
    }

    /**
     * Applies one response: it fills the filter menus (only while they are empty), then replaces
     * every row. Null data leaves the list as it was. For example, 3 products give 3 rows, and
     * zero or null products give one DataEmpty1 row reading "暂无参考数据".
     */
    public void syncDataList(DecorationListWantBuy data) {
        if (data != null) {
            updateFilterListData(data.wearList, data.styleList);
            dataList.clear();
            if (data.getProduct() != null) {
                dataList.addAll(data.getProduct());
            }
            if (dataList.size() == 0) {
                dataList.add(new DataEmpty1("暂无参考数据"));
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Request parameters shared by every reload; set by getDataList(listener, param) and then
     * edited by both filter listeners, so the private getDataList() needs it set first.
     */
    private GoodsWantBuyParam goodsWantBuyParam = null;
    private OnSubscribeListener onSubscribeListener = null;

    /**
     * Public entry point: it keeps the given parameter object itself, not a copy, together with
     * its starting wear and style values, and then loads. Later filter picks and the matchMode
     * line change this same object.
     */
    public void getDataList(OnSubscribeListener onSubscribeListener, GoodsWantBuyParam wantBuyParam) {
        this.goodsWantBuyParam = wantBuyParam;
        originalWearStart = wantBuyParam.getExteriorStart();
        originalWearEnd = wantBuyParam.getExteriorEnd();
        originalStyleType = wantBuyParam.styleType;

        this.onSubscribeListener = onSubscribeListener;
        getDataList();
    }

    /**
     * Sends the current parameters with matchMode set to 1, subscribing on the IO scheduler and
     * observing on the main thread. A successful result feeds syncDataList, and a failed one shows
     * the server message as a toast.
     */
    private void getDataList() {
        AppObserver2<BaseResult<DecorationListWantBuy>> appObserver = new AppObserver2<BaseResult<DecorationListWantBuy>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<DecorationListWantBuy> baseResult) {
                if (baseResult.isSuccess()) {
                    syncDataList(baseResult.getData());
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        goodsWantBuyParam.matchMode = 1;
        HttpUtil.getInstance()
                .createApi(PurchaseApi.class)
                .getDecorationPurchaList(goodsWantBuyParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    /**
     * True only while wear start, wear end and style type all equal the values captured at the
     * first load; TextUtils.equals treats two nulls as equal and null versus "" as different.
     */
    private boolean isShowMoreHigh() {
        return TextUtils.equals(goodsWantBuyParam.getExteriorStart(), originalWearStart)
                && TextUtils.equals(goodsWantBuyParam.getExteriorEnd(), originalWearEnd)
                && TextUtils.equals(goodsWantBuyParam.styleType, originalStyleType);
    }

    /**
     * Fills each dropdown from the server lists only while its menu list is empty, so a later
     * response does not rebuild a menu that is already filled; an empty server list hides that
     * filter's view instead.
     */
    private void updateFilterListData(List<WearItem> wearList, List<ByPurchaseBean.Style> styleList) {
        if (CommonUtil.isEmpty(this.menuList0) && wearListDialog != null) {
            if (CommonUtil.unEmpty(wearList)) {
                this.menuList0.clear();
                ArrayList<SelectDropdownMenuDialog.SelectItem> menuList = SelectDropdownMenuDialog.createWearItemList(wearList);
                this.menuList0.addAll(menuList);
                viewBinding.wearView.setVisibility(View.VISIBLE);

                // Marks the first wear item whose bounds match the starting values; break stops at
                // that first match.
                for (SelectDropdownMenuDialog.SelectItem item : menuList0) {
                    item.setSelected(false);
                    if (TextUtils.equals(item.wearStart, originalWearStart) && TextUtils.equals(item.wearEnd, originalWearEnd)) {
                        currentWearItem = item;
                        item.setSelected(true);
                        updateWearText(currentWearItem);
                        break;
                    }
                }

                // If no item matched the starting bounds, the first wear item becomes current.
                if (menuList0.size() > 0 && currentWearItem == null) {
                    menuList0.get(0).setSelected(true);
                    currentWearItem = menuList0.get(0);
                    updateWearText(currentWearItem);
                }
                wearListDialog.notifyDataSetChanged();

            } else {
                viewBinding.wearView.setVisibility(View.GONE);
            }
        }

        if (CommonUtil.isEmpty(this.menuList1) && styleListDialog != null) {
            if (CommonUtil.unEmpty(styleList)) {
                this.menuList1.clear();
                // A "不限" entry with value 0 is placed ahead of the server styles, so a fallback to
                // index 0 selects it.
                SelectDropdownMenuDialog.SelectItem item = new SelectDropdownMenuDialog.SelectItem("不限", 0, false);
                this.menuList1.add(item);
                ArrayList<SelectDropdownMenuDialog.SelectItem> menuList = SelectDropdownMenuDialog.createStyleList(styleList);
                this.menuList1.addAll(menuList);
                viewBinding.styleView.setVisibility(View.VISIBLE);

                for (SelectDropdownMenuDialog.SelectItem iterator : menuList1) {
                    iterator.setSelected(false);
                    // Values are compared as strings; for example, an item with value 3 matches a
                    // starting styleType of "3".
                    if (TextUtils.equals(iterator.getValue() + "", originalStyleType)) {
                        currentStyleItem = iterator;
                        iterator.setSelected(true);
                        updateStyleText(currentStyleItem);
                    }
                }

                if (menuList1.size() > 0 && currentStyleItem == null) {
                    menuList1.get(0).setSelected(true);
                    currentStyleItem = menuList1.get(0);
                    updateStyleText(currentStyleItem);
                }
                styleListDialog.notifyDataSetChanged();
            } else {
                viewBinding.styleView.setVisibility(View.GONE);
            }
        }
    }
}
