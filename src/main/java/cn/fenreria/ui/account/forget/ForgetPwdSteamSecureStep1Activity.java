/*
 * Entry screen of the account-security recovery path with two options. The steam layout opens
 * ForgetPwdSteamSecureStep2Activity, and the customer layout makes two YG calls and then hands off
 * through CustomerUtil.jump. Both bindings are inflated and set before the shared listener is
 * attached, and every click that goes through it is tracked.
 */
package cn.fenreria.ui.account.forget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityForgetSteamSecureStep1Binding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.footmark.YG;
import cn.fenreria.util.CustomerUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ForgetPwdSteamSecureStep1Activity extends SmartActivity {
    /**
     * Toolbar binding given to setTitleBar; it is kept apart from the content binding below.
     */
    ToolbarLayoutBinding titleBinding;
    ActivityForgetSteamSecureStep1Binding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityForgetSteamSecureStep1Binding.inflate(getLayoutInflater());
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleBinding.toolbar);
        titleBinding.toolbarTitle.setText(getPageTitle());

        viewBinding.steamLayout.setOnClickListener(onClickListener);
        viewBinding.customerLayout.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks are matched by view id against the binding's two layouts, so any other view
            // sharing this listener only gets the tracking call.
            if (view.getId() == viewBinding.steamLayout.getId()) {
                Intent intent = new Intent(ForgetPwdSteamSecureStep1Activity.this, ForgetPwdSteamSecureStep2Activity.class);
                startActivity(intent);
            } else if (view.getId() == viewBinding.customerLayout.getId()) {
                // The YG calls run before CustomerUtil.jump leaves this screen.
                YG.btnClickTrack(ForgetPwdSteamSecureStep1Activity.this,"忘记密码页面","在线客服");
                YG.trackPageview(ForgetPwdSteamSecureStep1Activity.this,"忘记密码页面","客服页面");
                CustomerUtil.jump(ForgetPwdSteamSecureStep1Activity.this);
            }
            try{
                ASMProbeHelp.getInstance().trackViewOnClick(view,false);
            }catch (Throwable e){}
        }
    };

    /**
     * onResume and onDestroy only call through to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public String getPageTitle() {
        return "账号安全";
    }
}
