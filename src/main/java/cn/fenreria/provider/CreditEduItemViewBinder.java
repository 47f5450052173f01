/*
 * Binds credit rows in a multitype list: each row shows a title, an amount and an optional tip,
 * and the tip turns to a fixed alert colour when status is 1. Taps on the right-side layout go to
 * onClick, which does nothing here, so a subclass must override it to react.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemCreditEduBinding;
import cn.fenreria.entity.result.CreditInfo;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CreditEduItemViewBinder extends ItemViewBinder<CreditInfo.CreditItem, CreditEduItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemCreditEduBinding binding = ItemCreditEduBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CreditInfo.CreditItem item) {
        holder.updateItem(item);
    }

    public void onClick(CreditInfo.CreditItem item) {

    }

    /**
     * Inner rather than static so its click listener can call the enclosing binder's onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCreditEduBinding viewBinding;

        ViewHolder(ItemCreditEduBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(CreditInfo.CreditItem item) {
            // The tip starts with the theme's textColor2 and switches to a fixed colour only for
            // status 1; it is set on every bind, so recycled rows never keep the alert colour.
            int color = AppThemeUtils.getColor(viewBinding.tipView.getContext(), R.attr.textColor2);
            if (item.status == 1) {
                color = ContextCompat.getColor(viewBinding.tipView.getContext(), R.color.cFF2200);
            }
            viewBinding.tipView.setTextColor(color);

            CommonUtil.setText(viewBinding.titleView, item.title);
            CommonUtil.setText(viewBinding.valueView, item.amount);
            // The tip goes through setTextViewContentGone rather than setText, unlike the title
            // and amount.
            CommonUtil.setTextViewContentGone(viewBinding.tipView, item.bottomTitle);
            // The listener is replaced on each bind so taps report the item bound now.
            viewBinding.rightLayout.setOnClickListener(v -> {
                onClick(item);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }
    }
}
