/*
 * Hosts the change-login-password screen: it installs the shared toolbar layout, sets its title,
 * sets the page body, then places a LoginPwdByPhoneFragment into the body's container, where the
 * code sending and password update happen.
 */
package cn.fenreria.ui.personal.info.password;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.ui.personal.info.password.fragment.LoginPwdByPhoneFragment;

/**
 * description 修改登录密码
 */
public class LoginPasswordActivity extends SmartActivity {

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);
        TextView textTitle = findViewById(R.id.toolbar_title);
        textTitle.setText("登录密码");

        setContentLayout(R.layout.activity_login_pwd);
        LoginPwdByPhoneFragment fragment = LoginPwdByPhoneFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The container comes from activity_login_pwd, so this runs after setContentLayout;
        // replace also removes any fragment already in that container, including one restored
        // after recreation.
        fragmentTransaction.replace(R.id.fragment_container_login_pwd, fragment);
        fragmentTransaction.commit();
    }
}
