/*
 * Shows each String item as an image in the shopping cart's inner list. The
 * item_shopping_cart_inner_minke_image layout's root is the image view, and binding loads the
 * string into it through ImageUtil with center crop.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class InnerShoppingCartImageMinkeBinder extends ItemViewBinder<String, InnerShoppingCartImageMinkeBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_shopping_cart_inner_minke_image, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {

        // The cast needs the layout's root to be an ImageView; any other root would throw
        // ClassCastException on the first bind.
        ImageUtil.loadImageWithCenterCrop((ImageView) holder.itemView, item);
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
