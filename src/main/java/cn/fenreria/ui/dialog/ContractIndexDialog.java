/*
 * Bottom dialog with a close button and two choices, each of which opens
 * ReplacementContractActivity with a boolean isAbrasion extra (true from the beWear view, false
 * from noWear) and then dismisses. It can be cancelled by the back key or by touching outside it.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.fenreria.databinding.DialogContractIndexBinding;
import cn.fenreria.ui.contract.ReplacementContractActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ContractIndexDialog extends AppDialog {

    DialogContractIndexBinding viewBinding;
    private Activity context;

    public ContractIndexDialog(Activity context) {
        super(context);
        // Cancelable is set here and again in onCreate, where touching outside is also enabled as
        // a way to cancel.
        this.setCancelable(true);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        viewBinding = DialogContractIndexBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initEvent();
    }

    private void initEvent() {
        // The close button only dismisses; no activity is started.
        viewBinding.dialogPayCloseIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try { ASMProbeHelp.getInstance().trackViewOnClick(v, false); } catch (Throwable e) {};
            }
        });

      viewBinding.beWear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goContractActivity(true);
                try { ASMProbeHelp.getInstance().trackViewOnClick(v, false); } catch (Throwable e) {};
            }
        });

        viewBinding.noWear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goContractActivity(false);
                try { ASMProbeHelp.getInstance().trackViewOnClick(v, false); } catch (Throwable e) {};
            }
        });
    }

    /**
     * The activity is started before dismiss, so the dialog closes right after the launch request.
     */
    private void goContractActivity(boolean isAbrasion) {
        Intent intent = new Intent(getContext(), ReplacementContractActivity.class);
        intent.putExtra("isAbrasion",isAbrasion);
        getContext().startActivity(intent);
        dismiss();
    }
    @Override
    protected void setAttributes(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.x = 0;
        params.y = 0;
        params.dimAmount = 0.5f;
    }
}
