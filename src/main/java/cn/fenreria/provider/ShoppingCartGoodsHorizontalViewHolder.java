/*
 * Shows a cart entry as an image tile and overlays a sold marker when the entry reports sold
 * trades.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.util.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class ShoppingCartGoodsHorizontalViewHolder extends ItemViewBinder<ShoppingCartBean, ShoppingCartGoodsHorizontalViewHolder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShoppingCartBean item) {
        holder.update(item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(2131427845, parent, false);
        return new ViewHolder(root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private ImageView soldStateView;

        /**
         * Looks up both image views once per holder so that update can reuse them on every bind.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(2131231464);
            soldStateView = itemView.findViewById(2131232387);
        }

        public void update(ShoppingCartBean item){
            ImageLoader.loadImage(imageView.getContext(), imageView, item.getIcon_url());
            // Any positive sold_trade shows the marker, and zero or less hides it. Both branches
            // set visibility because recycled holders would otherwise keep the previous item's
            // state.
            if(item.getSold_trade() > 0) soldStateView.setVisibility(View.VISIBLE);
            else soldStateView.setVisibility(View.GONE);
        }
    }
}
