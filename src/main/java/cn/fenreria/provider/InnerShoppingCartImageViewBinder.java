/*
 * Shows each StickerBean as an image in the shopping cart's inner list. The
 * item_shopping_cart_inner_image layout's root is the image view, and binding loads the bean's
 * sticker image address into it through ImageUtil with center crop.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class InnerShoppingCartImageViewBinder extends ItemViewBinder<StickerBean, InnerShoppingCartImageViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_shopping_cart_inner_image, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StickerBean item) {

        // Only getSticker_img is used, and the cast needs the layout's root to be an ImageView or
        // the bind throws ClassCastException.
        ImageUtil.loadImageWithCenterCrop((ImageView) holder.itemView, item.getSticker_img());
    }

    /**
     * Holds no fields because itemView is the image itself.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
