/*
 * Draws an item's price history as a line chart fetched from ProductApi, with three date-range
 * tabs, a phase filter dropdown and a percent/amount label for the price change.
 * onCreateScaffoldView binds the views and sets up the chart. clickIndex highlights a tab, sets
 * duration and calls prepareChartData, which clears the chart, requests PriceDynamicInfo for
 * productId, duration and the chosen phase, and hands the rows to showChartData on success. The
 * phase menu is built from dataList by initPhase, called from onActivityCreated or
 * setPaintTypeList, and picking a different phase fetches again. dateItemList is shared between
 * showChartData and the X-axis formatter, which maps entry positions back to timestamps; two error
 * codes send the tab back to lastIndex and open a dialog.
 */
package cn.fenreria.ui.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PriceDynamicRange;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.PriceDynamicInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.trend.PriceTrendActivity;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PriceChartFragment extends SmartFragment {
    /**
     * The three date tabs. Index i in dateLayoutArr, textArr and lineArr is the same tab, and
     * clickIndex recolours all three arrays together.
     */
    private RelativeLayout[] dateLayoutArr = new RelativeLayout[3];
    private TextView[] textArr = new TextView[3];
    private View[] lineArr = new View[3];
    /**
     * The tab clickIndex returns to when the server answers with PRICE_CHAT or PRICE_CHAT1.
     * Tapping the first tab sets it to 0, and a successful response for duration 2 sets it to 1.
     */
    private int lastIndex = 0;
    private ArrayList<PaintBean> dataList = new ArrayList<>();//皮肤类型
    private ChartTypeSelectDropdownDialog chartTypeSelectDropdownDialog;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    /**
     * The selected phase. The listener compares it to the picked item by identity to decide
     * whether to fetch again, and prepareChartData sends its value as the phase, or 0 when it is
     * null.
     */
    private SelectDropdownMenuDialog.SelectItem currentSelectMenu;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;

    private ProductApi productApi;
    /**
     * While this is 0, onLazyLoad does not fetch. onCreateScaffoldView replaces it with the
     * "productId" argument, or -1 when that argument is missing, so a missing argument still leads
     * to a fetch.
     */
    private int productId = 0;
    /**
     * Always equals the selected tab index plus one, which is why setProductId reloads the current
     * tab with clickIndex(duration - 1).
     */
    private int duration = 1;//日期范围 1 ~ 3，对应 dateLayout0 ~ dateLayout2
    /**
     * The last successful response. showPercent and showAmount read its change strings, so they do
     * nothing before the first successful fetch.
     */
    private PriceDynamicInfo priceDynamicInfo;
    private ImageView filterPhaseView;
    private TextView phaseView;
    private TextView chartTypeView;
    private TextView valueView;
    private LineChart lineChart;
    /**
     * Handles a pick in the phase dropdown. It fetches again only for a different item, then tints
     * the filter icon and label: the unselected look for the title "不限", otherwise the item's own
     * colour string run through Color.parseColor.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (currentSelectMenu != item) {
                currentSelectMenu = item;
                phaseView.setText(currentSelectMenu.getTitle());
                prepareChartData();
            }
            // Runs even when the same item is picked again, so exactly one menu item stays marked
            // as selected before the dialog is refreshed.
            for (SelectDropdownMenuDialog.SelectItem menuItem : menuList) {
                menuItem.setSelected(menuItem == currentSelectMenu);
            }
            if (currentSelectMenu.getTitle().equals("不限")) {
                filterPhaseView.setImageResource(R.drawable.saixuan_unselect);
                phaseView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            } else {
                filterPhaseView.setImageResource(R.drawable.saixuan_selected);
                phaseView.setTextColor(Color.parseColor(currentSelectMenu.getColor()));
            }
            selectDropdownMenuDialog.notifyDataSetChanged();

        }
    };

    /**
     * Handles every click in the fragment. The tabs go through clickIndex, the two dropdowns open
     * anchored at the tapped view, and moreLayout opens PriceTrendActivity. Only the first tab
     * also resets lastIndex.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dateLayout0:
                    lastIndex = 0;
                    clickIndex(0);
                    break;
                case R.id.dateLayout1:
                    clickIndex(1);
                    YG.btnClickTrack(getContext(), "饰品列表页-价格走势", "近1个月");
                    break;
                case R.id.dateLayout2:
                    clickIndex(2);
                    YG.btnClickTrack(getContext(), "饰品列表页-价格走势", "近3个月");
                    break;
                case R.id.filterPhaseView:
                    selectDropdownMenuDialog.show(filterPhaseView);
                    break;
                case R.id.chartTypeView:
                    chartTypeSelectDropdownDialog.show(chartTypeView);
                    break;
                case R.id.moreLayout:
                    YG.btnClickTrack(getContext(), "饰品列表页-价格走势", "更多分析");
                    Intent intent = new Intent(getContext(), PriceTrendActivity.class);
                    // The argument extras are written first. A nonzero productId field then
                    // overwrites "product_id", so an id passed later through setProductId takes
                    // priority.
                    if (getArguments() != null) {
                        intent.putExtra("app_id", getArguments().getInt("appid"));
                        intent.putExtra("product_id", getArguments().getInt("productId"));
                    }
                    if (productId != 0) {
                        intent.putExtra("product_id", productId);
                    }
                    goActivity(intent);
                    break;
            }
            // Click tracking is wrapped so that any Throwable it raises is swallowed and does not
            // break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };
    /**
     * Rows of the IGXE series in drawing order. The X-axis formatter uses an entry's x value as an
     * index into this list, so setXAxisDate must refresh it before the chart draws new data.
     */
    private ArrayList<PriceDynamicInfo.PriceItem> dateItemList = new ArrayList<>();
    /**
     * Month/day pattern used for the X-axis labels.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");

    /**
     * Reuses the fragment that CommonUtil.findFragment returns and writes productId and appid into
     * that fragment's existing argument Bundle.
     */
    public static PriceChartFragment newInstance(FragmentManager fragmentManager, int appId, int productId) {
        PriceChartFragment fragment = CommonUtil.findFragment(fragmentManager, PriceChartFragment.class);
        Bundle args = fragment.getArguments();
        args.putInt("productId", productId);
        args.putInt("appid", appId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Defaults to -1 rather than 0, so a missing argument does not block the first load in
        // onLazyLoad.
        productId = getArguments().getInt("productId", -1);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        // The title and body layouts must be set before the findViewById calls below, which look
        // up views inside them.
        this.setTitleBar(R.layout.fragment_price_chart_title);
        this.setContentLayout(R.layout.fragment_price_chart_body);

        dateLayoutArr[0] = (RelativeLayout) findViewById(R.id.dateLayout0);
        dateLayoutArr[0].setOnClickListener(onClickListener);
        dateLayoutArr[1] = (RelativeLayout) findViewById(R.id.dateLayout1);
        dateLayoutArr[1].setOnClickListener(onClickListener);
        dateLayoutArr[2] = (RelativeLayout) findViewById(R.id.dateLayout2);
        dateLayoutArr[2].setOnClickListener(onClickListener);

        textArr[0] = (TextView) findViewById(R.id.dateView0);
        textArr[1] = (TextView) findViewById(R.id.dateView1);
        textArr[2] = (TextView) findViewById(R.id.dateView2);

        lineArr[0] = findViewById(R.id.dateLineView0);
        lineArr[1] = findViewById(R.id.dateLineView1);
        lineArr[2] = findViewById(R.id.dateLineView2);

        filterPhaseView = (ImageView) findViewById(R.id.filterPhaseView);
        phaseView = (TextView) findViewById(R.id.phaseView);

        filterPhaseView.setOnClickListener(onClickListener);

        chartTypeView = (TextView) findViewById(R.id.chartTypeView);
        chartTypeView.setOnClickListener(onClickListener);

        View moreLayout = findViewById(R.id.moreLayout);
        moreLayout.setOnClickListener(onClickListener);
        // The moreLayout link stays visible only for the CSGO app code; every other app hides it.
        if (getArguments().getInt("appid") != GameAppEnum.CSGO.getCode()) {
            moreLayout.setVisibility(View.GONE);
        }

        valueView = (TextView) findViewById(R.id.valueView);

        // The loading layout stays on screen until the first response. onResponse calls
        // showContentLayout on both success and error.
        this.showLoadingLayout();
        // Runs after setContentLayout because initChart looks up lineChart in the body layout.
        initChart();

    }

    /**
     * Builds the phase menu and its dialog only while CommonUtil.unEmpty(menuList) is false. Once
     * a menu exists, later calls keep it even if dataList has changed. The first menu item becomes
     * the default selection.
     */
    private void initPhase() {
        if (!CommonUtil.unEmpty(menuList)) {
            menuList = SelectDropdownMenuDialog.createPhaseList(dataList);
            if (CommonUtil.unEmpty(menuList) && menuList.size() > 0) {
                currentSelectMenu = menuList.get(0);
            }
            selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here on every activity creation; the click listener opens this dialog anchored
        // at chartTypeView.
        chartTypeSelectDropdownDialog = new ChartTypeSelectDropdownDialog(this);
        initPhase();
        // Views are touched only while the fragment is attached. The filter icon is hidden when no
        // phase item could be selected.
        if (isAdded()) {
            if (currentSelectMenu != null) {
                filterPhaseView.setVisibility(View.VISIBLE);
                phaseView.setText(currentSelectMenu.getTitle());
            } else {
                filterPhaseView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLazyLoad() {
        // The first load always uses the first tab, so duration is 1. It is skipped while
        // productId is still 0.
        if (productId != 0) {
            this.clickIndex(0);
        }
    }

    /**
     * Replaces dataList only with a non-empty list; an empty or null list keeps the previous
     * items. Because initPhase builds its menu once, a list that arrives after the menu exists
     * does not change the menu.
     */
    public void setPaintTypeList(List<PaintBean> paintBeanList) {
        if (CommonUtil.unEmpty(paintBeanList)) {
            this.dataList.clear();
            this.dataList.addAll(paintBeanList);
        }
        if (isAdded()) {
            initPhase();
            if (currentSelectMenu != null) {
                filterPhaseView.setVisibility(View.VISIBLE);
                phaseView.setText(currentSelectMenu.getTitle());
            } else {
                filterPhaseView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches again only when the id really changes and isLoad() reports true. Before that,
     * onLazyLoad does the first load with the new id.
     */
    public void setProductId(int productId) {
        if (this.productId != productId) {
            this.productId = productId;
            if (this.isLoad()) {
                this.clickIndex(duration - 1);
            }
        }
    }

    /**
     * Clears the chart first with showChartData(null), so old lines are not shown while the
     * request is pending. The request runs on the io scheduler and results come back on the main
     * thread.
     */
    private void prepareChartData() {
        this.showChartData(null);
        AppObserver<BaseResult<PriceDynamicInfo>> responseObserver = new AppObserver<BaseResult<PriceDynamicInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<PriceDynamicInfo> priceDynamicInfoBaseResult) {
                showContentLayout();
                if (priceDynamicInfoBaseResult.isSuccess()) {
                    priceDynamicInfo = priceDynamicInfoBaseResult.getData();
                    // Only duration 2 updates lastIndex here. For example, after the 1-month tab
                    // succeeds, a 3-month request answered with PRICE_CHAT calls clickIndex(1) and
                    // fetches the 1-month range again.
                    if (duration == 2) {
                        lastIndex = 1;
                    }
                    // After each successful response the label goes back to percent mode, whatever
                    // mode was chosen before.
                    showPercent();
                    if (priceDynamicInfo != null) {
                        showChartData(priceDynamicInfo);
                    } else {
                        ToastHelper.showToast(PriceChartFragment.this.getContext(), priceDynamicInfoBaseResult.getMessage());
                    }
                } else {
                    // For these two codes, clickIndex(lastIndex) moves the highlight back and
                    // sends a new request, then a dialog offers a link. A user who is not logged
                    // in goes to LoginActivity; otherwise PRICE_CHAT opens ScoreMarketActivity
                    // with index 2, and PRICE_CHAT1 opens SvipMemberActivity.
                    if (priceDynamicInfoBaseResult.getCode() == IgxeErrorCode.PRICE_CHAT || priceDynamicInfoBaseResult.getCode() == IgxeErrorCode.PRICE_CHAT1) {
                        clickIndex(lastIndex);
                        String rightLabel;
                        Class goClass;
                        if (priceDynamicInfoBaseResult.getCode() == IgxeErrorCode.PRICE_CHAT) {
                            rightLabel = "前往积分商城";
                            goClass = ScoreMarketActivity.class;
                        } else {
                            rightLabel = "前往会员中心";
                            goClass = SvipMemberActivity.class;
                        }
                        ButtonItem btnLeft = new ButtonItem("取消");
                        ButtonItem btnRight = new ButtonItem(rightLabel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfoManager.getInstance().isUnLogin()) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), goClass);
                                    if (priceDynamicInfoBaseResult.getCode() == IgxeErrorCode.PRICE_CHAT) {
                                        intent.putExtra("index", 2);
                                    }
                                    startActivity(intent);
                                }
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {
                                }
                            }
                        });
                        SimpleDialog.with(PriceChartFragment.this.getContext())
                                .setMessage(priceDynamicInfoBaseResult.getMessage())
                                .setLeftItem(btnLeft)
                                .setRightItem(btnRight).show();
                    } else {
                        ToastHelper.showToast(PriceChartFragment.this.getContext(), priceDynamicInfoBaseResult.getMessage());
                    }
                }
            }
        };
        // With no phase menu, phase 0 is sent.
        int phase=0;
        if(currentSelectMenu!=null){
            phase = currentSelectMenu.getValue();
        }
        PriceDynamicRange priceDynamicRange = new PriceDynamicRange(productId, duration, phase);
        Observable<BaseResult<PriceDynamicInfo>> priceDynamicRanges = productApi.getPriceDynamicInfo(priceDynamicRange);
        priceDynamicRanges.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
        // The subscription is registered with addDisposable so that it is tied to this fragment's
        // disposables.
        this.addDisposable(responseObserver.getDisposable());

    }

    /**
     * Writes fluctuatePercent to valueView through CommonUtil.setTextGone and sets the chart-type
     * label to "百分比". It does nothing while no response has been stored.
     */
    public void showPercent() {
        if (priceDynamicInfo != null) {
            CommonUtil.setTextGone(valueView, priceDynamicInfo.fluctuatePercent);
            chartTypeView.setText("百分比");
        }
    }

    /**
     * Same as showPercent, but uses fluctuateAmount and the label "金额".
     */
    public void showAmount() {
        if (priceDynamicInfo != null) {
            CommonUtil.setTextGone(valueView, priceDynamicInfo.fluctuateAmount);
            chartTypeView.setText("金额");
        }
    }

    /**
     * Greys out all three tabs, highlights the one at index, sets duration to index + 1 and
     * fetches. It fetches even when the tab was already selected. Any index other than 0 or 1
     * takes the last branch, so 2 gives duration 3.
     */
    private void clickIndex(int index) {
        for (int i = 0; i < 3; i++) {
            textArr[i].setTextColor(getResources().getColor(R.color.cC2C2C2));
            lineArr[i].setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        textArr[index].setTextColor(getResources().getColor(R.color.c10A1FF));
        lineArr[index].setBackgroundColor(getResources().getColor(R.color.c10A1FF));
        if (index == 0) {
            this.duration = 1;
            this.prepareChartData();
        } else if (index == 1) {
            this.duration = 2;
            this.prepareChartData();
        } else {
            this.duration = 3;
            this.prepareChartData();
        }
    }

    private void initChart() {
        lineChart = (LineChart) findViewById(R.id.lineChart);
        lineChart.setDrawGridBackground(false);
        lineChart.setDoubleTapToZoomEnabled(false);


        Description description = lineChart.getDescription();
        description.setEnabled(false);
        // The marker shows the price of the point the user touches.
        lineChart.setMarker(new PriceMarkerView(this.getContext(), 0));

        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(getResources().getColor(R.color.cC2C2C2));
        // Animates the X axis over 2500 ms.
        lineChart.animateX(2500);

        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        lineChart.setExtraBottomOffset(ScreenUtils.dpToPx(10));
        legend.setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();

        xAxis.setTextColor(AppThemeUtils.getColor(lineChart.getContext(), R.attr.textColor0));
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        xAxis.setDrawAxisLine(true);
        // Starting spacing of X labels; showChartData replaces it with the response's interval, or
        // 5 when there is no data.
        xAxis.setGranularity(6f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Converts the float through its decimal string, and intValue drops the fraction:
                // 4.0 and 4.9 both become row 4. An index outside dateItemList keeps timestamp 0
                // and is labelled with that date. statTimestamp is multiplied by 1000 to turn
                // seconds into milliseconds.
                int index = new BigDecimal(Float.toString(value)).intValue();
                long timestamp = 0;

                if (index >= 0 && index < dateItemList.size()) {
                    PriceDynamicInfo.PriceItem item = dateItemList.get(index);
                    timestamp = item.statTimestamp;
                }
                return getDate(timestamp * 1000);
            }
        });

        //右边的y轴线
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);

        //左边y轴线
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);

        axisLeft.setTextColor(AppThemeUtils.getColor(lineChart.getContext(), R.attr.textColor0));
        // Left-axis labels get two decimals with a yuan sign, so 12.5 shows as "¥12.50".
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "¥" + floatToString(value);
            }
        });
    }

    /**
     * Builds the IGXE series from rows and the Steam series from steamRows, and skips either one
     * when it has no points. With neither, setData(null) shows the no-data text. Only rows feed
     * the X-axis dates, so Steam points at the same position share the IGXE dates.
     */
    private void showChartData(PriceDynamicInfo priceDynamicInfo) {
        ArrayList<ILineDataSet> mDataSets = new ArrayList<>();
        int granularity = 5;
        if (priceDynamicInfo != null) {
            granularity = priceDynamicInfo.interval;
            setXAxisDate(priceDynamicInfo.rows);
            LineDataSet lineDataSet = getLineDataSet(priceDynamicInfo.rows, "IGXE", R.color.c10A1FF);
            LineDataSet lineDataSet1 = getLineDataSet(priceDynamicInfo.steamRows, "Steam", R.color.cC2C2C2);

            if (lineDataSet != null) {
                mDataSets.add(lineDataSet);
            }
            if (lineDataSet1 != null) {
                mDataSets.add(lineDataSet1);
            }
        }

        LineData data = null;
        if (CommonUtil.unEmpty(mDataSets)) {
            data = new LineData(mDataSets);
        }
        lineChart.getXAxis().setGranularity(granularity);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    private void setXAxisDate(List<PriceDynamicInfo.PriceItem> priceItems) {
        dateItemList.clear();
        if (CommonUtil.unEmpty(priceItems)) {
            dateItemList.addAll(priceItems);
        }
    }

    /**
     * Each point's x is its position in the list and its y is the price, e.g. the third item
     * becomes (2, price). A null or empty list returns null. Circles and value labels are turned
     * off, and the line is drawn as a horizontal bezier.
     */
    private LineDataSet getLineDataSet(List<PriceDynamicInfo.PriceItem> priceItems, String label, int color) {
        ArrayList<Entry> entries = new ArrayList<>();
        if (CommonUtil.unEmpty(priceItems)) {
            for (int i = 0; i < priceItems.size(); i++) {
                PriceDynamicInfo.PriceItem item = priceItems.get(i);
                Entry entry = new Entry(i, item.price);
                entries.add(entry);
            }
        }
        LineDataSet lineDataSet = null;
        if (CommonUtil.unEmpty(entries)) {
            lineDataSet = new LineDataSet(entries, label);
            lineDataSet.setColor(ContextCompat.getColor(getContext(), color));
            lineDataSet.setCircleColor(ContextCompat.getColor(getContext(), color));
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setValueTextSize(9f);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setFormLineWidth(1f);
            lineDataSet.setFormSize(15.f);
            //设置折线图上数据点旁的文字是否显示
            lineDataSet.setDrawValues(false);
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setHighLightColor(ContextCompat.getColor(getContext(), color));
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        }
        return lineDataSet;
    }

    /**
     * The value is in milliseconds; SimpleDateFormat formats it as a boxed Long.
     */
    private String getDate(long value) {
        return simpleDateFormat.format(value);
    }


    /**
     * Creates a new DecimalFormat on each call and rounds to two decimals.
     */
    private String floatToString(float value) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(value);
    }


    @Override
    public String getPageTitle() {
        return "商品列表-价格走势";
    }


    /**
     * Bubble that shows the price of the touched point. refreshContent sets the text before
     * calling super, and getOffset places the bubble centered above the point.
     */
    private class PriceMarkerView extends MarkerView {
        private TextView textView;

        /**
         * Inflates item_price_marker and keeps a reference to its textView for refreshContent.
         */
        public PriceMarkerView(Context context, int layoutResource) {
            super(context, R.layout.item_price_marker);

            textView = (TextView) findViewById(R.id.textView);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            textView.setText("¥" + floatToString(e.getY()));

            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // For an 80×40 marker the offset is (-40, -40): the bubble is centered horizontally
            // and its bottom edge sits on the point. The width is halved with integer division.
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }


}
