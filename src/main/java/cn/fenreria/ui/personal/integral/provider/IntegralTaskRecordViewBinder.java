/*
 * Binds one points-log entry to a row showing its name, its creation time and its signed point
 * change. onBindViewHolder delegates to the holder's update, which shows gains with a plus sign
 * and a fixed colour, and all other values with a minus sign and the theme's textColor0 attribute.
 */
package cn.fenreria.ui.personal.integral.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemIntegralTaskRecordBinding;
import cn.fenreria.entity.result.PointsLogResult;
import cn.fenreria.util.AppThemeUtils;

import me.drakeet.multitype.ItemViewBinder;

public class IntegralTaskRecordViewBinder extends ItemViewBinder<PointsLogResult.LogListBean, IntegralTaskRecordViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemIntegralTaskRecordBinding binding = ItemIntegralTaskRecordBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PointsLogResult.LogListBean bean) {
        holder.update(bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemIntegralTaskRecordBinding viewBinding;

        ViewHolder(ItemIntegralTaskRecordBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(PointsLogResult.LogListBean bean) {
            viewBinding.nameTv.setText(bean.name);
            viewBinding.createTimeTv.setText(bean.createTime);
            // Zero falls into the else branch and shows as "-0". For example, 5 gives "+5" and -3
            // gives "-3", because the absolute value follows the minus sign.
            if (bean.points > 0) {
                viewBinding.pointTv.setText("+" + bean.points);
                viewBinding.pointTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.c49C812));
            } else {
                viewBinding.pointTv.setText("-" + Math.abs(bean.points));
                // This colour is resolved from a theme attribute against the view's context, while
                // the positive colour is a fixed resource.
                viewBinding.pointTv.setTextColor(AppThemeUtils.getColor(viewBinding.pointTv.getContext(), R.attr.textColor0));
            }
        }
    }
}
