/*
 * Email-channel page of the change-phone flow. newInstance packs email, phone and username into
 * arguments, which initData reads back to show the masked email. On completion it posts the email,
 * the CHANGE service type and the typed code to the verify endpoint. It opens
 * ChangeNewPhoneActivity only when the server answers with code 1.
 */
package cn.fenreria.ui.personal.info.phone.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.http.HttpError;
import cn.fenreria.ui.personal.info.phone.ChangeNewPhoneActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangeByEmailFragment extends BasePhoneFragment {

    @BindView(R.id.contact_tv)
    TextView emailTv;
    @BindView(R.id.verify_code_et)
    EditText verifyCode;

    String phone, email, name;

    /**
     * Values go into the arguments Bundle rather than a constructor, so the system can recreate
     * the fragment with the same values.
     */
    public static ChangeByEmailFragment newInstance(String email, String phone, String username) {
        Bundle arguments = new Bundle();
        arguments.putString("email", email);
        arguments.putString("phone", phone);
        arguments.putString("username", username);
        ChangeByEmailFragment fragment = new ChangeByEmailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getType() {
        // Returns CHANGE, which is 3, so codes sent through sendCodeIng are tagged as a phone
        // change rather than an unbind.
        return ServiceTypeEnum.CHANGE.code;
    }

    @Override
    protected int getSendType() {
        return SendTypeEnum.EMAIL.code;
    }

    @Override
    public void initData() {
        super.initData();
        phone = getArguments().getString("phone");
        name = getArguments().getString("username");
        email = getArguments().getString("email");
        emailTv.setText(CommonUtil.setOldEmail(email));
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_change_email;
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
    protected void verify() {
        //验证验证码
        if (TextUtils.isEmpty(email)) {
            toast("未绑定邮箱");
            return;
        }
        String egCode = verifyCode.getText().toString();
        if (TextUtils.isEmpty(egCode)) {
            toast("请输入验证码");
            return;
        }
        showProgress("");
        JsonObject object =new JsonObject();
        object.addProperty("contact_by", email);
        object.addProperty("service_type", ServiceTypeEnum.CHANGE.code);
        // The field is read again rather than reusing egCode; both hold the same text at this
        // point.
        object.addProperty("code", verifyCode.getText().toString());
        addHttpRequest(userApi.changePhoneVerify(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only code 1 counts as success; any other code shows the server message and
                    // stays on this page.
                    if (result != null && result.getCode() == 1) {
                        goActivity(ChangeNewPhoneActivity.class);
                    } else {
                        toast(result.getMessage());
                    }
                    // Hidden after either branch. Transport errors go to HttpError, whose callback
                    // hides the spinner too.
                    hideProgress();
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        hideProgress();
                    }
                })));
    }

    @Override
    protected void sendCode() {
    }
}
