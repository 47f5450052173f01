/*
 * Binds CollectionData rows to the item_product_collect layout. Both onBindViewHolder and
 * ViewHolder.setData have empty bodies, so each row shows the layout exactly as inflated.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.listener.CollectedListener;
import cn.fenreria.entity.result.CollectionData;
import cn.fenreria.entity.StickerBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ProductItemCollectedViewBinder extends ItemViewBinder<CollectionData, ProductItemCollectedViewBinder.ViewHolder> {
    /**
     * Listener supplied through the constructor and stored on the binder.
     */
    CollectedListener listener;

    public ProductItemCollectedViewBinder(CollectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected @NonNull
    ProductItemCollectedViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // item view itself.
        View root = layoutInflater.inflate(R.layout.item_product_collect, viewGroup, false);
        return new ProductItemCollectedViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ProductItemCollectedViewBinder.ViewHolder holder, @NonNull CollectionData collectionData) {

    }

    /**
     * The holder keeps no view references. Its constructor only passes the row view to
     * RecyclerView.ViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View view) {
            super(view);
        }

        public void setData(List<StickerBean> stickerListResult) {

        }

    }
}
