/*
 * Extends the zero-lease goods row with a monthly card badge. The parent binder fills the row
 * first, then this override picks the badge drawable from the theme according to vip_grade.
 */
package cn.fenreria.provider;

import android.view.View;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.AppThemeUtils;

public class MonthLeaseViewBinder extends ZeroLeaseViewBinder {
    public MonthLeaseViewBinder(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(onRecyclerItemClickListener);
    }


    @Override
    protected void onBindViewHolder(@NonNull ZeroLeaseViewBinder.ViewHolder holder, @NonNull GoodsLeaseItem bean) {
        // The parent bind runs first, so the badge set below is applied on top of its result.
        super.onBindViewHolder(holder, bean);
        // Grades 1 to 4 map to the theme attributes leaseCard0 to leaseCard3, so grade 3 shows
        // leaseCard2. Any other grade, including 0, hides the badge, so a recycled row does not
        // keep an old one.
        switch (bean.vip_grade) {
            case 1:
                holder.viewBinding.ivMonthTag.setVisibility(View.VISIBLE);
                holder.viewBinding.ivMonthTag.setImageDrawable(AppThemeUtils.getAttrDrawable(holder.context, R.attr.leaseCard0));
                break;
            case 2:
                holder.viewBinding.ivMonthTag.setVisibility(View.VISIBLE);
                holder.viewBinding.ivMonthTag.setImageDrawable(AppThemeUtils.getAttrDrawable(holder.context, R.attr.leaseCard1));
                break;
            case 3:
                holder.viewBinding.ivMonthTag.setVisibility(View.VISIBLE);
                holder.viewBinding.ivMonthTag.setImageDrawable(AppThemeUtils.getAttrDrawable(holder.context, R.attr.leaseCard2));
                break;
            case 4:
                holder.viewBinding.ivMonthTag.setVisibility(View.VISIBLE);
                holder.viewBinding.ivMonthTag.setImageDrawable(AppThemeUtils.getAttrDrawable(holder.context, R.attr.leaseCard3));
                break;
            default:
                holder.viewBinding.ivMonthTag.setVisibility(View.GONE);
                break;
        }

    }

}
