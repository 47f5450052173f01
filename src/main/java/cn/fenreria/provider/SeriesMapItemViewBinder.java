/*
 * Renders one map row comparing two teams, with a comparison panel that expands and collapses.
 * onBindViewHolder passes the MapItem to updateView, which stores it on the holder. The click
 * listener installed once in the constructor flips that stored item's isShowCompare flag and
 * updates the panel. Because the flag lives on the data item and updateView reapplies it, the
 * expanded state survives recycling. For each non-null team the row shows win rate, count, a state
 * icon, and T-side and CT-side win rates as two-decimal percentages with split progress bars.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSeriesMapItemBinding;
import cn.fenreria.entity.result.SeriesMapList;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.RoundingMode;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesMapItemViewBinder extends ItemViewBinder<SeriesMapList.MapItem, SeriesMapItemViewBinder.ViewHolder> {
    public SeriesMapItemViewBinder() {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemSeriesMapItemBinding.inflate(inflater, parent, false));

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SeriesMapList.MapItem item) {
        holder.updateView(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSeriesMapItemBinding viewBinding;
        /**
         * Item last passed to updateView. It is null until the first bind, which the click
         * listener checks before toggling.
         */
        private SeriesMapList.MapItem item;

        ViewHolder(ItemSeriesMapItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.viewBinding = itemViewBinding;
            // Set once per holder; it reads the item field at click time, so it always acts on the
            // item currently bound.
            this.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null) {
                        // The flag is stored on the data item rather than the holder, so any
                        // holder that later binds this item shows the same expanded state.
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
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        public void updateView(SeriesMapList.MapItem item) {
            this.item = item;
            // Must match the click handler's visibility and arrow choices, or a rebind would show
            // a different state than a tap.
            if (item.isShowCompare) {
                viewBinding.compareLayout.setVisibility(View.VISIBLE);
                viewBinding.downArrowView.setImageResource(R.drawable.arrow_up_blue_40);
            } else {
                viewBinding.compareLayout.setVisibility(View.GONE);
                viewBinding.downArrowView.setImageResource(R.drawable.arrow_down_blue_40);
            }
            ImageUtil.loadImage(viewBinding.imageView, item.mapLogo);
            CommonUtil.setText(viewBinding.mapNameView, item.mapName);

            SeriesMapList.Team teamA = item.teamA;
            if (teamA != null) {
                CommonUtil.setText(viewBinding.winPercentView0, "胜率:" + teamA.winPercent);
                CommonUtil.setText(viewBinding.timesView0, "次数:" + teamA.winCount);

                // getPbIcon returning -1 means no icon. Setting INVISIBLE first hides a recycled
                // holder's old icon while keeping its layout space.
                @DrawableRes int resId = teamA.getPbIcon();
                viewBinding.stateIconView0.setVisibility(View.INVISIBLE);
                if (resId != -1) {
                    viewBinding.stateIconView0.setImageResource(resId);
                    viewBinding.stateIconView0.setVisibility(View.VISIBLE);
                }

                // pkLayout0 is the T-side row and pkLayout1 the CT-side row; textView0 and
                // progressView0 hold teamA, while textView1 and progressView1 hold teamB.
                CommonUtil.setText(viewBinding.pkLayout0.flagView, "T胜率");
                // setScale(2, HALF_UP) fixes two decimals: 56.345 becomes "56.35%" and 56.3
                // becomes "56.30%".
                CommonUtil.setText(viewBinding.pkLayout0.textView0, teamA.tWinRate.setScale(2, RoundingMode.HALF_UP).toString() + "%");
                CommonUtil.setText(viewBinding.pkLayout1.textView0, teamA.ctWinRate.setScale(2, RoundingMode.HALF_UP).toString() + "%");

                //pkLayout0
                Context context0 = viewBinding.pkLayout0.progressView0.getContext();
                // The bar gets the rounded rate in colour c10A1FF and its complement to 100 in
                // cF53333. For example, 56.35 gives segments of 56.35 and 43.65.
                viewBinding.pkLayout0.progressView0.setDrawParams(ContextCompat.getColor(context0, R.color.c10A1FF), teamA.tWinRate.setScale(2, RoundingMode.HALF_UP).floatValue(), ContextCompat.getColor(context0, R.color.cF53333), 100 - teamA.tWinRate.setScale(2, RoundingMode.HALF_UP).floatValue());

                //pkLayout1
                Context context1 = viewBinding.pkLayout0.progressView0.getContext();
                try {
                    float avgPickNum = Float.parseFloat(teamA.avgPickNum);
                    float avgBanNum = Float.parseFloat(teamA.avgBanNum);

                } catch (Exception e) {
                }
                viewBinding.pkLayout1.progressView0.setDrawParams(ContextCompat.getColor(context1, R.color.c10A1FF), teamA.ctWinRate.setScale(2, RoundingMode.HALF_UP).floatValue(), ContextCompat.getColor(context1, R.color.cF53333), 100 - teamA.ctWinRate.setScale(2, RoundingMode.HALF_UP).floatValue());
            }

            // teamB fills the views ending in 1. A null teamB leaves those views as they were.
            SeriesMapList.Team teamB = item.teamB;
            if (teamB != null) {
                CommonUtil.setText(viewBinding.winPercentView1, "胜率:" + teamB.winPercent);
                CommonUtil.setText(viewBinding.timesView1, "次数:" + teamB.winCount);

                @DrawableRes int resId = teamB.getPbIcon();
                viewBinding.stateIconView1.setVisibility(View.INVISIBLE);
                if (resId != -1) {
                    viewBinding.stateIconView1.setImageResource(resId);
                    viewBinding.stateIconView1.setVisibility(View.VISIBLE);
                }

                // This label is set only when teamB exists, while pkLayout0's label is set only
                // when teamA exists.
                CommonUtil.setText(viewBinding.pkLayout1.flagView, "CT胜率");
                // teamB's rates go into textView1 of each pk row, beside teamA's textView0 values.
                CommonUtil.setText(viewBinding.pkLayout0.textView1, teamB.tWinRate.setScale(2, RoundingMode.HALF_UP).toString() + "%");
                CommonUtil.setText(viewBinding.pkLayout1.textView1, teamB.ctWinRate.setScale(2, RoundingMode.HALF_UP).toString() + "%");

                //pkLayout0
                Context context0 = viewBinding.pkLayout0.progressView1.getContext();
                // Same split as teamA's bars: the rounded rate against 100 minus it, drawn on
                // progressView1.
                viewBinding.pkLayout0.progressView1.setDrawParams(ContextCompat.getColor(context0, R.color.c10A1FF), teamB.tWinRate.setScale(2, RoundingMode.HALF_UP).floatValue(), ContextCompat.getColor(context0, R.color.cF53333), 100 - teamB.tWinRate.setScale(2, RoundingMode.HALF_UP).floatValue());

                //pkLayout1
                Context context1 = viewBinding.pkLayout1.progressView1.getContext();
                try {
                    float avgPickNum = Float.parseFloat(teamB.avgPickNum);
                    float avgBanNum = Float.parseFloat(teamB.avgBanNum);

                } catch (Exception e) {
                }
                viewBinding.pkLayout1.progressView1.setDrawParams(ContextCompat.getColor(context1, R.color.c10A1FF), teamB.ctWinRate.setScale(2, RoundingMode.HALF_UP).floatValue(), ContextCompat.getColor(context1, R.color.cF53333), 100 - teamB.ctWinRate.setScale(2, RoundingMode.HALF_UP).floatValue());
            }
        }
    }

}
