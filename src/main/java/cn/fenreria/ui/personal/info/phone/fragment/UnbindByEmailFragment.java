/*
 * Lets a user prove ownership of the bound email before unbinding a phone number. The arguments
 * carry email, phone and name; initData copies them into fields and shows the email through
 * CommonUtil.setOldEmail, and the complete button drives verify. verify posts the email, the
 * UNBIND service type and the typed code to changePhoneVerify; on success it opens
 * UnbindPhoneSureActivity with phone, name and the code. initData must run before verify, because
 * the checks read the fields it fills, and the views must be bound before initData sets the email
 * text.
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
import cn.fenreria.ui.personal.info.phone.UnbindPhoneSureActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UnbindByEmailFragment extends BasePhoneFragment {

    @BindView(R.id.contact_tv)
    TextView emailTv;
    @BindView(R.id.verify_code_et)
    EditText verifyCode;
    @BindView(R.id.solve_tv)
    TextView solveTv;

    String phone;
    String name;
    String email;

    /**
     * The name is stored under the key "username", which initData reads back; changing one key
     * without the other leaves name null.
     */
    public static UnbindByEmailFragment newInstance(String email, String phone, String name) {
        UnbindByEmailFragment fragment = new UnbindByEmailFragment();
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("phone", phone);
        args.putString("username", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_change_email;
    }

    @Override
    protected int getType() {
        return ServiceTypeEnum.UNBIND.code;
    }

    @Override
    protected int getSendType() {
        return SendTypeEnum.EMAIL.code;
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise be given arguments.
        phone = getArguments().getString("phone");
        name = getArguments().getString("username");
        email = getArguments().getString("email");
        emailTv.setText(CommonUtil.setOldEmail(email));
        initEvent();
    }

    public void initEvent() {

    }

    @Override
    protected void sendCode() {

    }

    @Override
    protected void verify() {
        // A missing email stops the flow before any request is sent, and an empty code does the
        // same, so the server never receives blank fields.
        if (TextUtils.isEmpty(email)) {
            toast("未绑定邮箱");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.getText().toString())) {
            toast("请输入验证码");
            return;
        }
        // Every path after this point ends in hideProgress: the success branch, the failure toast
        // and the network error callback.
        showProgress("");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contact_by", email);
        jsonObject.addProperty("service_type", getType());
        jsonObject.addProperty("code", verifyCode.getText().toString());
        addHttpRequest(userApi.changePhoneVerify(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Success needs both a code of 1 and non-null data; a response with
                            // code 1 but no data shows the server message instead.
                            if (result.getData() != null && result.getCode() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", phone);
                                bundle.putString("username", name);
                                // The code is read again from the input when the response arrives,
                                // so an edit made while the request was running is what gets
                                // forwarded.
                                bundle.putString("verify_code", verifyCode.getText().toString());
                                goActivity(UnbindPhoneSureActivity.class, bundle);
                            } else {
                                toast(result.getMessage());
                            }
                            hideProgress();
                        }
                        , new HttpError(new HttpError.ErrorCallBack() {
                            @Override
                            public void errorCall() {
                                hideProgress();
                            }
                        })));
    }

    /**
     * One handler serves all three bound views and picks the action by id; an id outside these
     * cases does nothing.
     */
    @OnClick({R.id.solve_tv, R.id.complete_btn, R.id.send_verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.solve_tv:
                CustomerUtil.jump(getActivity());
                break;
            case R.id.send_verify_btn:
                sendCode();
                break;
            case R.id.complete_btn:
                verify();
                break;
        }
    }

}
