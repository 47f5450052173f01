/*
 * Shows one map entry of a team's statistics as a list row with a collapsible comparison section.
 * onCreateViewHolder inflates a view binding, and onBindViewHolder hands the item to
 * ViewHolder.updateView, which fills texts, the map image and a two-colour progress bar. The
 * expand state is kept on the item itself in isShowCompare, so the arrow click and updateView both
 * read and write that flag and a recycled row shows the state of the item it now holds. The map
 * area's height is fixed once from its measured width after the first layout pass.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemTeamDataMapItemBinding;
import cn.fenreria.entity.result.TeamData;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.RoundingMode;

import me.drakeet.multitype.ItemViewBinder;

public class TeamDataMapItemViewBinder extends ItemViewBinder<TeamData.Maps, TeamDataMapItemViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemTeamDataMapItemBinding viewBinding = ItemTeamDataMapItemBinding.inflate(inflater, parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TeamData.Maps item) {
        holder.updateView(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for the row layout; all views are reached through it instead of by id
         * lookups.
         */
        private ItemTeamDataMapItemBinding viewBinding;
        /**
         * Item last passed to updateView; null until the first bind, so the arrow click then does
         * nothing but tracking.
         */
        private TeamData.Maps item;

        ViewHolder(ItemTeamDataMapItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // The width is only known after layout, so the height is set in a global layout
            // callback rather than in the constructor.
            viewBinding.mapLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = viewBinding.mapLayout.getWidth();
                    ViewGroup.LayoutParams params = viewBinding.mapLayout.getLayoutParams();
                    // Keeps a 320:66 width-to-height ratio; a width of 960 px gives 960 * 66 / 320
                    // = 198 px.
                    params.height = (int) (width * 66 / 320f);
                    viewBinding.mapLayout.setLayoutParams(params);
                    // The listener removes itself after its first run, so the height is computed
                    // once per holder and setting params here does not retrigger it endlessly.
                    viewBinding.mapLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            viewBinding.downArrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item != null) {
                        // The flag is flipped on the item, not the holder, so the open or closed
                        // state survives scrolling and is restored by updateView.
                        item.isShowCompare = !item.isShowCompare;
                        if (item.isShowCompare) {
                            viewBinding.compareLayout.setVisibility(View.VISIBLE);
                            viewBinding.downArrowView.setImageResource(R.drawable.arrow_up_blue_40);
                        } else {
                            viewBinding.compareLayout.setVisibility(View.GONE);
                            viewBinding.downArrowView.setImageResource(R.drawable.arrow_down_blue_40);
                        }
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        public void updateView(TeamData.Maps item) {
            this.item = item;
            // Visibility and arrow icon are both derived from isShowCompare here, matching what
            // the click handler sets.
            viewBinding.compareLayout.setVisibility(item.isShowCompare ? View.VISIBLE : View.GONE);
            viewBinding.downArrowView.setImageResource(item.isShowCompare ? R.drawable.arrow_up_blue_40 : R.drawable.arrow_down_blue_40);
            ImageUtil.loadImage(viewBinding.imageView, item.mapLogo);
            CommonUtil.setText(viewBinding.nameView, item.name);
            CommonUtil.setText(viewBinding.winPercentView, "胜率:"+item.winRate+"%");
            CommonUtil.setText(viewBinding.timeView, "使用次数:" + item.mapCount);
            CommonUtil.setText(viewBinding.pickView, "首pick次数:"+item.pickCount);
            // t_win_rate and ct_win_rate must be non-null, since toString and setScale are called
            // on them directly.
            CommonUtil.setText(viewBinding.pickCountView, "T胜率:"+item.t_win_rate.toString() +"%");
            CommonUtil.setText(viewBinding.banCountView, "CT胜率:"+ item.ct_win_rate.toString() +"%");
            // Both rates are rounded to two decimals with HALF_UP before becoming floats, e.g.
            // 48.125 becomes 48.13, and are drawn in the two colours given here.
            viewBinding.progressView.setDrawParams(ContextCompat.getColor(viewBinding.progressView.getContext(), R.color.c10A1FF), item.t_win_rate.setScale(2, RoundingMode.HALF_UP).floatValue(),
                    ContextCompat.getColor(viewBinding.progressView.getContext(), R.color.cF53333), item.ct_win_rate.setScale(2, RoundingMode.HALF_UP).floatValue());
        }
    }

}
