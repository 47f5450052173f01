/*
 * Sends each value from a LiveData passed to process into the caller's MutableLiveData and into
 * one shared stream, which calls onValue on the bound screen's lifecycle. bindView links the
 * screen and starts that observer, and getBaseViewModel in BaseView calls it on every lookup.
 */
package cn.fenreria.base.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel基类
 */
public abstract class BaseViewModel<T> extends ViewModel {

    private BaseView view;

    public BaseView getView() {
        return view;
    }

    protected abstract void onValue(T value);

    /**
     * 绑定视图对象
     * @param view 视图对象
     */
    public void bindView(BaseView view) {
        this.view = view;
        // Dropping this owner's observers first keeps a repeated bind from the same screen from
        // calling onValue twice for each value.
        valueLiveData.removeObservers(view.getLifecycleOwner());
        valueLiveData.observe(view.getLifecycleOwner(), this::onValue);
    }

    private final SingleMediatorLiveData<T> valueLiveData = new SingleMediatorLiveData<>();

    protected <V extends T> void process(final MutableLiveData<V> mutableLiveData, final LiveData<V> liveData) {
        if (mutableLiveData == null || liveData == null) return;
        valueLiveData.addSource(liveData, v -> {
            // Removing the source in its own first callback means each process call forwards one
            // value and then stops listening.
            valueLiveData.removeSource(liveData);
            V value = liveData.getValue();
            this.valueLiveData.setValue(value);
            mutableLiveData.setValue(value);
        });
    }

    protected <V extends T> void process(final MutableLiveData<V> mutableLiveData, final LiveData<V> liveData, OnFilterListener<V> listener) {
        if (mutableLiveData == null || liveData == null) return;
        valueLiveData.addSource(liveData, v -> {
            valueLiveData.removeSource(liveData);
            V value = liveData.getValue();
            // A null listener lets every value through to onValue; if the listener returns false,
            // the value still reaches mutableLiveData but skips onValue.
            boolean needFilter = listener == null || listener.isNeedFilter(value);
            if (needFilter) {
                this.valueLiveData.setValue(value);
            }
            mutableLiveData.setValue(value);
        });
    }

    public interface OnFilterListener<T> {
        default boolean isNeedFilter(T v) {
            return true;
        }
    }
}
