/*
 * Renders a list of names where the selected row is tinted. Each bind sets the name, picks a fixed
 * color resource for a selected item or the theme's textColor0 attribute otherwise, and makes the
 * whole row clickable, reporting its adapter position and item to onItemClick. Selection lives in
 * the item's isSelect flag, which this binder only reads, so the owner must change the flag and
 * rebind for the color to follow.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamBotIdBinding;
import cn.fenreria.entity.result.SteamRow;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamBotIdViewBinder extends ItemViewBinder<SteamRow, SteamBotIdViewBinder.ViewHolder> {
    public SteamBotIdViewBinder() {
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSteamBotIdBinding viewBinding = ItemSteamBotIdBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, @NonNull SteamRow item) {
        holder.updateItem(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamBotIdBinding viewBinding;

        ViewHolder(ItemSteamBotIdBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(@NonNull SteamRow item) {
            CommonUtil.setTextInvisible(viewBinding.steamIdView, item.name);
            // Both branches set the color explicitly because the text view is recycled; without
            // the else an unselected item could keep a previous selected row's color.
            if (item.isSelect) {
                viewBinding.steamIdView.setTextColor(ContextCompat.getColor(viewBinding.steamIdView.getContext(), R.color.c10A1FF));
            } else {
                // The unselected color is resolved from the current theme attribute, so it follows
                // light or dark styling rather than a fixed value.
                viewBinding.steamIdView.setTextColor(AppThemeUtils.getColor(viewBinding.steamIdView.getContext(), R.attr.textColor0));
            }
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so it reflects moves
                    // since binding; it is NO_POSITION (-1) while the row is being removed.
                    onItemClick(getAbsoluteAdapterPosition(), item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }

    /**
     * Empty by default; override to respond to a tap.
     */
    public void onItemClick(int position, SteamRow items) {
    }

}
