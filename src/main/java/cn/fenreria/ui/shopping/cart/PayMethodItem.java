package cn.fenreria.ui.shopping.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.result.PayMethods;

/**
 * A pay method row of the older pay screens. Built with a context it inflates its own row (view,
 * with the same view also under the names rootView and itemView) that the screen adds to its
 * layout; built by create it is a plain list item for a MultiTypeAdapter (no view). When it wraps
 * a PayMethod, refresh/updateView take the name, icon, tip and selection from it before drawing.
 */
public class PayMethodItem {
    public PayMethod payMethod;
    public int payCode;
    public String name;
    public int iconRes;
    public String activeTip;
    public boolean selected;

    public View view;
    public View rootView;
    public View itemView;

    private TextView nameView;
    private ImageView iconView;
    private TextView activeTipView;
    private ImageView selectStatusView;

    protected PayMethodItem() {
    }

    public PayMethodItem(Context context, PayMethod payMethod, View.OnClickListener listener) {
        this.payMethod = payMethod;
        this.payCode = payMethod.code;
        inflate(context);
        setOnClickListener(listener);
        refresh();
    }

    public PayMethodItem(Context context, int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
        inflate(context);
        updateView();
    }

    /**
     * A list item (no view) for the code, or null for a code the app does not know.
     */
    public static PayMethodItem create(int code, PayMethods.Title title) {
        return PayMethod.create(code, title);
    }

    private void inflate(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.item_normal_payment_method, null);
        rootView = view;
        itemView = view;
        nameView = view.findViewById(R.id.payNameView);
        iconView = view.findViewById(R.id.payIconView);
        activeTipView = view.findViewById(R.id.activeTipView);
        selectStatusView = view.findViewById(R.id.selectStatusView);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void refresh() {
        updateView();
    }

    /**
     * Redraws the row; a wrapped PayMethod is read first.
     */
    public void updateView() {
        if (payMethod != null) {
            name = payMethod.name;
            iconRes = payMethod.iconRes;
            activeTip = payMethod.activeTip;
            selected = payMethod.selected;
        }
        if (view == null) {
            return;
        }
        nameView.setText(name);
        iconView.setImageResource(iconRes);
        selectStatusView.setSelected(selected);
        if (TextUtils.isEmpty(activeTip)) {
            activeTipView.setVisibility(View.GONE);
        } else {
            activeTipView.setVisibility(View.VISIBLE);
            activeTipView.setText(activeTip);
        }
    }

    public void setChecked(boolean checked) {
        setItemSelected(checked);
    }

    public void setItemSelected(boolean selected) {
        this.selected = selected;
        if (payMethod != null) {
            payMethod.selected = selected;
        }
        updateView();
    }

    public void setTip(String tip) {
        setActiveTip(tip);
    }

    public void setActiveTip(String tip) {
        this.activeTip = tip;
        if (payMethod != null) {
            payMethod.activeTip = tip;
        }
        updateView();
    }
}
