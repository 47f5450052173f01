/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * told about pinch zooming of the chart's x scale.
 */
package com.icechao.klinelib.callback;

public interface OnScaleChangedListener {

    /** A zoom step hit or pushed against the smallest scale. */
    void onScaleMinChanged(float scaleX);

    /** A zoom step hit or pushed against the largest scale. */
    void onScaleMaxChanged(float scaleX);

    /** The scale changed from lastScale to currentScale. */
    void onScaleChanged(float currentScale, float lastScale);

    /** The pinch ended. */
    void onScaleEnd();
}
