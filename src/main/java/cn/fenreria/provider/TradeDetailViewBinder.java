/*
 * Shows one TradeDetail as a trade row and opens the matching order detail screen when the row is
 * tapped. The holder binds its views by id. onBindViewHolder fills in the title, the time and a
 * currency amount whose symbol is drawn smaller. It then sets a click listener that picks one of
 * four activities from order_type and show_type and passes order_id to it.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.TradeDetailResult;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderCdkBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.ui.order.CdkOrderSellerDetailsActivity;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class TradeDetailViewBinder
        extends ItemViewBinder<TradeDetailResult.TradeDetail, TradeDetailViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_seller_trade_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeDetailResult.TradeDetail rowsBean) {

        // Held in a local so the listener can use the row's context at tap time.
        View view = holder.itemView;
        holder.tradeClassRecordIv.setText(rowsBean.title);
        holder.timeTv.setText(rowsBean.time);
        // Puts the amount view in its selected state, so any state-based styling in the layout
        // uses the selected variant.
        holder.tradeClassMoneyTv.setSelected(true);
        // Example: actual_paid 25.5 gives "¥25.5", and only the range 0 to 1 (the currency sign)
        // gets the span below.
        String s = "¥" + rowsBean.actual_paid;
        Spannable spannable = new SpannableString(s);
        // spToPx(10) converts 10sp to pixels, so the sign draws at 10sp while the digits keep the
        // TextView's own size.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenUtils.spToPx(10));
        spannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tradeClassMoneyTv.setText(spannable);

        holder.layoutTrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // order_type 8 leads to the Cdk screens and any other type to the ordinary ones.
                // show_type 1 picks the buyer view and 2 the seller view; any other show_type
                // starts nothing.
                if (rowsBean.order_type!=8 && rowsBean.show_type==1) {
                    Intent intent = new Intent(view.getContext(), OrderBuyerDetailsActivity.class);
                    intent.putExtra("order_id", rowsBean.order_id);
                    view.getContext().startActivity(intent);
                } else if (rowsBean.order_type!=8 && rowsBean.show_type==2) {
                    Intent intent = new Intent(view.getContext(), OrderSellerDetailsActivity.class);
                    intent.putExtra("order_id", rowsBean.order_id);
                    view.getContext().startActivity(intent);
                }else if (rowsBean.order_type==8 && rowsBean.show_type==1){
                    Intent intent=new Intent(view.getContext(), OrderCdkBuyerDetailsActivity.class);
                    intent.putExtra("order_id",rowsBean.order_id);
                    view.getContext().startActivity(intent);
                }else if (rowsBean.order_type==8 && rowsBean.show_type==2){
                    Intent intent=new Intent(view.getContext(), CdkOrderSellerDetailsActivity.class);
                    intent.putExtra("order_id",rowsBean.order_id);
                    view.getContext().startActivity(intent);
                }
                // Click tracking runs after navigation, and any Throwable it raises is swallowed
                // so it cannot break the tap.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_trade_class_record)
        TextView tradeClassRecordIv;
        @BindView(R.id.tv_time)
        TextView timeTv;
        @BindView(R.id.layout_trade)
        LinearLayout layoutTrade;
        @BindView(R.id.tv_trade_class_money)
        TextView tradeClassMoneyTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; binding throws if one of those ids is missing from the
            // row.
            ButterKnife.bind(this, itemView);
        }
    }
}
