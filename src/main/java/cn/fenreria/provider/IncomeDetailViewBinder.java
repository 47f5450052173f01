/*
 * Binds TradeDetailResult.TradeDetail rows into a trade detail list. Each row shows the title, the
 * time and the amount with a smaller "¥" sign in front, and a tap opens the matching order detail
 * screen. The screen is chosen from order_type and show_type, and order_id goes along as the
 * "order_id" extra. Each tap is also reported to ASMProbeHelp's trackViewOnClick, and any
 * Throwable it raises is swallowed so it cannot stop navigation.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSellerTradeDetailBinding;
import cn.fenreria.entity.result.TradeDetailResult;
import cn.fenreria.ui.order.CdkOrderSellerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderBuyerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderCdkBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class IncomeDetailViewBinder extends ItemViewBinder<TradeDetailResult.TradeDetail, IncomeDetailViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSellerTradeDetailBinding holder =  ItemSellerTradeDetailBinding.inflate(inflater, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeDetailResult.TradeDetail item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Despite its name, this field holds the row's view binding, not a ViewHolder.
         */
        private ItemSellerTradeDetailBinding holder;

        ViewHolder(ItemSellerTradeDetailBinding holder) {
            super(holder.getRoot());
            this.holder = holder;
        }

        public void update(TradeDetailResult.TradeDetail rowsBean) {
            // The root's context is used to start the detail activities when the row is tapped.
            final View view = holder.getRoot();
            holder.tvTradeClassRecord.setText(rowsBean.title);
            holder.tvTime.setText(rowsBean.time);
            holder.tvTradeClassMoney.setSelected(true);
           // The sign is put at index 0 so the span below can target it, e.g. actual_paid 12.5
           // gives "¥12.5".
           String money = "¥" + rowsBean.actual_paid;
            Spannable spannable = new SpannableString(money);
            // The span covers index 0 to 1, only the "¥", shrinking it to 10sp converted to pixels
            // while the digits keep the TextView's size; EXCLUSIVE_EXCLUSIVE keeps text inserted
            // at either edge out of the span.
            spannable.setSpan(new AbsoluteSizeSpan(ScreenUtils.spToPx(10)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvTradeClassMoney.setText(spannable);
            // The listener is replaced on every bind, so it always captures the row's current
            // rowsBean.
            holder.layoutTrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // order_id 0 means there is no order to open: the tap is only tracked.
                    // Otherwise show_type 1 routes to buyer screens and 2 to seller screens.
                    // order_type 7 picks the lease screen, 8 the point-card screen, and any other
                    // type the regular order screen. For example, type 7 with show_type 2 opens
                    // LeaseOrderSellerDetailsActivity. A show_type other than 1 or 2 opens
                    // nothing.
                    if (rowsBean.order_id == 0) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(clickedView, false);
                        } catch (Throwable e) {}
                        return;
                    }
                    //跳转订单详情
                    if (rowsBean.order_type != 8 && rowsBean.show_type == 1) {
                        //买方、且不是点卡本地交易
                        if (rowsBean.order_type == 7) {
                            // Buyer side of a lease order (order_type 7).
                            Intent intent = new Intent(view.getContext(), LeaseOrderBuyerDetailsActivity.class);
                            intent.putExtra("order_id", rowsBean.order_id);
                            view.getContext().startActivity(intent);
                        } else {
                            // Buyer side of any order_type except 7 and 8.
                            Intent intent = new Intent(view.getContext(), OrderBuyerDetailsActivity.class);
                            intent.putExtra("order_id", rowsBean.order_id);
                            view.getContext().startActivity(intent);
                        }
                    } else if (rowsBean.order_type != 8 && rowsBean.show_type == 2) {
                        //卖方、且不是点卡本地交易
                        if (rowsBean.order_type == 7) {
                            // Seller side of a lease order (order_type 7).
                            Intent intent = new Intent(view.getContext(), LeaseOrderSellerDetailsActivity.class);
                            intent.putExtra("order_id", rowsBean.order_id);
                            view.getContext().startActivity(intent);
                        } else {
                            // Seller side of any order_type except 7 and 8.
                            Intent intent = new Intent(view.getContext(), OrderSellerDetailsActivity.class);
                            intent.putExtra("order_id", rowsBean.order_id);
                            view.getContext().startActivity(intent);
                        }
                    } else if (rowsBean.order_type == 8 && rowsBean.show_type == 1) {
                        //买方、且是点卡本地交易
                        Intent intent = new Intent(view.getContext(), OrderCdkBuyerDetailsActivity.class);
                        // Buyer side of a point-card local trade (order_type 8), using the same
                        // extra key as every other branch.
                        intent.putExtra("order_id", rowsBean.order_id);
                        view.getContext().startActivity(intent);
                    } else if (rowsBean.order_type == 8 && rowsBean.show_type == 2) {
                        //卖方、且是点卡本地交易
                        Intent intent = new Intent(view.getContext(), CdkOrderSellerDetailsActivity.class);
                        // Seller side of a point-card local trade (order_type 8).
                        intent.putExtra("order_id", rowsBean.order_id);
                        view.getContext().startActivity(intent);
                    }
                    // Runs after every branch, including when no screen matched; with the
                    // early-return path this reports each tap exactly once.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(clickedView, false);
                    } catch (Throwable e) {}
                }
            });
        }
    }
}
