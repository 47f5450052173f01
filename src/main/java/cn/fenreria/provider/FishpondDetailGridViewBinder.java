/*
 * Binds one fishpond item row into a grid cell showing the item image, an optional promotional
 * tag, the minimum price and an on-sale marker. onCreateViewHolder inflates the view binding, and
 * onBindViewHolder hands each row to ViewHolder.update. update records the row so the cell's click
 * listener can pass it to onItemClick. onItemClick does nothing here, so callers subclass the
 * binder and override it to react to taps, as FishpondItemHeaderViewHolder does to open the
 * decoration detail.
 */
package cn.fenreria.provider;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemFishPondImageBinding;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class FishpondDetailGridViewBinder extends ItemViewBinder<FishpondItemDetail.ItemRows, FishpondDetailGridViewBinder.ViewHolder> {

    /**
     * Hook that receives the bound row when a cell is tapped; empty by default so subclasses
     * decide what a tap does.
     */
    public void onItemClick(FishpondItemDetail.ItemRows item) {
    }

    private int screenWidth;

    public FishpondDetailGridViewBinder(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @NonNull
    @Override
    protected FishpondDetailGridViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemFishPondImageBinding viewBinding = ItemFishPondImageBinding.inflate(inflater, parent, false);
        return new FishpondDetailGridViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull FishpondDetailGridViewBinder.ViewHolder holder, @NonNull FishpondItemDetail.ItemRows fishpondItemRow) {
        holder.update(fishpondItemRow);
    }

    /**
     * Non-static so the click listener can call the enclosing binder's onItemClick, which
     * subclasses override.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemFishPondImageBinding viewBinding;
        /**
         * Last row bound to this holder; it stays null until the first update, which is why the
         * click listener checks it.
         */
        private FishpondItemDetail.ItemRows item;

        public ViewHolder(ItemFishPondImageBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before any bind skips the hook, but the click is still tracked below.
                    if (item != null) {
                        onItemClick(item);
                    }
                    // Any Throwable from the tracking probe is swallowed so it can never break the
                    // click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        private void update(FishpondItemDetail.ItemRows fishpondItemRow) {
            this.item = fishpondItemRow;

            // DOTA2 images are drawn edge to edge with fit-XY scaling, and every other game gets
            // 6dp padding on all sides with fit-center scaling. Padding is set in both branches
            // because a recycled holder would otherwise keep the previous row's padding.
            if (item.appId == GameAppEnum.DOTA2.getCode()) {
                viewBinding.imageView.setPadding(0, 0, 0, 0);
                ImageUtil.loadImageWithFitXY(viewBinding.imageView, fishpondItemRow.imgUrl, R.drawable.nav_logo2);
            } else {
                int padding = (int) viewBinding.imageView.getResources().getDimension(R.dimen.dp_6);
                viewBinding.imageView.setPadding(padding, padding, padding, padding);
                ImageUtil.loadImageWithFitCenter(viewBinding.imageView, fishpondItemRow.imgUrl, R.drawable.nav_logo2);
            }

            //推广标签
            if (CommonUtil.unEmpty(fishpondItemRow.tag_list)) {
                // Only the first tag is shown. A non-empty color string such as "#FF5722" is
                // parsed into the tag background. An empty one leaves whatever background color
                // the view already had.
                String color = item.tag_list.get(0).color;
                if (!TextUtils.isEmpty(color)) {
                    viewBinding.topView.setmBgColor(Color.parseColor(color));
                }
                CommonUtil.setText(viewBinding.topView, item.tag_list.get(0).name, View.GONE);
            } else {
                viewBinding.topView.setVisibility(View.GONE);
            }

            // The minimum price gets a yuan prefix, so minPrice 12.5 shows as "¥ 12.5".
            CommonUtil.setTextInvisible(viewBinding.priceView, "¥ " + fishpondItemRow.minPrice);
            // A positive tradeId marks the row as on sale: the badge shows and the price turns
            // selected and bold. Otherwise both are reset explicitly, since recycled holders carry
            // over the earlier state.
            if (fishpondItemRow.tradeId > 0) {
                viewBinding.onsaleView.setVisibility(View.VISIBLE);
                viewBinding.priceView.setSelected(true);
                viewBinding.priceView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                viewBinding.onsaleView.setVisibility(View.GONE);
                viewBinding.priceView.setSelected(false);
                viewBinding.priceView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
}
