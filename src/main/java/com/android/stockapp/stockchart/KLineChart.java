/*
 * Displays candlesticks with overlaid lines in a CandleCombinedChart that is inflated in the
 * constructor. initChart sets gestures and axes and forwards selections, once. setDataToChart
 * builds CombinedData from a KLineDataManage, sets the x bounds and an initial zoom so about 30
 * candles show at the right end, then queues a redraw through handler. updateNotify reuses the
 * same handler to redraw when tick data arrives. The x-axis formatter reads labels from the stored
 * KLineDataManage, and both y-axes use the inherited precision.
 */
package com.android.stockapp.stockchart;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.android.stockapp.R;
import com.android.stockapp.stockchart.chart.BaseBarLineChartTouchListener;
import com.android.stockapp.stockchart.chart.CandleCombinedChart;
import com.android.stockapp.stockchart.chart.CoupleChartGestureListener;
import com.android.stockapp.stockchart.datamng.KLineDataManage;
import com.android.stockapp.stockchart.listener.OnValueSelectedListener;
import com.android.stockapp.stockchart.util.CommonUtil;
import com.android.stockapp.stockchart.util.NumberUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class KLineChart extends BaseViewChart {
    /**
     * Receives each selected entry, or null when the selection is cleared. It may itself be null,
     * and every call checks for that.
     */
    OnValueSelectedListener onValueSelectedListener;
    private CandleCombinedChart candleChart;
    private final float lineWidth = 0.35f;
    private KLineDataManage kLineData;
    private YAxis axisRightK;
    private YAxis axisLeftK;
    private XAxis xAxisK;


    public KLineChart(Context context) {
        this(context, null);
    }

    public KLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public KLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // candleChart is found here in the constructor, so it is set before any other method runs.
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.kline_view, this);
        candleChart = findViewById(R.id.candleChart);
    }

    public CandleCombinedChart getCandleChart() {
        return candleChart;
    }

    public void initChart(boolean landscape) {
        this.landscape = landscape;
        candleChart.setDescription(null);

        candleChart.setDrawBorders(false);
        candleChart.setBorderWidth(0.5f);
        candleChart.setBorderColor(ContextCompat.getColor(mContext, R.color.grid_color));
        // X scaling on and Y scaling off, with pinch zoom enabled: the user zooms along time only.
        candleChart.setScaleXEnabled(true);
        candleChart.setScaleYEnabled(false);
        candleChart.setHardwareAccelerationEnabled(true);

        candleChart.setTouchEnabled(true);
        candleChart.setDragEnabled(true);
        candleChart.setHighlightPerDragEnabled(true);
        candleChart.setPinchZoom(true);
        candleChart.setHighlightPerTapEnabled(true);
        candleChart.setDoubleTapToZoomEnabled(false);
        candleChart.setDragDecelerationEnabled(true);
        candleChart.setDragDecelerationFrictionCoef(0.6F);
        candleChart.getLegend().setEnabled(false);
        candleChart.setNoDataText("加载中");

        xAxisK = candleChart.getXAxis();
        candleChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Returns an empty label until data is set. The value is truncated, so 3.7 labels
                // as index 3, and indexes outside getxVals() give no label. The -0.5 axis minimum
                // truncates to index 0.
                if (kLineData == null) return "";
                int index = (int) value;
                if (index>=0 && index<kLineData.getxVals().size()){
                    return kLineData.getxVals().get(index);
                }
                return "";

            }
        });

        xAxisK.setTextColor(ContextCompat.getColor(mContext, R.color.axis_text));
        xAxisK.setGridLineWidth(0.5f);
        xAxisK.setAxisLineColor(ContextCompat.getColor(mContext, R.color.grid_color));
        xAxisK.setGridColor(ContextCompat.getColor(mContext, R.color.grid_color));
        xAxisK.setDrawGridLines(false);
        xAxisK.setDrawAxisLine(true);
        xAxisK.setLabelCount(3, true);
        xAxisK.setAvoidFirstLastClipping(true);
        xAxisK.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisK.setGranularity(1f);
        xAxisK.setDrawLimitLinesBehindData(true);

        axisLeftK = candleChart.getAxisLeft();
        axisLeftK.setXOffset(1f);
        axisLeftK.setLabelCount(6, true);
        axisLeftK.setTextColor(ContextCompat.getColor(mContext, R.color.axis_text));
        axisLeftK.setGridColor(ContextCompat.getColor(mContext, R.color.grid_color));
        axisLeftK.setAxisLineColor(ContextCompat.getColor(mContext, R.color.grid_color));
        // Dashed grid with a 3dp dash and a 3dp gap. There are six forced labels, matching the
        // right axis.
        axisLeftK.enableGridDashedLine(CommonUtil.dip2px(mContext, 3f), CommonUtil.dip2px(mContext, 3f), 0);
        axisLeftK.setGridLineWidth(0.5f);
        axisLeftK.setAxisLineWidth(0.5f);
        axisLeftK.setDrawAxisLine(true);
        axisLeftK.setDrawGridLines(true);
        axisLeftK.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeftK.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, precision);
            }
        });
        axisRightK = candleChart.getAxisRight();
        // Enabled here, but setDataToChart replaces this with isShowSecondAxis for each non-empty
        // data set.
        axisRightK.setEnabled(true);
        axisRightK.setLabelCount(6, true);
        axisRightK.setDrawAxisLine(true);
        axisRightK.setDrawGridLines(false);
        axisRightK.setGridLineWidth(0.5f);
        axisRightK.setTextColor(ContextCompat.getColor(mContext, R.color.axis_text));
        axisRightK.setGridColor(ContextCompat.getColor(mContext, R.color.grid_color));
        axisRightK.setAxisLineColor(ContextCompat.getColor(mContext, R.color.grid_color));
        //动态设置值格式，表动态小数点
        axisRightK.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        axisRightK.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, precision);
            }
        });
        gestureListenerCandle = new CoupleChartGestureListener(candleChart, null);
        candleChart.setOnChartGestureListener(gestureListenerCandle);
        candleChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                // onNothingSelected forwards null through the same method, so listeners must
                // accept null.
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.onValueSelected(entry);
                }
            }

            @Override
            public void onNothingSelected() {
                System.out.println("--------取消选择-------");
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.onValueSelected(null);
                }
            }
        });
    }

    /**
     * Created with the looper of the thread that builds the view. Every message, whatever its what
     * value, recomputes the chart's data ranges and redraws.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            candleChart.notifyDataSetChanged();
            candleChart.invalidate();
        }
    };
    public void setDataToChart(KLineDataManage kdata, boolean isShowSecondAxis) {
        this.kLineData = kdata;
        // The manager is handed to the chart before the empty check, so the chart also holds an
        // empty manager.
        candleChart.setDataManage(kLineData);
        // With no candles, the chart shows the no-data text and clears, leaving zoom and axis
        // settings unchanged.
        if (kLineData.getKLineDatas().isEmpty()) {
            candleChart.setNoDataText("暂无数据");
            candleChart.clear();
            candleChart.invalidate();
            return;
        }

        candleChart.clear();
        // resetZoom returns the scale to 1, so the zoom by m below starts from the full view
        // rather than compounding an earlier zoom.
        candleChart.resetZoom();
        axisRightK.setEnabled(isShowSecondAxis);
        CandleDataSet setk = kLineData.getCandleDataSet();
        CombinedData data = new CombinedData();
        data.setData(new CandleData(setk));
        data.setData(new LineData(kLineData.getLineData()));
        candleChart.setData(data);
        // Half a unit of padding on each side keeps the first and last candle bodies from being
        // cut at the edges. With 30 or fewer candles, the maximum is left to the chart.
        candleChart.getXAxis().setAxisMinimum(data.getXMin() - 0.5f);
        if (kLineData.getKLineDatas().size() > 30){
            candleChart.getXAxis().setAxisMaximum(data.getXMax() + 0.5f);
        } else {
            candleChart.getXAxis().resetAxisMaximum();
        }

        if (kLineData.getKLineDatas().size() <= 30) {
            candleChart.setVisibleXRangeMaximum(30);
        } else {
            // m is the candle count divided by 30. For 90 candles m = 3: zooming by 3 shows about
            // 30 candles, and the scale is held between 1 (all candles) and 3. moveViewToX(size)
            // then scrolls as far right as the data allows.
            float m = (float) kLineData.getKLineDatas().size() / 30;
            candleChart.getViewPortHandler().setMinMaxScaleX(1f, m);
            candleChart.zoom(m, 1f, 0f, 0f);
            candleChart.moveViewToX(kLineData.getKLineDatas().size());

            //自动适配价格y轴
            Entry entry = kLineData.getCandleDataSet().getValues().get(kLineData.getCandleDataSet().getValues().size() - 1);
            // Animates over 200 ms toward the last candle: its x as the left edge (clamped at the
            // right end) and its y as the vertical center on the left axis.
            candleChart.moveViewToAnimated(entry.getX(), entry.getY(), YAxis.AxisDependency.LEFT, 200);
        }
        candleChart.setAutoScaleMinMaxEnabled(true);
        // The message delayed by 100 ms runs notifyDataSetChanged and invalidate after the zoom
        // and move have been queued.
        handler.sendEmptyMessageDelayed(0, 100);
    }
    public void setOnValueSelectedListener(OnValueSelectedListener onValueSelectedListener) {
        this.onValueSelectedListener = onValueSelectedListener;
    }

    /**
     * 接受tick数据更新
     */
    public void updateNotify() {
        // Calls stopHighLight only when the touch listener is a BaseBarLineChartTouchListener,
        // then redraws 10 ms later through handler.
        if (candleChart.getOnTouchListener() instanceof BaseBarLineChartTouchListener) {
            ((BaseBarLineChartTouchListener) candleChart.getOnTouchListener()).stopHighLight();
        }
        handler.sendEmptyMessageDelayed(0, 10);
    }

    /**
     * Null until initChart has run, because the axis is fetched there.
     */
    public YAxis getAxisRight() {
        return axisRightK;
    }
}
