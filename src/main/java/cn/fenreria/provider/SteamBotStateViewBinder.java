/*
 * Draws one colored status label per error entry, taking its text from the name and its background
 * from a hex color string. SteamBotViewBinder registers this binder for the horizontal error strip
 * inside each bot row, and it handles no clicks.
 */
package cn.fenreria.provider;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSteamBotStateBinding;
import cn.fenreria.entity.result.SteamBotList;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SteamBotStateViewBinder extends ItemViewBinder<SteamBotList.ErrorItem, SteamBotStateViewBinder.ViewHolder> {

    public SteamBotStateViewBinder() {

    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSteamBotStateBinding viewBinding = ItemSteamBotStateBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SteamBotList.ErrorItem item) {
        viewHolder.update(item);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamBotStateBinding viewBinding;

        public ViewHolder(@NonNull ItemSteamBotStateBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(SteamBotList.ErrorItem item) {
            // The text is set before the color so a label still shows its name even when the color
            // cannot be applied.
            CommonUtil.setText(viewBinding.stateView, item.name);
            try {
                int drawable;
                // The color may come with or without a leading #, e.g. FF0000 and #FF0000 both
                // give red; parseColor also takes the eight-digit form with alpha.
                if (item.color.startsWith("#")) {
                    drawable = Color.parseColor(item.color);
                } else {
                    drawable = Color.parseColor("#" + item.color);
                }
                viewBinding.stateView.setBackgroundColor(drawable);
            } catch (Exception e) {

            }
        }
    }
}
