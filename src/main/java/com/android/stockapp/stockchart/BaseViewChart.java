package com.android.stockapp.stockchart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.stockapp.stockchart.chart.CoupleChartGestureListener;

/**
 * Base of the chart views (K line, time line): a vertical layout that holds the chart(s) its
 * subclass inflates, with the settings they share.
 */
public class BaseViewChart extends LinearLayout {

    protected Context mContext;
    /** Set by the subclasses' initChart. */
    protected boolean landscape = false;
    /** Decimal places of the price labels on the axes. */
    protected int precision = 2;
    protected CoupleChartGestureListener gestureListenerLine;
    protected CoupleChartGestureListener gestureListenerCandle;

    public BaseViewChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(VERTICAL);
        initView();
    }

    /** Called once from the constructor, with mContext set: subclasses inflate their charts here. */
    protected void initView() {
    }
}
