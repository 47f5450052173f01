/*
 * Binds a points-redemption goods item: the user's points with an inline icon, the goods name,
 * amount, cost in points and validity, plus a progress bar comparing the user's points with the
 * cost. The exchange flag drives the rest. At 1 it shows the state label, fills the bar with
 * 10000, and lets a tap on the content open ScoreMarketActivity. Any other value hides the state
 * label, shows how many points are missing, scales the bar by the user's share of the cost, and
 * turns a content tap into a toast. Tapping the points line opens ScoreMarketActivity in either
 * case.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemForecastGoodsBinding;
import cn.fenreria.entity.result.ForecastInfo;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ToastHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Multitype binder that maps each ForecastInfo.PointsGoods item to a ViewHolder over the
 * ItemForecastGoodsBinding layout.
 */
public class ForecastGoodsVewHolder extends ItemViewBinder<ForecastInfo.PointsGoods, ForecastGoodsVewHolder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemForecastGoodsBinding binding = ItemForecastGoodsBinding.inflate(layoutInflater, viewGroup, false);
        return new ForecastGoodsVewHolder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, ForecastInfo.PointsGoods pointsGoods) {
        viewHolder.update(pointsGoods);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemForecastGoodsBinding viewBinding;

        public ViewHolder(ItemForecastGoodsBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

        }

        /**
         * Runs on every bind, so both listeners and every text and visibility are set again when a
         * recycled holder receives a new item; the listeners capture this bind's pointsGoods.
         */
        protected void update(ForecastInfo.PointsGoods pointsGoods) {
            // ButterKnife's DebouncingOnClickListener ignores taps that follow too soon after the
            // previous one, which prevents launching the activity twice.
            viewBinding.clContent.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (pointsGoods.exchange == 1) {
                        Intent intent = new Intent(view.getContext(), ScoreMarketActivity.class);
                        view.getContext().startActivity(intent);
                    } else {
                        ToastHelper.showToast(view.getContext(), "未达到要求");
                    }
                }
            });
            viewBinding.tvUserPoints.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    Intent intent = new Intent(view.getContext(), ScoreMarketActivity.class);
                    view.getContext().startActivity(intent);
                }
            });

            // The points text is built as a label, then a single space that carries the icon span,
            // then the points count in parentheses.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            String userPoint = "解锁积分兑换( ";
            stringBuilder.append(userPoint);
            Drawable drawable = AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.forecastPoints);
            int height = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
            int width = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_11);
            // An ImageSpan draws the drawable within its bounds, so they are set first: 11dp wide
            // and 12dp tall from dimension resources.
            drawable.setBounds(0, 0, width, height);
            stringBuilder.append(" ", new ImageSpan(drawable), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            stringBuilder.append(String.format(" %s )", String.valueOf(pointsGoods.user_points)));

            viewBinding.tvUserPoints.setText(stringBuilder);
            viewBinding.tvTypeName.setText(pointsGoods.name);
            viewBinding.tvMoney.setText(pointsGoods.amount);
            viewBinding.tvGoodsPoints.setText(String.format("%s积分", String.valueOf(pointsGoods.points)));
            viewBinding.tvDuration.setText(String.format("有效期:%s日;%s", pointsGoods.duration, pointsGoods.description));

            if (pointsGoods.exchange == 1) {
                viewBinding.tvState.setVisibility(View.VISIBLE);
                viewBinding.tvPointsHint.setVisibility(View.GONE);
                // The exchange-ready state always shows a full bar, whatever the actual point
                // totals are.
                viewBinding.progressBar.setProgress(10000);
            } else {
                viewBinding.tvState.setVisibility(View.GONE);
                viewBinding.tvPointsHint.setVisibility(View.VISIBLE);

                // Example: points 200 and user_points 30 gives a hint of 170 points still needed.
                viewBinding.tvPointsHint.setText(String.format("兑换还差%d分", pointsGoods.points - pointsGoods.user_points));
                // The user's share of the cost is scaled to 10000; with user_points 30 and points
                // 200, 30 / 200 * 10000 = 1500.
                float value = pointsGoods.user_points * 1.0f / pointsGoods.points * 10000;
                int progressVal = (int) value;
                // Keep a visible sliver of progress when the user has any points at all
                if (progressVal == 0 && pointsGoods.user_points > 0) {
                    progressVal = 1;
                }
                viewBinding.progressBar.setProgress(progressVal);
            }
        }
    }


}
