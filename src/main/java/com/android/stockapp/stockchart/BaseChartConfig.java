/*
 * Mutable holder of chart display and touch settings, read and written through public fields. The
 * nested axis objects are created along with the config, so they start non-null, and any flag
 * without an initializer starts false or zero.
 */
package com.android.stockapp.stockchart;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class BaseChartConfig {

    public boolean isDrawBorder;
    public boolean isScaleXEnabled = true;
    public boolean isScaleYEnabled = true;

    public float borderWidth;
    @ColorInt
    public int borderColor;
    public boolean isHardwareAccelerationEnabled;

    public boolean isTouchEnabled = true;
    public boolean isDragEnabled = true;
    public boolean isHighlightPerDragEnabled = true;
    public boolean isPinchZoomEnabled;
    public boolean isHighLightPerTapEnabled = true;
    public boolean isDoubleTapToZoomEnabled = true;
    public boolean isDragDecelerationEnabled = true;
    public float dragDecelerationFrictionCoef = 0.9f;

    public YAxisLeft yAxisLeft = new YAxisLeft();
    public YAxisRight yAxisRight = new YAxisRight();

    public XAxis xAxis = new XAxis();


    public static class YAxisLeft {
        public boolean isEnabled = true;
    }

    public static class YAxisRight {
        public boolean isEnabled = true;
    }

    /**
     * Defaults give black label text, gray axis and grid lines, and a grid line width of 1.
     */
    public static class XAxis {
        public @ColorInt
        int textColor = Color.BLACK;

        public float gridLineWidth = 1f;

        public @ColorInt
        int axisLineColor = Color.GRAY;

        public @ColorInt
        int gridColor = Color.GRAY;
    }


}
