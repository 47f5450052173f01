/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * draws a combined chart by handing each part (bars, candles, lines) to its own renderer; each
 * part gets only the highlights whose data index names it.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {

    protected CombinedChart mChart;
    protected List<DataRenderer> mRenderers = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        createRenderers();
    }

    /** One renderer per part present in the chart's data, in drawing order. */
    public void createRenderers() {
        mRenderers.clear();
        CombinedData data = mChart.getData();
        if (data == null) {
            return;
        }
        if (data.getBarData() != null) {
            mRenderers.add(new BarChartRenderer(mChart, mAnimator, mViewPortHandler));
        }
        if (data.getCandleData() != null) {
            mRenderers.add(new CandleStickChartRenderer(mChart, mAnimator, mViewPortHandler));
        }
        if (data.getLineData() != null) {
            mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
        }
    }

    public List<DataRenderer> getSubRenderers() {
        return mRenderers;
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawExtras(c);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedData data = mChart.getData();
        if (data == null || indices == null) {
            return;
        }
        for (DataRenderer renderer : mRenderers) {
            ChartData<?> part = null;
            if (renderer instanceof BarChartRenderer) {
                part = data.getBarData();
            } else if (renderer instanceof CandleStickChartRenderer) {
                part = data.getCandleData();
            } else if (renderer instanceof LineChartRenderer) {
                part = data.getLineData();
            }
            int dataIndex = data.getAllData().indexOf(part);
            List<Highlight> mine = new ArrayList<>();
            for (Highlight h : indices) {
                if (h.getDataIndex() == dataIndex) {
                    mine.add(h);
                }
            }
            if (!mine.isEmpty()) {
                renderer.drawHighlighted(c, mine.toArray(new Highlight[0]));
            }
        }
    }
}
