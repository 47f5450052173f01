/*
 * Shows the user's wallet records either as a paged list or as a line chart, in one of two modes
 * fixed by isHistory: a month-grouped statement (walletStatement) or an order history
 * (orderHistory). onCreateScaffoldView branches on isHistory, so setHistory must run before it.
 * Refresh, load-more, the date picker, the category menu and filter events all change one shared
 * TradeDetailRequest and then call requestLogicData, which picks the list or chart request by
 * showTypePos. List responses fill the shared Items list behind the MultiTypeAdapter. Chart
 * responses fill chartItemList, which the x-axis formatter reads by entry index.
 */
package cn.fenreria.ui.personal.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentIncomeDetailBinding;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.TradeDetailRequest;
import cn.fenreria.entity.result.DisburseV2Result;
import cn.fenreria.entity.result.TradeChartDetailResult;
import cn.fenreria.entity.result.TradeDetailResult;
import cn.fenreria.entity.result.TradeDetailV2Result;
import cn.fenreria.entity.result.TradeQueryType;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.IncomeDetailViewBinder;
import cn.fenreria.provider.ItemMonthViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.CommonFragmentActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.AnalysisClassifySelectActivity;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.sale.rank.LeaseStatisticsRankActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.FloatingMagnetView;

import com.alibaba.fastjson.JSON;
import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.github.mikephil.charting.charts.Chart;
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
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.net.ConnectException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IncomeFragment extends SmartFragment {

    /**
     * Inflated in onCreateScaffoldView; every later view access goes through it, so nothing that
     * touches views may run before that method.
     */
    private FragmentIncomeDetailBinding viewBinding;
    /**
     * Wraps items; which row binders it has depends on the mode: month headers for the statement,
     * TradeDetail rows for history.
     */
    private MultiTypeAdapter multiTypeAdapter;
    private UserApi userApi;
    private WalletApi walletApi;
    /**
     * The single request object reused by every call. Each entry point changes page_no,
     * query_date, query_type or tags and then requests, so a call always carries whatever values
     * were set last by any path.
     */
    private TradeDetailRequest request;
    /**
     * Backing list of the adapter, filled through CommonUtil.dealDataWitPage and also read by
     * position in the scroll listener.
     */
    private Items items;
    private boolean loadMore = false;
    SelectDropdownMenuDialog filterClassDialog;
    /**
     * Reassigned just before the dialog is built, so the dialog and loadMenuType work on the same
     * list instance; loadMenuType only appends to it.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    /**
     * Null until the first menu pick, so the first pick always reloads, even when it has the same
     * value as the default query_type 0.
     */
    private SelectDropdownMenuDialog.SelectItem currentClassSelectItem;
    /**
     * Paging cursor from the last statement response; load-more in statement mode uses it as
     * query_date.
     */
    private String last_date;
    ItemMonthViewBinder itemMonthViewBinder;

    /**
     * Must be called before onCreateScaffoldView; a later call changes no registered binders,
     * listeners or visibility.
     */
    public void setHistory(boolean history) {
        isHistory = history;
    }

    private boolean isHistory = false;
    /**
     * Set after the first successful list response so the category menu is built once; without it
     * each page would append the menu entries again.
     */
    boolean isLoadType = false;

    /**
     * Indexed by showTypePos: entry 0 is shown while the list is visible and entry 1 while the
     * chart is visible.
     */
    int[] showType = new int[]{R.attr.tradeChartIcon, R.attr.tradeListIcon};
    /**
     * 显示 {0列表,1：图表}
     */
    int showTypePos = 0;

    /**
     * Built after the mode branch in onCreateScaffoldView; the scroll and refresh listeners only
     * use it once the user acts, so it exists by then.
     */
    TradeDetailDialog tradeDetailDialog;

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        viewBinding = FragmentIncomeDetailBinding.inflate(inflater);
        setContentLayout(viewBinding);

        // Both APIs are created on every view build; userApi serves history and charts, walletApi
        // serves the statement list.
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        items = new Items();

        // query_type 0 matches the menu entry that loadMenuType marks as selected (value 0).
        // page_size 20 applies to every list request.
        request = new TradeDetailRequest();
        request.query_type = 0;
        request.page_size = 20;

        initChart();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // Footer row for the end of paging, with a fully transparent background and grey text.
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder(new NomoreDataViewBinder.NomoreParam(0,0,Color.parseColor("#00ffffff"),Color.parseColor("#909090"))));

        // A fresh list is made before the dialog takes it, so later appends in loadMenuType appear
        // in the dialog.
        menuList0 = new ArrayList<>();
        filterClassDialog = new SelectDropdownMenuDialog(getContext(),onActionListener0,menuList0);
        filterClassDialog.setFocusable(false);

        // History mode drops the month filter, hides the time selector and shows plain trade rows;
        // it does not subscribe to EventBus or start a request here.
        if (isHistory) {
            this.request.query_date = null;
            viewBinding.tvTradeTime.setVisibility(View.GONE);
            multiTypeAdapter.register(TradeDetailResult.TradeDetail.class, new IncomeDetailViewBinder());
        } else {

            // Registration is paired with onFilterParam; onDestroy unregisters in both modes.
            EventBus.getDefault().register(this);

            // Keeps the summary header in step with whichever month header is at the top of the
            // list while scrolling.
            viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        //找到屏幕上的第一个item以及最后一个item
                        final int current = Math.min(Math.max(layoutManager.findFirstVisibleItemPosition(), 0), items.size() - 1);
                        final int last = Math.min(Math.max(layoutManager.findLastVisibleItemPosition(), 0), items.size() - 1);

                        if (current >= 0) {
                            Object item = items.get(current);
                            // Acts only when the top row is a month header; other rows leave the
                            // header showing the last month seen.
                            if (item instanceof TradeDetailV2Result.MonthResult) {
                                TradeDetailV2Result.MonthResult result = ((TradeDetailV2Result.MonthResult) item);
                                // Scrolling moves query_date to the month at the top, so the next
                                // refresh-free request (for example a chart switch) uses that
                                // month.
                                request.query_date = result.year_month;
                                // The value is split on '-' into year and month parts. If a part
                                // is missing or not numeric, the exception skips the dialog
                                // defaults and the label, but the totals and listener below still
                                // update.
                                String[] date = result.year_month.split("-");
                                try {
                                    tradeDetailDialog.setDefalutYear(Integer.parseInt(date[0]));
                                    tradeDetailDialog.setDefalutMonth(Integer.parseInt(date[1]));
                                    setSelectTime(date[0], date[1], viewBinding.tvTradeTime);
                                } catch (Exception e) {
                                }
                                viewBinding.totalInView.setText(String.format("收入￥%s", result.totalIn.toString()));
                                viewBinding.totalOutView.setText(String.format("支出￥%s", result.totalOut.toString()));
                                // The listener is replaced on each qualifying scroll, so the
                                // analysis screen always opens for the month currently at the top;
                                // year_month is passed as fragment_data.
                                viewBinding.drawLayout.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View view) {
                                        Intent intent = new Intent(view.getContext(), CommonFragmentActivity.class);
                                        intent.putExtra("title", "收支分析");
                                        intent.putExtra("fragment_name", DetailAnalysisFragment.class.getName());
                                        intent.putExtra("fragment_data", result.year_month);
                                        view.getContext().startActivity(intent);
                                    }
                                });

                                // Tells the month binder which month is current, so the partial
                                // rebind below can redraw the visible rows with that state.
                                itemMonthViewBinder.setYearMonth(result.year_month);

                                // Rebinds only the visible range with a payload, posted to run
                                // after the scroll callback, because RecyclerView rejects adapter
                                // updates while it is scrolling or laying out. For example,
                                // current 3 and last 7 give a count of 5.
                                if (last >= current) {
                                    viewBinding.recyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            //局部刷新
                                            multiTypeAdapter.notifyItemRangeChanged(current, last - current + 1, "item_update_analysis");
                                        }
                                    });
                                } else {
                                    // Fallback when clamping leaves last below current.
                                    multiTypeAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            });
            // Totals stay hidden in statement mode until requestFlow gets rows and shows
            // totalInOutLayout.
            viewBinding.llTotal.setVisibility(View.GONE);
            viewBinding.totalInOutLayout.setVisibility(View.GONE);
            itemMonthViewBinder = new ItemMonthViewBinder(true);
            multiTypeAdapter.register(TradeDetailV2Result.MonthResult.class, itemMonthViewBinder);
            viewBinding.tvTradeTime.setVisibility(View.VISIBLE);

            Calendar calendar = Calendar.getInstance();
            int year, month;
            year = calendar.get(Calendar.YEAR);
            // 获取当前的月份 (从0开始计算
            month = calendar.get(Calendar.MONTH) + 1;
            final String dateStr = year + "-" + (month < 10 ? "0" + month : month);
            // The label gets the unpadded month here, while the refresh listener passes a padded
            // one.
            setSelectTime(year + "", month + "", viewBinding.tvTradeTime);
            request.query_date = dateStr;

            // The host activity can pass a preset filter as a JSON array; a non-empty parse sets
            // request tags and marks the filter icon as active before the first load.
            String CLASSIFY_FIELD = getActivity().getIntent().getStringExtra("CLASSIFY_FIELD");
            if (StringUtils.unEmpty(CLASSIFY_FIELD)) {
                List<AnalysisClassifySelectActivity.InComeClassifyField> parseArray = JSON.parseArray(CLASSIFY_FIELD, AnalysisClassifySelectActivity.InComeClassifyField.class);
                if (CollectionUtil.unEmpty(parseArray)) {
                    this.request.setTags(AnalysisClassifySelectActivity.ClassifyFieldBuilder.tags(parseArray));
                    viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
                }
            }

            // The first load in statement mode, which shows the loading layout and then dispatches
            // by showTypePos.
            requestData();
        }

        tradeDetailDialog = new TradeDetailDialog.Builder(new TradeDetailDialog.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int dayOfMonth) {
                // Same zero-padded year-month form as the default date, e.g. month 9 gives "…-09".
                String dateStr = year + "-" + (month < 10 ? ("0" + month) : month);
                viewBinding.tvTradeTime.setText(dateStr);
                request.query_date = dateStr;
                request.page_no = 1;
                loadMore = false;
                // Clearing chartDate means swapShowType no longer treats the date as one it chose
                // for the chart, so the picked date survives a switch back to the list.
                chartDate = "";
                YG.btnClickTrack(getContext(), getPageTitle(), "时间选择");
                // Reloads in whichever view is current, from page 1.
                requestLogicData();
            }
        })
                .context(getContext())
                .buildYear()
                .loopYear(false)
                .loopMonth(false)
                .setCancelable(true)
                .onWindowListener(new TradeDetailDialog.OnWindowListener() {
                    @Override
                    public void onShow() {
                        // The open and closed states only flip the selected flag and swap the
                        // arrow drawable on the time label.
                        viewBinding.tvTradeTime.setSelected(true);
                        setDrawableRight(viewBinding.tvTradeTime, R.drawable.wdsp_xsl);
                    }

                    @Override
                    public void onDismiss() {
                        viewBinding.tvTradeTime.setSelected(false);
                        setDrawableRight(viewBinding.tvTradeTime, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
                    }
                })
                .build();

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Load-more advances page_no. In statement mode query_date becomes the last_date cursor
        // from the previous response, so paging follows the server's cursor rather than the picked
        // month.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            this.request.page_no++;
            if (!isHistory) {
                this.request.query_date = last_date;
            }
            requestLogicData();
        });
        // Pull-to-refresh goes back to page 1 and re-enables load-more. In statement mode it also
        // resets the month to the current one and syncs the picker defaults; history keeps its
        // query_date.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            this.request.page_no = 1;
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);

            if (!isHistory) {
                Calendar calendar1 = Calendar.getInstance();
                int year, month;
                year = calendar1.get(Calendar.YEAR);
                // 获取当前的月份 (从0开始计算
                month = calendar1.get(Calendar.MONTH) + 1;
                String dateStr = year + "-" + (month < 10 ? ("0" + month) : month);

                viewBinding.tvTradeTime.setText(dateStr);
                setSelectTime(year + "", (month < 10 ? "0" + month : month) + "", viewBinding.tvTradeTime);
                request.query_date = dateStr;
                tradeDetailDialog.setDefalutYear(year);
                tradeDetailDialog.setDefalutMonth(month);
            }

            requestLogicData();
        });

        // One listener serves all four views and tells them apart by identity.
        viewBinding.tvTradeClass.setOnClickListener(onClickListener);
        viewBinding.tvTradeTime.setOnClickListener(onClickListener);
        viewBinding.mallScreenIv.setOnClickListener(onClickListener);
        viewBinding.ivSwapShowType.setOnClickListener(onClickListener);
        // Only history can switch to the chart; only the statement offers the tag filter.
        viewBinding.ivSwapShowType.setVisibility(isHistory ? View.VISIBLE : View.GONE);
        viewBinding.mallScreenIv.setVisibility(isHistory ? View.GONE : View.VISIBLE);
        // Of the magnet callbacks only the click does anything: it opens the ranking screen.
        viewBinding.leaseRankLayout.setMagnetViewListener(new FloatingMagnetView.MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onDown(FloatingMagnetView magnetView) {

            }

            @Override
            public void onUp(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                startActivity(new Intent(getContext(), LeaseStatisticsRankActivity.class));
            }

        });

    }

    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {

        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Marks only the tapped entry as selected, comparing by reference, so equal values in
            // other entries are cleared.
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList0) {
                    selectItem.setSelected(selectItem == item);
                }
            }

            filterClassDialog.notifyDataSetChanged();

            // Reloads only when the category value actually changes, resetting to page 1 with
            // load-more re-enabled; re-picking the same value just closes the menu.
            if (currentClassSelectItem == null || currentClassSelectItem.getValue() != item.getValue()) {
                currentClassSelectItem = item;
                viewBinding.tvTradeClass.setText(item.getTitle());
                loadMore = false;
                request.page_no = 1;
                request.query_type = item.getValue();
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                requestLogicData();

                YG.btnClickTrack(getContext(), getPageTitle(), "分类-" + item.getTitle());
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.tvTradeClass.setSelected(false);
            setDrawableRight(viewBinding.tvTradeClass, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.tvTradeClass.setSelected(true);
            setDrawableRight(viewBinding.tvTradeClass, R.drawable.wdsp_xsl);
        }

    };

    /**
     * Puts a drawable at the right of a TextView with 4dp padding. A null view or a non-positive
     * resource id leaves the view unchanged.
     */
    private void setDrawableRight(TextView tv, int drawableRes) {
        if (tv == null || drawableRes <= 0) {
            return;
        }
        Drawable img = getResources().getDrawable(drawableRes);
        tv.setCompoundDrawablePadding(ScreenUtils.dpToPx(4));
        // Bounds must be set by hand because setCompoundDrawables uses the drawable's own bounds;
        // without them it would draw at zero size.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tv.setCompoundDrawables(null, null, img, null);
    }

    /**
     * Renders "year - month月" with the month part at 15sp and bold. For example, month "7" gives
     * str "7月", and both spans run from the index of "7月" to the end of the text.
     */
    void setSelectTime(String year, String month, TextView view) {
        final String dateStr = String.format("%s - %s月", year, month);
        String str = String.format("%s月", month);
        //字体大小 加粗:
        SpannableString spannableString = new SpannableString(dateStr);
        // AbsoluteSizeSpan with dip=false takes pixels, so the sp size is converted first.
        int pxSize = ScreenUtils.spToPx(15);
        AbsoluteSizeSpan normalSizeSpan = new AbsoluteSizeSpan(pxSize, false);
        spannableString.setSpan(normalSizeSpan, dateStr.indexOf(str), dateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), dateStr.indexOf(str), dateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(spannableString);
        view.setBackground(null);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Subscribe
    public void onFilterParam(FilterParam param) {

        // Reacts only to filter events for PageType.PERSONAL_MONEY.
        if (param != null && (param.pageType == PageType.PERSONAL_MONEY)) {
            request.setTags(param.tags);
            if (param.isHasSelect) {
                viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(),R.attr.shaiXuanUnSelect));
            }
            request.page_no = 1;
            // Calls requestFlow directly rather than requestLogicData, so the statement list
            // reloads from page 1 whichever view is showing.
            requestFlow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the filter selections stored for this page type under key 0 when the fragment goes
        // away.
        ClassifySelectActivity1.removeMapData(PageType.PERSONAL_MONEY, 0);
        EventBus.getDefault().unregister(this);
    }

    /**
     * A null list hides the category selector. Otherwise it appends one entry per type,
     * pre-selecting value 0 to match the initial query_type, and shows the selector only if there
     * was at least one type. An empty list leaves visibility as it was.
     */
    private void loadMenuType(List<TradeQueryType> queryTypes) {
        if (queryTypes == null) {
            if (viewBinding != null) {
                viewBinding.tvTradeClass.setVisibility(View.GONE);
            }
            return;
        }
        for (TradeQueryType type : queryTypes) {
            menuList0.add(new SelectDropdownMenuDialog.SelectItem(type.title, type.value, type.value == 0 ? true : false));
        }
        if (queryTypes.size() > 0) {
            if (viewBinding != null) {
                viewBinding.tvTradeClass.setVisibility(View.VISIBLE);
            }
        }
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.tvTradeClass) {
                YG.btnClickTrack(getContext(), getPageTitle(), "分类");
                // Any open menu is cancelled before it is shown again anchored under the class
                // label.
                filterClassDialog.cancel();
                if (filterClassDialog != null) {
                    filterClassDialog.show(viewBinding.tvTradeClass);
                }
            } else if (v == viewBinding.tvTradeTime) {
                YG.btnClickTrack(getContext(), getPageTitle(), "时间");
                if (tradeDetailDialog != null) {
                    // A picker that is already attached is dismissed first, so the same fragment
                    // instance is not added twice in a new transaction.
                    if (tradeDetailDialog.isAdded()) {
                        tradeDetailDialog.dismiss();
                    }
                    tradeDetailDialog.onShow(getChildFragmentManager().beginTransaction());
                    viewBinding.tvTradeTime.setSelected(true);
                }
            } else if (v == viewBinding.ivSwapShowType) {
                swapShowType();
            } else if (v == viewBinding.mallScreenIv) {

                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", PageType.PERSONAL_MONEY);
                // Forwards the current preset filter to the selection screen, then clears the host
                // intent's extra so the preset is not applied again by a later screen.
                intent.putExtra("CLASSIFY_FIELD", getActivity().getIntent().getStringExtra("CLASSIFY_FIELD"));
                intent.setClass(getActivity(), AnalysisClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
                getActivity().getIntent().putExtra("CLASSIFY_FIELD", "");
            }
            // Click tracking runs after every branch; any Throwable from it is swallowed so
            // tracking cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };

    /**
     * Formats epoch milliseconds with the shared "MM/dd" formatter in the device time zone.
     */
    private String getDate(long value) {
        return simpleDateFormat.format(value);
    }

    /**
     * Always two decimals, e.g. 3.5f gives "3.50".
     */
    private String floatToString(float value) {

        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * Kept in the same order as the chart entries, so entry x value i maps to chartItemList.get(i)
     * for axis labels.
     */
    private ArrayList<TradeChartDetailResult.TradeChart> chartItemList = new ArrayList<>();


    /**
     * One-time chart setup: no description, legend or grid background, an x-axis at the bottom
     * with dashed grid lines, and both y axes hidden. The 6f granularity set here is replaced on
     * each data load by showChartData.
     */
    private void initChart() {
        viewBinding.lineChart.setDrawGridBackground(false);
        viewBinding.lineChart.setDoubleTapToZoomEnabled(false);
        viewBinding.lineChart.getDescription().setEnabled(false);

        viewBinding.lineChart.setNoDataText("暂无数据");
        viewBinding.lineChart.setNoDataTextColor(getResources().getColor(R.color.cC2C2C2));
        viewBinding.lineChart.animateX(2500);

        Legend legend = viewBinding.lineChart.getLegend();
        legend.setEnabled(false);
        //x轴
        XAxis xAxis = viewBinding.lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.c35373D));
        xAxis.setDrawGridLines(true);

        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(6f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                // Converting through Float.toString and BigDecimal avoids float artifacts before
                // truncating, so 3.0f gives index 3. Out-of-range indices keep timestamp 0.
                // statTimeStamp is in seconds, hence the multiplication by 1000.
                BigDecimal bigDecimal = new BigDecimal(Float.toString(value));
                int i = bigDecimal.intValue();

                long seconds = 0;
                if (i >= 0 && i < chartItemList.size()) {
                    TradeChartDetailResult.TradeChart chart = chartItemList.get(i);
                    seconds = chart.statTimeStamp;
                }
                return getDate(seconds * 1000);
            }
        });

        viewBinding.lineChart.getAxisRight().setEnabled(false);
        YAxis left = viewBinding.lineChart.getAxisLeft();
        left.setEnabled(false);
        left.setDrawGridLines(false);
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "¥" + floatToString(value);
            }
        });
    }

    /**
     * Price bubble drawn over the highlighted point, showing the row's title and price from the
     * Entry's attached TradeChart.
     */
    private class PriceMarkerView extends MarkerView {

        private TextView textViewDate;
        private TextView textViewPrice;
        private ImageView ivMarker;
        private float lineheight;
        /**
         * Reused on every draw call instead of allocating a new point each time.
         */
        private MPPointF mOffset2 = new MPPointF();
        private int dataSize;

        public PriceMarkerView(Context context, int dataSize) {
            super(context, R.layout.item_trade_price_marker);
            textViewDate = findViewById(R.id.tv_date);
            textViewPrice = findViewById(R.id.tv_price);
            ivMarker = findViewById(R.id.iv_marker_top);
            this.dataSize = dataSize;
        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            MPPointF offset = getOffset();
            mOffset2.x = offset.x;
            mOffset2.y = offset.y;
            Chart chart = getChartView();
            float width = getWidth();
            float height = getHeight();

            if (posX + mOffset2.x < 0) {
                mOffset2.x = offset.x;//自定义位置
            } else if (chart != null && posX + width + mOffset2.x > chart.getWidth()) {
                mOffset2.x = offset.x;
            }

            if (posY + mOffset2.y < 0) {
                mOffset2.y = -posY;
            } else if (chart != null && posY + height + mOffset2.y > chart.getHeight()) {
                mOffset2.y = chart.getHeight() - posY - height;
            }
            return mOffset2;
        }

        @Override
        public MPPointF getOffset() {
            // Centers the bubble on the point and lifts it by its height minus 5dp, so its bottom
            // sits 5dp below the point.
            return new MPPointF(-(getWidth() / 2), -getHeight() + ScreenUtils.dpToPx(5));
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            textViewDate.setGravity(Gravity.CENTER);
            // Near the edges the date text hugs the inner side. With dataSize 30, x 0 and 1 align
            // right and x 28 and 29 align left. When both rules match, the later one wins and the
            // text aligns left.
            if (highlight.getX() < 2) {
                textViewDate.setGravity(Gravity.RIGHT);
            }
            if (dataSize -1 - highlight.getX() < 2) {
                textViewDate.setGravity(Gravity.LEFT);
            }

            // Casts are valid because showChartData attaches each TradeChart to its Entry.
            textViewDate.setText(((TradeChartDetailResult.TradeChart) e.getData()).title);
            textViewPrice.setText("¥" + ((TradeChartDetailResult.TradeChart) e.getData()).price);
            super.refreshContent(e, highlight);
        }
    }

    /**
     * A null result gives no rows and the default granularity 5; otherwise the server's interval
     * sets the x granularity.
     */
    private void showChartData(TradeChartDetailResult chartData) {
        List<TradeChartDetailResult.TradeChart> chartsList = null;
        int tickCount = 5;
        if (chartData != null) {
            chartsList = chartData.rows;
            tickCount = chartData.interval;
        }
        // Cleared and refilled before the entries are built, so axis labels never index stale
        // rows.
        chartItemList.clear();

        ArrayList<Entry> yValues = new ArrayList<Entry>();
        if (CommonUtil.unEmpty(chartsList)) {
            chartItemList.addAll(chartsList);
            for (int i = 0; i < chartsList.size(); i++) {
                final TradeChartDetailResult.TradeChart priceChart = chartsList.get(i);
                // The x value is the row index rather than a time, which is why the axis formatter
                // resolves labels through chartItemList.
                Entry entry = new Entry(i, priceChart.price);
                entry.setData(priceChart);
                yValues.add(entry);
            }
        }

        // A new marker is made per load so its edge-alignment rule uses the current row count.
        PriceMarkerView markerView = new PriceMarkerView(getContext(), chartsList == null ? 0 : chartsList.size());

        markerView.setChartView(viewBinding.lineChart);
        viewBinding.lineChart.setMarker(markerView);
        LineDataSet set;
        set = new LineDataSet(yValues, "");
        set.setColor(getResources().getColor(R.color.c0FA1FF));
        set.setLineWidth(1.2f);
        set.setCircleColor(getResources().getColor(R.color.white));
        set.setCircleHoleColor(getResources().getColor(R.color.c0FA1FF));
        set.setCircleRadius(3f);
        set.setCircleHoleRadius(1.5f);

        set.setDrawCircleHole(false);
        set.setDrawCircles(false);

        set.setValueTextSize(9f);
        set.setFormLineWidth(1f);
        set.setFormSize(15.f);
        set.setDrawValues(false);

        set.setHighlightEnabled(true);
        set.setHighLightColor(getResources().getColor(R.color.c0FA1FF));//点击阴影
        set.setHighlightLineWidth(0.5f);
        set.setDrawFilled(false);


        set.setFormLineWidth(1.f);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set); // add the data sets
        // create a data object with the data sets
        LineData data = null;
        // With no rows the chart gets null data and shows its no-data text instead of an empty
        // line.
        if (CommonUtil.unEmpty(chartsList)) {
            data = new LineData(dataSets);
        }
        XAxis xAxis = viewBinding.lineChart.getXAxis();
        xAxis.setGranularity(tickCount);
        xAxis.setLabelCount(6, false);
        viewBinding.lineChart.setData(data);
        viewBinding.lineChart.invalidate();
    }

    @Override
    public void requestData() {
        // Shows the loading layout before dispatching; refresh and other reloads skip this and
        // call requestLogicData directly.
        super.requestData();
        showLoadingLayout();
        requestLogicData();
    }

    private void requestLogicData() {
        // 0 means list and 1 means chart; swapShowType keeps the value within these two.
        if (showTypePos == 0) {
            requestListData();
        } else if (showTypePos == 1) {
            requestChartData();
        }
    }

    private void requestListData() {
        if (isHistory) {
            requestHistory();
        } else {
            requestFlow();
        }
    }

    /**
     * On success it builds the category menu once and stores the cursor. Rows are merged by page
     * number, and more pages are allowed only while last_date is non-empty. The server message is
     * toasted either way. The totals bar is visible only when the list has items.
     */
    private void requestFlow() {
        AppObserver2<BaseResult<DisburseV2Result>> observer = new AppObserver2<BaseResult<DisburseV2Result>>(this) {
            @Override
            public void onResponse(BaseResult<DisburseV2Result> baseResult) {
                showContentLayout();
                DisburseV2Result data = baseResult.getData();
                if (baseResult.isSuccess()) {
                    if (!isLoadType) {
                        loadMenuType(baseResult.getData().queryType);
                        isLoadType = true;
                    }
                    last_date = data.last_date;
                }
                if (data != null) {
                    CommonUtil.dealDataWitPage(request.page_no, items, data.rows, "暂无资金明细", viewBinding.smartRefreshLayout, !TextUtils.isEmpty(data.last_date));
                }
                multiTypeAdapter.notifyDataSetChanged();
                ToastHelper.showToast(getContext(), baseResult.getMessage());

                if (items.size() == 0) {
                    viewBinding.totalInOutLayout.setVisibility(View.GONE);
                } else {
                    viewBinding.totalInOutLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only ConnectException switches to the network-error layout; other errors are
                // left to AppObserver2.
                super.onError(e);
                if (e instanceof ConnectException) {
                    showNetworkExceptionLayout();
                }
            }
        };
        walletApi.walletStatement(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(observer);
    }

    /**
     * Same flow as requestFlow, but the total comes from the response (0.0 on failure) and more
     * pages are allowed per data.hasMore().
     */
    private void requestHistory() {
        AppObserver<BaseResult<TradeDetailResult>> observer = new AppObserver<BaseResult<TradeDetailResult>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<TradeDetailResult> baseResult) {
                showContentLayout();
                TradeDetailResult data = baseResult.getData();
                if (baseResult.isSuccess()) {
                    if (!isLoadType) {
                        loadMenuType(baseResult.getData().queryType);
                        isLoadType = true;
                    }
                    setTotalTv(data.total);
                } else {
                    setTotalTv(0.0);
                }
                if (data != null) {
                    CommonUtil.dealDataWitPage(request.page_no, items, data.rows, "暂无资金明细", viewBinding.smartRefreshLayout, data.hasMore());
                }
                multiTypeAdapter.notifyDataSetChanged();
                ToastHelper.showToast(getContext(), baseResult.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ConnectException) {
                    showNetworkExceptionLayout();
                }
            }
        };

        userApi.orderHistory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(observer);
    }

    /**
     * The endpoint follows the mode. On success the total and chart are replaced; on failure the
     * total shows 0.0 and the message is toasted. The subscription is registered through
     * addDisposable.
     */
    private void requestChartData() {
        showLoadingLayout();
        AppObserver<BaseResult<TradeChartDetailResult>> observer = new AppObserver<BaseResult<TradeChartDetailResult>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<TradeChartDetailResult> baseResult) {
                if (baseResult.isSuccess()) {
                    showContentLayout();
                    TradeChartDetailResult data = baseResult.getData();
                    setTotalTv(data.total);
                    showChartData(data);
                } else {
                    showContentLayout();
                    setTotalTv(0.0);
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ConnectException) {
                    showNetworkExceptionLayout();
                }
            }
        };
        (isHistory ? userApi.orderHistoryChart(request) : userApi.orderChart(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(observer);
        addDisposable(observer.getDisposable());

    }


    /**
     * Shows the amount formatted by MoneyFormatUtils in the total label.
     */
    private void setTotalTv(Double amount) {
        String moneyStr = MoneyFormatUtils.formatAmount(amount);
        viewBinding.tvTotal.setText(moneyStr);
    }

    /**
     * Toggles between list (0) and chart (1), swaps the icon and visible view, then reloads.
     * Opening the chart with no month set picks the current month and remembers it in chartDate.
     * Going back to the list with that remembered month clears query_date and resets the label to
     * "时间", so the list reloads without a month filter.
     */
    private void swapShowType() {

        if (showTypePos == 0) {
            showTypePos++;
            YG.btnClickTrack(getContext(), "资金明细", "图表");
        } else if (showTypePos > 0) {
            showTypePos--;
            YG.btnClickTrack(getContext(), "资金明细", "曲线");
        }
        viewBinding.ivSwapShowType.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), showType[showTypePos]));
        if (showTypePos == 0) {
            viewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
            viewBinding.lineChart.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(chartDate)) {
                request.query_date = null;
                viewBinding.tvTradeTime.setText("时间");
            }
        } else if (showTypePos == 1) {
            viewBinding.smartRefreshLayout.setVisibility(View.GONE);
            viewBinding.lineChart.setVisibility(View.VISIBLE);
            // With both empty (history starts with a null query_date), the current month is used,
            // e.g. month index 8 gives "…-09".
            if (TextUtils.isEmpty(chartDate) && TextUtils.isEmpty(request.query_date)) {
                Calendar calendar = Calendar.getInstance();
                int year;
                int month;
                year = calendar.get(Calendar.YEAR);
                // 获取当前的月份 (从0开始计算
                month = calendar.get(Calendar.MONTH) + 1;
                chartDate = year + "-" + (month < 10 ? "0" + month : month);
                viewBinding.tvTradeTime.setText(chartDate);
                request.query_date = chartDate;
            } else if (!TextUtils.isEmpty(chartDate)) {
                viewBinding.tvTradeTime.setText(chartDate);
            }
        }
        requestLogicData();

    }


    /**
     * Month chosen by swapShowType for the chart; empty until then, and emptied again by the date
     * picker.
     */
    private String chartDate = "";
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");

    @Override
    public String getPageTitle() {
        // Used as the page name in the tracking calls made from this fragment.
        return "资金明细";
    }


    /**
     * Parses a fixed JSON literal with Gson into a TradeChartDetailResult of daily rows, a total
     * and an interval, the same type that showChartData consumes.
     */
    public TradeChartDetailResult getTestData() {
        String testStr = "{\"total\":0.0,\"rows\":[{\"stat_timestamp\":1598889600,\"price\":10.22,\"stat_time\":\"2020-09-01\"},{\"stat_timestamp\":1598976000,\"price\":0,\"stat_time\":\"2020-09-02\"},{\"stat_timestamp\":1599062400,\"price\":0,\"stat_time\":\"2020-09-03\"},{\"stat_timestamp\":1599148800,\"price\":0,\"stat_time\":\"2020-09-04\"},{\"stat_timestamp\":1599235200,\"price\":0,\"stat_time\":\"2020-09-05\"},{\"stat_timestamp\":1599321600,\"price\":9.32,\"stat_time\":\"2020-09-06\"},{\"stat_timestamp\":1599408000,\"price\":0,\"stat_time\":\"2020-09-07\"},{\"stat_timestamp\":1599494400,\"price\":0,\"stat_time\":\"2020-09-08\"},{\"stat_timestamp\":1599580800,\"price\":0,\"stat_time\":\"2020-09-09\"},{\"stat_timestamp\":1599667200,\"price\":0,\"stat_time\":\"2020-09-10\"},{\"stat_timestamp\":1599753600,\"price\":0,\"stat_time\":\"2020-09-11\"},{\"stat_timestamp\":1599840000,\"price\":42.36,\"stat_time\":\"2020-09-12\"},{\"stat_timestamp\":1599926400,\"price\":0,\"stat_time\":\"2020-09-13\"},{\"stat_timestamp\":1600012800,\"price\":0,\"stat_time\":\"2020-09-14\"},{\"stat_timestamp\":1600099200,\"price\":0,\"stat_time\":\"2020-09-15\"},{\"stat_timestamp\":1600185600,\"price\":0,\"stat_time\":\"2020-09-16\"},{\"stat_timestamp\":1600272000,\"price\":0,\"stat_time\":\"2020-09-17\"},{\"stat_timestamp\":1600358400,\"price\":0,\"stat_time\":\"2020-09-18\"},{\"stat_timestamp\":1600444800,\"price\":0,\"stat_time\":\"2020-09-19\"},{\"stat_timestamp\":1600531200,\"price\":0,\"stat_time\":\"2020-09-20\"},{\"stat_timestamp\":1600617600,\"price\":0,\"stat_time\":\"2020-09-21\"},{\"stat_timestamp\":1600704000,\"price\":0,\"stat_time\":\"2020-09-22\"},{\"stat_timestamp\":1600790400,\"price\":0,\"stat_time\":\"2020-09-23\"},{\"stat_timestamp\":1600876800,\"price\":0,\"stat_time\":\"2020-09-24\"},{\"stat_timestamp\":1600963200,\"price\":0,\"stat_time\":\"2020-09-25\"},{\"stat_timestamp\":1601049600,\"price\":0,\"stat_time\":\"2020-09-26\"},{\"stat_timestamp\":1601136000,\"price\":0,\"stat_time\":\"2020-09-27\"},{\"stat_timestamp\":1601222400,\"price\":0,\"stat_time\":\"2020-09-28\"},{\"stat_timestamp\":1601308800,\"price\":0,\"stat_time\":\"2020-09-29\"},{\"stat_timestamp\":1601395200,\"price\":15.63,\"stat_time\":\"2020-09-30\"}],\"interval\":1}";
        Gson gson = new Gson();

        return gson.fromJson(testStr, TradeChartDetailResult.class);
    }

}
