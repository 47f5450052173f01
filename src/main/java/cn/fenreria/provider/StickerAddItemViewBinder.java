/*
 * Binds StickerPlaceholderItem entries as tappable add-sticker slots in a multitype RecyclerView
 * list. Each bind shows the slot number and shows a description line only for slot "5". A tap on
 * the add area reports the slot's current adapter position to the OnEmptyStampItemClickListener
 * given to the constructor.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStickerAddBinding;
import cn.fenreria.entity.StickerPlaceholderItem;
import cn.fenreria.interfaze.OnEmptyStampItemClickListener;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class StickerAddItemViewBinder extends ItemViewBinder<StickerPlaceholderItem,StickerAddItemViewBinder.ViewHolder> {

    /**
     * May be null: taps are then still tracked but reported to no one.
     */
    private final OnEmptyStampItemClickListener itemClickListener;

    public StickerAddItemViewBinder(OnEmptyStampItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemStickerAddBinding.inflate(inflater,parent,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull StickerAddItemViewBinder.ViewHolder holder, @NonNull StickerPlaceholderItem item) {
            holder.updateItem(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemStickerAddBinding viewBinding;

        ViewHolder(ItemStickerAddBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(StickerPlaceholderItem mItem) {
            CommonUtil.setTextGone(viewBinding.numberView, mItem.getNumber());
            // The string comparison is written with the literal first, so a null number simply
            // hides the description instead of throwing.
            viewBinding.descView.setVisibility("5".equals(mItem.getNumber())?View.VISIBLE:View.GONE);
            // The click listener is replaced on every bind, and it reads the position when the tap
            // happens, not when the row was bound.
            viewBinding.addStickerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null) itemClickListener.onStampClicked(getLayoutPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }
    }

}
