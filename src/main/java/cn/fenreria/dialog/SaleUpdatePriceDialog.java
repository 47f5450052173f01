/*
 * Shows the DialogSaleUpdatePriceBinding layout in a dialog that the user cannot close with the
 * back key or an outside touch. A click on completeBtn calls the OnClickConfirm set through
 * setOnClickConfirm, but the dialog does not dismiss itself, so the owner of that callback has to
 * call dismiss.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.fenreria.databinding.DialogSaleUpdatePriceBinding;
import cn.fenreria.ui.dialog.AppDialog;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class SaleUpdatePriceDialog extends AppDialog {

    DialogSaleUpdatePriceBinding viewBinding;
    OnClickConfirm onClickConfirm;


    Context ctx;

    public SaleUpdatePriceDialog(@NonNull Context context) {
        super(context);
        this.ctx = context;
    }

    public void setOnClickConfirm(OnClickConfirm onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSaleUpdatePriceBinding.inflate(this.getLayoutInflater());
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setContentView(viewBinding.getRoot());

        viewBinding.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so it may be set before or after the
                // dialog is shown; while it is null the click only reaches the trackViewOnClick
                // call, whose Throwables are swallowed.
                if (onClickConfirm != null) onClickConfirm.onClickConfirm();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });
    }

    public interface OnClickConfirm {
        void onClickConfirm();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
