/*
 * Shows a selected image or video as a thumbnail cell with a delete button, for a feedback form
 * list. onBindViewHolder hands each SelectImageItem to ViewHolder.update. update picks the image
 * source and wires the delete button to onDel.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemFeedBackIconBinding;
import cn.fenreria.entity.SelectImageItem;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class FeedbackItemViewBinder1 extends ItemViewBinder<SelectImageItem, FeedbackItemViewBinder1.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemFeedBackIconBinding viewBinding = ItemFeedBackIconBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SelectImageItem item) {
        holder.update(item);
    }

    /**
     * Receives the item whose delete button was tapped. Its body here is empty, so removal only
     * happens through an override.
     */
    public void onDel(SelectImageItem item) {

    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFeedBackIconBinding viewBinding;
        ViewHolder(ItemFeedBackIconBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

        }

        public void update(final SelectImageItem item) {
            // A video with a ready bitmap shows that bitmap. Every other case, including a video
            // whose bitmap is still null, falls back to the item's uri.
            if (item.isVideo() && item.bitmap != null) {
                viewBinding.imageView.setImageBitmap(item.bitmap);
            } else {
                viewBinding.imageView.setImageURI(item.uri);
            }

            viewBinding.delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeedbackItemViewBinder1.this.onDel(item);

                    // Any Throwable from click tracking is caught, so tracking can never stop the
                    // delete action.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }

    }
}
