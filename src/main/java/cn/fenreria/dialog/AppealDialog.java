/*
 * Shows a centred dialog that collects a phone number and an optional QQ number for an appeal.
 * Touching outside the dialog does not close it. onCreate sets up the window, then ButterKnife
 * wires the fields and sends both button clicks into onViewClicked. Confirm passes the trimmed
 * values to the listener given at construction and closes the dialog; cancel only closes it.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.interfaze.AppealDialogListener;

public class AppealDialog extends Dialog {

    @BindView(R.id.appeal_title)
    TextView title;
    @BindView(R.id.appeal_phone_et)
    EditText phoneEt;
    @BindView(R.id.appeal_qq_et)
    EditText qqEt;
    @BindView(R.id.appeal_confirm_btn)
    Button confirmBtn;
    @BindView(R.id.appeal_cancel_btn)
    Button cancelBtn;

    /**
     * Receives the contact details on confirm, before the dialog is dismissed; the cancel path
     * never calls it.
     */
    private AppealDialogListener listener;

    public AppealDialog(Context context, AppealDialogListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContentView must come after requestWindowFeature, which Android rejects once content
        // is set. It must also come before ButterKnife.bind, which looks up the views inside that
        // content.
        setContentView(R.layout.dialog_appeal);
        ButterKnife.bind(this);
        //点击外部无法取消
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.bottom_in_up_out_anim); //添加动画
        // WRAP_CONTENT for both width and height sizes the window to the layout rather than to the
        // screen.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    @OnClick({R.id.appeal_confirm_btn, R.id.appeal_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appeal_confirm_btn:
                String phone = phoneEt.getText().toString().trim();
                String qq =  qqEt.getText().toString().trim();
                // Only the phone is required. Input made only of spaces counts as empty because of
                // the trim, and an empty QQ is passed on as an empty string.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(MyApplication.getContext(),"请填写您的联系方式",Toast.LENGTH_LONG).show();
                } else {
                    // The listener runs first, so the dialog is still showing while it handles the
                    // values.
                    listener.appealConfirm(phone, qq);
                    dismiss();
                }
                break;
            case R.id.appeal_cancel_btn:
                dismiss();
                break;
        }
    }
}
