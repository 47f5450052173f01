package cn.fenreria.ui.account.forget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityForgetPasswordResultBinding;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.util.CustomerUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * Shown after a new password was set. Completing goes back to the login screen, dropping the
 * password-recovery screens above it.
 */
public class ForgetPasswordResultActivity extends SmartActivity {

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        ActivityForgetPasswordResultBinding viewBinding = ActivityForgetPasswordResultBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        viewBinding.toolbar.toolbarTitle.setText(getPageTitle());
        viewBinding.toolbar.toolbar.setTitle("");
        setSupportToolBar(viewBinding.toolbar.toolbar);

        viewBinding.completeBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            track(v);
        });
        // The customer-service line for anyone who still cannot log in.
        viewBinding.phoneLl.setOnClickListener(v -> {
            CustomerUtil.jump(this);
            track(v);
        });
    }

    private static void track(View v) {
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public String getPageTitle() {
        return "找回密码";
    }
}
