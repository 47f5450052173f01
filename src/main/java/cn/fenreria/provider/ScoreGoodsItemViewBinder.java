/*
 * Binds points-store goods cards and sizes them from the measured card width. The first holder
 * built while the shared static width is 0 waits for a layout pass. It then stores the width and a
 * derived height in static fields shared by every holder of every instance of this binder, and
 * resizes itself. Each later bind reapplies those sizes through updateLayoutParams. Binding fills
 * name, points, duration and description, loads the image, and wires root, cancel and confirm taps
 * to onItemClick and onIExchangeClick, which are empty here for subclasses to override; items
 * flagged by alipayVocher() also show a voucher icon and need a confirmation dialog before the
 * exchange callback runs.
 */
package cn.fenreria.provider;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemScoreGoodsBinding;
import cn.fenreria.entity.result.ScoreMarketInfo;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ScoreGoodsItemViewBinder extends ItemViewBinder<ScoreMarketInfo.Category.Item, ScoreGoodsItemViewBinder.ViewHolder>{
    /**
     * Static, so one measurement serves all cards; 0 means not measured yet.
     */
    private static int width = 0;
    private static int height = 0;
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemScoreGoodsBinding itemScoreGoodsBinding = ItemScoreGoodsBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemScoreGoodsBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScoreMarketInfo.Category.Item item) {
        holder.update(item);
    }

    public void onIExchangeClick(ScoreMarketInfo.Category.Item item){

    }

    public void onItemClick(ScoreMarketInfo.Category.Item item){

    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        private ItemScoreGoodsBinding viewBinding;
        /**
         * Always 1 here, so the image view gets the same size as its container.
         */
        private double scale = 1d;

        ViewHolder(ItemScoreGoodsBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // Once width is set, later holders skip the listener and rely on update to apply the
            // stored sizes.
            if (width == 0){
                final ViewTreeObserver observer = viewBinding.rootLayout.getViewTreeObserver();
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        width = viewBinding.rootLayout.getWidth();
                        // Keeps a 160:168 width-to-height ratio; for example, a width of 320 px
                        // gives a height of 336.
                        height = (int) (width * 168d / 160);
                        // Applies the new size to this holder at once rather than waiting for its
                        // next bind.
                        updateLayoutParams();
                        ViewTreeObserver observer = viewBinding.rootLayout.getViewTreeObserver();
                        // Removed after the first call, so each listener measures and resizes only
                        // once.
                        observer.removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }

        /**
         * 获取到宽高后，更新布局参数
         */
        private void updateLayoutParams() {
            // Reads the static width and height. While they are still 0, the card, image and info
            // heights are all set to 0.
            ViewGroup.LayoutParams rootLayoutParams = viewBinding.rootLayout.getLayoutParams();
            rootLayoutParams.height = height;
            viewBinding.rootLayout.setLayoutParams(rootLayoutParams);

            ViewGroup.LayoutParams imageLayoutParams = viewBinding.imageLayout.getLayoutParams();
            // Continuing the 320 by 336 example: the image area is 336 * 106 / 168 = 212 px high,
            // and with scale 1 the image view is 212 high by 320 wide.
            imageLayoutParams.height = (int) (height * 106 / 168d);
            viewBinding.imageLayout.setLayoutParams(imageLayoutParams);

            ViewGroup.LayoutParams imageViewParams = viewBinding.imageView.getLayoutParams();
            imageViewParams.height = (int) (height * 106 / 168d / scale);
            imageViewParams.width = (int) (width / scale);
            viewBinding.imageView.setLayoutParams(imageViewParams);

            ViewGroup.LayoutParams infoLayoutParams = viewBinding.infoLayout.getLayoutParams();
            // Uses the truncated integer image height, so image plus info add up exactly to the
            // card height: 212 + 124 = 336.
            infoLayoutParams.height = height - imageLayoutParams.height;
            viewBinding.infoLayout.setLayoutParams(infoLayoutParams);
        }

        public void update(ScoreMarketInfo.Category.Item item) {

            // Runs on every bind, so a holder created after measurement, which registered no
            // listener, still gets the shared size.
            updateLayoutParams();

            // With no prefix the plain suffix is shown. Otherwise prefix and suffix are joined and
            // only the first namePrefix.length() characters are colored.
            if(TextUtils.isEmpty(item.namePrefix)) {
                CommonUtil.setText(viewBinding.nameView, item.nameSuffix);
            }else {
                String name = item.namePrefix + item.nameSuffix;
                SpannableString spannableString = new SpannableString(name);
                // namePrefixColor must be a string Color.parseColor accepts, such as "#RRGGBB";
                // otherwise parseColor throws IllegalArgumentException.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(item.namePrefixColor));
                spannableString.setSpan(foregroundColorSpan, 0, item.namePrefix.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                viewBinding.nameView.setText(spannableString);
            }
            CommonUtil.setText(viewBinding.productNameView, item.productName);
            CommonUtil.setText(viewBinding.pointView, item.points + "积分");
            CommonUtil.setText(viewBinding.fullNameView, item.name);
            CommonUtil.setText(viewBinding.desInfoView, item.description);
            // The duration line is hidden for an empty duration or the string "0". Any other value
            // is shown between a validity prefix and a days suffix.
            if (TextUtils.isEmpty(item.duration) || TextUtils.equals(item.duration,"0")){
                viewBinding.durationView.setVisibility(View.GONE);
            }else {
                viewBinding.durationView.setVisibility(View.VISIBLE);
                CommonUtil.setText(viewBinding.durationView, "有效期:" + item.duration + "日");
            }
            CommonUtil.setText(viewBinding.needPointView, "积分:" + item.points);
            // isShow lives on the item, so the expanded details survive recycling and rebinding.
            viewBinding.detailInfoLayout.setVisibility(item.isShow ? View.VISIBLE : View.GONE);
            // One listener serves all three views and tells them apart by identity. It is rebuilt
            // on every bind so it captures the current item.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == viewBinding.rootLayout){
                        onItemClick(item);
                    }
                    // Cancel only clears isShow and hides the panel; no callback runs.
                    if (v == viewBinding.cancelView){
                        item.isShow = false;
                        viewBinding.detailInfoLayout.setVisibility(View.GONE);
                    }
                    else if(v == viewBinding.okView){

                        // For voucher items the exchange waits for the dialog's confirm button,
                        // which also collapses the details. The cancel button item is built
                        // without a listener of its own.
                        if (item.alipayVocher()){
                            ButtonItem no = new ButtonItem("取消");
                            ButtonItem yes = new ButtonItem("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    item.isShow = false;
                                    viewBinding.detailInfoLayout.setVisibility(View.GONE);
                                    onIExchangeClick(item);
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                    } catch (Throwable e) {
                                    }
                                }
                            });

                            SimpleDialog.with(viewBinding.okView.getContext())
                                    .setMessage("该券为支付宝专享，仅限通过支付宝支付时使用，确定要兑换吗？")
                                    .setLeftItem(no)
                                    .setRightItem(yes)
                                    .show();
                        }else {
                            onIExchangeClick(item);
                        }
                    }
                    // Runs for every tap on the three views, whatever branch was taken, and any
                    // Throwable is swallowed.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            };
            viewBinding.rootLayout.setOnClickListener(onClickListener);
            viewBinding.cancelView.setOnClickListener(onClickListener);
            viewBinding.okView.setOnClickListener(onClickListener);

            // Visibility is reset on each bind because holders are recycled. productImageView is
            // always hidden, and productNameView is set again below according to categoryId.
            viewBinding.productImageView.setVisibility(View.GONE);
            viewBinding.productNameView.setVisibility(View.GONE);
            viewBinding.imageView.setVisibility(View.VISIBLE);

            if (item.alipayVocher()){
                viewBinding.vocherIconView.setVisibility(View.VISIBLE);
            }else {
                viewBinding.vocherIconView.setVisibility(View.GONE);
            }

            // appId 0 or 1 loads with the centered mode; any other appId loads with fit-center.
            if (item.appId == 1 || item.appId == 0){
                ImageUtil.loadImageWithCenter(viewBinding.imageView, item.image);
            }else {
                ImageUtil.loadImageWithFitCenter(viewBinding.imageView, item.image);
            }

            // Only category 3 shows the product name.
            if (item.categoryId == 3){
                viewBinding.productNameView.setVisibility(View.VISIBLE);
            }else {
                viewBinding.productNameView.setVisibility(View.GONE);
            }
        }
    }
}
