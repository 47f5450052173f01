/*
 * Form for linking a payment account for withdrawals. It checks the real name and the account
 * entered twice, and when the two entries match it passes the name and account to
 * VerifyPhoneActivity.
 */
package cn.fenreria.ui.personal.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.util.ListUtils;

/**
 * 绑定提现支付宝账号
 */
public class BindAccountActivity extends BaseActivity {
    @BindView(R.id.alipayNameEt)
    EditText alipayNameEt;
    @BindView(R.id.alipayAccountEt)
    EditText alipayAccountEt;
    @BindView(R.id.confirmAlipayAccountEt)
    EditText confirmAlipayAccountEt;
    @BindView(R.id.bindAlipayNextBtn)
    Button bindAlipayNextBtn;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initView() {
        setToolBar(toolbar,true,false,false);
        toolbarTitle.setText("绑定支付宝");

    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast; nothing is saved
     * here.
     */
    @OnClick(R.id.bindAlipayNextBtn)
    public void onViewClicked() {
        String realName = ListUtils.getText(alipayNameEt);
        String firstAccount = ListUtils.getText(alipayAccountEt);
        String secondAccount = ListUtils.getText(confirmAlipayAccountEt);
        if (TextUtils.isEmpty(realName)) {
            toast("请输入您的真实姓名");
        } else if (TextUtils.isEmpty(firstAccount)) {
            toast("请输入支付宝账号");
        } else if (TextUtils.isEmpty(secondAccount)) {
            toast("两次输入的支付宝账号不一致");
        } else if (firstAccount.equals(secondAccount)) {
            Intent intent = new Intent(BindAccountActivity.this, VerifyPhoneActivity.class);
            intent.putExtra("name", realName);
            intent.putExtra("account", firstAccount);
            // This screen stays open behind VerifyPhoneActivity.
            startActivity(intent);
        } else {
            toast("两次输入的支付宝账号不一致");
        }
    }
}
