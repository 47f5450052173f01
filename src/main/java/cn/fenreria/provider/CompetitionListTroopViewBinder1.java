/*
 * Shows up to four teams in one grid row. The holder keeps the four nested
 * ItemCompetitionListTroopBinding slots of ItemCompetitionListTroop1Binding in an array, and
 * update fills slot i with the team at index i of TeamInfoItem.itemList. Tapping a filled slot
 * serializes its TeamInfo to JSON with Gson and opens CompetitionTeamInfoActivity with it under
 * the TEAM extra.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemCompetitionListTroop1Binding;
import cn.fenreria.databinding.ItemCompetitionListTroopBinding;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.ui.competition.CompetitionListTroopFragment;
import cn.fenreria.ui.competition.CompetitionTeamInfoActivity;
import cn.fenreria.util.ImageUtil;

import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class CompetitionListTroopViewBinder1 extends ItemViewBinder<CompetitionListTroopFragment.TeamInfoItem, CompetitionListTroopViewBinder1.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemCompetitionListTroop1Binding viewBinding = ItemCompetitionListTroop1Binding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CompetitionListTroopFragment.TeamInfoItem teamInfoItem) {
        holder.update(teamInfoItem);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCompetitionListTroop1Binding viewBinding;
        /**
         * Indexed 0 to 3 to match itemView0 to itemView3; its length caps how many teams one row
         * can hold.
         */
        private ItemCompetitionListTroopBinding[] viewArr = new ItemCompetitionListTroopBinding[4];

        ViewHolder(@NonNull ItemCompetitionListTroop1Binding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            viewArr[0] = viewBinding.itemView0;
            viewArr[1] = viewBinding.itemView1;
            viewArr[2] = viewBinding.itemView2;
            viewArr[3] = viewBinding.itemView3;
        }

        public void update(CompetitionListTroopFragment.TeamInfoItem teamInfoItem) {
            // All four slots are hidden first, so a recycled holder drops teams from a previous
            // row. INVISIBLE keeps their space, so a row with two teams still leaves room where
            // the other two would sit.
            for (int index = 0; index < 4; index++) {
                viewArr[index].getRoot().setVisibility(View.INVISIBLE);
            }
            for (int index = 0; index < teamInfoItem.itemList.size(); index++) {
                viewArr[index].getRoot().setVisibility(View.VISIBLE);
                TeamInfo teamInfo = teamInfoItem.itemList.get(index);
                // A new listener is set on every bind, so the captured teamInfo matches the slot's
                // current team. Slots left hidden keep an old listener, but an invisible view
                // receives no taps.
                viewArr[index].getRoot().setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        Intent intent = new Intent(v.getContext(), CompetitionTeamInfoActivity.class);
                        intent.putExtra("TEAM", new Gson().toJson(teamInfo));
                        v.getContext().startActivity(intent);
                    }
                });
                ImageUtil.loadImage(viewArr[index].ivIcon, teamInfo.logo, R.drawable.team_logo);
                viewArr[index].tvName.setText(teamInfo.name);
            }

        }
    }
}
