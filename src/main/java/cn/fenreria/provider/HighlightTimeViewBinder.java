/*
 * Binds IndexCurrentData.BannerItem entries into highlight image cards in a RecyclerView. An
 * optional OnBannerListener, set before binding, receives the tapped card's layout position.
 * update loads each image with a placeholder taken from the theme.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.databinding.HighlightTimeItemBinding;
import cn.fenreria.entity.result.IndexCurrentData;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class HighlightTimeViewBinder extends ItemViewBinder<IndexCurrentData.BannerItem, HighlightTimeViewBinder.ViewHolder> {
    /**
     * Read at bind time, so it must be set before items are bound for click listeners to be
     * attached.
     */
    public OnBannerListener listener;

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        HighlightTimeItemBinding viewBinding = HighlightTimeItemBinding.inflate(inflater,parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull IndexCurrentData.BannerItem bannerData) {
        viewHolder.update(bannerData);
        if (listener != null) {
            // The click listener is replaced on each bind. getLayoutPosition is read on click, so
            // it gives the position currently shown rather than the one at bind time.
            viewHolder.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBannerClick(viewHolder.getLayoutPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private HighlightTimeItemBinding viewBinding;

        public ViewHolder(HighlightTimeItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(IndexCurrentData.BannerItem bannerData){
            // The placeholder comes from the defaultLoadBg theme attribute; when the URL is
            // non-null, the view's background is cleared so it does not show behind the loaded
            // image.
            ImageUtil.loadImage(viewBinding.ivImg,bannerData.getImgUrl(), AppThemeUtils.getAttrId(viewBinding.getRoot().getContext(), R.attr.defaultLoadBg));
            if (bannerData.getImgUrl() != null){
                viewBinding.ivImg.setBackground(null);
            }

        }
    }
}
