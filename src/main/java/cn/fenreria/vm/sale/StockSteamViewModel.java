/*
 * Shared holders of Steam stock state, kept as LiveData subclasses whose value is the holder
 * itself, so observers receive the same mutable object and read its current fields. Setters ignore
 * equal values and notify only when update is true, which lets a caller set several fields and
 * notify once. updateValue calls setValue on the main thread and postValue elsewhere, so a change
 * made on another thread reaches observers later on the main thread.
 */
package cn.fenreria.vm.sale;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

public class StockSteamViewModel extends ViewModel {

    private final StockSteamData stockSteamData;
    private final StockLeaseData stockLeaseData;

    public StockSteamViewModel() {
        stockSteamData = new StockSteamData();
        stockLeaseData = new StockLeaseData();
    }

    public StockSteamData getStockSteamData() {
        return stockSteamData;
    }

    public StockLeaseData getStockLeaseData() {
        return stockLeaseData;
    }

    /**
     * Its value is the holder itself; showEntrust notifies only when the flag really changes.
     */
    public static class StockLeaseData extends MutableLiveData<StockLeaseData> {
        boolean showEntrust;

        public boolean showEntrust() {
            return showEntrust;
        }

        public void showEntrust(boolean show) {
            if (showEntrust == show) {
                return;
            }
            showEntrust = show;
            updateValue();
        }

        private void updateValue() {
            // Main-thread changes notify at once; other threads post, and delivery happens later
            // on the main thread.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                setValue(this);
            } else {
                postValue(this);
            }
        }
    }

    public static class StockSteamData extends MutableLiveData<StockSteamData>{
        private String steamId;
        private int appId;

        private String steamBotId;
        private boolean isAll = true;

        public String getSteamId() {
            return steamId;
        }

        /**
         * With update false the id is stored silently, and observers see it at the next notifying
         * call.
         */
        public void setStreamId(String streamId, boolean update) {
            if (Objects.equals(this.steamId, streamId)) {
                return;
            }
            this.steamId = streamId;
            if (update) {
                updateValue();
            }
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId, boolean update) {
            if (this.appId == appId) {
                return;
            }
            this.appId = appId;
            if (update) {
                updateValue();
            }
        }

        /**
         * The pageType argument is not read; this returns the same value as the no-argument form.
         */
        public String getSteamBotId(int pageType) {
            return steamBotId;
        }

        public String getSteamBotId() {
            return steamBotId;
        }

        public void setSteamBotId(String steamBotId, boolean update) {
            if (Objects.equals(this.steamBotId, steamBotId)) {
                return;
            }
            this.steamBotId = steamBotId;
            if (update) {
                updateValue();
            }
        }

        /**
         * Keeps the current bot id; only isAll changes, and observers are always notified.
         */
        public void setSelectAll() {
            isAll = true;
            updateValue();
        }

        /**
         * Sets the bot id without an equality check and always notifies.
         */
        public void setSpecialSteamBotId(String steamBotId) {
            this.steamBotId = steamBotId;
            isAll = false;
            updateValue();
        }

        /**
         * Resets the ids but leaves isAll unchanged, then notifies; onlyClear does the same resets
         * without notifying.
         */
        public void clear() {
            appId = 0;
            steamId = null;
            steamBotId = null;
            updateValue();
        }

        public void onlyClear() {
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
        public void setAll(boolean isAll) {
            this.isAll = isAll;
        }
    }
}
