/*
 * Binds each GoodsLeaseItem into an inflated row showing the formatted rent and cash pledge, the
 * lastUpdated and rent_type text, and the item icon. A row click first calls onItemClick, an empty
 * hook that subclasses can override, then reports the click to a tracking helper.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationLeaseHistoryBinding;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationLeaseHistoryViewBinder extends ItemViewBinder<GoodsLeaseItem, DecorationLeaseHistoryViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // Inflating against the parent without attaching gives the root the list's layout params
        // and leaves attachment to RecyclerView.
        ItemDecorationLeaseHistoryBinding viewBinding = ItemDecorationLeaseHistoryBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsLeaseItem item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDecorationLeaseHistoryBinding viewBinding;
        Context context;

        ViewHolder(ItemDecorationLeaseHistoryBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            context = viewBinding.getRoot().getContext();
        }

        public void update(GoodsLeaseItem item) {
            // The listener is replaced on every bind and captures this item; the position is read
            // at click time.
            viewBinding.getRoot().setOnClickListener(v -> {
                onItemClick(getLayoutPosition(), item);

                // Any Throwable from tracking is swallowed, so it cannot break the click after
                // onItemClick has run.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            });
            // Both amounts go through MoneyFormatUtils, then formatMoneyStyle with 11 sp for both
            // size arguments.
            viewBinding.shortLeasePriceView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.rent), ScreenUtils.spToPx(11), ScreenUtils.spToPx(11)));
            viewBinding.securityDepositView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.cashPledge), ScreenUtils.spToPx(11), ScreenUtils.spToPx(11)));
            CommonUtil.setText(viewBinding.maxLeaseView, item.lastUpdated);
            CommonUtil.setText(viewBinding.stateView, item.rent_type);
            // Items whose appId equals the DOTA2 code load the icon with the FitXY helper; all
            // others use FitCenter.
            if (item.appId == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageWithFitXY(viewBinding.ivGoodsBack, item.iconUrl);
            } else {
                ImageUtil.loadImageWithFitCenter(viewBinding.ivGoodsBack, item.iconUrl);
            }
        }
    }

    public void onItemClick(int position, GoodsLeaseItem item) {

    }
}
