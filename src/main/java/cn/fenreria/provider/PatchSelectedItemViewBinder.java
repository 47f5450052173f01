/*
 * Binds selected GoodsCommonItem stickers, showing number, name, image, lowest price and a delete
 * button. It also acts as the drag callback's listener for reordering them. Delete taps report the
 * holder's layout position to the click listener given in the constructor. Drags reach onMove,
 * which reorders the shared Items list in place, tells the adapter, then notifies the optional
 * drag listener. onSelectedChanged forwards drag selection to that same listener.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStickerSelectedBinding;
import cn.fenreria.entity.result.GoodsCommonItem;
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

public class PatchSelectedItemViewBinder extends ItemViewBinder<GoodsCommonItem,
        PatchSelectedItemViewBinder.ViewHolder> implements ItemDragCallback.OnItemTouchListener {

    private OnRecyclerDragClickListener listenerDrag;
    private OnRecyclerItemClickListener listener;
    /**
     * The same Items instance the caller passed in; onMove mutates it directly, so it must be the
     * list the adapter displays for positions to line up.
     */
    private Items items;

    public PatchSelectedItemViewBinder(OnRecyclerItemClickListener listener, Items items) {
        this.listener = listener;
        this.items = items;
    }

    /**
     * Optional; both drag callbacks are null-checked, so leaving this unset only skips them.
     */
    public void setListenerDrag(OnRecyclerDragClickListener listenerDrag) {
        this.listenerDrag = listenerDrag;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        ItemStickerSelectedBinding view =
                ItemStickerSelectedBinding.inflate(inflater, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder,
                                    @NonNull GoodsCommonItem steamSticker) {
        holder.update(steamSticker);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemStickerSelectedBinding viewBinding;

        ViewHolder(ItemStickerSelectedBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(GoodsCommonItem steamSticker) {
            CommonUtil.setTextGone(viewBinding.numberView,
                    steamSticker.getNumber());

            viewBinding.tvName.setText(steamSticker.getMarketName());
            ImageUtil.loadImage(viewBinding.ivSticker, steamSticker.getIconUrl());

            // A zero or negative min price shows the no-price text; otherwise the price gets a "¥
            // " prefix and the formatted amount.
            if (steamSticker.getMinPrice() <= 0) {
                viewBinding.tvPrice.setText("暂无价格");
            } else {
                viewBinding.tvPrice.setText("¥ " + MoneyFormatUtils.formatAmount(steamSticker.getMinPrice()));
            }
            // Position is read at tap time, so it reflects any reordering by drag since the bind.
            viewBinding.delView.setOnClickListener((View v) -> {
                                listener.onItemClicked(getLayoutPosition());
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {}
                    }
            );
        }
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the dragged item one slot at a time. Moving 1 to 3 swaps (1,2) then
        // (2,3), so the item lands at 3 and the old items at 2 and 3 slide to 1 and 2. The list is
        // reordered before notifyItemMoved so the adapter sees the new order.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        getAdapter().notifyItemMoved(fromPosition, toPosition);
        if (listenerDrag != null) {
            listenerDrag.onItemDrag(fromPosition, toPosition);
        }
    }

    @Override
    public void onSwiped(int pos) {

    }

    @Override
    public void onSelectedChanged(int pos) {
        if (listenerDrag != null) {
            listenerDrag.onSelectedChanged(pos);
        }
    }
}
