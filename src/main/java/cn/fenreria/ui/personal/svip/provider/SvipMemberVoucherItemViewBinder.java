/*
 * Binds one voucher cell. The status label's text, background and colour follow the isVip and
 * isFree flags. The cell also shows the voucher's useLimit text and an amount, either plain beside
 * a currency view or as a two-line styled text. Taps go to onClickItem, which does nothing here
 * and is overridden by the binder that owns the list.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSvipVoucherContentBinding;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.util.RichTextUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMemberVoucherItemViewBinder extends ItemViewBinder<SvipMemberInfoResult.VoucherListBean, SvipMemberVoucherItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSvipVoucherContentBinding viewBinding = ItemSvipVoucherContentBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipMemberInfoResult.VoucherListBean rowsBean) {
        holder.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(rowsBean);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        // isVip 0 or isFree 1 selects the first label, with the svip_voucher_btn_get_bg
        // background. Because the test uses OR, isVip 1 with isFree 1 also lands here. Only isVip
        // 1 with isFree 0 reaches the second branch. Any other pair, such as isVip 2 with isFree
        // 0, leaves the label as the previous bind set it.
        if (rowsBean.isVip == 0 || rowsBean.isFree == 1) {
            holder.viewBinding.voucherStatusTv.setText("立即领取");
            holder.viewBinding.voucherStatusTv.setBackground(holder.itemView.getResources().getDrawable(R.drawable.svip_voucher_btn_get_bg));
            holder.viewBinding.voucherStatusTv.setTextColor(holder.itemView.getResources().getColor(R.color.cD08000));
        } else if (rowsBean.isVip == 1 && rowsBean.isFree == 0) {
            holder.viewBinding.voucherStatusTv.setText("已领取");
            holder.viewBinding.voucherStatusTv.setBackground(holder.itemView.getResources().getDrawable(R.drawable.svip_voucher_btn_geted_bg));
            holder.viewBinding.voucherStatusTv.setTextColor(holder.itemView.getResources().getColor(R.color.c868686));
        }

        holder.viewBinding.voucherNameTv.setText(rowsBean.useLimit);
        // Type 14 hides the currency view and builds the amount from three spans: a fixed label at
        // sp_8, a line break at sp_8, and the amount after a plus sign at sp_9 in bold. For an
        // amount of "5" this gives the label, a new line, then a bold "+5".
        if (rowsBean.type == 14) {
            holder.viewBinding.rmbTv.setVisibility(View.GONE);
            SpannableStringBuilder re = RichTextUtil.createBuilder().append("额度").setSize(holder.viewBinding.voucherAmountTv.getContext().getResources().getDimensionPixelSize(R.dimen.sp_8)).build();
            SpannableStringBuilder re1 = RichTextUtil.createBuilder().append("\n").setSize(holder.viewBinding.voucherAmountTv.getContext().getResources().getDimensionPixelSize(R.dimen.sp_8)).build();
            SpannableStringBuilder re2 = RichTextUtil.createBuilder().append("+" + rowsBean.amount).setSize(holder.viewBinding.voucherAmountTv.getContext().getResources().getDimensionPixelSize(R.dimen.sp_9)).setBold().build();
            holder.viewBinding.voucherAmountTv.setText(RichTextUtil.merge(re, re1, re2));
        } else {
            // Both branches set rmbTv's visibility, so a recycled cell never keeps the setting
            // from the other kind of voucher.
            holder.viewBinding.rmbTv.setVisibility(View.VISIBLE);
            holder.viewBinding.voucherAmountTv.setText(rowsBean.amount);
        }
    }

    /**
     * Hook called on each tap of the cell. It is empty here; the category binder overrides it to
     * forward the voucher.
     */
    public void onClickItem(SvipMemberInfoResult.VoucherListBean rowsBean) {
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipVoucherContentBinding viewBinding;

        ViewHolder(ItemSvipVoucherContentBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

}
