/*
 * Ties RxJava subscriptions to the activity lifecycle. A BasicObserver created with this activity
 * as its listener reports each Disposable through onSubscribe, which stores it in a
 * DisposableHelper, and onDestroy disposes all of them before the superclass teardown runs.
 */
package com.rallerel.island.network.basic;

import android.content.Context;

import com.rallerel.island.network.ScaffoldActivity2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasicActivity extends ScaffoldActivity2 implements OnSubscribeListener{

    private final DisposableHelper compositeDisposable = new DisposableHelper();

    @Override
    protected void onDestroy() {
        compositeDisposable.destroy();
        super.onDestroy();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable.getCompositeDisposable();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Null disposables are dropped here, so addDisposable and observers may pass null safely.
        if(disposable!=null)compositeDisposable.addDisposable(disposable);
    }

    public void clearDisposable() {
        compositeDisposable.destroy();
    }

    public void addDisposable(Disposable disposable) {
        onSubscribe(disposable);
    }

    @Override
    public Context getViewContext(){
        return this;
    }
}
