/*
 * Binds a RefuseDickerReasonItem to a tappable reason row in a MultiTypeAdapter list, following
 * the same pattern as the pay method rows. Inflated views are kept in a ViewHolder, and update
 * redraws the row on every bind. Taps reach onClick with the adapter position, and that method's
 * body is empty here.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.RefuseDickerReasonItem;
import cn.fenreria.util.ListUtils;

import me.drakeet.multitype.ItemViewBinder;

public class RefuseDickerReasonItemViewHolder extends ItemViewBinder<RefuseDickerReasonItem, RefuseDickerReasonItemViewHolder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RefuseDickerReasonItem item) {
        holder.update(item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_refuse_dicker_reason, parent, false);
        return new ViewHolder(this, root);
    }

    public void onClick(View v, int adapterPosition) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout reasonLayout;
        private TextView reasonView;

        /**
         * The position is read when the tap happens rather than when the holder is built, because
         * one holder is reused for many positions.
         */
        public ViewHolder(final RefuseDickerReasonItemViewHolder itemViewHolder, @NonNull View itemView) {
            super(itemView);

            reasonLayout = itemView.findViewById(R.id.reason_layout);
            reasonView = itemView.findViewById(R.id.reason_view);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemViewHolder.onClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * Both branches set a background, so a recycled row never keeps the highlight of an
         * earlier selected reason. isSelect true gives the highlighted drawable.
         */
        public void update(RefuseDickerReasonItem item) {
            ListUtils.setText(reasonView, item.text);
            if (item.isSelect) {
                reasonLayout.setBackgroundResource(R.drawable.shape_pagoda_interval);
            }else {
                reasonLayout.setBackgroundResource(R.drawable.bg_item_select_pay_method);
            }
        }
    }

}
