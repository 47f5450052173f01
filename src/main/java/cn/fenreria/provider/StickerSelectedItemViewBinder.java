/*
 * Binds chosen stickers (StickerListResult.RowsBean) as reorderable rows showing number, name,
 * icon and a yuan price, each with a delete button. It also acts as the ItemDragCallback touch
 * listener: a drag moves the entry through the shared Items list, tells the adapter about the
 * move, and forwards the move and selection changes to an optional drag listener. Delete taps
 * report the row's position to the required item-click listener.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStickerSelectedBinding;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.interfaze.OnRecyclerDragClickListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ItemDragCallback;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Collections;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class StickerSelectedItemViewBinder extends  ItemViewBinder<StickerListResult.RowsBean, StickerSelectedItemViewBinder.ViewHolder> implements ItemDragCallback.OnItemTouchListener{

    /**
     * The same list object the caller passed in; onMove reorders it in place, so it must be the
     * list the adapter shows, or notifyItemMoved would not match the data.
     */
    private Items items;
    private OnRecyclerDragClickListener listenerDrag;

    private OnRecyclerItemClickListener listener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemStickerSelectedBinding.inflate(inflater,parent,false));
    }

    /**
     * The click listener is used without a null check when delete is tapped, so it must not be
     * null.
     */
    public StickerSelectedItemViewBinder(OnRecyclerItemClickListener listener, Items items) {
        this.listener = listener;
        this.items = items;
    }

    public void setListenerDrag(OnRecyclerDragClickListener listenerDrag) {
        this.listenerDrag = listenerDrag;
    }

    @Override
    protected void onBindViewHolder(@NonNull StickerSelectedItemViewBinder.ViewHolder holder, @NonNull StickerListResult.RowsBean item) {
            holder.update(item);
    }

    /**
     * 监听拖动 item 之间交换
     * @param fromPosition
     * @param toPosition
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the dragged item one step at a time: moving 1 to 3 swaps (1,2) then
        // (2,3), so the old item 1 ends at 3 and items 2 and 3 each move up one place.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // Must run after the list has changed, so the adapter animates a move that already matches
        // the data.
        this.getAdapter().notifyItemMoved(fromPosition, toPosition);
        if (listenerDrag != null) listenerDrag.onItemDrag(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {

    }

    @Override
    public void onSelectedChanged(int position) {
        // The position is passed on unchanged; with no drag listener set, the call is ignored.
        if (listenerDrag != null) listenerDrag.onSelectedChanged(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemStickerSelectedBinding viewBinding;

        ViewHolder(ItemStickerSelectedBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(StickerListResult.RowsBean mItem) {
            CommonUtil.setTextGone(viewBinding.numberView, mItem.getNumber());
            viewBinding.tvName.setText(mItem.getMarket_name());
            ImageUtil.loadImage(viewBinding.ivSticker,mItem.getIcon_url());
            // The price is formatted by MoneyFormatUtils and prefixed with a yuan sign and a
            // space, for example ¥ 12.50.
            viewBinding.tvPrice.setText("¥ " + MoneyFormatUtils.formatAmount(mItem.getMin_price()));
            viewBinding.delView.setOnClickListener(v -> {
                // Reports the position at tap time, so deleting after a drag removes the row where
                // it now sits.
                listener.onItemClicked(getLayoutPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
        }
    }

}
