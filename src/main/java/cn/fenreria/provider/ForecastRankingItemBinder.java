/*
 * Binds one ranking row: the name, a value chosen by the ranking type, a medal or rank number from
 * the adapter position, a trend arrow, a VIP badge, the avatar and a row of icons. The type is
 * held on the binder and passed to each holder at bind time, so setType affects only rows bound
 * afterwards.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ForecastListItemBinding;
import cn.fenreria.entity.result.RankResult;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ForecastRankingItemBinder extends ItemViewBinder<RankResult.Row, ForecastRankingItemBinder.ViewHolder> {
    /**
     * Ranking kind: 1 and 2 show profit points and 3 shows win rate; any other value leaves tvVal
     * as it was last set.
     */
    int type;

    public ForecastRankingItemBinder(int type) {
        this.type = type;
    }

    /**
     * Rows that are already bound keep their old value until the adapter binds them again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ForecastListItemBinding binding = ForecastListItemBinding.inflate(layoutInflater, viewGroup, false);

        return new ForecastRankingItemBinder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, RankResult.Row row) {
        viewHolder.updateData(row, type);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ForecastListItemBinding binding;


        public ViewHolder(ForecastListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }

        public void updateData(RankResult.Row model, int type) {
            binding.tvName.setText(model.getName());

            // profit points and win rate go into the same tvVal view, so only one of them is shown
            // per ranking type.
            if (type == 1 || type == 2) {
                binding.tvVal.setText(model.getProfit_points());
            } else if (type == 3) {
                binding.tvVal.setText(model.getWin_rate());
            }

            // List position
            int position = getAdapterPosition();

            // The first three adapter positions show gold, silver and bronze images in place of
            // the number; position 3 shows the text 4. If the holder has no adapter position
            // (RecyclerView.NO_POSITION, -1), the else branch shows 0.
            if (position == 0) {
                binding.ivNumber.setVisibility(View.VISIBLE);
                binding.ivNumber.setImageResource(R.drawable.icon_jinpai);
                binding.tvNumber.setVisibility(View.GONE);
            } else if (position == 1) {
                binding.ivNumber.setVisibility(View.VISIBLE);
                binding.ivNumber.setImageResource(R.drawable.icon_yinpai);
                binding.tvNumber.setVisibility(View.GONE);
            } else if (position == 2) {
                binding.ivNumber.setVisibility(View.VISIBLE);
                binding.ivNumber.setImageResource(R.drawable.icon_tongpai);
                binding.tvNumber.setVisibility(View.GONE);
            } else {
                binding.ivNumber.setVisibility(View.GONE);
                binding.tvNumber.setVisibility(View.VISIBLE);
                binding.tvNumber.setText(String.valueOf(position + 1));
            }

            // A trend of 0 shows the equal marker; a positive trend shows the up arrow and a
            // negative one the down arrow.
            if (model.getRank_trend() == 0) {
                binding.ivArrow.setVisibility(View.GONE);
                binding.tvEqual.setVisibility(View.VISIBLE);
            } else if (model.getRank_trend() > 0) {
                binding.ivArrow.setVisibility(View.VISIBLE);
                binding.ivArrow.setImageResource(R.drawable.icon_up_arrow);
                binding.tvEqual.setVisibility(View.GONE);
            } else {
                binding.ivArrow.setVisibility(View.VISIBLE);
                binding.ivArrow.setImageResource(R.drawable.icon_down_arrow);
                binding.tvEqual.setVisibility(View.GONE);
            }

            if (model.getIs_vip() == 1) {
                binding.ivVip.setVisibility(View.VISIBLE);
            } else {
                binding.ivVip.setVisibility(View.GONE);
            }

            ImageUtil.loadImage(binding.headView, model.getAvatar(), R.drawable.mine_head2);

                // The star layout is cleared before icons are appended, so a recycled holder does
                // not stack icons from its previous row.
                binding.starLayout.removeAllViews();
                ImageUtil.appendImageView(binding.starLayout, itemView.getContext(), model.getIcons(), 12, 12, 5);

        }


    }



}
