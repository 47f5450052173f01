/*
 * Binds a PayMethodItem to a selectable row in a MultiTypeAdapter list. onCreateViewHolder
 * inflates the row and wraps it in a ViewHolder, and onBindViewHolder hands each item to
 * ViewHolder.update, which fills in the name, icon and tip and switches the selected look. Row
 * taps are passed, with the adapter position, to onClick. That method has an empty body here, so a
 * tap has no effect unless it is overridden.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.ui.shopping.cart.PayMethodItem;
import cn.fenreria.util.ListUtils;

import me.drakeet.multitype.ItemViewBinder;

public class PayMethodItemViewHolder extends ItemViewBinder<PayMethodItem, PayMethodItemViewHolder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PayMethodItem item) {
        holder.update(item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own size parameters apply.
        View root = inflater.inflate(R.layout.item_select_pay_method, parent, false);
        return new ViewHolder(this, root);
    }

    public void onClick(View v, int adapterPosition) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout payLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView activeTipView;
        private ImageView statusView;

        /**
         * The binder is captured so that every tap reaches its onClick. getAdapterPosition is read
         * at tap time rather than stored, so it matches the row's current place after items shift.
         * It can be RecyclerView.NO_POSITION while a row is being removed.
         */
        public ViewHolder(final PayMethodItemViewHolder itemViewHolder, @NonNull View itemView) {
            super(itemView);
            payLayout = itemView.findViewById(R.id.pay_layout);
            iconView = itemView.findViewById(R.id.icon_view);
            nameView = itemView.findViewById(R.id.name_view);
            activeTipView = itemView.findViewById(R.id.active_tip_view);
            statusView = itemView.findViewById(R.id.status_view);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemViewHolder.onClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * Every view is set again on each bind, because a recycled row still shows the previous
         * item. The selected flag drives both the status icon's selected state and which
         * background the whole row gets.
         */
        public void update(PayMethodItem item) {
            ListUtils.setText(nameView, item.name);
            iconView.setImageResource(item.iconRes);
            ListUtils.showText(activeTipView, item.activeTip);

            statusView.setSelected(item.selected);
            if (item.selected) {
                payLayout.setBackgroundResource(R.drawable.shape_pagoda_interval);
            } else {
                payLayout.setBackgroundResource(R.drawable.bg_item_select_pay_method);
            }

        }
    }

}
