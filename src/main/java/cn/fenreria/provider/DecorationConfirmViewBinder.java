/*
 * Renders one SteamGoodsResult.RowsBean as a confirmation row with icon, sale and income prices,
 * name, wear, tags, stickers, paint tag and an optional service-fee label. Every view is set on
 * each bind, including explicit hiding, so recycled holders do not keep a previous item's state.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationConfirmBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationConfirmViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationConfirmViewBinder.ViewHolder> {
    @Override
    protected DecorationConfirmViewBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemDecorationConfirmBinding viewBinding = ItemDecorationConfirmBinding.inflate(inflater,parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SteamGoodsResult.RowsBean item) {
           holder.updateData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDecorationConfirmBinding viewBinding;
        public ViewHolder(ItemDecorationConfirmBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateData(SteamGoodsResult.RowsBean item) {
            // DOTA2 icons are loaded stretched to fill the view (fit XY), while other games use
            // the default loading.
            if(item.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageWithFitXY(viewBinding.imageView, item.getIcon_url());
            }else{
                ImageUtil.loadImage(viewBinding.imageView, item.getIcon_url());
            }
            // Both prices go through MoneyFormatUtils.formatAmount and get a "¥" prefix. The sale
            // price comes from user_price and the income from getRealPrice.
            CommonUtil.setText(viewBinding.salePriceView, "¥" + MoneyFormatUtils.formatAmount(item.getUser_price()));
            CommonUtil.setText(viewBinding.incomePriceView, "¥" + MoneyFormatUtils.formatAmount(item.getRealPrice()));
            CommonUtil.setTextViewContent(viewBinding.nameView,item.getMarket_name());

            // The wear row is hidden when there is no wear value. Otherwise it is shown with the
            // "磨损: " label before the value.
            if (TextUtils.isEmpty(item.getWear())) {
                viewBinding.wearView.setVisibility(View.GONE);
            } else {
                viewBinding.wearView.setVisibility(View.VISIBLE);
                CommonUtil.setText(viewBinding.wearView, "磨损: " + item.getWear());
            }

            viewBinding.tagLayout.setTagData(item.getMark_color(), item.getTag_list());
            CommonUtil.setStickerList(viewBinding.stickerLayout, item.getDesc(), item.getApp_id());
            CommonUtil.setTag(viewBinding.paintView.getContext(), viewBinding.paintView, item.getPaint_short_title(), item.getPaint_color());

            // The fee label appears only when fee_discount is non-empty and the sale price does
            // not exceed reference_price. For example, user_price 90 with reference_price 100
            // qualifies, but 110 does not.
            if(StringUtils.isNotEmpty(item.fee_discount) && item.getUser_price() <= item.getReference_price()){
                String feeString;
                // A discount of zero or less shows the fully-waived text. Any positive value is
                // inserted as-is into the discount template, so "8" gives "服务费8折".
                if(Double.parseDouble(item.fee_discount) <= 0){
                    feeString = "服务费全免";
                } else {
                    feeString = String.format("服务费%s折", item.fee_discount);
                }

                viewBinding.serviceChargeView.setText(feeString);
                viewBinding.serviceChargeView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.serviceChargeView.setVisibility(View.GONE);
            }
        }
    }
}
