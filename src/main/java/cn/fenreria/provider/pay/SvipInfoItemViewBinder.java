/*
 * Binds a ScaleProductInfo to a simple product row. onBindViewHolder passes the item to
 * ViewHolder.update, which loads the icon through ImageUtil and fills the name and unit price
 * through CommonUtil.setTextGone.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSvipInfoBinding;
import cn.fenreria.entity.pay.VipPreferential;
import cn.fenreria.entity.result.ScaleProductInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SvipInfoItemViewBinder extends ItemViewBinder<ScaleProductInfo, SvipInfoItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemSvipInfoBinding viewBinding = ItemSvipInfoBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScaleProductInfo item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSvipInfoBinding viewBinding;

        public ViewHolder(ItemSvipInfoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Rewrites all three views on every bind, so a recycled holder keeps no image or text from
         * its previous item.
         */
        public void update(ScaleProductInfo item) {
            // 图片
            ImageUtil.loadImage(viewBinding.productImageView, item.icon);
            // 名称
            CommonUtil.setTextGone(viewBinding.productNameView, item.name);
            // 价格
            CommonUtil.setTextGone(viewBinding.productPriceView, MoneyFormatUtils.formatAmount(item.unitPrice.doubleValue()));
        }
    }

    public void onItemClick(VipPreferential preferential) {
        // 默认为空处理，给外部自己调用
    }
}
