/*
 * Shows a dialog docked at the bottom of the screen whose text view displays the comment given to
 * the constructor, and closes itself when i_see_btn is tapped. The constructor only stores the
 * context and comment. onCreate sets the layout, binds views through
 * WalletFailedDialog_ViewBinding, sizes and animates the window, and then fills the text. A
 * ProgressDialog is also built in onCreate and is driven by two private helpers that print and
 * swallow any exception they hit.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;

public class WalletFailedDialog extends Dialog {
    @BindView(R.id.failed_why_tv)
    TextView failedWhyTv;
    @BindView(R.id.i_see_btn)
    Button iSeeBtn;
    private Context mContext;
    private String comment;

    private ProgressDialog progressDialog;

    public WalletFailedDialog(Context context, String comment) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        this.comment = comment;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView, because Android throws if
        // the feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wallet_failed);
        // Binding runs after setContentView so the ids exist in the decor view that
        // WalletFailedDialog_ViewBinding searches.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_in_up_out_anim);

        // Changes to these attributes take effect only once they are passed back through
        // setAttributes. Width fills the screen, height follows the content, and an alpha of 0.9
        // leaves the window 90% opaque.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.alpha = 0.9f;

        window.setAttributes(layoutParams);

        // This stays null until onCreate runs, so the null checks in both progress helpers skip
        // any call made before then.
        progressDialog = new ProgressDialog(mContext, R.style.ProgressDialogTheme);
        initView();

    }

    private void initView() {
        failedWhyTv.setText(comment);
    }

    /**
     * 弹出进度栏
     */
    private void showProgressBar(String text) {
        try {
            if (progressDialog != null) {
                progressDialog.setMessage(text);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消进度栏
     */
    private void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through the debouncing listener that WalletFailedDialog_ViewBinding attaches to the
     * button.
     */
    @OnClick(R.id.i_see_btn)
    public void onViewClicked() {
        dismiss();
    }
}
