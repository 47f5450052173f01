/*
 * Hosts the two-step registration flow: initData builds the step list and the information fragment
 * from intent extras, and initView then shows that fragment or, when KEY_TAB is set, jumps
 * straight to the success screen. switchFragment(2, ...) replaces the content of register_fl with
 * RegisterSuccessFragment and moves the StepView to its second step. initView relies on initData
 * having filled steps and fillInformationFragment first. Once the success fragment exists, the
 * back key is handed to it instead of closing the activity.
 */
package cn.fenreria.ui.account;

import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.StepViewBean;
import cn.fenreria.view.StepView;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {

    /**
     * Intent extra keys read in initData and initView; when absent, KEY_ACTIVITY defaults to 0 and
     * KEY_TAB to false.
     */
    public static final String KEY_ACTIVITY = "activityType";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_TAB = "tab";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.register_fl)
    FrameLayout registerFl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    FillInformationFragment fillInformationFragment;
    RegisterSuccessFragment registerSuccessFragment;

    String phone;
    /**
     * Step entries shown by stepView; initData adds exactly two, which is why switchFragment can
     * index 0 and 1.
     */
    List<StepViewBean> steps = new ArrayList<>();


    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPre() {
        super.initPre();
        setImmersive();
    }

    @Override
    public void initData() {
        super.initData();
        StepViewBean stepViewBean1 = new StepViewBean();
        stepViewBean1.type = 1;
        stepViewBean1.data = "填写信息";
        steps.add(stepViewBean1);
        StepViewBean stepViewBean3 = new StepViewBean();
        stepViewBean3.type = 3;
        stepViewBean3.data = "注册成功";
        steps.add(stepViewBean3);


        // The assignment inside the argument list also stores the phone extra in the phone field.
        fillInformationFragment = FillInformationFragment.newInstance(getIntent().getIntExtra(KEY_ACTIVITY, 0),
                phone = getIntent().getStringExtra(KEY_PHONE));

    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).titleBar(toolbar).init();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("注册IGXE");
        stepView.setSteps(steps);
        // The fragment from initData is built even when this branch skips it; the success screen
        // opened here gets empty username and password.
        if (getIntent().getBooleanExtra(KEY_TAB, false)) {
            switchFragment(2, "", "");
        } else {
            changeFragment(R.id.register_fl, fillInformationFragment);
        }
    }

    /**
     * Only position 2 has an effect; any other value leaves the screen unchanged.
     */
    public void switchFragment(int position, String username, String password) {
        if (position == 2) {
            registerSuccessFragment = RegisterSuccessFragment.newInstance(username, password);
            changeFragment(R.id.register_fl, registerSuccessFragment);
            // Both entries, created with types 1 and 3, are switched to type 2 before the StepView
            // is told to select step 2.
            steps.get(0).type = 2;
            steps.get(1).type = 2;

            stepView.selectedStep(2);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press; while the success screen is shown, keyDown sends
        // the user to MainActivity rather than finishing this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (registerSuccessFragment != null) {
                registerSuccessFragment.keyDown();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
