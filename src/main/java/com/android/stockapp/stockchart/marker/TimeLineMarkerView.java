package com.android.stockapp.stockchart.marker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.android.stockapp.stockchart.util.NumberUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * The marker of the time line chart: the layout given, with the highlighted price over it.
 */
public class TimeLineMarkerView extends MarkerView {

    private final TextView valueText;

    public TimeLineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        valueText = new TextView(context);
        valueText.setTextColor(Color.WHITE);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        valueText.setGravity(Gravity.CENTER);
        valueText.setBackgroundColor(0xCC333333);
        int padding = (int) (3 * context.getResources().getDisplayMetrics().density);
        valueText.setPadding(padding, padding, padding, padding);
        addView(valueText);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        valueText.setText(NumberUtils.keepPrecision(e.getY(), 2));
        super.refreshContent(e, highlight);
    }
}
