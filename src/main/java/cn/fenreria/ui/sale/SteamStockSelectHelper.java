/*
 * Tracks which stock rows in a shared multitype list are selected for listing, and keeps a
 * selection inside one of two groups. One group is rows with a lock span, which may go pre-sale or
 * pre-lease; the other is rows without one, which may go on sale or lease. A bitmask of TYPE_
 * flags and a per-flag tally record what is selected. onSelectData toggles one row and updates
 * both; setAllCanSelect bulk-selects up to 1000 units within the flagged groups; resectSelect
 * clears everything. The counting and query methods rescan the same list, so select-all only works
 * after a first row is picked through onSelectData.
 */
package cn.fenreria.ui.sale;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.StockCountEditView;

import java.util.ArrayList;

import me.drakeet.multitype.Items;

public class SteamStockSelectHelper implements SteamStockSelectStrategy {

    /**
     * Zero means no bit is set; onSelectData tests selectType against this value to detect a first
     * pick and then lets the row itself decide the group.
     */
    private static final int TYPE_INIT = 0x0000; //初始化
    /**
     * Each listing type is a distinct bit (1, 2, 4, 8), so several can be OR-ed into selectType at
     * once; a row that passes more than one check sets more than one bit.
     */
    public static final int TYPE_PRE_LEASE = 0X0001; //预租
    public static final int TYPE_LEASE = 0X0002; //租赁
    public static final int TYPE_PRE_SALE = 0X0008; //预售
    public static final int TYPE_SALE = 0X0004; //在售

    /**
     * Returned by getType; nothing in this class assigns it after construction, so it stays
     * TYPE_INIT.
     */
    private int type = TYPE_INIT;
    /**
     * Bitmask of the listing types currently represented in the selection, built with
     * setSelectType and cleared with removeSelectType.
     */
    private int selectType = TYPE_INIT;
    /**
     * Per-flag tally keyed by the TYPE_ constants; onSelectData adds or subtracts one per toggled
     * row for each check it passes, and setAllCanSelect overwrites it with a row count.
     */
    SparseIntArray selectCount = new SparseIntArray();
    /**
     * Selection state lives on the row objects in this list, so each query method rescans it
     * instead of keeping its own copy.
     */
    private Items items;
    /**
     * Called after every change: with the toggled row from onSelectData, and with null after
     * setAllCanSelect.
     */
    CommonCallBack<SteamGoodsResult.RowsBean> onSelectListener;

    public SteamStockSelectHelper(Items items, CommonCallBack<SteamGoodsResult.RowsBean> onSelectListener) {
        this.items = items;
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Toggles one row after checking it against the group already selected, then updates flags,
     * tallies, the count editor and the listener. The checks also run when the row is already
     * selected, so a row that now fails them cannot be tapped off; each refusal shows a toast and
     * returns without toggling the row.
     */
    @Override
    public void onSelectData(SteamGoodsResult.RowsBean data, StockCountEditView countEditView, FrameLayout count, LinearLayout sell_no_selected_tip) {
        Context context = countEditView.getContext();
        // Snapshot so that flags set by the first-pick block below can be rolled back when a
        // merged-row limit or the count editor refuses the row.
        int typeBefore = selectType;
        // Nothing selected yet: every check the row passes sets its bit, so a row passing
        // checkSale and checkLease starts with both flags.
        if (selectType == TYPE_INIT) {
            if (data.checkPreSale()) {
                setSelectType(TYPE_PRE_SALE);
            }
            if (data.checkPreLease()) {
                setSelectType(TYPE_PRE_LEASE);
            }

            if (data.checkLease()) {
                setSelectType(TYPE_LEASE);
            }
            if (data.checkSale()) {
                setSelectType(TYPE_SALE);

            }

            // The row passed no check, so it cannot start any group; only a message is shown.
            if (selectType == TYPE_INIT) {
                //预租中&&预售中的饰品
                if (data.isPreLeaseing() && data.isPreSaleing()) {
                    ToastHelper.showToast(context, "该饰品已上架");
                    return;
                }
                //冷却期饰品且不能预约
                if (!TextUtils.isEmpty(data.getLock_span_str()) && !data.checkPreLease() && !data.checkPreSale()) {
                    if (data.isWillSend()) {
                        ToastHelper.showToast(MyApplication.getContext(), "该饰品已出售，等待发货中");
                    } else {
                        ToastHelper.showToast(context, "该饰品不支持预约");
                    }
                    return;
                }
                // Any other failure falls back to the row's own prompt text.
                ToastHelper.showToast(context, data.getPrompt());
                return;
            }
        }
        // The pre group is tested first through else-if, so its rules win whenever both groups'
        // flags are set.
        if (hasSelectType(TYPE_PRE_SALE) || hasSelectType(TYPE_PRE_LEASE)) {
            //已选中预售、预租的，只能再选冷却期饰品
            if(TextUtils.isEmpty(data.getLock_span_str())){
                //非冷却期饰品
                ToastHelper.showToast(context, TextUtils.isEmpty(data.getPrompt()) ? "非冷却期饰品不支持预约上架" : data.getPrompt());
                return;
            }
            if (data.isPreSaleing() && data.isPreLeaseing()) {
                ToastHelper.showToast(context, "该饰品已上架");
                return;
            }

            //冷却期饰品不满足预售、预租的要求
            if (!data.checkPreSale() && !data.checkPreLease()) {
                if (data.isWillSend()) {
                    ToastHelper.showToast(MyApplication.getContext(), "该饰品已出售，等待发货中");
                } else {
                    ToastHelper.showToast(context, "该饰品不支持预约");
                }
                return;
            }

            // Merged rows: a select limit of 0 means no unit is left to list, and both refusals in
            // this block restore typeBefore.
            if (data instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) data;
                if(rowsBeanS.getSelectLimit() == 0){
                    ToastHelper.showToast(context, "该饰品已上架");
                    selectType = typeBefore;
                    return;
                }
                // canSelectBean is the count editor's own check; on refusal the editor reports the
                // reason through toast().
                if(!countEditView.canSelectBean(data)){
                    countEditView.toast();
                    selectType = typeBefore;
                    return;
                }
                data.setSelected(!data.isSelected());
                // The no-selection tip is only updated for merged rows that carry sale or lease
                // counts.
                if(rowsBeanS.getSaleCount()>0 || rowsBeanS.getLeaseCount()>0){
                    sell_no_selected_tip.setVisibility(data.isSelected() ? View.GONE : View.VISIBLE);
                }
            } else {
                if (!data.checkPreSale() && !data.checkPreLease()) {
                    ToastHelper.showToast(context, data.getPrompt());
                    return;
                }
                if(!countEditView.canSelectBean(data)){
                    countEditView.toast();
                    selectType = typeBefore;
                    return;
                }
                data.setSelected(!data.isSelected());
            }
        } else if (hasSelectType(TYPE_LEASE) || hasSelectType(TYPE_SALE)) {
            //已选中租赁、在售的，只能再选非冷却期饰品

            if (!TextUtils.isEmpty(data.getLock_span_str())) {
                //冷却期饰品
                if (data.isWillSend()) {
                    ToastHelper.showToast(MyApplication.getContext(), "该饰品已出售，等待发货中");
                } else {
                    ToastHelper.showToast(context, TextUtils.isEmpty(data.getPrompt()) ? "冷却期饰品不支持上架" : data.getPrompt());
                }
                return;
            }

            // Same merged-row rules as the pre group, except that a zero limit on a row with
            // protected_status above 0 shows the row's prompt.
            if (data instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) data;
                if(rowsBeanS.getSelectLimit() == 0){
                    ToastHelper.showToast(context, data.protected_status > 0 ? data.getPrompt() : "该饰品已上架");
                    selectType = typeBefore;
                    return;
                }
                if(!countEditView.canSelectBean(data)){
                    countEditView.toast();
                    selectType = typeBefore;
                    return;
                }
                data.setSelected(!data.isSelected());
                if(rowsBeanS.getSaleCount()>0 || rowsBeanS.getLeaseCount()>0){
                    sell_no_selected_tip.setVisibility(data.isSelected() ? View.GONE : View.VISIBLE);
                }
            } else {
                //非冷却期饰品不满足租赁、在售的要求
                if (!data.checkSale() && !data.checkLease()) {
                    ToastHelper.showToast(context, data.getPrompt());
                    return;
                }
                if(!countEditView.canSelectBean(data)){
                    countEditView.toast();
                    selectType = typeBefore;
                    return;
                }
                data.setSelected(!data.isSelected());
            }
        }
        // Bookkeeping after the toggle: each check the row passes bumps that flag's tally, e.g. a
        // row passing checkLease and checkSale adds one under both TYPE_LEASE and TYPE_SALE.
        if (data.isSelected()) {
            if (data.checkPreSale()) {
                setSelectType(TYPE_PRE_SALE);
                selectCount.put(TYPE_PRE_SALE, selectCount.get(TYPE_PRE_SALE, 0) + 1);
            }
            if (data.checkPreLease()) {
                setSelectType(TYPE_PRE_LEASE);
                selectCount.put(TYPE_PRE_LEASE, selectCount.get(TYPE_PRE_LEASE, 0) + 1);
            }
            if (data.checkLease()) {
                setSelectType(TYPE_LEASE);
                selectCount.put(TYPE_LEASE, selectCount.get(TYPE_LEASE, 0) + 1);
            }
            if (data.checkSale()) {
                setSelectType(TYPE_SALE);
                selectCount.put(TYPE_SALE, selectCount.get(TYPE_SALE, 0) + 1);
            }
        } else {
            // Deselect: a tally of 2 drops to 1, while a tally of 1 or a missing one is zeroed and
            // its flag cleared. Once every flag is gone, selectType is back to TYPE_INIT and the
            // next pick starts a new group.
            if (data.checkPreSale()) {
                int num = selectCount.get(TYPE_PRE_SALE, 0);
                if (num > 1) {
                    selectCount.put(TYPE_PRE_SALE, selectCount.get(TYPE_PRE_SALE, 0) - 1);
                } else {
                    selectCount.put(TYPE_PRE_SALE, 0);
                    removeSelectType(TYPE_PRE_SALE);
                }
            }
            if (data.checkPreLease()) {
                int num = selectCount.get(TYPE_PRE_LEASE, 0);
                if (num > 1) {
                    selectCount.put(TYPE_PRE_LEASE, selectCount.get(TYPE_PRE_LEASE, 0) - 1);
                } else {
                    selectCount.put(TYPE_PRE_LEASE, 0);
                    removeSelectType(TYPE_PRE_LEASE);
                }
            }
            if (data.checkLease()) {
                int num = selectCount.get(TYPE_LEASE, 0);
                if (num > 1) {
                    selectCount.put(TYPE_LEASE, selectCount.get(TYPE_LEASE, 0) - 1);
                } else {
                    selectCount.put(TYPE_LEASE, 0);
                    removeSelectType(TYPE_LEASE);
                }
            }
            if (data.checkSale()) {
                int num = selectCount.get(TYPE_SALE, 0);
                if (num > 1) {
                    selectCount.put(TYPE_SALE, selectCount.get(TYPE_SALE, 0) - 1);
                } else {
                    selectCount.put(TYPE_SALE, 0);
                    removeSelectType(TYPE_SALE);
                }
            }
        }
        // The count editor is shown only for a selected row; setStockBean then binds it to this
        // row before the listener runs.
        count.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        count.requestFocus();

        countEditView.setStockBean(data);
        onSelectListener.callBack(data);
    }

    /**
     * Sums the units that select-all could reach in the flagged groups: merged rows add their
     * selectLimit, plain rows add one. Example: with TYPE_PRE_LEASE set, a locked merged row with
     * limit 3 passing checkPreLease plus a locked plain row passing checkPreSale give 4. Unlocked
     * rows add nothing, because neither lease nor sale is flagged. With no flag set, every
     * hasSelectType test fails and the result is 0.
     */
    @Override
    public int getAllCanSelectNumber() {
        int canSelectNumber = 0;
        // A list rejected by CommonUtil.unEmpty yields 0 without scanning.
        if (!CommonUtil.unEmpty(items)) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i) instanceof SteamGoodsResult.RowsBeanS){
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) items.get(i);
                if(!TextUtils.isEmpty(rowsBeanS.getLock_span_str())){
                    //冷却期饰品，可预租或预售
                    if((hasSelectType(TYPE_PRE_LEASE) || hasSelectType(TYPE_PRE_SALE))
                            && (rowsBeanS.checkPreLease() || rowsBeanS.checkPreSale())){
                        canSelectNumber += (rowsBeanS.getSelectLimit());
                    }
                }else if(TextUtils.isEmpty(rowsBeanS.getLock_span_str()) && (hasSelectType(TYPE_LEASE) || hasSelectType(TYPE_SALE))
                        && (rowsBeanS.checkSale() || rowsBeanS.checkLease())){
                    //非冷却期饰品
                    canSelectNumber += (rowsBeanS.getSelectLimit());
                }
            }else if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                if(!TextUtils.isEmpty(rowsBean.getLock_span_str())){
                    //冷却期饰品，可预租或预售
                    if((hasSelectType(TYPE_PRE_LEASE) || hasSelectType(TYPE_PRE_SALE))
                            && (rowsBean.checkPreLease() || rowsBean.checkPreSale())){
                        canSelectNumber += 1;
                    }
                }else if(TextUtils.isEmpty(rowsBean.getLock_span_str()) && (hasSelectType(TYPE_LEASE) || hasSelectType(TYPE_SALE))
                        && (rowsBean.checkSale() || rowsBean.checkLease())){
                    //非冷却期饰品
                    canSelectNumber += 1;
                }
            }
        }
        return canSelectNumber;
    }

    /**
     * Selects every row that fits a flagged group, stopping at 1000 units, and deselects plain
     * rows in a flagged group that fail its checks. Afterwards it writes the number of selected
     * rows into each active flag's tally and notifies the listener with null.
     */
    @Override
    public void setAllCanSelect() {
        if (!CommonUtil.unEmpty(items)) {
            return ;
        }
        int canSelectCount = 0;
        // select counts units, with merged rows counting their limit, and drives the 1000 cap;
        // canSelectCount counts rows and feeds the tallies.
        int select = 0;
        boolean canAdd = true;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                // Checked before each row, so once select equals 1000 the toast appears once and
                // every later row is deselected.
                if (select == 1000 && canAdd) {
                    canAdd = false;
                    ToastHelper.showToast(MyApplication.getContext(), String.format("最多同时选中%d件饰品", 1000));
                }
                SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                if (!canAdd) {
                    rowsBean.setSelected(false);
                } else {
                    if(items.get(i) instanceof SteamGoodsResult.RowsBeanS){
                        SteamGoodsResult.RowsBeanS rowsBeans = (SteamGoodsResult.RowsBeanS) items.get(i);
                        //冷却期饰品
                        if(!TextUtils.isEmpty(rowsBean.getLock_span_str())){
                            if((hasSelectType(TYPE_PRE_LEASE) || hasSelectType(TYPE_PRE_SALE))
                                    && (rowsBean.checkPreLease() || rowsBean.checkPreSale())){
                                // A merged row with no units left is deselected rather than added.
                                if(rowsBeans.getSelectLimit() <= 0){
                                    rowsBean.setSelected(false);
                                }else{
                                    rowsBean.setSelected(true);
                                    // selectRowsBeanS is offered only the remaining room, and a
                                    // false result forces select to 1000 so the next iteration
                                    // trips the cap. Example: at select 990, a row with limit 15
                                    // is offered 10; on failure select becomes 1000.
                                    boolean success = StockCountHelper.selectRowsBeanS(rowsBeans, 1000 - select);
                                    //未能全部选中时视为已达上限
                                    select = success ? rowsBeans.getSelectLimit() + select : 1000;
                                    canSelectCount++;
                                    if(rowsBean.checkPreLease()){
                                        setSelectType(TYPE_PRE_LEASE);
                                    }
                                    if(rowsBean.checkPreSale()){
                                        setSelectType(TYPE_PRE_SALE);
                                    }
                                }
                            }
                        }else if(TextUtils.isEmpty(rowsBean.getLock_span_str()) && (hasSelectType(TYPE_LEASE) || hasSelectType(TYPE_SALE))
                                && (rowsBean.checkSale() || rowsBean.checkLease())){
                            //非冷却期饰品
                            if(rowsBeans.getSelectLimit() <= 0){
                                rowsBean.setSelected(false);
                            }else{
                                rowsBean.setSelected(true);
                                boolean success = StockCountHelper.selectRowsBeanS(rowsBeans, 1000 - select);
                                //未能全部选中时视为已达上限
                                select = success ? rowsBeans.getSelectLimit() + select : 1000;
                                canSelectCount++;
                                if(rowsBean.checkLease()){
                                    setSelectType(TYPE_LEASE);
                                }
                                if(rowsBean.checkSale()){
                                    setSelectType(TYPE_SALE);
                                }
                            }
                        }
                        // Merged rows are fully handled above, so the plain-row logic is skipped
                        // for them.
                        continue;
                    }
                    // Plain rows add one unit each; a locked row changes state only when a pre
                    // flag is set, and an unlocked one only when a lease or sale flag is set.
                    if(!TextUtils.isEmpty(rowsBean.getLock_span_str())){
                        //冷却期饰品
                        if(hasSelectType(TYPE_PRE_LEASE) || hasSelectType(TYPE_PRE_SALE)){
                            if(rowsBean.checkPreLease() || rowsBean.checkPreSale()){
                                rowsBean.setSelected(true);
                                select ++;
                                canSelectCount++;
                                if(rowsBean.checkPreLease()){
                                    setSelectType(TYPE_PRE_LEASE);
                                }
                                if(rowsBean.checkPreSale()){
                                    setSelectType(TYPE_PRE_SALE);
                                }
                            }else{
                                rowsBean.setSelected(false);
                            }
                        }
                    }else if(TextUtils.isEmpty(rowsBean.getLock_span_str()) && (hasSelectType(TYPE_LEASE) || hasSelectType(TYPE_SALE))){
                        //非冷却期饰品
                        if(rowsBean.checkSale() || rowsBean.checkLease()){
                            rowsBean.setSelected(true);
                            select ++;
                            canSelectCount++;
                            if(rowsBean.checkLease()){
                                setSelectType(TYPE_LEASE);
                            }
                            if(rowsBean.checkSale()){
                                setSelectType(TYPE_SALE);
                            }
                        }else{
                            rowsBean.setSelected(false);
                        }
                    }
                }
            }
        }
        // Every active flag gets the same row count, replacing the per-toggle tallies; e.g. 3
        // selected rows with TYPE_PRE_LEASE and TYPE_PRE_SALE set store 3 under both.
        if (hasSelectType(TYPE_PRE_SALE))
            selectCount.put(TYPE_PRE_SALE, canSelectCount);
        if (hasSelectType(TYPE_PRE_LEASE))
            selectCount.put(TYPE_PRE_LEASE, canSelectCount);
        if (hasSelectType(TYPE_LEASE))
            selectCount.put(TYPE_LEASE, canSelectCount);
        if (hasSelectType(TYPE_SALE))
            selectCount.put(TYPE_SALE, canSelectCount);

        onSelectListener.callBack(null);
    }

    /**
     * Deselects each row and empties its merge list, then zeroes all four tallies and flags.
     * Because the four flags are the only bits ever set, selectType ends at TYPE_INIT and the next
     * onSelectData starts a fresh group.
     */
    @Override
    public void resectSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                    rowsBean.setSelected(false);
                    rowsBean.getSelectMergeRowsBeanList().clear();
                }
            }
        }
        selectCount.put(TYPE_PRE_SALE, 0);
        removeSelectType(TYPE_PRE_SALE);
        selectCount.put(TYPE_PRE_LEASE, 0);
        removeSelectType(TYPE_PRE_LEASE);
        selectCount.put(TYPE_LEASE, 0);
        removeSelectType(TYPE_LEASE);
        selectCount.put(TYPE_SALE, 0);
        removeSelectType(TYPE_SALE);
    }

    /**
     * Counts selected units: a selected merged row contributes getSelectMergeRowsBeanSize() and a
     * selected plain row one. For example, a merged row reporting 3 plus two plain rows gives 5.
     */
    @Override
    public int getSelectNumber() {
        int selectNumber = 0;
        if (!CommonUtil.unEmpty(items)) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i) instanceof SteamGoodsResult.RowsBeanS){
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) items.get(i);
                if(rowsBeanS.isSelected()){
                    selectNumber += rowsBeanS.getSelectMergeRowsBeanSize();
                }
            }else if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                if (rowsBean.isSelected()) {
                    selectNumber += 1;
                }
            }
        }
        return selectNumber;
    }

    /**
     * Collects the underlying rows to submit for one TYPE_ constant; any other value adds nothing
     * and returns an empty list. For pre-lease, rows whose from field is 1 are left out.
     */
    @Override
    public ArrayList<SteamGoodsResult.RowsBean> getSelectDatas(int type) {
        ArrayList<SteamGoodsResult.RowsBean> rowsBeans = new ArrayList<>();
        if (!CommonUtil.unEmpty(items)) {
            return rowsBeans;
        }

        for (int i = 0; i < items.size(); i++) {
            if(items.get(i) instanceof SteamGoodsResult.RowsBeanS){
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) items.get(i);
                if (rowsBeanS.isSelected()) {
                    // Takes as many members as the merge list holds, choosing the first members of
                    // getRowsBeanList that pass the type's check. Example: merge size 2, members
                    // [sale, lease, sale, sale] and TYPE_SALE add members 0 and 2, then stop
                    // before member 3.
                    int mergeSize = rowsBeanS.getSelectMergeRowsBeanList().size();
                    int selectSize = 0;
                    for (int j = 0; j < rowsBeanS.getRowsBeanSSize() ; j++) {
                        if(type == TYPE_SALE){
                            if(rowsBeanS.getRowsBeanList().get(j).checkSale()){
                                selectSize++;
                                rowsBeans.add(rowsBeanS.getRowsBeanList().get(j));
                            }
                        }else if(type == TYPE_LEASE){
                            if(rowsBeanS.getRowsBeanList().get(j).checkLease()){
                                selectSize++;
                                rowsBeans.add(rowsBeanS.getRowsBeanList().get(j));
                            }
                        }else if(type == TYPE_PRE_LEASE){
                            if(rowsBeanS.getRowsBeanList().get(j).checkPreLease() && rowsBeanS.getRowsBeanList().get(j).from != 1){
                                selectSize++;
                                rowsBeans.add(rowsBeanS.getRowsBeanList().get(j));
                            }
                        }else if(type == TYPE_PRE_SALE){
                            if(rowsBeanS.getRowsBeanList().get(j).checkPreSale()){
                                selectSize++;
                                rowsBeans.add(rowsBeanS.getRowsBeanList().get(j));
                            }
                        }
                        if(selectSize == mergeSize){
                            break;
                        }
                    }
                }
            }else if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                if (rowsBean.isSelected()) {
                    if(type == TYPE_SALE){
                        if(rowsBean.checkSale()){
                            rowsBeans.add(rowsBean);
                        }
                    }else if(type == TYPE_LEASE){
                        if(rowsBean.checkLease()){
                            rowsBeans.add(rowsBean);
                        }
                    }else if(type == TYPE_PRE_LEASE){
                        if(rowsBean.checkPreLease() && rowsBean.from != 1){
                            rowsBeans.add(rowsBean);
                        }
                    }else if(type == TYPE_PRE_SALE){
                        if(rowsBean.checkPreSale()){
                            rowsBeans.add(rowsBean);
                        }
                    }

                }
            }
        }
        return rowsBeans;
    }

    /**
     * True only when every bit of type is set. With selectType 3 (pre-lease and lease), TYPE_LEASE
     * gives true and TYPE_SALE gives false.
     */
    @Override
    public boolean hasSelectType(int type) {
        return ((selectType & type) == type);
    }

    /**
     * ORs in the bit, so setting a flag that is already present changes nothing.
     */
    private void setSelectType(int type) {
        selectType = selectType | type;
    }

    /**
     * Clears only this bit; the other flags keep their state.
     */
    private void removeSelectType(int type) {
        selectType = selectType & (~type);
    }

}
