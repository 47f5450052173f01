/*
 * Binds SteamGoodsResult.RowsBean rows on a lease resale confirmation list. Each row shows the
 * item's icon, name, wear, paint tag, stickers and a quantity badge, then five title/value rows of
 * money figures. The bean's doCalculate runs during binding, between the sale and lease rows and
 * the rows that read serviceCharge, rentFeeRate and actualAmount. The last row reuses the lease
 * income row's displayed text, so the rows must be filled in this order.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseResaleConfirmBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseResaleConfirmViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, LeaseResaleConfirmViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemLeaseResaleConfirmBinding viewBinding = ItemLeaseResaleConfirmBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SteamGoodsResult.RowsBean goodsBean) {
        viewHolder.update(goodsBean);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its binder instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaseResaleConfirmBinding viewBinding;

        public ViewHolder(@NonNull ItemLeaseResaleConfirmBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(SteamGoodsResult.RowsBean goodsBean) {
            ImageUtil.loadImage(viewBinding.ivIcon, goodsBean.getIcon_url());
            CommonUtil.setText(viewBinding.nameTv, goodsBean.getMarket_name());

            // Empty wear uses INVISIBLE rather than GONE, so the title and the value keep their
            // space and the row layout does not shift.
            if (TextUtils.isEmpty(goodsBean.getWear())) {
                viewBinding.wearTitleView.setVisibility(View.INVISIBLE);
                viewBinding.wearView.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.wearTitleView.setVisibility(View.VISIBLE);
                viewBinding.wearView.setVisibility(View.VISIBLE);
                CommonUtil.setText(viewBinding.wearView, goodsBean.getWear());
            }

            CommonUtil.setTag(viewBinding.paintView.getContext(), viewBinding.paintView, goodsBean.getPaint_short_title(), goodsBean.getPaint_color());
            // 贴纸
            CommonUtil.setStickerAndAlphaList(viewBinding.stickerLayout, goodsBean.getDesc(), goodsBean.getApp_id());

            // The quantity badge appears only for a positive count; for example, 3 shows "x3".
            if(goodsBean.getCombainNumber()>0){
                viewBinding.tvCount.setText("x"+goodsBean.getCombainNumber());
                viewBinding.tvCount.setVisibility(View.VISIBLE);
            }else{
                viewBinding.tvCount.setVisibility(View.GONE);
            }

            viewBinding.itemLayout0.titleView.setText("售价");
            // The sale price and lease amount are read before doCalculate runs.
            viewBinding.itemLayout0.valueView.setText("¥" + goodsBean.salePrice);
            viewBinding.itemLayout1.titleView.setText("租金收入");
            viewBinding.itemLayout1.valueView.setText("¥" + goodsBean.getLeaseAmount());
            // The rows after this call read serviceCharge, rentFeeRate and actualAmount from the
            // bean once it has run.
            goodsBean.doCalculate();
            viewBinding.itemLayout2.titleView.setText("过户服务费");
            viewBinding.itemLayout2.valueView.setText("-¥" + goodsBean.serviceCharge);
            viewBinding.itemLayout3.titleView.setText("租金服务费");
            // The rate is shown as given, with no currency sign added.
            viewBinding.itemLayout3.valueView.setText(goodsBean.rentFeeRate);
            viewBinding.itemLayout4.titleView.setText("预计实际收入");
            // The text is concatenated, not summed: an actualAmount of 90 with a lease income row
            // of "¥10" gives "¥90+¥10", which only works because itemLayout1 was filled earlier in
            // this method.
            viewBinding.itemLayout4.valueView.setText("¥" + goodsBean.actualAmount + "+" + viewBinding.itemLayout1.valueView.getText());
        }
    }
}
