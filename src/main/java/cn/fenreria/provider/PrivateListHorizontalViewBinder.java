/*
 * Binds one trade item of a private list into a compact tile that shows the item's image and its
 * tag row. onCreateViewHolder inflates the view binding once per holder, and onBindViewHolder
 * hands each item to ViewHolder.update. update rewrites every view the item affects, so a recycled
 * holder keeps nothing from the previous item. A tap reports the parentPosition given to the
 * constructor, not the item's own index, through a listener that may be set at any time or never.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemPrivateListHorizontalBinding;
import cn.fenreria.entity.result.PrivateListResult;
import cn.fenreria.interfaze.OnPrivateListItemClickListener;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 商品tag和标签
 */
public class PrivateListHorizontalViewBinder extends ItemViewBinder<PrivateListResult.RowsBean.TradesBean, PrivateListHorizontalViewBinder.ViewHolder> {
    /**
     * The listener is read when the tap happens, not when the tile is bound, so a listener set
     * after binding still receives taps; while it is null, taps only reach the click tracker.
     */
    OnPrivateListItemClickListener onPrivateListItemClickListener;

    public void setOnPrivateListItemClickListener(OnPrivateListItemClickListener onPrivateListItemClickListener) {
        this.onPrivateListItemClickListener = onPrivateListItemClickListener;
    }

    /**
     * Every tile bound by this instance reports this same value when tapped.
     */
    int parentPosition;

    public PrivateListHorizontalViewBinder(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPrivateListHorizontalBinding viewBinding = ItemPrivateListHorizontalBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PrivateListResult.RowsBean.TradesBean tradesBean) {
        holder.update(tradesBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPrivateListHorizontalBinding viewBinding;

        ViewHolder(ItemPrivateListHorizontalBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(PrivateListResult.RowsBean.TradesBean item) {
            Context context = viewBinding.getRoot().getContext();

            // Only an app id matching the GameAppEnum.DOTA2 code uses the second image view,
            // stretched with fit-XY; any other app id uses the fit-centre view. Both branches set
            // both visibilities because the holder may have shown the other kind before it was
            // recycled.
            if (item.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                viewBinding.itemGoodsImage.setVisibility(View.GONE);
                viewBinding.itemGoodsImageDota.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithFitXY(viewBinding.itemGoodsImageDota, item.getIcon_url());
            } else {
                viewBinding.itemGoodsImageDota.setVisibility(View.GONE);
                viewBinding.itemGoodsImage.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithFitCenter(viewBinding.itemGoodsImage, item.getIcon_url());
            }

            // A new listener is installed on each bind, so it never holds on to an earlier item.
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Objects.nonNull(onPrivateListItemClickListener)) {
                        onPrivateListItemClickListener.onPrivateClicked(parentPosition);
                    }
                    // Tracking errors of any kind are swallowed, so they cannot interrupt the tap.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable throwable) {
                    }
                }
            });

            viewBinding.tagLayout.setTagData(item.getMark_color(), item.getTag_list());
        }


    }
}
