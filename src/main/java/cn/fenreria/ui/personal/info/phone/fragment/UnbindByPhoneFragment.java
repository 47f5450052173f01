/*
 * Verifies a code sent to the current phone before that phone is unbound. It relies on the phone,
 * name, code input, timer and request helpers inherited from BaseByPhoneFragment. newInstance
 * packs phone and name into the arguments. verify checks both values, posts the phone with the
 * UNBIND service type and the code to changePhoneVerify, and on success opens
 * UnbindPhoneSureActivity with phone, name and code.
 */
package cn.fenreria.ui.personal.info.phone.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.ui.personal.info.phone.UnbindPhoneSureActivity;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UnbindByPhoneFragment extends BaseByPhoneFragment {

    /**
     * The name goes under the key "username", the same key the email variant uses for its name
     * argument.
     */
    public static UnbindByPhoneFragment newInstance(String phone, String name) {
        UnbindByPhoneFragment fragment = new UnbindByPhoneFragment();
        Bundle args = new Bundle();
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
    protected int getType() {
        // This value is also sent as service_type in verify's request body.
        return ServiceTypeEnum.UNBIND.code;
    }

    @Override
    protected void verify() {
        // An empty phone or an empty code returns after a toast, so no tracking event or request
        // happens for incomplete input.
        if (TextUtils.isEmpty(phone)) {
            toast("未绑定手机");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.getText().toString())) {
            toast("请输入验证码");
            return;
        }

        YG.btnClickTrack(getContext(), "解绑手机号", "下一步(通过手机)");

        // hideProgress is reached on success, on a failure response and in the error callback, so
        // the progress indicator never stays up.
        showProgress("");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contact_by", phone);
        jsonObject.addProperty("service_type", getType());
        jsonObject.addProperty("code", verifyCode.getText().toString());
        addHttpRequest(userApi.changePhoneVerify(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Both conditions must hold: a code of 1 with null data takes the else
                            // branch and shows the server message.
                            if (result.getData() != null && result.getCode() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", phone);
                                bundle.putString("username", name);
                                // The code is re-read from the input when the response arrives, so
                                // text edited during the request is what the next screen receives.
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
     * The timer is cancelled only when both the activity and the timer are present, so a fragment
     * destroyed before its timer was created skips the cancel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null && timer != null) {
            timer.cancel();
        }
    }

}
