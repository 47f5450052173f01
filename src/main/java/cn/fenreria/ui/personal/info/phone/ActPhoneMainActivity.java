/*
 * Shows the user's current phone number, masked through CommonUtil.setOldPhone, and passes the
 * phone, email and username extras it received on to ChangePhoneActivity when the change button is
 * tapped. The three fields are filled once in onCreateScaffold and then read by the shared click
 * listener, so the listener depends on onCreateScaffold having run first.
 */
package cn.fenreria.ui.personal.info.phone;

import android.os.Bundle;
import android.view.View;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityPhoneMainBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ActPhoneMainActivity extends SmartActivity {

    String phone;
    String email;
    String name;//IG账号
    private ActivityPhoneMainBinding viewBinding;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        viewBinding = ActivityPhoneMainBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        viewBinding.toolbar.toolbarTitle.setText("手机号");
        setSupportToolBar(viewBinding.toolbar.toolbar);

        // The extra names read here are the same keys the click listener writes into its bundle,
        // so the next screen receives them unchanged.
        phone = getIntent().getStringExtra("phone");
        email=getIntent().getStringExtra("email");
        name=getIntent().getStringExtra("username");
        String setPhone = CommonUtil.setOldPhone(phone);
        viewBinding.phoneTv.setText(setPhone);

        viewBinding.changePhoneBtn.setOnClickListener(onClickListener);
        viewBinding.completeBtn.setOnClickListener(onClickListener);
    }

    @Override
    public String getPageTitle() {
        return "手机号";
    }

    /**
     * One listener serves both buttons and tells them apart by comparing the view with the
     * binding's fields. Any Throwable from the click-tracking call is caught, so tracking never
     * breaks the click.
     */
    private final View.OnClickListener onClickListener = v -> {
        Bundle bundle = new Bundle();
        bundle.putString("email",email);
        bundle.putString("phone",phone);
        bundle.putString("username",name);
        if (v == viewBinding.changePhoneBtn) {
            goActivity(ChangePhoneActivity.class, bundle);
        } else if (v == viewBinding.completeBtn) {

        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
    };
}
