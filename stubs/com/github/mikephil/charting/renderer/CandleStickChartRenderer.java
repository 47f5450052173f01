/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * draws candle data sets: for each entry a shadow line from low to high and a body from open to
 * close, coloured and filled by whether the candle rose, fell or stayed flat; and the highlight
 * lines of a highlighted candle.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends LineScatterCandleRadarRenderer {

    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) {
            return;
        }
        for (CandleDataSet set : candleData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, CandleDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float barSpace = set.getBarSpace();
        int[] range = visibleRange(mChart, set);
        float[] pts = new float[8];
        for (int i = range[0]; i <= range[1]; i++) {
            CandleEntry e = set.getEntryForIndex(i);
            float x = e.getX();
            // shadow top and bottom, then the body's left/open and right/close corners
            pts[0] = x;
            pts[1] = e.getHigh() * phaseY;
            pts[2] = x;
            pts[3] = e.getLow() * phaseY;
            pts[4] = x - 0.5f + barSpace;
            pts[5] = e.getOpen() * phaseY;
            pts[6] = x + 0.5f - barSpace;
            pts[7] = e.getClose() * phaseY;
            trans.pointValuesToPixel(pts);

            int color;
            Paint.Style style;
            if (e.getClose() > e.getOpen()) {
                color = set.getIncreasingColor();
                style = set.getIncreasingPaintStyle();
            } else if (e.getClose() < e.getOpen()) {
                color = set.getDecreasingColor();
                style = set.getDecreasingPaintStyle();
            } else {
                color = set.getNeutralColor();
                style = Paint.Style.STROKE;
            }

            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getShadowWidth());
            mRenderPaint.setColor(set.getShadowColorSameAsCandle() ? color : set.getShadowColor());
            c.drawLine(pts[0], pts[1], pts[2], pts[3], mRenderPaint);

            float top = Math.min(pts[5], pts[7]);
            float bottom = Math.max(pts[5], pts[7]);
            mRenderPaint.setColor(color);
            if (bottom - top < 1f) {
                c.drawLine(pts[4], pts[5], pts[6], pts[5], mRenderPaint);
            } else {
                mRenderPaint.setStyle(style);
                c.drawRect(pts[4], top, pts[6], bottom, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) {
            return;
        }
        for (CandleDataSet set : candleData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int[] range = visibleRange(mChart, set);
            for (int i = range[0]; i <= range[1]; i++) {
                CandleEntry e = set.getEntryForIndex(i);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getHigh() * mAnimator.getPhaseY());
                if (mViewPortHandler.isInBoundsX((float) p.x)) {
                    drawValue(c, set.getValueFormatter().getFormattedValue(e.getHigh()), (float) p.x,
                            (float) p.y - mValuePaint.getTextSize() / 2f, set.getValueTextColor());
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            CandleDataSet set = candleData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            CandleEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            MPPointD pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
