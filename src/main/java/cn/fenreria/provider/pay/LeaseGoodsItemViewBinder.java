/*
 * Renders a LeaseTradeInfo lease listing with its app icon and name, a lease card badge or
 * short-term label, a continuous-lease help icon, tags, three prices, a wear sticker and the item
 * image. All the work happens in ViewHolder.update. Each conditional view gets its visibility set
 * in every branch, so a recycled row never keeps the previous item's state.
 */
package cn.fenreria.provider.pay;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.PayItemLeaseGoodsBinding;
import cn.fenreria.entity.result.LeaseTradeInfo;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 优租Item
 */

public class LeaseGoodsItemViewBinder extends ItemViewBinder<LeaseTradeInfo, LeaseGoodsItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemLeaseGoodsBinding viewBinding = PayItemLeaseGoodsBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseTradeInfo data) {
        holder.update(data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final PayItemLeaseGoodsBinding contentViewBinding;

        public ViewHolder(PayItemLeaseGoodsBinding payItemLeaseGoodsBinding) {
            super(payItemLeaseGoodsBinding.getRoot());
            contentViewBinding = payItemLeaseGoodsBinding;
        }

        public void update(LeaseTradeInfo data) {
            Context context = contentViewBinding.getRoot().getContext();
            ImageUtil.loadImage(contentViewBinding.appIconView, data.appIconUrl);
            CommonUtil.setText(contentViewBinding.appNameView, data.appIdStr);

            // When the VIP grade is not zero, the long-rental row is hidden and the label reads
            // "租金". The grade is a 1-based index into resIds: grade 1 uses leaseCard0 and grade 4
            // uses leaseCard3. A grade above 4 hides the badge.
            if (data.getVipGrade() != 0) {
                contentViewBinding.longRentalLayout.setVisibility(View.GONE);
                int[] resIds = {R.attr.leaseCard0, R.attr.leaseCard1, R.attr.leaseCard2, R.attr.leaseCard3};
                contentViewBinding.leaseShortView.setText("租金");
                if (resIds.length >= data.getVipGrade()) {
                    // The theme attribute is resolved to a drawable through
                    // AppThemeUtils.getAttrId, so the badge image follows the current theme.
                    contentViewBinding.leaseCardView.setImageResource(AppThemeUtils.getAttrId(context, resIds[data.getVipGrade() - 1]));
                    contentViewBinding.leaseCardView.setVisibility(View.VISIBLE);
                } else {
                    contentViewBinding.leaseCardView.setVisibility(View.GONE);
                }
            } else {
                contentViewBinding.leaseShortView.setText("短租");
                contentViewBinding.leaseCardView.setVisibility(View.GONE);
                // For grade 0, the long-rental row appears only when maxLeaseDays is at least 15.
                // For example, 14 days hides it and 15 shows it.
                contentViewBinding.longRentalLayout.setVisibility(data.maxLeaseDays >= 15 ? View.VISIBLE : View.GONE);
            }

            // The help icon appears only when leaseMode is 2 and isLeaseCard is 1. In every other
            // case it is hidden, so a recycled row cannot keep a stale icon.
            if (data.leaseMode == 2 && data.isLeaseCard == 1) {
                contentViewBinding.continueLeaseIv.setVisibility(View.VISIBLE);
                contentViewBinding.continueLeaseIv.setOnClickListener(v -> {
                    ButtonItem buttonItem = new ButtonItem("知道了") {
                        @Override
                        public void onClick(Dialog dialog, View widget) {
                            super.onClick(dialog, widget);
                        }
                    };
                    // The dialog message is the HTML in data.subletDesc, converted by
                    // SpannableUtil.html2Span when the icon is tapped.
                    SimpleDialog.with(contentViewBinding.getRoot().getContext()).setTitle("月卡连续出租说明")
                            .setMessage(SpannableUtil.html2Span(data.subletDesc))
                            .setRightItem(buttonItem).show();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                });
            } else {
                contentViewBinding.continueLeaseIv.setVisibility(View.GONE);
            }
            contentViewBinding.tagLayout.setTagData(data.markColor, data.tagList);
            CommonUtil.setText(contentViewBinding.nameView, data.marketName);
            // Each amount is first formatted by MoneyFormatUtils.formatAmount and then styled by
            // CommonUtil.formatMoneyStyle. Rent, long-term rent and deposit all follow the same
            // path.
            contentViewBinding.rentalView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(data.unitPrice)));
            contentViewBinding.longRentalView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(data.longTermPrice)));
            contentViewBinding.securityDepositView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(data.cashPledge)));

            // The wear area is shown if either wear or desc has content. The sticker below is
            // updated on every bind whatever the outcome.
            if (!TextUtils.isEmpty(data.wear) || !CommonUtil.isEmpty(data.desc)) {
                contentViewBinding.wearLayout.setVisibility(View.VISIBLE);
            } else {
                contentViewBinding.wearLayout.setVisibility(View.GONE);
            }
            WidgetUtil.updateHorizontalWearSticker(contentViewBinding.wearStickerLayout, data.appId, data.wear, data.wearPercent, data.desc, data.paintShortTitle, data.paintColor, true);
            // 适配DOTA2外形
            if (data.appId == GameAppEnum.DOTA2.getCode()) {
                // DOTA2 images are stretched with fitXY, while images for every other app use
                // fitCenter.
                ImageUtil.loadImageWithFitXY(contentViewBinding.imageView, data.iconUrl);
            } else {
                ImageUtil.loadImageWithFitCenter(contentViewBinding.imageView, data.iconUrl);
            }
        }
    }
}
