/*
 * Shared view model that holds two LiveData objects, each of which publishes itself as its own
 * value, so observers read the current fields straight from the notified object. A mutator changes
 * a field and then calls `updateValue`, which uses `setValue` on the main thread and `postValue`
 * on other threads. Setters that take `isNotify` let a caller make several changes and notify only
 * once.
 */
package cn.fenreria.vm.sale;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

/**
 * 出售的 steamBot model（需要共享）
 */
public class StockSteamModel extends ViewModel {
    private final StockSteamData stockSteamData = new StockSteamData();
    private final StockLeaseData stockLeaseData = new StockLeaseData();

    public StockSteamData getStockSteamData() {
        return stockSteamData;
    }

    public StockLeaseData getStockLeaseData() {
        return stockLeaseData;
    }


    /**
     * Has no value until the first real change, so observers get nothing before then.
     */
    public static class StockLeaseData extends MutableLiveData<StockLeaseData> {
        boolean showEntrust;

        public boolean showEntrust() {
            return showEntrust;
        }

        public void showEntrust(boolean showEntrust) {
            // An unchanged value returns early, so no redundant notification is sent.
            if (this.showEntrust == showEntrust) return;
            this.showEntrust = showEntrust;
            updateValue();
        }

        private void updateValue() {
            // `setValue` may only be called on the main thread. Several `postValue` calls made
            // before delivery collapse into one delivery on the main thread.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                setValue(this);
            } else {
                postValue(this);
            }
        }

    }


    public static class StockSteamData extends MutableLiveData<StockSteamData> {
        private String steamId;
        private int appId;
        private String steamBotId;
        /***是否是全部仓库*/
        private boolean isAll = true;

        public String getSteamId() {
            return steamId;
        }

        /**
         * Notifies only when the id changed and `isNotify` is true. Example: `setStreamId("a",
         * false)` followed by `setAppId(730, true)` sends one notification that shows both
         * changes.
         */
        public void setStreamId(String steamId, boolean isNotify) {
            if (!Objects.equals(this.steamId, steamId)) {
                this.steamId = steamId;
                if (isNotify) updateValue();
            }
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId, boolean isNotify) {
            if (this.appId != appId) {
                this.appId = appId;
                if (isNotify) updateValue();
            }
        }

        public String getSteamBotId(int appId) {
            return steamBotId;
        }

        public String getSteamBotId() {
            return steamBotId;
        }

        public void setSteamBotId(String steamBotId, boolean isNotify) {
            if (!Objects.equals(this.steamBotId, steamBotId)) {
                this.steamBotId = steamBotId;
                if (isNotify) updateValue();
            }
        }

        /**
         * Always notifies, even when `isAll` was already true.
         */
        public void setSelectAll() {
            isAll = true;
            updateValue();
        }

        /**
         * Stores the bot id without an equality check and always notifies.
         */
        public void setSpecialSteamBotId(String steamBotId) {
            this.steamBotId = steamBotId;
            isAll = false;
            updateValue();
        }

        /**
         * Resets the ids but leaves `isAll` unchanged.
         */
        public void clear() {
            appId = 0;
            steamId = null;
            steamBotId = null;
            updateValue();
        }

        /**
         * Same reset as `clear`, but without notifying, so observers keep the old view until a
         * later update.
         */
        public void onlyClear(){
            appId = 0;
            steamId = null;
            steamBotId = null;
        }

        private void updateValue() {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                setValue(this);
            } else {
                postValue(this);
            }
        }

        public boolean isAll() {
            return isAll;
        }

        /**
         * Changes the flag without notifying observers.
         */
        public void setAll(boolean all) {
            isAll = all;
        }
    }

}
