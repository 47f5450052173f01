/*
 * Shows FishPondClassify.RowsBean entries as rows with a name and an icon, and reports row taps by
 * position. The appId passed to the constructor sets the icon layout. For DOTA2 the icon fills the
 * view with no padding and fitXY scaling, and every other game gets a 2dp inset with fit-center
 * scaling. Taps go to itemClickListener with the holder's layout position, so the listener has to
 * map that index back to its own list.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemFishPondClassifyBinding;
import cn.fenreria.entity.result.FishPondClassify;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class FishPondUploadClassifyViewBinder extends ItemViewBinder<FishPondClassify.RowsBean, FishPondUploadClassifyViewBinder.ViewHolder> {
    /**
     * May be null; taps are then only tracked.
     */
    OnRecyclerItemClickListener itemClickListener;
    /**
     * Fixed for the binder's lifetime, so all rows it binds take the same icon branch.
     */
    private int appId;

    public FishPondUploadClassifyViewBinder(int appId, OnRecyclerItemClickListener itemClickListener) {
        this.appId = appId;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemFishPondClassifyBinding viewBinding;
        viewBinding = ItemFishPondClassifyBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull FishPondClassify.RowsBean rowsBean) {
        viewHolder.update(rowsBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFishPondClassifyBinding viewBinding;

        ViewHolder(ItemFishPondClassifyBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(FishPondClassify.RowsBean rowsBean) {
            viewBinding.tvName.setText(rowsBean.getMarket_name());
            if (appId == GameAppEnum.DOTA2.getCode()) {
                // Padding is set explicitly on both paths; here it is zero so the fitXY image
                // reaches the view's edges.
                viewBinding.ivSticker.setPadding(0, 0, 0, 0);
                ImageUtil.loadImageWithFitXY(viewBinding.ivSticker, rowsBean.getIcon_url());
            } else {
                // getDimension returns pixels for the current density, and the value is truncated
                // to an int before being used on all four sides.
                int imgPadding = (int) viewBinding.ivSticker.getResources().getDimension(R.dimen.dp_2);
                viewBinding.ivSticker.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
                ImageUtil.loadImageWithFitCenter(viewBinding.ivSticker, rowsBean.getIcon_url());
            }
            // getLayoutPosition is read when the tap happens, not at bind time, so the listener
            // gets the row's current place in the layout.
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClicked(getLayoutPosition());
                    }
                    // Tracking errors of any kind are swallowed after the listener has been
                    // notified.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable e){}
                }
            });
        }
    }
}
