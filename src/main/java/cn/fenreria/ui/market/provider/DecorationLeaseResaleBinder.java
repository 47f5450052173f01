/*
 * Renders one re-leasable lease item as a RecyclerView row in a multitype list. onBindViewHolder
 * hands the item to ViewHolder.update, which fills the image, tags, wear and sticker info, unit
 * price, remaining days, daily rent, deposit, service and remark. It also toggles the optional
 * blocks and wires the clicks. A tap on the root reports the adapter position through onItemClick,
 * and a tap on the pay button passes the item to payResale. Both methods have empty bodies here,
 * so a subclass supplies the behavior.
 */
package cn.fenreria.ui.market.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemDecorationResaleListBinding;
import cn.fenreria.entity.result.LeaseResaleListResult;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 饰品详情-租赁商品列表-可再出租商品
 */
public class DecorationLeaseResaleBinder extends ItemViewBinder<LeaseResaleListResult.LeaseResaleItem, DecorationLeaseResaleBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemDecorationResaleListBinding inflate = ItemDecorationResaleListBinding.inflate(inflater, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, LeaseResaleListResult.LeaseResaleItem item) {
        holder.update(item);
    }


    public void onItemClick(int pos) {
    }


    // 支付出租订单
    public void payResale(LeaseResaleListResult.LeaseResaleItem item) {

    }

    /**
     * An inner rather than static class, so its listeners can call the binder's onItemClick and
     * payResale directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDecorationResaleListBinding viewBinding;

        public ViewHolder(ItemDecorationResaleListBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }


        /**
         * Runs on every bind, so each optional view is set to VISIBLE or GONE and each listener is
         * reset explicitly; this keeps a recycled row from showing the previous item's state.
         */
        public void update(LeaseResaleListResult.LeaseResaleItem item) {
            ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.ivGoodsBack, item.inspect_img_small, item.iconUrl);
            viewBinding.tagLayout.setTagData(item.markColor, item.tagList);
            WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, item.appId, item.exteriorWear, item.wearPercent, item.desc, item.paintShortTitle, item.paintColor);
            // 检视按钮
            if (!TextUtils.isEmpty(item.inspectImgLarge)) {
                View.OnClickListener imgListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(itemView.getContext(), ImageDetailActivity.class);
                        intent.putExtra("inspectImage", item.inspectImgLarge);
                        Context context = itemView.getContext();
                        // A shared-element transition named "image" needs an Activity; from any
                        // other Context the detail screen starts without the animation.
                        if (context instanceof Activity) {
                            itemView.getContext().startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context), viewBinding.ivGoodsBack, "image").toBundle());
                        } else {
                            context.startActivity(intent);
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {
                        }
                    }
                };
                viewBinding.ivInspect.setVisibility(View.VISIBLE);
                viewBinding.ivGoodsBack.setOnClickListener(imgListener);
            } else {
                // Clearing the listener and clickability stops a recycled row from opening the
                // previous item's inspect image.
                viewBinding.ivInspect.setVisibility(View.GONE);
                viewBinding.ivGoodsBack.setOnClickListener(null);
                viewBinding.ivGoodsBack.setClickable(false);
            }
            viewBinding.unitPriceView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.unitPrice), 11));
            viewBinding.leaseSurplusDaysTv.setText(item.leaseSurplusDays + "天");
            viewBinding.rentTv.setText("￥" + MoneyFormatUtils.formatAmount(item.rent) + "/天");
            viewBinding.cashPledgeTv.setText("￥" + MoneyFormatUtils.formatAmount(item.cashPledge));
            CommonUtil.setTextViewContentGone(viewBinding.serviceNameTv, item.serviceName);
            ImageUtil.loadImage(viewBinding.serviceNameIv, item.redressIcon);
            CommonUtil.setTextViewContentGone(viewBinding.remarkTv, item.descriptions);

            //模板item
            if (!TextUtils.isEmpty(item.template_title)) {
                viewBinding.widgetPendantTemplate.rootLayout.setVisibility(View.VISIBLE);
                viewBinding.widgetPendantTemplate.numberTv.setText(item.template_title);
                // The gradient runs left to right from opaque to transparent. Replacing '#' with
                // "FF" or "00" turns a "#RRGGBB" string into an ARGB hex string. Example:
                // "#FF8800" becomes "FFFF8800" and "00FF8800".
                GradientDrawable gradientDrawable = CommonUtil.createGradientDrawable(item.template_color.replace("#", "FF"), item.template_color.replace("#", "00"), GradientDrawable.Orientation.LEFT_RIGHT);
                viewBinding.widgetPendantTemplate.numberTv.setBackground(gradientDrawable);
            } else {
                viewBinding.widgetPendantTemplate.rootLayout.setVisibility(View.GONE);
            }

            // Only lease_mode 2 shows the continue-lease marker; every other value hides it.
            if (item.lease_mode == 2) {
                viewBinding.continueLeaseIv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.continueLeaseIv.setVisibility(View.GONE);
            }

            // remarkTv is set again here. With text present, colorFont 1 selects the
            // color-transfer formatting and any other value selects the normal formatting.
            if (TextUtils.isEmpty(item.descriptions)) {
                viewBinding.remarkTv.setVisibility(View.GONE);
            } else {
                viewBinding.remarkTv.setVisibility(View.VISIBLE);
                if (item.colorFont == 1) {
                    CommonUtil.setTransferColorTextView(item.descriptions, viewBinding.remarkTv);
                } else {
                    CommonUtil.setTransferColorTextViewNormal(item.descriptions, viewBinding.remarkTv);
                }
            }

            // One listener serves both the root and the pay button and branches on which view was
            // tapped. getLayoutPosition is read at click time, so it gives the row's current
            // position rather than its position at bind.
            View.OnClickListener onClickListener = view -> {
                if (view == viewBinding.rootLayout) {
                    onItemClick(getLayoutPosition());
                } else if (view == viewBinding.resalePayTv) {
                    payResale(item);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            };

            //价值调整
            viewBinding.resalePayTv.setText(item.priceReviseBtnStr());
            viewBinding.rootLayout.setOnClickListener(onClickListener);
            viewBinding.resalePayTv.setOnClickListener(onClickListener);
        }


    }

}
