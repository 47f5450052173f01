/*
 * Binds rows of a dialog that, for each item, offers the listener's hang and purchase actions.
 * Each bind fills in the title, an HTML message with the set price, its fee, a buyer's offer price
 * and that offer's fee, and the item count. It wires the left button to hang and the right button
 * to purchase, each called with the row's adapter position and row object. The left button's label
 * is supplied through the constructor.
 */
package cn.fenreria.provider;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemDialogDecorationPriceBinding;
import cn.fenreria.entity.result.SellToPurchaseResult;
import cn.fenreria.interfaze.DecorationPriceDialogListener;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationPriceDialogViewHolder extends ItemViewBinder<SellToPurchaseResult.RowsBean, DecorationPriceDialogViewHolder.ViewHolder> {

    /**
     * May be null; a click then only runs the tracking call.
     */
    private final DecorationPriceDialogListener priceListener;
    private final String leftButtonText;

    public DecorationPriceDialogViewHolder(DecorationPriceDialogListener priceListener, String leftButtonText) {
        this.priceListener = priceListener;
        this.leftButtonText = leftButtonText;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        ItemDialogDecorationPriceBinding viewBinding = ItemDialogDecorationPriceBinding.inflate(inflater, group, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, SellToPurchaseResult.RowsBean rowsBean) {
        viewHolder.update(rowsBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDialogDecorationPriceBinding viewBinding;

        ViewHolder(ItemDialogDecorationPriceBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(SellToPurchaseResult.RowsBean rowsBean) {
            viewBinding.titleView.setText(rowsBean.getName());

            // The offer price is inserted twice. The font tags become colored text through
            // Html.fromHtml below.
            String content = String.format("你对当前饰品定价为%s元(手续费%s元)，有买家出<font color= '#10A1FF'>%s元</font>求购此饰品，是否以<font color= '#10A1FF'>%s元</font>(手续费%s元)直接售出。", rowsBean.getUnit_price(), rowsBean.getFee_money(), rowsBean.getPurchase_price(), rowsBean.getPurchase_price(), rowsBean.getPurchase_fee_money());
            viewBinding.tvContent.setText(Html.fromHtml(content));

            CommonUtil.setText(viewBinding.leftView, leftButtonText);

            viewBinding.leftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is negative while the row is being removed or has no
                    // position, so such clicks are dropped.
                    if(priceListener != null && getAdapterPosition() >= 0){
                        priceListener.hang(getAdapterPosition(), rowsBean);
                    }

                    // Any throwable from the tracking call is swallowed, so it cannot break the
                    // click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable throwable) {

                    }
                }
            });

            viewBinding.rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(priceListener != null && getAdapterPosition() >= 0){
                        priceListener.purchase(getAdapterPosition(), rowsBean);
                    }

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable throwable) {

                    }
                }
            });

            // A count below 1 leaves the number label as it was.
            if(rowsBean.getCount() >= 1){
                viewBinding.tvNumber.setText("x" + rowsBean.getCount() );
            }
        }
    }
}
