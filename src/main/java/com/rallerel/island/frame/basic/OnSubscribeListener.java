/*
 * Callback that receives each subscription's Disposable and supplies an Android Context. Both
 * methods are deprecated.
 */
package com.rallerel.island.frame.basic;

import android.content.Context;

import io.reactivex.disposables.Disposable;

@Deprecated
public interface OnSubscribeListener {
    @Deprecated
    void onSubscribe(Disposable disposable);

    @Deprecated
    Context getViewContext();
}
