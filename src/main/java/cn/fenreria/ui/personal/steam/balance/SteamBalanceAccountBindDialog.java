/*
 * A bottom-sheet dialog that takes a Steam account and password, and then a token in a second
 * step, and hands each step to a BindSteam callback. Two lock flags hold the dialog's state, and
 * refreshUI turns them into field enablement, styling and the visibility of the token row. While
 * the password is unlocked, the confirm button calls confPwd; after the host calls
 * lockAccountAndPsd, it calls confToken instead. setType, setBindSteam and lockAccountView only
 * store values, so they must be called before the body is created; the lock and reset methods
 * touch the binding, so they need it inflated.
 */
package cn.fenreria.ui.personal.steam.balance;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.DialogSteamBalanceAccountBindBinding;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.FrameBottomDialogFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ToastHelper;

public class SteamBalanceAccountBindDialog extends FrameBottomDialogFragment {
    /**
     * When true, the password field is disabled, the token row is shown, and the confirm button
     * submits the token instead of the password.
     */
    private boolean isLockPsd = false;
    private boolean isLockAccount = false;
    private BindSteamAccountDialog.BindSteam bindSteam;
    private DialogButton confButton;
    /**
     * 0 shows the bind title and the tip; TYPE_STEAM_ACCOUNT shows the login title and hides the
     * tip; any other value leaves both as the layout has them.
     */
    private int type = 0;
    private DialogSteamBalanceAccountBindBinding accountBinding;
    /**
     * Prefill for the account field, written in initSteamAccount and again in resetUI.
     */
    private String account = null;

    public void setType(int type) {
        this.type = type;
    }

    public void setBindSteam(BindSteamAccountDialog.BindSteam bindSteam) {
        this.bindSteam = bindSteam;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        accountBinding = DialogSteamBalanceAccountBindBinding.inflate(inflater, container, false);
        // Read here, which is why setType has to come before the dialog builds its body.
        if (this.type == 0) {
            setTitleText("Steam账号绑定");
            accountBinding.tipView.setVisibility(View.VISIBLE);
        } else if (this.type == BindSteamAccountDialog.TYPE_STEAM_ACCOUNT) {
            setTitleText("Steam账号登录");
            accountBinding.tipView.setVisibility(View.GONE);
        }
        // Must run after inflation, because refreshUI and the listeners all dereference
        // accountBinding.
        initSteamAccount();
        return accountBinding.getRoot();
    }

    private void initSteamAccount() {
        refreshUI();
        accountBinding.accountView.setText(account);
        confButton = new DialogButton("登录") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                // The lock flag picks the step: an empty token stops with a toast before the
                // callback is called, while the password step passes the account and password text
                // as they are.
                if (isLockPsd) {
                    if (TextUtils.isEmpty(accountBinding.steamTokenView.getText().toString())) {
                        ToastHelper.showToast(MyApplication.getContext(), "请输入令牌");
                        return;
                    }
                    bindSteam.confToken(accountBinding.steamTokenView.getText().toString());
                } else {
                    if (bindSteam != null) {
                        bindSteam.confPwd(accountBinding.accountView.getText().toString(), accountBinding.psdView.getText().toString());
                    }
                }
            }
        };
        // enableConf only acts when the flag changes, so this applies the grey style only if the
        // new button starts out enabled.
        showTokenView(false);
        enableConf(false);
        accountBinding.tvSteamTokenView.setText("令牌");
        // Editing the account or the password rechecks both fields; the token watcher does
        // nothing, so the button state never depends on the token.
        accountBinding.accountView.addTextChangedListener(new CommonTextWatcher(editable -> {
            checkConf();
        }));
        accountBinding.psdView.addTextChangedListener(new CommonTextWatcher(editable -> {
            checkConf();
        }));
        accountBinding.steamTokenView.addTextChangedListener(new CommonTextWatcher(editable -> {
        }));
    }

    /**
     * Only stores the values; they reach the view when the body is created or when resetUI runs.
     */
    public void lockAccountView(String account, boolean isLock) {
        this.account = account;
        this.isLockAccount = isLock;
    }


    /**
     * Moves the dialog to the token step: both fields are greyed out and disabled, and the token
     * row appears.
     */
    public void lockAccountAndPsd() {
        this.isLockAccount = true;
        this.isLockPsd = true;
        refreshUI();
    }

    /**
     * Returns to the first step with empty password and token fields, and restores the stored
     * prefill rather than what the user typed.
     */
    public void resetUI() {
        this.isLockAccount = false;
        this.isLockPsd = false;
        refreshUI();
        accountBinding.accountView.setText(account);
        accountBinding.psdView.setText("");
        accountBinding.steamTokenView.setText("");
    }

    /**
     * Keeps the account lock as it is and returns only the password and token to editable and
     * empty.
     */
    public void resetPsdAndToken() {
        this.isLockPsd = false;
        refreshUI();
        accountBinding.psdView.setText("");
        accountBinding.steamTokenView.setText("");
    }

    private void refreshUI() {
        // Focus is cleared before the fields are disabled, so a field that is about to be locked
        // does not keep focus.
        accountBinding.accountView.clearFocus();
        accountBinding.psdView.clearFocus();
        accountBinding.accountView.setEnabled(!isLockAccount);
        accountBinding.psdView.setEnabled(!isLockPsd);
        showTokenView(isLockPsd);
        updateLockView(accountBinding.accountView, isLockAccount);
        updateLockView(accountBinding.psdView, isLockPsd);
    }

    private void updateLockView(EditText editText, boolean isLock) {
        if (isLock) {
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.c868686));
            editText.setBackgroundResource(R.color.transparent);
        } else {
            editText.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            editText.setBackgroundResource(R.drawable.rc5_bgcolor0);
        }
    }

    private void showTokenView(boolean isShow) {
        accountBinding.llToken.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Guards on the current flag so setOkButton is pushed again only on a real change; calling
     * enableConf(true) twice rebuilds the button once.
     */
    public void enableConf(boolean enable) {
        if (enable) {
            if (!confButton.isEnable) {
                confButton.isEnable = true;
                confButton.setBgRes(R.drawable.rc10_0b84d3fl_ffffffck_bn);
                setOkButton(confButton);
            }
        } else {
            if (confButton.isEnable) {
                confButton.isEnable = false;
                confButton.setBgRes(R.drawable.rc10_c2c2c2fl_ffffffck_bn);
                setOkButton(confButton);
            }
        }
    }

    /**
     * Enabled only when both the account and the password are non-empty; for example, an account
     * "a" with an empty password leaves the button grey.
     */
    private void checkConf() {
        if (TextUtils.isEmpty(accountBinding.accountView.getText().toString())
                || TextUtils.isEmpty(accountBinding.psdView.getText().toString())) {
            enableConf(false);
            return;
        }
        enableConf(true);
    }

}
