/*
 * Common base for pages that verify through the bound phone number, and it shows that number
 * masked. Tapping send first runs a Geetest captcha. Only when the user passes the captcha does
 * its callback pass the captcha JSON to sendCodeIng, together with this phone and the subclass's
 * getType. Subclasses supply getType and verify. On destroy the captcha client is released and the
 * countdown stopped.
 */
package cn.fenreria.ui.personal.info.phone.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ToastHelper;

import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;

public abstract class BaseByPhoneFragment extends BasePhoneFragment {

    @BindView(R.id.contact_tv)
    TextView phoneTv;
    @BindView(R.id.verify_code_et)
    EditText verifyCode;

    String phone, name;

    GTCaptcha4Client client;

    @Override
    public void initData() {
        super.initData();
        // getArguments is dereferenced directly, so the fragment must be created with a bundle
        // holding the phone and username keys.
        phone = getArguments().getString("phone");
        name = getArguments().getString("username");
        phoneTv.setText(CommonUtil.setOldPhone(phone));

        // The method reference is the captcha success callback; the code request happens there,
        // not when the send button is tapped.
        client = GTCaptchaHelper.getNormalClient(getContext(), this::sendPhoneCode);

    }

    @Override
    public void initView() {
        super.initView();
    }

    protected void sendPhoneCode(JsonObject jsonObject) {
        sendCodeIng(phone, getType(), jsonObject);
    }

    @Override
    protected int getSendType() {
        return SendTypeEnum.PHONE.code;
    }

    @Override
    public void onFragmentShow() {

    }

    @OnClick({R.id.solve_tv, R.id.complete_btn, R.id.send_verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.solve_tv:
                CustomerUtil.jump(getActivity());
                break;
            case R.id.complete_btn:
                verify();
                break;
            case R.id.send_verify_btn:
                sendCode();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_change_phone;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void sendCode() {
        // client is null until initData runs, so a tap before that does nothing.
        if(client != null) {
            try {
                client.verifyWithCaptcha();
            } catch (Exception e) {
                ToastHelper.showLongToast(MyApplication.getContext(), "发送验证码异常");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭验证码实例，释放资源
        GTCaptchaHelper.destroyClient(client);
        if (getActivity() != null && timer != null) {
            timer.cancel();
        }
    }
}
