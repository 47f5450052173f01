/*
 * Feeds a RecyclerView from a mixed list holding pond items, a no-more-data footer and an
 * empty-state item. getItemViewType maps each item's class to a Type constant, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder passes the item to that holder.
 * When a footer or empty item is attached under a staggered grid, it is stretched across all
 * columns.
 */
package cn.fenreria.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.result.FishpondList;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.FishPondImageViewHolder;
import cn.fenreria.provider.NoMoreDataViewHolder;

import java.util.ArrayList;

public class StaggeredGridAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied, so changes the caller makes to this list are what the adapter
     * reads.
     */
    private ArrayList<Object> dataList;
    private LayoutInflater layoutInflater;
    private boolean isFromPersonal;
    private FishPondImageViewHolder.OnActionListener onActionListener;
    /**
     * Handed unchanged to every FishPondImageViewHolder along with the listener and the personal
     * flag.
     */
    private int width;

    public StaggeredGridAdapter(Context context, ArrayList<Object> dataList,
                                FishPondImageViewHolder.OnActionListener onActionListener,
                                boolean isFromPersonal, int width) {
        layoutInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.onActionListener = onActionListener;
        this.isFromPersonal = isFromPersonal;
        this.width = width;
    }

    @Override
    public int getItemViewType(int position) {
        Object data = dataList.get(position);
        if (data instanceof FishpondList.Item) return Type.FISH_POND;
        if (data instanceof NoMoreData) return Type.NO_MORE;
        if (data instanceof DataEmpty1) return Type.DATA_EMPTY;
        // Any other class falls back to the base adapter's type, which no Type constant matches.
        return super.getItemViewType(position);

    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Type.FISH_POND) {
            View inflate = layoutInflater.inflate(R.layout.item_fish_pond_list, parent, false);
            return new FishPondImageViewHolder(inflate, onActionListener, isFromPersonal, width);
        }
        if (viewType == Type.NO_MORE) {
            View inflate = layoutInflater.inflate(R.layout.item_no_more_data, parent, false);
            return new NoMoreDataViewHolder(inflate);
        }

        if (viewType == Type.DATA_EMPTY) {
            View inflate = layoutInflater.inflate(R.layout.item_search_empty, parent, false);
            return new DataEmptyViewBinder1.ViewHolder(inflate);
        }
        // Reached only for a view type outside Type.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on holder class, not view type; each cast relies on getItemViewType having
        // paired this holder kind with the same item class at this position.
        if (holder instanceof FishPondImageViewHolder) {
            ((FishPondImageViewHolder) holder).update((FishpondList.Item) dataList.get(position));
        } else if (holder instanceof NoMoreDataViewHolder) {
            ((NoMoreDataViewHolder) holder).update((NoMoreData) dataList.get(position));
        } else if (holder instanceof DataEmptyViewBinder1.ViewHolder) {
            ((DataEmptyViewBinder1.ViewHolder) holder).update((DataEmpty1) dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no position is ever asked of it.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // NO_POSITION comes back while the item is removed or awaiting an adapter update;
        // returning early keeps dataList.get from being called with it.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        Object data = dataList.get(position);
        if (data instanceof NoMoreData || data instanceof DataEmpty1) {
            // footer and empty items span all columns
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Only a StaggeredGridLayoutManager supplies these params, so under any other layout
            // manager the item is left unchanged.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams sglp =
                        (StaggeredGridLayoutManager.LayoutParams) lp;
                sglp.setFullSpan(true);
            }
        }
    }

    /**
     * Values start at 1, leaving 0, the base adapter's default type, unmatched.
     */
    private static class Type {

        public static final int FISH_POND = 1;

        public static final int NO_MORE = 2;

        public static final int DATA_EMPTY = 3;

    }
}
