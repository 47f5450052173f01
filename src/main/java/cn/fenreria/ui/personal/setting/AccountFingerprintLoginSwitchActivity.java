/*
 * Screen with a switch that turns fingerprint login on or off. The switch is on exactly when
 * UserInfoManager holds a non-empty biometric code, and onResume re-syncs the switch from that
 * code each time the screen shows. Turning the switch off clears the code locally. Turning it on
 * first requires the agreement row to be selected; it then resets the switch and opens the
 * password screen, which stores the code if setup succeeds. The next onResume shows the real
 * state.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.ActivityFingerprintloginSwitchBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * 账户中心的指纹登录
 */
public class AccountFingerprintLoginSwitchActivity extends SmartActivity {

    private ActivityFingerprintloginSwitchBinding viewBinding;

    @Override
    protected void onResume() {
        super.onResume();
        String biometricCode = UserInfoManager.getInstance().getBiometricCode();
        // The listener is detached so the programmatic setChecked below does not run the clear or
        // launch branches.
        viewBinding.fingerprintLoginCheckbox.setOnCheckedChangeListener(null);
        boolean isOpenBiometric = !TextUtils.isEmpty(biometricCode);
        isInitState = true;
        viewBinding.fingerprintLoginCheckbox.setChecked(isOpenBiometric);
        viewBinding.fingerprintLoginCheckbox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private boolean isInitState = true;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding commonTitleLayoutBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        commonTitleLayoutBinding.toolbarTitle.setText("指纹登录");
        viewBinding = ActivityFingerprintloginSwitchBinding.inflate(getLayoutInflater());
        setTitleBar(commonTitleLayoutBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(commonTitleLayoutBinding.toolbar);
        //指纹
        viewBinding.readAgreementView.setOnClickListener(onClickListener);
        viewBinding.fingerAgreement.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = (v) -> {
        if (v == viewBinding.readAgreementView) {
            // Flips the selected flag: tapping twice leaves it unselected again.
            viewBinding.readAgreementView.setSelected(!viewBinding.readAgreementView.isSelected());
        } else if (viewBinding.fingerAgreement == v) {
            String protocolUrl = MyConstant.getFingerProtocol();
            if (!TextUtils.isEmpty(protocolUrl)) {
                Bundle bundle = new Bundle();
                // The protocol URL is handed to the browser screen under the "extra_url" key; if
                // the URL is empty, the screen is not opened.
                bundle.putString("extra_url", protocolUrl);
                goActivity(WebBrowserActivity.class, bundle);
            } else {
                ToastHelper.showToast(this, "IGXE指纹登录协议为空");
            }
        }

        // Reached after either branch and also for any other view, so every click is tracked.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {}
    };

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked) {
                //关闭时直接清空本地指纹凭证
                UserInfoManager.getInstance().setBiometricCode("");
                ToastHelper.showToast(MyApplication.getContext(), "指纹登录已关闭");
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable e) {}
                return;
            }

            if (!viewBinding.readAgreementView.isSelected()) {
                // setChecked(false) re-enters this listener with isChecked false, which runs the
                // clear branch above before this call returns.
                viewBinding.fingerprintLoginCheckbox.setChecked(false);
                ToastHelper.showToast(AccountFingerprintLoginSwitchActivity.this, "请先阅读并同意《IGXE指纹登录协议》");
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable e) {}
                return;
            }

            viewBinding.fingerprintLoginCheckbox.setChecked(false); //不要马上开启，返回后在 onResume 中按实际状态刷新
            // Opens password verification; whether fingerprint login ends up on depends on that
            // screen saving a code, which onResume reads afterwards.
            Intent intent = new Intent(AccountFingerprintLoginSwitchActivity.this, AccountFingerprintloginPasswordActivity.class);
            startActivity(intent);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
            } catch (Throwable e) {}
        }
    };
}
