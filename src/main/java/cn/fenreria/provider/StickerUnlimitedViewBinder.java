/*
 * Binds StickerListResult.RowsBean entries as tappable sticker cells showing name and icon for a
 * multitype RecyclerView list. Each bind writes the binder's type onto the bean. A tap posts a
 * StampSelectEvent on the default EventBus with that bean and the cell's image view, so any
 * subscriber, not a direct callback, handles the selection.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStickerUnlimitedBinding;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.event.StampSelectEvent;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class StickerUnlimitedViewBinder extends ItemViewBinder<StickerListResult.RowsBean, StickerUnlimitedViewBinder.ViewHolder> {

    /**
     * Fixed per binder instance; every item this binder shows is tagged with it.
     */
    private int type;

    public StickerUnlimitedViewBinder(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemStickerUnlimitedBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull StickerUnlimitedViewBinder.ViewHolder holder, @NonNull StickerListResult.RowsBean item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemStickerUnlimitedBinding viewBinding;

        ViewHolder(ItemStickerUnlimitedBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(StickerListResult.RowsBean mItem) {
            // The type is written into the shared bean at bind time, so the bean posted on tap
            // carries this binder's type.
            mItem.type = type;
            viewBinding.tvName.setText(mItem.getMarket_name());
            ImageUtil.loadImage(viewBinding.ivSticker, mItem.getIcon_url());
            viewBinding.stickerItemLayout.setOnClickListener(v -> {
                StampSelectEvent event = new StampSelectEvent();
                event.setRowsBean(mItem);
                // The live ImageView of this cell goes with the event; if the holder is recycled
                // after the post, that view may already show another row.
                event.setImageView(viewBinding.ivSticker);
                // Delivered to whatever is registered on the default bus for StampSelectEvent;
                // with no subscriber the tap has no effect apart from the tracking call.
                EventBus.getDefault().post(event);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
        }
    }
}
