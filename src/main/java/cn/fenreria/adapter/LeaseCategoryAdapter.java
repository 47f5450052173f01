/*
 * Shows lease products as selectable cards and tracks a single selected index. A card tap goes
 * through setSelectedPosition, which rebinds the old and new cards, and then notifies the
 * listener. On each bind a card learns whether it is selected and receives the shared category,
 * whose vipGrade picks the selected card's background and arrow art. Selection starts at index 0
 * and any int is accepted when set, so getSelectedItem checks the range before reading.
 */
package cn.fenreria.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemLeaseCategoryBinding;
import cn.fenreria.entity.result.LeaseVipInfo;
import cn.fenreria.entity.result.LeaseVipProducts;
import cn.fenreria.util.RichTextUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

/**
 * 租赁分类中心 - 分类卡片适配器
 */
public class LeaseCategoryAdapter extends RecyclerView.Adapter<LeaseCategoryAdapter.ViewHolder> {

    private final List<LeaseVipProducts.Row> dataList;
    private final Context context;
    private int selectedPosition = 0;
    private OnCategorySelectedListener listener;
    /**
     * The same instance is passed to every card; only its vipGrade is read, and only when a card
     * is bound as selected.
     */
    public LeaseVipInfo.Category category;

    public LeaseCategoryAdapter(Context context, List<LeaseVipProducts.Row> dataList,LeaseVipInfo.Category category) {
        this.context = context;
        this.dataList = dataList;
        this.category = category;
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinding the previous and the new index is enough to move the highlight; when both are the
     * same, that item is refreshed twice.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns null when the stored index lies outside the list, for example index 0 on an empty
     * list or after setSelectedPosition(-1).
     */
    public LeaseVipProducts.Row getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < dataList.size()) {
            return dataList.get(selectedPosition);
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaseCategoryBinding binding = ItemLeaseCategoryBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LeaseVipProducts.Row data = dataList.get(position);
        // The selected flag is recomputed on every bind, so a recycled holder always gets the
        // current highlight.
        holder.bind(data, position == selectedPosition,context,category);

        holder.itemView.setOnClickListener(v -> {
            // position is the value captured when this card was bound. Tapping the card that is
            // already selected changes nothing and fires no callback; only the click tracking
            // below still runs.
            if (selectedPosition != position) {
                setSelectedPosition(position);
                if (listener != null) {
                    listener.onCategorySelected(data, position);
                }
            }
            // Click tracking is wrapped so that any Throwable it raises is swallowed and cannot
            // disturb the selection change above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLeaseCategoryBinding binding;
        //选中状态背景
        int[] moneyContainerBgArr = {R.drawable.icon_card_money_bg0, R.drawable.icon_card_money_bg1, R.drawable.icon_card_money_bg2, R.drawable.icon_card_money_bg3};
        //箭头背景资源数组
        int[] boottomArrowBgArr = {R.drawable.icon_card_money_bg_arrow0, R.drawable.icon_card_money_bg_arrow1, R.drawable.icon_card_money_bg_arrow2, R.drawable.icon_card_money_bg_arrow3};


        public ViewHolder(@NonNull ItemLeaseCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
        public void bind(LeaseVipProducts.Row data, boolean isSelected, Context context, LeaseVipInfo.Category category) {

            // 角标（如：限时）
            if (!TextUtils.isEmpty(data.discountStr)) {
                binding.tvDiscountTag.setVisibility(View.VISIBLE);
                binding.tvDiscountTag.setText(data.discountStr);
            } else {
                binding.tvDiscountTag.setVisibility(View.GONE);
            }

            // 天数
            if (!TextUtils.isEmpty(data.days)) {
                binding.tvDays.setText(data.days);
            } else {
                binding.tvDays.setText("");
            }

            // 售价
            if (!TextUtils.isEmpty(data.salePrice)) {
                SpannableStringBuilder spannable = RichTextUtil.createBuilder()
                        .append("¥ ")
                        .setSize(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_12))
                        .append(data.salePrice)
                        .setSize(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_22))
                        .build();
                binding.tvSalePrice.setText(spannable);
            } else {
                binding.tvSalePrice.setText("");
            }

            if (!TextUtils.isEmpty(data.originPrice)) {
                binding.tvOriginPrice.setText("¥" + data.originPrice);
                // The strike-through flag is OR-ed into the existing paint flags, so the text
                // view's other paint flags are kept.
                binding.tvOriginPrice.setPaintFlags(binding.tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.tvOriginPrice.setText("");
            }

            // 设置选中状态背景
            if (isSelected) {
                // vipGrade is 1-based while both drawable arrays are 0-based, so grade 3 maps to
                // index 2, icon_card_money_bg2 and its matching arrow. A grade outside 1 to 4
                // leaves the background and arrow as they were.
                int i = category.vipGrade - 1;
                if (i >= 0 && i < 4) {  // 确保索引有效
                    binding.moneyContainer.setBackgroundResource(moneyContainerBgArr[i]);
                    binding.bottomArrowIv.setImageResource(boottomArrowBgArr[i]);
                    binding.bottomArrowIv.setVisibility(View.VISIBLE);
                }
            } else {
                // An unselected card always gets the neutral background and a hidden arrow,
                // whatever the grade.
                binding.moneyContainer.setBackgroundResource(R.drawable.rc10_f0f0f0fl_bg);
                binding.bottomArrowIv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 分类选择回调接口
     */
    public interface OnCategorySelectedListener {
        /**
         * Called only when the selection moves to a different card, after the adapter has already
         * updated its own selection.
         */
        void onCategorySelected(LeaseVipProducts.Row category, int position);
    }
}
