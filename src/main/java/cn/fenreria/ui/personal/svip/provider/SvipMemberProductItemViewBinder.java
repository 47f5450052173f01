/*
 * Binds one membership product row: its name, unit price, struck-through original price,
 * backgrounds, an optional text colour and an optional discount label. Taps are reported through
 * onClickItem. The row's base layer always gets the unselected image. A separate select layer gets
 * the selected image only while the bean's selected flag is set, and is cleared otherwise.
 * onClickItem is empty here; a subclass overrides it to change the flag and then rebind, which
 * runs onBindViewHolder again with the new value.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMemberProductItemViewBinder extends ItemViewBinder<SvipMemberInfoResult.ProductBean, SvipMemberProductItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSvipProductContentBinding viewBinding = ItemSvipProductContentBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipMemberInfoResult.ProductBean rowsBean) {


        // The listener is reattached on every bind, so a recycled holder reports the bean it now
        // shows. The tracking call runs after onClickItem, and any Throwable it throws is
        // swallowed, so it cannot undo or interrupt the click.
        holder.viewBinding.productBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(rowsBean);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        holder.viewBinding.productNameTv.setText(rowsBean.name);
        holder.viewBinding.productAmountTv.setText("¥" + MoneyFormatUtils.formatAmount(rowsBean.unitPrice));

        String oldPrice = "¥" + MoneyFormatUtils.formatAmount(rowsBean.originPrice);
        SpannableString spannableString = new SpannableString(oldPrice);
        StrikethroughSpan span = new StrikethroughSpan();
        // The strikethrough runs from index 0 to the string's length, so it covers the leading "¥"
        // as well as the formatted digits.
        spannableString.setSpan(span, 0, oldPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.viewBinding.productOriginTv.setText(spannableString);


        ImageUtil.loadViewBg(holder.viewBinding.productBgLayout, rowsBean.unSelectBg);

        if (rowsBean.selected) {
            // The image loads asynchronously, with product_bg_select as the fallback resource.
            // Both callbacks check selected again when they arrive. If the selection has moved to
            // another bean before the load finishes, the late drawable is not applied.
            ImageUtil.loadViewBg(holder.viewBinding.productBgSelectLayout, rowsBean.selectBg, R.drawable.product_bg_select, new ImageUtil.ILoadViewBg() {
                @Override
                public void onResourceReady(Drawable drawable) {
                    if (rowsBean.selected && drawable != null) {
                        holder.viewBinding.productBgSelectLayout.setBackground(drawable);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (rowsBean.selected && errorDrawable != null) {
                        holder.viewBinding.productBgSelectLayout.setBackground(errorDrawable);
                    }
                }
            });
        } else {
            // Clearing the background here stops a recycled holder from still showing the select
            // layer of the row it displayed before.
            holder.viewBinding.productBgSelectLayout.setBackground(null);
        }

        if (!TextUtils.isEmpty(rowsBean.vipColor)) {
            // Every '#' is stripped and one is put back, so values with or without the sign both
            // work: "FF8800" and "#FF8800" both become "#FF8800". Color.parseColor throws
            // IllegalArgumentException on text that is not a valid colour.
            String color = "#" + rowsBean.vipColor.replace("#", "");
            holder.viewBinding.productNameTv.setTextColor(Color.parseColor(color));
            holder.viewBinding.productAmountTv.setTextColor(Color.parseColor(color));
        }

        // A null or empty discountText hides the label with GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(rowsBean.discountText)) {

            holder.viewBinding.discountTextTv.setVisibility(View.VISIBLE);
            holder.viewBinding.discountTextTv.setText(rowsBean.discountText);
        } else {
            holder.viewBinding.discountTextTv.setVisibility(View.GONE);
        }


    }

    /**
     * Hook called on each tap of the row background. It does nothing here, so taps have no effect
     * unless a subclass overrides it.
     */
    public void onClickItem(SvipMemberInfoResult.ProductBean rowsBean) {


    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipProductContentBinding viewBinding;

        ViewHolder(ItemSvipProductContentBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
