/*
 * Shows one player as a selectable tile with an avatar and a name, sized so five tiles fit across
 * the screen. The holder keeps the last bound player. One click listener, on both the head and the
 * whole tile, passes that player to onHeadClick. update sets the name, the avatar and the selected
 * look from the item's isSelect flag.
 */
package cn.fenreria.provider;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemPlaystatPlayerBinding;
import cn.fenreria.entity.result.SeriesAnalyseInfo;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesPlayStatPlayerViewBinder extends ItemViewBinder<SeriesAnalyseInfo.PlayerStat.PlayerInfo,
        SeriesPlayStatPlayerViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(ItemPlaystatPlayerBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SeriesAnalyseInfo.PlayerStat.PlayerInfo item) {
        viewHolder.update(item);
    }

    /**
     * This hook does nothing here. Because ViewHolder is an inner class, its clicks call this
     * method on the owning binder, so an override receives the taps. It gets null if a tile is
     * tapped before its first bind.
     */
    public void onHeadClick(SeriesAnalyseInfo.PlayerStat.PlayerInfo playerInfo) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPlaystatPlayerBinding itemBinding;

        /**
         * The last bound player. The click reads this field at click time rather than capturing
         * it, so a recycled holder reports its current player.
         */
        private SeriesAnalyseInfo.PlayerStat.PlayerInfo item;

        ViewHolder(ItemPlaystatPlayerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;

            View.OnClickListener clickListener = view -> {
                onHeadClick(item);
                // The tracking call is wrapped so that anything it throws is discarded and
                // onHeadClick has already run.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            };
            itemBinding.headLayout.setOnClickListener(clickListener);
            itemBinding.rootLayout.setOnClickListener(clickListener);

            DisplayMetrics displayMetrics = ScreenUtils.getDisplayMetrics();
            // The width is (screen width − 74dp) / 5 in whole pixels. For example, 1080 px at
            // density 3 gives (1080 − 222) / 5 = 171 px. It is set once, when the holder is
            // created.
            itemBinding.rootLayout.getLayoutParams().width = (displayMetrics.widthPixels - ScreenUtils.dpToPx(74)) / 5;
        }

        public void update(SeriesAnalyseInfo.PlayerStat.PlayerInfo item) {
            this.item = item;

            CommonUtil.setTextInvisible(itemBinding.nameView, item.name);
            ImageUtil.loadImage(itemBinding.headView, item.logo, AppThemeUtils.getAttrId(itemView.getContext(), R.attr.competitionHead));
            // isSelect drives both the head's selected state and the name colour (textColor1 when
            // selected, textColor0 otherwise), and both are reset on every bind.
            itemBinding.headLayout.setSelected(item.isSelect);
            itemBinding.nameView.setTextColor(AppThemeUtils.getColor(itemView.getContext(),
                    item.isSelect ?R.attr.textColor1:R.attr.textColor0));
        }

    }
}
