/*
 * Binds team or player sticker rows that have an optional icon and a selectable name. The type
 * chosen at construction applies to every row: 2 shows the icon and loads it from iconUrl, and any
 * other value makes the icon INVISIBLE. onBindViewHolder delegates to the inner holder's update,
 * which also colours the name by selection and reports taps on the name by layout position.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemGunTeamPlayerStickerBinding;
import cn.fenreria.entity.result.StickerItem;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class GunTeamPlayerStickerItemViewBinder extends ItemViewBinder<StickerItem, GunTeamPlayerStickerItemViewBinder.ViewHolder> {
    private OnRecyclerItemClickListener listener;

    private int type;//2 时显示图标

    /**
     * Both values are fixed for the binder's lifetime, since no setters exist.
     */
    public GunTeamPlayerStickerItemViewBinder(int type, OnRecyclerItemClickListener listener){
        this.type = type;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGunTeamPlayerStickerBinding viewBinding = ItemGunTeamPlayerStickerBinding.inflate(inflater,parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StickerItem item) {
        holder.update(item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        private ItemGunTeamPlayerStickerBinding viewBinding;
        ViewHolder(ItemGunTeamPlayerStickerBinding viewBinding){
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(StickerItem item){
            if(type==2){
                viewBinding.iconView.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(viewBinding.iconView,item.iconUrl);
            }else{
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the name
                // stays in the same place.
                viewBinding.iconView.setVisibility(View.INVISIBLE);
            }
            CommonUtil.setTextViewContent(viewBinding.nameView,item.name);
            viewBinding.nameView.setSelected(item.isSelected());
            // Selected names use the fixed c10A1FF colour; others use the theme's textColor0, so
            // the colour is reset on every bind.
            if(item.isSelected()){
                viewBinding.nameView.setTextColor(viewBinding.nameView.getContext().getResources().getColor(R.color.c10A1FF));
            }else{
                viewBinding.nameView.setTextColor(AppThemeUtils.getColor(viewBinding.nameView.getContext(),R.attr.textColor0));
            }
            // Only the name view is clickable, not the whole row. getLayoutPosition is read at tap
            // time, and the listener is called without a null check.
            viewBinding.nameView.setOnClickListener(view->{
                listener.onItemClicked(getLayoutPosition());
                try {
                    // Any Throwable from the tracking call is swallowed after the callback has
                    // already run.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }
    }
}
