package com.android.stockapp.stockchart.chart;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

/**
 * The touch handling of the K line chart (CandleCombinedChart): the value highlighting of
 * cn.fenreria.stockchart.chart.BaseBarLineChartTouchListener, which it is, under the name the
 * chart package uses.
 */
public class BaseBarLineChartTouchListener extends cn.fenreria.stockchart.chart.BaseBarLineChartTouchListener {

    public BaseBarLineChartTouchListener(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart, Matrix touchMatrix, float dragTriggerDist) {
        super(chart, touchMatrix, dragTriggerDist);
    }
}
