/*
 * Renders one map title in the horizontal map strip of a series statistics card and reacts to taps
 * on it. onBindViewHolder passes each ContestMatchPlayerTitle to the holder. The holder stores it,
 * shows its map_name and colours the text by its select flag. A tap then writes the stored title's
 * match_id into the SeriesDataModel reached through the view's context.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemTextBinding;
import cn.fenreria.entity.request.ContestMatchPlayers;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.vm.sale.competition.SeriesDataModel;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesMapStatisticsTitleViewBinder extends ItemViewBinder<ContestMatchPlayers.ContestMatchPlayerTitle, SeriesMapStatisticsTitleViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected SeriesMapStatisticsTitleViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTextBinding viewBinding = ItemTextBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SeriesMapStatisticsTitleViewBinder.ViewHolder holder, @NonNull ContestMatchPlayers.ContestMatchPlayerTitle item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTextBinding viewBinding;
        /**
         * Fetched on the first tap and reused after that. The provider is keyed on the context's
         * ViewModelStore, so every title holder under the same owner gets the same SeriesDataModel
         * instance.
         */
        private SeriesDataModel dataModel;
        /**
         * Item from the latest update call. The click listener reads this field, so a recycled
         * holder reports the match it currently shows.
         */
        private ContestMatchPlayers.ContestMatchPlayerTitle title;

        public ViewHolder(@NonNull ItemTextBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (dataModel == null) {
                        // The view's context must implement ViewModelStoreOwner, or this cast
                        // throws ClassCastException.
                        dataModel = new ViewModelProvider((ViewModelStoreOwner) v.getContext(), new ViewModelProvider.NewInstanceFactory()).get(SeriesDataModel.class);
                    }
                    dataModel.getSeriesData().setMatchId(title.match_id);
                }
            });
        }

        protected void update(ContestMatchPlayers.ContestMatchPlayerTitle item) {
            this.title = item;
            viewBinding.tvText.setText(item.map_name);
            // Selected titles use the theme attribute textColor1 and all others use textColor0.
            viewBinding.tvText.setTextColor(AppThemeUtils.getColor(viewBinding.tvText.getContext(), item.select ? R.attr.textColor1 : R.attr.textColor0));
        }
    }
}
