/*
 * Renders one payment-method row in a MultiType list. onCreateViewHolder inflates the row, and
 * onBindViewHolder hands the item to the holder's update, which fills the icon, the name, the
 * selection state and two optional tip lines. The holder keeps the last item it was bound to, so a
 * tap on the row can call the binder's onClick with the adapter position and that item. onClick is
 * empty here, so reacting to taps requires overriding it, and every tap is also reported to
 * ASMProbeHelp.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentMethodNormalItemViewHolder extends ItemViewBinder<PaymentMethodItem, PaymentMethodNormalItemViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_normal_payment_method, viewGroup, false);
        // The binder is passed in because ViewHolder is a static nested class and has no other
        // path back to onClick.
        return new ViewHolder(this, view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull PaymentMethodItem paymentMethodItem) {
        viewHolder.update(paymentMethodItem);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // ViewHolder
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Stays null until the first update, and the click listener checks it so that a tap on an
         * unbound row calls nothing.
         */
        private PaymentMethodItem payMethodItem;
        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;
        private TextView activeTipView;
        private TextView balanceTipView;

        public ViewHolder(PaymentMethodNormalItemViewHolder itemViewHolder, @NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.payIconView);
            nameView = itemView.findViewById(R.id.payNameView);
            activeTipView = itemView.findViewById(R.id.activeTipView);
            statusView = itemView.findViewById(R.id.selectStatusView);
            balanceTipView = itemView.findViewById(R.id.balanceTipView);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (payMethodItem != null) {
                        // getAdapterPosition is read at tap time, not at bind time, so it reflects
                        // moves since binding and can be RecyclerView.NO_POSITION (-1) while the
                        // row is being removed.
                        itemViewHolder.onClick(getAdapterPosition(), payMethodItem);
                    }
                    // Any Throwable from tracking is swallowed so that reporting the tap cannot
                    // break the click itself.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        public void update(PaymentMethodItem paymentMethodItem) {
            this.payMethodItem = paymentMethodItem;

            nameView.setText(paymentMethodItem.name);
            iconView.setImageResource(paymentMethodItem.icon);
            statusView.setSelected(paymentMethodItem.isSelect);

            // Both branches set visibility because a recycled row keeps the last visibility it
            // had; a null or empty tip hides the line.
            if (TextUtils.isEmpty(paymentMethodItem.activeTip)) {
                activeTipView.setVisibility(View.GONE);
            } else {
                activeTipView.setVisibility(View.VISIBLE);
                activeTipView.setText(paymentMethodItem.activeTip);
            }


            if (TextUtils.isEmpty(paymentMethodItem.balanceTip)) {
                balanceTipView.setVisibility(View.GONE);
            } else {
                balanceTipView.setVisibility(View.VISIBLE);
                balanceTipView.setText(paymentMethodItem.balanceTip);
                // The colour is set only while the tip is shown, resolved from balanceColorAttr
                // against the view's own context.
                balanceTipView.setTextColor(AppThemeUtils.getColor(balanceTipView.getContext(), paymentMethodItem.balanceColorAttr));
            }

        }
    }

    /**
     * Called only for rows that have an item bound.
     */
    public void onClick(int position, PaymentMethodItem item) {
    }
}
