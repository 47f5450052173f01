/*
 * Renders one platform's price-comparison cell in a multitype RecyclerView list from an
 * IndexProductChartResult.PlatformData item. onBindViewHolder either shows a loading placeholder
 * and stops, or paints a theme-dependent gradient background, hands field binding to
 * ViewHolder.update and adds a right margin to the last cell. update switches between a "view
 * more" cell (open_type 3) and a content cell with platform logo, name, fee rate, purchase label
 * and three prices formatted by fillTextview. Holders are recycled, so the visibility of each
 * layout is set on every bind rather than assumed.
 */
package cn.fenreria.ui.market.provider;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSaleListPriceCompareBinding;
import cn.fenreria.entity.result.IndexProductChartResult;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DrawableUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

public class SalePriceCompareViewBinder  extends ItemViewBinder<IndexProductChartResult.PlatformData,SalePriceCompareViewBinder.ViewHolder> {

    /**
     * Invoked by the click listener that update attaches to content cells, with the holder's
     * layout position at click time and the bound item.
     */
    public void onItemClick(int position, IndexProductChartResult.PlatformData data) {

    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSaleListPriceCompareBinding viewBinding = ItemSaleListPriceCompareBinding.inflate(inflater,parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder,@NonNull IndexProductChartResult.PlatformData item) {
        // Loading placeholder: both inner layouts are hidden so only the themed loading color
        // shows, and the early return means update never reads the item's fields.
        if (item.isLoading) {
            holder.viewBinding.itemLayout.setBackground(null);
            holder.viewBinding.itemLayout.setBackgroundColor(AppThemeUtils.getColor(holder.viewBinding.itemLayout.getContext(),R.attr.loadingBgColor));
            holder.viewBinding.contentLayout.setVisibility(View.GONE);
            holder.viewBinding.moreLayout.setVisibility(View.GONE);
            return;
        } else {
            // Reverses the GONE set by a loading bind on a recycled holder; update may still hide
            // it again for the "view more" case.
            holder.viewBinding.contentLayout.setVisibility(View.VISIBLE);
        }

        // A new drawable is built on every bind: 2dp corners and a top-to-bottom two-color
        // gradient whose stops depend on the dark-theme flag held by UserInfoManager.
        DrawableUtil.GradientDrawableBuilder builder = DrawableUtil.getGradientDrawableBuilder(GradientDrawable.RECTANGLE)
                .setCornerRadius(ScreenUtils.dpToPx(2));
        builder.setAngleOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        if (UserInfoManager.getInstance().isDarkTheme()) {
            builder.setColors(new int[]{Color.parseColor("#cc262E3C"), Color.parseColor("#FF1C1D1E")}, null);
        } else {
            builder.setColors(new int[]{Color.parseColor("#FFE9F2FF"), Color.parseColor("#80F1F5FF")}, null);
        }
        Drawable drawable = builder.create();
        holder.viewBinding.itemLayout.setBackground(drawable);

        holder.update(item);

        // Only the cell whose adapter position equals the last index is widened; with 4 items only
        // position 3 gets the 5dp right margin. The cast assumes the parent supplies
        // MarginLayoutParams.
        if (holder.getAdapterPosition() == getAdapter().getItemCount() - 1) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.viewBinding.getRoot().getLayoutParams();
            if (layoutParams != null) {
                layoutParams.rightMargin = ScreenUtils.dpToPx(5);
                // Setting the params back on the view makes it lay out again with the new margin.
                holder.itemView.setLayoutParams(layoutParams);
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemSaleListPriceCompareBinding viewBinding;

        public ViewHolder(@NonNull ItemSaleListPriceCompareBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * open_type 3 draws a "view more" cell that shows pl_name; every other value draws the
         * full price row.
         */
        public void update(IndexProductChartResult.PlatformData item) {
            // open_type 3 draws a "view more" cell that shows pl_name. Any click listener from an
            // earlier bind is cleared on this branch.
            if (item.open_type == 3) {    // 查看更多

                viewBinding.moreLayout.setVisibility(View.VISIBLE);
                viewBinding.contentLayout.setVisibility(View.GONE);
                viewBinding.moreTv.setText(item.pl_name);
                viewBinding.getRoot().setOnClickListener(null);

            } else {
                viewBinding.moreLayout.setVisibility(View.GONE);
                viewBinding.contentLayout.setVisibility(View.VISIBLE);


                // pl_style 2 hides the old-style layout and shows newMoreTv; any other value shows
                // the old-style layout instead.
                if(item.pl_style == 2){
                    viewBinding.oldStyleLayout.setVisibility(View.GONE);
                    viewBinding.newMoreTv.setVisibility(View.VISIBLE);

                }else {
                    viewBinding.oldStyleLayout.setVisibility(View.VISIBLE);
                    viewBinding.newMoreTv.setVisibility(View.GONE);
                }

                // A fresh listener per bind captures this item; the tracking call is wrapped so
                // any Throwable it raises is swallowed and cannot break the click.
                viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(getLayoutPosition(),item);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                        }
                        catch (Throwable e) {}
                    }
                });

                // Ids 0 through 6 each pick their own logo drawable; any other id leaves whatever
                // icon the holder showed on its previous bind.
                switch (item.pl_id) {
                    case 0:
                        viewBinding.plIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.plIcon.getContext(), R.drawable.igxe_logo_icon));
                        break;
                    case 1:
                        viewBinding.plIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.plIcon.getContext(), R.drawable.buff_logo_icon));
                        break;
                    case 2:
                        viewBinding.plIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.plIcon.getContext(), R.drawable.yy_logo_icon));
                        break;
                    case 3:
                        viewBinding.plIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.plIcon.getContext(), R.drawable.steam_logo_icon));
                        break;
                    case 4:
                        viewBinding.plIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.plIcon.getContext(),R.drawable.c5_logo_icon));
                        break;
                    case 5:
                        viewBinding.plIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.plIcon.getContext(), R.drawable.eco_logo_icon));
                        break;
                    case 6:
                        viewBinding.plIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.plIcon.getContext(), R.drawable.r8_logo_icon));
                        break;
                }

                // Id 0 gets its own label text and color; every other id shares the second label
                // and color.
                if (item.pl_id == 0) {
                    viewBinding.goBuyTv.setText("立即购买 >");
                    viewBinding.goBuyTv.setTextColor(Color.parseColor("#3FC300"));
                } else {
                    viewBinding.goBuyTv.setText("前往购买 >");
                    viewBinding.goBuyTv.setTextColor(Color.parseColor("#0f8bff"));
                }

                viewBinding.plNameTv.setText(""+item.pl_name);
                CommonUtil.setTextViewContentGone(viewBinding.plFeeRateTv,item.pl_fee_rate);

                // Empty suffix, so a sale price of 12.5 shows as "¥12.5".
                fillTextview(viewBinding.salePriceTv, item.sale_price,"");
                //是否最低价
                if(item.is_min == 1){
                    viewBinding.minPriceTagView.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.minPriceTagView.setVisibility(View.GONE);
                }

                fillTextview(viewBinding.purchasePriceTv, item.purchase_price,"");

                // Lease price is per day, so 3.20 shows as "¥3.20/天".
                fillTextview(viewBinding.leasePriceTv, item.lease_price,"/天");

            }

        }

    }

    /**
     * Null or negative values show "--"; otherwise "¥" is joined with BigDecimal's toString and
     * the suffix, which keeps the scale, so 12.50 with "" gives "¥12.50" and 0 gives "¥0".
     */
    void fillTextview(TextView textView, BigDecimal value,String suffix){
        if (value == null || value.doubleValue() < 0) {
            textView.setText("--");
            return;
        }
        textView.setText("¥" +value +suffix);
    }

}
