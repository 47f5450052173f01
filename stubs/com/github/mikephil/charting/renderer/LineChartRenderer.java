/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * draws line data sets: the line (straight, stepped or smoothed), the fill below it, point
 * circles, value texts, and the highlight lines of a highlighted point.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChartRenderer extends LineScatterCandleRadarRenderer {

    /** Share of the distance to the neighbours used for the control points of cubic curves. */
    private static final float CUBIC_INTENSITY = 0.2f;

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /** Pixel points (x, y pairs) of the entries in [from, to]; NaN y stays NaN. */
    private float[] pixelPoints(ILineDataSet set, int from, int to) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float[] pts = new float[(to - from + 1) * 2];
        for (int i = from; i <= to; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[(i - from) * 2] = e.getX();
            pts[(i - from) * 2 + 1] = e.getY() * phaseY;
        }
        trans.pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        int[] range = visibleRange(mChart, set);
        if (range == null) {
            return;
        }
        float[] pts = pixelPoints(set, range[0], range[1]);
        int n = pts.length / 2;

        // Each run of points without NaN makes one sub-path.
        Path line = new Path();
        Path fill = new Path();
        float fillBottom = mViewPortHandler.contentBottom();
        int runStart = -1;
        for (int i = 0; i <= n; i++) {
            boolean valid = i < n && !Float.isNaN(pts[i * 2 + 1]);
            if (valid && runStart < 0) {
                runStart = i;
            } else if (!valid && runStart >= 0) {
                Path run = buildPath(set.getMode(), pts, runStart, i - 1);
                line.addPath(run);
                if (set.isDrawFilledEnabled()) {
                    Path area = new Path(run);
                    area.lineTo(pts[(i - 1) * 2], fillBottom);
                    area.lineTo(pts[runStart * 2], fillBottom);
                    area.close();
                    fill.addPath(area);
                }
                runStart = -1;
            }
        }

        if (set.isDrawFilledEnabled()) {
            drawFill(c, set, fill);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    private Path buildPath(LineDataSet.Mode mode, float[] pts, int from, int to) {
        Path path = new Path();
        path.moveTo(pts[from * 2], pts[from * 2 + 1]);
        for (int i = from + 1; i <= to; i++) {
            float prevX = pts[(i - 1) * 2];
            float prevY = pts[(i - 1) * 2 + 1];
            float curX = pts[i * 2];
            float curY = pts[i * 2 + 1];
            if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(curX, prevY);
                path.lineTo(curX, curY);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = prevX + (curX - prevX) / 2f;
                path.cubicTo(midX, prevY, midX, curY, curX, curY);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                int before = Math.max(from, i - 2);
                int after = Math.min(to, i + 1);
                float c1x = prevX + (curX - pts[before * 2]) * CUBIC_INTENSITY;
                float c1y = prevY + (curY - pts[before * 2 + 1]) * CUBIC_INTENSITY;
                float c2x = curX - (pts[after * 2] - prevX) * CUBIC_INTENSITY;
                float c2y = curY - (pts[after * 2 + 1] - prevY) * CUBIC_INTENSITY;
                path.cubicTo(c1x, c1y, c2x, c2y, curX, curY);
            } else {
                path.lineTo(curX, curY);
            }
        }
        return path;
    }

    protected void drawFill(Canvas c, ILineDataSet set, Path fill) {
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            int color = set.getFillColor();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(Color.argb(set.getFillAlpha(), Color.red(color), Color.green(color), Color.blue(color)));
            c.drawPath(fill, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        List<ILineDataSet> sets = lineData.getDataSets();
        for (ILineDataSet set : sets) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            int[] range = visibleRange(mChart, set);
            float[] pts = pixelPoints(set, range[0], range[1]);
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + mValuePaint.getTextSize() / 2f;
            for (int i = 0; i < pts.length / 2; i++) {
                float x = pts[i * 2];
                float y = pts[i * 2 + 1];
                if (Float.isNaN(y) || !mViewPortHandler.isInBounds(x, y)) {
                    continue;
                }
                Entry e = set.getEntryForIndex(range[0] + i);
                drawValue(c, set.getValueFormatter().getPointLabel(e), x, y - lift, set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            int[] range = visibleRange(mChart, set);
            float[] pts = pixelPoints(set, range[0], range[1]);
            float radius = set.getCircleRadius();
            float holeRadius = set.getCircleHoleRadius();
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            for (int i = 0; i < pts.length / 2; i++) {
                float x = pts[i * 2];
                float y = pts[i * 2 + 1];
                if (Float.isNaN(y) || !mViewPortHandler.isInBounds(x, y)) {
                    continue;
                }
                mRenderPaint.setColor(set.getCircleColor(range[0] + i));
                c.drawCircle(x, y, radius, mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && holeRadius < radius) {
                    c.drawCircle(x, y, holeRadius, mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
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
