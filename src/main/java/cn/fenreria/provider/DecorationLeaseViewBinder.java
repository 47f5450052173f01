/*
 * Binds one lease listing (GoodsLeaseItem) into a RecyclerView row for the multitype adapter.
 * onCreateViewHolder inflates the row, and onBindViewHolder hands each item to ViewHolder.update,
 * which fills prices, tags, images, remark, badges and buttons and attaches click handlers. The
 * binder-level settings isHideAutoDeliver and isSelf are shared by every row and are read at bind
 * time, so set them before the rows are bound. Row and image taps go to the
 * OnDecorationItemClickListener with the row's current position, and the lease and rebate taps go
 * through the overridable onLease and openRebateRulesDialog.
 */
package cn.fenreria.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationLeaseBinding;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.ui.market.LeaseListActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Each bind resets every view it touches, because row views are recycled and would otherwise keep
 * the previous item's state.
 */
public class DecorationLeaseViewBinder extends ItemViewBinder<GoodsLeaseItem, DecorationLeaseViewBinder.ViewHolder> {
    /**
     * May be null; each use checks it before calling.
     */
    private final OnDecorationItemClickListener clickListener;
    /**
     * When true, the auto-send badge is hidden for every row whatever the item's tradeType.
     */
    private boolean isHideAutoDeliver;
    //0:别人，1:自己
    private int isSelf = 0;

    public DecorationLeaseViewBinder(OnDecorationItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setHideAutoDeliver(boolean hideAutoDeliver) {
        isHideAutoDeliver = hideAutoDeliver;
    }

    /**
     * Read only when a row is bound, so rows already on screen keep their old button visibility
     * until they are bound again.
     */
    public void setIsSelf(int self) {
        this.isSelf = self;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row itself.
        ItemDecorationLeaseBinding viewBinding = ItemDecorationLeaseBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }


    /**
     * Inner, not static, so handlers can reach the binder's clickListener, isSelf, onLease and
     * openRebateRulesDialog.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        ItemDecorationLeaseBinding viewBinding;
        private Context context;

        ViewHolder(ItemDecorationLeaseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            context = viewBinding.getRoot().getContext();
            // In LeaseListActivity both price views are switched to the default typeface once,
            // when the holder is created, not on each bind.
            if (context instanceof LeaseListActivity){
                viewBinding.rentalView.setTypeface(Typeface.DEFAULT);
                viewBinding.longRentalView.setTypeface(Typeface.DEFAULT);
            }
        }

        /**
         * Runs on every bind. Every handler and visibility is reassigned here, so the order of the
         * steps below is the only state a row carries over.
         */
        public void update(GoodsLeaseItem item) {
            viewBinding.getRoot().setOnClickListener(v -> {
                // getLayoutPosition is read at click time rather than captured at bind, so the
                // reported index follows later inserts or removals.
                if (clickListener!=null) clickListener.onItemClicked(getLayoutPosition());
                try {
                    // Any Throwable from the tracking call is swallowed, so the click handling
                    // above is never undone by it.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable t) {

                }
            });
            viewBinding.leaseContineDescTv.setOnClickListener(v -> {
                String sublet_desc = item.sublet_desc;
                // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the
                // one-argument fromHtml.
                Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(sublet_desc, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(sublet_desc);
                SimpleDialog.with(viewBinding.getRoot().getContext())
                        .setTitle("连续出租说明")
                        .setMessage(spanned)
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable t) {

                }
            });

            //是否连续出租
            if (item.leaseMode == 2) {
                //短租中文价格
                viewBinding.rentalView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.discountShort)
                        , 12));
                // In continuous-rental mode the discounted price is the main figure and unitPrice
                // is shown beside it struck through at the sp_8 size.
                viewBinding.rentalOriginalPriceTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = RichTextUtil.createBuilder()
                        .append("¥" + MoneyFormatUtils.formatAmount(item.unitPrice))
                        .setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8))
                        .setStrikethrough().build();
                viewBinding.rentalOriginalPriceTv.setText(builder);
                //长租中文价格
                viewBinding.llLongLayout.setVisibility(item.isLongTerm() ? View.VISIBLE : View.GONE);
                viewBinding.longRentalView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.discountLong)
                        , 12));
                //长租原价价格 带删除线
                viewBinding.longRentalOriginalPriceTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder longBuilder = RichTextUtil.createBuilder()
                        .append("¥" + MoneyFormatUtils.formatAmount(item.longTermPrice))
                        .setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8))
                        .setStrikethrough().build();
                viewBinding.longRentalOriginalPriceTv.setText(longBuilder);
                //连续出租说明
                viewBinding.leaseContineDescTv.setVisibility(View.VISIBLE);
                // The row shows the short subletTipsDialog text, while tapping it opens the dialog
                // with the HTML sublet_desc.
                CommonUtil.setText(viewBinding.leaseContineDescTv, item.subletTipsDialog);
            } else {
                // These three views are shown only in continuous-rental mode, so they must be
                // hidden here for recycled rows.
                viewBinding.rentalOriginalPriceTv.setVisibility(View.GONE);
                viewBinding.longRentalOriginalPriceTv.setVisibility(View.GONE);
                viewBinding.leaseContineDescTv.setVisibility(View.GONE);
                //短租中文价格
                viewBinding.rentalView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.unitPrice)
                        , 12));
                //长租中文价格 不删除线
                if (!TextUtils.isEmpty(item.longTermPrice) && new BigDecimal(item.longTermPrice).compareTo(new BigDecimal(0)) != 0 && item.isLongTerm()) {
                    viewBinding.llLongLayout.setVisibility(View.VISIBLE);
                    viewBinding.longRentalView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.longTermPrice)
                            , 12));
                } else {
                    viewBinding.llLongLayout.setVisibility(View.GONE);
                }
            }
            //连续出租说明有值，上方无渐变线
            if (viewBinding.leaseContineDescTv.getVisibility() == View.VISIBLE) {
                // This reads the visibility set by the branch above, so it must stay after that
                // branch.
                viewBinding.leaseContineEdgeLL.setVisibility(View.GONE);
            } else {
                viewBinding.leaseContineEdgeLL.setVisibility(View.VISIBLE);
            }
            viewBinding.securityDepositView.setText(MoneyFormatUtils.formatAmount(item.cashPledge));

            viewBinding.tagLayout.setTagData(item.markColor, item.tagList);
            // The handler below is attached even when the rebate view is hidden; it only fires
            // while the view is visible.
            viewBinding.rebateChargeView.setVisibility(item.isRebate == 1 ? View.VISIBLE : View.GONE);
            viewBinding.rebateChargeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openRebateRulesDialog();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable t) {

                    }
                }
            });

            // With a large inspect image, tapping the picture opens ImageDetailActivity instead of
            // reporting the row click.
            if (!TextUtils.isEmpty(item.inspectImgLarge)) {
                View.OnClickListener inspectClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ViewHolder.this.itemView.getContext(), ImageDetailActivity.class);
                        intent.putExtra("inspectImage", item.inspectImgLarge);
                        Context context = ViewHolder.this.itemView.getContext();
                        // makeSceneTransitionAnimation needs an Activity, so the shared-element
                        // transition named "image" runs only then; other contexts start the
                        // activity plainly.
                        if (context instanceof Activity) {
                            ViewHolder.this.itemView.getContext().startActivity(intent,
                                    ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, viewBinding.ivGoodsBack, "image").toBundle());
                        } else {
                            context.startActivity(intent);
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable t) {

                        }
                    }
                };

                viewBinding.ivInspect.setVisibility(View.VISIBLE);
                viewBinding.ivGoodsBack.setOnClickListener(inspectClickListener);

            } else {
                viewBinding.ivInspect.setVisibility(View.GONE);
                // Without an inspect image, tapping the picture behaves like tapping the row.
                viewBinding.ivGoodsBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) clickListener.onItemClicked(getLayoutPosition());
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable t) {

                        }
                    }
                });

            }

            if (!TextUtils.isEmpty(item.template_title)) {
                viewBinding.widgetPendantTemplate.rootLayout.setVisibility(View.VISIBLE);
                viewBinding.widgetPendantTemplate.numberTv.setText(item.template_title);

                // The color string "#1A2B3C" becomes "FF1A2B3C" and "001A2B3C", so the two ends
                // differ only in their leading byte, giving a left-to-right gradient of one hue.
                GradientDrawable gradientDrawable = CommonUtil.createGradientDrawable(item.template_color.replace("#", "FF"),
                        item.template_color.replace("#", "00"), GradientDrawable.Orientation.LEFT_RIGHT);
                viewBinding.widgetPendantTemplate.numberTv.setBackground(gradientDrawable);
            } else {
                viewBinding.widgetPendantTemplate.rootLayout.setVisibility(View.GONE);
            }

            WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, item);
            // DOTA2 items use the center-cropped icon; other games pass both the small inspect
            // image and the icon URL to the fit-center loader.
            if (item.appId == GameAppEnum.DOTA2.getCode()){
                ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.ivGoodsBack, item.iconUrl);
            }else {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.ivGoodsBack, item.inspect_img_small, item.iconUrl);
            }

            // The remark text is set first; the visibility and color style are then chosen from
            // the same field.
            CommonUtil.setTextViewContentGone(viewBinding.tvRemark, item.remark);
            if (TextUtils.isEmpty(item.remark)) {
                viewBinding.tvRemark.setVisibility(View.GONE);
            } else {
                viewBinding.tvRemark.setVisibility(View.VISIBLE);
                if (item.colorFont == 1) {
                    CommonUtil.setTransferColorTextView(item.remark, viewBinding.tvRemark);
                } else {
                    CommonUtil.setTransferColorTextViewNormal(item.remark, viewBinding.tvRemark);
                }
            }

            // The binder-wide hide flag takes precedence; otherwise the badge shows only for
            // tradeType 1 or 2.
            if (isHideAutoDeliver) {
                viewBinding.autoSendLayout.setVisibility(View.GONE);
            } else if (item.tradeType == 1 || item.tradeType == 2) {
                viewBinding.autoSendLayout.setVisibility(View.VISIBLE);
            } else {
                viewBinding.autoSendLayout.setVisibility(View.GONE);
            }
            viewBinding.leaseView.setVisibility(isSelf == 0 ? View.VISIBLE : View.GONE);
            // The handler is set even when the button is hidden for the owner's own listings, so
            // onLease runs only while it is visible.
            viewBinding.leaseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLease(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable t) {

                    }
                }
            });
            // priceReviseBtn 1 or 2 turns the button into "改价" (change price) with the theme's
            // textColor1; otherwise it is "免押租" in white. Both branches set text, color and
            // background so no style carries over from a recycled row.
            if (item.priceReviseBtn == 1 || item.priceReviseBtn == 2) {
                viewBinding.leaseView.setText("改价");
                viewBinding.leaseView.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor1));
                viewBinding.leaseView.setBackgroundResource(R.drawable.rc3_0b84d3ol_bg);
            } else {
                viewBinding.leaseView.setText("免押租");
                viewBinding.leaseView.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
                viewBinding.leaseView.setTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.cFFFFFF));
            }
            // Always shown here, unlike the long-term price row above.
            viewBinding.longLeaseLL.setVisibility(View.VISIBLE);
            // For punctualMinute 30 the line reads "出租方承诺" + "30分钟" (in #FF4E17) + "内发货". At 0 or
            // below the whole on-time area is hidden and the container background is cleared.
            if (item.punctualMinute > 0) {
                viewBinding.onTimeLL.setVisibility(View.VISIBLE);
                viewBinding.containerLL.setBackgroundResource(R.drawable.lease_ontime_bg);
                viewBinding.onTimeTextIv.setBackgroundResource(R.drawable.lease_ontime_text);
                viewBinding.onTimeTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = RichTextUtil.createBuilder()
                        .append("出租方承诺")
                        .append(item.punctualMinute+"分钟").setColor(Color.parseColor("#FF4E17"))
                        .append("内发货")
                        .build();
                viewBinding.onTimeTv.setText(builder);
            }else {
                viewBinding.onTimeLL.setVisibility(View.GONE);
                viewBinding.containerLL.setBackground(null);
            }
        }
    }

    /**
     * Does nothing in this class; the lease button calls it, so a subclass can override it to act
     * on the tapped item.
     */
    public void onLease(GoodsLeaseItem item) {

    }

    /**
     * Empty here; the rebate view's tap calls it, so overriding it is how that tap gets behavior.
     */
    public void openRebateRulesDialog() {

    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, GoodsLeaseItem item) {
        // All binding work lives in the holder so its handlers can capture the item.
        holder.update(item);
    }

    private LayoutInflater getLayoutInflater(Context context) {
        if (context instanceof Activity) {
            return ((Activity) context).getLayoutInflater();
        }
        return LayoutInflater.from(context);
    }


}
