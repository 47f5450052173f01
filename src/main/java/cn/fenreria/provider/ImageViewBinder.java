/*
 * Shows ImageGroup.ImageData entries, each drawn from a drawable that IGXEEditView looks up by the
 * entry's title, and reports taps through CallBack. The click listener is set once per holder when
 * it is created. Each bind only swaps the item stored in the holder, so a tap reports whatever
 * item that holder last displayed.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemImageBinding;
import cn.fenreria.entity.ImageGroup;
import cn.fenreria.view.IGXEEditView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 说明：图片
 */

public class ImageViewBinder extends ItemViewBinder<ImageGroup.ImageData, ImageViewBinder.ViewHolder> {
    private CallBack callBack;

    /**
     * The callback is handed to each holder in onCreateViewHolder, so holders created before this
     * call keep the callback (or null) that was set then.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemImageBinding viewBinding = ItemImageBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding, callBack);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ImageGroup.ImageData item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemImageBinding viewBinding;
        private ImageGroup.ImageData item;


        public ViewHolder(ItemImageBinding viewBinding, CallBack callBack) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // Set once per holder rather than per bind; it reads the item field at click time, so
            // it follows rebinding.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // With no callback, taps do nothing.
                    if (callBack != null) {
                        callBack.chooseImage(item);
                    }
                }
            });
        }

        private void update(ImageGroup.ImageData object) {
            // Stored before drawing because the click listener reads this field to report the
            // tapped entry.
            item = object;
            viewBinding.icon.setImageDrawable(IGXEEditView.findImageDrawable(itemView.getContext(), object.getTitle()));
        }
    }


    public interface CallBack {
        void chooseImage(ImageGroup.ImageData data);
    }
}
