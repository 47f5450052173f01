/*
 * Shows one refund proof image per String url, as a square tile sized from the activity's image
 * width. Binding hands the url to the holder's update, which sizes the view, loads the image and
 * sets a click listener. That listener passes the tile's adapter position and url to onClickPhoto.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCdkRefundImgBinding;
import cn.fenreria.ui.order.CdkImgRefundActivity;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * CDK退款凭证图片Item
 */
public class CdkRefundImgViewBinder extends ItemViewBinder<String, CdkRefundImgViewBinder.ViewHolder> {

    /**
     * The activity is queried on each bind for the tile width, tying the binder to that activity's
     * lifetime.
     */
    private CdkImgRefundActivity activity;

    public CdkRefundImgViewBinder(CdkImgRefundActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemCdkRefundImgBinding itemViewBinding = ItemCdkRefundImgBinding.inflate(inflater);
        return new ViewHolder(itemViewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String url) {
        holder.update(url);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCdkRefundImgBinding itemViewBinding;

        ViewHolder(ItemCdkRefundImgBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.itemViewBinding = itemViewBinding;
        }

        public void update(String url) {
            // A width of 0 leaves the image view at its layout size. Any other value makes it
            // square, so 150 gives 150×150 px.
            int imageWidth = activity.getImageWidth();
            if (imageWidth != 0) {
                ViewGroup.LayoutParams layoutParams = itemViewBinding.proofImgIv.getLayoutParams();
                layoutParams.width = imageWidth;
                layoutParams.height = imageWidth;
            }
            // Sizing comes before the image load so the loader sees the final view size.
            ImageUtil.loadImage(itemViewBinding.proofImgIv, url);
            itemViewBinding.proofImgIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The url is captured from this bind call, and the position is read at click
                    // time through getAdapterPosition.
                    onClickPhoto(getAdapterPosition(), url);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }
    }

    /**
     * Empty by default. A tap only does something if a subclass overrides this method.
     */
    public void onClickPhoto(int position, String path) {

    }

}
