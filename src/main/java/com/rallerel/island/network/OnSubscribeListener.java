/*
 * Receives each new RxJava Disposable so that the implementer can track it and dispose it later.
 */
package com.rallerel.island.network;

import io.reactivex.disposables.Disposable;

public interface OnSubscribeListener {

    void onSubscribe(Disposable disposable);
}
