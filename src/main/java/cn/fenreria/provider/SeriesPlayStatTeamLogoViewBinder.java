/*
 * Shows a team logo from a plain string item, one image per cell. onCreateViewHolder inflates
 * item_playstat_team_logo, and the holder finds teamLogoView once. Each bind passes the string
 * straight to ImageUtil.loadImage.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesPlayStatTeamLogoViewBinder extends ItemViewBinder<String, SeriesPlayStatTeamLogoViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_playstat_team_logo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull String item) {
        viewHolder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView teamLogoView;

        ViewHolder(View itemView) {
            super(itemView);
            teamLogoView = itemView.findViewById(R.id.teamLogoView);
        }

        public void update(String item) {
            // The string is used as the image source, and R.drawable.team_logo is passed as the
            // default image resource, the same one the round rows pass for team logos.
            ImageUtil.loadImage(teamLogoView, item, R.drawable.team_logo);
        }
    }
}
