/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * told when a bar is selected (long press or tap) or the selection is removed.
 */
package com.icechao.klinelib.callback;

import com.icechao.klinelib.base.BaseKChartView;

public interface OnSelectedChangedListener {

    /** values holds open, high, low, close and volume at the Constants.INDEX_* positions. */
    void onSelectedChanged(BaseKChartView view, int index, float... values);

    void onUnSelectedChanged(BaseKChartView view);
}
