/*
 * Binds QAInfoResult.Rows entries into team cards in a multitype RecyclerView list. Each card
 * shows the team logo, the odds, the team name, a selection background and a victory mark. The
 * binder keeps the click callback and the canClick flag, and it passes both to the holder on every
 * bind.
 */
package cn.fenreria.provider.competition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ChampionForecastItemBinding;
import cn.fenreria.entity.result.QAInfoResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ChampionForecastBinder extends ItemViewBinder<QAInfoResult.Rows,ChampionForecastBinder.ViewHolder> {
    private OnClick onClick;
    /**
     * This flag is read only when a card is bound, so a change through setCanClick reaches cards
     * only after they are bound again.
     */
    private boolean canClick;

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public ChampionForecastBinder(OnClick onClick){
        this.onClick=onClick;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ChampionForecastItemBinding itemBinding = ChampionForecastItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, QAInfoResult.Rows item) {
        holder.update(item,onClick,canClick);
    }

    public interface OnClick{
        void onClick(QAInfoResult.Rows item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ChampionForecastItemBinding viewBinding;

        public ViewHolder(ChampionForecastItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(QAInfoResult.Rows item,OnClick onClick,boolean canClick){
            // The team row is forced visible and the add icon hidden on each bind, because
            // ElevationForecastBinder inflates the same layout and shows that icon for
            // placeholders.
            viewBinding.group.setVisibility(View.VISIBLE);
            viewBinding.ivAdd.setVisibility(View.GONE);

            ImageUtil.loadImage(viewBinding.imageView,item.teamLogo,R.drawable.team_logo);
            CommonUtil.setText(viewBinding.tvValue,item.odds);
            CommonUtil.setText(viewBinding.tvName,item.teamName);

            QAViewUtil.setSelectBg(viewBinding.getRoot(),item.isSelect());
            // When clicks are off, the listener is set to null, which clears any listener left
            // from an earlier bind of this recycled holder; the debouncing listener suppresses
            // rapid repeat taps.
            viewBinding.getRoot().setOnClickListener(canClick ? new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (onClick != null){
                        onClick.onClick(item);
                    }
                }
            }:null);

            viewBinding.ivVictory.setVisibility(item.isVictory()?View.VISIBLE:View.GONE);
        }

    }

}
