/*
 * Shows focus groups as rows with a name, a delete button and an edit area, and also acts as the
 * drag-and-swipe touch callback for reordering them. dataList must be the same list the adapter
 * displays, because onMove reorders it in place and then tells getAdapter() about the move. Drag
 * moves and selection changes are passed on to an optional listener. Taps go to onGroupItemClick
 * with type 1 for delete and type 2 for the name or edit area; its default does nothing.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemFocusGroupBinding;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.interfaze.OnRecyclerDragClickListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ItemDragCallback;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FocusGroupItemViewBinder extends ItemViewBinder<MarketFocusGroup.Item, FocusGroupItemViewBinder.ViewHolder> implements ItemDragCallback.OnItemTouchListener {
    /**
     * Shared with the adapter; onMove changes its order directly.
     */
    private final List<MarketFocusGroup.Item> dataList;
    private OnRecyclerDragClickListener listenerDrag;

    public FocusGroupItemViewBinder(List<MarketFocusGroup.Item> dataList, OnRecyclerDragClickListener listenerDrag) {
        this.dataList = dataList;
        this.listenerDrag = listenerDrag;
    }

    @Override
    public FocusGroupItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemFocusGroupBinding viewBinding=ItemFocusGroupBinding.inflate(layoutInflater,viewGroup,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FocusGroupItemViewBinder.ViewHolder viewHolder, @NonNull MarketFocusGroup.Item item) {
        viewHolder.update(item);
    }

    /**
     * Uses adjacent swaps so that only the dragged item jumps and the items between shift by one.
     * Example: moving from 1 to 3 swaps (1,2) and then (2,3), so the old item 1 ends at 3 and the
     * old items 2 and 3 move to 1 and 2.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(dataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(dataList, i, i - 1);
            }
        }
        // The list is reordered before this notify so the adapter's positions match its data when
        // it animates the move.
        getAdapter().notifyItemMoved(fromPosition, toPosition);
        if (this.listenerDrag != null) {
            listenerDrag.onItemDrag(fromPosition, toPosition);
        }
    }

    @Override
    public void onSelectedChanged(int position) {
        if (this.listenerDrag != null) {
            listenerDrag.onSelectedChanged(position);
        }
    }

    /**
     * Swipes are ignored, so swiping removes nothing.
     */
    @Override
    public void onSwiped(int position) {

    }

    public void onGroupItemClick(MarketFocusGroup.Item item, int clickType) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFocusGroupBinding viewBinding;

        ViewHolder(ItemFocusGroupBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding=viewBinding;
        }

        public void update(MarketFocusGroup.Item item) {
            CommonUtil.setText(viewBinding.nameView, item.name);
            // editType 1 hides the delete button with INVISIBLE, which keeps its space so names
            // stay aligned, and disables it so it cannot be clicked.
            viewBinding.delView.setVisibility(item.editType == 1 ? View.INVISIBLE : View.VISIBLE);
            viewBinding.delView.setEnabled(item.editType != 1);
            // One listener serves all three views and tells them apart by identity; the name and
            // the edit area both map to type 2.
            View.OnClickListener onClickListener=view -> {
                if (view == viewBinding.delView) {
                    onGroupItemClick(item, 1);
                } else if (view == viewBinding.nameView || view == viewBinding.editLayout) {
                    onGroupItemClick(item, 2);
                }
            };
            viewBinding.delView.setOnClickListener(onClickListener);
            viewBinding.nameView.setOnClickListener(onClickListener);
            viewBinding.editLayout.setOnClickListener(onClickListener);
        }
    }
}
