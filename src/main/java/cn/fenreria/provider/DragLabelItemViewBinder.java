/*
 * Binds the string labels of a reorderable menu list, reading drag state from the
 * RecyclerViewDragHelper given to the constructor. A tap on a row calls onItemClick with its
 * label, and a long press calls onItemLongClick while dragging is off. Both hooks and the move
 * callbacks are empty here.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemMenuBinding;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.RecyclerViewDragHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class DragLabelItemViewBinder extends ItemViewBinder<String, DragLabelItemViewBinder.ViewHolder> {
    /**
     * Its isCanDrag and isItem0CanDrag flags drive both row styling and long-press handling.
     */
    private RecyclerViewDragHelper recyclerViewDragHelper;
    public DragLabelItemViewBinder(RecyclerViewDragHelper recyclerViewDragHelper) {
        this.recyclerViewDragHelper = recyclerViewDragHelper;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemMenuBinding viewBinding = ItemMenuBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String object) {
        holder.update(object);
    }

    /**
     * Inner class so the holder can reach the drag helper and the binder's hook methods; it also
     * implements the helper's move callback, with both methods left empty.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements RecyclerViewDragHelper.ItemHolderMoveCallback{
        private final ItemMenuBinding viewBinding;

        public ViewHolder(ItemMenuBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            viewBinding.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // While dragging is enabled the long press returns false and is not consumed,
                    // leaving it to other handlers. Otherwise the hook runs and true consumes the
                    // press.
                    if (recyclerViewDragHelper.isCanDrag()) return false;
                    onItemLongClick();
                    return true;
                }
            });
        }

        public void update(String item){
            Context context = viewBinding.textView.getContext();
            // When item 0 may not be dragged, the first row is shown as fixed, with textColor2 and
            // no drag tag. Every other row uses textColor0 and shows the tag only while dragging
            // is enabled. The position is read at bind time, so a row moved to index 0 keeps its
            // old style until rebound.
            if (getAdapterPosition() == 0 && !recyclerViewDragHelper.isItem0CanDrag()){
                viewBinding.textView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
                viewBinding.tagView.setVisibility(View.INVISIBLE);
            }else{
                viewBinding.textView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                viewBinding.tagView.setVisibility(recyclerViewDragHelper.isCanDrag() ?View.VISIBLE:View.INVISIBLE);
            }
            viewBinding.textView.setText(item);
            // The listener is set on every bind so it captures the current label.
            viewBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        @Override
        public void onItemHolderMoveEnd() {

        }

        @Override
        public void onItemHolderMoveStart() {

        }

    }

    public void onItemLongClick(){

    }

    public void onItemClick(String item){

    }
}
