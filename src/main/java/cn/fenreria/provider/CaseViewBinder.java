/*
 * Binds case data from CaseItemResult into RecyclerView rows through MultiType ItemViewBinder
 * classes. There is a compact group card, a detailed group card with a two-axis line chart and
 * statistics, a product-group row that hosts its own nested list, and the product rows of that
 * nested list. The group card reads the shared PramContext name when clicked and hands its item to
 * the next screen through a static field. A product-group holder gives its group object to the
 * nested binder as parentData. The nested rows flip that object's isSpecialVisible flag and call
 * back up through onVisibleClick and onSpecialClick.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemCaseDesBinding;
import cn.fenreria.databinding.ItemCaseOneBinding;
import cn.fenreria.databinding.ItemCaseProductBinding;
import cn.fenreria.databinding.ItemCaseProductGroupBinding;
import cn.fenreria.entity.result.CaseItemResult;
import cn.fenreria.entity.result.CaseItemResult.RoiData;
import cn.fenreria.entity.result.CaseItemResult.StatData;
import cn.fenreria.entity.result.CaseItemResult.ValueInfoItem;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.market.CaseGroupItemActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.InfoMarkView;
import cn.fenreria.ui.market.UnboxingActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DrawableUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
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
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Holds only static nested binders and the PramContext holder; it has no instance state of its
 * own.
 */
public class CaseViewBinder {

    /**
     * A process-wide holder, created lazily, for one name string. CaseGroupItemViewBinder reads
     * that name when a card is clicked and passes it on as an intent extra.
     */
    public static class PramContext {
        private static PramContext instance;
        private String name;

        public static PramContext getInstance() {
            if (instance == null) {
                instance = new PramContext();
            }
            return instance;
        }

        /**
         * Writes to the shared instance, not to this, and returns that instance so calls can be
         * chained. If getInstance has never been called, nothing is stored and null comes back, so
         * call getInstance first.
         */
        public PramContext setName(String name) {
            if (instance != null) {
                instance.name = name;
            }
            return instance;
        }

        /**
         * Resetting to null means later group-card clicks send a null "name" extra.
         */
        public void clear() {
            instance.setName(null);
        }
    }

    /**
     * Renders a CaseGroupList as an icon, a name and a price, and opens CaseGroupItemActivity when
     * the card is tapped.
     */
    public static class CaseGroupItemViewBinder extends ItemViewBinder<CaseItemResult.CaseGroupList, CaseGroupItemViewBinder.ViewHolder> {
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemCaseDesBinding viewBinding = ItemCaseDesBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CaseItemResult.CaseGroupList item) {
            holder.update(item);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            private ItemCaseDesBinding viewBinding;

            public ViewHolder(ItemCaseDesBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(CaseItemResult.CaseGroupList item) {
                ImageUtil.loadImage(viewBinding.ivGoods, item.iconUrl);
                CommonUtil.setText(viewBinding.tvProductName, item.name);
                // A price is shown only when it is non-null and positive; zero or a negative value
                // shows the placeholder text instead. For example, minPrice 12.5 shows "¥12.5" and
                // minPrice 0 shows the placeholder.
                if (item.minPrice != null && item.minPrice.floatValue() > 0) {
                    CommonUtil.setText(viewBinding.tvProductPrice, "¥" + item.minPrice);
                } else {
                    CommonUtil.setText(viewBinding.tvProductPrice, "暂无售价");
                }
                viewBinding.getRoot().setOnClickListener(v -> {

                    // The item travels to the next screen through a static field, not through the
                    // intent, so it must be assigned before startActivity. The name extra is read
                    // at click time, not bind time, so it reflects whatever PramContext holds at
                    // that moment.
                    CaseGroupItemActivity.data = item;

                    Intent intent = new Intent(viewBinding.getRoot().getContext(), CaseGroupItemActivity.class);
                    intent.putExtra("name", PramContext.getInstance().name);
                    viewBinding.getRoot().getContext().startActivity(intent);
                    // Any Throwable from the trackViewOnClick call is swallowed, so a failure
                    // there cannot break the click that already ran.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable throwable) {
                    }
                });
            }
        }
    }

    /**
     * Renders a CaseGroupList as a detailed card: price, an optional open-case link, a ROI/income
     * line chart, and open-count statistics. Tapping its sub-views leads to the detail, unboxing
     * or web screens.
     */
    public static class CaseGroupOneViewBinder extends ItemViewBinder<CaseItemResult.CaseGroupList, CaseGroupOneViewBinder.ViewHolder> {
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemCaseOneBinding viewBinding = ItemCaseOneBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CaseItemResult.CaseGroupList item) {
            holder.update(item);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            private final float lineWidth = 0.7f;
            private ItemCaseOneBinding viewBinding;
            private int lineColor;
            private Context context;

            /**
             * The chart is styled once per holder here, while data is loaded on every bind.
             * lineColor comes from a theme attribute, so it follows the active theme.
             */
            public ViewHolder(ItemCaseOneBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
                this.context = viewBinding.getRoot().getContext();
                lineColor = AppThemeUtils.getColor(context, R.attr.lineColor0);
                setupChart(this.viewBinding.chart);
            }

            private void setupChart(LineChart chart) {
                chart.setDescription(null);
                chart.setNoDataText("暂无数据");
                chart.setNoDataTextColor(Color.parseColor("#C2C2C2"));

                // The order matters. setScaleEnabled(false) turns off both axes, and the next call
                // turns X scaling back on, so the user can only zoom horizontally.
                chart.setScaleEnabled(false);//是否可以缩放 x和y轴, 默认是true
                chart.setScaleXEnabled(true);//是否可以缩放 仅x轴
                chart.setScaleYEnabled(false);//是否可以缩放 仅y轴
                chart.setDoubleTapToZoomEnabled(false);
                chart.setDragDecelerationEnabled(true);//拖曳后惯性效果
                chart.setAutoScaleMinMaxEnabled(true);
                chart.setExtraBottomOffset(6f);

                XAxis xAxis = chart.getXAxis();
                xAxis.setTextColor(ContextCompat.getColor(context, R.color.cC2C2C2));
                xAxis.setAxisLineWidth(lineWidth);
                xAxis.setAxisLineColor(lineColor);
                xAxis.setDrawGridLines(false);
                // Forcing exactly 4 labels spreads them evenly across the visible range rather
                // than placing them on data points.
                xAxis.setLabelCount(4, true);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setYOffset(6);
                // Reads the holder's item field at draw time, so labels always follow the most
                // recently bound item. The float x value is truncated to a roiList index; for
                // example, 2.0 and 2.9 both give index 2, whose dateString is shown. Any index
                // outside the list, or a missing item, roiDatas or roiList, yields "00/00".
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getAxisLabel(float value, AxisBase axis) {
                        int intValue = new BigDecimal(Float.toString(value)).intValue();
                        if (item != null) {
                            RoiData roiData = item.roiDatas;
                            if (roiData != null) {
                                List<ValueInfoItem> roiList = roiData.roiList;
                                if (roiList != null) {
                                    if (intValue >= 0 && intValue < roiList.size()) {
                                        // This local variable shadows the holder's item field
                                        // within this block only.
                                        ValueInfoItem item = roiList.get(intValue);
                                        return item.dateString;
                                    }
                                }
                            }
                        }
                        return "00/00";
                    }
                });
                // A granularity of 1 keeps axis steps on whole indices, so each label maps to one
                // list entry.
                xAxis.setGranularity(1f);

                YAxis axisLeft = chart.getAxisLeft();
                axisLeft.setGridLineWidth(lineWidth);
                axisLeft.setAxisLineColor(lineColor);
                axisLeft.setTextColor(ContextCompat.getColor(context, R.color.cC2C2C2));

                // Left-axis values are truncated toward zero and shown as percentages, so 12.7
                // becomes "12%".
                axisLeft.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getAxisLabel(float value, AxisBase axis) {
                        Integer valueInt = (int) value;
                        return valueInt + "%";
                    }
                });
                axisLeft.setLabelCount(5, true);
                // Left-axis grid lines are drawn dashed, with dashes 10 long and gaps 5 long.
                axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 5}, 0));
                axisLeft.setGridLineWidth(lineWidth);
                axisLeft.setGridColor(lineColor);

                // get the right y-axis object
                YAxis axisRight = chart.getAxisRight();
                axisRight.setTextColor(ContextCompat.getColor(context, R.color.cC2C2C2));
                axisRight.setLabelCount(5, true);
                axisRight.setGridLineWidth(lineWidth);
                axisRight.setAxisLineColor(lineColor);
                // The right axis, used by the income series, shows plain truncated integers, and
                // only the left axis draws grid lines.
                axisRight.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getAxisLabel(float value, AxisBase axis) {
                        Integer valueInt = (int) value;
                        return valueInt + "";
                    }

                });
                axisRight.setDrawGridLines(false);
                axisRight.setEnabled(true);

                Legend l = chart.getLegend();
                l.setForm(Legend.LegendForm.SQUARE);
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                // The legend is disabled, so the styling above takes effect only if it is enabled
                // again.
                l.setEnabled(false);
            }

            /**
             * Replaces the chart contents with two series built from the same RoiData. A null
             * RoiData leaves the chart untouched.
             */
            private void loadData(RoiData data, LineChart chart, Context context) {

                if (data == null)
                    return;

                int blueColor = AppThemeUtils.getColor(context, R.attr.color0f4fff);
                int orangeColor = ContextCompat.getColor(context, R.color.c49C812);
                // Both series use list position as x, so roiList and incomeList are expected to
                // line up index by index. The x-axis labels come from roiList only.
                List<Entry> roiDatas = generateTimeSeriesData(data.roiList);
                List<Entry> incomeList = generateTimeSeriesData(data.incomeList);

                // The percentage series is plotted against the left axis and the income series
                // against the right axis, each with its own scale.
                LineDataSet set1 = createDataSet("回报率", blueColor, roiDatas, YAxis.AxisDependency.LEFT);
                LineDataSet set2 = createDataSet("预期收益", orangeColor, incomeList, YAxis.AxisDependency.RIGHT);

                LineData lineData = new LineData(set1, set2);
                // Clearing first drops the previous bind's data and highlight, which matters
                // because holders are recycled for other items.
                chart.clear();
                chart.setData(lineData);
                chart.setMarker(new InfoMarkView(context, lineData, data));
                // With more than 7 points the chart opens zoomed to 2.5x horizontally; otherwise
                // the whole series fits unzoomed.
                if (data.roiList.size() > 7) {
                    chart.setScaleMinima(2.5f, 1);
                } else {
                    chart.setScaleMinima(1, 1);
                }

                // Example with 11 points: the minimum visible range is max(1, 10 / 2.5) = 4, under
                // the cap of 144. The maximum visible range is 11, and the view scrolls to x = 10,
                // the newest point. With 2 points the minimum is max(1, 0.4) = 1.
                int count = data.roiList.size();
                chart.setVisibleXRangeMinimum(Math.min(144, Math.max(1, (count - 1) / 2.5f)));
                chart.setVisibleXRangeMaximum(count);
                chart.moveViewToX(count - 1);
                chart.notifyDataSetChanged();
                chart.invalidate();
            }

            /**
             * Circle size and colour are set, but circles are not drawn, and neither are the value
             * labels. Only the smoothed line and its highlight crosshair, in the theme line
             * colour, are visible.
             */
            private LineDataSet createDataSet(String str, int color, List<Entry> entries, YAxis.AxisDependency axisDependency) {
                LineDataSet set = new LineDataSet(entries, str);
                set.setAxisDependency(axisDependency);
                set.setColor(color);
                set.setLineWidth(1f);
                set.setCircleRadius(4f);
                set.setCircleColor(color);

                set.setDrawCircles(false);
                set.setDrawValues(false);
                set.setHighlightEnabled(true);
                set.setHighLightColor(lineColor);
                set.setHighlightLineWidth(0.7f);

                set.setValueFormatter(new PercentFormatter());
                set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                return set;
            }

            /**
             * Turns raw values into chart entries, using each value's list index as x. A null list
             * gives an empty series, and each element must return a non-null value from
             * getValue().
             */
            private List<Entry> generateTimeSeriesData(List<ValueInfoItem> rawData) {
                List<Entry> entries = new ArrayList<>();
                if (rawData != null) {
                    for (int i = 0; i < rawData.size(); i++) {
                        ValueInfoItem item = rawData.get(i);
                        entries.add(new Entry(i, item.getValue().floatValue()));
                    }
                }
                return entries;
            }

            /**
             * Set on every bind and read later by the x-axis formatter, so labels match the item
             * currently shown.
             */
            private CaseItemResult.CaseGroupList item;

            public void update(CaseItemResult.CaseGroupList item) {
                this.item = item;
                ImageUtil.loadImage(viewBinding.ivGoods, item.iconUrl);
                CommonUtil.setText(viewBinding.tvProductName, item.name);
                if (item.minPrice != null && item.minPrice.floatValue() > 0) {
                    viewBinding.minPriceTipView.setVisibility(VISIBLE);
                    CommonUtil.setText(viewBinding.tvProductPrice, "¥" + item.minPrice);
                } else {
                    viewBinding.minPriceTipView.setVisibility(GONE);
                    CommonUtil.setText(viewBinding.tvProductPrice, "暂无售价");
                }

                RoiData roiData = item.roiDatas;
                // The open-case entry appears only when openCaseUrl is non-empty.
                viewBinding.openCaseLayout.setVisibility(TextUtils.isEmpty(item.openCaseUrl) ? View.GONE : View.VISIBLE);

                // The divider is hidden first and shown again if either the ROI block or the
                // statistics block is present. It stays hidden only when both are absent.
                viewBinding.lineView.setVisibility(View.GONE);
                if (roiData != null) {
                    viewBinding.lineView.setVisibility(View.VISIBLE);
                    viewBinding.roiDataLayout0.setVisibility(VISIBLE);
                    viewBinding.roiDataLayout1.setVisibility(VISIBLE);
                    viewBinding.chart.setVisibility(VISIBLE);
                    loadData(roiData, viewBinding.chart, viewBinding.getRoot().getContext());
                    // "%%" writes a literal percent sign after the ROI value.
                    viewBinding.roiView.setText(String.format("回报率：%s%%", roiData.getRoi()));
                    viewBinding.incomeView.setText(String.format("预期收益：¥%s", roiData.getIncome()));
                } else {
                    viewBinding.roiDataLayout0.setVisibility(GONE);
                    viewBinding.roiDataLayout1.setVisibility(GONE);
                    viewBinding.chart.setVisibility(GONE);
                }

                StatData statDatas = item.statDatas;
                if (statDatas != null) {
                    viewBinding.lineView.setVisibility(View.VISIBLE);
                    viewBinding.statDataLayout0.setVisibility(VISIBLE);
                    viewBinding.statDataLayout1.setVisibility(VISIBLE);
                    viewBinding.dailyView.setText(String.format("开箱数统计：今日%s", statDatas.getDaily()));
                    viewBinding.updateDateView.setText(String.format("更新时间：%s", statDatas.getUpdateDate()));
                    CommonUtil.setText(viewBinding.weeklyView, statDatas.weekly);
                    CommonUtil.setText(viewBinding.monthlyView, statDatas.monthly);
                    CommonUtil.setText(viewBinding.totalView, statDatas.total);
                } else {
                    viewBinding.statDataLayout0.setVisibility(GONE);
                    viewBinding.statDataLayout1.setVisibility(GONE);
                }

                // desc is set directly, so a null value reaches the TextView as is.
                viewBinding.tvTip.setText(item.desc);

                // One listener is shared by three views and picks its action by comparing the
                // clicked view's identity.
                View.OnClickListener onClickListener = v -> {

                    if (v == viewBinding.layoutCase) {
                        // The default app id is used whenever reading the first product of the
                        // first group fails for any reason, such as a null or empty list. For
                        // example, an empty groupList throws IndexOutOfBoundsException and CSGO's
                        // code is kept. The finally block means navigation runs whichever way the
                        // lookup ends.
                        int appId = GameAppEnum.CSGO.getCode();
                        try {
                            appId = item.groupList.get(0).list.get(0).appId;
                        } catch (Exception e) {
                            // fall back to the default game
                        } finally {
                            // The detail screen opens only for a positive productId.
                            if (item.productId > 0) {
                                Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                                intent.putExtra("app_id", appId);
                                intent.putExtra("product_id", item.productId);
                                context.startActivity(intent);
                            }
                        }
                    } else if (v == viewBinding.openCaseRoiLayout) {
                        Intent intent = new Intent(context, UnboxingActivity.class);
                        context.startActivity(intent);
                    } else if (v == viewBinding.openCaseLayout) {
                        // The URL and the type value 20 are handed to WebBrowserActivity in a
                        // Bundle under the keys "extra_url" and "type".
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_url", item.openCaseUrl);
                        bundle.putInt("type", 20);
                        Intent intent = new Intent(context, WebBrowserActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable throwable) {
                    }
                };
                // Listeners are reattached on every bind so that they capture the item now shown,
                // not one from an earlier recycled bind.
                viewBinding.layoutCase.setOnClickListener(onClickListener);
                viewBinding.openCaseLayout.setOnClickListener(onClickListener);
                viewBinding.openCaseRoiLayout.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Renders a CaseGroupItem as a coloured title plus a nested vertical list of its CaseItem
     * rows. For a special group, a toggle row shows or hides the items.
     */
    public static class CaseGroupProductItemsViewBinder extends ItemViewBinder<CaseItemResult.CaseGroupItem, CaseGroupProductItemsViewBinder.ViewHolder> {
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemCaseProductGroupBinding viewBinding = ItemCaseProductGroupBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CaseItemResult.CaseGroupItem item) {
            holder.update(item);
        }

        /**
         * A hook that receives the adapter position of a group whose special toggle was tapped. It
         * does nothing here; subclasses override it to react, for example by re-binding that row.
         */
        public void onSpecialClick(int pos) {
        }

        /**
         * This holder is an inner, non-static class so it can call the enclosing binder's
         * onSpecialClick.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            CaseGroupProductItemViewBinder binder;
            Items items;
            MultiTypeAdapter multiTypeAdapter;
            private ItemCaseProductGroupBinding viewBinding;

            public ViewHolder(ItemCaseProductGroupBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
                // Each holder owns its own nested binder, item list and adapter. On a toggle it
                // refreshes the nested rows and reports its own position upward. The items list
                // itself is rebuilt only by update, so showing or hiding the special items takes
                // effect when this row is bound again.
                binder = new CaseGroupProductItemViewBinder() {
                    @Override
                    public void onVisibleClick(boolean visible) {
                        super.onVisibleClick(visible);
                        // multiTypeAdapter is assigned later in the constructor, but always before
                        // any click can reach this override.
                        multiTypeAdapter.notifyDataSetChanged();
                        onSpecialClick(getLayoutPosition());
                    }
                };
                items = new Items();
                multiTypeAdapter = new MultiTypeAdapter(items);
                multiTypeAdapter.register(CaseItemResult.CaseItem.class, binder);
                viewBinding.itemRecyclerview.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
                viewBinding.itemRecyclerview.setAdapter(multiTypeAdapter);
            }


            public void update(CaseItemResult.CaseGroupItem item) {
                viewBinding.titleTv.setText(item.name);
                if (!TextUtils.isEmpty(item.color)) {
                    String color = item.color;
                    // Special groups get a solid background, with "#" added when missing. Other
                    // groups strip "#" and use a left-to-right gradient from alpha CC to alpha 1A
                    // of the same RGB. For example, "FF6600" gives #CCFF6600 to #1AFF6600, so the
                    // colour must be six hex digits.
                    if (item.special == 1) {
                        if (!item.color.contains("#")) {
                            color = "#" + item.color;
                        }
                        viewBinding.titleTv.setBackgroundColor(Color.parseColor(color));
                    } else {
                        color = color.replaceAll("#", "");
                        int[] newArray = {Color.parseColor("#CC" + color), Color.parseColor("#1A" + color)};
                        Drawable gradientDrawable = DrawableUtil.getGradientDrawableBuilder(0)
                                .setColors(newArray, new float[]{1, 1})
                                .setAngleOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                                .create();
                        viewBinding.titleTv.setBackground(gradientDrawable);
                    }
                }


                // Special 0 shows the group's items directly. Special 1 shows a built toggle row
                // first and appends the real items only while isSpecialVisible is true. Any other
                // value leaves the nested list as it was.
                if (item.special == 0) {
                    updateList(item.list, item);
                } else if (item.special == 1) {
                    List<CaseItemResult.CaseItem> _list = new ArrayList<>();
                    CaseItemResult.CaseItem caseItem = new CaseItemResult.CaseItem();
                    caseItem.name = "罕见的特殊物品";
                    caseItem.special = item.special;
                    _list.add(caseItem);
                    if (item.isSpecialVisible) {
                        _list.addAll(item.list);
                    }
                    updateList(_list, item);
                }
            }

            /**
             * Every row in the nested list shares this parentData, which the nested binder reads
             * during binding, so it has to be set before notifyDataSetChanged.
             */
            public void updateList(List<CaseItemResult.CaseItem> list, CaseItemResult.CaseGroupItem parentData) {
                binder.parentData = parentData;
                items.clear();
                items.addAll(list);
                multiTypeAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Renders one CaseItem in a product group's nested list. It is either a priced product row or
     * the toggle row that expands or collapses the group's special items.
     */
    public static class CaseGroupProductItemViewBinder extends ItemViewBinder<CaseItemResult.CaseItem, CaseGroupProductItemViewBinder.ViewHolder> {
        /** The special-case list type a screen shows these rows for (CaseSpecialActivity sets 21). */
        public int special;

        /**
         * Assigned by the hosting group holder before binding; update dereferences it for every
         * row.
         */
        CaseItemResult.CaseGroupItem parentData;

        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemCaseProductBinding viewBinding = ItemCaseProductBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CaseItemResult.CaseItem item) {
            holder.update(item);
        }

        /**
         * A hook called after a toggle row flips parentData.isSpecialVisible, with the new value.
         * It does nothing here.
         */
        public void onVisibleClick(boolean isSpecialVisible) {

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ItemCaseProductBinding viewBinding;

            public ViewHolder(ItemCaseProductBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(CaseItemResult.CaseItem item) {
                int special = item.special;//0:普通物品 1：特殊物品
                // The toggle label is shown only on special rows, and its text and arrow reflect
                // the parent group's current expanded state.
                viewBinding.specialView.setVisibility(special == 1 ? View.VISIBLE : View.GONE);
                if (parentData.isSpecialVisible) {
                    viewBinding.specialView.setText("收起");
                    CommonUtil.setTextViewRightDrawable(viewBinding.specialView, R.drawable.zs_up);
                } else {
                    viewBinding.specialView.setText("查看");
                    CommonUtil.setTextViewRightDrawable(viewBinding.specialView, R.drawable.zs_down);
                }


                // All price views are made visible first and then hidden case by case, because
                // holders are recycled. Examples: min 10 and max 10 show "10" alone; min 10 and
                // max 25 show both prices with the separator; only a positive max shows the max
                // alone; neither shows the placeholder.
                if (special == 0) {
                    viewBinding.layoutSpecial.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithFitCenter(viewBinding.ivGoods, item.iconUrl);
                    viewBinding.tvProductName.setText(item.name);
                    viewBinding.tvMinProductPrice.setVisibility(VISIBLE);
                    viewBinding.tvMinRmb.setVisibility(View.VISIBLE);
                    viewBinding.tvMaxProductPrice.setVisibility(VISIBLE);
                    viewBinding.tvMaxRmb.setVisibility(View.VISIBLE);
                    viewBinding.tvLine.setVisibility(View.VISIBLE);

                    if ((item.minPrice == null || item.minPrice <= 0) && (item.maxPrice == null || item.maxPrice <= 0)) {
                        viewBinding.tvMinProductPrice.setText("暂无在售");
                        viewBinding.tvMinRmb.setVisibility(GONE);
                        viewBinding.tvLine.setVisibility(GONE);
                        viewBinding.tvMaxProductPrice.setVisibility(GONE);
                        viewBinding.tvMaxRmb.setVisibility(View.GONE);
                    } else if (item.minPrice != null && item.minPrice > 0
                            && item.maxPrice != null && item.maxPrice > 0) {
                        // compareTo compares the numeric values, so equal minimum and maximum
                        // prices collapse to a single figure.
                        if (item.minPrice.compareTo(item.maxPrice) == 0) {
                            viewBinding.tvMinProductPrice.setText(item.minPrice + "");
                            viewBinding.tvMaxProductPrice.setVisibility(GONE);
                            viewBinding.tvMaxRmb.setVisibility(View.GONE);
                            viewBinding.tvLine.setVisibility(GONE);
                        } else {
                            viewBinding.tvMinProductPrice.setText(item.minPrice + "");
                            viewBinding.tvMaxProductPrice.setText(item.maxPrice + "");
                        }
                    } else if (item.minPrice != null && item.minPrice > 0) {
                        viewBinding.tvMinProductPrice.setText(item.minPrice + "");
                        viewBinding.tvMaxProductPrice.setVisibility(GONE);
                        viewBinding.tvMaxRmb.setVisibility(View.GONE);
                        viewBinding.tvLine.setVisibility(GONE);
                    } else if (item.maxPrice != null && item.maxPrice > 0) {
                        viewBinding.tvMaxProductPrice.setText(item.maxPrice + "");
                        viewBinding.tvMinProductPrice.setVisibility(GONE);
                        viewBinding.tvMinRmb.setVisibility(View.GONE);
                        viewBinding.tvLine.setVisibility(GONE);
                    } else {
                        viewBinding.tvMinProductPrice.setText("暂无在售");
                        viewBinding.tvMinRmb.setVisibility(GONE);
                        viewBinding.tvLine.setVisibility(GONE);
                        viewBinding.tvMaxProductPrice.setVisibility(GONE);
                        viewBinding.tvMaxRmb.setVisibility(View.GONE);
                    }
                    // Opens the detail screen with this row's own appId, and only when productId
                    // is positive.
                    viewBinding.getRoot().setOnClickListener(v -> {
                        if (item.productId > 0) {
                            Intent intent = new Intent(viewBinding.getRoot().getContext(), DecorationDetailActivity.class);
                            intent.putExtra("app_id", item.appId);
                            intent.putExtra("product_id", item.productId);
                            viewBinding.getRoot().getContext().startActivity(intent);
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable throwable) {
                        }
                    });
                } else if (special == 1) {
                    // The toggle row hides the price area and shows a fixed drawable stretched
                    // with FIT_XY. Because ivGoods is shared with product rows, a recycled product
                    // row sets its image again through loadImageWithFitCenter.
                    viewBinding.layoutSpecial.setVisibility(View.GONE);
                    viewBinding.tvProductName.setText(item.name);
                    viewBinding.ivGoods.setScaleType(ImageView.ScaleType.FIT_XY);
                    viewBinding.ivGoods.setImageDrawable(viewBinding.getRoot().getResources().getDrawable(R.drawable.case_special));
                    viewBinding.getRoot().setOnClickListener(v -> {
                        // The flag is stored on the shared group object, so the expanded state
                        // lasts across rebinds and is read by every row in the group.
                        parentData.isSpecialVisible = !parentData.isSpecialVisible;
                        onVisibleClick(parentData.isSpecialVisible);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable throwable) {
                        }
                    });
                }
            }
        }
    }
}
