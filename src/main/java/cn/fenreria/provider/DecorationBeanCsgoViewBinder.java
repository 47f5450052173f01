package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemDecorationImageCsgoBinding;
import cn.fenreria.entity.result.CommonDescResultBean;

import com.bumptech.glide.Glide;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A sticker of a CS:GO item's details: its image and name. Images load through Glide bound to the
 * hosting activity.
 */
public class DecorationBeanCsgoViewBinder extends ItemViewBinder<CommonDescResultBean, DecorationBeanCsgoViewBinder.ViewHolder> {

    private final Context context;

    public DecorationBeanCsgoViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemDecorationImageCsgoBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommonDescResultBean item) {
        Glide.with(context).load(item.getSticker_img()).into(holder.viewBinding.ivIcon);
        holder.viewBinding.tvName.setText(item.getSticker_title());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDecorationImageCsgoBinding viewBinding;

        ViewHolder(ItemDecorationImageCsgoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
