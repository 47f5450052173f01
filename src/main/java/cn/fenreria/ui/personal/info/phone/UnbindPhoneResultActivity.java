/*
 * Shows the outcome after the server has unbound the phone. On load it blanks the phone in the
 * locally cached login result, so later screens see no bound number. Its two buttons lead either
 * to account security, to bind a new number, or to the main screen.
 */
package cn.fenreria.ui.personal.info.phone;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.util.UserInfoManager;

public class UnbindPhoneResultActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_unbind_result;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        toolbarTitle.setText("解除结果");
        setToolBar(toolbar,true,false,false);

        // The cached result is read, changed and written back, so the save persists the empty
        // phone rather than only changing the in-memory copy.
        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        loginResult.setPhone("");
        UserInfoManager.getInstance().saveLoginResult(loginResult);

    }

    @OnClick({R.id.rebind_btn, R.id.index_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rebind_btn://重绑新号
                goActivity(AccountSecurityActivity.class);
                break;
            case R.id.index_btn://返回首页
                goActivity(MainActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
