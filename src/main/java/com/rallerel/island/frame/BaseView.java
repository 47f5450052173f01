/*
 * Supplies default ViewModel plumbing to any activity or fragment that can return its
 * FragmentActivity. Every lookup goes through a ViewModelProvider on that activity, so fragments
 * of one activity get the same instance for a class or key. Disposables handed to onSubscribe are
 * routed to the implementer's addDisposable.
 */
package com.rallerel.island.frame;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.disposables.Disposable;

/**
 * BaseView实现类：
 *
 * VM vm = vmObserver.getBaseViewModel(VM.class);
 * VM vm = vmObserver.getBaseViewModel(VM.class, Key);
 * VM vm = vmObserver.getViewModel(String Key, Class<VM> vmClass);
 * VM vm = vmObserver.getViewModel(Class<VM> vmClass);
 * vmObserver.clear();
 *
 */
@SuppressWarnings("all")
public interface BaseView extends OnSubscribeListener {

    /** 返回所在的Activity作为Context */
    @Override
    @Deprecated
    default Context getViewContext() {
        return getViewActivity();
    }

    /** BaseViewModel和View双向绑定 */
    @Deprecated
    default <VM extends ValueViewModel<?>> VM getBaseViewModel(Class<VM> vmClass) {
        // The ValueViewModel variants also call bindView with this view on each call, even when
        // the provider returns an existing instance.
        ValueViewModel vm = new ViewModelProvider(getViewActivity()).get(vmClass);
        vm.bindView(this);
        return (VM) vm;
    }
    /** BaseViewModel和View双向绑定 */
    @Deprecated
    default <VM extends ValueViewModel<?>> VM getBaseViewModel(Class<VM> vmClass, String Key) {
        ValueViewModel vm = new ViewModelProvider(getViewActivity()).get(Key, vmClass);
        vm.bindView(this);
        return (VM) vm;
    }

    default <VM extends BaseViewModel> VM getViewModel(Class<VM> vmClass) {
        return new ViewModelProvider(getViewActivity()).get(vmClass);
    }
    default <VM extends BaseViewModel> VM getViewModel(String key, Class<VM> vmClass) {
        return new ViewModelProvider(getViewActivity()).get(key, vmClass);
    }

    ;
    /** 清除VM */
    default void clear() {
        // This clears the activity's whole store, so ViewModels obtained by every fragment of that
        // activity are cleared too, not only this view's.
        getViewActivity().getViewModelStore().clear();
    }

    /** 添加rxjava2的Disposable到管理类 */
    void addDisposable(Disposable d);

    /** subscribe时，自动将Disposable加入管理类 */
    @Deprecated
    @Override
    default void onSubscribe(Disposable d) {
        addDisposable(d);
    }
    ;

    /** 用于初始化viewModel，在onCreate中调用 */
    default void initViewModel() {

    }

    ;

    FragmentActivity getViewActivity();
}
