/*
 * Binds FishpondList.Item entries to FishPondImageViewHolder rows for a multitype list. Each
 * holder is built from the inflated row layout, the fragment's isFromPersonal flag, the width
 * given to this binder, and one shared onActionListener. Clicks reported by a holder pass through
 * that listener to onItemClick and onClickZan, which do nothing here, so a subclass overriding
 * them receives the events for every row.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.entity.result.FishpondList;
import cn.fenreria.ui.fishpond.FishPondListFragment;

import me.drakeet.multitype.ItemViewBinder;

public class FishpondListItemViewBinder extends ItemViewBinder<FishpondList.Item, FishPondImageViewHolder> {
    /**
     * Passed unchanged to every holder this binder creates and not read anywhere else here.
     */
    private int width;
    public FishPondListFragment fragment;

    public FishpondListItemViewBinder(FishPondListFragment fragment, int width) {
        this.width = width;
        this.fragment = fragment;
    }

    /**
     * A single instance is shared by all holders, and it calls through the outer methods, so
     * overriding onItemClick or onClickZan changes the behaviour of every row.
     */
    private FishPondImageViewHolder.OnActionListener onActionListener = new FishPondImageViewHolder.OnActionListener() {
        @Override
        public void onItemClick(FishpondList.Item item) {
            FishpondListItemViewBinder.this.onItemClick(item);
        }

        @Override
        public void onClickZan(FishpondList.Item item) {
            FishpondListItemViewBinder.this.onClickZan(item);
        }
    };

    @NonNull
    @Override
    protected FishPondImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_fish_pond_list, parent, false);
        // isFromPersonal is read once, when the holder is created, so a later change to the
        // fragment's flag does not reach holders that are recycled and only rebound.
        return new FishPondImageViewHolder(view, onActionListener,fragment.isFromPersonal,width);
    }

    @Override
    protected void onBindViewHolder(@NonNull FishPondImageViewHolder holder, @NonNull FishpondList.Item item) {
        // Rebinding only pushes the new item; the listener and width stay from creation.
        holder.update(item);
    }

    public void onItemClick(FishpondList.Item item) {

    }

    public void onClickZan(FishpondList.Item item) {

    }
}
