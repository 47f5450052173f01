/*
 * Binds a StickerListResult.RowsBean as a sticker tile with an icon, a name and an optional delete
 * button. A tap on the tile posts a StampSelectEvent on the default EventBus, carrying the
 * binder's type, the row and the tile's ImageView, so the selection reaches subscribers of that
 * bus. A tap on delete passes the adapter position to the listener set with setOnClickDelListener.
 * The settings made with setType, setShowDel and the listener live on the binder, so every row
 * shares them.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemOnlyCapsuleStickerBinding;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.event.StampSelectEvent;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class OnlyCapsuleStickerItemViewBinder extends ItemViewBinder<StickerListResult.RowsBean, OnlyCapsuleStickerItemViewBinder.ViewHolder> {
    /**
     * Read when a tile is tapped, not when it is bound, so a later setType also changes the events
     * sent from rows already on screen.
     */
    private int type = 1;
    /**
     * Read only during binding, so rows must be rebound before delete buttons appear or disappear
     * after a change.
     */
    private boolean isShowDel = false;
    /**
     * May stay null; in that case a delete tap only reports the click.
     */
    private OnRecyclerItemClickListener onClickDelListener;

    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    public void setOnClickDelListener(OnRecyclerItemClickListener onClickDelListener) {
        this.onClickDelListener = onClickDelListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemOnlyCapsuleStickerBinding viewBinding = ItemOnlyCapsuleStickerBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StickerListResult.RowsBean item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOnlyCapsuleStickerBinding viewBinding;

        ViewHolder(ItemOnlyCapsuleStickerBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(StickerListResult.RowsBean item) {
            ImageUtil.loadImage(viewBinding.imageView, item.getIcon_url());
            CommonUtil.setTextInvisible(viewBinding.nameView, item.getMarket_name());

            // A new listener is set on every bind so it captures the current item, replacing the
            // one left from the holder's previous row.
            viewBinding.stickerItemLayout.setOnClickListener(v -> {
                StampSelectEvent selectEvent = new StampSelectEvent();
                selectEvent.setType(type);
                selectEvent.setRowsBean(item);
                selectEvent.setImageView(viewBinding.imageView);
                EventBus.getDefault().post(selectEvent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {
                }
            });

            viewBinding.delView.setVisibility(isShowDel ? View.VISIBLE:View.GONE);
            viewBinding.delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickDelListener!=null){
                        // The position is read at tap time, so it reflects moves made since
                        // binding; RecyclerView returns NO_POSITION (-1) when the holder has no
                        // position.
                        onClickDelListener.onItemClicked(getAdapterPosition());
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }
    }
}
