/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * draws a pie: one wedge per entry sized by its share of the total, gaps between wedges, the
 * centre hole, the value texts (inside the wedge or outside with a two-part leader line), and the
 * highlighted wedge pushed outwards.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mEntryLabelsPaint;
    protected Paint mValueLinePaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setColor(Color.WHITE);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    private PieDataSet dataSet() {
        PieData data = mChart.getData();
        return data == null ? null : data.getDataSet();
    }

    /** Start angle (degrees, clockwise from 3 o'clock) of slice i, with the x animation applied. */
    protected float sliceStart(int index) {
        float[] absolute = mChart.getAbsoluteAngles();
        float[] drawAngles = mChart.getDrawAngles();
        float before = absolute[index] - drawAngles[index];
        return mChart.getRotationAngle() + before * mAnimator.getPhaseX();
    }

    protected void drawSlice(Canvas c, RectF box, PieDataSet set, int index) {
        float[] drawAngles = mChart.getDrawAngles();
        float sweep = drawAngles[index] * mAnimator.getPhaseX();
        float radius = box.width() / 2f;
        float gap = radius > 0f && set.getSliceSpace() > 0f
                ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;
        if (sweep <= gap) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(set.getColor(index));
        c.drawArc(box, sliceStart(index) + gap / 2f, sweep - gap, true, mRenderPaint);
    }

    @Override
    public void drawData(Canvas c) {
        PieDataSet set = dataSet();
        if (set == null || !set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        float[] drawAngles = mChart.getDrawAngles();
        RectF box = mChart.getCircleBox();
        for (int i = 0; i < set.getEntryCount() && i < drawAngles.length; i++) {
            drawSlice(c, box, set, i);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieDataSet set = dataSet();
        if (set == null || !set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        boolean drawValues = set.isDrawValuesEnabled();
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        if (!drawValues && !drawLabels) {
            return;
        }
        applyValueTextStyle(set);
        float[] drawAngles = mChart.getDrawAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float innerRadius = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float lineHeight = Utils.getLineHeight(mValuePaint);

        for (int i = 0; i < set.getEntryCount() && i < drawAngles.length; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            if (drawAngles[i] <= 0f) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            if (drawValues) {
                text.append(set.getValueFormatter().getPieLabel(entry.getY(), entry));
            }
            if (drawLabels && entry.getLabel() != null) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(entry.getLabel());
            }
            String[] lines = text.toString().split("\n");
            double mid = Math.toRadians(sliceStart(i) + drawAngles[i] * mAnimator.getPhaseX() / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);

            if (outside) {
                float startR = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bendR = radius * (1f + set.getValueLinePart1Length() * 0.2f);
                float x0 = center.x + startR * cos;
                float y0 = center.y + startR * sin;
                float x1 = center.x + bendR * cos;
                float y1 = center.y + bendR * sin;
                boolean right = cos >= 0f;
                float x2 = x1 + (right ? 1f : -1f) * radius * set.getValueLinePart2Length() * 0.2f;
                mValueLinePaint.setColor(set.getValueLineColor());
                mValueLinePaint.setStrokeWidth(set.getValueLineWidth());
                c.drawLine(x0, y0, x1, y1, mValueLinePaint);
                c.drawLine(x1, y1, x2, y1, mValueLinePaint);
                mValuePaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float textX = x2 + (right ? 1f : -1f) * Utils.convertDpToPixel(2f);
                drawLines(c, lines, textX, y1, lineHeight, set.getValueTextColor());
            } else {
                float r = innerRadius > 0f ? (radius + innerRadius) / 2f : radius * 0.6f;
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                drawLines(c, lines, center.x + r * cos, center.y + r * sin, lineHeight, set.getValueTextColor());
            }
        }
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws the lines of text as a block centred vertically on y. */
    private void drawLines(Canvas c, String[] lines, float x, float y, float lineHeight, int color) {
        Paint.FontMetrics fm = mValuePaint.getFontMetrics();
        float top = y - lines.length * lineHeight / 2f;
        for (int k = 0; k < lines.length; k++) {
            drawValue(c, lines[k], x, top + k * lineHeight - fm.ascent, color);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        if (!mChart.isDrawHoleEnabled() || mChart.getData() == null) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float holeRadius = mChart.getRadius() * mChart.getHoleRadius() / 100f;
        if (holeRadius > 0f) {
            c.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieDataSet set = dataSet();
        if (set == null || indices == null) {
            return;
        }
        float[] drawAngles = mChart.getDrawAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        for (Highlight h : indices) {
            int index = (int) h.getX();
            if (index < 0 || index >= set.getEntryCount() || index >= drawAngles.length || !set.isHighlightEnabled()) {
                continue;
            }
            RectF box = new RectF(mChart.getCircleBox());
            float shift = set.getSelectionShift();
            box.inset(-shift, -shift);
            drawSlice(c, box, set, index);
            double mid = Math.toRadians(sliceStart(index) + drawAngles[index] * mAnimator.getPhaseX() / 2f);
            float r = radius * 0.75f;
            h.setDraw(center.x + r * (float) Math.cos(mid), center.y + r * (float) Math.sin(mid));
        }
    }
}
