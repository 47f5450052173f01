/*
 * Renders GoodsSaleItem entries as candidate materials for a replacement contract. The product and
 * ItemClick are set on the binder through setters and passed to every update call. Values set
 * later reach only rows bound after the change. Tapping the image reports the row's adapter
 * position to ItemClick. Tapping choose asks the hosting context to add a Material built from the
 * item and product, but only when the item's wear has been parsed and the context implements
 * ReplacementContractView.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemGoodsContractDetailBinding;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.mvp.contract.ReplacementContract;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import me.drakeet.multitype.ItemViewBinder;

import java.math.BigDecimal;

public class ContractDetailItemBinder extends ItemViewBinder<GoodsSaleItem, ContractDetailItemBinder.ViewHolder> {
    /**
     * Passed unchanged into every row's update and into the Material built on choose; stays null
     * until setProduct is called.
     */
    private ContractProduct.Product product;
    private ItemClick itemClick;

    public void setProduct(ContractProduct.Product product) {
        this.product = product;
    }


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGoodsContractDetailBinding binding = ItemGoodsContractDetailBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsSaleItem item) {
        holder.update(item,product, itemClick);
    }

    /**
     * This is a static class, so the product and click handler come in as update arguments instead
     * of being read from the binder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGoodsContractDetailBinding viewBinding;

        public ViewHolder(ItemGoodsContractDetailBinding viewBinding){
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        protected void update(GoodsSaleItem bean, ContractProduct.Product product, ItemClick itemClick) {
            ImageUtil.loadImage(viewBinding.itemGoodsImage,  bean.getIconUrl());
            //点击饰品图片
            viewBinding.itemGoodsImage.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (itemClick != null) {
                        // The position is read at tap time, not bind time, so it reflects later
                        // moves; RecyclerView returns NO_POSITION (-1) when the holder has no
                        // current position.
                        itemClick.itemGoodsImgClick(getAdapterPosition());
                    }
                }
            });

            //显示饰品价格
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount("" + bean.getUnitPrice().setScale(2, BigDecimal.ROUND_HALF_UP))));
            // The wear views' colour, arrow and background are reset on every bind before
            // setWearPercent runs, so a recycled row carries nothing over from its previous item.
            viewBinding.layoutWearPercent.tvWear.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor0));
            viewBinding.layoutWearPercent.ivWear.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.wearArrow));
            viewBinding.layoutWearPercent.wearLayout.setBackground(null);
            //显示磨损值
            CommonUtil.setWearPercent(viewBinding.layoutWearPercent.wearLayout, bean.getWear(), bean.getWearPercent());

            // INVISIBLE hides the wear layout while still reserving its space in the row.
            if (TextUtils.isEmpty(bean.getWear())) {
                viewBinding.layoutWearPercent.wearLayout.setVisibility(View.INVISIBLE);
            }


            //添加为合同材料
            viewBinding.tvChoose.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // A wear percent of 0 means the item is still being analysed. The user is told
                    // to retry later and no material is added.
                    if (bean.getWearPercent() == 0) {
                        ToastHelper.showToast(v.getContext(), "当前饰品正在解析中，请稍后再试~");
                        return;
                    }
                    Context context = v.getContext();
                    // The Material is added only when the view's context implements
                    // ReplacementContractView; any other host makes this tap do nothing.
                    if (context instanceof ReplacementContract.ReplacementContractView) {
                        ((ReplacementContract.ReplacementContractView) context).addMaterial(viewBinding.itemGoodsImage, new ReplacementContract.Material(ReplacementContract.SourceType.TYPE_MALL_DETAIL, ContractProduct.Product.tansToProduct(bean, product), product));
                    }
                }
            });
        }
    }

    /**
     * Callback for taps on a row's image; it receives the adapter position read at tap time.
     */
    public interface ItemClick {
        void itemGoodsImgClick(int position);
    }
}
