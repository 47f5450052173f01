/*
 * Binds ContestGoodsInfo items into rows showing name, unit price, image and quantity. Tapping the
 * quantity calls onGoodsQtyClick, which is empty here. isHidePriceLayout is read on each bind, so
 * changing it affects only rows bound afterwards. Rows already on screen keep their old state
 * until they are rebound.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ContestGoodsItemBinding;
import cn.fenreria.entity.ContestGoodsInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ContestGoodsItemViewBinder extends ItemViewBinder<ContestGoodsInfo, ContestGoodsItemViewBinder.ViewHolder> {

    /**
     * One flag shared by every row of this binder.
     */
    private boolean isHidePriceLayout = false;

    public void setHidePriceLayout(boolean hidePriceLayout) {
        isHidePriceLayout = hidePriceLayout;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ContestGoodsItemBinding viewBinding = ContestGoodsItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ContestGoodsInfo item) {
        holder.update(item);
    }

    /**
     * This is an inner class so update can read the binder's isHidePriceLayout flag.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        private final ContestGoodsItemBinding viewBinding;

        public ViewHolder(@NonNull ContestGoodsItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(ContestGoodsInfo item) {

            //按需隐藏价格布局
            viewBinding.priceLayout.setVisibility(isHidePriceLayout ? View.GONE : View.VISIBLE);
            //饰品名称
            CommonUtil.setText(viewBinding.productNameView, item.name);
            //显示饰品价格
            CommonUtil.setText(viewBinding.productPriceView, item.unitPrice);
            //加载饰品图标
            ImageUtil.loadImage(viewBinding.productImageView, item.img);
            //显示饰品数量
            viewBinding.goodsQtyView.setText(item.qty + "");
            // The listener is set again on each bind so it captures the current item and not the
            // one a recycled row showed before.
            viewBinding.goodsQtyView.setOnClickListener(v -> {
                onGoodsQtyClick(item);
                // Any Throwable from click tracking is swallowed after onGoodsQtyClick has already
                // run.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable t) {

                }
            });

        }
    }

    /**
     * Does nothing here; quantity taps have an effect only when this is overridden.
     */
    public void onGoodsQtyClick(ContestGoodsInfo item) {

    }


}
