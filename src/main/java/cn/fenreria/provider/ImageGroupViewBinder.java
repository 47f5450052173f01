/*
 * Shows ImageGroup thumbnails with one row at a time marked as selected by a background drawable.
 * currentIndex holds the selected adapter position and is shared by every row. Each bind compares
 * it with the holder's position to set or clear the highlight. A click on another row moves the
 * selection, rebinds the old row, tells the CallBack which group was picked and highlights the
 * clicked row. Thumbnails load from IGXEEditView's config directory joined with the group's image
 * name.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemGroupImageBinding;
import cn.fenreria.entity.ImageGroup;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.IGXEEditView;

import java.io.File;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 说明：小图组
 */
public class ImageGroupViewBinder extends ItemViewBinder<ImageGroup, ImageGroupViewBinder.ViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any tap; changing it from outside does
     * not redraw rows until they are rebound.
     */
    public int currentIndex = 0;
    private CallBack callBack;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGroupImageBinding viewBinding = ItemGroupImageBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ImageGroup item) {
        // A new listener is created on each bind because it captures this bind's holder and item.
        holder.updateData(currentIndex, item, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                int currentIndexTmp = currentIndex;
                // The position is read at click time rather than bind time, so it reflects where
                // the row sits in the adapter when tapped.
                currentIndex = holder.getAdapterPosition();
                // Tapping the row that is already selected does nothing: no rebind and no
                // callback.
                if (currentIndexTmp == currentIndex) {
                    return;
                }
                // Only the old row is rebound, so updateData clears its background; the new row is
                // highlighted directly below. For example, with row 0 selected, a tap on row 2
                // sets currentIndex to 2, row 0 rebinds and loses its background, and the callback
                // gets row 2's group.
                getAdapter().notifyItemChanged(currentIndexTmp);
                if (callBack != null) {
                    callBack.onChangeGroup(item);
                }
                holder.viewBinding.icon.setBackground(AppThemeUtils.getAttrDrawable(holder.itemView.getContext(), R.attr.rc6BgColor0));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemGroupImageBinding viewBinding;

        public ViewHolder(ItemGroupImageBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void updateData(int currentIndex, ImageGroup item, DebouncingOnClickListener listener) {
            if (listener != null) {
                viewBinding.getRoot().setOnClickListener(listener);
            }

            // The highlight depends only on whether this holder's position equals currentIndex, so
            // recycled rows drop a stale highlight.
            if (currentIndex == getAdapterPosition()) {
                viewBinding.icon.setBackground(AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.rc6BgColor0));
            } else {
                viewBinding.icon.setBackground(null);
            }

            // The image path is the config directory, the platform separator, then getImgUrl, e.g.
            // dir + "/" + name on Android.
            ImageUtil.loadImage(viewBinding.icon, IGXEEditView.getConfigPath() + File.separator + item.getImgUrl());
        }
    }

    /**
     * Fired only when the selection actually moves to a different position.
     */
    public interface CallBack {
        void onChangeGroup(ImageGroup group);
    }
}
