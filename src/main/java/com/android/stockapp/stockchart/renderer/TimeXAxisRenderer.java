/*
 * Replaces the library's x-axis label drawing. It converts the axis entry values to pixels,
 * formats each label that falls inside the viewport, and shifts the edge labels when first and
 * last clipping avoidance is enabled. The last label moves left by half its width only when it
 * would overflow the chart width. The first label moves right by half its width every time.
 */
package com.android.stockapp.stockchart.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class TimeXAxisRenderer extends XAxisRenderer {


    public TimeXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    /**
     * x轴label的描画
     *
     * @param c
     * @param y
     * @param anchor
     */
    @Override
    protected void drawLabels(Canvas c, float y, MPPointF anchor) {

        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Holds interleaved x,y pairs, as pointValuesToPixel expects. Only the even x slots are
        // filled, and the odd y slots stay 0.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {

                ValueFormatter formatter = mXAxis.getValueFormatter();

                // The text is always formatted from mEntries, even when the position came from
                // mCenteredEntries.
                String label = formatter.getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        // For example, with x=700, a width of 60 and a chart width of 720, 760
                        // exceeds 720, so x becomes 670.
                        if (width + x > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                            // avoid clipping of the first
                    } else if (i == 0) {

                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        // This shift is unconditional, so a label at x=10 with a width of 40 is
                        // drawn at x=30.
                        x += width / 2;
                    }
                }

                drawLabel(c, label, x, y, anchor, labelRotationAngleDegrees);
            }
        }
    }
}
