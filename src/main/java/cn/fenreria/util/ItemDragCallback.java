/*
 * Lets ItemTouchHelper reorder RecyclerView rows by vertical drag and passes moves, swipes and
 * selection changes to an OnItemTouchListener. mode 0 turns off long-press drag and refuses moves,
 * any other mode permits moves, and only mode 1 also forwards swipes and selection changes. The
 * listener has to be set before a drag starts, since onMove calls it directly.
 */
package cn.fenreria.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragCallback extends ItemTouchHelper.Callback {
    private OnItemTouchListener onItemTouchListener;
    int mode;

    public ItemDragCallback(int mode) {
        this.mode = mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, so ItemTouchHelper offers no swipe gesture.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;  //允许上下的拖动
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int position1 = source.getAdapterPosition();
        int position2 = target.getAdapterPosition();
        // Adapter position 4 can be neither the dragged row nor the drop target; such moves are
        // refused before the mode is checked.
        if(position1==4){
            return false;
        }
        if(position2==4){
            return false;
        }
        if(mode==0){
            return false;
        }

        // Returning true tells ItemTouchHelper the row has moved, so the listener is expected to
        // move the item in the adapter data and notify the adapter.
        onItemTouchListener.onMove(position1,position2);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //获取这个item的position
        if(mode==1) {
            int position = viewHolder.getAdapterPosition();
            onItemTouchListener.onSwiped(position);
        }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // In any mode other than 1, selection changes skip both the base handling and the
        // listener.
        if(mode==1) {
            super.onSelectedChanged(viewHolder, actionState);
            onItemTouchListener.onSelectedChanged(actionState);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // In mode 0 a long press starts no drag; otherwise ItemTouchHelper's default, which is
        // enabled, applies.
        if(mode == 0){
            return false;
        }
        return super.isLongPressDragEnabled();
    }

    public interface OnItemTouchListener {
        void onMove(int fromPosition, int toPosition);

        void onSwiped(int position);

        void onSelectedChanged(int actionState);

        default void onFinalPosition(int position){

        }
    }
}
