/*
 * Wraps one CompositeDisposable shared by an activity or fragment; null disposables are ignored.
 */
package com.rallerel.island.network.basic;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

final class DisposableHelper {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable){
        if(disposable!=null)compositeDisposable.add(disposable);
    }

    public void destroy(){
        // clear disposes the held items but keeps the container usable for later adds.
        compositeDisposable.clear();
    }

    public CompositeDisposable getCompositeDisposable(){
        return compositeDisposable;
    }

}
