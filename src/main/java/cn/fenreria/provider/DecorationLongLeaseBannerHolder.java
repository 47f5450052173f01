/*
 * Renders one GoodsLeaseItem as a page of a long-lease banner through the BannerViewHolder
 * contract. createView inflates the page layout and keeps its binding in a field, and onBind fills
 * that stored binding, so createView must run before onBind and the binding always belongs to the
 * most recently created view. No listener is held; every tap posts a RefreshLongLeaseEvent on the
 * default EventBus. Taps on the page, or on the picture when there is no inspect image, carry the
 * item, its banner position and the BANNERLONGLEASE type, while the lease button sets only
 * intoLeaseItem.
 */
package cn.fenreria.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.banner.holder.BannerViewHolder;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationLeaseBannerBinding;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.event.RefreshLongLeaseEvent;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import org.greenrobot.eventbus.EventBus;

public class DecorationLongLeaseBannerHolder implements BannerViewHolder<GoodsLeaseItem> {
    @Override
    public View createView(Context context) {
        // No parent is passed, so the root's layout attributes are not resolved against a
        // container at inflate time.
        View view = LayoutInflater.from(context).inflate(R.layout.item_decoration_lease_banner, null);
        viewBinding = ItemDecorationLeaseBannerBinding.bind(view);
        return view;
    }

    /**
     * Written by createView and read by onBind; one holder instance serves only the view it last
     * created.
     */
    ItemDecorationLeaseBannerBinding viewBinding;

    @Override
    public void onBind(Context context, int position, GoodsLeaseItem item) {

        viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefreshLongLeaseEvent event1 = new RefreshLongLeaseEvent();
                event1.intoDetailItem = item;
                event1.position = position;
                event1.intoType = RefreshLongLeaseEvent.IntoType.BANNERLONGLEASE;
                EventBus.getDefault().post(event1);
                try{
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                }catch (Throwable t){

                }
            }
        });

        // leaseModeView always gets the subletTips text, but its enclosing layout is shown only
        // for leaseMode 2.
        CommonUtil.setText(viewBinding.leaseModeView, item.subletTips);
        viewBinding.leaseMoreLayout.setVisibility(item.leaseMode == 2 ? View.VISIBLE : View.GONE);

        viewBinding.securityDepositView.setText(MoneyFormatUtils.formatAmount(item.cashPledge));

        CommonUtil.setLinearTages(viewBinding.tagListLl.getContext(), viewBinding.tagListLl, item.tagList);
        //关闭返利
        item.isRebate = 0;

        // With a large inspect image, tapping the picture opens ImageDetailActivity with a
        // shared-element transition named "image" instead of posting the detail event.
        if (!TextUtils.isEmpty(item.inspectImgLarge)) {
            View.OnClickListener inspectClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), ImageDetailActivity.class);
                    intent.putExtra("inspectImage", item.inspectImgLarge);
                    // The context is cast to Activity with no check, so the page must be inflated
                    // from an Activity context.
                    viewBinding.getRoot().getContext().startActivity(intent,
                            ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) viewBinding.getRoot().getContext(), viewBinding.ivGoodsBack, "image").toBundle());
                    try{
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    }catch (Throwable t){

                    }
                }
            };

            viewBinding.ivInspect.setVisibility(View.VISIBLE);
            viewBinding.ivGoodsBack.setOnClickListener(inspectClickListener);

        } else {
            viewBinding.ivInspect.setVisibility(View.GONE);
            // Without an inspect image, the picture tap posts the same detail event as the page
            // tap.
            viewBinding.ivGoodsBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RefreshLongLeaseEvent event1 = new RefreshLongLeaseEvent();
                    event1.intoDetailItem = item;
                    event1.position = position;
                    event1.intoType = RefreshLongLeaseEvent.IntoType.BANNERLONGLEASE;
                    EventBus.getDefault().post(event1);
                    try{
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    }catch (Throwable t){

                    }
                }
            });

        }

        // This overload takes the wear fields one by one, whereas the list binder passes the whole
        // item.
        WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, item.appId, item.wear,
                item.wearPercent, item.desc, item.paintShortTitle, item.paintColor);
        if (item.appId == GameAppEnum.DOTA2.getCode()){
            ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.ivGoodsBack, item.iconUrl);
        }else {
            ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.ivGoodsBack, item.inspect_img_small, item.iconUrl);
        }


        // The remark text is set first; the visibility and color style are then decided from the
        // same field.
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

        // There is no hide override here: the badge depends only on tradeType being 1 or 2.
        if (item.tradeType == 1 || item.tradeType == 2) {
            viewBinding.autoSendLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.autoSendLayout.setVisibility(View.GONE);
        }
        viewBinding.leaseView.setVisibility(View.VISIBLE);
        viewBinding.leaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only intoLeaseItem is filled, with no position or intoType, which is how
                // receivers can tell this tap apart from the detail taps.
                RefreshLongLeaseEvent event1 = new RefreshLongLeaseEvent();
                event1.intoLeaseItem = item;
                EventBus.getDefault().post(event1);
                try{
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                }catch (Throwable t){

                }
            }

        });
        // Same labels as the list row: "改价" (change price) for priceReviseBtn 1 or 2, otherwise
        // "免押租", with a different background drawable.
        if (item.priceReviseBtn == 1 || item.priceReviseBtn == 2) {
            viewBinding.leaseView.setText("改价");
            viewBinding.leaseView.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor1));
            viewBinding.leaseView.setBackgroundResource(R.drawable.rc3_0b84d3ol_bg);
        } else {
            viewBinding.leaseView.setText("免押租");
            viewBinding.leaseView.setBackgroundResource(R.drawable.rc40_0b84d3fl_ffffffck_bn);
            viewBinding.leaseView.setTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.cFFFFFF));
        }
        viewBinding.longLeaseLL1.setVisibility(View.VISIBLE);
        // The day count is a fixed text, not read from the item.
        CommonUtil.setText(viewBinding.longLeaseDaysTv, "可租 300天");
        viewBinding.leaseUnitPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.unitPrice), 12));
        viewBinding.bottomLineView.setVisibility(View.GONE);
        viewBinding.containerLL.setBackground(null);
        // The on-time badge follows punctualMinute being above zero; the container background is
        // cleared for every page either way.
        if (item.punctualMinute > 0) {
            viewBinding.longLeaseOnTimeTextIv.setVisibility(View.VISIBLE);
        }else {
            viewBinding.longLeaseOnTimeTextIv.setVisibility(View.GONE);
        }

    }
}
