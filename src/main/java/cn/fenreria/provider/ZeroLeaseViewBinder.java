/*
 * Binds a GoodsLeaseItem as a row with its name, image and continue-lease marker, and reports taps
 * to the OnRecyclerItemClickListener passed to the constructor. The optional background and text
 * color resources are stored on the binder, not on each item, so every row bound after a setter
 * call uses them. WidgetUtil.updateGoodsLeaseItem fills the image frame from the item.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemMallZeroLeaseBinding;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ZeroLeaseViewBinder extends ItemViewBinder<GoodsLeaseItem, ZeroLeaseViewBinder.ViewHolder> {
    private OnRecyclerItemClickListener clickListener;
    /**
     * -1 keeps the layout's own background; any other value is applied as a drawable resource id.
     */
    private int itemBgResId = -1;
    /**
     * -1 keeps the layout's text color; any other value is treated as a color resource id and
     * resolved with ContextCompat.
     */
    private int textColorId = -1;

    public ZeroLeaseViewBinder(OnRecyclerItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getItemBgResId() {
        return itemBgResId;
    }

    public void setItemBgResId(int itemBgResId) {
        this.itemBgResId = itemBgResId;
    }

    public int getTextColorId() {
        return textColorId;
    }

    public void setTextColorId(int textColorId) {
        this.textColorId = textColorId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMallZeroLeaseBinding binding = ItemMallZeroLeaseBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsLeaseItem goodsLeaseItem) {
        holder.update(goodsLeaseItem);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        ItemMallZeroLeaseBinding viewBinding;
        Context context;

        ViewHolder(ItemMallZeroLeaseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // The context is taken once from the root view and reused for color lookups on every
            // bind.
            context = viewBinding.getRoot().getContext();
        }

        public void update(GoodsLeaseItem item) {
            // Reset on every bind. A null listener means taps are only tracked, and the layout
            // position is read when the tap happens.
            viewBinding.getRoot().setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClicked(getLayoutPosition());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });

            int itemBgResId = getItemBgResId();
            // With the -1 default nothing is applied, so the view keeps whatever background it
            // already has.
            if (itemBgResId != -1) {
                viewBinding.itemLayout.setBackgroundResource(itemBgResId);
            }

            int textColorId = getTextColorId();
            if (textColorId != -1) {
                viewBinding.itemGoodsNameTv.setTextColor(ContextCompat.getColor(context, textColorId));
            }

            viewBinding.itemGoodsNameTv.setText(item.marketName);
            WidgetUtil.updateGoodsLeaseItem(viewBinding.frameImage, item);

            // Lease mode 2 shows the continue-lease icon; every other mode hides it.
            if (item.leaseMode == 2) {
                viewBinding.continueLeaseIv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.continueLeaseIv.setVisibility(View.GONE);
            }
        }
    }
}
