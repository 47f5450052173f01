/*
 * Holds one mutable StockIconData describing the stock menu icon, the "show all" state and the
 * steam account list. Each method changes its fields and most republish the same instance on
 * stockIconLiveData. isShowAllObserver receives it only from setSelectStockAndIsShowAll.
 * setSteamBotListCount and reset change fields without publishing, so their effect appears at the
 * next publish.
 */
package cn.fenreria.vm;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.fenreria.R;

public class MainViewModel extends ViewModel {
    public final StockIconData stockIconData = new StockIconData();
    /**
     * Created as a MediatorLiveData, but no sources are added here, so it only receives values set
     * by this class.
     */
    public final MutableLiveData<StockIconData> stockIconLiveData = new MediatorLiveData<>();
    public final MutableLiveData<StockIconData> isShowAllObserver = new MutableLiveData<>();

    /**
     * 设置steam账号数量
     */
    public void setSteamBotListCount(int steamBotListCount) {
        stockIconData.steamBotListCount = steamBotListCount;
    }

    /**
     * 订阅交易链接
     */
    public void showSellUrl(String iconUrl) {
        stockIconData.menuIcon = 1;
        stockIconData.stockIconType = 1;
        stockIconData.iconUrl = iconUrl;
        stockIconLiveData.setValue(stockIconData);
    }

    /**
     * 订阅饼状图
     */
    public void showSellRes(int iconRes) {
        // Switches to type 0, the looping animation, and leaves iconUrl unchanged.
        stockIconData.menuIcon = 1;
        stockIconData.stockIconType = 0;
        stockIconLiveData.setValue(stockIconData);
    }

    /**
     * Nothing is published, so observers see these values only after the next setValue.
     */
    public void reset() {
        stockIconData.menuIcon = 0;
        stockIconData.stockIconType = 0;
        stockIconData.isShowAll = false;
        stockIconData.isShowSteamUserList = false;
    }

    /**
     * 取消订阅
     */
    public void unselectStock() {
        stockIconData.menuIcon = 0;
        stockIconData.isShowSteamUserList = false;
        stockIconLiveData.setValue(stockIconData);
    }

    /**
     * 点击书签
     */
    public void clickStock() {
        // Each click flips the list between shown and hidden.
        stockIconData.isShowSteamUserList = !stockIconData.isShowSteamUserList;
        stockIconLiveData.setValue(stockIconData);
    }

    /**
     * 选择奖签 Steam 操作列
     *
     * @param isShowAll 是否展示 全部在售icon
     * @param title     奖签 TextView 文本
     */
    public void setSelectStockAndIsShowAll(boolean isShowAll, String title) {
        stockIconData.menuIcon = 1;
        stockIconData.isShowAll = isShowAll;
        stockIconData.title = title;
        // Published before stockIconType is recalculated below, so observers dispatched at this
        // point read the previous type.
        isShowAllObserver.setValue(stockIconData);
        // For example, show-all with 2 accounts selects the animation (0), while 1 account or
        // show-all off selects the url icon (1).
        if (isShowAll && stockIconData.steamBotListCount > 1) {
            stockIconData.stockIconType = 0;
        } else {
            stockIconData.stockIconType = 1;
        }
        stockIconLiveData.setValue(stockIconData);
    }

    /**
     * 选择 Steam 操作列
     * @param isShowAll 是否展示 全部在售icon
     */
    public void setSelectStockAndIsShowAll(boolean isShowAll) {
        this.setSelectStockAndIsShowAll(isShowAll, "全部在售");
    }

    /**
     * 选择 Steam 操作列
     * @param isShowAll 是否展示 全部在售icon
     */
    public void setSelectStockAndIsShowRentAll(boolean isShowAll) {
        this.setSelectStockAndIsShowAll(isShowAll, "全部在架");
    }

    public static class StockIconData {
        // 0:不展示; 1:展示
        public int menuIcon = 0;

        // 0:循环动画; 1:展示url;
        public int stockIconType = 0;

        public String iconUrl;

        /**
         * Default drawable; no method here changes it.
         */
        public int iconRes = R.drawable.stock_select;

        // 是否展示 全部在售icon
        public boolean isShowAll = false;

        // steam 列表展示/隐藏
        public boolean isShowSteamUserList;

        public String title = "";

        // 当前steam账号数量
        public int steamBotListCount = 0;

        public boolean isShowStockAllIcon() {
            if (isShowAll) {
                return true;
            } else {
                return false;
            }
        }
    }
}
