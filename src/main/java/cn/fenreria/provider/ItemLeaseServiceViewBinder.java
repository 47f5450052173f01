/*
 * Binds one lease service option: icon, name, description, an optional tip icon, a daily fee, a
 * capped fee with its period text, and a selected or unselected style. A tap on the card passes
 * the item to onItemClick, which is empty here and can be overridden by a subclass. The holder is
 * an inner class so its listener can reach that method.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemLeaseServiceBinding;
import cn.fenreria.entity.pay.LeaseEasyItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ItemLeaseServiceViewBinder extends ItemViewBinder<LeaseEasyItem.ServiceItem, ItemLeaseServiceViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemLeaseServiceBinding binding = ItemLeaseServiceBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseEasyItem.ServiceItem item) {
        holder.update(item);
    }

    public void onItemClick(LeaseEasyItem.ServiceItem item) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLeaseServiceBinding viewBinding;

        public ViewHolder(@NonNull ItemLeaseServiceBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(LeaseEasyItem.ServiceItem item) {
            final Context context = viewBinding.getRoot().getContext();
            // Images are loaded through ImageUtil for both the icon and the tip icon.
            ImageUtil.loadImage(viewBinding.iconView, item.iconUrl);
            CommonUtil.setText(viewBinding.nameView, item.name);
            CommonUtil.setText(viewBinding.descView, item.desc);
            ImageUtil.loadImage(viewBinding.poptipIconView, item.poptipIcon);
            // The tip icon is loaded whatever poptipShow holds. Only the value 1 makes it visible;
            // otherwise it is INVISIBLE and still takes its layout space.
            viewBinding.poptipIconView.setVisibility(item.poptipShow == 1 ? View.VISIBLE : View.INVISIBLE);
            //日租金
            if (!TextUtils.isEmpty(item.dailyPremium)) {
                // Formats the amount with a yuan sign and a per-day suffix, so "3" shows as ¥3/天.
                // When dailyPremium is empty, this view's text is not set in this bind.
                viewBinding.dailyPremiumView.setText(String.format("¥%s/天", item.dailyPremium));
            }
            //封顶服务费/周期
            viewBinding.maxPremiumTipView.setText(item.getMaxPremiumTip());
            //封顶服务费金额
            String maxPremium = item.getMaxPremium();
            if (!TextUtils.isEmpty(maxPremium)) {
                // Only a non-empty capped fee is written, as the yuan sign followed by the value,
                // so "99" shows as ¥99.
                viewBinding.maxPremiumView.setText("¥" + maxPremium);
            }
            // Both branches set the card background and the radio-style indicator, so the two
            // always match the item's isSelect().
            if (item.isSelect()) {
                viewBinding.itemLayout.setBackgroundResource(R.drawable.rc3_bgcolor0fl_10a1ffol_bg);
                viewBinding.stateView.setImageResource(R.drawable.circle_on_60);
            } else {
                viewBinding.itemLayout.setBackgroundResource(R.drawable.rc3_bgcolor0);
                viewBinding.stateView.setImageResource(R.drawable.circle_off_60);
            }

            viewBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is not toggled here; the subclass's onItemClick decides what a tap
                    // does.
                    onItemClick(item);

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }

                }
            });
        }
    }
}
