/*
 * Abstract base activity that draws one smoothed, filled line of StreamChartItem values on an
 * MPAndroidChart LineChart. The subclass supplies the data through getDataList and formats labels
 * through getXAxisLabel and the marker's getValue. onCreateScaffold resolves the theme colors
 * first. setupChart then configures axes, gestures and formatters once, and loadData builds the
 * series, sets the initial zoom and attaches a SteamTrendInfoMarkView. The x-axis formatter calls
 * getDataList again on every draw to turn chart positions back into dates.
 */
package cn.fenreria.ui.market;

import android.app.Activity;
import android.content.Context;
import android.graphics.DashPathEffect;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.result.StreamChartItem;
import cn.fenreria.stockchart.chart.BaseBarLineChartTouchListener;
import cn.fenreria.util.AppThemeUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class SteamTrendActivity extends SmartActivity implements SteamTrendInfoMarkView.OnValueListener {

    /**
     * Set to this activity in onCreateScaffold. createDataSet reads this field, not loadData's
     * parameter, for the fill drawable, so loadData must run after onCreateScaffold.
     */
    protected Activity context;

    private final float lineWidth = 0.35f;

    /**
     * Resolved in onCreateScaffold and read by setupChart and createDataSet, so those must be
     * called after it; until then both colors are 0.
     */
    private int lineColor;
    private int textColor;

    /**
     * Locale.US keeps date digits the same whatever the device language; the time zone is still
     * the device default.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        context = this;
        lineColor = AppThemeUtils.getColor(this, R.attr.lineColor0);
        textColor = AppThemeUtils.getColor(context, R.attr.textColor4);
    }

    /**
     * Call once before loadData; this sets only appearance, gestures and formatters, and loadData
     * adds the data and the starting zoom.
     */
    protected void setupChart(LineChart chart) {
        // 图表基本设置
        chart.setDescription(null);           // 不显示描述文本
        chart.setNoDataText("暂无数据");              // 空数据提示文本
        chart.setNoDataTextColor(textColor);

        // setScaleEnabled turns off both axes, and the next two calls re-enable only X, so a pinch
        // stretches time but never the value range.
        chart.setScaleEnabled(false); //是否开启缩放
        //设置缩放  但是x和y轴的缩放是否可收 只有一个设为false的时候 拖动不进行不缩放操作
        chart.setScaleXEnabled(true);  //x轴缩放
        chart.setScaleYEnabled(false); //y轴缩放

        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragDecelerationEnabled(true); //设置惯性滑动
        chart.setAutoScaleMinMaxEnabled(true); //是否最小最大值自适应缩放

        chart.setVisibleXRangeMaximum(30);
        chart.setExtraBottomOffset(6f);         //底部边距

        // 获取X轴对象进行配置
        XAxis xAxis = chart.getXAxis();         //默认显示x轴
        xAxis.setTextColor(textColor);         //坐标轴文字色
        xAxis.setAxisLineWidth(lineWidth);      //坐标轴线宽度
        xAxis.setAxisLineColor(lineColor);      //坐标轴线颜色
        xAxis.setDrawGridLines(false);          // 不绘制垂直网格线

        // 坐标轴标签设置
        xAxis.setLabelCount(3, true);           //设置x轴均匀显示3个数据
        xAxis.setAvoidFirstLastClipping(true);  // 确保标签完整显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Labels are asked for at float positions, and going through the decimal string
                // then truncating maps both 2.0 and 2.7 to index 2.
                int position = new BigDecimal(Float.toString(value)).intValue();

                List<StreamChartItem> dataList = getDataList();

                // Positions past either end of the list, or any position while the list is null,
                // get an empty label instead of throwing.
                if (dataList != null && position >= 0 && position < dataList.size()) {
                    StreamChartItem timeSeriesIndicatorItem = dataList.get(position);
                    // item.x holds seconds, so it is multiplied by 1000L as a long to give the
                    // milliseconds Date expects without int overflow.
                    return simpleDateFormat.format(new Date(timeSeriesIndicatorItem.x * 1000L));
                }

                return "";
            }
        });

        // 设置X轴最小间隔为1（确保数据点都显示）
        xAxis.setGranularity(1f);

        // Y轴配置 - 左侧
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setGridLineWidth(lineWidth);   //设置网格线
        leftAxis.setAxisLineColor(lineColor);
        leftAxis.setTextColor(textColor);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                // Value labels come from the subclass hook getXAxisLabel, which receives the raw y
                // value.
                return getXAxisLabel(value);
            }
        });

        // Forcing 5 labels spaces them evenly from axis minimum to maximum, so the values can be
        // non-round and depend on getXAxisLabel for formatting.
        leftAxis.setLabelCount(5, true);        //Y轴均匀显示5个数据
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f}, 0f)); //虚线
        leftAxis.setGridColor(lineColor);

        // Y轴配置 - 右侧
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);            // 隐藏右侧Y轴

        // 图例配置
        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // With the legend disabled, the settings above only matter if it is turned back on.
        legend.setEnabled(false);

        chart.setOnTouchListener(new BaseBarLineChartTouchListener(chart, chart.getViewPortHandler().getMatrixTouch(), 3.0f));
    }

    /**
     * Does nothing when the list is null, leaving any earlier data on screen. Otherwise it
     * replaces the chart data with a single series, zooms so about 30 points are visible, and
     * installs a fresh marker.
     */
    protected void loadData(final LineChart chart, final Context context) {
        final List<StreamChartItem> dataList = getDataList();

        if (dataList == null) {
            //如果数据为空
            return;
        }

        int color1 = AppThemeUtils.getColor(context, R.attr.color0f4fff);

        // Entries use list position as x, so the axis formatter and the marker can map chart x
        // straight back to a dataList index.
        List<Entry> values1 = generateTimeSeriesData(dataList);
        LineDataSet set1 = createDataSet("在线人数", color1, values1, YAxis.AxisDependency.LEFT);

        LineData lineData = new LineData(set1);
        chart.clear();
        chart.setData(lineData);

        // Up to 30 points fit in one window without zooming.
        if (dataList.size() <= 30) {
            chart.setVisibleXRangeMaximum(30);
        } else {
            float viewSize = 30;
            // The zoom factor is points per window: 90 items give 3, showing 30 points.
            // setMinMaxScaleX then limits zoom to between the whole series (1) and that 30-point
            // window.
            float scaleX = dataList.size() / viewSize;

            chart.getViewPortHandler().setMinMaxScaleX(1, scaleX);
            chart.zoom(scaleX, 1f, 0, 0);

            StreamChartItem entry = dataList.get(0);
            StreamChartItem lastEntry = dataList.get(values1.size() - 1);

            // The last item is the newest only when timestamps ascend, so only then does the view
            // scroll to the final entry; otherwise it stays at the start, where the zoom about the
            // origin left it.
            if (lastEntry.x > entry.x) {
                chart.moveViewToX(values1.get(values1.size() - 1).getX());
            }
        }

        // The activity is the marker's OnValueListener, so each subclass must implement getValue
        // to format the highlighted value.
        SteamTrendInfoMarkView mv = new SteamTrendInfoMarkView(context, lineData, dataList, this);
        chart.setMarker(mv);
    }

    /**
     * Styles one series: no circles or value text, a highlight line in the axis color and width, a
     * cubic curve, and a gradient fill from a drawable.
     */
    private LineDataSet createDataSet(String label, int color, List<Entry> values, YAxis.AxisDependency axisDependency) {
        LineDataSet set = new LineDataSet(values, label);

        set.setAxisDependency(axisDependency);
        set.setColor(color);                    // 线颜色
        set.setLineWidth(1f);                   // 线宽度
        set.setCircleRadius(4f);                // 圆点半径
        set.setCircleColor(color);              // 圆点颜色
        set.setDrawCircles(false);             // 不绘制圆点
        set.setDrawValues(false);               // 不绘制数值
        set.setHighlightEnabled(true);          // 高亮显示
        set.setHighLightColor(lineColor);
        set.setHighlightLineWidth(lineWidth);
        set.setValueFormatter(new PercentFormatter());
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 平滑曲线模式

        set.setDrawFilled(true);   // 显示填充
        set.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.trend_shape1));

        return set;
    }

    /**
     * Maps each item to (index, y); a null list gives an empty list.
     */
    private List<Entry> generateTimeSeriesData(List<StreamChartItem> items) {
        List<Entry> values = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                StreamChartItem item = items.get(i);
                values.add(new Entry(i, item.y));
            }
        }

        return values;
    }

    /**
     * Read by the x-axis formatter on every redraw as well as by loadData, so it should keep
     * returning the list the chart was loaded with.
     */
    public abstract List<StreamChartItem> getDataList();

    public abstract String getXAxisLabel(float value);

}
