package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemAddImageBinding;
import cn.fenreria.entity.AddFeedbackItem;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Renders a tap target for adding an image, bound to an AddFeedbackItem. It uses its own layout
 * but follows the same pattern as the feedback entry: no item data is shown, and the whole row
 * forwards the bound item to the overridable onItemClick hook.
 */
public class AddImageItemViewBinder extends ItemViewBinder<AddFeedbackItem, AddImageItemViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemAddImageBinding viewBinding = ItemAddImageBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AddFeedbackItem accountResult) {
        viewHolder.update(accountResult);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAddImageBinding viewBinding;

        ViewHolder(ItemAddImageBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        public void update(AddFeedbackItem item) {
            // Each bind installs a fresh listener that holds the current item, so a recycled view
            // never reports the item it showed before.
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The hook runs first, and the tracking probe after it.
                    onItemClick(item);
                    //[start] obtaren 插桩，请勿改动
                    try {
                        // Any Throwable from tracking is caught and dropped, which keeps the tap's
                        // outcome independent of tracking.
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                    //[end] obtaren 插桩，请勿改动
                }
            });
        }
    }

    /**
     * Empty hook that receives the tapped item. Override it to start image picking or whatever the
     * screen needs.
     */
    public void onItemClick(AddFeedbackItem item) {

    }
}
