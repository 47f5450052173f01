/*
 * Callbacks an observer uses to hand off its Disposable and get a Context.
 */
package com.rallerel.island.network.basic;

import android.content.Context;

import io.reactivex.disposables.Disposable;

public interface OnSubscribeListener {

    void onSubscribe(Disposable disposable);

    Context getViewContext();

}
