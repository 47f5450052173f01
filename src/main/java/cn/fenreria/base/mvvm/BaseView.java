/*
 * Lets a screen fetch a BaseViewModel from the store it names and bind itself to it in one call,
 * so the model's values are observed on the screen's lifecycle owner; MvvmBaseActivity and
 * MvvmBaseFragment call initViewModel for these lookups.
 */
package cn.fenreria.base.mvvm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public interface BaseView {

    default <VM extends BaseViewModel<?>> VM getBaseViewModel(@NonNull Class<VM> modelCls) {
        VM baseViewModel = new ViewModelProvider(getViewModelStoreOwner()).get(modelCls);
        // Binding after get matters because the provider can return an instance kept from an
        // earlier screen.
        baseViewModel.bindView(this);
        return baseViewModel;
    }

    default <VM extends BaseViewModel<?>> VM getBaseViewModel(@NonNull Class<VM> modelCls, @NonNull String key) {
        // The key lets one store hold several instances of one class.
        VM baseViewModel = new ViewModelProvider(getViewModelStoreOwner()).get(key, modelCls);
        baseViewModel.bindView(this);
        return baseViewModel;
    }

    /**
     * 初始化ViewModel
     */
    default void initViewModel() {

    }

    /**
     * 获取视图的生命周期持有者
     */
    LifecycleOwner getLifecycleOwner();

    /**
     * 获取ViewModelStoreOwner
     */
    ViewModelStoreOwner getViewModelStoreOwner();

    /**
     * 获取视图的上下文
     */
    Context getViewContext();


}
