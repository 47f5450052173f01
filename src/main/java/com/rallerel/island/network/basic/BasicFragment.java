/*
 * Fragment counterpart of the activity base: subscriptions reported through onSubscribe or
 * addDisposable collect in a DisposableHelper and are disposed when the view is destroyed, not
 * when the fragment itself is.
 */
package com.rallerel.island.network.basic;

import android.content.Context;

import com.rallerel.island.network.ScaffoldFragment2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasicFragment extends ScaffoldFragment2 implements OnSubscribeListener{

    private final DisposableHelper compositeDisposable = new DisposableHelper();

    @Override
    public void onDestroyView() {
        // Clearing rather than disposing the container lets it accept new subscriptions if the
        // fragment builds its view again.
        compositeDisposable.destroy();
        super.onDestroyView();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable.getCompositeDisposable();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if(disposable!=null)compositeDisposable.addDisposable(disposable);
    }

    public void clearDisposable() {
        compositeDisposable.destroy();
    }

    @Override
    public Context getViewContext(){
        return getContext();
    }

    public void addDisposable(Disposable disposable) {
        onSubscribe(disposable);
    }

}
