/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * the common part of every data set: its entries (kept in the caller's list, sorted by x),
 * label, colours, axis side, visibility, value text settings and x/y ranges.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    /** How an x value between two entries is resolved to one of them. */
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST,
    }

    protected List<T> mValues;
    protected List<Integer> mColors = new ArrayList<>();
    private String mLabel;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected boolean mVisible = true;
    protected boolean mDrawValues = true;
    protected ValueFormatter mValueFormatter;
    protected float mValueTextSize = Utils.convertDpToPixel(9f);
    protected int mValueTextColor = Color.BLACK;
    protected float mFormSize = Float.NaN;
    protected float mFormLineWidth = Float.NaN;

    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mValues) {
            if (e == null) {
                continue;
            }
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            calcMinMaxY(e);
        }
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        for (T e : mValues) {
            if (e != null && e.getX() >= fromX && e.getX() <= toX) {
                calcMinMaxY(e);
            }
        }
    }

    /** Widens the y range by one entry; NaN values are skipped. */
    protected void calcMinMaxY(T e) {
        float y = e.getY();
        if (Float.isNaN(y)) {
            return;
        }
        mYMin = Math.min(mYMin, y);
        mYMax = Math.max(mYMax, y);
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        if (index < 0 || index >= mValues.size()) {
            return null;
        }
        return mValues.get(index);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index < 0 ? null : mValues.get(index);
    }

    @Override
    public int getEntryIndex(T e) {
        return mValues.indexOf(e);
    }

    /**
     * Binary search on x (entries are sorted by x). Rounding decides between the neighbours of
     * an x that falls between two entries; among entries sharing the found x, the one whose y is
     * closest to closestToY wins (the first one when closestToY is NaN).
     */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        int size = mValues.size();
        if (size == 0) {
            return -1;
        }
        int low = 0;
        int high = size - 1;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (mValues.get(mid).getX() < xValue) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        // low is the first entry with x >= xValue, or the last entry.
        int index = low;
        float x = mValues.get(index).getX();
        if (x != xValue) {
            int before = x > xValue ? index - 1 : index;
            int after = x > xValue ? index : -1;
            if (rounding == Rounding.UP) {
                if (after < 0) {
                    return -1;
                }
                index = after;
            } else if (rounding == Rounding.DOWN) {
                if (before < 0) {
                    return -1;
                }
                index = before;
            } else {
                if (before < 0) {
                    index = after;
                } else if (after < 0) {
                    index = before;
                } else {
                    float dBefore = xValue - mValues.get(before).getX();
                    float dAfter = mValues.get(after).getX() - xValue;
                    index = dAfter < dBefore ? after : before;
                }
            }
        }
        float foundX = mValues.get(index).getX();
        int first = index;
        while (first > 0 && mValues.get(first - 1).getX() == foundX) {
            first--;
        }
        if (Float.isNaN(closestToY)) {
            return first;
        }
        int best = first;
        float bestDistance = Float.MAX_VALUE;
        for (int i = first; i < size && mValues.get(i).getX() == foundX; i++) {
            float distance = Math.abs(mValues.get(i).getY() - closestToY);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(Math.abs(index) % mColors.size());
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    /** Sets one colour with the given alpha (0..255). */
    public void setColor(int color, int alpha) {
        setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void setColors(int... colors) {
        mColors.clear();
        for (int c : colors) {
            mColors.add(c);
        }
        if (mColors.isEmpty()) {
            mColors.add(Color.rgb(140, 234, 255));
        }
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new DefaultValueFormatter(1);
        }
        return mValueFormatter;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** Text size in dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    /** Size in dp of this set's legend form. */
    public void setFormSize(float formSize) {
        mFormSize = formSize;
    }

    public float getFormSize() {
        return mFormSize;
    }

    /** Width in dp of this set's legend line form. */
    public void setFormLineWidth(float formLineWidth) {
        mFormLineWidth = formLineWidth;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }
}
