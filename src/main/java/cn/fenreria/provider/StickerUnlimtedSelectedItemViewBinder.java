/*
 * Shows a selected sticker row with its market name and icon, and lets the rows be reordered by
 * dragging. The binder keeps the Items list it is given and swaps entries in it in place when a
 * row is dragged, then tells the adapter about the move. Taps on the delete view are sent to the
 * click listener with the row's current position. Drag and selection events go to an optional drag
 * listener that is set after construction.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStickerUnlimitedSelectedBinding;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.interfaze.OnRecyclerDragClickListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ItemDragCallback;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Collections;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class StickerUnlimtedSelectedItemViewBinder extends ItemViewBinder<StickerListResult.RowsBean,StickerUnlimtedSelectedItemViewBinder.ViewHolder>
        implements ItemDragCallback.OnItemTouchListener{

    private OnRecyclerItemClickListener listener;
    private OnRecyclerDragClickListener listenerDrag;

    /**
     * onMove reorders this list in place and then calls notifyItemMoved, so the rows only match
     * the data if the adapter renders this same list.
     */
    private Items items;

    public StickerUnlimtedSelectedItemViewBinder(OnRecyclerItemClickListener listener, Items items){
        this.listener = listener;
        this.items = items;
    }

    /**
     * Optional. While it is null, drags still reorder items, but no drag or selection event is
     * passed on.
     */
    public void setListenerDrag(OnRecyclerDragClickListener listenerDrag) {
        this.listenerDrag = listenerDrag;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemStickerUnlimitedSelectedBinding viewBinding = ItemStickerUnlimitedSelectedBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull StickerListResult.RowsBean rowsBean) {
        viewHolder.update(rowsBean);
    }

    //数据交换
    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Moves one element by adjacent swaps so the entries between shift by one, instead of
        // swapping the two ends. For example, from 1 to 3 on [A,B,C,D]: swap(1,2) gives [A,C,B,D],
        // then swap(2,3) gives [A,C,D,B]. Equal positions take the else branch, and its loop runs
        // zero times.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        // Called only after the list is reordered, so the adapter's move animation matches the
        // data.
        getAdapter().notifyItemMoved(fromPosition, toPosition);
        if(listenerDrag!=null){
            listenerDrag.onItemDrag(fromPosition,toPosition);
        }

    }

    @Override
    public void onSelectedChanged(int position) {
        if (listenerDrag != null) {
            listenerDrag.onSelectedChanged(position);
        }
    }

    @Override
    public void onSwiped(int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemStickerUnlimitedSelectedBinding viewBinding;

        ViewHolder(@NonNull ItemStickerUnlimitedSelectedBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(StickerListResult.RowsBean rowsBean){
            viewBinding.tvName.setText(rowsBean.getMarket_name());

            ImageUtil.loadImage(viewBinding.ivSticker,rowsBean.getIcon_url());

            viewBinding.delView.setOnClickListener(v -> {
                // The position is read when the tap happens, not at bind time, so after drag
                // reorders the listener still gets the row's current place.
                listener.onItemClicked(getLayoutPosition());
                // The listener has already run. Any Throwable from the tracking call is swallowed
                // so it cannot break the click.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                }catch (Throwable e){

                }
            });
        }
    }
}
