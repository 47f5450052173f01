/*
 * Renders one SteamRobotName row inside a game's nested list as a text label and posts a
 * CheckUpdateEvent when the label is tapped. A row whose steam_uid is "所有在售" shows that text as it
 * is. Any other row is labelled as the main account when its stock uid equals the current user's
 * steam uid, and otherwise as a numbered sub-account. That prefix is followed by the uid and, when
 * a username is present, the username in parentheses.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.event.CheckUpdateEvent;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class GameSteamChildBeanViewBinder extends ItemViewBinder<SteamRobotName, GameSteamChildBeanViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected GameSteamChildBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_game_steam_child_bean, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull GameSteamChildBeanViewBinder.ViewHolder holder, @NonNull SteamRobotName steamData) {
        holder.itemView.getContext();
        if ("所有在售".equals(steamData.getSteam_uid())){
            holder.gameChildNameTv.setText(steamData.getSteam_uid());
        }else {
            // The sub-account number is the adapter position minus an offset. The offset is -1
            // with no user steam uid and 0 with one, plus 1 when the first row is the "所有在售" row.
            // With a user uid set and that row first, the offset is 1, so position 2 reads 子账号1;
            // with neither, the offset is -1, so position 0 reads 子账号1.
            int offset = -1;
            if (!TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())){
                offset = 0;
            }
            if ((getAdapter().getItems().get(0) instanceof SteamRobotName) && "所有在售".equals(((SteamRobotName) getAdapter().getItems().get(0)).getSteam_uid())){
                offset = offset+1;
            }
            int position = holder.getAdapterPosition() - offset;
            String adathannsi;
            if (steamData.getStock_steam_uid().equals(UserInfoManager.getInstance().getSteamUid())){
                adathannsi ="主账号：";
            }else {
                adathannsi = String.format("子账号%d：", position);
            }
            if (TextUtils.isEmpty(steamData.getSteam_username())){
                holder.gameChildNameTv.setText(adathannsi+ steamData.getStock_steam_uid());
            }else {
                holder.gameChildNameTv.setText(adathannsi +
                        steamData.getStock_steam_uid() +String.format("（%s）",steamData.getSteam_username()));
            }
        }

        // Selection is set in both directions so a recycled label does not keep the previous row's
        // state.
        if (steamData.isSelected()) {
            holder.gameChildNameTv.setSelected(true);
        } else {
            holder.gameChildNameTv.setSelected(false);
        }
        holder.gameChildNameTv.setOnClickListener(v -> {
            // Ignores taps while the holder has no adapter position (-1). Otherwise it marks this
            // label selected at once and posts update 2 with the child position; other rows are
            // not touched here.
            if (getPosition(holder) != -1) {
                holder.gameChildNameTv.setSelected(true);
                CheckUpdateEvent checkUpdateEvent = new CheckUpdateEvent();
                checkUpdateEvent.setChildPosition(getPosition(holder));
                checkUpdateEvent.setUpdate(2);
                EventBus.getDefault().post(checkUpdateEvent);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_child_name_tv)
        TextView gameChildNameTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
