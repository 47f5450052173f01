/*
 * Binds payment-method choices in a dialog list, showing a name, an icon, two tip texts and a
 * selected state. Each ViewHolder looks up its child views once and forwards every tap, with the
 * holder's adapter position, to the binder's onClick, which has an empty body in this class.
 * update reads the PaymentMethodItemV2 fields and switches the background and the status icon's
 * selected state on isSelect.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.PaymentMethodItemV2;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentMethodDialogItemViewHolderV2 extends ItemViewBinder<PaymentMethodItemV2, PaymentMethodDialogItemViewHolderV2.ViewHolder> {

    @Override
    protected PaymentMethodDialogItemViewHolderV2.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_dialog_payment_method, viewGroup, false);
        return new ViewHolder(this, root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, PaymentMethodItemV2 item) {
        viewHolder.update(item);
    }

    /**
     * Receives the tapped view and its adapter position from every holder created by this binder;
     * the body is empty here.
     */
    public void onClick(View view, int i) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout payLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView balanceTipView;
        private TextView activeTipView;
        private ImageView statusView;

        /**
         * The owning binder is captured so the click listener can route taps back to its onClick.
         */
        public ViewHolder(PaymentMethodDialogItemViewHolderV2 itemViewHolder, View itemView) {
            super(itemView);
            payLayout = itemView.findViewById(R.id.payLayout);
            this.iconView = itemView.findViewById(R.id.payIconView);
            this.nameView = itemView.findViewById(R.id.payNameView);
            this.activeTipView = itemView.findViewById(R.id.activeTipView);
            this.statusView = itemView.findViewById(R.id.selectStatusView);
            this.balanceTipView = itemView.findViewById(R.id.balanceTipView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so it reflects moves since binding;
                    // RecyclerView returns NO_POSITION (-1) when the holder has no current
                    // position.
                    itemViewHolder.onClick(view, getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }

        public void update(PaymentMethodItemV2 item) {
            CommonUtil.setTextInvisible(nameView, item.name);
            // item.icon is used directly as a drawable resource id.
            iconView.setImageResource(item.icon);
            CommonUtil.setTextGone(activeTipView, item.title);

            // Selected rows get a fixed drawable background; unselected rows take the background
            // resolved from the theme attribute rc10BgColor0, and the status icon's selected state
            // follows the same flag.
            statusView.setSelected(item.isSelect);
            if (item.isSelect) {
                payLayout.setBackgroundResource(R.drawable.rc10_10a1fffl_c2c2c2ol_bg);
            } else {
                payLayout.setBackgroundResource(AppThemeUtils.getAttrId(payLayout.getContext(), R.attr.rc10BgColor0));
            }

            CommonUtil.setTextGone(balanceTipView, item.endTip);
        }
    }
}
