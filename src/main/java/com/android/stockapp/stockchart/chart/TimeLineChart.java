package com.android.stockapp.stockchart.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.android.stockapp.stockchart.renderer.TimeLineChartRenderer;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The time line chart: a line chart drawn by TimeLineChartRenderer, which can mark the
 * highlighted value of each line with a point (setDrawHighlightPoint) of the given inner radius
 * and ring width.
 */
public class TimeLineChart extends LineChart {

    private boolean drawHighlightPoint;
    private int highLightPointInnerRadius;
    private int highLightBigPointStrokeWidth;
    /** Ring colours of the highlight points, one per line in drawing order; null draws white rings. */
    private int[] mHighLightBigPointColor;

    public TimeLineChart(Context context) {
        super(context);
    }

    public TimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new TimeLineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public boolean isDrawHighlightPoint() {
        return drawHighlightPoint;
    }

    public void setDrawHighlightPoint(boolean drawHighlightPoint) {
        this.drawHighlightPoint = drawHighlightPoint;
    }

    public int getHighLightPointInnerRadius() {
        return highLightPointInnerRadius;
    }

    /** Radius in pixels. */
    public void setHighLightPointInnerRadius(int highLightPointInnerRadius) {
        this.highLightPointInnerRadius = highLightPointInnerRadius;
    }

    public int getHighLightBigPointStrokeWidth() {
        return highLightBigPointStrokeWidth;
    }

    /** Ring width in pixels; 0 draws no ring. */
    public void setHighLightBigPointStrokeWidth(int highLightBigPointStrokeWidth) {
        this.highLightBigPointStrokeWidth = highLightBigPointStrokeWidth;
    }

    public int[] getmHighLightBigPointColor() {
        return mHighLightBigPointColor;
    }
}
