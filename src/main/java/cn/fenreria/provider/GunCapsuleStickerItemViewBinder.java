/*
 * Binds sticker names into a list whose row layout root is itself a TextView. Each bind applies
 * the line limit, the name, the selected state and a colour that depends on selection. Clicks are
 * reported by layout position to the listener given at construction. setMaxLines only affects rows
 * bound after the call, so rows already on screen change only once they are bound again.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.StickerItem;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class GunCapsuleStickerItemViewBinder extends ItemViewBinder<StickerItem, GunCapsuleStickerItemViewBinder.ViewHolder> {
    private OnRecyclerItemClickListener listener;
    static class ViewHolder extends RecyclerView.ViewHolder{
        ViewHolder(View view){
            super(view);
        }
    }

    /**
     * Defaults to two lines and is applied to every row on bind.
     */
    private int maxLines = 2;

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public GunCapsuleStickerItemViewBinder(OnRecyclerItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_gun_capsule_sticker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StickerItem item) {
        // The cast requires the root of item_gun_capsule_sticker to be a TextView; any other root
        // makes binding throw ClassCastException.
        TextView itemView = (TextView) holder.itemView;
        itemView.setMaxLines(maxLines);
        CommonUtil.setTextViewContent(itemView,item.name);
        itemView.setSelected(item.isSelected());
        // Selected rows get the fixed c10A1FF colour; other rows read textColor0 from the current
        // theme.
        if(item.isSelected()){
            itemView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.c10A1FF));
        }else{
            itemView.setTextColor(AppThemeUtils.getColor(holder.itemView.getContext(),R.attr.textColor0));
        }
        // The position is read when the tap happens, not at bind time, so it matches the row's
        // place at that moment; the listener is called without a null check.
        holder.itemView.setOnClickListener(view->{
            listener.onItemClicked(holder.getLayoutPosition());
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
    }
}
