/*
 * Binds ReceiveHaggleItem rows into a RecyclerView through the multitype ItemViewBinder API.
 * onCreateViewHolder inflates ReceiveHaggleItemBinding, and onBindViewHolder hands each item to
 * ViewHolder.update, which fills the state, title, prices, image, tags, wear ruler and sticker
 * icons. The status given to the constructor is read by the inner ViewHolder for three things:
 * choosing between two price and label layouts, showing the refuse/accept bar, and choosing the
 * extras sent to HaggleDetailActivity. Tapping the row opens that activity. The refuse and accept
 * buttons call the binder's onRefused and onAccept with the item last bound to that holder.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ReceiveHaggleItemBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.ui.personal.deal.HaggleDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MyHaggleViewBinder extends
        ItemViewBinder<ReceiveHaggleItem, MyHaggleViewBinder.ViewHolder> {

    /**
     * Fixed for the lifetime of the binder and compared only against 1 and 7. Because it never
     * changes, the holder constructor can apply status-dependent setup once instead of on every
     * bind.
     */
    private int status;

    public MyHaggleViewBinder(int status) {
        this.status = status;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the item view itself, and attaching it
        // here would give it a parent twice.
        ReceiveHaggleItemBinding viewBinding = ReceiveHaggleItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ReceiveHaggleItem item) {
        holder.update(item);
    }

    /**
     * This is a non-static inner class so it can read the binder's status and call its onRefused
     * and onAccept. Listeners are set once in the constructor and read receiveHaggleItem when
     * clicked, so after recycling they act on whichever item update stored last.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ReceiveHaggleItemBinding viewBinding;
        private ReceiveHaggleItem receiveHaggleItem;

        ViewHolder(ReceiveHaggleItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            View rootView = viewBinding.getRoot();
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(rootView.getContext(), HaggleDetailActivity.class);
                    intent.putExtra("ID", receiveHaggleItem.getTradeId());
                    intent.putExtra("STATUS", status);
                    // For status 7 the detail screen also gets a fixed title and HIDE_HAGGLE set
                    // to true. Every other status sends only ID and STATUS.
                    if (status == 7){
                        intent.putExtra("TITLE","还价记录详情");
                        intent.putExtra("HIDE_HAGGLE",true);
                    }
                    rootView.getContext().startActivity(intent);
                    // Reports the click to ASMProbeHelp. Any Throwable from it is swallowed, so
                    // tracking cannot interrupt the navigation that already happened.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            // This runs once per holder, and no shown code sets refuseLayout back to hidden, so
            // every holder of a status-1 binder keeps the bar visible.
            if (status == 1) {
                viewBinding.refuseLayout.setVisibility(View.VISIBLE);
            }
            // One listener serves both buttons and tells them apart by the identity of the clicked
            // view. Any other view passed in would only be tracked.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == viewBinding.refusedView) {
                        onRefused(receiveHaggleItem);

                    } else if (v == viewBinding.acceptView) {
                        onAccept(receiveHaggleItem);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            };
            viewBinding.refusedView.setOnClickListener(onClickListener);
            viewBinding.acceptView.setOnClickListener(onClickListener);
        }

        /**
         * Joins prefix, tv and suffix, then colors only the tv part with c10A1FF. The span starts
         * at the prefix length and ends after tv: with tv "3" the prefix is 5 characters, so
         * indices 5 to 6 are colored. INCLUSIVE_EXCLUSIVE only matters if the text is edited
         * later.
         */
        private SpannableString getSpannableString(String tv, Context context) {
            String[] arrays = new String[]{"买家：共有", tv, "个参与竞价 "};
            StringBuffer stringBuffer = new StringBuffer();
            for (String item : arrays) {
                stringBuffer.append(item);
            }
            SpannableString spannableString = new SpannableString(stringBuffer.toString());
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c10A1FF)), arrays[0].length(),
                    arrays[0].length() + arrays[1].length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;

        }

        /**
         * Each call sets both the shown and the hidden state of every toggled view, because a
         * recycled holder may still carry the previous item's state.
         */
        public void update(ReceiveHaggleItem i) {
            receiveHaggleItem = i;
            CommonUtil.setText(viewBinding.stateView, i.getResultTitle(), "");
            viewBinding.stateView.setTextColor(viewBinding.stateView.getContext().getResources().getColor(i.getResultColor()));
            CommonUtil.setText(viewBinding.titleView, i.getMarketName(), "");
            // An empty or null buyerMsg hides the view with GONE, so it takes no space in the row.
            viewBinding.buyerMsgView.setVisibility(TextUtils.isEmpty(receiveHaggleItem.buyerMsg) ? View.GONE : View.VISIBLE);
            CommonUtil.setText(viewBinding.buyerMsgView, receiveHaggleItem.buyerMsg);

            // For status 1 the row shows the max price, the origin price with a ¥ prefix, and the
            // spannable bidder count built from getQuantity. Other statuses put the origin price
            // in the max-price slot, the quantity in the selling-price slot and the latest time in
            // msgView, and swap the labels to match.
            if (status == 1) {
                CommonUtil.setTextInvisible(viewBinding.maxPriceView, i.getMaxPrice());
                CommonUtil.setTextInvisible(viewBinding.sellingPriceView, "¥" + i.getOriginPrice());
                viewBinding.sellingPriceView.setTextColor(ContextCompat.getColor(viewBinding.sellingPriceView.getContext(),
                        R.color.c10A1FF));

                viewBinding.stateLabelView.setText("售价：");
                viewBinding.msgView.setText(getSpannableString(i.getQuantity(), viewBinding.msgView.getContext()));
                viewBinding.maxPriceTitleView.setText("最高还价：");
            } else {
                CommonUtil.setTextInvisible(viewBinding.maxPriceView, i.getOriginPrice());
                CommonUtil.setTextInvisible(viewBinding.sellingPriceView, i.getQuantity());
                // The selling-price color is set in both branches, so a recycled holder never
                // keeps the other branch's color.
                viewBinding.sellingPriceView.setTextColor(AppThemeUtils.getColor(viewBinding.sellingPriceView.getContext(), R.attr.textColor0));

                viewBinding.stateLabelView.setText("还价次数：");
                viewBinding.msgView.setText("最近还价时间：" + i.latestTime);
                viewBinding.maxPriceTitleView.setText("售价：");
            }

            // The image loader depends on appId: DOTA2 uses center-crop with no padding, CSGO uses
            // the inspect loader with a null second argument, and any other app uses fit-center.
            if (receiveHaggleItem.appId == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.imageView, i.getIconUrl());
            } else if (receiveHaggleItem.appId == GameAppEnum.CSGO.getCode()) {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageView, null, i.getIconUrl());
            } else {
                ImageUtil.loadImageWithFitCenter(viewBinding.imageView, i.getIconUrl());
            }
            // The dp_4 spacing is read as a float pixel size and truncated to int before being
            // passed to the tag layout.
            viewBinding.tagLayout.setTagData((int) viewBinding.tagLayout.getContext().getResources().getDimension(R.dimen.dp_4), i.markColor, i.getTag_list());
            CommonUtil.setTag(viewBinding.pView.getContext(), viewBinding.pView, i.getPaintShortTitle(), i.getPaintColor());

            // An empty or null exterior wear hides the wear label, the ruler and the thumb
            // together.
            if (TextUtils.isEmpty(i.getExteriorWear())) {
                viewBinding.abrasionView.setVisibility(View.GONE);
                viewBinding.thumbView.setVisibility(View.GONE);
                viewBinding.rulerView.setVisibility(View.GONE);
            } else {
                viewBinding.abrasionView.setVisibility(View.VISIBLE);
                viewBinding.thumbView.setVisibility(View.VISIBLE);
                viewBinding.rulerView.setVisibility(View.VISIBLE);
                viewBinding.abrasionView.setText(i.getExteriorWear());

                // The cast requires thumbView's parent to be a LinearLayout; otherwise it throws
                // ClassCastException.
                LinearLayout.LayoutParams thumbLayoutParams = (LinearLayout.LayoutParams) viewBinding.thumbView.getLayoutParams();

                float rulerWidth = viewBinding.rulerView.getResources().getDimension(R.dimen.dp_160);
                float thumbWidth = viewBinding.thumbView.getResources().getDimension(R.dimen.dp_6);

                // Centers the thumb on the wear percentage along the ruler. For example, if the
                // ruler resolves to 320 px and the thumb to 12 px, a wear of 25 gives 320*25/100 -
                // 6 = 74 px of left margin.
                thumbLayoutParams.leftMargin = (int) ((rulerWidth * i.getWearPercent() / 100.0) - (thumbWidth / 2f));
                viewBinding.thumbView.setLayoutParams(thumbLayoutParams);
            }

            // Stickers are rebuilt from scratch on every bind as 28dp square icons with a 4dp gap
            // to their right.
            if (CommonUtil.unEmpty(i.getSticker())) {
                viewBinding.stickerLayout.setVisibility(View.VISIBLE);
                // Clearing first is required because a recycled holder would otherwise append this
                // item's stickers after the previous item's.
                viewBinding.stickerLayout.removeAllViews();

                for (int x = 0; x < i.getSticker().size(); x++) {
                    StickerBean stickerBean = i.getSticker().get(x);

                    ImageView imageView = new ImageView(viewBinding.stickerLayout.getContext());
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ScreenUtils.dpToPx(28), ScreenUtils.dpToPx(28));
                    layoutParams.rightMargin = ScreenUtils.dpToPx(4);
                    imageView.setLayoutParams(layoutParams);
                    viewBinding.stickerLayout.addView(imageView);
                    ImageUtil.loadImage(imageView, stickerBean.getSticker_img());
                }
            } else {
                viewBinding.stickerLayout.setVisibility(View.GONE);
            }
        }
    }

// ================= interface ====================

    public void onRefused(ReceiveHaggleItem item) {

    }

    /**
     * Empty in this class, as is onRefused. The accept button's listener calls it with the
     * holder's current item, so an override of it decides what accepting does.
     */
    public void onAccept(ReceiveHaggleItem item) {

    }
}
