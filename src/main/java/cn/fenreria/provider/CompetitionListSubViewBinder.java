package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemCompetitionListSubBinding;
import cn.fenreria.databinding.ItemCompetitionListSubImageBinding;
import cn.fenreria.entity.result.LeagueListResult;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.ui.competition.CompetitionListDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A league of the league list: logo, name, dates, host type, prize pool, team count, status, level
 * icons and the teams' logos. The favorite mark shows whether the league is followed; tapping it
 * reports the row's position, tapping the row opens the league's details.
 */
public class CompetitionListSubViewBinder extends ItemViewBinder<LeagueListResult.RowsBean, CompetitionListSubViewBinder.ViewHolder> {

    private final OnRecyclerItemClickListener listener;

    public CompetitionListSubViewBinder(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCompetitionListSubBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeagueListResult.RowsBean item) {
        ItemCompetitionListSubBinding binding = holder.viewBinding;
        ImageUtil.loadImage(binding.ivLogo, item.logo, R.drawable.competition_logo);
        binding.tvName.setText(item.name);
        binding.tvTime.setText(item.start_time + "-" + item.end_time);
        CommonUtil.setText(binding.tvWay, item.host_type_name);
        CommonUtil.setText(binding.tvMoney, item.price_pool);
        binding.tvNumber.setText(item.team_num == null ? "" : String.valueOf(item.team_num));
        CommonUtil.setText(binding.tvStatus, item.status_str);

        binding.reputeIconLl.removeAllViews();
        if (item.level_img != null) {
            ImageUtil.appendImageView(binding.reputeIconLl, binding.reputeIconLl.getContext(), item.level_img, 10, 10, 4);
        }

        holder.teams.clear();
        if (item.teams != null) {
            holder.teams.addAll(item.teams);
        }
        holder.teamAdapter.notifyDataSetChanged();

        binding.collectView.setSelected(item.fav_id > 0);
        binding.collectView.setOnClickListener(v -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClicked(position);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (item.league_id == null) return;
            Intent intent = new Intent(v.getContext(), CompetitionListDetailActivity.class);
            intent.putExtra(CompetitionListDetailActivity.LEAGUE_ID, item.league_id.intValue());
            v.getContext().startActivity(intent);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCompetitionListSubBinding viewBinding;
        final Items teams = new Items();
        final MultiTypeAdapter teamAdapter = new MultiTypeAdapter(teams);

        ViewHolder(ItemCompetitionListSubBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            teamAdapter.register(TeamInfo.class, new TeamLogoViewBinder());
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            viewBinding.recyclerView.setAdapter(teamAdapter);
        }
    }

    /**
     * A team's logo in the league row.
     */
    static class TeamLogoViewBinder extends ItemViewBinder<TeamInfo, TeamLogoViewBinder.LogoHolder> {

        @NonNull
        @Override
        protected LogoHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new LogoHolder(ItemCompetitionListSubImageBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull LogoHolder holder, @NonNull TeamInfo item) {
            ImageUtil.loadImage(holder.viewBinding.ivImage, item.logo);
        }

        static class LogoHolder extends RecyclerView.ViewHolder {
            final ItemCompetitionListSubImageBinding viewBinding;

            LogoHolder(ItemCompetitionListSubImageBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
