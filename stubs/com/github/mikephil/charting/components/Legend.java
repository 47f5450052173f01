/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * the legend: one form (square, circle or line in the set's colour) and label per data set
 * (per slice for a pie), laid out in a row or a column at the chosen corner or edge.
 * The chart fills in the entries and draws it.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP,
        CENTER,
        BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL,
        VERTICAL
    }

    private LegendForm mShape = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside = false;
    private float mFormSize = Utils.convertDpToPixel(8f);
    private float mFormLineWidth = Utils.convertDpToPixel(3f);
    private float mXEntrySpace = Utils.convertDpToPixel(6f);
    private float mYEntrySpace = Utils.convertDpToPixel(2f);
    private float mFormToTextSpace = Utils.convertDpToPixel(5f);

    private final List<String> mLabels = new ArrayList<>();
    private final List<Integer> mColors = new ArrayList<>();

    /** Size of the laid out legend, from calculateDimensions. */
    public float mNeededWidth = 0f;
    public float mNeededHeight = 0f;

    public Legend() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(3f);
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    /** Inside: drawn over the chart; outside: the chart makes room for it. */
    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    /** Replaces the entries with these labels and colours. */
    public void setComputedEntries(List<String> labels, List<Integer> colors) {
        mLabels.clear();
        mColors.clear();
        mLabels.addAll(labels);
        mColors.addAll(colors);
    }

    public int getEntryCount() {
        return mLabels.size();
    }

    /** Measures the legend with the label paint. */
    public void calculateDimensions(Paint labelPaint) {
        labelPaint.setTextSize(mTextSize);
        float lineHeight = Utils.getLineHeight(labelPaint);
        float rowHeight = Math.max(lineHeight, mFormSize);
        mNeededWidth = 0f;
        mNeededHeight = 0f;
        int count = mLabels.size();
        if (count == 0) {
            return;
        }
        if (mOrientation == LegendOrientation.VERTICAL) {
            for (String label : mLabels) {
                mNeededWidth = Math.max(mNeededWidth, entryWidth(labelPaint, label));
            }
            mNeededHeight = count * rowHeight + (count - 1) * mYEntrySpace;
        } else {
            for (String label : mLabels) {
                mNeededWidth += entryWidth(labelPaint, label);
            }
            mNeededWidth += (count - 1) * mXEntrySpace;
            mNeededHeight = rowHeight;
        }
    }

    private float entryWidth(Paint labelPaint, String label) {
        float width = mShape == LegendForm.NONE ? 0f : mFormSize + mFormToTextSpace;
        return width + Utils.calcTextWidth(labelPaint, label);
    }

    /** Draws the legend inside a chart of the given size. */
    public void draw(Canvas c, float chartWidth, float chartHeight, Paint labelPaint, Paint formPaint) {
        if (!isEnabled() || mLabels.isEmpty()) {
            return;
        }
        calculateDimensions(labelPaint);
        labelPaint.setColor(mTextColor);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = Utils.getLineHeight(labelPaint);
        float rowHeight = Math.max(lineHeight, mFormSize);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();

        float left;
        switch (mHorizontalAlignment) {
            case RIGHT:
                left = chartWidth - mXOffset - mNeededWidth;
                break;
            case CENTER:
                left = (chartWidth - mNeededWidth) / 2f;
                break;
            default:
                left = mXOffset;
                break;
        }
        float top;
        switch (mVerticalAlignment) {
            case TOP:
                top = mYOffset;
                break;
            case CENTER:
                top = (chartHeight - mNeededHeight) / 2f;
                break;
            default:
                top = chartHeight - mYOffset - mNeededHeight;
                break;
        }

        float x = left;
        float y = top;
        for (int i = 0; i < mLabels.size(); i++) {
            String label = mLabels.get(i);
            float centerY = y + rowHeight / 2f;
            if (mShape != LegendForm.NONE) {
                if (mShape != LegendForm.EMPTY) {
                    drawForm(c, x, centerY, mColors.get(i), formPaint);
                }
                x += mFormSize + mFormToTextSpace;
            }
            if (label != null) {
                c.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, labelPaint);
            }
            if (mOrientation == LegendOrientation.VERTICAL) {
                x = left;
                y += rowHeight + mYEntrySpace;
            } else {
                x += Utils.calcTextWidth(labelPaint, label) + mXEntrySpace;
            }
        }
    }

    private void drawForm(Canvas c, float x, float centerY, int color, Paint formPaint) {
        formPaint.setColor(color);
        float half = mFormSize / 2f;
        switch (mShape) {
            case CIRCLE:
                formPaint.setStyle(Paint.Style.FILL);
                c.drawCircle(x + half, centerY, half, formPaint);
                break;
            case LINE:
                formPaint.setStyle(Paint.Style.STROKE);
                formPaint.setStrokeWidth(mFormLineWidth);
                c.drawLine(x, centerY, x + mFormSize, centerY, formPaint);
                break;
            default:
                formPaint.setStyle(Paint.Style.FILL);
                c.drawRect(x, centerY - half, x + mFormSize, centerY + half, formPaint);
                break;
        }
    }
}
