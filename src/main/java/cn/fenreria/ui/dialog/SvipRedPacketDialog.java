/*
 * Red-packet dialog that shows a money amount. build creates it, money(String) stores the amount,
 * and onCreate inflates the layout, makes the close button dismiss the dialog, then writes the
 * stored amount. Both paths call money(), so the amount shows whether it is set before or after
 * the dialog is created.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.databinding.DialogSvipRedPacketBinding;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class SvipRedPacketDialog extends AppDialog {

    private Context context;
    private String money;

    private SvipRedPacketDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static SvipRedPacketDialog build(Context context) {
        return new SvipRedPacketDialog(context);
    }

    public SvipRedPacketDialog money(String money) {
        this.money = money;
        money();
        return this;
    }

    /**
     * Writes only once the binding exists and the amount is non-empty. For example, "12.5" is
     * shown as "¥" followed by formatAmount's result for it.
     */
    private void money() {
        if (hasViewBinding() && !TextUtils.isEmpty(this.money)) {
            viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(this.money));
        }
    }

    DialogSvipRedPacketBinding viewBinding;

    private boolean hasViewBinding() {
        return viewBinding != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSvipRedPacketBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first. Any tracking error afterwards is caught and ignored.
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {}
            }
        });
        money();
    }
}
