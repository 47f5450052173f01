/*
 * Hosts ChangeByPhoneFragment for changing the phone number. It sets up the toolbar with the page
 * title, inflates activity_change_phone and puts a fragment built from the phone and username
 * extras into that layout's container. The fragment is added with replace, so any fragment already
 * in the container is swapped out.
 */
package cn.fenreria.ui.personal.info.phone;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.ui.personal.info.phone.fragment.ChangeByPhoneFragment;

public class ChangePhoneActivity extends SmartActivity {

    String phone;
    String name;//IG账号

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        setSupportToolBar((Toolbar) findViewById(R.id.toolbar));
        TextView tvTitle = findViewById(R.id.toolbar_title);
        tvTitle.setText(this.getPageTitle());
        setContentLayout(this.getLayoutResId());

        this.phone = this.getIntent().getStringExtra("phone");
        this.name=this.getIntent().getStringExtra("username");

        ChangeByPhoneFragment changeByPhoneFragment = ChangeByPhoneFragment.newInstance(phone, name);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container_change_phone, changeByPhoneFragment);
        ft.commit();
    }

    /**
     * This layout is passed to setContentLayout and must contain fragment_container_change_phone
     * for the transaction below.
     */
    public int getLayoutResId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public String getPageTitle() {
        return "更换手机号";
    }
}
