/*
 * Lets the user pick one account from the list carried by a ForgetPwdVerifyResult passed in under
 * "user_code", then hands both the result and the chosen entry to ForgetPasswordNewActivity.
 * onCreateScaffold reads the extras, createRadioBtn builds one radio button per listed account,
 * and initEvent wires the group listener. The listener stores the selected entry in bean, and the
 * complete button's handler requires bean before moving on. Radio button ids are the accounts'
 * user ids, which is how a checked button is mapped back to its entry.
 */
package cn.fenreria.ui.account.forget;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityForgetPasswordAccountsBinding;
import cn.fenreria.entity.result.ForgetPwdVerifyResult;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ForgetPasswordAccountsActivity extends SmartActivity {

    /**
     * Extra key for the chosen UserList entry; ForgetPasswordNewActivity reads it through this
     * same constant, so both sides stay in step.
     */
    public final static String KEY_USER_LIST_BEAN = "user_list_bean";

    private ActivityForgetPasswordAccountsBinding viewBinding;

    /**
     * Verification result received from the previous screen; it is forwarded unchanged to the next
     * one.
     */
    ForgetPwdVerifyResult user;
    /**
     * Stays null until a radio button is checked; the complete button will not continue while it
     * is null.
     */
    ForgetPwdVerifyResult.UserList bean;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityForgetPasswordAccountsBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        viewBinding.toolbar.toolbarTitle.setText(getPageTitle());

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The result travels through the Bundle, so it must be Serializable and is cast back to
        // ForgetPwdVerifyResult here.
        user = (ForgetPwdVerifyResult) bundle.getSerializable("user_code");

        setSupportToolBar(viewBinding.toolbar.toolbar);

        createRadioBtn();
        initEvent();

        viewBinding.completeBtn.setOnClickListener(onClickListener);
    }

    //动态渲染单选框
    private void createRadioBtn() {
        // With no result or no list, the group stays empty, bean never gets set, and the complete
        // button keeps showing the prompt toast.
        if (user == null || user.getUser_list() == null) {
            return;
        }
        for (ForgetPwdVerifyResult.UserList bean : user.getUser_list()) {
            // Each button is inflated without a parent, so its layout params are supplied
            // separately when it is added to the group below.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getBaseContext()).inflate(R.layout.item_forget_password_account, null);
            // The user id doubles as the view id; for example, an entry with user id 42 gets a
            // button with id 42, and onCheckedChanged matches checkedId 42 back to that entry.
            radioButton.setId(bean.getUser_id());
            radioButton.setText(bean.getUser_name());
            radioButton.setChecked(false);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewBinding.accountRadiogroup.addView(radioButton, params);
        }
    }

    private void initEvent() {
        viewBinding.accountRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Linear scan over the list for the entry whose id equals checkedId; if two
                // entries share an id, the later one wins.
                for (ForgetPwdVerifyResult.UserList userList : user.getUser_list()) {
                    if (userList.getUser_id() == checkedId) {
                        bean = userList;
                    }
                }
                try {
                    // Any failure in the tracking call is swallowed, so selection is never
                    // interrupted by it.
                    ASMProbeHelp.getInstance().trackRadioGroup(group,checkedId,false);
                }catch (Throwable e){}
            }
        });
    }

    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.completeBtn) {
            // Shows a prompt toast and stays on this screen until an account is chosen; the click
            // is still tracked before the early return.
            if (bean == null) {
                ToastHelper.showToast(this, "请选择一个账号");
                try{
                    ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                }catch (Throwable e){}
                return;
            }

            // Both the full result and the chosen entry are passed on, the result under the same
            // "user_code" key this screen read it from.
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_code", user);
            bundle.putSerializable(KEY_USER_LIST_BEAN, bean);
            goActivity(ForgetPasswordNewActivity.class, bundle);
        }
        // Reached for every click that did not return early, so a successful complete click is
        // tracked here.
        try{
            ASMProbeHelp.getInstance().trackViewOnClick(view,false);
        }catch (Throwable e){}
    };

    @Override
    public String getPageTitle() {
        return "忘记密码";
    }
}
