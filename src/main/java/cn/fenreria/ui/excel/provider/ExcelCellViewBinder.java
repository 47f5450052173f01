/*
 * Renders an ExcelCellItem as one text cell inside a row's horizontal list. bind sets the text,
 * takes its colour from the item or falls back to the theme colour, picks alignment from the
 * column label, and installs a debounced click handler. Only cells whose text contains 开箱产物 react
 * to a tap, opening CaseGroupActivity with the item's product id and name.
 */
package cn.fenreria.ui.excel.provider;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemExcelCellBinding;
import cn.fenreria.ui.excel.entity.ExcelCellItem;
import cn.fenreria.ui.market.CaseGroupActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 表格单元格ViewBinder
 */
public class ExcelCellViewBinder extends ItemViewBinder<ExcelCellItem, ExcelCellViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the view itself.
        ItemExcelCellBinding binding = ItemExcelCellBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExcelCellItem item) {
        holder.bind(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemExcelCellBinding binding;

        public ViewHolder(@NonNull ItemExcelCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull ExcelCellItem cellData) {
            binding.cellText.setText(cellData.getDisplayText());
            // 设置文字颜色
            try {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
                // the catch then uses the theme text colour, the same one used when no colour is
                // given.
                if (!TextUtils.isEmpty(cellData.getTextColor())) {
                    binding.cellText.setTextColor(Color.parseColor(cellData.getTextColor()));
                } else {
                    binding.cellText.setTextColor(AppThemeUtils.getColor(binding.cellText.getContext(), R.attr.textColor0));
                }
            } catch (Exception e) {
                binding.cellText.setTextColor(AppThemeUtils.getColor(binding.cellText.getContext(), R.attr.textColor0));
            }

            // 根据列类型设置不同的样式
            String columnLabel = cellData.getColumnLabel();
            // Gravity and side padding are set in both branches because the holder is recycled: a
            // 获取方式 column is centred with 5dp side padding, every other column is right-aligned
            // with no side padding, and top and bottom padding are kept as they are.
            if (columnLabel.contains("获取方式")) {
                binding.cellText.setGravity(Gravity.CENTER);
                binding.cellText.setPadding(ScreenUtils.dpToPx(5), binding.cellText.getPaddingTop(), ScreenUtils.dpToPx(5), binding.cellText.getPaddingBottom());
            } else {
                binding.cellText.setGravity(Gravity.CENTER | Gravity.RIGHT);
                binding.cellText.setPadding(0, binding.cellText.getPaddingTop(), 0, binding.cellText.getPaddingBottom());
            }

            // A new listener replaces the old one on each bind, so the captured cellData is the
            // item currently shown.
            binding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // 处理"开箱产物"点击跳转到CaseGroupActivity
                    if (cellData.getDisplayText().contains("开箱产物")) {
                        // A null or non-positive product id has nothing to open, so a toast is
                        // shown instead.
                        if (cellData.getProductId() != null && cellData.getProductId() > 0) {
                            Intent intent = new Intent(binding.getRoot().getContext(), CaseGroupActivity.class);
                            intent.putExtra("product_id", cellData.getProductId());
                            intent.putExtra("name", cellData.getMarketName());
                            binding.getRoot().getContext().startActivity(intent);
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(),"该饰品暂无数据");
                        }
                    }
                }
            });
        }
    }
}
