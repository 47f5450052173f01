/*
 * Hosts the change-payment-password screen the same way: toolbar layout and title first, then the
 * activity_pay_pwd body, then a PayPwdByPhoneFragment committed into that body's container, where
 * the code request and the update happen.
 */
package cn.fenreria.ui.personal.info.password;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.ui.personal.info.password.fragment.PayPwdByPhoneFragment;

public class PayPasswordActivity extends SmartActivity {

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);
        TextView textTitle = findViewById(R.id.toolbar_title);
        textTitle.setText("支付密码");
        setContentLayout(R.layout.activity_pay_pwd);

        PayPwdByPhoneFragment fragment = PayPwdByPhoneFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // fragment_container_pay_pwd lives in activity_pay_pwd, which is why the body is set
        // before this transaction; replace swaps out any fragment already there.
        fragmentTransaction.replace(R.id.fragment_container_pay_pwd, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
