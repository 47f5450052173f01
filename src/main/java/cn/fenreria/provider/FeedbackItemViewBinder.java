/*
 * Shows a picked media file as a thumbnail cell with a delete button, for a feedback form list.
 * Each bind loads the file path into the image and shows the video badge only for MP4. It also
 * wires the delete button to onDel with the bound item.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemFeedBackIconBinding;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.luck.picture.lib.entity.LocalMedia;

import me.drakeet.multitype.ItemViewBinder;

public class FeedbackItemViewBinder extends ItemViewBinder<LocalMedia, FeedbackItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemFeedBackIconBinding viewBinding = ItemFeedBackIconBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LocalMedia item) {
        holder.update(item);
    }

    /**
     * Called with the bound item when its delete button is tapped. The body here is empty, so the
     * button removes nothing unless an override supplies it.
     */
    public void onDel(LocalMedia item) {

    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFeedBackIconBinding viewBinding;
        ViewHolder(ItemFeedBackIconBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

        }

        public void update(final LocalMedia item) {
            ImageUtil.loadImageWithCenter(viewBinding.imageView,item.getPath());

            String mimeType = item.getMimeType();
            // The badge appears only for the exact MIME type "video/mp4". Any other type,
            // including null, hides it.
            viewBinding.videoIconView.setVisibility(TextUtils.equals(mimeType, "video/mp4") ? View.VISIBLE : View.GONE);
            viewBinding.delView.setOnClickListener(view -> {
                FeedbackItemViewBinder.this.onDel(item);

                // Click tracking is wrapped so that any Throwable it raises is swallowed and never
                // breaks the delete tap.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                } catch (Throwable ignored) {
                }
            });
        }

    }
}
