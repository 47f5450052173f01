/*
 * Binds SteamRobotName items with the same row layout as SteamStockBotViewBinder, but fills only
 * the title and the limit text and marks selection by the name's text colour. The binder takes no
 * listener. Each click goes to onSteamBotClick, which is empty here and can be overridden in a
 * subclass to handle clicks.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamStockBotBinding;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamStockBotViewBinder1 extends ItemViewBinder<SteamRobotName, SteamStockBotViewBinder1.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSteamStockBotBinding binding = ItemSteamStockBotBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamRobotName item) {
        holder.updateItem(item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        private final ItemSteamStockBotBinding viewBinding;

        ViewHolder(ItemSteamStockBotBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(SteamRobotName item) {
            Context context = viewBinding.getRoot().getContext();
            // The title is shown as is; nothing depends on the stock uid here.
            CommonUtil.setText(viewBinding.nameView, item.getTitle());
            // The limit text goes through setTextGone, the same helper SteamStockBotViewBinder
            // uses for its limit view.
            CommonUtil.setTextGone(viewBinding.limitView, item.getSteamLimit());

            // Selection is shown by colour alone. A fixed colour resource is used when selected,
            // and the theme attribute textColor0 when not.
            if (item.isSelected()) {
                viewBinding.nameView.setTextColor(ContextCompat.getColor(context, R.color.c10A1FF));
            } else {
                viewBinding.nameView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
            }

            // Set again on each bind so the closure captures the current item. The adapter
            // position is read at click time and passed to onSteamBotClick.
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSteamBotClick(getAbsoluteAdapterPosition(), item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }


    }

    /**
     * Does nothing in this class. A subclass overrides it to react to row clicks with the clicked
     * position and item.
     */
    public void onSteamBotClick(int position, SteamRobotName item) {

    }
}
