/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * told when a drag reaches an end of the data: the left end (oldest bar) or the right end
 * (newest bar).
 */
package com.icechao.klinelib.callback;

public interface SlidListener {

    void onSlidLeft();

    void onSlidRight();
}
