/*
 * Binds CartRecordInfo.Products entries into a list where an entry flagged isMore becomes a "more"
 * tile instead of a product card. ViewHolder.update first sets the click listener. It then either
 * hides the product layout and paints a top-to-bottom gradient chosen by the dark-theme flag, or
 * shows image, name, sale count, price and tags on a themed background. Taps on either kind reach
 * the overridable onItemClick.
 */
package cn.fenreria.provider.personal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemFootPrintDecorationBinding;
import cn.fenreria.entity.result.CartRecordInfo;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DrawableUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class FootPrintViewBinder extends ItemViewBinder<CartRecordInfo.Products, FootPrintViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemFootPrintDecorationBinding viewBinding = ItemFootPrintDecorationBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CartRecordInfo.Products item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFootPrintDecorationBinding viewBinding;

        public ViewHolder(ItemFootPrintDecorationBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(final CartRecordInfo.Products item) {
            // Set again on each bind so the captured item matches what the holder shows; the same
            // hook serves both the more tile and product cards.
            this.viewBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable th) {}
                }
            });

            // Both branches set the root background and switch both layouts, so a recycled holder
            // never keeps the look of the other kind.
            if (item.isMore == true) {
                //查看更多
                this.viewBinding.productLayout.setVisibility(View.GONE);
                this.viewBinding.moreLayout.setVisibility(View.VISIBLE);
                // The builder is created with argument 0 and a top-to-bottom orientation; its two
                // colors depend on UserInfoManager's dark-theme flag.
                DrawableUtil.GradientDrawableBuilder gradientDrawableBuilder = DrawableUtil.getGradientDrawableBuilder(0);
                gradientDrawableBuilder.setAngleOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                if (UserInfoManager.getInstance().isDarkTheme()) {
                    gradientDrawableBuilder.setColors(new int[]{Color.parseColor("#FF374458"), Color.parseColor("#FF1F242D")}, null);
                } else {
                    gradientDrawableBuilder.setColors(new int[]{Color.parseColor("#FFCAE5FF"), Color.parseColor("#FFE6F3FF")}, null);
                }
                Drawable drawable = gradientDrawableBuilder.create();
                this.viewBinding.rootLayout.setBackground(drawable);
            } else {
                // Takes the theme's bgColor1 attribute, with the c868686 color resource passed to
                // getAttrColor as the fallback.
                this.viewBinding.rootLayout.setBackgroundColor(AppThemeUtils.getAttrColor(this.viewBinding.rootLayout.getContext(), R.attr.bgColor1, this.viewBinding.rootLayout.getContext().getResources().getColor(R.color.c868686)));

                this.viewBinding.productLayout.setVisibility(View.VISIBLE);
                this.viewBinding.moreLayout.setVisibility(View.GONE);
                // Entries whose appId equals GameAppEnum.DOTA2's code load with the fit-XY image
                // loader; all others use the default loader.
                if (item.appId == GameAppEnum.DOTA2.getCode()) {
                    ImageUtil.loadImageWithFitXY(this.viewBinding.imageView, item.iconUrl);
                } else {
                    ImageUtil.loadImage(this.viewBinding.imageView, item.iconUrl);
                }
                CommonUtil.setTextInvisible(this.viewBinding.nameView, item.name);

                // The count is placed before the suffix, so saleCount 12 shows "12件在售".
                CommonUtil.setTextInvisible(this.viewBinding.saleCountTv, item.saleCount + "件在售");
                CommonUtil.setTextInvisible(this.viewBinding.priceTv, item.minPrice);
                this.viewBinding.tagLayout.setTagData(item.markColor, item.tagList);
            }
        }
    }

    /**
     * Empty hook called with the tapped entry, for either the more tile or a product; override it
     * to handle the tap.
     */
    public void onItemClick(CartRecordInfo.Products products) {
        // 默认为空处理，给外部自己调用
    }
}
