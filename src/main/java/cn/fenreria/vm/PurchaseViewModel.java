/*
 * Passes purchase search outcomes from whatever calls searchResult to observers of
 * searchDataResult, with no network calls of its own.
 */
package cn.fenreria.vm;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;

/**
 * 求购 viewmodel
 */
public class PurchaseViewModel extends HttpViewModel {
    /**
     * Holds whether a search returned data and the page value passed in as fromPage.
     */
    public static class PurchaseSearchResult{
        public PurchaseSearchResult(boolean hasData, int fromPage){
            this.hasData = hasData;
            this.fromPage = fromPage;
        }
        public boolean hasData;
        public int fromPage;
    }
    public final MutableLiveData<PurchaseSearchResult> searchDataResult;

    public PurchaseViewModel() {
        // A MediatorLiveData with no added sources, so it changes only through searchResult.
        searchDataResult = new MediatorLiveData<>();
    }

    public void searchResult(PurchaseSearchResult result){
        // Uses setValue, so it has to be called on the main thread.
        searchDataResult.setValue(result);
    }
}
