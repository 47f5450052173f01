/*
 * Shows GoodsBean entries in the same name-and-icon row layout, loading each icon with one
 * ImageUtil.loadImage call whatever the game. A row tap reports the holder's layout position to
 * itemClickListener. Nothing else is passed on, so the listener must look up the GoodsBean by that
 * index itself.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemFishPondClassifyBinding;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class FishPondUploadShopClassifyViewBinder extends ItemViewBinder<GoodsBean, FishPondUploadShopClassifyViewBinder.ViewHolder> {

    /**
     * May be null; a tap is then only tracked.
     */
    OnRecyclerItemClickListener itemClickListener;

    public FishPondUploadShopClassifyViewBinder(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemFishPondClassifyBinding viewBinding;
        viewBinding = ItemFishPondClassifyBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GoodsBean goodsBean) {
        viewHolder.update(goodsBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFishPondClassifyBinding viewBinding;

        ViewHolder(ItemFishPondClassifyBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Despite the parameter name it holds a GoodsBean; only its market name and icon url are
         * read.
         */
        public void update(GoodsBean rowsBean) {
            viewBinding.tvName.setText(rowsBean.getMarket_name());
            ImageUtil.loadImage(viewBinding.ivSticker, rowsBean.getIcon_url());
            // Registered on every bind, and the position is read at tap time, so a recycled row
            // reports its current index.
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClicked(getLayoutPosition());
                    }
                    // Any Throwable from tracking is swallowed, so the listener call above always
                    // stands.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable e){}
                }
            });
        }
    }
}
