/*
 * Shows one player as a row with an avatar and a name. onCreateViewHolder inflates
 * item_pk_score_attr and binds its views through ButterKnife. onBindViewHolder passes each player
 * to updateView, which fills both views from the item.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.request.ContestMatchPlayers;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesPkScoreAttrViewBinder extends ItemViewBinder<ContestMatchPlayers.PlayerListBean, SeriesPkScoreAttrViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_pk_score_attr, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ContestMatchPlayers.PlayerListBean bean) {
        viewHolder.updateView(bean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headView)
        ImageView headView;
        @BindView(R.id.nameView)
        TextView nameView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void updateView(ContestMatchPlayers.PlayerListBean item) {
            // The default image comes from the competitionHead theme attribute, so it follows the
            // current app theme rather than a fixed drawable.
            ImageUtil.loadImage(headView, item.player_logo, AppThemeUtils.getAttrId(itemView.getContext(),R.attr.competitionHead));

            // The name is set on every bind, replacing the text left by the holder's previous
            // player.
            nameView.setText(item.player_name);
        }
    }

}
