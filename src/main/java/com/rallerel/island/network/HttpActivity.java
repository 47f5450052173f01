/*
 * Activity base class that ties RxJava subscriptions to its lifecycle. Each Disposable passed to
 * onSubscribe or addDisposable goes into a DisposableHelper that is created in onCreate. All of
 * them are disposed in onDestroy, or on demand through clearDisposable. The helper exists only
 * after super.onCreate has run, so subscriptions must be added after that point.
 */
package com.rallerel.island.network;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class HttpActivity extends AppCompatActivity implements OnSubscribeListener {

    private DisposableHelper disposableHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposableHelper = new DisposableHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposableHelper.destroy();
    }

    public CompositeDisposable getCompositeDisposable() {
        return disposableHelper.getCompositeDisposable();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposableHelper.addDisposable(disposable);
    }

    /**
     * 添加事件订阅
     */
    public void addDisposable(Disposable disposable) {
        // Routes through onSubscribe, so HttpObserver callbacks and manual callers share one
        // tracking path.
        onSubscribe(disposable);
    }

    public void clearDisposable() {
        disposableHelper.destroy();
    }

}
