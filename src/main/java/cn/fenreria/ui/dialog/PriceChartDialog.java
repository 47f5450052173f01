/*
 * A bottom dialog fragment that charts a cart item's price history and lets the user turn a
 * price-drop reminder on or off. getChartList stores the cart id and subscription listener, then
 * fetches the data on an IO thread. On the main thread it fills the labels, refills rawDataList,
 * redraws the chart and applies the reminder state through update. rawDataList is one shared list
 * that the x-axis formatter reads and the marker views receive, so refilling it in place changes
 * what they see. Tapping the reminder button posts the opposite reminder type and, on success,
 * flips the local remind flag instead of fetching again.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;

import cn.fenreria.R;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogPriceChartBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CartPriceParam;
import cn.fenreria.entity.result.CartChartPriceResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CartPriceLineChart;
import cn.fenreria.view.PriceMarkerView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PriceChartDialog extends CommonDialogFragment {

    /**
     * This list is never replaced, only cleared and refilled. That keeps the formatter and markers
     * set up in initChart pointing at current data.
     */
    private final ArrayList<CartChartPriceResult.Item> rawDataList = new ArrayList<>();
    private DialogPriceChartBinding viewBinding;

    /**
     * Created in onCreateView, and its tip text is rewritten by update. The click handler
     * dereferences it, so it must exist before taps arrive.
     */
    private CartReminderPopup cartReminderPopup;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.closeView) {
                PriceChartDialog.this.dismiss();
            } else if (v == viewBinding.reminderLayout) {
                postChartReminder();
            } else if (v == viewBinding.reminderTipView) {
                if (!cartReminderPopup.isShowing()) {
                    // Places the popup above the icon. The y offset is minus (dp_60 plus half the
                    // icon height), and the x offset shifts left by half of dp_188 plus half the
                    // icon width. For example, if dp_60 resolves to 180 px and the icon is 60 px
                    // tall, the y offset is -210.
                    int oY = getContext().getResources().getDimensionPixelSize(R.dimen.dp_60) + viewBinding.reminderTipView.getHeight() / 2;
                    int oX = -(getContext().getResources().getDimensionPixelSize(R.dimen.dp_188) / 2
                            + viewBinding.reminderTipView.getWidth() / 2);
                    PopupWindowCompat.showAsDropDown(cartReminderPopup, viewBinding.reminderTipView, oX, -oY, Gravity.END);
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };

    private int cartId;
    /**
     * Holds the last successful fetch. postChartReminder does nothing while it is null, and its
     * remind field is flipped locally after a toggle.
     */
    private CartChartPriceResult cartChartPriceResult;
    /**
     * Saved by getChartList so that postChartReminder can reuse it for its own request.
     */
    private OnSubscribeListener onSubscribeListener;

    /**
     * Formats x-axis labels as month-day, using the default locale and time zone.
     */
    private final SimpleDateFormat showDateFormat = new SimpleDateFormat("MM-dd");

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DialogPriceChartBinding.inflate(inflater, container, false);

        // initChart reads viewBinding, so it must run after inflation.
        initChart();

        viewBinding.titleView.setText("价格波动");

        viewBinding.closeView.setOnClickListener(onClickListener);
        viewBinding.reminderLayout.setOnClickListener(onClickListener);
        viewBinding.reminderTipView.setOnClickListener(onClickListener);

        cartReminderPopup = new CartReminderPopup(getContext());

        return viewBinding.getRoot();
    }

    /**
     * A null result is ignored. A remind value of 1 shows the active-monitoring state, and every
     * other value falls to the "remind me" state.
     */
    private void update(CartChartPriceResult result) {
        if (result == null) return;

        if (result.remind == 1) {
            // The tip includes the current reminder price, formatted as money.
            cartReminderPopup.setTip(String.format("饰品价格低于¥%s时将通过站内信通知你", MoneyFormatUtils.formatAmount(result.remindPrice)));

            viewBinding.priceTipView.setText("价格监测中");
            viewBinding.priceTipView.setTextColor(ContextCompat.getColor(getContext(), R.color.c10A1FF));
            viewBinding.cartReminderIconView.setVisibility(View.GONE);
            viewBinding.cartReminderView.setText("取消提醒");
            viewBinding.reminderLayout.setBackgroundResource(R.drawable.rc40_737e9afl_ffffffck_bn);
        } else {
            cartReminderPopup.setTip("设置降价提醒后，饰品价格下降一定比例时将通过站内信通知你");

            viewBinding.priceTipView.setText("价格下降时告知");
            viewBinding.priceTipView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            viewBinding.cartReminderIconView.setVisibility(View.VISIBLE);
            viewBinding.cartReminderView.setText("提醒我");
            viewBinding.reminderLayout.setBackgroundResource(R.drawable.rc40_0b84d3fl_ffffffck_bn);
        }
    }


    /**
     * The response handler writes to viewBinding. The view must therefore be created before the
     * response arrives, even though the request can be started earlier.
     */
    public void getChartList(int cartId, OnSubscribeListener onSubscribeListener) {
        this.cartId = cartId;
        this.onSubscribeListener = onSubscribeListener;

        AppObserver2<BaseResult<CartChartPriceResult>> observer = new AppObserver2<BaseResult<CartChartPriceResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<CartChartPriceResult> baseResult) {
                // A failed response, or one without data, leaves the screen as it was.
                if (baseResult.isSuccess()) {
                    cartChartPriceResult = baseResult.getData();
                    if (cartChartPriceResult != null) {
                        viewBinding.addPriceView.setText(String.format("加购价格:¥ %s", MoneyFormatUtils.formatAmount(cartChartPriceResult.sellPrice)));
                        viewBinding.addUserView.setText(String.format("加购人数: %s", cartChartPriceResult.count));
                        viewBinding.priceView.setText("¥" + MoneyFormatUtils.formatAmount(cartChartPriceResult.remindPrice));
                        // The reminder tip row appears only when remindEnable is exactly 1.
                        viewBinding.reminderTipLayout.setVisibility(cartChartPriceResult.remindEnable == 1 ? View.VISIBLE : View.GONE);

                        // A null priceList keeps the previous chart. An empty list clears
                        // rawDataList, and showChartData then sets no data, so the chart falls
                        // back to its no-data text.
                        if (cartChartPriceResult.priceList != null) {
                            rawDataList.clear();
                            rawDataList.addAll(cartChartPriceResult.priceList);
                            showChartData(rawDataList);
                        }

                        update(cartChartPriceResult);
                    }
                }
            }
        };

        // The request runs on the IO scheduler, and results are delivered on the Android main
        // thread, where the views are touched.
        HttpUtil.getInstance()
                .createApi(CartApi.class)
                .getCartPriceRemind(cartId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Does nothing until a fetch has succeeded. The request type sent is the opposite of the
     * current state: 2 while remind is 1, otherwise 1.
     */
    private void postChartReminder() {
        if (cartChartPriceResult == null) return;
        AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<Object> baseResult) {
                // On success the flag flips and update runs again, with no refetch, so remindPrice
                // keeps its fetched value. The server message is shown as a toast whether or not
                // the call succeeded.
                if(baseResult.isSuccess()){
                    if(cartChartPriceResult != null){
                        if(cartChartPriceResult.remind == 1){
                            cartChartPriceResult.remind = 0;
                        }else {
                            cartChartPriceResult.remind = 1;
                        }
                        update(cartChartPriceResult);
                    }
                }
                ToastHelper.showToast(PriceChartDialog.this.getContext(), baseResult.getMessage());
            }
        };

        CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);

        CartPriceParam param = new CartPriceParam();
        param.cartId = cartId;
        if(cartChartPriceResult.remind == 1) param.remindType = 2;
        else param.remindType = 1;

        cartApi.postCartPriceRemind(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Expects milliseconds. Any formatting error yields an empty label.
     */
    private String getDate(long data) {
        try {
            return showDateFormat.format(new Date(data));
        } catch (Exception ignored) {
        }
        return "";
    }

    private void initChart() {
        CartPriceLineChart mLineChart = viewBinding.chartView;

        // Both marker views receive the shared rawDataList, which each fetch refills in place.
        PriceMarkerView priceMarkerView = new PriceMarkerView(getContext(), 0, rawDataList);
        priceMarkerView.updateUi();
        mLineChart.setMarkerView(priceMarkerView);

        mLineChart.setDrawGridBackground(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.getDescription().setEnabled(false);

        PriceMarkerView mv = new PriceMarkerView(getContext(), 0, rawDataList);
        mLineChart.setMarker(mv);

        mLineChart.setNoDataText("暂无数据");
        mLineChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.cC2C2C2));
        // The line is drawn in from left to right over 1500 ms.
        mLineChart.animateX(1500);
        Legend l = mLineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        mLineChart.setExtraBottomOffset(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_5));
        mLineChart.setExtraRightOffset(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10));

        // The legend is configured and then hidden, so only the axes and the line show.
        l.setEnabled(false);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(AppThemeUtils.getColor(mLineChart.getContext(), R.attr.textColor0));
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is an index into rawDataList. An index outside the list gets an
                // empty label. priceDateTime is in seconds, and multiplying by 1000L gives
                // milliseconds as a long.
                int i = (int) value;
                return (i >= 0 && i < rawDataList.size()) ? getDate(rawDataList.get(i).priceDateTime * 1000L) : "";
            }
        });


        YAxis axisRight = mLineChart.getAxisRight();
        axisRight.setEnabled(false);

        YAxis axisLeft = mLineChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setTextColor(AppThemeUtils.getColor(mLineChart.getContext(), R.attr.textColor0));
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Y-axis ticks use the same money formatting as the price labels.
                return MoneyFormatUtils.formatAmount(value);
            }
        });

    }

    /**
     * Each item becomes a point whose x is its list index and whose y is its unit price. The loop
     * seeds min and max from the first item and then widens them.
     */
    private void showChartData(List<CartChartPriceResult.Item> list) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        if (list != null) {
            ArrayList<Entry> igxeEntries = new ArrayList<>();
            float min = 0;
            float max = 0;
            float minY = 0;
            float maxY = 0;
            for (int i = 0; i < list.size(); i++) {
                float val = list.get(i).getUnitPrice().floatValue();
                if (i == 0) {
                    min = val;
                    max = val;
                }
                if (val > max) {
                    max = val;
                }
                if (val < min) {
                    min = val;
                }
                igxeEntries.add(new Entry(i, val));
            }
            // a flat line keeps the axis starting at zero
            if (Float.compare(max, min) == 0) {
                // Example: a flat series at 20 gives maxY 22 and minY 0, so granularity is 22 /
                // 3.3, about 6.67. For an empty list, max and min are both 0, so both bounds end
                // up as 0.
                maxY = max * 1.1f;
            } else {
                // Example: prices 10, 12 and 15 give maxY 16.5 and minY 10, so granularity is 6.5
                // / 3.3, about 1.97. This leaves headroom above the peak while the floor hugs the
                // lowest price.
                maxY = max * 1.1f;
                minY = min;
            }

            YAxis yAxis = viewBinding.chartView.getAxisLeft();
            yAxis.setAxisMaximum(maxY);
            yAxis.setAxisMinimum(minY);
            yAxis.setGranularity((maxY - minY) / 3.3f);
            // Returns null for an empty entry list, so no dataset is added and the chart gets no
            // data.
            LineDataSet igxe = getLineDataSet(igxeEntries, "IGXE", R.color.c10A1FF);
            if (igxe != null) {
                dataSets.add(igxe);
            }
        }

        LineData lineData = null;
        // When there are no datasets, lineData stays null, and setData(null) makes the chart show
        // its no-data text.
        if (CommonUtil.unEmpty(dataSets)) {
            lineData = new LineData(dataSets);
        }
        // Keeps x-axis labels at least 5 indexes apart.
        viewBinding.chartView.getXAxis().setGranularity(5);
        viewBinding.chartView.setData(lineData);
        viewBinding.chartView.invalidate();
    }

    /**
     * Circles and value labels are turned off, and the highlight stays enabled with a transparent
     * highlight line. Tapping a point therefore shows only the marker. HORIZONTAL_BEZIER smooths
     * the line between points.
     */
    private LineDataSet getLineDataSet(ArrayList<Entry> entries, String label, int colorId) {
        if (!CommonUtil.unEmpty(entries)) {
            return null;
        }
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(ContextCompat.getColor(getContext(), colorId));
        dataSet.setCircleColor(ContextCompat.getColor(getContext(), colorId));
        dataSet.setLineWidth(1.8f);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(9f);
        dataSet.setDrawCircles(false);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15.f);
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        return dataSet;
    }
}
