/*
 * Binds one selectable IP product option card. The selection flag picks the card's background and
 * price colors, and the discount flag shows or hides the discount badge and the struck-through
 * original price. A tap passes the item to onItemClick, which does nothing here and can be
 * overridden by a subclass to react to the choice.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemIpSellBinding;
import cn.fenreria.entity.result.IpProductInfo;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class IpSellViewBinder extends ItemViewBinder<IpProductInfo.Item, IpSellViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemIpSellBinding viewBinding = ItemIpSellBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IpProductInfo.Item item) {
        holder.update(item);
    }

    //事件
    public void onItemClick(IpProductInfo.Item item) {

    }

    /**
     * Inner (non-static) class so the click listener can reach the enclosing binder's onItemClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemIpSellBinding viewBinding;

        public ViewHolder(@NonNull ItemIpSellBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(IpProductInfo.Item item) {
            final Context context = viewBinding.getRoot().getContext();

            // Both branches set the background and both price colors, so a recycled view never
            // keeps the other state's styling.
            if (item.isSelect) {
                viewBinding.itemLayout.setBackgroundResource(R.drawable.rc3_c87930ol_gl_bg);
                viewBinding.salePriceView.setTextColor(ContextCompat.getColor(context, R.color.cE6BB92));
                viewBinding.originalPriceView.setTextColor(ContextCompat.getColor(context, R.color.cE6BB92));
            } else {
                viewBinding.itemLayout.setBackgroundResource(R.drawable.rc3_ce6bb92ol_bg);
                viewBinding.salePriceView.setTextColor(ContextCompat.getColor(context, R.color.c868686));
                viewBinding.originalPriceView.setTextColor(ContextCompat.getColor(context, R.color.c868686));
            }

            CommonUtil.setText(viewBinding.nameView, item.name);
            CommonUtil.setText(viewBinding.priceView, item.monthPrice);
            // The total line uses unitPrice, and the struck-through line uses originalPrice, each
            // with the yuan suffix.
            CommonUtil.setText(viewBinding.salePriceView, "合计" + item.unitPrice + "元");
            CommonUtil.setText(viewBinding.originalPriceView, item.originalPrice + "元");
            // setFlags replaces the whole paint flag set, so anti-aliasing is set again together
            // with strike-through to keep the text smooth.
            viewBinding.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            //设置折扣
            viewBinding.saleView.setVisibility(item.isDiscount == 1 ? View.VISIBLE : View.INVISIBLE);
            viewBinding.originalPriceView.setVisibility(item.isDiscount == 1 ? View.VISIBLE : View.GONE);
            CommonUtil.setTextInvisible(viewBinding.saleView, item.discount);
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's selection is not changed here; any new highlight appears only
                    // after the adapter rebinds.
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
