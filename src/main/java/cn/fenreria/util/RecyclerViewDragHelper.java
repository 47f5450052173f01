package cn.fenreria.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback for reordering a grid or list by dragging, only while dragging is on
 * (setCanDrag). The first item stays in place unless setItem0CanDrag(true). Moves are reported
 * to the ItemMoveCallback; view holders implementing ItemHolderMoveCallback hear when their drag
 * starts and ends.
 */
public class RecyclerViewDragHelper extends ItemTouchHelper.Callback {

    public interface ItemMoveCallback {
        void onItemMove(int fromPosition, int targetPosition);
    }

    public interface ItemHolderMoveCallback {
        void onItemHolderMoveStart();

        void onItemHolderMoveEnd();
    }

    private final ItemMoveCallback itemMoveCallback;
    private boolean canDrag = false;
    private boolean item0CanDrag = false;

    public RecyclerViewDragHelper(ItemMoveCallback itemMoveCallback) {
        this.itemMoveCallback = itemMoveCallback;
    }

    public boolean isCanDrag() {
        return canDrag;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public boolean isItem0CanDrag() {
        return item0CanDrag;
    }

    public void setItem0CanDrag(boolean item0CanDrag) {
        this.item0CanDrag = item0CanDrag;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!canDrag || (viewHolder.getAdapterPosition() == 0 && !item0CanDrag)) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return canDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0 || (to == 0 && !item0CanDrag)) {
            return false;
        }
        if (itemMoveCallback != null) {
            itemMoveCallback.onItemMove(from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof ItemHolderMoveCallback) {
            ((ItemHolderMoveCallback) viewHolder).onItemHolderMoveStart();
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemHolderMoveCallback) {
            ((ItemHolderMoveCallback) viewHolder).onItemHolderMoveEnd();
        }
    }
}
