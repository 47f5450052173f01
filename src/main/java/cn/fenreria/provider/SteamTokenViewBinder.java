/*
 * Binds each SteamTokens.Item into an item_steam_token row for a multitype RecyclerView list,
 * copying the token code and creation time into two text views. It keeps no state or listeners, so
 * the rows are display-only.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSteamTokenBinding;
import cn.fenreria.entity.result.SteamTokens;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SteamTokenViewBinder extends ItemViewBinder<SteamTokens.Item,SteamTokenViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSteamTokenBinding viewBinding = ItemSteamTokenBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SteamTokenViewBinder.ViewHolder holder, @NonNull SteamTokens.Item item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private ItemSteamTokenBinding itemViewBinding;

        private ViewHolder(ItemSteamTokenBinding viewBinding) {
            super(viewBinding.getRoot());
            this.itemViewBinding = viewBinding;
        }

        /**
         * Both fields are passed through CommonUtil.setText without formatting; the creation time
         * is shown exactly as the item holds it.
         */
        public void update(SteamTokens.Item item) {
            CommonUtil.setText(itemViewBinding.tokenView,item.code);
            CommonUtil.setText(itemViewBinding.dateView,item.createTime);
        }
    }
}
