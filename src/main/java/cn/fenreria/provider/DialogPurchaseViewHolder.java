/*
 * Binds SellToPurchaseResult.RowsBean rows in a dialog that offers to sell an item directly to a
 * buyer's purchase offer instead of listing it. Each row shows the name, an HTML prompt built from
 * the row's prices and fees, the left button text passed to the constructor, and a quantity. The
 * left and right buttons call onHang and onPurchase with the bound row. Both methods are empty
 * here, so a subclass overrides them to act on the choice.
 */
package cn.fenreria.provider;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemDialogPurchaseBinding;
import cn.fenreria.entity.result.SellToPurchaseResult;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class DialogPurchaseViewHolder extends ItemViewBinder<SellToPurchaseResult.RowsBean, DialogPurchaseViewHolder.ViewHolder> {

    /**
     * Text for the left button, the same for every row and applied on each bind.
     */
    private String leftButtonText;

    public DialogPurchaseViewHolder(String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemDialogPurchaseBinding viewBinding = ItemDialogPurchaseBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SellToPurchaseResult.RowsBean rowsBean) {
        holder.update(rowsBean);
    }

    /**
     * 挂售
     *
     * @param rowsBean 商品信息
     */
    public void onHang(SellToPurchaseResult.RowsBean rowsBean) {
    }

    /**
     * 售卖
     *
     * @param rowsBean 商品信息
     */
    public void onPurchase(SellToPurchaseResult.RowsBean rowsBean) {
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDialogPurchaseBinding viewBinding;

        public ViewHolder(@NonNull ItemDialogPurchaseBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
        }

        /**
         * Both click listeners are replaced on every bind and capture this rowsBean, so a recycled
         * holder reports the row it currently shows.
         */
        public void update(SellToPurchaseResult.RowsBean rowsBean) {
            //名称
            viewBinding.titleView.setText(rowsBean.getName());

            //求购信息
            String htmlText = String.format("你对当前饰品定价为%s元(手续费%s元)，有买家出<font color= '#10A1FF'>%s元</font>求购此饰品，是否以<font color= '#10A1FF'>%s元</font>(手续费%s元)直接售出。",
                    rowsBean.getUnit_price(), rowsBean.getFee_money(), rowsBean.getPurchase_price(), rowsBean.getPurchase_price(), rowsBean.getPurchase_fee_money());
            // The format string fills its placeholders in this order: unit price, fee, purchase
            // price twice, then purchase fee. Html.fromHtml turns the font tags into coloured
            // spans for the two purchase-price amounts.
            viewBinding.tvContent.setText(Html.fromHtml(htmlText));

            CommonUtil.setText(viewBinding.leftView, leftButtonText);
            //挂售
            viewBinding.leftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is passed to the overridable hook before the click is tracked.
                    onHang(rowsBean);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            //售卖
            viewBinding.rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as the left button, but routed to onPurchase.
                    onPurchase(rowsBean);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            //数量设置
            if (rowsBean.getCount() >= 1) {
                // The count is shown with an "x" prefix, for example 3 becomes "x3". For a count
                // below 1, tvNumber is not written on this bind.
                viewBinding.tvNumber.setText("x" + rowsBean.getCount());
            }
        }
    }
}
