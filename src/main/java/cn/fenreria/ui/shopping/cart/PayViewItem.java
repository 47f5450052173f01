/*
 * Wraps one payment-method row. The constructor inflates the row, attaches the caller's click
 * listener and binds the views, and update copies the item's current fields into them. Callers
 * change payMethodItem, for example isSelect, and call update again to refresh the row.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.util.AppThemeUtils;

public class PayViewItem {
    /**
     * Root of the inflated row for the caller to add to a container; it is inflated with no
     * parent, so its layout params come from where it is added.
     */
    public View view;

    public PaymentMethodItem payMethodItem;

    private TextView nameView;
    private TextView activeTipView;
    private TextView balanceTipView;
    private ImageView iconView;
    private ImageView selectStatusView;

    public PayViewItem(Context mContext, PaymentMethodItem paymentMethod, View.OnClickListener listener) {
        payMethodItem = paymentMethod;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_normal_payment_method, null);
        view.setOnClickListener(listener);

        nameView = view.findViewById(R.id.payNameView);
        iconView = view.findViewById(R.id.payIconView);
        selectStatusView = view.findViewById(R.id.selectStatusView);
        activeTipView = view.findViewById(R.id.activeTipView);
        balanceTipView = view.findViewById(R.id.balanceTipView);
        update();
    }

    public void update() {
        nameView.setText(payMethodItem.name);
        iconView.setImageResource(payMethodItem.iconRes);
        selectStatusView.setSelected(payMethodItem.isSelect);

        // An empty description hides the tip view instead of leaving a blank gap.
        if (TextUtils.isEmpty(payMethodItem.desc)) {
            activeTipView.setVisibility(View.GONE);
        } else {
            activeTipView.setVisibility(View.VISIBLE);
            activeTipView.setText(payMethodItem.desc);
        }
        if (TextUtils.isEmpty(payMethodItem.title)) {
            balanceTipView.setVisibility(View.GONE);
        } else {
            balanceTipView.setVisibility(View.VISIBLE);
            balanceTipView.setText(payMethodItem.title);
            // The colour comes from a theme attribute chosen by the item, resolved against the
            // view's own context.
            balanceTipView.setTextColor(AppThemeUtils.getColor(balanceTipView.getContext(),payMethodItem.balanceColorAttr()));
        }

    }
}
