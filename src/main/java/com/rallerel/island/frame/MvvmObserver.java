/*
 * Observer base that registers each subscription with a BaseView, so the view's disposal cancels
 * it, and that disposes itself on error or completion. Subclasses only implement onNext.
 */
package com.rallerel.island.frame;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 错误信息需要自己去分装 ，MvvmObserver 使用跟普通的observer 一样
 * 自动绑定声明周期
 * 对象销毁功能
 */
@SuppressWarnings("all")
public abstract class MvvmObserver<T> implements Observer<T> {
    protected BaseView baseView;
    private Disposable disposable;

    public MvvmObserver(BaseView baseView) {
        this.baseView = baseView;
    }

    /** 可调用dispose */
    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // If the same instance is subscribed again, the earlier live subscription is disposed
        // first, so one observer tracks one stream at a time.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = d;
        if (baseView != null) {
            baseView.addDisposable(d);
        }
    }

    @Override
    public void onError(Throwable e) {
        dispose();
    }

    // 完成时释放
    @Override
    public void onComplete() {
        dispose();
    }

    /** 可调用dispose */
    public void dispose() {
        if (disposable != null){
            disposable.dispose();
        }
    }

    @Override
    public abstract void onNext(T t);
}
