/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * base of the renderers of x/y charts: the range of entry indices to draw, from the visible
 * x range and the x animation phase.
 */
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** True when the entry is inside the part of the set the x animation has revealed. */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet set) {
        if (e == null || set == null) {
            return false;
        }
        @SuppressWarnings("unchecked")
        int index = ((IBarLineScatterCandleBubbleDataSet<Entry>) set).getEntryIndex(e);
        return index >= 0 && index < set.getEntryCount() * mAnimator.getPhaseX();
    }

    /**
     * Indices [min, max] of the entries to draw: one beyond each visible edge, limited by the x
     * animation phase. Returns null for an empty set.
     */
    protected int[] visibleRange(BarLineScatterCandleBubbleDataProvider chart,
                                 IBarLineScatterCandleBubbleDataSet<? extends Entry> set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return null;
        }
        int min = set.getEntryIndex(chart.getLowestVisibleX(), Float.NaN, DataSet.Rounding.DOWN);
        int max = set.getEntryIndex(chart.getHighestVisibleX(), Float.NaN, DataSet.Rounding.UP);
        min = min < 0 ? 0 : min;
        max = max < 0 ? count - 1 : max;
        float phaseX = Math.max(0f, Math.min(1f, mAnimator.getPhaseX()));
        max = Math.min(max, min + (int) ((max - min) * phaseX));
        return new int[]{min, max};
    }
}
