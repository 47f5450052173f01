package com.android.stockapp.stockchart.chart;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Couples charts: when the source chart is dragged or zoomed, the charts coupled to it take the
 * same horizontal zoom and position, so they show the same x range. With no coupled charts
 * (null) it does nothing.
 */
public class CoupleChartGestureListener implements OnChartGestureListener {

    private final BarLineChartBase srcChart;
    private final Chart[] dstCharts;

    public CoupleChartGestureListener(BarLineChartBase srcChart, Chart[] dstCharts) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncCharts();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }

    /** Copies the source chart's x scale and x translation to each visible coupled chart. */
    public void syncCharts() {
        if (dstCharts == null) {
            return;
        }
        float[] srcValues = new float[9];
        srcChart.getViewPortHandler().getMatrixTouch().getValues(srcValues);
        for (Chart dstChart : dstCharts) {
            if (dstChart == null || dstChart.getVisibility() != View.VISIBLE) {
                continue;
            }
            Matrix dstMatrix = new Matrix(dstChart.getViewPortHandler().getMatrixTouch());
            float[] dstValues = new float[9];
            dstMatrix.getValues(dstValues);
            dstValues[Matrix.MSCALE_X] = srcValues[Matrix.MSCALE_X];
            dstValues[Matrix.MTRANS_X] = srcValues[Matrix.MTRANS_X];
            dstMatrix.setValues(dstValues);
            dstChart.getViewPortHandler().refresh(dstMatrix, dstChart, true);
        }
    }
}
