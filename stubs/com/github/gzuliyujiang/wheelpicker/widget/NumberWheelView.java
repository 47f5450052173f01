/*
 * Stand-in for the unserved AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker):
 * a wheel of consecutive whole numbers, shown through an optional formatter.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

public class NumberWheelView extends WheelView {
    private int mMin;
    private int mMax = -1;
    private WheelFormatter mFormatter;

    public NumberWheelView(Context context) {
        super(context);
        setCyclic(false);
        setAdapter(new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return mMax < mMin ? 0 : mMax - mMin + 1;
            }

            @Override
            public Integer getItem(int index) {
                return mMin + index;
            }

            @Override
            public int indexOf(Integer o) {
                return o == null || o < mMin || o > mMax ? -1 : o - mMin;
            }
        });
    }

    public void setFormatter(WheelFormatter formatter) {
        mFormatter = formatter;
        invalidate();
    }

    @Override
    protected String getItemText(Object item) {
        return mFormatter != null ? mFormatter.formatItem(item) : super.getItemText(item);
    }

    /** Shows min..max and selects value, moved into that range. */
    void setRange(int min, int max, int value) {
        mMin = min;
        mMax = max;
        setCurrentItem(Math.max(min, Math.min(max, value)) - min);
    }

    int getSelectedValue() {
        return mMin + getCurrentItem();
    }
}
