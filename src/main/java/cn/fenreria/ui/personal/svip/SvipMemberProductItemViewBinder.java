/*
 * Binds one purchasable membership product: its name, current price, struck-through original
 * price, optional sale mark image and selected state. Taps on the background layout are passed to
 * onClickItem with the product.
 */
package cn.fenreria.ui.personal.svip;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSvipProductContentBinding;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMemberProductItemViewBinder extends ItemViewBinder<SvipMemberInfoResult.ProductBean, SvipMemberProductItemViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSvipProductContentBinding binding = ItemSvipProductContentBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipMemberInfoResult.ProductBean rowsBean) {
        holder.viewBinding.productBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(rowsBean);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        holder.viewBinding.productNameTv.setText(rowsBean.name);
        // Prices are appended to the yuan sign in their plain string form, with no formatting
        // applied.
        holder.viewBinding.productAmountTv.setText("¥"+rowsBean.unitPrice);
        String page_value2 = "原价¥"+rowsBean.originPrice;
        Spannable spannable = new SpannableString(page_value2);
        // The strikethrough span covers the whole string from 0 to its length, e.g. originPrice 30
        // gives the 5-character text 原价¥30, fully crossed out.
        spannable.setSpan(new StrikethroughSpan(), 0, page_value2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.viewBinding.productOriginTv.setText(spannable);
        // An empty markIcon hides the sale tag; otherwise the tag is loaded with svip_sale_tag as
        // ImageUtil's default drawable.
        if (TextUtils.isEmpty(rowsBean.markIcon)) {
            holder.viewBinding.svipSaleIv.setVisibility(View.GONE);
        } else {
            holder.viewBinding.svipSaleIv.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(holder.viewBinding.svipSaleIv, rowsBean.markIcon,R.drawable.svip_sale_tag);
        }
        // selected drives both the used overlay and the background's selected state, so a
        // state-dependent drawable can show the choice; both branches set both values, so a
        // recycled row never keeps an old selection.
        if(rowsBean.selected){
            holder.viewBinding.productUsedView.setVisibility(View.VISIBLE);
            holder.viewBinding.productBgLayout.setSelected(true);
        }else{
            holder.viewBinding.productUsedView.setVisibility(View.GONE);
            holder.viewBinding.productBgLayout.setSelected(false);
        }
    }

    /**
     * Empty here; the click listener calls it with the tapped product, so an overriding subclass
     * receives the click.
     */
    public void onClickItem(SvipMemberInfoResult.ProductBean rowsBean) {

    }




    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipProductContentBinding viewBinding;

        ViewHolder(@NonNull ItemSvipProductContentBinding viewBinding) {
            super(viewBinding.getRoot());

            this.viewBinding = viewBinding;
        }
    }
}
