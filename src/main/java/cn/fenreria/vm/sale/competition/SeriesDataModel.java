/*
 * A ViewModel holds one LiveData that stores a match id and publishes itself to observers whenever
 * that id changes, from any thread.
 */
package cn.fenreria.vm.sale.competition;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SeriesDataModel extends ViewModel {

    public SeriesData getSeriesData() {
        return seriesData;
    }

    private SeriesData seriesData = new SeriesData();

    /**
     * The LiveData is its own value, so observers receive this same object and read matchId from
     * it.
     */
    public static class SeriesData extends MutableLiveData<SeriesData> {
        int matchId = 0;

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            // Setting the id it already holds publishes nothing.
            if (this.matchId != matchId) {
                this.matchId = matchId;
                updateValue();
            }
        }
        public void reset(){
            // Clears the id without notifying observers, so a later setMatchId(0) is also skipped.
            matchId = 0;
        }
        // setValue is only allowed on the main thread; other threads have to post.
        private void updateValue() {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                setValue(this);
            } else {
                postValue(this);
            }
        }
    }
}
