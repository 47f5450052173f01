/*
 * Renders TabItem entries as selectable text tabs and passes taps to an optional
 * OnTabClickListener with the tab and its adapter position. Styling is read from the item's
 * isSelected flag during bind, so it changes only when the tab is bound again.
 */
package cn.fenreria.ui.excel.provider;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemTabBinding;
import cn.fenreria.ui.excel.entity.TabItem;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 标签页ViewBinder
 */
public class TabViewBinder extends ItemViewBinder<TabItem, TabViewBinder.ViewHolder> {

    /**
     * Read at bind time, so holders bound earlier keep whichever listener, possibly null, they
     * captured.
     */
    private OnTabClickListener onTabClickListener;

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTabBinding binding = ItemTabBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TabItem item) {
        // The position taken here is the one the click later reports.
        holder.bind(item, getPosition(holder), onTabClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTabBinding binding;

        public ViewHolder(@NonNull ItemTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull TabItem item, int position, OnTabClickListener listener) {
            binding.tabText.setText(item.getName());

            // Both branches set text and background colour so a recycled tab is fully restyled:
            // selected tabs use textColor1 on a fixed background, others use textColor2 on
            // bgColor0.
            if (item.isSelected()) {
                binding.tabText.setTextColor(AppThemeUtils.getColor(binding.tabText.getContext(), R.attr.textColor1));
                binding.tabText.setBackgroundColor(Color.parseColor("#190F8BFF"));
            } else {
                binding.tabText.setTextColor(AppThemeUtils.getColor(binding.tabText.getContext(), R.attr.textColor2));
                binding.tabText.setBackgroundColor(AppThemeUtils.getColor(binding.tabText.getContext(), R.attr.bgColor0));
            }

            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTabClick(item, position);
                }
                // Click tracking runs after the listener, and any Throwable from it is ignored so
                // the tap is not disrupted.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable throwable) {}
            });
        }
    }

    public interface OnTabClickListener {
        void onTabClick(TabItem item, int position);
    }
}
