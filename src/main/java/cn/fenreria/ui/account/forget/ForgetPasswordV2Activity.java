/*
 * Hosts the phone-based password reset: sets the toolbar title bar and the main layout, then
 * places a ForgetPwdByPhoneFragment into fragment_container_forgot_pwd. The content layout has to
 * be set before the transaction, because the container id lives in it.
 */
package cn.fenreria.ui.account.forget;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.ui.account.forget.fragment.ForgetPwdByPhoneFragment;

public class ForgetPasswordV2Activity extends SmartActivity {

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        setSupportToolBar((Toolbar) findViewById(R.id.toolbar));
        TextView titleTv = findViewById(R.id.toolbar_title);
        titleTv.setText("忘记密码");
        setContentLayout(R.layout.activity_forget_password_main);

        ForgetPwdByPhoneFragment forgetPwdByPhoneFragment = ForgetPwdByPhoneFragment.newInstance(getSupportFragmentManager());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before this one is added.
        transaction.replace(R.id.fragment_container_forgot_pwd, forgetPwdByPhoneFragment);
        transaction.commit();
    }
}
