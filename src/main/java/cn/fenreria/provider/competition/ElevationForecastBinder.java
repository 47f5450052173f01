/*
 * Binds the same Rows entries into the shared team-card layout, with no odds text and with a
 * placeholder card for entries flagged isAdd. The binder holds the callback and the canClick flag
 * and hands them to the holder on each bind. The holder then picks either the placeholder or the
 * team card. Both branches reset every view they touch, because one holder may be reused across
 * both kinds of entry.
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

public class ElevationForecastBinder extends ItemViewBinder<QAInfoResult.Rows, ElevationForecastBinder.ViewHolder> {

    private ChampionForecastBinder.OnClick onClick;
    private boolean canClick;

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public ElevationForecastBinder(ChampionForecastBinder.OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ChampionForecastItemBinding binding = ChampionForecastItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, QAInfoResult.Rows item) {
        holder.update(item, onClick,canClick);
    }

    public interface OnClick {
        void onClick(QAInfoResult.Rows item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ChampionForecastItemBinding viewBinding;

        public ViewHolder(ChampionForecastItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // The odds text is removed once per holder rather than on each bind, so no card from
            // this binder ever shows it.
            viewBinding.group.removeView(viewBinding.tvValue);
            viewBinding.tvValue.setVisibility(View.GONE);
        }

        private void update(QAInfoResult.Rows item, ChampionForecastBinder.OnClick onClick,boolean canClick) {
            if (item.isAdd) {
                // INVISIBLE keeps the row's layout space, so the placeholder keeps the footprint
                // of a team card.
                viewBinding.group.setVisibility(View.INVISIBLE);
                viewBinding.ivAdd.setVisibility(View.VISIBLE);

                viewBinding.ivAdd.setImageResource(R.drawable.icon_ask);
                // A placeholder is never shown as selected, never clickable and never marked as a
                // winner, whatever this holder displayed before.
                QAViewUtil.setSelectBg(viewBinding.getRoot(),false);
                viewBinding.getRoot().setOnClickListener(null);
                viewBinding.ivVictory.setVisibility(View.GONE);

            } else {
                viewBinding.group.setVisibility(View.VISIBLE);
                viewBinding.ivAdd.setVisibility(View.GONE);

                ImageUtil.loadImage(viewBinding.imageView, item.teamLogo, R.drawable.team_logo);
                CommonUtil.setText(viewBinding.tvName, item.teamName);
                // Unlike ChampionForecastBinder, the selected background also needs a callback:
                // with a null onClick, a selected item still gets the plain background.
                QAViewUtil.setSelectBg(viewBinding.getRoot(),onClick!=null && item.isSelect());

                // canClick is taken as it stands at this bind; when it is false, any earlier
                // listener on the recycled root is cleared.
                viewBinding.getRoot().setOnClickListener(canClick ? new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (onClick != null){
                            onClick.onClick(item);
                        }
                    }
                } : null);

                viewBinding.ivVictory.setVisibility(item.isVictory()?View.VISIBLE:View.GONE);
            }
        }
    }
}
