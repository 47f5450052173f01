/*
 * A popup window offering "set as default" and "unbind" actions for one withdrawal account. Before
 * showing it, the caller passes a type and the account JSON to setActionData, which parses the
 * JSON as AlipayAccountBean for type 1 or BankAccountBean for type 2 and sets row visibility and
 * the unbind label from the parsed flags. Both click handlers hand the stored type and raw JSON
 * back to the listener, so the listener gets the same values that were last given to
 * setActionData.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.result.AlipayAccountBean;
import cn.fenreria.entity.result.BankAccountBean;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

public class CashAccountDialog extends PopupWindow {
    Context mContext;
    CashAccountListener accountListener;
    /**
     * Account kind chosen by setActionData: 1 parses as AlipayAccountBean, 2 as BankAccountBean;
     * any other value changes no views.
     */
    public int type;
    public String data;
    View dialogView; //布局
    LinearLayout linearDefault;
    LinearLayout linearUnbind;
    TextView tvBindName;
    View viewDivider;

    public CashAccountDialog(Context mContext, CashAccountListener accountListener) {
        super(mContext);
        this.accountListener = accountListener;
        this.mContext = mContext;
        //布局
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cash_account, null);
        setContentView(dialogView);
        linearDefault = (LinearLayout) dialogView.findViewById(R.id.linear_default);
        linearUnbind = (LinearLayout) dialogView.findViewById(R.id.linear_unbind);
        tvBindName = (TextView) dialogView.findViewById(R.id.tv_bind_name);
        viewDivider = dialogView.findViewById(R.id.view_divider);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background plus outside-touchable and focusable lets taps outside the
        // popup and the back key close it.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setOutsideTouchable(true);
        setFocusable(true);
        linearDefault.setOnClickListener(v -> {
            if (accountListener != null) {
                accountListener.clickdefault(type, data);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        linearUnbind.setOnClickListener(v -> {
            // Unbind is forwarded only while the label reads the plain unbind text; while it shows
            // the in-progress text, taps do nothing.
            if (accountListener != null && tvBindName.getText().equals("解绑")) {
                accountListener.clickUnbind(type, data);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * The data string must be JSON for the bean matching the type; it is stored unparsed and
     * passed back unchanged on clicks.
     */
    public void setActionData(int type, String data) {
        this.type = type;
        this.data = data;
        if (type == 1) {
            AlipayAccountBean bean = new Gson().fromJson(data, AlipayAccountBean.class);
            // A primary account (primary == 1) hides the default row and shows unbind.
            if (bean.getPrimary() == 1) {
                linearDefault.setVisibility(View.GONE);
                linearUnbind.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.GONE);
            } else {
                linearDefault.setVisibility(View.GONE);
                linearDefault.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.GONE);

            }

            // is_unbind == 1 switches the label to the in-progress text, which also disables the
            // unbind click above.
            if (bean.getIs_unbind() == 1) {
                tvBindName.setText("解绑中...");
            } else {
                tvBindName.setText("解绑");
            }

        } else if (type == 2) {
            // Bank accounts never show the default row, only unbind.
            BankAccountBean bean = new Gson().fromJson(data, BankAccountBean.class);
            linearUnbind.setVisibility(View.VISIBLE);
            linearDefault.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
            if (bean.getIs_unbind() == 1) {
                tvBindName.setText("解绑中...");
            } else {
                tvBindName.setText("解绑");
            }

        }
    }

    public interface CashAccountListener {
        void clickdefault(int type, String data);

        void clickUnbind(int type, String data);
    }
}
