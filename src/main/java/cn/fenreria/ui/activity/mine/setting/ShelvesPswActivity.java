/*
 * Screen for setting a listing password. It has a toolbar, an email line, a verification-code
 * field with a send button, two password fields and a complete button. BaseActivity inflates the
 * layout named by getLayoutId, and ShelvesPswActivity_ViewBinding fills the view fields. initData
 * sets the toolbar title and buttons, and both button clicks arrive at onViewClicked.
 */
package cn.fenreria.ui.activity.mine.setting;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;

/**
 * 上架密码设置
 */
public class ShelvesPswActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.email_verify_et)
    EditText emailVerifyEt;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.shelves_psw_et)
    EditText shelvesPswEt;
    @BindView(R.id.confirm_shelves_psw_et)
    EditText confirmShelvesPswEt;
    @BindView(R.id.complete_btn)
    Button completeBtn;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shelves_psw;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("上架密码");
        setToolBar(toolbar, true, false, false);
    }


    /**
     * One handler serves both buttons. The binding forwards clicks from both ids here, and the
     * switch picks the branch by the clicked view's id.
     */
    @OnClick({R.id.send_verify_btn, R.id.complete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_verify_btn:
                break;
            case R.id.complete_btn:
                break;
        }
    }
}
