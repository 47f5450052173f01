package com.rallerel.island.network;

/**
 * BaseObserver for callers that only read values (onNext); errors end the subscription quietly.
 */
public class SimpleObserver<T> extends BaseObserver<T> {
}
