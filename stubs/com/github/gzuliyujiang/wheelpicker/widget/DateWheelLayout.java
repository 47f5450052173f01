/*
 * Stand-in for the unserved AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker):
 * year, month and day wheels side by side that only offer dates inside a range.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.contrarywind.listener.OnItemSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberWheelView mYearWheelView;
    private final NumberWheelView mMonthWheelView;
    private final NumberWheelView mDayWheelView;
    private DateEntity mStart;
    private DateEntity mEnd;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearWheelView = new NumberWheelView(context);
        mMonthWheelView = new NumberWheelView(context);
        mDayWheelView = new NumberWheelView(context);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(mYearWheelView, lp);
        addView(mMonthWheelView, new LayoutParams(lp));
        addView(mDayWheelView, new LayoutParams(lp));
        mYearWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshMonths(getSelectedMonth());
            }
        });
        mMonthWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshDays(getSelectedDay());
            }
        });
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 50, 1, 1), DateEntity.target(today.getYear() + 50, 12, 31));
        setDefaultValue(today);
    }

    /** Limits the wheels to start..end, keeping the selection where it still fits. */
    public void setRange(DateEntity start, DateEntity end) {
        mStart = start;
        mEnd = end;
        int year = mYearWheelView.getSelectedValue();
        mYearWheelView.setRange(start.getYear(), end.getYear(), year);
        refreshMonths(getSelectedMonth());
    }

    /** Selects the date, moved into the range. */
    public void setDefaultValue(DateEntity date) {
        mYearWheelView.setRange(mStart.getYear(), mEnd.getYear(), date.getYear());
        refreshMonths(date.getMonth());
        refreshDays(date.getDay());
    }

    public NumberWheelView getYearWheelView() {
        return mYearWheelView;
    }

    public NumberWheelView getMonthWheelView() {
        return mMonthWheelView;
    }

    public NumberWheelView getDayWheelView() {
        return mDayWheelView;
    }

    public int getSelectedYear() {
        return mYearWheelView.getSelectedValue();
    }

    public int getSelectedMonth() {
        return mMonthWheelView.getSelectedValue();
    }

    public int getSelectedDay() {
        return mDayWheelView.getSelectedValue();
    }

    private void refreshMonths(int month) {
        int year = getSelectedYear();
        int min = year == mStart.getYear() ? mStart.getMonth() : 1;
        int max = year == mEnd.getYear() ? mEnd.getMonth() : 12;
        mMonthWheelView.setRange(min, max, month);
        refreshDays(getSelectedDay());
    }

    private void refreshDays(int day) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        int min = year == mStart.getYear() && month == mStart.getMonth() ? mStart.getDay() : 1;
        int max = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == mEnd.getYear() && month == mEnd.getMonth()) {
            max = Math.min(max, mEnd.getDay());
        }
        mDayWheelView.setRange(min, max, day);
    }
}
