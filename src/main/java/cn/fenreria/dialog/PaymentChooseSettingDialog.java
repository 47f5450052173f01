/*
 * Untitled dialog prompting the user about choosing a payment method, with a confirm button that
 * notifies a RemindDialogListener. The listener is set through setConfirmListener or setCallback
 * and is read only at click time, so it may be set before or after the dialog is shown.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import cn.fenreria.databinding.DialogPaymentChooseSettingBinding;
import cn.fenreria.interfaze.RemindDialogListener;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * 支付设置-选择支付方式提示;
 *
 */
public class PaymentChooseSettingDialog extends Dialog {

    private DialogPaymentChooseSettingBinding viewBinding;
    private RemindDialogListener listener;

    public PaymentChooseSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        viewBinding = DialogPaymentChooseSettingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.dialogConfirmBtn.setOnClickListener((view)->{

            // The dialog does not close itself on confirm; without a listener the tap only records
            // tracking.
            if(listener != null){
                listener.onClickConfirm();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable ignored) {
            }
        });

    }

    public void setConfirmListener(RemindDialogListener listener) {
        this.listener = listener;
    }

    /** The confirm button reports to the callback. */
    public void setCallback(cn.fenreria.callback.DialogCallback callback) {
        // Replaces any listener set earlier with the one the callback supplies.
        setConfirmListener(callback.asRemindDialogListener());
    }
}
