/*
 * Tracks which inventory rows and nested same-list entries the user has picked for listing, and
 * keeps per-mode tallies of those picks. Each item's buttonStatus is a bit field tested by
 * checkGoodStatus through a shifted mask; a zero field means the item cannot be listed. A
 * selection may not mix items with and without a lock span: listLockStatus follows the first
 * selected entry and filters onItemSelect, selectAll and the counts. Every change to selection
 * ends in refreshCount, which clears and rebuilds selectCount, allCount and the five mode lists
 * from dataList, so those values are current only after it.
 */
package cn.fenreria.ui.sale;

import android.content.Context;
import android.text.TextUtils;

import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class SteamStockRankSelectHelper {

    private Context context;
    /**
     * NA until an entry is selected, and reset puts it back. While it is NA, no item matches it,
     * because getLockStatus returns NA only for null.
     */
    private LockStatus listLockStatus = LockStatus.NA;
    private int allCount = 0;//可上架总数
    private int selectCount = 0;//选中数
    private final List<RankFieldListInfo.Item> saleList = new ArrayList<>();      //寄售
    private final List<RankFieldListInfo.Item> leaseList = new ArrayList<>();      //短租
    private final List<RankFieldListInfo.Item> preSaleList = new ArrayList<>();    //预期寄售
    private final List<RankFieldListInfo.Item> preLeaseList = new ArrayList<>();   //预期短租
    private final List<RankFieldListInfo.Item> resaleList = new ArrayList<>();   //重新出售
    /**
     * Shared with the caller; selection flags are written straight onto its items.
     */
    private List<RankFieldListInfo.Item> dataList;
    /**
     * 177, with bits 0, 4, 5 and 7 set; it is shifted left by a status offset and ANDed with
     * buttonStatus.
     */
    private final int maskNum = 0b10110001;

    public SteamStockRankSelectHelper(Context context, List<RankFieldListInfo.Item> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * code is the value expected after masking, and offset is how far the mask is shifted.
     */
    public enum GoodsStatus {
        INVALID(-1, 0), // 不可上架
        SALE(1, 0), // 寄售
        LEASE(2, 1), // 短租
        PRE_SALE(4, 2), // 预期寄售
        PRE_LEASE(8, 3), // 预期短租
        RESALE(16, 4); // 重新出售

        private int code;
        private int offset;

        GoodsStatus(int code, int offset) {
            this.code = code;
            this.offset = offset;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    private enum LockStatus {
        NA, LOCK, UN_LOCK
    }

    /**
     * 点击时进行的一系列判断
     */
    public boolean onItemSelect(RankFieldListInfo.Item item) {
        if (item == null) {
            return false;
        }
        // The listability check here covers only items whose same-list total is 1; refreshCount
        // still leaves invalid entries out of the tallies.
        if (item.getSameListTotal() == 1) {
            if (checkGoodStatus(item, GoodsStatus.INVALID)){
                //不可上架
                ToastHelper.showToast(context,TextUtils.isEmpty(item.getPrompt())?"不支持上架":item.getPrompt());
                return false;
            }
        }

        // Deselecting is always allowed, even at the cap or across lock states.
        if (item.isSelected()){
            item.setSelected(false);
            refreshCount();
            return true;
        }

        // The 1000 cap uses the count from the last refreshCount.
        if (getSelectCount() >= 1000) {
            ToastHelper.showToast(context,String.format("最多同时选中%d件饰品", 1000));
            return false;
        }
        LockStatus lockStatus = getLockStatus(item);
        // Recomputed from the current flags. With nothing selected it is NA, and the tapped item's
        // lock state becomes the list's.
        listLockStatus = getListLockStatus();
        if (listLockStatus == LockStatus.NA) {
            listLockStatus = lockStatus;
        }

        if (lockStatus == listLockStatus) {
            item.setSelected(true);
            refreshCount();
            return true;
        } else if (listLockStatus == LockStatus.UN_LOCK) {
            ToastHelper.showToast(context,"冷却期饰品不支持上架");
        } else if (listLockStatus == LockStatus.LOCK) {
            ToastHelper.showToast(context,"非冷却期饰品不支持预约上架");
        }
        return false;
    }

    /**
     * 获取条目的锁定状态
     */
    private LockStatus getLockStatus(RankFieldListInfo.Item item) {
        if (item != null) {
            // A non-empty lock span means LOCK.
            return TextUtils.isEmpty(item.getLock_span_str()) ? LockStatus.UN_LOCK : LockStatus.LOCK;
        }

        return LockStatus.NA;
    }

    /**
     * 获取当前上架单列表的主状态
     */
    private LockStatus getListLockStatus() {
        // The first row that is selected, or has a selected same-list entry, decides. The
        // selected entry's own lock span is used.
        for (RankFieldListInfo.Item item : dataList) {
            if (item.isSelected()) {
                return getLockStatus(item);
            }
            List<RankFieldListInfo.Item> sameList = item.getSameList();
            if (sameList != null) {
                for (RankFieldListInfo.Item sItem : sameList) {
                    if (sItem.isSelected()) {
                        return getLockStatus(sItem);
                    }
                }
            }
        }
        return LockStatus.NA;
    }

    /**
     * 计算筛选
     */
    private void calculateCount(RankFieldListInfo.Item item) {
        // An item can match several modes and then lands in several lists, while selectCount
        // counts it once.
        if (item.isSelected()) {
            selectCount++;

            if (checkGoodStatus(item, GoodsStatus.SALE)) {
                saleList.add(item);
            }
            if (checkGoodStatus(item, GoodsStatus.LEASE)) {
                leaseList.add(item);
            }
            if (checkGoodStatus(item, GoodsStatus.PRE_SALE)) {
                preSaleList.add(item);
            }
            if (checkGoodStatus(item, GoodsStatus.PRE_LEASE)) {
                preLeaseList.add(item);
            }
            if (checkGoodStatus(item, GoodsStatus.RESALE)) {
                resaleList.add(item);
            }
        }
    }

    public int getSelectCount() {
        return selectCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getSaleCount() {
        return saleList.size();
    }

    public int getLeaseCount() {
        return leaseList.size();
    }

    public int getPreLeaseCount() {
        return preLeaseList.size();
    }

    public int getPreSaleCount() {
        return preSaleList.size();
    }

    public int getReSaleCount() {
        return resaleList.size();
    }

    private boolean isItemValid(RankFieldListInfo.Item item) {
        return getLockStatus(item) == listLockStatus && !checkGoodStatus(item, GoodsStatus.INVALID);
    }

    /**
     * allCount counts every eligible entry, top-level rows and same-list entries alike, and
     * selectCount counts those also selected; with listLockStatus NA, both stay 0.
     */
    public void refreshCount() {
        selectCount = 0;
        allCount = 0;
        saleList.clear();
        leaseList.clear();
        preSaleList.clear();
        preLeaseList.clear();
        resaleList.clear();

        for (RankFieldListInfo.Item i : dataList) {
            if (isItemValid(i)) {
                allCount++;
                calculateCount(i);
            }

            List<RankFieldListInfo.Item> sameList = i.getSameList();
            if (sameList != null) {
                for (RankFieldListInfo.Item sItem : sameList) {
                    if (isItemValid(sItem)) {
                        allCount++;
                        calculateCount(sItem);
                    }

                }
            }
        }

    }

    private int getStatusCode(int statusCode, int position) {
        return statusCode & (maskNum << position);
    }

    /**
     * A zero buttonStatus matches only INVALID. Otherwise the masked value must equal code:
     * buttonStatus 3 gives 3 & 177 = 1 for SALE and 3 & 354 = 2 for LEASE, so both match.
     * INVALID's code -1 never matches here, because the mask is non-negative and so is the AND.
     */
    private boolean checkGoodStatus(RankFieldListInfo.Item item, GoodsStatus status) {
        if (item.buttonStatus == 0) {
            return GoodsStatus.INVALID == status;
        }

        return getStatusCode(item.buttonStatus, status.offset) == status.getCode();
    }

    /**
     * refreshCount runs while listLockStatus still holds the old state, so selectCount and the
     * lists end up empty while allCount keeps counting entries of that state.
     */
    public void reset() {
        for (RankFieldListInfo.Item item : dataList) {
            item.setSelected(false);
            List<RankFieldListInfo.Item> sameList = item.getSameList();
            if (sameList != null) {
                for (RankFieldListInfo.Item item2 : sameList) {
                    item2.setSelected(false);
                }
            }

        }
        refreshCount();
        listLockStatus = LockStatus.NA;
    }

    /**
     * Selects only listable entries that match the current listLockStatus, so with NA it selects
     * nothing. The 1000 cap from onItemSelect is not applied here.
     */
    public void selectAll() {
        for (RankFieldListInfo.Item item : dataList) {
            if (getLockStatus(item) == listLockStatus&&!checkGoodStatus(item, GoodsStatus.INVALID)) {
                item.setSelected(true);
            }

            List<RankFieldListInfo.Item> sameList = item.getSameList();
            if (sameList != null) {
                for (RankFieldListInfo.Item sItem : sameList) {
                    if (getLockStatus(sItem) == listLockStatus&&!checkGoodStatus(sItem, GoodsStatus.INVALID)) {
                        sItem.setSelected(true);
                    }
                }
            }
        }

        refreshCount();
    }


    /**
     * Returns the live list, which refreshCount clears and refills in place.
     */
    public List<RankFieldListInfo.Item> getLeaseList() {
        return leaseList;
    }

    public List<RankFieldListInfo.Item> getPreLeaseList() {
        return preLeaseList;
    }

    public List<RankFieldListInfo.Item> getPreSaleList() {
        return preSaleList;
    }

    public List<RankFieldListInfo.Item> getResaleList() {
        return resaleList;
    }

    public List<RankFieldListInfo.Item> getSaleList() {
        return saleList;
    }


}
