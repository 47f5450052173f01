/*
 * Shows one ranking row with team name, logo and score; ranks 1, 2 and 3 show an image in
 * ivNumber, and any other rank shows the number as text in tvNumber.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.TeamRankingItemBinding;
import cn.fenreria.entity.result.TeamRankResult;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class TeamRankingItemBinder extends ItemViewBinder<TeamRankResult.TeamRankItem, TeamRankingItemBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(TeamRankingItemBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder ViewHolder, @NonNull TeamRankResult.TeamRankItem item) {
        ViewHolder.update(item);
    }

    /**
     * Static, so the holder keeps no reference to the binder; all state is in the binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TeamRankingItemBinding binding;

        public ViewHolder(TeamRankingItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        protected void update(TeamRankResult.TeamRankItem object) {
            binding.tvName.setText(object.team_name);
            ImageUtil.loadImage(binding.ivTeamLogo, object.team_logo, R.drawable.team_logo);
            binding.tvVal.setText(object.score);
            // Top three ranks show a medal icon instead of the number
            if (object.rank == 1) {
                // Each branch sets the visibility of both views because holders are reused: a row
                // bound to rank 1 and later to rank 7 must hide ivNumber and show tvNumber again.
                binding.ivNumber.setVisibility(View.VISIBLE);
                binding.ivNumber.setImageResource(R.drawable.icon_jinpai);
                binding.tvNumber.setVisibility(View.GONE);
            } else if (object.rank == 2) {
                binding.ivNumber.setVisibility(View.VISIBLE);
                binding.ivNumber.setImageResource(R.drawable.icon_yinpai);
                binding.tvNumber.setVisibility(View.GONE);
            } else if (object.rank == 3) {
                binding.ivNumber.setVisibility(View.VISIBLE);
                binding.ivNumber.setImageResource(R.drawable.icon_tongpai);
                binding.tvNumber.setVisibility(View.GONE);
            } else {
                binding.ivNumber.setVisibility(View.GONE);
                binding.tvNumber.setVisibility(View.VISIBLE);
                // rank is numeric, so it is turned into a String; setText with a bare int would
                // look up a string resource instead of showing the number.
                binding.tvNumber.setText(String.valueOf(object.rank));
            }
        }
    }
}
