/*
 * Renders one purchase order row in a multitype list. Each bind writes the order id, date, icon
 * and a status label, with one goods-and-fetch status pair checked before the fetch-status switch.
 * It also rebuilds the sticker strip and places a wear marker along a 180dp track in proportion to
 * the wear percent. A click opens the order detail with the referrer given at construction.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.constant.OrderStatus;
import cn.fenreria.entity.result.PurchaseDoneItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class PurchaseDetailViewBinder extends ItemViewBinder<PurchaseDoneItem, PurchaseDetailViewBinder.ViewHolder> {
    /**
     * Passed unchanged to order-detail navigation on every row click.
     */
    String referrer;
    public PurchaseDetailViewBinder(String referrer){
        this.referrer = referrer;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_purchase_detail, parent, false);
        return new PurchaseDetailViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull PurchaseDetailViewBinder.ViewHolder holder, @NonNull PurchaseDoneItem item) {
        CommonUtil.setTextViewContent(holder.orderNumTv, String.valueOf(item.orderId));
        CommonUtil.setTextInvisible(holder.dateView, item.date);

        ImageUtil.loadImage(holder.productIv, item.iconUrl);

        // A goods status of 20 with fetch status 2 or 8 wins over the switch, so such rows never
        // show the seller-shipping text.
        if (item.goodsStatus == OrderStatus.GOODS_STATUS_20 && (item.fetchStatus == OrderStatus.FETCH_STATUS_2 || item.fetchStatus == OrderStatus.FETCH_STATUS_8)) {
            holder.statusTv.setText("等待买家发起报价");
        } else {
            // Statuses not listed here (for example 5, 6 or 11) clear statusTv.
            switch (item.fetchStatus) {
                case OrderStatus.FETCH_STATUS_0: {//已取消
                    holder.statusTv.setText("已取消");
                    break;
                }
                case OrderStatus.FETCH_STATUS_1: {//待支付
                    holder.statusTv.setText("待支付");
                    break;
                }
                case OrderStatus.FETCH_STATUS_2: {//待发货
                    holder.statusTv.setText("等待卖家发货");
                    break;
                }
                case OrderStatus.FETCH_STATUS_3: {//待收货
                    holder.statusTv.setText("等你收货");
                    break;
                }
                case OrderStatus.FETCH_STATUS_4: {//已完成
                    holder.statusTv.setText("交易完成");
                    break;
                }
                case OrderStatus.FETCH_STATUS_7: {//待结算
                    holder.statusTv.setText("待结算");
                    break;
                }
                case OrderStatus.FETCH_STATUS_8: {
                    holder.statusTv.setText("等待卖家发货");
                    break;
                }
                case OrderStatus.FETCH_STATUS_9: {//退款中
                    holder.statusTv.setText("退款中");
                    break;
                }
                case OrderStatus.FETCH_STATUS_10: {//已退款
                    holder.statusTv.setText("已退款");
                    break;
                }
                default: {
                    holder.statusTv.setText("");
                    break;
                }
            }
        }

        // The listener is set again on each bind so a recycled holder opens the order it now
        // shows. Any Throwable from the tracking probe is swallowed so tracking cannot stop the
        // click.
        holder.itemView.setOnClickListener(v -> {
            CommonUtil.goBuyerOrSellerOrderDetail(v.getContext(), 1, item.orderId,referrer);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        // Holders are recycled, so without this clear the stickers of earlier rows would pile up
        // in the strip.
        holder.stickerLayout.removeAllViews();

        if(CommonUtil.unEmpty(item.sticker)){

            holder.stickerLayout.setVisibility(View.VISIBLE);

            // Each sticker becomes a new 28dp square ImageView with a 4dp gap on its right, added
            // in list order.
            for(int i = 0; i < item.sticker.size(); i++){

                ImageView imageView =new ImageView(holder.itemView.getContext());

                ImageUtil.loadImage(imageView,item.sticker.get(i).getSticker_img());

                // The WRAP_CONTENT sizes are replaced right after by the fixed 28dp width and
                // height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = ScreenUtils.dpToPx(4);
                layoutParams.width = ScreenUtils.dpToPx(28);
                layoutParams.height = ScreenUtils.dpToPx(28);

                imageView.setLayoutParams(layoutParams);

                holder.stickerLayout.addView(imageView);
            }
        }else {
            holder.stickerLayout.setVisibility(View.GONE);
        }

        // New 8dp by 6dp parameters are built on every bind, so the margin left by a previous row
        // does not carry over.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(8), ScreenUtils.dpToPx(6));

        double percent = item.wearPercent;
        if(percent>0){
            holder.wearIv.setVisibility(View.VISIBLE);
            holder.item_price_wear_progress_iv.setVisibility(View.VISIBLE);

            // The marker offset is the track width in pixels times percent over 100, with the
            // fraction cut off. For example, if dpToPx(180) gives 540, a wear of 25 gives a left
            // margin of 135.
            double multiple = ScreenUtils.dpToPx(180);
            int leftMargin = (int) (multiple * (percent / 100));
            layoutParams.leftMargin = leftMargin;


        }
        else{
            // At zero or below, the margin resets to 0, and INVISIBLE keeps the marker's space in
            // the layout where GONE would not.
            layoutParams.leftMargin =0;
            holder.wearIv.setVisibility(View.INVISIBLE);
            holder.item_price_wear_progress_iv.setVisibility(View.INVISIBLE);
        }
        // Applied in both branches, so the marker always gets this bind's margin.
        holder.wearIv.setLayoutParams(layoutParams);

        CommonUtil.setTextInvisible(holder.wearView, item.exteriorWear);
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class, keyed by the listed
     * ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_purchase_detail_orderNum_tv)
        TextView orderNumTv;
        @BindView(R.id.item_purchase_detail_status_tv)
        TextView statusTv;
        @BindView(R.id.item_purchase_detail_product_iv)
        SimpleRoundImageView productIv;
        @BindView(R.id.dateView)
        TextView dateView;
        @BindView(R.id.stickerLayout)
        LinearLayout stickerLayout;
        @BindView(R.id.wearView)
        TextView wearView;

        @BindView(R.id.item_price_wear_iv)
        ImageView wearIv;
        @BindView(R.id.item_price_wear_progress_iv)
        ImageView item_price_wear_progress_iv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
