package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.TradeOfferResult;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A Steam trade offer of the sell screen's side drawer: the bot, the offer number, the
 * verification code (hidden when there is none), the state message and the time it was made.
 */
public class DecorationSaleTradeViewBinder extends ItemViewBinder<TradeOfferResult.ShowDataBean, DecorationSaleTradeViewBinder.ViewHolder> {

    private final Context context;

    public DecorationSaleTradeViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_decoration_sale_trade, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeOfferResult.ShowDataBean item) {
        holder.botsNameTv.setText(item.getBots_name());
        holder.tradeOfferTv.setText(item.getTrade_offer());
        if (TextUtils.isEmpty(item.getVerify_code())) {
            holder.verifyCodeTv.setVisibility(View.GONE);
        } else {
            holder.verifyCodeTv.setVisibility(View.VISIBLE);
            holder.verifyCodeTv.setText(item.getVerify_code());
        }
        holder.messageTv.setText(item.getMessage());
        holder.dateTv.setText(item.getDate_created());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView botsNameTv;
        final TextView tradeOfferTv;
        final TextView verifyCodeTv;
        final TextView messageTv;
        final TextView dateTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            botsNameTv = itemView.findViewById(R.id.tv_name);
            tradeOfferTv = itemView.findViewById(R.id.tv_number);
            verifyCodeTv = itemView.findViewById(R.id.tv_code);
            messageTv = itemView.findViewById(R.id.tv_message);
            dateTv = itemView.findViewById(R.id.tv_date);
        }
    }
}
