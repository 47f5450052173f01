/*
 * Renders the entry for adding feedback, for an AddFeedbackItem. None of the item's fields are
 * displayed. The whole row is clickable and hands the bound item to onItemClick, an empty hook
 * that the owning screen overrides to react.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemAddFeedbackBinding;
import cn.fenreria.entity.AddFeedbackItem;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class AddFeedbackItemViewBinder extends ItemViewBinder<AddFeedbackItem, AddFeedbackItemViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemAddFeedbackBinding viewBinding = ItemAddFeedbackBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AddFeedbackItem accountResult) {
        viewHolder.update(accountResult);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAddFeedbackBinding viewBinding;

        ViewHolder(ItemAddFeedbackBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        public void update(AddFeedbackItem item) {
            // The listener is reset on every bind, so after recycling it captures the item now at
            // this position and not an earlier one.
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item action runs before tracking, so the tap is handled even if tracking
                    // fails.
                    onItemClick(item);
                    //[start] obtaren 插桩，请勿改动
                    try {
                        // Failures from tracking are swallowed so they can't propagate out of the
                        // click handler.
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                    //[end] obtaren 插桩，请勿改动
                }
            });
        }
    }

    /**
     * Empty by default. A subclass or anonymous instance overrides it to act when the add-feedback
     * row is tapped.
     */
    public void onItemClick(AddFeedbackItem item) {

    }
}
