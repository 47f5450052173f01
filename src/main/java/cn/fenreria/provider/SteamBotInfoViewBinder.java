/*
 * Shows one row per entry with avatar, name, ID, a main-account badge and a selection state, and
 * reports taps through onItemClick. Each bind in ViewHolder.updateItem reads the item's isSelect
 * flag both to set selectStatusView's selected state and to choose the row background, so the two
 * only stay in step if the row is rebound after the flag changes. onItemClick is empty; the owner
 * subclasses the binder to handle selection.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamBotInfoBinding;
import cn.fenreria.entity.result.SteamRow;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamBotInfoViewBinder extends ItemViewBinder<SteamRow, SteamBotInfoViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSteamBotInfoBinding viewBinding = ItemSteamBotInfoBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamRow item) {
        holder.updateItem(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamBotInfoBinding viewBinding;

        ViewHolder(ItemSteamBotInfoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(SteamRow item) {
            // The context is taken from the row itself so the theme lookup below uses the theme
            // the row was inflated with.
            Context context = viewBinding.getRoot().getContext();
            ImageUtil.loadImage(viewBinding.headView, item.avatar);
            CommonUtil.setText(viewBinding.nameView, item.botName);
            CommonUtil.setText(viewBinding.steamIdView, "SteamID：" + item.steamUid);
            viewBinding.selectStatusView.setSelected(item.isSelect);
            // Only 0 hides the badge; any other value, e.g. 2, shows it.
            viewBinding.isMainView.setVisibility(item.isMain == 0 ? View.GONE : View.VISIBLE);

            // Selected rows get a fixed drawable, unselected rows a drawable resolved from the
            // theme's rc10BgColor0 attribute; both branches are needed so a recycled row drops the
            // highlight.
            if (item.isSelect) {
                viewBinding.itemLayout.setBackgroundResource(R.drawable.rc3_0f8bff0l_bgcolor2ol_bg);
            } else {
                viewBinding.itemLayout.setBackgroundResource(AppThemeUtils.getAttrId(context, R.attr.rc10BgColor0));
            }

            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it is current even if items
                    // moved after binding; it can be NO_POSITION (-1) during removal.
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
     * Empty by default; override to handle a tap on the row.
     */
    public void onItemClick(int position, SteamRow items) {
    }

}
