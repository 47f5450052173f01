/*
 * Binds one month of transactions: the month label, a nested list of that month's flow entries, a
 * signed total line, and an analysis entry that opens DetailAnalysisFragment for that month.
 * yearMonth holds the month already being analysed, and that month's analysis entry is hidden. A
 * rebind carrying the "item_update_analysis" payload refreshes only that visibility and does not
 * rebuild the nested list. The isDisburse flag chooses which binder draws DisburseV2Result.Item
 * rows in the nested list.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemMonthDetailBinding;
import cn.fenreria.entity.result.DisburseV2Result;
import cn.fenreria.entity.result.TradeDetailResult;
import cn.fenreria.entity.result.TradeDetailV2Result;
import cn.fenreria.ui.common.CommonFragmentActivity;
import cn.fenreria.ui.personal.wallet.DetailAnalysisFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ItemMonthViewBinder extends ItemViewBinder<TradeDetailV2Result.MonthResult, ItemMonthViewBinder.ViewHolder> {
    private boolean isDisburse = false;
    /**
     * Changing this does not rebind anything; the caller has to notify the adapter, for example
     * with the "item_update_analysis" payload.
     */
    private String yearMonth = "";//分析中月份，不为空要隐藏当月的分析图标

    public ItemMonthViewBinder() {
    }

    public ItemMonthViewBinder(boolean isDisburse) {
        this.isDisburse = isDisburse;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMonthDetailBinding viewBinding = ItemMonthDetailBinding.inflate(inflater, parent, false);
        // isDisburse is passed in at creation because it fixes the nested binder registration for
        // the holder's whole life.
        return new ViewHolder(viewBinding, isDisburse);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeDetailV2Result.MonthResult result, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; a non-empty one goes through the partial path
        // below.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, result);
        } else {
            for (Object payload : payloads) {
                // Only this payload is handled and any other is ignored. Unlike the full bind,
                // this path checks flow itself, because update does not run here.
                if ("item_update_analysis".equals(payload)) {//分析点击
                    if (result.year_month.equals(yearMonth)) {
                        holder.viewBinding.llAnalysis.setVisibility(View.GONE);
                    } else {
                        if (CommonUtil.unEmpty(result.flow)) holder.viewBinding.llAnalysis.setVisibility(View.VISIBLE);
                        else holder.viewBinding.llAnalysis.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeDetailV2Result.MonthResult item) {
        if (item.year_month.equals(yearMonth)) {
            holder.viewBinding.llAnalysis.setVisibility(View.GONE);

        } else {
            // This may be set back to GONE by update when the month has no flow, so update has to
            // run after this step.
            holder.viewBinding.llAnalysis.setVisibility(View.VISIBLE);
        }

        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMonthDetailBinding viewBinding;

        /**
         * The nested adapter reads this same Items instance, which is why update clears and
         * refills it in place.
         */
        private final Items items = new Items();
        private final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);

        public ViewHolder(@NonNull ItemMonthDetailBinding viewBinding, boolean isDisburse) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            // 注册列表项绑定器
            multiTypeAdapter.register(TradeDetailResult.TradeDetail.class, new IncomeDetailViewBinder());
            // The same item class is mapped to DisburseV2ViewBinder or EarnestRecordViewBinder
            // depending on isDisburse.
            if (isDisburse) multiTypeAdapter.register(DisburseV2Result.Item.class, new DisburseV2ViewBinder());
            else multiTypeAdapter.register(DisburseV2Result.Item.class, new EarnestRecordViewBinder());

            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        private void update(TradeDetailV2Result.MonthResult item) {
            // Cleared on every bind, so entries from a previously bound month never carry over.
            items.clear();

            if (item.flow != null && item.flow.size() > 0) {
                items.addAll(item.flow);

                try {
                    // A null or zero total hides the hint. Otherwise the sign goes before the
                    // currency symbol and only the absolute value is formatted, so -1234.5 shows
                    // as the total label, then -¥, then the formatted 1234.5.
                    if (item.total != null && item.total.signum() != 0) {
                        viewBinding.tvHint.setVisibility(View.VISIBLE);
                        String s = item.total.signum() < 0 ? "合计 -¥%s" : "合计 ¥%s";
                        viewBinding.tvHint.setText(String.format(s, MoneyFormatUtils.formatAmount(item.total.abs())));

                    } else {
                        viewBinding.tvHint.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    viewBinding.tvHint.setVisibility(View.GONE);
                }
                //分析
                viewBinding.llAnalysis.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        Intent intent = new Intent(v.getContext(), CommonFragmentActivity.class);
                        intent.putExtra("title", "收支分析");
                        intent.putExtra("fragment_name", DetailAnalysisFragment.class.getName());
                        // The month's year_month is passed as fragment_data, which tells the
                        // analysis screen which month to show.
                        intent.putExtra("fragment_data", item.year_month);
                        v.getContext().startActivity(intent);
                    }
                });

            } else {
                // A month without entries reuses the hint line to show "no transactions" and hides
                // the analysis entry.
                viewBinding.tvHint.setText("暂无交易");
                viewBinding.tvHint.setVisibility(View.VISIBLE);
                viewBinding.llAnalysis.setVisibility(View.GONE);
            }

            // Called in both branches, so the nested list also empties when a month has no
            // entries.
            multiTypeAdapter.notifyDataSetChanged();
            viewBinding.tvMonth.setText(item.month);
        }
    }
}
