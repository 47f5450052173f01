/*
 * Shows one HaggleRemindListResult.RowsInfo per row: first the product's image, tags, paint tag,
 * wear bar and stickers, then the other party's avatar, unread dot, name, last message, time and
 * original price. The way the image is loaded depends on the product's appId, compared against
 * GameAppEnum codes. A click on the row passes the bound item to onClickItem. onAccept and
 * onRefused are empty, overridable hooks that nothing in this class calls.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.RemindHaggleItemBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.HaggleRemindListResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import me.drakeet.multitype.ItemViewBinder;

public class MyHaggleRemindViewBinder extends ItemViewBinder<HaggleRemindListResult.RowsInfo, MyHaggleRemindViewBinder.ViewHolder> {

    private int status;

    public MyHaggleRemindViewBinder(int status){
        this.status = status;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        RemindHaggleItemBinding viewBinding = RemindHaggleItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, HaggleRemindListResult.RowsInfo receiveHaggleItem) {
        holder.update(receiveHaggleItem);
    }

    /**
     * Does nothing here. An override receives the currently bound row, or null if the row is
     * clicked before its first bind.
     */
    public void onClickItem(HaggleRemindListResult.RowsInfo receiveHaggleItem){
    }

    public void onAccept(HaggleRemindListResult.RowsInfo receiveHaggleItem){
    }

    public void onRefused(HaggleRemindListResult.RowsInfo receiveHaggleItem){
    };

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HaggleRemindListResult.RowsInfo receiveHaggleItem;
        private final RemindHaggleItemBinding viewBinding;

        ViewHolder(RemindHaggleItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            // The listener reads the field at click time, so after recycling it reports the row
            // the holder now shows.
            this.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItem(receiveHaggleItem);
                }
            });
        }

        /**
         * Builds "买家：共有" + str + "个参与竞价 " and colours only str. The prefix is 5 chars long, so for
         * str "3" the span covers index 5 to 6. INCLUSIVE_EXCLUSIVE means text inserted at the
         * span's start also takes the colour.
         */
        private SpannableString getSpannableString(String str, Context context) {
            String[] strs = new String[]{"买家：共有", str, "个参与竞价 "};
            StringBuffer stringBuffer = new StringBuffer();
            for (int index = 0; index < strs.length; index++) {
                stringBuffer.append(strs[index]);
            }
            SpannableString spannableString = new SpannableString(stringBuffer.toString());
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c10A1FF)), strs[0].length(), strs[0].length() + strs[1].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        public void update(HaggleRemindListResult.RowsInfo receiveHaggleItem) {
            this.receiveHaggleItem = receiveHaggleItem;

            // Assumes product is non-null. DOTA2 items use a centre-crop load, CSGO items use the
            // inspect loader with a null first argument, and any other appId uses fit-center.
            if (receiveHaggleItem.product.appId == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.imageView, receiveHaggleItem.product.getIconUrl());

            } else if (receiveHaggleItem.product.appId == GameAppEnum.CSGO.getCode()) {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageView, null, receiveHaggleItem.product.getIconUrl());
            } else {
                ImageUtil.loadImageWithFitCenter(viewBinding.imageView, receiveHaggleItem.product.getIconUrl());
            }
            CommonUtil.setLinearTages(itemView.getContext(), viewBinding.tagListLl, receiveHaggleItem.product.getTagList());
            CommonUtil.setTag(viewBinding.pView.getContext(), viewBinding.pView, receiveHaggleItem.product.getPaintShortTitle(), receiveHaggleItem.product.getPaintColor());
            // A null or empty wear string hides the label, the thumb and the ruler. Otherwise all
            // three are shown again, because a recycled row may have hidden them.
            if (TextUtils.isEmpty(receiveHaggleItem.product.getExteriorWear())) {
                viewBinding.abrasionView.setVisibility(View.GONE);
                viewBinding.thumbView.setVisibility(View.GONE);
                viewBinding.rulerView.setVisibility(View.GONE);
            } else {
                viewBinding.abrasionView.setVisibility(View.VISIBLE);
                viewBinding.thumbView.setVisibility(View.VISIBLE);
                viewBinding.rulerView.setVisibility(View.VISIBLE);
                viewBinding.abrasionView.setText(receiveHaggleItem.product.getExteriorWear());

                // The cast requires thumbView's parent to be a LinearLayout. The margin is changed
                // in place and the params are set again to apply it.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.thumbView.getLayoutParams();

                float rulerWidth = viewBinding.rulerView.getResources().getDimension(R.dimen.dp_160);
                float thumbWidth = viewBinding.thumbView.getResources().getDimension(R.dimen.dp_6);

                // No special case for 0 percent here. A 160px ruler with a 6px thumb at 0% gives
                // (int)(0 - 3) = -3, centring the thumb on the left edge. At 50% it gives (int)(80
                // - 3) = 77.
                lp.leftMargin = (int) (rulerWidth * receiveHaggleItem.product.getWearPercent() / 100 - thumbWidth / 2);
                viewBinding.thumbView.setLayoutParams(lp);
            }

            if (CommonUtil.unEmpty(receiveHaggleItem.product.getSticker())) {
                viewBinding.stickerLayout.setVisibility(View.VISIBLE);
                // Old stickers are removed before adding, so a recycled row does not pile up icons
                // from earlier items.
                viewBinding.stickerLayout.removeAllViews();
                for (int index = 0; index < receiveHaggleItem.product.getSticker().size(); index++) {
                    StickerBean stickerBean = receiveHaggleItem.product.getSticker().get(index);
                    ImageView imageView = new ImageView(viewBinding.stickerLayout.getContext());
                    // The 28dp size is passed straight to the constructor, with a 4dp gap on the
                    // right of each icon.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(28),
                            ScreenUtils.dpToPx(28));
                    lp.rightMargin = ScreenUtils.dpToPx(4);
                    imageView.setLayoutParams(lp);
                    viewBinding.stickerLayout.addView(imageView);
                    ImageUtil.loadImage(imageView, stickerBean.getSticker_img());
                }
            } else {
                // Hiding leaves the old children in place until the next non-empty bind clears
                // them.
                viewBinding.stickerLayout.setVisibility(View.GONE);
            }

            ImageUtil.loadImage(viewBinding.headView, receiveHaggleItem.getAvatar(), R.drawable.mine_head2);
            // The dot shows only when hasUnread is exactly 1. Any other value hides it.
            viewBinding.redDot.setVisibility(receiveHaggleItem.getHasUnread()==1?View.VISIBLE:View.GONE);
            // These fields fall back to empty text on null or empty values, so a recycled row
            // never keeps the previous row's text.
            viewBinding.nameView.setText(TextUtils.isEmpty(receiveHaggleItem.getIgxeNickname())?"":receiveHaggleItem.getIgxeNickname());
            viewBinding.msgView.setText(TextUtils.isEmpty(receiveHaggleItem.getContent())?"":receiveHaggleItem.getContent());
            viewBinding.timeView.setText(TextUtils.isEmpty(receiveHaggleItem.getContentTime())?"":receiveHaggleItem.getContentTime());
            // Formats the price only when originPrice is non-empty. Otherwise the price text is
            // cleared.
            viewBinding.priceTv.setText(!TextUtils.isEmpty(receiveHaggleItem.getProduct().getOriginPrice())? MoneyFormatUtils.formatAmount(receiveHaggleItem.getProduct().getOriginPrice()):"");

        }
    }
}
