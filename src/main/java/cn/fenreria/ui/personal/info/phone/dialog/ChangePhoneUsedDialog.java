/*
 * Shows a title-less dialog that cannot be dismissed by the user and reports an account, masked by
 * CommonUtil.setHiddenUserName, together with a caller-supplied time. Both values are stored at
 * construction and written into the inflated views at the end of onCreate. The complete button,
 * which cancels the dialog, is the only way out.
 */
package cn.fenreria.ui.personal.info.phone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import cn.fenreria.databinding.DialogChangePhoneUsedBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ChangePhoneUsedDialog extends Dialog {
    private DialogChangePhoneUsedBinding viewBinding;
    private Activity activity;

    String account;
    String time;

    public ChangePhoneUsedDialog(Activity context,String account,String time) {
        super(context);
        this.activity = context;
        this.account = account;
        this.time = time;
    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // viewBinding exists only after this inflation, so setText depends on onCreate having run,
        // which happens when the dialog is shown; called earlier it would find viewBinding null.
        viewBinding = DialogChangePhoneUsedBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.completeBtn.setOnClickListener(v -> {
            cancel();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });

        // Back press and outside taps are both disabled, leaving completeBtn's cancel() as the way
        // to close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        WindowManager manager = activity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        setText(account,time);
    }

    public void setText(String account, String time){
        viewBinding.accountTv.setText(CommonUtil.setHiddenUserName(account));
        viewBinding.regTimeTv.setText(time);
    }
}
