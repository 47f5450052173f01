/*
 * Binds a WantBuyTipItem as one text row, copying its tip string into the isNewestView TextView of
 * item_want_buy_tip.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.WantBuyTipItem;

import me.drakeet.multitype.ItemViewBinder;

public class WantBuyTipItemViewBinder extends ItemViewBinder<WantBuyTipItem, WantBuyTipItemViewBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tipView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder, so each bind only sets the text.
            tipView  = itemView.findViewById(R.id.isNewestView);
        }
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_want_buy_tip, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WantBuyTipItem item) {
        holder.tipView.setText(item.tip);
    }
}
