/*
 * Shows payment-history rows with date, method, comment, time and a signed, colored amount, and
 * shows the date label only on the first row of each day. onBindViewHolder splits the trimmed
 * created value at spaces into a date part and a time part. It then compares that date part with
 * the date part of the item just above it in the adapter's list.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.PaymentDetails;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentDetailsViewBinder extends ItemViewBinder<PaymentDetails.RowsBean, PaymentDetailsViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view= inflater.inflate(R.layout.item_payment_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentDetails.RowsBean item) {
        View view=holder.view;
        // After trimming, created must contain a space. With none, strings has one element and
        // strings[1] throws. Example: "A B" gives date "A" and time "B".
        String[] strings=item.getCreated().trim().split(" ");
        String date=strings[0];
        String time=strings[1];
        holder.dateTv.setText(date);
        holder.detailsMethodTv.setText(item.getConfirm_type_name());
        holder.detailsOrderNumTv.setText(item.getComment());
        holder.detailsTimeTv.setText(time);
        // A "-" symbol marks an outgoing amount, shown in red with a leading minus; any other
        // symbol shows it in the other color with no sign.
        if (item.getSymbol().equals("-")){
            holder.detailsMoneyTv.setTextColor(view.getResources().getColor(R.color.cD00000));
            holder.detailsMoneyTv.setText("-"+"¥"+item.getCash_amount());
        }else{
            holder.detailsMoneyTv.setTextColor(view.getResources().getColor(R.color.c10A1FF));
            holder.detailsMoneyTv.setText("¥"+item.getCash_amount());
        }
        int position = getPosition(holder);
        // Date grouping: if the rows at positions 3 and 4 share a date part, row 4 hides its date
        // label. Position 0 has no row above it, so it always shows the label. Visibility is set
        // on every path because the holder may be recycled.
        if (position > 0) {
            String previousDate = ((PaymentDetails.RowsBean) getAdapter().getItems().get(position - 1)).getCreated().trim().split(" ")[0];
            if (date.equals(previousDate)){
                holder.dateTv.setVisibility(View.GONE);
            }else {
                holder.dateTv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.dateTv.setVisibility(View.VISIBLE);
        }


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.details_method_tv)
        TextView detailsMethodTv;
        @BindView(R.id.details_money_tv)
        TextView detailsMoneyTv;
        @BindView(R.id.details_order_num_tv)
        TextView detailsOrderNumTv;
        @BindView(R.id.details_time_tv)
        TextView detailsTimeTv;
        /**
         * Root view, kept so onBindViewHolder can reach resources for the amount colors.
         */
        View view;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            view=itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
