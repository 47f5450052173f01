/*
 * Shows a month's income or expense breakdown as a pie chart of type rows and a bar chart of day
 * rows. A single StatementChartReq holds the chosen month as "YYYY-MM" and the query type, where 1
 * labels the total "月收入" and 2 labels it "月支出". The month picker dialog and the two toggle views
 * update that request and call requestData. requestData's reused observer writes the total text
 * and the total figure the pie labels divide by, then rebuilds both charts. setInitDate must be
 * called before the view is created to preselect a month; otherwise the current month is used.
 */
package cn.fenreria.ui.personal.wallet;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentDetailAnalysisBinding;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.StatementChartReq;
import cn.fenreria.entity.result.AnalysisChartBeans;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.BarChartMarkerView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DetailAnalysisFragment extends SmartFragment {

    private FragmentDetailAnalysisBinding viewBinding;

    TradeDetailDialog tradeDetailDialog;

    public static final String TITLE = "收支分析";

    /**
     * Kept as fields and cleared before each refill, so every response replaces the previous chart
     * contents instead of adding to them.
     */
    PieData pieData = new PieData();
    BarData barData = new BarData();
    BarChartMarkerView barChartMarkerView;

    /**
     * Shared request state: query_date and query_type are changed in place by the picker and
     * toggles, and every requestData call sends the current values.
     */
    private final StatementChartReq req = new StatementChartReq();
    /**
     * Updated by the bar marker's callback with the integer it reports.
     */
    int cur = -1;
    /**
     * The response total divided by 100, assigned before the pie data is set so the pie label
     * formatter can compute shares from it.
     */
    BigDecimal total;

    private String initDate;

    /**
     * Only read during view creation, so it has no effect once the view exists.
     */
    public void setInitDate(String date){
        this.initDate = date;
    }

    @Override
    protected void onCreateScaffoldView(View mainView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(mainView, inflater, container, savedInstanceState);

        setContentLayout(viewBinding = FragmentDetailAnalysisBinding.inflate(inflater, container, false));

        // The picker reports a month number, and the same zero padding as initDate is applied,
        // e.g. month 3 becomes "03", before refetching for that month.
        tradeDetailDialog = new TradeDetailDialog.Builder(new TradeDetailDialog.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day) {
                String m = month + "";
                if (month < 10) {
                    m = "0" + month;
                }
                String content = year + "-" + m;
                viewBinding.tvTime.setText(content);
                req.query_date = content;
                requestData();
            }
        }).context(getContext()).buildYear().loopYear(false).loopMonth(false)
                .setCancelable(true).onWindowListener(new TradeDetailDialog.OnWindowListener() {
                    @Override
                    public void onShow() {
                        viewBinding.tvTime.setSelected(true);
                        setDrawableRight(viewBinding.tvTime, R.drawable.wdsp_xsl);
                    }

                    @Override
                    public void onDismiss() {
                        viewBinding.tvTime.setSelected(false);
                        setDrawableRight(viewBinding.tvTime,AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
                    }
                }).build();

        if(!TextUtils.isEmpty(initDate)){

            // Expects "YYYY-MM". A missing month part or a non-numeric piece throws and falls back
            // to the current month; if only the month fails, the dialog's default year has already
            // been set.
            String[] split = initDate.split("-");
            try {
                tradeDetailDialog.setDefalutYear(Integer.parseInt(split[0]));
                tradeDetailDialog.setDefalutMonth(Integer.parseInt(split[1]));

                viewBinding.tvTime.setText(initDate);
                req.query_date = initDate;

            } catch (Exception e) {
                initDate();
            }

        } else {
            initDate();
        }

        req.query_type = 1;

        viewBinding.tvTime.setOnClickListener(onClickListener);
        viewBinding.tvIncome.setOnClickListener(onClickListener);
        viewBinding.tvDisburse.setOnClickListener(onClickListener);

        // Charts are configured before the first request, because the response handler writes
        // straight into them.
        initPieChart();
        initBarChart();

        setType(1);

        requestData();
    }

    /**
     * Calendar.MONTH counts from 0, hence the +1; the month is padded to two digits so the label
     * and query read "YYYY-MM".
     */
    private void initDate() {
        Calendar call = Calendar.getInstance();
        int year = call.get(Calendar.YEAR);
        int month = call.get(Calendar.MONTH) + 1;

        String m = month + "";
        if (month < 10) {
            m = "0" + month;
        }
        String time = year + "-" + m;
        viewBinding.tvTime.setText(time);
        req.query_date = time;
    }

    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if(v==null || viewBinding==null){
                return;
            }

            if (v == viewBinding.tvTime) {
                if (tradeDetailDialog != null) {
                    // An already-added dialog is dismissed before showing again, so the same
                    // dialog fragment is never added twice.
                    if (tradeDetailDialog.isAdded()) {
                        tradeDetailDialog.dismiss();
                    }
                    tradeDetailDialog.onShow(getChildFragmentManager().beginTransaction());
                    viewBinding.tvTime.setSelected(true);
                }
            } else if (v == viewBinding.tvIncome) {
                setType(1);
                requestData();
            } else if (v == viewBinding.tvDisburse) {
                setType(2);
                requestData();
            }
        }
    };

    private AppObserver2<BaseResult<AnalysisChartBeans>> appObserver2;

    @Override
    protected void requestData() {
        // The observer is built once and reused for every request made by this fragment.
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<AnalysisChartBeans>>(this) {
                @Override
                public void onResponse(BaseResult<AnalysisChartBeans> bean) {
                    if(bean.isSuccess()){
                        viewBinding.tvTotal.setText("￥" + MoneyFormatUtils.formatAmount(bean.getData().total));
                        // The data is set only when the server reports success, but the server
                        // message is toasted for every response.
                        total = new BigDecimal(bean.getData().total).divide(new BigDecimal(100));
                        setPieDataSet(bean.getData().type_rows);
                        setBarDataSet(bean.getData().day_rows);
                    }

                    toastMsg(bean.getMessage());

                }
            };
        }

        HttpUtil.getInstance().createApi(WalletApi.class).statementChart(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);

    }

    /**
     * Values other than 1 or 2 change no views but are still copied into the request.
     */
    private void setType(int type) {
        if (type == 1) {
            viewBinding.tvIncome.setSelected(true);
            viewBinding.tvTotalHint.setText("月收入");
            viewBinding.tvDisburse.setSelected(false);

        } else if (type == 2) {
            viewBinding.tvTotalHint.setText("月支出");
            viewBinding.tvIncome.setSelected(false);
            viewBinding.tvDisburse.setSelected(true);
        }

        req.query_type = type;
    }

    private void setDrawableRight(TextView textView, int resId) {
        // A resId of 0 or below is ignored. setBounds is needed because setCompoundDrawables draws
        // with the drawable's current bounds, unlike the intrinsic-bounds variant.
        if (textView != null && resId > 0) {

            Drawable drawable = getResources().getDrawable(resId);
            textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(4));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void initPieChart() {
        Legend l = viewBinding.pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);

        viewBinding.pieChart.setExtraOffsets(0, 10, 0, 10);
        // The pie uses PieChartCustomRenderer in place of the chart's default renderer.
        viewBinding.pieChart.setRenderer(new PieChartCustomRenderer(viewBinding.pieChart, viewBinding.pieChart.getAnimator(), viewBinding.pieChart.getViewPortHandler()));

        viewBinding.pieChart.setDrawEntryLabels(false);
        viewBinding.pieChart.setNoDataText("暂无数据");
        viewBinding.pieChart.setDescription(null);
    }

    private void setPieDataSet(List<AnalysisChartBeans.Bean> beans) {
        List<PieEntry> entries = new ArrayList();

        if (beans != null && beans.size() > 0) {
            // Tracks the largest slice value so each slice's colour alpha can be scaled against
            // it.
            float max = -1;
            for (int i = 0; i < beans.size(); i++) {
                AnalysisChartBeans.Bean bean = beans.get(i);
                entries.add(new PieEntry(bean.getValue(), bean.title));
                if (max < bean.getValue()) {
                    max = bean.getValue();
                }
            }
            PieDataSet dataSet = new PieDataSet(entries, "");
            // OUTSIDE_SLICE在线外，INSIDE_SLICE线内
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueLinePart1Length(0.6f);
            dataSet.setValueLinePart2Length(1f);
            dataSet.setValueLinePart1OffsetPercentage(80.0f);

            dataSet.calcMinMax();

            int color = Color.parseColor("#4580e3");
            int[] colors = new int[beans.size()];

            // 透明度按与最大值的比例计算，最低为25
            for (int i = 0; i < beans.size(); i++) {
                int alpha = (int) (beans.get(i).getValue() * 255 / max);
                if (alpha < 25) {
                    alpha = 25;
                }
                colors[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            }
            dataSet.setColors(colors);


            dataSet.setValueTextSize(10f);
            dataSet.setValueLineColor(getContext().getResources().getColor(R.color.c10A1FF));

            dataSet.setValueTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            dataSet.setSliceSpace(1f);


            pieData.clearValues();
            pieData.setDataSet(dataSet);
            pieData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getPieLabel(float value, PieEntry pieEntry) {
                    try {
                        // Without a positive total, or if the division throws, the label falls
                        // back to the raw value and the entry label on two lines.
                        if (total != null && total.compareTo(BigDecimal.ZERO) > 0) {
                            BigDecimal divide = new BigDecimal(value).divide(total, 4, RoundingMode.HALF_UP);
                            return divide.setScale(1, RoundingMode.HALF_UP).toString() + "%" + pieEntry.getLabel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return value + "\n" + pieEntry.getLabel();
                }
            });

            viewBinding.pieChart.setDrawHoleEnabled(false);
            viewBinding.pieChart.setData(pieData);
            viewBinding.pieChart.postInvalidate();
        } else {
            // An empty or null list clears the chart so its "暂无数据" no-data text is shown instead
            // of stale slices.
            viewBinding.pieChart.setData(null);
            viewBinding.pieChart.postInvalidate();
        }

    }

    private List<PieEntry> getPieEntries() {
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(20f, "test1"));
        entries.add(new PieEntry(40f, "test2"));
        entries.add(new PieEntry(80f, "test3"));
        entries.add(new PieEntry(50f, "test4"));

        return entries;
    }


    private void initBarChart() {
        barData.setBarWidth(0.5f);
        barData.setDrawValues(false);



        viewBinding.barChart.setNoDataText("暂无数据");

        int color = AppThemeUtils.getColor(getContext(), R.attr.textColor0);
        viewBinding.barChart.getRendererXAxis().getPaintAxisLabels().setColor(color);
        // Labels only day 1 and multiples of 5, e.g. 1 → "1", 10 → "10", 3 → "."; 0 is a multiple
        // of 5 but returns an empty label. The paint colour is reapplied on each call so labels
        // keep the theme text colour.
        viewBinding.barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                viewBinding.barChart.getRendererXAxis().getPaintAxisLabels().setColor(color);
                if (value == 1 || value % 5 == 0) {
                    if (value == 0) {
                        return "";
                    } else {
                        return String.valueOf((int) value);
                    }

                } else {
                    return ".";
                }

            }

        });


        //设置柱状图左y轴
        viewBinding.barChart.getAxisLeft().setAxisMinimum(0);
        viewBinding.barChart.getAxisLeft().setDrawGridLines(false);
        viewBinding.barChart.getAxisLeft().setDrawAxisLine(false);
        viewBinding.barChart.getAxisLeft().setDrawLabels(false);
        viewBinding.barChart.getAxisRight().setEnabled(false);
        //设置网格是否绘制
        viewBinding.barChart.getXAxis().setDrawGridLines(false);
        viewBinding.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Axis range 0–32 with 32 labels gives one label slot per day for up to 31 days, with
        // empty space at both ends.
        viewBinding.barChart.getXAxis().setLabelCount(32);
        viewBinding.barChart.getXAxis().setAxisMinimum(0);
        viewBinding.barChart.getXAxis().setAxisMaximum(32f);


        viewBinding.barChart.setScaleEnabled(false);
        viewBinding.barChart.setMinOffset(getContext().getResources().getDimensionPixelSize(R.dimen.dp_18));
        barChartMarkerView = new BarChartMarkerView(getContext());
        barChartMarkerView.setChartView(viewBinding.barChart);

        // The marker reports an integer back, stored in cur.
        barChartMarkerView.setCallBack(integer -> cur = integer);

        viewBinding.barChart.setMarker(barChartMarkerView);
        viewBinding.barChart.setAutoScaleMinMaxEnabled(false);
        viewBinding.barChart.setDescription(null);
        //禁用缩放
        viewBinding.barChart.setPinchZoom(false);
        viewBinding.barChart.setScaleEnabled(false);
        viewBinding.barChart.getLegend().setEnabled(false);

    }

    private void setBarDataSet(List<AnalysisChartBeans.Bean> beans) {

        List<BarEntry> barEntries = new ArrayList<>();

        if (beans != null && beans.size() > 0) {

            // max starts at 0 and the comparison is strict, so the first bar holding the highest
            // positive value is chosen; if every value is zero or below, index stays -1 and
            // nothing is highlighted.
            float max = 0;
            int index = -1;
            for (int i = 0; i < beans.size(); i++) {
                AnalysisChartBeans.Bean bean = beans.get(i);
                // Bars sit at x = 1..n so day positions line up with the axis labels, which start
                // at 1.
                barEntries.add(new BarEntry(i + 1, bean.getValue(), bean.title));
                if (max < bean.getValue()) {
                    max = bean.getValue();
                    // x 值从 1 开始
                    index = i + 1;
                }
            }


            BarDataSet set1 = new BarDataSet(barEntries, "");
            // Draws bars in the base colour with an alpha of 15 out of 255.
            set1.setColor(0x10a1ff, 15);

            set1.setHighLightColor(0x10a1ff);
            // The marker view receives the new data set so it can read entries for the highlighted
            // bar.
            barChartMarkerView.setBarDataSet(set1);

            barData.clearValues();
            barData.addDataSet(set1);
            barData.setDrawValues(false);

            // Sets the left axis top at 1.4 times the tallest bar to leave headroom above it, e.g.
            // a tallest bar of 500 sets the maximum to 700.
            viewBinding.barChart.getAxisLeft().setAxisMaximum(barData.getYMax() * 1.4f);
            viewBinding.barChart.setData(barData);
            viewBinding.barChart.postInvalidate();

            if (index >= 0) {
                // Highlights the tallest bar's x position in data set 0 right after the data is
                // set.
                viewBinding.barChart.highlightValue(index, 0);
            }
        } else {
            viewBinding.barChart.setData(null);
            viewBinding.barChart.postInvalidate();
        }


    }

    //x轴：日期
    //y轴：收入与支出
    private List<BarEntry> getBarEntry(int y) {
        List<BarEntry> barEntries = new ArrayList<>();
        // Builds thirty entries at x = 1..30, each with a height from Math.random()*100 rounded to
        // a whole number.
        for (int i = 1; i < 31; i++) {
            barEntries.add(new BarEntry(i, Math.round(Math.random() * 100)));
        }

        return barEntries;
    }
}
