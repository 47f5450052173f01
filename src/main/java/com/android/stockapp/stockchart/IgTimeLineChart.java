/*
 * Shows a single filled line over an index-based time axis inside a BaseViewChart subclass.
 * initView inflates time_line_view and keeps its TimeLineChart. initChart sets touch, axis, marker
 * and listener options once. setDataChart then turns a TimeLineDataManage into entries indexed by
 * list position and stores it, so the x-axis formatter can map an index back to a model's X value.
 * Left-axis labels use the inherited precision, and the right axis is hidden.
 */
package com.android.stockapp.stockchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.android.stockapp.R;
import com.android.stockapp.stockchart.chart.CoupleChartGestureListener;
import com.android.stockapp.stockchart.chart.TimeLineChart;
import com.android.stockapp.stockchart.datamng.TimeLineDataManage;
import com.android.stockapp.stockchart.marker.TimeLineMarkerView;
import com.android.stockapp.stockchart.model.TimeLineModel;
import com.android.stockapp.stockchart.util.CommonUtil;
import com.android.stockapp.stockchart.util.DataTimeUtil;
import com.android.stockapp.stockchart.util.NumberUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class IgTimeLineChart extends BaseViewChart {

    TimeLineChart lineChart;
    private final static int TYPE_LINE_CJ = 0;
    /**
     * Set by setDataChart and read by the x-axis formatter for every label, so labels always
     * reflect the last data passed in.
     */
    TimeLineDataManage timeLineDataManage;

    XAxis xAxisLine;

    YAxis axisLeftLine;
    YAxis axisRightLine;
    private final float lineWidth = 0.35f;

    public IgTimeLineChart(Context context) {
        this(context, null);
    }

    public IgTimeLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IgTimeLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // Inflating with this view as root attaches the layout's views here, so the lookup below
        // finds the chart.
        LayoutInflater.from(mContext).inflate(R.layout.time_line_view, this);
        lineChart = findViewById(R.id.line_chart);
    }

    public void initChart(boolean landscape) {
        this.landscape = landscape;

        lineChart.setTouchEnabled(true);
        // Scaling is switched off for both axes, and X scaling is turned back on further down.
        // Pinch therefore zooms time only, while autoscale sets the price range.
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setHighlightPerTapEnabled(true);
        lineChart.setDragDecelerationEnabled(true);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(true);

        lineChart.setDrawBorders(false);
        lineChart.setBorderColor(ContextCompat.getColor(mContext, R.color.border_color));
        lineChart.setBorderWidth(0.7f);

        // Autoscale refits the left axis to the entries in view after scrolling or zooming.
        lineChart.setAutoScaleMinMaxEnabled(true);
        lineChart.setDrawHighlightPoint(true);
        lineChart.setHighLightPointInnerRadius((int) Utils.convertDpToPixel(3f));

        lineChart.setHighLightBigPointStrokeWidth((int) Utils.convertDpToPixel(0f));


        lineChart.setNoDataText(getResources().getString(R.string.loading));
        lineChart.getLegend().setEnabled(false);
        lineChart.setDescription(null);

        // The marker is installed on the chart and is also given the chart as its view, so each
        // refers to the other.
        TimeLineMarkerView mv = new TimeLineMarkerView(getContext(), R.layout.time_line_markview);
        lineChart.setMarker(mv);
        mv.setChartView(lineChart);

        //x轴数据
        xAxisLine = lineChart.getXAxis();
        xAxisLine.setDrawAxisLine(true);
        xAxisLine.setDrawGridLines(false);
        xAxisLine.setTextColor(ContextCompat.getColor(mContext, R.color.label_text));
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setAvoidFirstLastClipping(true);
        xAxisLine.setGridColor(ContextCompat.getColor(mContext, R.color.grid_color));
        xAxisLine.setGridLineWidth(0.5f);
        // Exactly three evenly spaced labels are drawn. Their values need not fall on whole
        // indexes, which is why the formatter rounds.
        xAxisLine.setLabelCount(3, true);
        xAxisLine.setGranularity(1f);
        xAxisLine.setValueFormatter(new ValueFormatter() {
            private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
            @Override
            public String getFormattedValue(float value) {
                // Adding 0.1 before truncating lands a value just under a whole index on that
                // index: 4.95 gives 5, while 4.5 still gives 4. An index past the data, or one
                // with a null model, shows no label. Otherwise the model's X is multiplied by 1000
                // before formatting. timeLineDataManage must already be set by setDataChart when
                // labels are drawn.
                int index = (int) (value + 0.1);
                if (index >= timeLineDataManage.getData().size() || timeLineDataManage.getData().get(index) == null){
                    return "";
                }else{
                    return DataTimeUtil.secToDateStyle2(timeLineDataManage.getData().get(index).getX() * 1000L);
                }

            }
        });

        //竖线左
        axisLeftLine = lineChart.getAxisLeft();
        // Five forced labels with the inherited precision, drawn over dashed grid lines with a 4dp
        // dash and a 4dp gap.
        axisLeftLine.setLabelCount(5, true);
        axisLeftLine.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 4), 0);
        axisLeftLine.setGridLineWidth(0.5f);
        axisLeftLine.setDrawAxisLine(true);
        axisLeftLine.setDrawGridLines(true);
        axisLeftLine.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeftLine.setTextColor(ContextCompat.getColor(mContext, R.color.axis_text));
        axisLeftLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, precision);
            }
        });
        //竖向土右侧不显示
        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setEnabled(false);
        gestureListenerLine = new CoupleChartGestureListener(lineChart, null);
        lineChart.setOnChartGestureListener(gestureListenerLine);
        // Both callbacks are empty, so a selection does nothing beyond the chart's own highlight
        // and marker.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Builds the single data set: values hidden, fill from the fade drawable, no circles, dashed
     * highlight lines (10 on, 5 off), plotted against the left axis.
     */
    private LineDataSet setLine(int color, ArrayList<Entry> yVals) {
        LineDataSet dataSet = new LineDataSet(yVals, "折线图");
        dataSet.setDrawValues(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(ContextCompat.getColor(mContext, R.color.minute_blue));
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.fade_fill_color));

        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.highLight_Color));
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawCircles(false);
        return dataSet;
    }

    public void setDataChart(TimeLineDataManage data) {
        timeLineDataManage = data;
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        // Each position yields an entry whose x is its list index, so the formatter can map x
        // straight back into getData(). A null model gets a NaN y and 0L as its data, which keeps
        // later indexes aligned. A non-null model plots getY and carries getX as its entry data.
        for (int i = 0; i < data.getData().size(); i++) {
            TimeLineModel lineModel = data.getData().get(i);
            if (lineModel == null) {
                yVals.add(new Entry(i, Float.NaN, 0L));
            } else {
                yVals.add(new Entry(i, data.getData().get(i).getY(), data.getData().get(i).getX()));
            }
        }
        LineData setData = new LineData(setLine(TYPE_LINE_CJ, yVals));
        // Clearing before setting leaves no stale data set. notifyDataSetChanged recomputes the
        // data ranges before the visible range is applied.
        lineChart.clear();
        lineChart.setData(setData);
        lineChart.notifyDataSetChanged();
        // Fixes a 30-wide window, then moves its left edge to the last index. The chart clamps
        // this to the data's end, so with 100 entries the view ends at index 99.
        lineChart.setVisibleXRange(30f, 30f);
        lineChart.moveViewToX(data.getData().size() - 1);
    }

}
