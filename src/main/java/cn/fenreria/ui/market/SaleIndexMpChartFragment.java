/*
 * Shows one product's sale index either as a trend line chart (kLineChartView) or as a candle
 * K-line chart (kLine2ChartView), switched by two tab text views. setChartData records the product
 * in indexProductChartParam, draws any cached trend rows at once, then asks SectorIndexViewModel
 * to load; the indexProductChartData observer stores the trend and K-line rows, refreshes the
 * style chips, caches short-period trend rows and calls notifyDrawChart, which draws the chart of
 * the selected tab. Period changes come from the dropdown popup, from repeated pinch-outs at
 * minimum zoom and from style chip clicks, and each one reloads with the same shared request
 * object. isFirstDataKline lets the K-line chart be built once per product, and isDrawChart,
 * driven by openChartChange, can stop all drawing.
 */
package cn.fenreria.ui.market;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentSaleIndexChartBinding;
import cn.fenreria.disklrucache.ChartCache;
import cn.fenreria.disklrucache.Constants;
import cn.fenreria.entity.request.IndexProductChartParam;
import cn.fenreria.entity.result.IndexDatelineResult;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.interfaze.OnRegTouchListener;
import cn.fenreria.interfaze.OnTouchNotifyListener;
import cn.fenreria.provider.CsgoStyleViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.FilterPeriodPopup;
import cn.fenreria.ui.dialog.popupwindow.PopupWindowSaleIndexChartTip;
import cn.fenreria.ui.sector.SectorIndexHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.DrawableUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.ViewUtil;
import cn.fenreria.util.WrapContentLinearLayoutManager;
import cn.fenreria.vm.index.SectorIndexViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.android.stockapp.stockchart.datamng.KLineDataManage;
import com.android.stockapp.stockchart.listener.OnValueSelectedListener;
import com.android.stockapp.stockchart.model.KLineDataModel;
import com.android.stockapp.stockchart.util.DataTimeUtil;
import com.android.stockapp.stockchart.util.NumberUtils;
import com.github.mikephil.charting.data.Entry;
import com.icechao.klinelib.adapter.KLineChartAdapter;
import com.icechao.klinelib.base.BaseKChartView;
import com.icechao.klinelib.callback.OnScaleChangedListener;
import com.icechao.klinelib.callback.OnSelectedChangedListener;
import com.icechao.klinelib.callback.SlidListener;
import com.icechao.klinelib.formatter.DateFormatter;
import com.icechao.klinelib.formatter.ValueFormatter;
import com.icechao.klinelib.model.KLineEntity;
import com.icechao.klinelib.utils.DateUtil;
import com.icechao.klinelib.utils.DpUtil;
import com.icechao.klinelib.utils.LogUtil;
import com.icechao.klinelib.view.KChartView;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 品类K线图
 */
public class SaleIndexMpChartFragment extends SmartFragment {

    /**
     * Set in onCreateScaffoldView; every handler and drawing method reads it, so they rely on the
     * view having been created first.
     */
    FragmentSaleIndexChartBinding viewBinding;

    /**
     * Request shared by every load. The product switch, the period dropdown, zoom-out and the
     * style chips change its fields, and loadSaleChartData sends it as it stands.
     */
    private IndexProductChartParam indexProductChartParam = new IndexProductChartParam();
    /**
     * Backing list of the style chip adapter; it holds only PaintBean rows (onItemClick casts each
     * one), and its emptiness decides whether styleLayout is shown.
     */
    private Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Bound to the thread that constructs the fragment; trend drawing is posted through it, and
     * onDestroy removes anything still pending.
     */
    private Handler handler = new Handler();
    //data
    protected List<IndexDatelineResult.IndexDatelineDay> indexDatelineDayList;
    /**
     * K-line rows; the observer replaces them only while isFirstDataKline is false, so later
     * responses for the same product leave the drawn chart's data alone.
     */
    protected List<KLineDataModel> indexDatelineKList;
    protected SectorIndexHelper sectorIndexHelper = new SectorIndexHelper();
    /**
     * Period dropdown; it also tracks the selected period, which onScaleMin asks for the next
     * longer one.
     */
    protected FilterPeriodPopup filterPeriodPopup;
    //缩放触发的筛选标识
    int filterIndex = 0;
    //vm
    SectorIndexViewModel sectorIndexViewModel;
    //是否是首次绘图
    private boolean isFirstDataKline = false;

    //分时图
    protected KLineChartAdapter<KLineEntity> adapter;

    /**
     * Server flag show_lease_kline; 1 shows the lease switch and passes true to setDataToChart,
     * and any value of 0 or less makes klineShowType return NONE.
     */
    int showLeaseKline;
    /**
     * Holds the K-line rows and lease line visibility; formatSelectValue reads its rows by the
     * selected x index.
     */
    KLineDataManage kLineDataManage;
    /**
     * Set when the product changes and consumed by styleListData, so the chip list is replaced
     * once per product.
     */
    boolean isChangePid;
    /**
     * True once a response has stored new trend rows and false again after they are drawn;
     * changeChartItem uses it to decide whether to redraw the trend tab.
     */
    private boolean isNewLineData;

    //点击事件
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both tabs share this listener and both are TextViews, so the cast holds for either.
            if (v == viewBinding.indexTrendView || v == viewBinding.indexKlineView) {
                changeChartItem((TextView) v);
            } else if (v == viewBinding.queryIconLayout) {
                showFilterPeriod();
            }

            // The tracking call is wrapped so that any Throwable it throws is ignored and the
            // click handling above stays done.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ex) {
            }
        }
    };

    /**
     * The page type is stored in the arguments under the key pageType.
     */
    public static SaleIndexMpChartFragment newInstance(int pageType) {
        SaleIndexMpChartFragment fragment = new SaleIndexMpChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(@NonNull View contentView, @Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        // Inflates its own binding with the fragment's layout inflater instead of the supplied
        // inflater and container, then hands it to setContentLayout.
        viewBinding = FragmentSaleIndexChartBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        // Every request sent from this fragment carries line_type 1.
        indexProductChartParam.line_type = 1;
        kLineDataManage = new KLineDataManage(getContext());
        //空数据时 显示文案
        viewBinding.emptyTipsTv.setText("暂无数据，请切换其他时间看看");
        //走势图
        initTimeline();
        //k线
        viewBinding.kLine2ChartView.initChart(false);

        // Registers the touch listener with the nearest ancestor that accepts it; onDestroy makes
        // the matching unregister call.
        onFragmentVisibleChange(true);
        //下拉选中的控件
        filterPeriodPopup = new FilterPeriodPopup(getContext()) {
            @Override
            public void onSelectedItemClick(SelectDropdownMenuDialog.SelectItem selectItem) {
                onSelectedItemClick1(selectItem);
            }
        };
        //样式列表
        initData();
        initEvent();
    }

    //事件
    void initEvent() {
        viewBinding.indexTrendView.setOnClickListener(onClickListener);
        viewBinding.indexKlineView.setOnClickListener(onClickListener);
        viewBinding.queryIconLayout.setOnClickListener(onClickListener);
        //k线tip
        viewBinding.tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PopupWindowSaleIndexChartTip(getContext()).show(viewBinding.tipView);

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ex) {
                }
            }
        });
        //租赁k线
        viewBinding.leaseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on opens the lease lines and defaults to short lease only.
                // Turning it off hides the sub-switches and unchecks both. Those setChecked calls
                // fire the sub-switch listeners below, which push each visibility into
                // kLineDataManage.
                if (isChecked) {
                    //打开开关，展示折线图
                    kLineDataManage.openLeaseLine();
                    //默认只展示短租折线图
                    viewBinding.leaseLineLayout.setVisibility(View.VISIBLE);
                    viewBinding.leaseShort.setChecked(true);
                    viewBinding.leaseLong.setChecked(false);
                } else {
                    //关闭折线图，隐藏折线图
                    viewBinding.leaseLineLayout.setVisibility(View.GONE);
                    kLineDataManage.closeLeaseLine();
                    //状态还原
                    viewBinding.leaseShort.setChecked(false);
                    viewBinding.leaseLong.setChecked(false);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable ex) {
                }
            }
        });

        // Each lease sub-switch sets one line's visibility, enables the right axis and redraws in
        // place with updateNotify rather than rebuilding the chart.
        viewBinding.leaseShort.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                kLineDataManage.setLeaseShortVisible(isChecked);
                viewBinding.kLine2ChartView.getAxisRight().setEnabled(true);
                viewBinding.kLine2ChartView.updateNotify();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable ex) {
                }
            }
        });

        viewBinding.leaseLong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                kLineDataManage.setLeaseLongVisible(isChecked);
                viewBinding.kLine2ChartView.getAxisRight().setEnabled(true);
                viewBinding.kLine2ChartView.updateNotify();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable ex) {
                }
            }
        });

        //k线选中事件
        viewBinding.kLine2ChartView.setOnValueSelectedListener(new OnValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e) {
                // A null entry means the touch missed the line, so the value box is hidden.
                if (e == null) {
                    //当未点击在折线上，隐藏文案弹窗
                    viewBinding.klineBoxTextView.setVisibility(View.GONE);
                } else {
                    float offsetRight = viewBinding.kLine2ChartView.getCandleChart().getViewPortHandler().offsetRight();
                    // The value box is moved only when the viewport has a right offset. Its right
                    // margin is set to that offset so that its edge lines up with the chart
                    // content; with a zero offset the box is left as it was.
                    if (offsetRight > 0) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.klineBoxTextView.getLayoutParams();
                        layoutParams.rightMargin = (int) offsetRight;
                        viewBinding.klineBoxTextView.setLayoutParams(layoutParams);
                        // The entry's x is truncated to an int and used directly as the index into
                        // getKLineDatas, so x values must match list positions.
                        int selectedX = (int) e.getX();//选中的X轴
                        KLineDataModel selectedModel = kLineDataManage.getKLineDatas().get(selectedX);//根据X轴获取选中K线数据
                        String value = formatSelectValue(selectedModel);
                        viewBinding.klineBoxTextView.setText(value);
                        viewBinding.klineBoxTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Builds the value box text. The seconds timestamp is multiplied by 1000 to get milliseconds
     * for the date line, and open, close, high and low are kept to two decimals. Lease average
     * lines are added according to klineShowType. A lease value of zero or less shows "-"; for
     * example, with SHOR selected and lsa 0, the last line reads 短租：￥-.
     */
    String formatSelectValue(KLineDataModel model) {
        StringBuilder sb = new StringBuilder();
        String shortLease = "-", longLease = "-";
        if (model.getLsa() > 0) {
            shortLease = "" + NumberUtils.keepPrecision(model.getLsa(), 2);
        }
        if (model.getLla() > 0) {
            longLease = "" + NumberUtils.keepPrecision(model.getLla(), 2);
        }
        // NONE adds no lease line, SHOR adds the short-lease line, LONG adds the long-lease line,
        // and the default case (ALL) adds both on one line.
        switch (klineShowType()) {
            case NONE:
                sb.append(String.format("%s\n开：￥%s 收：￥%s\n高：￥%s 低：￥%s", DataTimeUtil.secToDateStyle2(model.getT().longValue() * 1000), NumberUtils.keepPrecision(model.getO(), 2), NumberUtils.keepPrecision(model.getC(), 2), NumberUtils.keepPrecision(model.getH(), 2), NumberUtils.keepPrecision(model.getL(), 2)));
                break;
            case SHOR:
                sb.append(String.format("%s\n开：￥%s 收：￥%s\n高：￥%s 低：￥%s\n短租：￥%s", DataTimeUtil.secToDateStyle2(model.getT().longValue() * 1000), NumberUtils.keepPrecision(model.getO(), 2), NumberUtils.keepPrecision(model.getC(), 2), NumberUtils.keepPrecision(model.getH(), 2), NumberUtils.keepPrecision(model.getL(), 2), shortLease));
                break;
            case LONG:
                sb.append(String.format("%s\n开：￥%s 收：￥%s\n高：￥%s 低：￥%s\n长租：￥%s", DataTimeUtil.secToDateStyle2(model.getT().longValue() * 1000), NumberUtils.keepPrecision(model.getO(), 2), NumberUtils.keepPrecision(model.getC(), 2), NumberUtils.keepPrecision(model.getH(), 2), NumberUtils.keepPrecision(model.getL(), 2), longLease));
                break;
            default:
                sb.append(String.format("%s\n开：￥%s 收：￥%s\n高：￥%s 低：￥%s\n短租：￥%s 长租：￥%s", DataTimeUtil.secToDateStyle2(model.getT().longValue() * 1000), NumberUtils.keepPrecision(model.getO(), 2), NumberUtils.keepPrecision(model.getC(), 2), NumberUtils.keepPrecision(model.getH(), 2), NumberUtils.keepPrecision(model.getL(), 2), shortLease, longLease));
                break;
        }
        return sb.toString();
    }

    /**
     * Removing existing observers before observing keeps repeated initViewModel calls from
     * stacking duplicate callbacks on the same LiveData.
     */
    @Override
    public void initViewModel() {
        super.initViewModel();
        sectorIndexViewModel = getBaseViewModel(SectorIndexViewModel.class);
        sectorIndexViewModel.indexProductChartData.removeObservers(this);
        sectorIndexViewModel.indexProductChartData.observe(this, result -> {
            // A null result or null data is ignored and the current chart stays as it is.
            if (result == null || result.getData() == null) {
                return;
            }
            //k线未绘制时才更新k线数据
            if (isFirstDataKline == false) {
                indexDatelineKList = result.getData().product_kline;
            }

            indexDatelineDayList = result.getData().product_chart;
            // Marks the trend rows as new so that switching back to the trend tab redraws them.
            isNewLineData = true;
            //租赁单开关
            if (showLeaseKline != result.getData().show_lease_kline) {
                showLeaseKline = result.getData().show_lease_kline;
            }
            //style list
            styleListData(result.getData().style_list);
            //先缓存
            if ((indexProductChartParam.period == null || indexProductChartParam.period <= 7) && CollectionUtil.unEmpty(indexDatelineDayList)) {
                ChartCache.INSTANCE().put(Constants.getKey(indexProductChartParam.product_id + ""), result.getData().product_chart);
            }
            //缩放事件
            if (filterIndex > 0 && CollectionUtil.isEmpty(indexDatelineDayList)) {
                //实现还原效果
                filterPeriodPopup.preRecover(indexProductChartParam.period);
            } else {
                //非缩放事件
                if (filterIndex > 0 && isKline() == false) {
                    filterPeriodPopup.notifyData();
                }

                notifyDrawChart();
            }
        });

        sectorIndexViewModel.openChartChange.removeObservers(this);
        // openChartChange sets isDrawChart. True redraws the current tab, and false makes both
        // drawing methods return without drawing.
        sectorIndexViewModel.openChartChange.observe(this, isChange -> {
            this.isDrawChart = isChange;
            System.gc();
            if (isDrawChart) {
                notifyDrawChart();
            }
        });

    }

    /**
     * Clears the styling and selected state of both tabs, then marks the clicked one. isKline
     * reads that selected state, so it must be set before the branches below.
     */
    private void changeChartItem(TextView textView) {
        //默认样式
        TextView[] textViews = new TextView[]{viewBinding.indexTrendView, viewBinding.indexKlineView};
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            textViews[i].setBackground(null);
            textViews[i].setTextColor(ContextCompat.getColor(getContext(), R.color.c868686));
            textViews[i].setSelected(false);
        }

        //设置选中样式
        Drawable bg = DrawableUtil.getGradientDrawableBuilder(Color.TRANSPARENT)
                .setCornerRadius(ScreenUtils.dpToPx(2)).setColor(AppThemeUtils.getColor(getContext(), R.attr.bgColor1))
                .create();
        textView.setBackground(bg);
        textView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        textView.setSelected(true);
        viewBinding.klineBoxTextView.setVisibility(View.GONE);
        // On the trend tab, new rows are drawn and the posted draw sets visibility itself. An
        // empty list shows the empty text. Otherwise the existing rows are redrawn with the trend
        // chart made visible.
        if (viewBinding.indexTrendView.isSelected()) {
            //走势图
            viewBinding.klineBoxTextView.setVisibility(View.GONE);
            viewBinding.queryIconLayout.setVisibility(View.VISIBLE);
            viewBinding.klineCheckBox.setVisibility(View.GONE);
            setStyleListVisible();
            if (isNewLineData && CollectionUtil.unEmpty(indexDatelineDayList)) {
                initLineDayChart();
            } else if (CollectionUtil.isEmpty(indexDatelineDayList)) {
                viewBinding.emptyDataTv.setVisibility(View.VISIBLE);
                viewBinding.kLineChartView.setVisibility(View.GONE);
                viewBinding.kLine2ChartView.setVisibility(View.GONE);
            } else {
                viewBinding.emptyDataTv.setVisibility(View.GONE);
                viewBinding.kLine2ChartView.setVisibility(View.GONE);
                viewBinding.kLineChartView.setVisibility(View.VISIBLE);
                initLineDayChart();
            }
        } else if (viewBinding.indexKlineView.isSelected()) {
            //k线图
            viewBinding.queryIconLayout.setVisibility(View.GONE);
            viewBinding.styleLayout.setVisibility(View.GONE);
            if (showLeaseKline == 1) {
                viewBinding.klineCheckBox.setVisibility(View.VISIBLE);
                viewBinding.klineBoxTextView.setVisibility(viewBinding.kLine2ChartView.getCandleChart().getHighlighted() != null ? View.VISIBLE : View.GONE);
            } else {
                viewBinding.klineCheckBox.setVisibility(View.GONE);
                viewBinding.klineBoxTextView.setVisibility(View.GONE);
                viewBinding.kLine2ChartView.updateNotify();
            }
            if (CollectionUtil.isEmpty(indexDatelineKList)) {
                viewBinding.emptyDataTv.setVisibility(View.VISIBLE);
                viewBinding.kLineChartView.setVisibility(View.GONE);
                viewBinding.kLine2ChartView.setVisibility(View.GONE);
            } else {
                viewBinding.emptyDataTv.setVisibility(View.GONE);
                viewBinding.kLineChartView.setVisibility(View.GONE);
                viewBinding.kLine2ChartView.setVisibility(View.VISIBLE);
                notifyDrawChart();
            }
        }
    }

    // 注册或注销触摸监听
    protected void onFragmentVisibleChange(boolean isVisible) {
        OnRegTouchListener onRegTouchListener = null;
        Fragment tempFragment = getParentFragment();
        while (tempFragment != null) {
            if (tempFragment instanceof OnRegTouchListener) {
                onRegTouchListener = (OnRegTouchListener) tempFragment;
                break;
            }
            tempFragment = tempFragment.getParentFragment();
        }
        if (onRegTouchListener == null && requireActivity() instanceof OnRegTouchListener) {
            onRegTouchListener = (OnRegTouchListener) requireActivity();
        }
        if (onRegTouchListener != null) {
            if (isVisible) {
                onRegTouchListener.registerTouchListener(touchListener);
            } else {
                onRegTouchListener.unRegisterTouchListener(touchListener);
            }
        }
    }

    /**
     * Returns false for events inside the trend chart's bounds and true for all others.
     */
    OnTouchNotifyListener touchListener = event -> !ViewUtil.inRangeOfView(viewBinding.kLineChartView, event);

    //下拉控件点击事件
    public void onSelectedItemClick1(SelectDropdownMenuDialog.SelectItem selectItem) {
        viewBinding.queryIconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.sector_index_chart_query_select_icon));
        indexProductChartParam.period = selectItem.getValue();

        filterPeriodPopup.dismiss();
        loadingChartData();
    }

    protected void showFilterPeriod() {
        // Opening the dropdown by hand clears the zoom mark, so the next response is handled as a
        // normal load.
        filterIndex = 0;
        filterPeriodPopup.showAsDropDown(viewBinding.queryIconImageView, -ScreenUtils.dpToPx(20), 0);
    }

    //缩放到最小时切换到下一个时间范围
    protected void onScaleMin(float scale) {
        SelectDropdownMenuDialog.SelectItem selectItem = filterPeriodPopup.getItemNextValue(indexProductChartParam.period);
        if (selectItem != null) {
            filterIndex = 1;
            indexProductChartParam.period = selectItem.getValue();
            filterPeriodPopup.selectItem(selectItem);
            loadingChartData();
        } else {
            ToastHelper.showToast(getContext(), "已显示最长时间范围走势图");
        }
    }

    public void onScaleXChanged(float currentScale, float lastScale) {
        //放大时候重置
        if (currentScale > lastScale) {
            filterIndex = 0;
        }
    }

    /**
     * True only after the K-line tab has been clicked; at start neither tab is selected, so
     * drawing takes the trend path.
     */
    protected boolean isKline() {
        if (viewBinding.indexKlineView.isSelected()) {
            return true;
        } else {
            return false;
        }
    }

    //绘制图表控制
    protected void notifyDrawChart() {
        //分时图
        if (isKline() == false) {
            initLineDayChart();
        } else {
            initKLineChart();
        }
    }

    /**
     * On the K-line tab the chips are hidden and isChangePid is left set, so the next trend
     * response still replaces them. On a product change with a non-empty list, the chips are
     * replaced and the first one is preselected; an empty list keeps the old chips and the flag.
     */
    void styleListData(List<PaintBean> list) {
        if (isKline()) {
            viewBinding.styleLayout.setVisibility(View.GONE);
            return;
        }
        if (isChangePid && CollectionUtil.unEmpty(list)) {
            items.clear();
            items.addAll(list);
            PaintBean paintBean = list.get(0);
            paintBean.isSelected = true;
            multiTypeAdapter.notifyDataSetChanged();
            isChangePid = false;
        }

        setStyleListVisible();
    }

    /**
     * Restores the unselected query icon and resets the popup's selection.
     */
    void resetFilter() {
        viewBinding.queryIconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.sector_index_chart_query_icon));
        filterPeriodPopup.reset();
    }

    protected void setStyleListVisible() {
        //样式list控制显隐
        if (CollectionUtil.isEmpty(items)) {
            viewBinding.styleLayout.setVisibility(View.GONE);
        } else {
            viewBinding.styleLayout.setVisibility(View.VISIBLE);
        }
    }

    //切换品类重置
    void changeResetProduct() {
        viewBinding.klineBoxTextView.setVisibility(View.GONE);
    }

    /**
     * The same product id returns at once. A new one clears period and style_type, so the next
     * request carries neither. If the fragment is not added, it stops after updating the request,
     * without loading. Otherwise cached trend rows are drawn at once, isFirstDataKline is cleared
     * so the next response's K-line rows are taken and drawn, and a load starts.
     */
    public void setChartData(int pid) {
        //当前pid不重复请求
        if (indexProductChartParam.product_id == pid) {
            return;
        }
        if (indexProductChartParam.product_id != pid) {
            isChangePid = true;
        }
        indexProductChartParam.product_id = pid;
        indexProductChartParam.period = null;
        indexProductChartParam.style_type = null;
        changeResetProduct();
        //确保fragment状态准确，避免空指针异常
        if (isAdded() == false) {

            return;
        }
        resetFilter();
        //缓存
        String key = Constants.getKey(pid + "");
        List<IndexDatelineResult.IndexDatelineDay> cache = ChartCache.INSTANCE().get(key);
        if (Objects.nonNull(cache)) {
            this.indexDatelineDayList = cache;
            notifyDrawChart();
        }
        isFirstDataKline = false;
        //vm
        loadingChartData();
    }

    /**
     * Sets up the horizontal style chip list. The decoration adds a dp_13 left gap before every
     * chip except the first.
     */
    protected void initData() {
        //列表
        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        CsgoStyleViewBinder.StyleConfig config = new CsgoStyleViewBinder.StyleConfig();
        config.normalColorId = ContextCompat.getColor(getContext(), R.color.c868686);
        config.selectColorId = ContextCompat.getColor(getContext(), R.color.c10A1FF);
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0)
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.dp_13);
            }
        });

        // A click on the chip that is already selected does nothing. Any other click clears every
        // chip, selects the clicked one, sends its paintType as style_type and reloads.
        multiTypeAdapter.register(PaintBean.class, new CsgoStyleViewBinder(config) {
            @Override
            public void onItemClick(PaintBean item) {
                if (item.isSelected) {
                    return;
                }

                for (Object paintBean : items) {
                    ((PaintBean) paintBean).isSelected = false;
                }

                item.isSelected = true;
                indexProductChartParam.style_type = item.paintType;
                multiTypeAdapter.notifyDataSetChanged();
                loadingChartData();
            }
        });
    }

    //加载界面数据
    void loadingChartData() {
        loadSaleChartData();
    }

    //加载交易走势图数据
    void loadSaleChartData() {
        // The result comes back through the indexProductChartData observer set in initViewModel.
        sectorIndexViewModel.indexProductChart(indexProductChartParam);
    }

    /**
     * Maps the server flag and the three switches to a lease display mode. Both sub-switches on
     * gives ALL, one gives SHOR or LONG, and the master switch off or both sub-switches off gives
     * NONE.
     */
    KLineDataManage.SHOW_LEASE_ORDER klineShowType() {
        //关闭k线显示租赁
        if (showLeaseKline <= 0) {
            return KLineDataManage.SHOW_LEASE_ORDER.NONE;
        }
        //租赁单按钮
        if (viewBinding.leaseCheckbox.isChecked() == false) {
            return KLineDataManage.SHOW_LEASE_ORDER.NONE;
        } else {
            if (viewBinding.leaseShort.isChecked() && viewBinding.leaseLong.isChecked()) {
                //长短租都打开
                return KLineDataManage.SHOW_LEASE_ORDER.ALL;
            } else if (viewBinding.leaseShort.isChecked()) {
                //打开短租
                return KLineDataManage.SHOW_LEASE_ORDER.SHOR;
            } else if (viewBinding.leaseLong.isChecked()) {
                //打开长租
                return KLineDataManage.SHOW_LEASE_ORDER.LONG;
            } else {
                //都关闭
                return KLineDataManage.SHOW_LEASE_ORDER.NONE;
            }
        }
    }

    /**
     * Builds the K-line chart only once per product and only while drawing is enabled. Later lease
     * switch changes update the built chart through kLineDataManage and updateNotify instead of
     * rebuilding it.
     */
    protected void initKLineChart() {
        //k线图是否需要重新绘制，
        if (isFirstDataKline == false && isDrawChart == true) {
            kLineDataManage.setKLineData(indexDatelineKList, klineShowType());
            viewBinding.kLine2ChartView.setDataToChart(kLineDataManage, showLeaseKline == 1);
            //避免刷新时重新绘制
            isFirstDataKline = true;
        }
    }

    //==================fin k线图======================================

    private boolean isDrawChart = true;//是否重新绘制图表

    //==================trend line chart view==========================
    private void initTimeline() {
        TextView emptyTv = new TextView(getContext());
        emptyTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        emptyTv.setLayoutParams(lp);
        emptyTv.setBackgroundColor(AppThemeUtils.getColor(getContext(), R.attr.loadingBgColor));

        adapter = new KLineChartAdapter<>();
        KChartView chartView = viewBinding.kLineChartView;   // 走势图
        chartView.setTimeLineEndRadius(0f);
        chartView
                .setAdapter(adapter)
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
                .setGridRows(5)
                .setTimeLineColor(UserInfoManager.getInstance().isDarkTheme() ? Color.parseColor("#6790FF") : Color.parseColor("#0044FF"))
                .setGridLineColor(UserInfoManager.getInstance().isDarkTheme() ? Color.parseColor("#46494D") : Color.parseColor("#E9E9E9"))
                .setXlabelTextColor(UserInfoManager.getInstance().isDarkTheme() ? Color.parseColor("#505050") : Color.parseColor("#c2c2c2"))
                .setYLabelTextColor(UserInfoManager.getInstance().isDarkTheme() ? Color.parseColor("#505050") : Color.parseColor("#c2c2c2"))
                .setyLabelMarginBorder(0)
                .setGridLinePathEffect(new DashPathEffect(new float[]{10f, 5f}, 0f))
                .setMacdHollow(6004)
                .setSelectedXLineColor(Color.parseColor("#c2c2c2"))
                .setSelectedYLineColor(Color.parseColor("#c2c2c2"))
                .setSelectedInfoShadowLayerBgColor(Color.parseColor("#33737373"))
                .setYLabelState(8002)
                .setYAxisAlign(9001)
                .setXyLineValueEnable(false)
                .setPriceLabelInLineClickable(true)
                .setSelectedDateBoxVerticalPadding(DpUtil.Dp2Px(getContext(), 12))
                .setLabelSpace(130)
                .setLoadingView(emptyTv, true)
                .setCandleHollow(6001)
                .setOnSelectedChangedListener(new OnSelectedChangedListener() {

                    @Override
                    public void onSelectedChanged(BaseKChartView view, int position, float... other) {
                        view.getKlineStatus();
                    }

                    @Override
                    public void onUnSelectedChanged(BaseKChartView view) {

                    }
                })
                .setPriceLabelInLineMarginRight(200)
                .setYLabelBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent), true)
                .setSelectInfoBoxPadding(DpUtil.Dp2Px(getContext(), 10))
                .setSelectInfoBoxColors(AppThemeUtils.getColor(getContext(), R.attr.textColor0), Color.parseColor("#36373E"),
                        AppThemeUtils.getColor(getContext(), R.attr.bgColor1))
                .showLoading()
                .setBetterX(true)
                .setOnScaleChangedListener(new OnScaleChangedListener() {
                    // onScaleMinChanged counts hits on the minimum scale, and any zoom-in resets
                    // both counters. onScaleEnd counts finished gestures once the minimum has been
                    // hit and switches period on every second one. For example, the first
                    // pinch-out to the minimum ends with singleTapped 1 and does nothing; the
                    // second ends with 2 and calls onScaleMin.
                    @Override
                    public void onScaleMinChanged(float scaleX) {
                        scaleMinChanged++;
                    }

                    @Override
                    public void onScaleChanged(float currentScale, float lastScale) {
                        if (currentScale > lastScale) {
                            scaleMinChanged = 0;
                            singleTapped = 0;
                        }

                        onScaleXChanged(currentScale, lastScale);
                    }

                    @Override
                    public void onScaleMaxChanged(float scaleX) {
                    }

                    @Override
                    public void onScaleEnd() {
                        if (scaleMinChanged > 0) {
                            singleTapped++;
                            if (singleTapped % 2 == 0) {
                                onScaleMin(chartView.getScaleX());
                            }
                        }
                    }
                })
                .setSlidListener(new SlidListener() {
                    // The slide callbacks only log.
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
        // The zoom range is 0.5 to 2 in steps of 0.1. initLineDayChart lowers the minimum when the
        // data needs a smaller scale to fit.
        chartView.setScaleXMax(2f);
        chartView.setScaleXMin(0.5f);
        chartView.setScaleFactor(0.1f);
        chartView.setSelectorTextBoxPre("￥");
        chartView.changeMainDrawType(1003);
        chartView.setIndexDraw(4001);
        chartView.setMaxMinCalcModel(7004);
        chartView.setKlineState(4102);
    }

    /**
     * Zoom-out gesture counters used by the scale listener above; only a zoom-in resets them.
     */
    protected int scaleMinChanged = 0;
    protected int singleTapped = 0;

    /**
     * Returns when drawing is disabled and rebuilds the chart setup if the adapter is gone. The
     * posted runnable reads indexDatelineDayList when it runs, so it draws the latest rows stored
     * by then.
     */
    protected void initLineDayChart() {
        if (isDrawChart == false) return;
        if (adapter == null) {
            initTimeline();
        }
        try {
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {

                List<KLineEntity> list = sectorIndexHelper.convLineDayData(indexDatelineDayList);
                // If the converted list is empty, the empty text is shown and both charts are
                // hidden.
                if (CollectionUtil.isEmpty(list)) {
                    //没有数据
                    viewBinding.emptyDataTv.setVisibility(View.VISIBLE);
                    viewBinding.kLineChartView.setVisibility(View.GONE);
                    viewBinding.kLine2ChartView.setVisibility(View.GONE);
                    return;
                }
                viewBinding.kLineChartView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
                viewBinding.kLineChartView.setVisibility(View.VISIBLE);
                viewBinding.kLine2ChartView.setVisibility(View.GONE);
                KChartView chartView = viewBinding.kLineChartView;
                viewBinding.emptyDataTv.setVisibility(View.GONE);
                //隐藏选中框
                chartView.hideSelectData();
                int showItemSize = list.size();
                // Sets the initial scale so that all points fit the render width. The minimum
                // scale becomes that value when it is below 0.5, so the fitted view is allowed;
                // for example, 0.3 gives a minimum of 0.3, while 0.8 keeps 0.5.
                float initScaleX = chartView.getRenderWidth() / chartView.checkDataWidth(showItemSize);
                float itemSpaceMin = 0.5f;

                if (initScaleX < 0.5f) {
                    itemSpaceMin = initScaleX;
                }

                chartView.setScaleXMin(itemSpaceMin);
                chartView.setScaleValueX(initScaleX);//初始化缩放
                chartView.adjustLabelSpace(list);
                // Replaces the adapter data and hides the loading view, then clears isNewLineData
                // so a tab switch will not redraw the same rows.
                adapter.resetData(list, true);
                //隐藏加载视图
                chartView.hideLoading();
                isNewLineData = false;
            }
        });

    }

    @Override
    public String getPageTitle() {
        return "品类k线图";
    }

    /**
     * Unregisters the touch listener and drops pending posted draws so that none runs against
     * destroyed views. It then releases the K-line rows and clears the trend chart's points,
     * printing any exception instead of throwing it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        onFragmentVisibleChange(false);
        handler.removeCallbacksAndMessages(null);
        try {
            if (indexDatelineKList != null) {
                indexDatelineKList.clear();
                indexDatelineKList = null;
            }
            if (indexDatelineKList != null) {
                indexDatelineKList.clear();
                indexDatelineKList = null;
            }
            if (viewBinding.kLineChartView != null) {
                viewBinding.kLineChartView.clearPoint();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
    }
}
