/*
 * Renders an ExcelHeaderItem as a column title with an optional sort arrow. Tapping a sortable
 * header advances its sort_rule through 0, 1, 2 and back to 0, restyles the title through
 * updateTitle, and posts an UnboxHeaderItemEvnet carrying that item on the default EventBus so a
 * subscriber can re-sort. The item is changed in place, so the new state is still there when the
 * header is rebound.
 */
package cn.fenreria.ui.excel.provider;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemExcelHeaderBinding;
import cn.fenreria.event.UnboxHeaderItemEvnet;
import cn.fenreria.ui.excel.entity.ExcelHeaderItem;
import cn.fenreria.util.AppThemeUtils;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 表格标题ViewBinder
 */
public class ExcelHeaderViewBinder extends ItemViewBinder<ExcelHeaderItem, ExcelHeaderViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemExcelHeaderBinding binding = ItemExcelHeaderBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExcelHeaderItem item) {
        holder.bind(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemExcelHeaderBinding binding;

        public ViewHolder(@NonNull ItemExcelHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull ExcelHeaderItem item) {
            // Gravity is set on the root in both branches: titles containing 获取方式 are centred and
            // all others right-aligned, matching the cell binder.
            if (item.title.contains("获取方式")) {
                binding.getRoot().setGravity(Gravity.CENTER);
            } else {
                binding.getRoot().setGravity(Gravity.CENTER|Gravity.RIGHT);
            }
            binding.titleText.setText(item.title);

            // 设置箭头图标
            if (item.sortable == 1) {
                binding.titleArrow.setVisibility(View.VISIBLE);
            } else {
                binding.titleArrow.setVisibility(View.GONE);
            }

            // Runs on every bind so a recycled holder shows this item's stored sort state, not the
            // previous item's.
            updateTitle(item);
            binding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (item.sortable == 1) {
                        // Example: 0 becomes 1, 1 becomes 2, and 2 wraps to 0 because of the
                        // modulo 3.
                        item.sort_rule = (item.sort_rule + 1) % 3;

                        updateTitle(item);

                        UnboxHeaderItemEvnet unboxHeaderItemEvnet = new UnboxHeaderItemEvnet();
                        unboxHeaderItemEvnet.excelHeaderItem = item;
                        // The event holds the same header object that was just changed, so the
                        // subscriber sees its new sort_rule.
                        EventBus.getDefault().post(unboxHeaderItemEvnet);
                    }
                }
            });
        }

        /**
         * Maps sort_rule to theme attributes: 0 uses textColor0 with fieldArrow0, while 1 and 2
         * share textColor1 but use fieldArrow1 and fieldArrow2. Any other value leaves the current
         * colour and arrow as they were.
         */
        public void updateTitle(ExcelHeaderItem item) {
            if (item.sort_rule == 0) {
                binding.titleText.setTextColor(AppThemeUtils.getColor(binding.getRoot().getContext(), R.attr.textColor0));
                binding.titleArrow.setImageResource(AppThemeUtils.getAttrId(binding.getRoot().getContext(), R.attr.fieldArrow0));
            } else if (item.sort_rule == 1) {
                binding.titleText.setTextColor(AppThemeUtils.getColor(binding.getRoot().getContext(), R.attr.textColor1));
                binding.titleArrow.setImageResource(AppThemeUtils.getAttrId(binding.getRoot().getContext(), R.attr.fieldArrow1));
            } else if (item.sort_rule == 2) {
                binding.titleText.setTextColor(AppThemeUtils.getColor(binding.getRoot().getContext(), R.attr.textColor1));
                binding.titleArrow.setImageResource(AppThemeUtils.getAttrId(binding.getRoot().getContext(), R.attr.fieldArrow2));
            }
        }
    }
}
