/*
 * Shows the trailing "add custom item" tile of a list. The bound item itself is ignored; binding
 * reads the adapter's whole item list and hands it to the holder. After layout, the holder offsets
 * the content under a corner icon and, when isAbrasion is false, hides the price views. A
 * debounced click either shows a limit toast or calls the CustomAddClick callback.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemCustomizeAddBinding;
import cn.fenreria.util.ToastHelper;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CustomizeAddItemBinder extends ItemViewBinder<Object, CustomizeAddItemBinder.ViewHolder> {

    /**
     * Supplied by the owner to open its add flow when the tile is tapped and the limit is not
     * reached.
     */
    public interface CustomAddClick{
        void clickAdd();
    }

    /**
     * When false, the tile hides its price views and uses a bottom padding instead.
     */
    private boolean isAbrasion;
    private CustomAddClick customAddClick;

    public CustomizeAddItemBinder(boolean isAbrasion,CustomAddClick customAddClick){
        this.isAbrasion=isAbrasion;
        this.customAddClick = customAddClick;
    }

    @NonNull
    @Override
    protected CustomizeAddItemBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemCustomizeAddBinding viewBinding = ItemCustomizeAddBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Object item) {
        // The list is read from the adapter at bind time, so the size check in the click handler
        // counts the items present at that bind, including this add entry.
        holder.update(isAbrasion,getAdapter().getItems(), customAddClick);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private ItemCustomizeAddBinding viewBinding;

        public ViewHolder(ItemCustomizeAddBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        protected void update(boolean isAbrasion, List<?>items ,CustomAddClick customAddClick){

            // post defers the work until after layout, so ivTopEnd's measured size is known rather
            // than 0.
            viewBinding.ivTopEnd.post(() -> {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.rlContent.getLayoutParams();
                // Half the corner icon's width and height become the content's right and top
                // margins. For example, a 40×40 icon gives margins of 20, so the icon overlaps the
                // content's top-right corner by half its size.
                layoutParams.rightMargin = viewBinding.ivTopEnd.getMeasuredWidth()/2;
                layoutParams.topMargin = viewBinding.ivTopEnd.getMeasuredHeight()/2;
                viewBinding.rlContent.setLayoutParams(layoutParams);
                if (!isAbrasion){
                    viewBinding.itemGoodsRmbTv.setVisibility(View.GONE);
                    viewBinding.itemGoodsPriceTv.setVisibility(View.GONE);
                    // Keeps left, top and right padding, and replaces only the bottom padding with
                    // the dp_13 dimension, converted to pixels.
                    viewBinding.itemGoodsNameTv.setPadding(viewBinding.itemGoodsNameTv.getPaddingLeft(),viewBinding.itemGoodsNameTv.getPaddingTop(),viewBinding.itemGoodsNameTv.getPaddingRight(), (int) itemView.getContext().getResources().getDimension(R.dimen.dp_13));
                }
            });

            // DebouncingOnClickListener ignores rapid repeat taps, so a double tap cannot start
            // the add flow twice.
            viewBinding.rlContent.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // At 21 or more entries in the adapter, a toast reports that the custom limit
                    // is reached and the callback is skipped.
                    if(items.size() >= 21){
                        ToastHelper.showToast(itemView.getContext(),"已达到自定义数量上限~");
                        return ;
                    }
                    // The callback is optional; with null the tap does nothing after the limit
                    // check.
                    if(customAddClick != null){
                        customAddClick.clickAdd();
                    }
                }
            });
        }

    }
}
