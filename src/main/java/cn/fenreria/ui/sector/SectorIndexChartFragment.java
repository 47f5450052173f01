/*
 * Shows one sector's history in two charts, switched by two tabs. The line chart (kLineChartView)
 * is fed from the daily rows and the candlestick chart (kLine2ChartView) from the K rows. A sector
 * id arrives through the view model's sectorIdChange, and setChartData puts it into the request
 * parameter and runs one network query. Its response fills both row lists and sets both "new data"
 * flags, but only the chart of the current sectorType is rebuilt then, on a Handler post; the
 * other is rebuilt when its tab is clicked. pageType, passed through newInstance, switches labels,
 * filter visibility, zoom limits and currency prefixes, and empty protected hooks let subclasses
 * react to period selection, zoom and style toggling.
 */
package cn.fenreria.ui.sector;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentSectorIndexChartBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.IndexDatelineParam;
import cn.fenreria.entity.result.IndexDatelineResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.IndexApi;
import cn.fenreria.interfaze.OnRegTouchListener;
import cn.fenreria.interfaze.OnTouchNotifyListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.FilterPeriodPopup;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.DrawableUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.ViewUtil;
import cn.fenreria.vm.index.SectorIndexViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.icechao.klinelib.adapter.KLineChartAdapter;
import com.icechao.klinelib.base.BaseKChartView;
import com.icechao.klinelib.callback.OnScaleChangedListener;
import com.icechao.klinelib.callback.OnSelectedChangedListener;
import com.icechao.klinelib.callback.SlidListener;
import com.icechao.klinelib.formatter.DateFormatter;
import com.icechao.klinelib.formatter.IValueFormatter;
import com.icechao.klinelib.formatter.ValueFormatter;
import com.icechao.klinelib.model.KLineEntity;
import com.icechao.klinelib.utils.Constants;
import com.icechao.klinelib.utils.DateUtil;
import com.icechao.klinelib.utils.DpUtil;
import com.icechao.klinelib.utils.LogUtil;
import com.icechao.klinelib.view.KChartView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 板块指数-看板图表
 */
public class SectorIndexChartFragment extends SmartFragment {
    /**
     * 板块指数走势
     */
    public final static int PAGE_SECTOR = 1;

    /**
     * 饰品价格走势
     */
    public final static int PAGE_SALE = 2;
    /**
     * Obtained in initViewModel; its sectorIdChange LiveData is what starts every data load.
     */
    SectorIndexViewModel sectorIndexViewModel;
    protected FragmentSectorIndexChartBinding viewBinding;
    TextView loadingView;

    /**
     * One request object reused for every query; only sector_id is written in this class, so each
     * query sends the most recent sector.
     */
    IndexDatelineParam indexDatelineParam = new IndexDatelineParam();

    /**
     * Daily rows from the last successful response, converted by convLineDayData for the line
     * chart; nulled in onDestroy.
     */
    protected List<IndexDatelineResult.IndexDatelineDay> indexDatelineDayList;
    /**
     * K rows from the same response, converted by convKlineData for the candlestick chart; nulled
     * in onDestroy.
     */
    protected List<IndexDatelineResult.IndexDatelineK> indexDatelineKList;
    IndexApi indexApi;
    protected SectorIndexHelper sectorIndexHelper = new SectorIndexHelper();
    /**
     * Adapter of the line chart; adapter2 belongs to the candlestick chart. A null adapter makes
     * the matching draw method configure its chart again.
     */
    protected KLineChartAdapter<KLineEntity> adapter;
    protected KLineChartAdapter<KLineEntity> adapter2;
    /**
     * Set when a response arrives and cleared only after the line chart was rebuilt from it;
     * changeChartItem reads it to choose between rebuilding and just toggling visibility.
     * isNewData2 plays the same role for the candlestick chart.
     */
    protected boolean isNewData = false;
    protected boolean isNewData2 = false;
    /*** 是否立刻绘制 * */
    protected boolean isDrawChart = true;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructed the fragment; chart rebuilds go through it and onDestroy drops whatever is still
     * queued.
     */
    private Handler handler = new Handler();
    /**
     * PAGE_SECTOR or PAGE_SALE from the arguments, 0 if the key is missing; initView sends every
     * value other than PAGE_SECTOR down its sale branch.
     */
    private int pageType;
    /**
     * Last requested sector; it starts at 0, so a first id of 0 is ignored by setChartData and
     * triggers no query.
     */
    private int sectorId;

    /**
     * Holds the LINE or CANDLE type from IndexDatelineParam.TypeEnum and decides which chart
     * loadingChartData and notifyDrawChart act on; set in initData and on each tab click.
     */
    private int sectorType;
    /**
     * Built in onCreateScaffoldView after initView; showFilterPeriod relies on it being non-null.
     */
    protected FilterPeriodPopup filterPeriodPopup;

    /**
     * The page type travels in the arguments Bundle, which Android restores when it recreates the
     * fragment, rather than in a constructor parameter.
     */
    public static SectorIndexChartFragment newInstance(int pageType) {
        SectorIndexChartFragment sectorIndexChartFragment = new SectorIndexChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        sectorIndexChartFragment.setArguments(bundle);
        return sectorIndexChartFragment;
    }

    /**
     * Observers previously registered with this owner are removed first, so repeated calls do not
     * stack duplicate observers. Each emitted id goes to setChartData, which ignores an id equal
     * to the current one.
     */
    @Override
    public void initViewModel() {
        super.initViewModel();
        sectorIndexViewModel = getBaseViewModel(SectorIndexViewModel.class);
        sectorIndexViewModel.sectorIdChange.removeObservers(this);
        sectorIndexViewModel.sectorIdChange.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                setChartData(id);
            }
        });

    }

    /**
     * Anchors the period popup under the query icon, shifted 28dp to the left.
     */
    protected void showFilterPeriod() {
        filterPeriodPopup.showAsDropDown(viewBinding.queryIconImageView, -ScreenUtils.dpToPx(28), 0);
    }

    /**
     * Order matters here: pageType must be read before initView, which branches on it, and
     * initData must set sectorType before any load or tab click uses it. Touch forwarding is
     * registered next, the popup is built, and both charts are configured last.
     */
    @Override
    protected void onCreateScaffoldView(View baseView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(baseView, inflater, container, savedInstanceState);
        viewBinding = FragmentSectorIndexChartBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        indexApi = HttpUtil.getInstance().createApi(IndexApi.class);

        viewBinding.indexTrendView.setOnClickListener(onClickListener);
        viewBinding.indexKlineView.setOnClickListener(onClickListener);
        viewBinding.queryIconLayout.setOnClickListener(onClickListener);

        // Arguments must have been set, as newInstance does; a missing key falls back to 0.
        pageType = getArguments().getInt("pageType", 0);
        initData();

        initView();

        // Registers touchListener with the nearest ancestor that accepts it; onDestroy performs
        // the matching unregister.
        onFragmentVisibleChange(true);

        // The anonymous subclass forwards each chosen period to this fragment's overridable
        // onSelectedItemClick.
        filterPeriodPopup = new FilterPeriodPopup(getContext()) {
            @Override
            public void onSelectedItemClick(SelectDropdownMenuDialog.SelectItem item) {
                SectorIndexChartFragment.this.onSelectedItemClick(item);
            }
        };
        // Both charts are configured once here; the draw methods only redo this if their adapter
        // is null.
        initKline();
        initKline2();
    }

    /**
     * The sector page hides the period filter and labels the first tab "指数走势". Any other page
     * shows the filter and the style row, labels it "价格走势", and paints the line chart with the
     * loading background until data arrives.
     */
    void initView() {
        //设置控件的圆角
        Drawable drawable = DrawableUtil.getGradientDrawableBuilder(GradientDrawable.RECTANGLE).setCornerRadius(ScreenUtils.dpToPx(2))
                .setColor(AppThemeUtils.getColor(getContext(), R.attr.bgColor0)).create();

        // Gives the empty-data text a 2dp rounded background in the theme's bgColor0.
        viewBinding.emptyDataTv.setBackground(drawable);
        if (pageType == PAGE_SECTOR) {
            viewBinding.queryIconLayout.setVisibility(View.GONE);
            viewBinding.indexTrendView.setText("指数走势");
        } else {
            viewBinding.queryIconLayout.setVisibility(View.VISIBLE);
            viewBinding.indexTrendView.setText("价格走势");
            viewBinding.kLineChartView.setBackgroundColor(AppThemeUtils.getColor(getContext(), R.attr.loadingBgColor));

            viewBinding.lineViewStyle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Defaults to the line type, so the first load and the first draw target the line chart;
     * protected so a subclass can start elsewhere.
     */
    protected void initData() {
        sectorType = IndexDatelineParam.TypeEnum.LINE.type;
    }


    /**
     * Configures the line chart. On the sale page the loading view is a plain coloured block and
     * loading is shown; on other pages it carries the kline_loading drawable and showLoading is
     * false. The numeric codes in the chain are passed to the chart library unchanged.
     */
    private void initKline() {
        TextView loadingView = new TextView(getContext());
        loadingView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        loadingView.setLayoutParams(params);
        boolean showLoading = true;
        if (pageType == PAGE_SALE) {
            loadingView.setBackgroundColor(AppThemeUtils.getColor(getContext(), R.attr.loadingBgColor));
            showLoading = true;
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.kline_loading);
            // setCompoundDrawables draws a drawable only within the bounds it already has, so
            // bounds are set from its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            loadingView.setCompoundDrawables(drawable, null, null, null);
            showLoading = false;
        }
        adapter = new KLineChartAdapter<>();
        com.icechao.klinelib.view.KChartView chartView = viewBinding.kLineChartView;
        //设置时间线端点的半径
        chartView.setTimeLineEndRadius(0f);

        chartView.setAdapter(adapter)
                .setSelectedPointRadius(8f)
                .setSelectedPointColor(Color.parseColor("#0B84D3"))
                .setSelectedCrossBigColor(Color.parseColor("#0B84D3"))
                .setCrossFollowTouch(2002)
                .setAnimLoadData(false)
                .setShowPriceLine(false)
                .setShowPriceLabelInLine(false)
                .setShowRightDotPriceLine(false)
                .setShowYAxisGrid(false)
                .setGridColumns(2)
                .setGridRows(5)//y轴坐标的行数
                .setTimeLineColor(Color.parseColor(UserInfoManager.getInstance().isDarkTheme() ? "#6790FF" : "#0044FF"))
                .setGridLineColor(Color.parseColor(UserInfoManager.getInstance().isDarkTheme() ? "#46494D" : "#E9E9E9"))
                .setyLabelMarginBorder(0)
                .setGridLinePathEffect(new DashPathEffect(new float[]{10, 5}, 0))
                .setMacdHollow(6004).setSelectedXLineColor(Color.parseColor("#c2c2c2"))
                .setSelectedYLineColor(Color.parseColor("#c2c2c2")).setSelectedInfoShadowLayerBgColor(Color.parseColor("#33737373"))
                .setYLabelState(8002).setYAxisAlign(9001)
                .setXyLineValueEnable(false)
                .setPriceLabelInLineClickable(true)
                .setSelectedDateBoxVerticalPadding(DpUtil.Dp2Px(getContext(), 12))
                .setLabelSpace(130f)
                .setLoadingView(loadingView, showLoading)
                .setCandleHollow(6001)
                .setOnSelectedChangedListener(new OnSelectedChangedListener() {
                    @Override
                    public void onSelectedChanged(BaseKChartView view, int index, float... value) {
                        // Returns early while getKlineStatus reports 4102, the same value this
                        // method later passes to setKlineState for this chart, so no info box
                        // appears while that state holds.
                        if (view.getKlineStatus() == 4102) {
                            return;
                        }
                        float x = view.getX(index);
                        float translateX = view.getTranslateX();

                        // Shows the info box and fills it with the selected point's date and its
                        // open, close, high and low, each passed through ValueFormatter.
                        viewBinding.klineBoxLayout.setVisibility(View.VISIBLE);

                        IValueFormatter valueFormatter = new ValueFormatter();

                        String time = view.getTime(index);
                        String openValue = valueFormatter.format(value[Constants.INDEX_OPEN]);
                        String highValue = valueFormatter.format(value[Constants.INDEX_HIGH]);
                        String lowValue = valueFormatter.format(value[Constants.INDEX_LOW]);
                        String closeValue = valueFormatter.format(value[Constants.INDEX_CLOSE]);

                        Log.i(">>", String.format("time=%s open=%s hign=%s low=%s close=%s", time, openValue, highValue, lowValue, closeValue));
                        viewBinding.klineBoxTextView.setText(String.format("%s\n开:¥%s  收:¥%s\n高:¥%s  低:¥%s", time, openValue, closeValue, highValue, lowValue));
                    }

                    @Override
                    public void onUnSelectedChanged(BaseKChartView view) {
                        // The info box is shared by both charts, so deselecting on either one
                        // hides it.
                        viewBinding.klineBoxLayout.setVisibility(View.GONE);

                    }
                })
                .setPriceLabelInLineMarginRight(200)
                .setYLabelBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent), true)
                .setSelectInfoBoxPadding(DpUtil.Dp2Px(getContext(), 10))
                .setSelectInfoBoxColors(AppThemeUtils.getColor(getContext(), R.attr.textColor0), Color.parseColor("#36373E"), AppThemeUtils.getColor(getContext(), R.attr.bgColor1))
                .showLoading()
                .setBetterX(true)
                .setOnScaleChangedListener(new OnScaleChangedListener() {
                    @Override
                    public void onScaleMaxChanged(float newScaleX) {

                    }

                    @Override
                    public void onScaleMinChanged(float newScaleX) {
                        // On the sale page, counts how many times zooming out reached the minimum
                        // scale.
                        if(pageType == PAGE_SALE){
                            scaleMinChanged++;
                        }
                    }

                    @Override
                    public void onScaleChanged(float oldScaleX, float newScaleX) {
                        // Any change that lowers the scale resets both counters before the new
                        // scale is passed to the onScaleXChanged hook.
                        if(oldScaleX > newScaleX){
                            scaleMinChanged = 0;
                            singleTapped = 0;
                        }
                        onScaleXChanged(oldScaleX, newScaleX);
                    }

                    @Override
                    public void onScaleEnd() {
                        // On the sale page, once the minimum has been reached, every second
                        // gesture end calls onScaleMin. For example, with scaleMinChanged at 1,
                        // the first end makes singleTapped 1 and does nothing; the second makes it
                        // 2 and calls onScaleMin with the current scale.
                        if(pageType == PAGE_SALE && scaleMinChanged > 0){
                            singleTapped++;
                            if(singleTapped % 2 == 0){
                                float scaleX = chartView.getScaleX();
                                onScaleMin(scaleX);
                            }

                        }

                    }
                })
                .setSlidListener(new SlidListener() {
                    @Override
                    public void onSlidLeft() {
                        // Slide callbacks only log; no data is fetched when the user swipes past
                        // either end.
                        LogUtil.e("onSlidLeft");
                    }

                    @Override
                    public void onSlidRight() {

                        LogUtil.e("onSlidRight");
                    }
                })
                .setMainValueFormatter(new ValueFormatter() {
                    @Override
                    public String format(double value) {
                        // Prices on the axis are shown with two decimals in the Chinese locale,
                        // e.g. 12.5 becomes "12.50".
                        return String.format(Locale.CHINA, "%.02f", value);
                    }
                })
                .setVolFormatter(new ValueFormatter() {
                    // Volume values use the same two-decimal format as prices.
                    @Override
                    public String format(double value) {
                        return String.format(Locale.CHINA, "%.02f", value);
                    }
                })
                .setDateTimeFormatter(new DateFormatter() {
                    @Override
                    public String format(Date date) {
                        // Axis and selection dates use the library's yyyy_MM_dd_Format pattern.
                        return DateUtil.yyyy_MM_dd_Format.format(date);
                    }
                });
        // The dark theme fills under the time line with a gradient that runs from opaque to fully
        // transparent in the same colour.
        if (UserInfoManager.getInstance().isDarkTheme()) {
            chartView.setTimeLineFillTopColor(Color.parseColor("#ff272f46"));
            chartView.setTimeLineFillBottomColor(Color.parseColor("#00272f46"));
        }

        // Zoom runs from 0.5 to 2 in steps of 0.1; initLineDayChart later replaces the minimum on
        // every draw, and on the sector page the maximum too.
        chartView.setScaleXMax(2f);
        chartView.setScaleXMin(0.5f);
        chartView.setScaleFactor(0.1f);
        if (pageType == PAGE_SALE) {
            // On the sale page the chart's own selector box shows values with a ￥ prefix.
            chartView.setSelectorTextBoxPre("￥");
        }
        // Draw type, index, max/min calculation model and line state are set last, after the
        // listeners and formatters are attached.
        chartView.changeMainDrawType(1003);
        chartView.setIndexDraw(4001);
        chartView.setMaxMinCalcModel(7004);
        chartView.setKlineState(4102);
    }

    /**
     * Configures the candlestick chart much like the line chart. The differences: its loading view
     * always carries the drawable and starts hidden, it has no scale listener, its selection box
     * adds its own ￥ prefix, its zoom maximum is 1.1, and it starts in state 4103 with max/min
     * model 7003.
     */
    private void initKline2() {
        TextView loadingView = new TextView(getContext());
        loadingView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        loadingView.setLayoutParams(params);
        loadingView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.kline_loading);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        loadingView.setCompoundDrawables(drawable, null, null, null);

        adapter2 = new KLineChartAdapter<>();
        com.icechao.klinelib.view.KChartView chartView = viewBinding.kLine2ChartView;
        chartView.setTimeLineEndRadius(0f);
        chartView.setAdapter(adapter2)
                .setSelectedPointRadius(8f)
                .setSelectedPointColor(Color.parseColor("#0B84D3"))
                .setSelectedCrossBigColor(Color.parseColor("#0B84D3"))
                .setCrossFollowTouch(2002)
                .setAnimLoadData(false)
                .setShowPriceLine(false)
                .setShowRightDotPriceLine(false)
                .setShowYAxisGrid(false)
                .setGridColumns(2)
                .setGridRows(5)//y轴坐标的行数
                .setTimeLineColor(Color.parseColor(UserInfoManager.getInstance().isDarkTheme() ? "#6790FF" : "#0044FF"))
                .setGridLineColor(Color.parseColor(UserInfoManager.getInstance().isDarkTheme() ? "#46494D" : "#E9E9E9"))
                .setyLabelMarginBorder(0)
                .setGridLinePathEffect(new DashPathEffect(new float[]{10, 5}, 0))
                .setMacdHollow(6004).setSelectedXLineColor(Color.parseColor("#c2c2c2"))
                .setSelectedYLineColor(Color.parseColor("#c2c2c2")).setSelectedInfoShadowLayerBgColor(Color.parseColor("#33737373"))
                .setYLabelState(8002).setYAxisAlign(9001)
                .setXyLineValueEnable(false)
                .setPriceLabelInLineClickable(true)
                .setSelectedDateBoxVerticalPadding(DpUtil.Dp2Px(getContext(), 12))
                .setLabelSpace(130f)
                .setLoadingView(loadingView, false)
                .setCandleHollow(6001)
                .setOnSelectedChangedListener(new OnSelectedChangedListener() {
                    @Override
                    public void onSelectedChanged(BaseKChartView view, int index, float... value) {
                        // The same 4102 guard as the line chart, although this chart's initial
                        // state set below is 4103.
                        if (view.getKlineStatus() == 4102) {
                            return;
                        }
                        float x = view.getX(index);
                        float translateX = view.getTranslateX();

                        viewBinding.klineBoxLayout.setVisibility(View.VISIBLE);

                        IValueFormatter valueFormatter = new ValueFormatter();

                        String time = view.getTime(index);
                        String openValue = valueFormatter.format(value[Constants.INDEX_OPEN]);
                        String highValue = valueFormatter.format(value[Constants.INDEX_HIGH]);
                        String lowValue = valueFormatter.format(value[Constants.INDEX_LOW]);
                        String closeValue = valueFormatter.format(value[Constants.INDEX_CLOSE]);

                        Log.i(">>", String.format("time=%s open=%s hign=%s low=%s close=%s", time, openValue, highValue, lowValue, closeValue));
                        // Only the sale page prefixes each value with ￥; on the sector page the
                        // box shows bare numbers.
                        if (pageType == PAGE_SALE) {
                            openValue = "￥" + openValue;
                            highValue = "￥" + highValue;
                            lowValue = "￥" + lowValue;
                            closeValue = "￥" + closeValue;
                        }
                        // The box lists open and close on the second line, then high and low on
                        // the third.
                        viewBinding.klineBoxTextView.setText(String.format("%s\n开:%s  收:%s\n高:%s  低:%s", time, openValue, closeValue, highValue, lowValue));
                    }

                    @Override
                    public void onUnSelectedChanged(BaseKChartView view) {
                        viewBinding.klineBoxLayout.setVisibility(View.GONE);

                    }
                })
                .setPriceLabelInLineMarginRight(200)
                .setYLabelBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent), true)
                .setSelectInfoBoxPadding(DpUtil.Dp2Px(getContext(), 10))
                .setSelectInfoBoxColors(AppThemeUtils.getColor(getContext(), R.attr.textColor0), Color.parseColor("#36373E"), AppThemeUtils.getColor(getContext(), R.attr.bgColor1))
                .showLoading()
                .setBetterX(true)
                .setSlidListener(new SlidListener() {
                    @Override
                    public void onSlidLeft() {
                        LogUtil.e("onSlidLeft");
                    }

                    @Override
                    public void onSlidRight() {

                        LogUtil.e("onSlidRight");
                    }
                })
                .setMainValueFormatter(new ValueFormatter() {
                    @Override
                    public String format(double value) {
                        return String.format(Locale.CHINA, "%.02f", value);
                    }
                })
                .setVolFormatter(new ValueFormatter() {
                    @Override
                    public String format(double value) {
                        return String.format(Locale.CHINA, "%.02f", value);
                    }
                })
                .setDateTimeFormatter(new DateFormatter() {
                    @Override
                    public String format(Date date) {
                        return DateUtil.yyyy_MM_dd_Format.format(date);
                    }
                });
        if (UserInfoManager.getInstance().isDarkTheme()) {
            chartView.setTimeLineFillTopColor(Color.parseColor("#ff272f46"));
            chartView.setTimeLineFillBottomColor(Color.parseColor("#00272f46"));
        }

        // Placeholder limits; initKLineChart recomputes the minimum and maximum from the data on
        // every draw.
        chartView.setScaleXMax(1.1f);
        chartView.setScaleXMin(0.5f);
        chartView.setScaleFactor(0.1f);
        chartView.changeMainDrawType(1003);
        chartView.setIndexDraw(4001);
        chartView.setKlineState(4103);
        chartView.setMaxMinCalcModel(7003);

    }

    /**
     * Walks up the parent fragments to the first OnRegTouchListener, falling back to the activity,
     * and registers or unregisters the same touchListener instance there. If nothing implements
     * the interface, the call does nothing.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
        OnRegTouchListener onRegTouchListener = null;
        Fragment fragment = getParentFragment();
        while (fragment != null) {
            if (fragment instanceof OnRegTouchListener) {
                onRegTouchListener = (OnRegTouchListener) fragment;
                break;
            }
            fragment = fragment.getParentFragment();
        }
        if (onRegTouchListener == null && requireActivity() instanceof OnRegTouchListener) {
            onRegTouchListener = (OnRegTouchListener) requireActivity();
        }
        if (null != onRegTouchListener) {
            if (isVisible) {
                onRegTouchListener.registerTouchListener(touchListener);
            } else {
                onRegTouchListener.unRegisterTouchListener(touchListener);
            }
        }
    }

    /**
     * Returns false for events inside the line chart's bounds and true for all others; the
     * candlestick chart is not checked.
     */
    OnTouchNotifyListener touchListener = new OnTouchNotifyListener() {
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return !ViewUtil.inRangeOfView(viewBinding.kLineChartView, event);
        }
    };


    /**
     * 周期筛选选项点击回调，子类可以覆盖
     */
    public void onSelectedItemClick(SelectDropdownMenuDialog.SelectItem selectItem) {

    }

    /**
     * 切换到走势图时的回调，子类可以覆盖
     */
    protected void setStyleListVisible() {

    }

    /**
     * Hook called from the line chart's onScaleChanged with the old and new scale; empty here.
     */
    public void onScaleXChanged(float oldScaleX, float newScaleX) {

    }

    /**
     * 缩放到最小后的回调，子类可以覆盖
     */
    protected void onScaleMin(float scaleX) {

    }

    /**
     * 查询完数据之后回调
     */
    protected void queryDataAfter() {

    }

    /**
     * 放大到最大的回调，子类可以覆盖
     */
    protected void onScaleMax(float scaleX) {

    }

    /**
     * Tab clicks switch charts and the filter icon opens the period popup. The tracking call that
     * follows is wrapped so any Throwable it raises is swallowed and cannot break the click.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.indexTrendView || view == viewBinding.indexKlineView) {
                changeChartItem((TextView) view);
            } else if (view == viewBinding.queryIconLayout) {
                showFilterPeriod();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable t) {
            }
        }
    };

    /**
     * Clears the highlight on both tabs, highlights the clicked one and hides the info box. It
     * then sets sectorType from whichever tab is now selected and either rebuilds that chart from
     * fresh data or only toggles which view is visible.
     */
    private void changeChartItem(TextView textView) {
        viewBinding.indexTrendView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        viewBinding.indexTrendView.setBackground(null);
        viewBinding.indexTrendView.setTextColor(ContextCompat.getColor(getContext(), R.color.c868686));
        viewBinding.indexTrendView.setSelected(false);

        viewBinding.indexKlineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        viewBinding.indexKlineView.setBackground(null);
        viewBinding.indexKlineView.setTextColor(ContextCompat.getColor(getContext(), R.color.c868686));
        viewBinding.indexKlineView.setSelected(false);

        // The selected tab gets a 2dp rounded background in the theme's bgColor2 and textColor0
        // text.
        Drawable drawable = DrawableUtil.getGradientDrawableBuilder(GradientDrawable.RECTANGLE).setCornerRadius(ScreenUtils.dpToPx(2))
                .setColor(AppThemeUtils.getColor(getContext(), R.attr.bgColor2)).create();

        textView.setBackground(drawable);

        textView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        textView.setSelected(true);


        viewBinding.klineBoxLayout.setVisibility(View.GONE);

        // Both tabs were just deselected and only the clicked one reselected, so exactly one of
        // the two branches below runs.
        if (viewBinding.indexTrendView.isSelected()) {
            sectorType = IndexDatelineParam.TypeEnum.LINE.type;
            // Returning to the trend tab on the sale page shows the filter again and lets
            // subclasses restore their style list.
            if (pageType == PAGE_SALE) {
                viewBinding.queryIconLayout.setVisibility(View.VISIBLE);
                setStyleListVisible();
            }
            // Unconsumed data rebuilds the chart. Otherwise the chart still holds its last data,
            // and only the visibility of it and the empty view changes, based on the stored list.
            if (isNewData) {
                initLineDayChart();
            } else {
                if (CollectionUtil.isEmpty(indexDatelineDayList)) {
                    viewBinding.emptyDataTv.setVisibility(View.VISIBLE);
                    viewBinding.kLineChartView.setVisibility(View.GONE);
                    viewBinding.kLine2ChartView.setVisibility(View.GONE);
                } else {
                    viewBinding.emptyDataTv.setVisibility(View.GONE);
                    viewBinding.kLine2ChartView.setVisibility(View.GONE);
                    viewBinding.kLineChartView.setVisibility(View.VISIBLE);
                }
            }
        }

        if (viewBinding.indexKlineView.isSelected()) {
            sectorType = IndexDatelineParam.TypeEnum.CANDLE.type;
            // The candlestick tab hides the period filter and the style row on every page type.
            viewBinding.queryIconLayout.setVisibility(View.GONE);
            viewBinding.styleLayout.setVisibility(View.GONE);

            if (isNewData2) {
                initKLineChart();
            } else {
                if (CollectionUtil.isEmpty(indexDatelineKList)) {
                    viewBinding.emptyDataTv.setVisibility(View.VISIBLE);
                    viewBinding.kLineChartView.setVisibility(View.GONE);
                    viewBinding.kLine2ChartView.setVisibility(View.GONE);
                } else {
                    viewBinding.emptyDataTv.setVisibility(View.GONE);
                    viewBinding.kLineChartView.setVisibility(View.GONE);
                    viewBinding.kLine2ChartView.setVisibility(View.VISIBLE);
                    // The info box was hidden above, so it is shown again if the candlestick chart
                    // still has a selected point.
                    if (viewBinding.kLine2ChartView.getShowSelected()) {
                        viewBinding.klineBoxLayout.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
    }

    /**
     * Ignores an id equal to the stored one; otherwise records it and queries. For example,
     * starting from 0, id 5 loads, 5 again does nothing, and 7 loads again.
     */
    public void setChartData(int sectorId) {
        if (sectorId == this.sectorId) {
            return;
        }
        indexDatelineParam.sector_id = sectorId;
        this.sectorId = sectorId;
        loadingChartData();
    }

    /**
     * Both the line and the candlestick load run the same query, whose response carries rows for
     * both charts.
     */
    protected void loadChartLine() {
        //查询折线图数据
        loadSectorChartData();

    }

    protected void loadChartKLine() {
        loadSectorChartData();
    }


    /**
     * Zoom-out bookkeeping for the sale page, changed only by the line chart's scale listener.
     */
    protected int scaleMinChanged = 0;
    protected int singleTapped = 0;

    /**
     * Runs the dateline query on the IO scheduler and delivers the result on the main thread. A
     * successful response replaces both row lists, marks both charts as having new data and draws
     * the current chart. A failed response shows its message, and an error shows a generic toast.
     */
    void loadSectorChartData() {
        AppObserver2 appObserver2 = new AppObserver2<BaseResult<IndexDatelineResult>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "加载图表数据异常");
            }

            @Override
            public void onResponse(BaseResult<IndexDatelineResult> response) {
                if (response.isSuccess()) {
                    // Both lists are replaced together even if one is empty, so the two charts
                    // always come from the same response.
                    indexDatelineDayList = response.getData().daily_line_rows;

                    indexDatelineKList = response.getData().k_line_rows;
                    isNewData = true;
                    isNewData2 = true;
                    notifyDrawChart();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                }
            }
        };

        // The request uses whatever sector_id indexDatelineParam holds when this runs.
        indexApi.indexDateline(indexDatelineParam).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).subscribe(appObserver2);
    }


    /**
     * 初始化 折线图
     */
    protected void initLineDayChart() {
        // When drawing is switched off, isNewData stays set, so a later draw call or tab click
        // still rebuilds from the stored rows.
        if (!isDrawChart) {
            return;
        }
        // Reconfigures the line chart if its adapter was never created.
        if (adapter == null) {
            initKline();
        }
        try {
            // Asks for a garbage collection before converting a possibly large row list.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The conversion and chart update run in a posted Runnable, after the events already
        // queued on the handler's looper; onDestroy removes it if it has not run yet.
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<KLineEntity> data = sectorIndexHelper.convLineDayData(indexDatelineDayList);
                // No points after conversion shows the empty view and leaves isNewData set.
                if (CollectionUtil.isEmpty(data)) {
                    viewBinding.emptyDataTv.setVisibility(View.VISIBLE);
                    viewBinding.kLineChartView.setVisibility(View.GONE);
                    viewBinding.kLine2ChartView.setVisibility(View.GONE);
                    return;
                }
                viewBinding.kLineChartView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

                viewBinding.kLineChartView.setVisibility(View.VISIBLE);
                viewBinding.kLine2ChartView.setVisibility(View.GONE);
                KChartView kLineChartView = viewBinding.kLineChartView;
                viewBinding.emptyDataTv.setVisibility(View.GONE);
                // Only the sector page shows the loading state here; hideLoading below ends it
                // once the data is set.
                if(pageType == PAGE_SECTOR){
                    kLineChartView.justShowLoading();
                }

                kLineChartView.hideSelectData();
                float dataWidth = kLineChartView.getRenderWidth();
                // The sale page zooms to fit every point and lowers the minimum to that scale when
                // it is below 0.5. For example, with a render width of 1000 and
                // checkDataWidth(100) of 4000, the scale is 0.25 and so is the minimum; the
                // maximum stays at 2 from initKline.
                if(pageType == PAGE_SALE){
                    float scaleX = kLineChartView.getRenderWidth() / kLineChartView.checkDataWidth(data.size());
                    kLineChartView.setScaleXMin(scaleX < 0.5f ? scaleX : 0.5f);
                    kLineChartView.setScaleValueX(scaleX);
                }else{
                    // The sector page opens on a window of at most 31 points, and zoom-in is capped
                    // at that window. Zoom-out goes far enough to fit all points. For example, with a
                    // render width of 1000 and checkDataWidth(31) of 500, both the initial scale
                    // and the maximum are 2.0.
                    float scaleValueX = dataWidth / kLineChartView.checkDataWidth(data.size() < 31 ? data.size() : 31);
                    kLineChartView.setScaleXMin(dataWidth / kLineChartView.checkDataWidth(data.size()));
                    kLineChartView.setScaleValueX(scaleValueX);
                    kLineChartView.setScaleXMax(scaleValueX);
                }
                // Label spacing is adjusted from the new points before they are handed to the
                // adapter.
                kLineChartView.adjustLabelSpace(data);

                adapter.resetData(data, true);
                kLineChartView.hideLoading();

                // Cleared only after the adapter received the new points, so an empty result
                // leaves the flag set.
                isNewData = false;
            }
        });

    }

    /**
     * 初始化 K线图
     */
    protected void initKLineChart() {
        // When drawing is switched off, isNewData2 stays set, so the candlestick chart is rebuilt
        // on a later call.
        if (!isDrawChart) {
            return;
        }
        // Reconfigures the candlestick chart if its adapter was never created.
        if (adapter2 == null) {
            initKline2();
        }

        try {
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // No points after conversion hides both charts, shows the empty view and leaves
                // isNewData2 set.
                List<KLineEntity> data2 = sectorIndexHelper.convKlineData(indexDatelineKList);
                if (CollectionUtil.isEmpty(data2)) {
                    viewBinding.kLineChartView.setVisibility(View.GONE);
                    viewBinding.kLine2ChartView.setVisibility(View.GONE);
                    viewBinding.emptyDataTv.setVisibility(View.VISIBLE);
                    return;
                }
                viewBinding.kLine2ChartView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

                viewBinding.kLineChartView.setVisibility(View.GONE);
                viewBinding.kLine2ChartView.setVisibility(View.VISIBLE);
                viewBinding.emptyDataTv.setVisibility(View.GONE);

                KChartView kLineChart2View = viewBinding.kLine2ChartView;
                // Loading is shown and hidden again at once, before the scale is computed.
                kLineChart2View.justShowLoading();
                kLineChart2View.hideSelectData();
                kLineChart2View.hideLoading();

                float dataWidth = kLineChart2View.getRenderWidth();

                // The candlestick chart may not have been laid out yet when it was GONE until just
                // above, giving a width of 0 and thus a scale of 0, so it borrows the line chart's
                // render width.
                if(dataWidth == 0){
                    dataWidth =  viewBinding.kLineChartView.getRenderWidth();
                }
                // Same window rule as the sector line chart. For example, 200 points with a width
                // of 1000 and checkDataWidth(31) of 500 give an initial and maximum scale of 2,
                // and a minimum of 1000 / checkDataWidth(200).
                float scaleValueX = dataWidth / kLineChart2View.checkDataWidth(data2.size() < 31 ? data2.size() : 31);
                kLineChart2View.setScaleXMin(dataWidth / kLineChart2View.checkDataWidth(data2.size()));
                kLineChart2View.setScaleValueX(scaleValueX);
                kLineChart2View.setScaleXMax(scaleValueX);
                kLineChart2View.adjustLabelSpace(data2);
                adapter2.resetData(data2, true);

                isNewData2 = false;
            }
        });

    }

    /**
     * 加载图表数据
     */
    protected void loadingChartData() {
        // Both branches end in the same query; they stay separate so a subclass can override
        // loading for one chart type.
        if (sectorType == IndexDatelineParam.TypeEnum.LINE.type) {
            //查询折线图数据
            loadChartLine();
        } else {
            loadChartKLine();
        }
    }

    //初始化折线图 + 初始化K线图
    protected void notifyDrawChart() {
        // Draws only the chart of the current type; the other keeps its flag set until its tab is
        // clicked.
        if (sectorType == IndexDatelineParam.TypeEnum.LINE.type) {
            //加载和显示折线图数据
            initLineDayChart();
        } else {
            initKLineChart();
        }
    }

    /**
     * Unregisters touch forwarding, drops any queued chart rebuild, empties both row lists and
     * both charts' points, then asks for a garbage collection.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        onFragmentVisibleChange(false);

        // Removing every callback stops a pending rebuild from touching the charts after
        // destruction.
        handler.removeCallbacksAndMessages(null);

        // Any exception while clearing data is only printed, so onDestroy always reaches the final
        // GC request.
        try {
            if (indexDatelineKList != null) {
                // clear() empties the list object received from the response before the reference
                // is dropped.
                indexDatelineKList.clear();
                indexDatelineKList =null;
            }
            if (indexDatelineDayList != null) {
                indexDatelineDayList.clear();
                indexDatelineDayList =null;
            }

            if (viewBinding.kLineChartView != null) {
                viewBinding.kLineChartView.clearPoint();
            }
            if (viewBinding.kLine2ChartView != null) {
                viewBinding.kLine2ChartView.clearPoint();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();

    }

}
