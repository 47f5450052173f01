/*
 * Renders one game row in a MultiType list, with a nested list of that game's SteamRobotName
 * entries drawn by GameSteamChildBeanViewBinder. Each bind reads the GameTypeResult's selected and
 * show flags to set the check image, its rotation and the nested list's visibility. A tap changes
 * no view itself: it posts a CheckUpdateEvent carrying the row position, the toggled show flag and
 * the app id.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.event.CheckUpdateEvent;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class GameSteamBeanViewBinder extends ItemViewBinder<GameTypeResult, GameSteamBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected GameSteamBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_game_steam_bean, parent, false);
        return new GameSteamBeanViewBinder.ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull GameSteamBeanViewBinder.ViewHolder holder, @NonNull GameTypeResult gameTypeResult) {
        holder.itemView.getContext();
        ImageUtil.loadImageWithCenterInside(holder.gameIconIv, gameTypeResult.getApp_icon_circular());
        // For a selected game whose app id is not 6, the nested list is refilled and the short
        // name hidden. For app id 6 only the check image is shown, and the nested list keeps
        // whatever rows the holder held before.
        if (gameTypeResult.isSelected()) {
            if (gameTypeResult.getApp_id()!= 6){
                holder.setData(gameTypeResult.getRobotNames());
                holder.gameNameShort.setVisibility(View.GONE);
            }else {
                holder.gameCheckedImage.setVisibility(View.VISIBLE);
            }
        }else {
            holder.gameNameShort.setVisibility(View.GONE);
        }


        // This block overrides the check image set above. The image ends up visible exactly when
        // the game is selected, whatever the app id, and the nested list is visible only when
        // isShow is true.
        if (gameTypeResult.isShow()) {
            if (gameTypeResult.isSelected()) {
                holder.gameCheckedImage.setVisibility(View.VISIBLE);
            } else {
                holder.gameCheckedImage.setVisibility(View.GONE);
            }
            AnimUtil.showRotationGame(holder.gameCheckedImage, true);
            holder.iRecycler.setVisibility(View.VISIBLE);
        } else {
            AnimUtil.showRotationGame(holder.gameCheckedImage, false);
            if (gameTypeResult.isSelected()){
                holder.gameCheckedImage.setVisibility(View.VISIBLE);
            }else {
                holder.gameCheckedImage.setVisibility(View.GONE);
            }
            holder.iRecycler.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind and captures this item, so the event describes the
        // item most recently bound to the holder.
        holder.itemView.setOnClickListener(v -> {
            CheckUpdateEvent checkUpdateEvent = new CheckUpdateEvent();
            // The position is read at click time, not bind time, so it stays correct after rows
            // above are inserted or removed.
            checkUpdateEvent.setParentPosition(getPosition(holder));
            // show is sent negated: tapping a row with isShow false requests true, and tapping one
            // with true requests false. update 1 marks a parent-row event; the child binder posts
            // 2 with a child position instead.
            checkUpdateEvent.setShow(!gameTypeResult.isShow());
            checkUpdateEvent.setAppId(gameTypeResult.getApp_id());
            checkUpdateEvent.setUpdate(1);
            EventBus.getDefault().post(checkUpdateEvent);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        holder.gameNameTv.setSelected(gameTypeResult.isSelected());
        CommonUtil.setTextViewContent(holder.gameNameTv,gameTypeResult.getApp_name());
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.game_icon_iv)
        ImageView gameIconIv;
        @BindView(R.id.game_name_tv)
        TextView gameNameTv;
        @BindView(R.id.game_checked_image)
        ImageView gameCheckedImage;
        @BindView(R.id.recyclerView)
        RecyclerView iRecycler;
        @BindView(R.id.game_name_short)
        TextView gameNameShort;

        /**
         * Backing list of the nested adapter, created once per holder and refilled in place by
         * setData.
         */
        private Items items;
        private MultiTypeAdapter multiTypeAdapter;

        /**
         * The nested adapter and layout manager are built once per holder, not per bind, so
         * rebinding only swaps the rows.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            multiTypeAdapter.register(SteamRobotName.class, new GameSteamChildBeanViewBinder());
            iRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            iRecycler.setAdapter(multiTypeAdapter);
        }

        /**
         * Acts only when CommonUtil.unEmpty accepts the list. It replaces all rows, refreshes the
         * whole nested list, then scrolls to the first selected entry; for example, flags false,
         * false, true scroll to index 2. If no entry is selected, the scroll position is left as
         * it was.
         */
        private void setData(List<SteamRobotName> robotNames) {
            if (CommonUtil.unEmpty(robotNames)) {
                items.clear();
                items.addAll(robotNames);
                multiTypeAdapter.notifyDataSetChanged();
                for (int i = 0; i < robotNames.size(); i++) {
                    if (robotNames.get(i).isSelected()){
                        iRecycler.scrollToPosition(i);
                        break;
                    }
                }
            }
        }
    }
}
