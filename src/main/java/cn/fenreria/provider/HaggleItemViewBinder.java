/*
 * Binds one buy-request row (RequestHaggleList.Rows) into a RecyclerView item for the multitype
 * adapter. onCreateViewHolder inflates RequestHaggleItemBinding, and onBindViewHolder hands each
 * row to ViewHolder.update, which fills text, images, the wear ruler, stickers and the message
 * area, and shows or hides controls by the row's flags. Taps on the row, the urge area, the cancel
 * button and the re-request button go to the public hook methods, which do nothing here, so a
 * subclass overrides them to react. The holder keeps the last bound row in a field that its click
 * listeners read, so a tap acts on the row currently shown.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.RequestHaggleItemBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.RequestHaggleList;
import cn.fenreria.ui.personal.deal.MyHaggleRemindActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DateUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 我的求购
 */
public class HaggleItemViewBinder extends ItemViewBinder<RequestHaggleList.Rows, HaggleItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        RequestHaggleItemBinding viewBinding = RequestHaggleItemBinding.inflate(inflater, viewGroup, false);
        return new HaggleItemViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull RequestHaggleList.Rows rows) {
        viewHolder.update(rows);
    }

    /**
     * Empty hooks called from the holder's listeners: the whole-row tap passes the row, the cancel
     * button passes the row id, and the re-request button passes the product id, trade id and app
     * id; override them to handle these events.
     */
    public void onItemClick(RequestHaggleList.Rows rows){}
    public void showCancelHaggleDialog(int id){}
    public void checkHaggle(int productId, long tradeId, int appId){}
    /**
     * 求购催单
     */
   public void haggleUrgeSeller(int haggleId){}

    /**
     * Inner (non-static) class, so its listeners can call the enclosing binder's hook methods
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private RequestHaggleItemBinding viewBinding;
        /**
         * Row from the latest update call; it is null until the first bind, which is why the
         * constructor's listeners check it before use.
         */
        private RequestHaggleList.Rows rows;

        ViewHolder(RequestHaggleItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            // This listener is registered once per holder, not once per bind, and reads the rows
            // field at click time, so a recycled holder reports the row it now shows. The tracking
            // call sits in a try that swallows any Throwable, so analytics can never break the
            // tap.
            this.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ViewHolder.this.rows != null) {
                        onItemClick(ViewHolder.this.rows);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });

            // An urge tap passes the current row's id to haggleUrgeSeller, using the same
            // click-time lookup and guarded tracking as the row tap.
            this.viewBinding.reminderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ViewHolder.this.rows != null) {
                        haggleUrgeSeller(ViewHolder.this.rows.getId());
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        /**
         * Rebinds every view from the row. Most branches set both the visible and the hidden state
         * because the holder is reused for other rows and would otherwise keep the previous row's
         * state.
         */
        public void update(RequestHaggleList.Rows rows) {
            this.rows = rows;
            CommonUtil.setTextInvisible(viewBinding.timeView, rows.getCreateTime());
            CommonUtil.setTextInvisible(viewBinding.stateView, rows.getResultTitle());
            CommonUtil.setTextColor(viewBinding.stateView, rows.resultColor);
            CommonUtil.setTextInvisible(viewBinding.titleView, rows.getMarketName());
            CommonUtil.setTextInvisible(viewBinding.currentPriceView, rows.getPrice());
            CommonUtil.setTextInvisible(viewBinding.originPriceView, rows.getOriginPrice());
            viewBinding.originPriceView.getPaint().setAntiAlias(true);
            viewBinding.originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // 催单
            if (rows.urgeBtn == 1) {
                // urgeBtn 1 shows the '催单' label with the first reminder icon, 2 shows '已催单' with
                // the second icon, and any other value hides both label and icon.
                this.viewBinding.reminderTextView.setText("催单");
                this.viewBinding.reminderIconView.setImageResource(R.drawable.reminder_icon_a);
                this.viewBinding.reminderTextView.setVisibility(View.VISIBLE);
                this.viewBinding.reminderIconView.setVisibility(View.VISIBLE);
            } else if (rows.urgeBtn == 2) {
                this.viewBinding.reminderTextView.setText("已催单");
                this.viewBinding.reminderIconView.setImageResource(R.drawable.reminder_icon_b);
                this.viewBinding.reminderTextView.setVisibility(View.VISIBLE);
                this.viewBinding.reminderIconView.setVisibility(View.VISIBLE);
            } else {
                this.viewBinding.reminderTextView.setVisibility(View.GONE);
                this.viewBinding.reminderIconView.setVisibility(View.GONE);
            }

            // DOTA2 icons are loaded with center crop; icons for every other app id are loaded
            // with fit center.
            if (rows.appId == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageWithCenterCrop(viewBinding.imageView, rows.getIconUrl());
            } else {
                ImageUtil.loadImageWithFitCenter(viewBinding.imageView, rows.getIconUrl());
            }
            // Only result 0 shows the countdown and, when showCancel is non-zero, the cancel
            // button; any other result hides both. The countdown shows only when surplus, cast to
            // int, is above 0, so 0 or a negative value leaves it GONE, although its text is still
            // set.
            if (rows.getResult() == 0) {
                // 取消本次求购
                viewBinding.cancelHaggleView.setVisibility(View.VISIBLE);
                // 倒计时
                int left = (int) rows.getSurplus();
                viewBinding.countDownView.setVisibility(left > 0 ? View.VISIBLE : View.GONE);
                viewBinding.countDownView.setText(DateUtil.formatTime(left));
                if (rows.getShowCancel() == 0) {
                    viewBinding.cancelHaggleView.setVisibility(View.GONE);
                } else {
                    viewBinding.cancelHaggleView.setVisibility(View.VISIBLE);
                    // A new listener is set on each bind so the captured rows is the row now
                    // bound; the cancel tap passes that row's id to showCancelHaggleDialog.
                    viewBinding.cancelHaggleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCancelHaggleDialog(rows.getId());
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {
                            }
                        }
                    });
                }
            } else {
                viewBinding.cancelHaggleView.setVisibility(View.GONE);
                viewBinding.countDownView.setVisibility(View.GONE);
            }

            // haggleAgain 1 shows the re-request button, wired to checkHaggle with this row's
            // product id, trade id and app id; any other value hides it.
            if (rows.haggleAgain == 1) {
                viewBinding.sendHaggleAgainView.setVisibility(View.VISIBLE);
                viewBinding.sendHaggleAgainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkHaggle(rows.productId, rows.getTradeId(), rows.appId);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
            } else viewBinding.sendHaggleAgainView.setVisibility(View.GONE);

            // R.dimen.dp_4 is resolved to pixels and truncated to int to give the tag corner
            // radius.
            float radius = viewBinding.tagLayout.getContext().getResources().getDimension(R.dimen.dp_4);
            viewBinding.tagLayout.setTagData((int) radius, rows.markColor, rows.getTag_list());
            CommonUtil.setTextGone(viewBinding.tradeView, rows.getTradeTypeStr());

            CommonUtil.setTag(viewBinding.pView.getContext(), viewBinding.pView, rows.getPaintShortTitle(), rows.getPaintColor());
            // An empty exterior wear string hides the wear text, thumb and ruler together;
            // otherwise all three show and the thumb is positioned along the ruler.
            if (TextUtils.isEmpty(rows.getExteriorWear())) {
                viewBinding.abrasionView.setVisibility(View.GONE);
                viewBinding.thumbView.setVisibility(View.GONE);
                viewBinding.rulerView.setVisibility(View.GONE);
            } else {
                viewBinding.abrasionView.setVisibility(View.VISIBLE);
                viewBinding.thumbView.setVisibility(View.VISIBLE);
                viewBinding.rulerView.setVisibility(View.VISIBLE);
                CommonUtil.setTextInvisible(viewBinding.abrasionView, rows.getExteriorWear());

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.thumbView.getLayoutParams();
                float width = viewBinding.rulerView.getResources().getDimension(R.dimen.dp_159);
                float thumbWidth = viewBinding.thumbView.getResources().getDimension(R.dimen.dp_6);
                // Places the thumb centre at the wear percentage of the ruler width: leftMargin =
                // width * percent / 100 - thumbWidth / 2. At density 1 (width 159, thumb 6), 50
                // percent gives 79.5 - 3 = 76.5, truncated to 76; 0 percent gives -3, which
                // centres the thumb on the ruler's left edge.
                params.leftMargin = (int) (width * rows.getWearPercent() / 100f - thumbWidth / 2);
                viewBinding.thumbView.setLayoutParams(params);
            }

            if (CommonUtil.unEmpty(rows.getSticker())) {
                viewBinding.stickerLayout.setVisibility(View.VISIBLE);
                // Clearing first is required because the holder is recycled; without it, stickers
                // from earlier rows would pile up.
                viewBinding.stickerLayout.removeAllViews();
                for (int i = 0; i < rows.getSticker().size(); i++) {
                    StickerBean stickerBean = rows.getSticker().get(i);
                    ImageView imageView = new ImageView(viewBinding.getRoot().getContext());
                    // Each sticker gets a new 28dp square ImageView with a 4dp right gap, and the
                    // view is added before its image is loaded.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(28), ScreenUtils.dpToPx(28));
                    params.rightMargin = ScreenUtils.dpToPx(4);
                    imageView.setLayoutParams(params);
                    viewBinding.stickerLayout.addView(imageView);
                    ImageUtil.loadImage(imageView, stickerBean.getSticker_img());
                }
            } else viewBinding.stickerLayout.setVisibility(View.GONE);


            CommonUtil.setTextGone(viewBinding.buyerMsgView, rows.buyerMsg);
            CommonUtil.setTextGone(viewBinding.sellerMsgView, rows.rejectReason);

            // 买卖留言都无法显示 则隐藏
            if (TextUtils.isEmpty(rows.buyerMsg) && TextUtils.isEmpty(rows.rejectReason)) viewBinding.msgLayout.setVisibility(View.GONE);
            else viewBinding.msgLayout.setVisibility(View.VISIBLE);

            viewBinding.buyerMsgView.setVisibility( View.GONE);
            viewBinding.sellerMsgView.setVisibility( View.GONE);

            ImageUtil.loadImage(viewBinding.headView, rows.avatar, R.drawable.mine_head2);
            // For result 0 the remind row and bottom line show, and the message area is INVISIBLE
            // rather than GONE when content is empty, so it keeps its space. Any other result
            // hides the message area, the remind row and the bottom line.
            if (rows.getResult() == 0){
                viewBinding.msgLayout.setVisibility(TextUtils.isEmpty(rows.content) ? View.INVISIBLE : View.VISIBLE);
                viewBinding.remindRL.setVisibility(View.VISIBLE);
                viewBinding.bottomLine.setVisibility(View.VISIBLE);
            }else {
                viewBinding.msgLayout.setVisibility(View.GONE);
                viewBinding.remindRL.setVisibility(View.GONE);
                viewBinding.bottomLine.setVisibility(View.GONE);
            }
            CommonUtil.setText(viewBinding.newMsgView, rows.content);
            // The red dot shows for any non-zero unread count; INVISIBLE keeps the layout from
            // shifting when the dot hides.
            viewBinding.redDot.setVisibility(rows.unread == 0 ? View.INVISIBLE : View.VISIBLE);
            // The message area and the remind row share one listener field, so opening either
            // clears the dot the same way.
            viewBinding.msgLayout.setOnClickListener(onClickListener);
            viewBinding.remindRL.setOnClickListener(onClickListener);
        }

        /**
         * A tap marks the bound row as read by setting unread to 0 on the row object itself, so a
         * later rebind of the same row keeps the dot hidden. It then opens MyHaggleRemindActivity
         * with the row's appId, tradeId and haggleOrderId as extras. The listener is attached only
         * in update, after rows has been set.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rows.unread = 0;
                viewBinding.redDot.setVisibility(rows.unread == 0 ? View.INVISIBLE : View.VISIBLE);
                Intent intent = new Intent(viewBinding.getRoot().getContext(), MyHaggleRemindActivity.class);
                intent.putExtra("appId", rows.appId);
                intent.putExtra("tradeId", rows.getTradeId());
                intent.putExtra("haggleOrderId", rows.getId());
                viewBinding.getRoot().getContext().startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        };
    }
}
