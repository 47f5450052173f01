/*
 * Shows one team member as a fixed-width cell: the holder sizes its root to a fifth of the usable
 * screen width, and update fills name, flag and avatar and sets a click that opens that player's
 * info screen.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemTeamDataMemberBinding;
import cn.fenreria.entity.result.TeamStatInfo;
import cn.fenreria.ui.competition.CompetitionPersonInfoActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class TeamDataMemberViewBinder extends ItemViewBinder<TeamStatInfo.TeamMember, TeamDataMemberViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemTeamDataMemberBinding binding = ItemTeamDataMemberBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TeamStatInfo.TeamMember item) {
        holder.update(item);
    }

    /**
     * Inner, not static, class, so each holder keeps a reference to the binder that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTeamDataMemberBinding viewBinding;

        ViewHolder(ItemTeamDataMemberBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            DisplayMetrics metrics = ScreenUtils.getDisplayMetrics();
            // Five cells share the screen width minus 38 dp, with integer division; a 1080 px
            // screen with 38 dp = 114 px gives 966 / 5 = 193 px.
            int width = (metrics.widthPixels - ScreenUtils.dpToPx(38)) / 5;
            // The params object is changed in place during construction, before the holder is
            // first laid out.
            viewBinding.rootLayout.getLayoutParams().width = width;
        }

        public void update(TeamStatInfo.TeamMember item) {
            CommonUtil.setTextInvisible(viewBinding.nameView, item.name);
            // Both images pass a fallback drawable; the avatar's comes from the current theme's
            // competitionHead attribute.
            ImageUtil.loadImage(viewBinding.nationalFlagView, item.flagImg, R.drawable.national_flag);
            ImageUtil.loadImage(viewBinding.headView, item.logo, AppThemeUtils.getAttrId(itemView.getContext(), R.attr.competitionHead));

            // A new listener is set on each update and captures this item, so a recycled cell
            // opens the player it now shows.
            viewBinding.rootLayout.setOnClickListener(view -> {
                Context context = viewBinding.rootLayout.getContext();
                Intent intent = new Intent(context, CompetitionPersonInfoActivity.class);
                // The player id is sent under "person_id", the key CompetitionPersonInfoActivity
                // reads by that name.
                intent.putExtra("person_id", item.playerId);
                context.startActivity(intent);
                try {
                    // Any Throwable from the tracking call is swallowed so it cannot break
                    // navigation.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }
    }

}
