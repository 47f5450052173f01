/*
 * Hosts the three-step forgot-password flow in the container passwordFl, with a StepView showing
 * progress. initData builds the three step entries and the two fixed fragments, initView hands the
 * list to the StepView and shows the account-confirmation fragment, and the fragments then call
 * showStep to advance. Step types follow the file's own marks: 1 is current, 2 is done, 3 is not
 * yet done.
 */
package cn.fenreria.ui.account;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.StepViewBean;
import cn.fenreria.util.ListUtils;
import cn.fenreria.view.StepView;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.stepView)
    StepView stepView;
    @BindView(R.id.passwordFl)
    FrameLayout passwordFl;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    ConfirmAccFragment confirmAccFragment;
    FindCompleteFragment completeFragment;

    List<StepViewBean> steps = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return 2131427398;
    }


    /**
     * Only steps 2 and 3 are handled; other values are ignored. Step 2 gets a new FindPwdFragment
     * carrying the email and account, while step 3 reuses the fragment made in initData. The
     * entries are changed in place in the list the StepView already holds, and then setCurrentStep
     * is called.
     */
    public void showStep(int site, String email, String account) {
        switch (site) {
            case 2:
                changeFragment(R.id.passwordFl, FindPwdFragment.newInstance(email, account));
                steps.get(0).type = 2;//已完成
                steps.get(1).type = 1;
                steps.get(2).type = 3;
                stepView.setCurrentStep(site);
                break;
            case 3:
                changeFragment(R.id.passwordFl, completeFragment);
                steps.get(0).type = 2;
                steps.get(1).type = 2;
                steps.get(2).type = 2;
                stepView.setCurrentStep(site);
                break;
        }
    }

    /**
     * The steps list must be filled here, before initView passes it to stepView; showStep indexes
     * entries 0 to 2.
     */
    @Override
    public void initData() {
        super.initData();
        StepViewBean stepViewBean = new StepViewBean();
        stepViewBean.type = 1;//当前状态
        stepViewBean.data = "确认账户";
        steps.add(stepViewBean);

        stepViewBean = new StepViewBean();
        stepViewBean.type = 3;//未完成
        stepViewBean.data = "找回密码";
        steps.add(stepViewBean);

        stepViewBean = new StepViewBean();
        stepViewBean.type = 3;//未完成
        stepViewBean.data = "找回完成";
        steps.add(stepViewBean);

        confirmAccFragment = new ConfirmAccFragment();
        completeFragment = new FindCompleteFragment();
    }

    @Override
    public void initPre() {
        super.initPre();
        setImmersive();
    }

    @Override
    public void initView() {
        super.initView();
        //导航条适配
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(toolbar);
        immersionBar.init();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("忘记密码");
        stepView.setSteps(steps);
        changeFragment(R.id.passwordFl, confirmAccFragment);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The soft keyboard is hidden whenever the activity is paused.
        ListUtils.hideSoftInput(this);
    }
}
