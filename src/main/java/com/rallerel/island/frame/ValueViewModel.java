/*
 * Deprecated view model that funnels one-shot LiveData results into a single observed stream and
 * hands each forwarded value to onValue on the bound view's activity.
 */
package com.rallerel.island.frame;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 描述：这个类不再使用了
**/
@Deprecated
public abstract class ValueViewModel<T> extends ViewModel {

    private BaseView view;

    private final SingleMediatorLiveData<T> valueLiveData = new SingleMediatorLiveData<>();

    public BaseView getView() {
        return view;
    }

    public void bindView(BaseView baseView) {
        view = baseView;
        // Observers from an earlier bind on the same activity are dropped first, so rebinding does
        // not deliver each value to onValue twice.
        valueLiveData.removeObservers(baseView.getViewActivity());
        valueLiveData.observe(baseView.getViewActivity(), this::onValue);
    }

    protected <V extends T>void process(MutableLiveData<V> liveData, LiveData<V> tempLiveData) {
        if (liveData == null || tempLiveData == null) {
            return;
        }
        // The source is removed on its first emission, so each call forwards only one value, which
        // also goes to liveData.
        valueLiveData.addSource(tempLiveData, v -> {
            valueLiveData.removeSource(tempLiveData);
            V value = tempLiveData.getValue();
            valueLiveData.setValue(value);
            liveData.setValue(value);
        });
    }

    protected <V extends T>void process(MutableLiveData<V> liveData, LiveData<V> tempLiveData, OnFilterListener<V> onFilterListener) {
        if (liveData == null || tempLiveData == null) {
            return;
        }
        valueLiveData.addSource(tempLiveData, v -> {
            valueLiveData.removeSource(tempLiveData);
            V value = tempLiveData.getValue();
            // With no listener every value reaches onValue; with one, only values for which
            // isNeedFilter returns true do, while liveData gets the value either way.
            if (onFilterListener != null ? onFilterListener.isNeedFilter(value) : true) {
                valueLiveData.setValue(value);
            }
            liveData.setValue(value);
        });
    }

    protected abstract void onValue(T value);
    public interface OnFilterListener<T> {
        default boolean isNeedFilter(T value) { return true; }
    }
}
