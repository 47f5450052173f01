/*
 * Supplies the trailing "add proof image" tile of the CDK refund image grid. The tile is bound to
 * an empty placeholder item and sized from the hosting activity's image width. Tapping it calls
 * openAlbum. The tile uses view binding and not ButterKnife.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCdkRefundAddImgBinding;
import cn.fenreria.ui.order.CdkImgRefundActivity;
import cn.fenreria.ui.personal.deal.shop.adapter.DataItemEmpty;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * CDK退款添加凭证图片
 */
public class CdkRefundAddImgViewBinder extends ItemViewBinder<DataItemEmpty, CdkRefundAddImgViewBinder.ViewHolder> {

    /**
     * The activity is read on every bind to get the tile size, so the binder must not outlive it.
     */
    private CdkImgRefundActivity activity;

    public CdkRefundAddImgViewBinder(CdkImgRefundActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The binding is inflated without a parent, so the root gets its layout params later, when
        // the RecyclerView adds it.
        ItemCdkRefundAddImgBinding itemView = ItemCdkRefundAddImgBinding.inflate(inflater);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataItemEmpty dataItemEmpty) {
        holder.itemView.addImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        // If getImageWidth returns 0, the tile keeps its inflated size. Otherwise it becomes a
        // square of that size, so 200 gives 200×200 px.
        int imageWidth = activity.getImageWidth();
        if (imageWidth != 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.addImgLayout.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageWidth;
        }
    }
    /**
     * Empty here, so tapping the tile does nothing unless a subclass overrides this method.
     */
    public void openAlbum(){
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCdkRefundAddImgBinding itemView;

        ViewHolder(ItemCdkRefundAddImgBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }

}
