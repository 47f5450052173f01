/*
 * Binds ReceiveHaggleItem rows for the multitype RecyclerView adapter. onCreateViewHolder inflates
 * WaitHaggleItemBinding, and onBindViewHolder passes each item to ViewHolder.update. Each row
 * shows a struck-through origin price, the max price, a countdown from getSurplus, a wear ruler,
 * stickers, and an avatar with a message and an unread dot. Five clickable views feed one listener
 * that routes to the binder's onRefused, onAccept, onRemind or onHaggleSet with the holder's
 * current item. A SharedPreferences key made from this class's name records that the
 * haggle-settings entry was tapped, after which its dot stays hidden.
 */
package cn.fenreria.provider;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.WaitHaggleItemBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DateUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SharedPreferencesUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MyWaitHaggleViewBinder extends
        ItemViewBinder<ReceiveHaggleItem, MyWaitHaggleViewBinder.ViewHolder> {

    /**
     * Only compared against 1, once per holder in the constructor.
     */
    private int status;

    public MyWaitHaggleViewBinder(int status) {
        this.status = status;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        WaitHaggleItemBinding viewBinding = WaitHaggleItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ReceiveHaggleItem item) {
        holder.update(item);
    }

    /**
     * This is an inner class so it can read status and call the binder's hook methods.
     * receiveHaggleItem is replaced on every update, so the listeners created once in the
     * constructor always act on the item most recently bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final WaitHaggleItemBinding viewBinding;
        private ReceiveHaggleItem receiveHaggleItem;

        ViewHolder(WaitHaggleItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // No shown code hides refuseLayout again, so a status-1 binder shows the bar on every
            // holder.
            if (status == 1) {
                viewBinding.refuseLayout.setVisibility(View.VISIBLE);
            }

            // The clicked view is matched by identity. remindRL and buyerMsgView lead to the same
            // action.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == viewBinding.refusedView) {
                        onRefused(receiveHaggleItem);

                    } else if (v == viewBinding.acceptView) {
                        onAccept(receiveHaggleItem);
                    } else if (v == viewBinding.remindRL || v == viewBinding.buyerMsgView) {
                        // The unread count is cleared on the item object itself, so a later rebind
                        // of the same object keeps the dot hidden. The dot is also updated right
                        // away instead of waiting for a rebind.
                        receiveHaggleItem.unread = 0;
                        viewBinding.redDot.setVisibility(receiveHaggleItem.unread == 0 ? View.INVISIBLE : View.VISIBLE);
                        onRemind(receiveHaggleItem);
                    } else if(v == viewBinding.haggleSetRL) {
                        // The key and the value are both the class name. update only checks
                        // whether the key exists, so the stored value is never read.
                        SharedPreferencesUtil.getInstance().put(MyWaitHaggleViewBinder.class.toString(), MyWaitHaggleViewBinder.class.toString());
                        viewBinding.haggleSetDot.setVisibility(View.GONE);
                        onHaggleSet(receiveHaggleItem);
                    }

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            };
            viewBinding.refusedView.setOnClickListener(onClickListener);
            viewBinding.acceptView.setOnClickListener(onClickListener);
            viewBinding.buyerMsgView.setOnClickListener(onClickListener);
            viewBinding.remindRL.setOnClickListener(onClickListener);
            viewBinding.haggleSetRL.setOnClickListener(onClickListener);
        }

        public void update(ReceiveHaggleItem i) {
            receiveHaggleItem = i;

            // The settings dot appears only on the row at layout position 0, and only until the
            // settings entry has been tapped once on any row.
            if(getLayoutPosition() == 0 && !SharedPreferencesUtil.getInstance().contain(MyWaitHaggleViewBinder.class.toString())) {
                viewBinding.haggleSetDot.setVisibility(View.VISIBLE);
            } else {
                viewBinding.haggleSetDot.setVisibility(View.GONE);
            }

            // The auto marker shows only when buyerAuto is exactly 1.
            viewBinding.buyerAutoView.setVisibility(receiveHaggleItem.buyerAuto == 1 ? View.VISIBLE : View.GONE);

            CommonUtil.setText(viewBinding.stateView, i.getResultTitle(), "");
            viewBinding.stateView.setTextColor(viewBinding.stateView.getContext().getResources().getColor(i.getResultColor()));
            CommonUtil.setText(viewBinding.titleView, i.getMarketName(), "");
            CommonUtil.setText(viewBinding.buyerMsgView, receiveHaggleItem.buyerMsg);
            viewBinding.lastTimeView.setText(receiveHaggleItem.latestTime);

            CommonUtil.setTextInvisible(viewBinding.maxPriceView, i.getMaxPrice());

            CommonUtil.setTextInvisible(viewBinding.sellingPriceView, "¥" + i.getOriginPrice());
            // The strike-through is applied on every bind, and the flag stays set on the view's
            // paint for later rows.
            viewBinding.sellingPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

            // A surplus of zero or less clears the countdown text, so a recycled row never shows
            // the previous item's time.
            int surplus = i.getSurplus();
            if (surplus > 0) {
                viewBinding.countDownView.setText(
                        "(" + DateUtil.formatTime(surplus) + ")"
                );
            } else {
                viewBinding.countDownView.setText("");
            }

            // Same loader choice as the other binder: center-crop for DOTA2, the inspect loader
            // for CSGO, fit-center for anything else.
            if (receiveHaggleItem.appId == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.imageView, i.getIconUrl());
            } else if (receiveHaggleItem.appId == GameAppEnum.CSGO.getCode()) {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageView, null, i.getIconUrl());
            } else {
                ImageUtil.loadImageWithFitCenter(viewBinding.imageView, i.getIconUrl());
            }
            CommonUtil.setLinearTages(itemView.getContext(), viewBinding.tagListLl, i.getTag_list());
            CommonUtil.setTag(viewBinding.pView.getContext(), viewBinding.pView, i.getPaintShortTitle(), i.getPaintColor());


            // An empty or null wear hides the label, ruler and thumb together.
            if (TextUtils.isEmpty(i.getExteriorWear())) {
                viewBinding.abrasionView.setVisibility(View.GONE);
                viewBinding.thumbView.setVisibility(View.GONE);
                viewBinding.rulerView.setVisibility(View.GONE);
            } else {
                viewBinding.abrasionView.setVisibility(View.VISIBLE);
                viewBinding.thumbView.setVisibility(View.VISIBLE);
                viewBinding.rulerView.setVisibility(View.VISIBLE);
                viewBinding.abrasionView.setText(i.getExteriorWear());

                LinearLayout.LayoutParams thumbLayoutParams = (LinearLayout.LayoutParams) viewBinding.thumbView.getLayoutParams();

                float rulerWidth = viewBinding.rulerView.getResources().getDimension(R.dimen.dp_160);
                float thumbWidth = viewBinding.thumbView.getResources().getDimension(R.dimen.dp_6);

                // For example, with a 320 px ruler, a 12 px thumb and a wear of 50, the margin is
                // 160 - 6 = 154 px, which puts the thumb's center at the ruler's midpoint.
                thumbLayoutParams.leftMargin = (int) ((rulerWidth * i.getWearPercent() / 100.0) - (thumbWidth / 2f));
                viewBinding.thumbView.setLayoutParams(thumbLayoutParams);
            }

            if (CommonUtil.unEmpty(i.getSticker())) {
                viewBinding.stickerLayout.setVisibility(View.VISIBLE);
                // Old sticker views must be removed, or a recycled holder would keep the previous
                // item's icons ahead of the new ones.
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
            ImageUtil.loadImage(viewBinding.headView, receiveHaggleItem.avatar,R.drawable.mine_head2);
            // buyerMsgView ends up showing content, which replaces the buyerMsg text set earlier
            // in this method. INVISIBLE keeps the view's space when content is empty.
            viewBinding.buyerMsgView.setVisibility(TextUtils.isEmpty(receiveHaggleItem.content) ? View.INVISIBLE : View.VISIBLE);
            CommonUtil.setText(viewBinding.buyerMsgView, receiveHaggleItem.content);
            // Any nonzero unread count, including a negative one, shows the dot.
            viewBinding.redDot.setVisibility(receiveHaggleItem.unread == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

// ================= interface ====================

    public void onRefused(ReceiveHaggleItem item) {

    }

    /**
     * Empty here. The accept button's listener calls it with the holder's current item.
     */
    public void onAccept(ReceiveHaggleItem item) {

    }

    /**
     * Empty here. It runs after the item's unread count is zeroed and the dot is hidden, from
     * either remindRL or buyerMsgView.
     */
    public void onRemind(ReceiveHaggleItem item) {

    }

    /**
     * Empty here. It runs after the preference key is stored and this row's settings dot is
     * hidden.
     */
    public void onHaggleSet(ReceiveHaggleItem item) {

    }
}
