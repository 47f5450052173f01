/*
 * Runs a three-step password recovery screen: a step indicator sits above a frame that holds one
 * fragment per step. initData builds the three step beans and the first and last fragments.
 * initView, which needs those objects, hands the beans to the step view and shows the
 * account-confirmation fragment. Fragments move the flow forward by calling switchStep, which
 * swaps the fragment and rewrites the bean types in place before moving the indicator.
 */
package cn.fenreria.ui.activity.login;

import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.StepViewBean;
import cn.fenreria.ui.fragment.login.ConfirmAccFragment;
import cn.fenreria.ui.fragment.login.FindCompleteFragment;
import cn.fenreria.ui.fragment.login.FindPwdFragment;
import cn.fenreria.view.StepView;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.password_fl)
    FrameLayout passwordFl;


    ConfirmAccFragment confirmAccFragment;
    FindCompleteFragment findCompleteFragment;

    /**
     * Handed to stepView in initView and then edited by switchStep at indexes 0 to 2, so the list
     * must keep exactly these three entries in this order.
     */
    List<StepViewBean> stepBeans = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData() {
        super.initData();

        // Starting types are 1, 3, 3. switchStep reuses these values: at step 2 the entries become
        // 2, 1, 3, and at step 3 all three become 2.
        StepViewBean stepViewBean1 = new StepViewBean();
        stepViewBean1.type = 1;
        stepViewBean1.data = "确认账户";
        stepBeans.add(stepViewBean1);

        StepViewBean stepViewBean2 = new StepViewBean();
        stepViewBean2.type = 3;
        stepViewBean2.data = "找回密码";
        stepBeans.add(stepViewBean2);

        StepViewBean stepViewBean3 = new StepViewBean();
        stepViewBean3.type = 3;
        stepViewBean3.data = "找回完成";
        stepBeans.add(stepViewBean3);


        confirmAccFragment = new ConfirmAccFragment();
        findCompleteFragment = new FindCompleteFragment();

    }

    @Override
    public void initView() {
        super.initView();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("忘记密码");

        stepView.setSteps(stepBeans);


        changeFragment(R.id.password_fl, confirmAccFragment);
    }


    /**
     * Only steps 2 and 3 do anything; any other value leaves the fragment and the indicator
     * unchanged. account and auth are used only for step 2, which builds a new FindPwdFragment on
     * each call, while step 3 reuses the fragment made in initData.
     */
    public void switchStep(int step, String account, String auth) {

        switch (step) {
            case 2:
                changeFragment(R.id.password_fl, FindPwdFragment.newInstance(account, auth));
                stepBeans.get(0).type = 2;
                stepBeans.get(1).type = 1;
                stepBeans.get(2).type = 3;
                stepView.setCurrentStep(2);
                break;
            case 3:
                changeFragment(R.id.password_fl, findCompleteFragment);
                stepBeans.get(0).type = 2;
                stepBeans.get(1).type = 2;
                stepBeans.get(2).type = 2;
                stepView.setCurrentStep(3);
                break;

        }
    }
}
