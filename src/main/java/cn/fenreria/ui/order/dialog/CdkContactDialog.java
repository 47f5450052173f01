package cn.fenreria.ui.order.dialog;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import cn.fenreria.databinding.DialogOrderCdkContactBinding;
import cn.fenreria.ui.dialog.AppDialog;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * Shows the seller's contact details of a CDK order. setContent must be called before show.
 */
public class CdkContactDialog extends AppDialog {

    private final DialogOrderCdkContactBinding viewBinding;

    public CdkContactDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        viewBinding = DialogOrderCdkContactBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.titleTv.setText("联系卖家");
        viewBinding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * Shows the two contact lines, e.g. "QQ:12345" and the phone number, one under the other.
     */
    public void setContent(String first, String second) {
        StringBuilder builder = new StringBuilder();
        if (first != null) {
            builder.append(first);
        }
        if (second != null && second.length() > 0) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(second);
        }
        viewBinding.contentTv.setText(builder.toString());
    }
}
