/*
 * Lists IpManagerListInfo.BotItem robots, each row showing the bot's name and its steamUid after
 * an "ID:" prefix. onCreateViewHolder inflates the row through view binding, and onBindViewHolder
 * passes each item to update.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemIpBotBinding;
import cn.fenreria.entity.result.IpManagerListInfo;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 说明：IP 机器人
 */

public class IpBotViewBinder extends ItemViewBinder<IpManagerListInfo.BotItem,IpBotViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemIpBotBinding viewBinding = ItemIpBotBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IpManagerListInfo.BotItem item) {
        holder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Final because a holder is tied to one inflated row for its whole life.
         */
        private final ItemIpBotBinding viewBinding;

        ViewHolder(ItemIpBotBinding viewBinding){
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(IpManagerListInfo.BotItem object){
            CommonUtil.setText(viewBinding.botNameView,object.name);
            // The prefix is joined before the call, so the text is never empty: steamUid 7656
            // shows "ID:7656", and by Java string joining a null steamUid shows "ID:null".
            CommonUtil.setText(viewBinding.botIdView,"ID:"+object.steamUid);
        }
    }
}
