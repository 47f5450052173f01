/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * a set of bars with their colour and the alpha of the highlighted bar.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> {

    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    @Override
    protected void calcMinMaxY(BarEntry e) {
        // Bars grow from zero, so zero is always inside the range.
        super.calcMinMaxY(e);
        if (!Float.isNaN(e.getY())) {
            mYMin = Math.min(mYMin, 0f);
            mYMax = Math.max(mYMax, 0f);
        }
    }
}
