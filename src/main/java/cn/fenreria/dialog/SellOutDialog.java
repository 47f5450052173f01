/*
 * Shows a sold-out notice with cancel and confirm buttons that the user cannot dismiss by back key
 * or outside tap. onCreate removes the title bar, inflates the layout and binds the views with
 * ButterKnife. Button taps go to onViewClicked, which calls the matching cancel or confirm
 * listener if one has been set.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.interfaze.DialogCancelListener;
import cn.fenreria.interfaze.DialogConfirmListener;

public class SellOutDialog extends Dialog {

    private DialogConfirmListener confirmListener;
    private DialogCancelListener cancelListener;

    public SellOutDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 消除安卓自带标题栏
        setContentView(R.layout.dialog_sell_out);

        setCancelable(false);                   //不允许用户取消Dialog
        setCanceledOnTouchOutside(false);      //不允许用户取消Dialog


        // ButterKnife.bind also wires onViewClicked to both buttons; nothing responds to them
        // before this runs.
        ButterKnife.bind(this);
    }

    public void setConfirmListener(DialogConfirmListener listener){
        this.confirmListener = listener;
    }

    public void setCancelListener(DialogCancelListener listener){
        this.cancelListener = listener;
    }


    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_msg)
    TextView dialogMsg;
    @BindView(R.id.dialog_cancel_btn)
    Button dialogCancelBtn;
    @BindView(R.id.dialog_confirm_btn)
    Button dialogConfirmBtn;


    /**
     * Neither branch dismisses the dialog, so the listeners must close it. With no listener set,
     * that button does nothing.
     */
    @OnClick({R.id.dialog_cancel_btn, R.id.dialog_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel_btn:
                if (null != cancelListener) cancelListener.cancel();
                break;
            case R.id.dialog_confirm_btn:
                if (null != confirmListener) confirmListener.confirm();
                break;
        }
    }
}
