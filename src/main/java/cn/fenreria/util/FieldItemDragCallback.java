/*
 * Adapts ItemTouchHelper callbacks for vertical drag-to-reorder: per item it decides whether
 * dragging is allowed from the optional dragList's isCanDrag flags, and forwards moves, swipes,
 * selection changes and the drop position to an OnItemTouchListener. dragList is indexed by layout
 * position, so it must stay in the same order as the adapter's items.
 */
package cn.fenreria.util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.entity.DragItem;

import java.util.List;

/**
 * 列表拖拽处理
 */
public class FieldItemDragCallback<T extends DragItem> extends ItemTouchHelper.Callback {
    /**
     * Null means every item may be dragged; the caller's list is held by reference, so later
     * changes to it are seen by the checks below.
     */
    private List<T> dragList;
    private ItemDragCallback.OnItemTouchListener onItemTouchListener;

    public FieldItemDragCallback(List<T> dragList, ItemDragCallback.OnItemTouchListener onItemTouchListener) {
        this.dragList = dragList;
        this.onItemTouchListener = onItemTouchListener;
    }

    public FieldItemDragCallback(ItemDragCallback.OnItemTouchListener onItemTouchListener) {
        this.dragList = null;
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //拖拽的方向（上下左右）这里只处理上下的拖拽，如果dragFlags为0则不执行拖拽；swipeFLags为0则不处理滑动
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        int position = viewHolder.getLayoutPosition();

        // Returning 0 disables both drag and swipe for this item, so a long press on it starts
        // nothing.
        if (dragList != null && !dragList.get(position).isCanDrag()) {
            return 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    //源位置和目标位置的元素都允许拖拽时才可以移动
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int originalPosition = source.getLayoutPosition();
        int newPosition = target.getLayoutPosition();

        if (dragList != null && (!dragList.get(originalPosition).isCanDrag() || !dragList.get(newPosition).isCanDrag())) {
            return false;
        }
        // Returning true tells ItemTouchHelper the move was accepted; nothing here changes the
        // data or notifies the adapter, so the listener has to.
        onItemTouchListener.onMove(originalPosition, newPosition);

        return true;
    }

    //这里拖拽的元素不支持滑动
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int position = viewHolder.getLayoutPosition();
        onItemTouchListener.onSwiped(position);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        onItemTouchListener.onSelectedChanged(actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs once the interaction ends, after the super call has reset the view, and reports the
        // position where the item came to rest.
        onItemTouchListener.onFinalPosition(viewHolder.getLayoutPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return super.isLongPressDragEnabled();
    }
}
