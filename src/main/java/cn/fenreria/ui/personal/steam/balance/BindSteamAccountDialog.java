/*
 * Bottom-sheet dialog for signing in to a Steam account in two stages: first account and password,
 * then a token. The login button stays disabled until both account and password have text, and a
 * click in the first stage passes them to BindSteam.confPwd. The host then calls confPsw() to lock
 * those fields and reveal the token row, after which the same button sends the token through
 * confToken. resetUI() returns to the first stage with empty fields.
 */
package cn.fenreria.ui.personal.steam.balance;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.DialogBindSteamAccountBinding;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.FrameBottomDialogFragment;
import cn.fenreria.util.ToastHelper;

public class BindSteamAccountDialog extends FrameBottomDialogFragment {
    DialogBindSteamAccountBinding accountBinding;

    /**
     * Chooses the title: type 0 (the default) shows the bind title and TYPE_STEAM_ACCOUNT shows
     * the login title. Other values leave the title unset.
     */
    public static int TYPE_STEAM_ACCOUNT = 1;
    private int type = 0;
    private DialogButton confButton;
    private boolean confPsw = false;

    public void setType(int type) {
        this.type = type;
    }

    public interface BindSteam {
        void confPwd(String account, String pwd);

        void confToken(String token);
    }

    private BindSteam bindSteam;

    public void setBindSteam(BindSteam bindSteam) {
        this.bindSteam = bindSteam;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        accountBinding = DialogBindSteamAccountBinding.inflate(inflater, container, false);
        if (type == 0) {
            setTitleText("Steam账号绑定");
        } else if (type == TYPE_STEAM_ACCOUNT) {
            setTitleText("Steam账号登录");
        }
        initSteamAccount();
        return accountBinding.getRoot();
    }

    private void initSteamAccount() {
        confPsw = false;
        // The button reads confPsw at click time, so one instance serves both stages.
        confButton = new DialogButton("登录") {
            @Override
            public void onClick(DialogFragment dialog, View which) {
                if (confPsw) {
                    // In the token stage, an empty token shows a toast and nothing is sent.
                    if (TextUtils.isEmpty(accountBinding.steamTokenView.getText().toString())) {
                        ToastHelper.showToast(MyApplication.getContext(), "请输入令牌");
                        return;
                    }
                    bindSteam.confToken(accountBinding.steamTokenView.getText().toString());
                } else {
                    if (bindSteam != null) {
                        bindSteam.confPwd(accountBinding.accountView.getText().toString(),
                                accountBinding.psdView.getText().toString());
                    }
                }
            }
        };
        showTokenView(false);
        enableConf(false);
        accountBinding.tvSteamTokenView.setText("令牌");
        // Text watchers on the account and password fields re-evaluate the button on every edit.
        accountBinding.accountView.addTextChangedListener(new CommonTextWatcher(editable -> {
            checkConf();
        }));
        accountBinding.psdView.addTextChangedListener(new CommonTextWatcher(editable -> {
            checkConf();
        }));
        // The token field's watcher does nothing, so the button state does not depend on the
        // token.
        accountBinding.steamTokenView.addTextChangedListener(new CommonTextWatcher(editable -> {

        }));

    }

    public void confPsw() {
        confPsw = true;
        refreshUI();
    }

    public void resetUI() {
        confPsw = false;
        refreshUI();
        accountBinding.accountView.setText("");
        accountBinding.psdView.setText("");
        accountBinding.steamTokenView.setText("");
    }

    /**
     * Clearing focus and disabling the account and password fields keeps the submitted credentials
     * fixed while a token is entered.
     */
    private void refreshUI() {
        accountBinding.accountView.clearFocus();
        accountBinding.psdView.clearFocus();
        accountBinding.accountView.setEnabled(!confPsw);
        accountBinding.psdView.setEnabled(!confPsw);
        showTokenView(confPsw);
    }


    private void showTokenView(boolean isShow) {
        accountBinding.llToken.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Acts only on a real state change: it flips isEnable, swaps the background drawable and sets
     * the OK button again. Repeated calls with the same value change nothing.
     */
    public void enableConf(boolean result) {
        if (result) {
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

    private void checkConf() {
        if (!TextUtils.isEmpty(accountBinding.accountView.getText().toString()) && !TextUtils.isEmpty(accountBinding.psdView.getText().toString())) {
            enableConf(true);
        } else {
            enableConf(false);
        }
    }

}
