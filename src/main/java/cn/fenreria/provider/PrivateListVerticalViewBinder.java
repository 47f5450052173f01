/*
 * Binds one trade item of a private list into a full row: name, remark marker, price, image, tags,
 * a wear bar with a sliding pointer, and a strip of sticker icons. onCreateViewHolder inflates the
 * binding, and onBindViewHolder passes each item to ViewHolder.update. update sets the state of
 * every view on each call because holders are recycled between items. Taps report the
 * parentPosition fixed at construction through an optional listener. The wear pointer is placed in
 * a posted task, so its position is computed after the bind returns, from the sizes the views have
 * when that task runs.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemPrivateListVerticalBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.PrivateListResult;
import cn.fenreria.interfaze.OnPrivateListItemClickListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 商品详细信息
 */
public class PrivateListVerticalViewBinder extends ItemViewBinder< PrivateListResult.RowsBean.TradesBean, PrivateListVerticalViewBinder.ViewHolder> {

    OnPrivateListItemClickListener onPrivateListItemClickListener;

    public void setOnPrivateListItemClickListener(OnPrivateListItemClickListener onPrivateListItemClickListener) {
        this.onPrivateListItemClickListener = onPrivateListItemClickListener;
    }

    int parentPosition;

    public PrivateListVerticalViewBinder(int parentPosition) {
        this.parentPosition = parentPosition;
    }
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPrivateListVerticalBinding viewBinding = ItemPrivateListVerticalBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PrivateListResult.RowsBean.TradesBean trade) {
        holder.update(trade);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        ItemPrivateListVerticalBinding viewBinding;

        ViewHolder(ItemPrivateListVerticalBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(PrivateListResult.RowsBean.TradesBean item) {
            Context mContext = viewBinding.getRoot().getContext();

            viewBinding.nameTv.setText(item.getName());
            // The remark text itself is not shown here; a non-empty remark only reveals the marker
            // icon.
            if (!TextUtils.isEmpty(item.remark)) {
                viewBinding.ivPrivateRemark.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivPrivateRemark.setVisibility(View.GONE);
            }

            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after binding still applies;
                    // with none set, the tap only reaches the tracker.
                    if (Objects.nonNull(onPrivateListItemClickListener)) {
                        onPrivateListItemClickListener.onPrivateClicked(parentPosition);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable throwable) {
                    }
                }
            });
            viewBinding.tvPrice.setText(MoneyFormatUtils.formatAmount(item.getUnit_price()));

            // Items whose app id is 570 get the stretched image and all others get the fit-centre
            // image. Both visibilities are set in each branch, for recycled holders.
            if (item.getApp_id() == 570) {
                viewBinding.itemGoodsImage.setVisibility(View.GONE);
                viewBinding.itemGoodsImageDota.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithFitXY(viewBinding.itemGoodsImageDota, item.getIcon_url());
            } else {
                viewBinding.itemGoodsImageDota.setVisibility(View.GONE);
                viewBinding.itemGoodsImage.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithFitCenter(viewBinding.itemGoodsImage, item.getIcon_url());
            }

            viewBinding.tagLayout.setTagData(item.getMark_color(), item.getTag_list());

            ArrayList<StickerBean> stickersVos = item.getStickers();

            // The feature row is hidden only when there is no wear text and CommonUtil.unEmpty
            // rejects the sticker list; either one alone keeps the row visible.
            if (TextUtils.isEmpty(item.getExterior_wear()) && !CommonUtil.unEmpty(stickersVos)){
                viewBinding.csgoFeatureLl.setVisibility(View.GONE);
            } else {
                viewBinding.csgoFeatureLl.setVisibility(View.VISIBLE);
            }

            if (CommonUtil.unEmpty(stickersVos)){
                viewBinding.viewSticker.setVisibility(View.GONE);
            }else {
                viewBinding.viewSticker.setVisibility(View.VISIBLE);
            }

            // Wear text that is null or empty hides the whole wear bar, along with its pointer and
            // label.
            if (item.getExterior_wear()!= null && !TextUtils.isEmpty(item.getExterior_wear())) {
                viewBinding.linearWear.setVisibility(View.VISIBLE);
                // This is deferred with post so the bar and pointer widths are read after layout,
                // not while they may still be zero.
                viewBinding.linearWear.post(() -> {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.itemPriceWearIv.getLayoutParams();
                    if (item.getWear_percent() != 0) {
                        // The pointer's centre is placed at the wear percentage along the bar.
                        // With a 300 px bar, wear_percent 25 and a 20 px pointer, the margin is
                        // 300 * 0.25 - 10 = 65 px. Halving uses integer division, so a 21 px
                        // pointer also subtracts 10.
                        layoutParams.leftMargin = (int) (viewBinding.linearWear.getWidth() * (item.getWear_percent() / 100.0) - viewBinding.itemPriceWearIv.getWidth() / 2);
                    } else {
                        // At zero wear the pointer is pulled left by half its width, so its centre
                        // sits on the start of the bar.
                        layoutParams.leftMargin = (-viewBinding.itemPriceWearIv.getWidth() / 2);
                    }

                    viewBinding.itemPriceWearIv.setLayoutParams(layoutParams);
                });
                CommonUtil.setTextViewContent(viewBinding.itemPriceWearTv, "磨损：" + item.getExterior_wear());
            }else {
                viewBinding.linearWear.setVisibility(View.GONE);
            }
            // Clearing first keeps a recycled row from piling the previous item's stickers on top
            // of the new ones.
            viewBinding.linearIcon.removeAllViews();
            if (CommonUtil.unEmpty(stickersVos)) {
                viewBinding.linearIcon.setVisibility(View.VISIBLE);
                // Each sticker becomes a new 28 dp square ImageView with a 4 dp gap on its right.
                // The WRAP_CONTENT values passed to the constructor are overwritten right after.
                for (int i = 0; i < stickersVos.size(); i++) {
                    ImageView imageView = new ImageView(mContext);
                    ImageUtil.loadImage(imageView, stickersVos.get(i).getSticker_img());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = ScreenUtils.dpToPx(4);
                    params.width = ScreenUtils.dpToPx( 28);
                    params.height = ScreenUtils.dpToPx(28);
                    imageView.setLayoutParams(params);
                    viewBinding.linearIcon.addView(imageView);
                }
            }else {
                viewBinding.linearIcon.setVisibility(View.GONE);
            }
        }
    }
}
