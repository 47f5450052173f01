/*
 * First step of the forgot-password flow: it shows an image captcha, checks the entered account,
 * email and captcha locally, then asks the server to confirm the account. The captcha fetch and
 * the account check both send the device code from ListUtils.getDeviceCode as m_code. On success
 * it calls ForgetPasswordActivity.showStep(2, ...) with the email and account, so the fragment
 * must be hosted by that activity. Every request's Disposable goes into one list that onDestroy
 * disposes.
 */
package cn.fenreria.ui.account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPasswordRequest;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.CodeValidator;
import cn.fenreria.view.ClearableEditText;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ConfirmAccFragment extends  BaseFragment{
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.emailEdit)
    ClearableEditText emailEdit;
    @BindView(R.id.accountEdit)
    ClearableEditText accountEdit;
    @BindView(R.id.et_sms)
    ClearableEditText et_sms;
    @BindView(R.id.ivRefresh)
    ImageView ivRefresh;
    @BindView(R.id.ivSms)
    ImageView ivSms;

    IPasswordRequest passwordApi;
    /**
     * Created in initData, so initData must run before any request here adds to it.
     */
    List<Disposable> disposables;
    /**
     * The most recently decoded captcha, written on the IO thread in loadImageCode's map step.
     */
    Bitmap captchaBitmap;

    /**
     * Sends account, email, captcha text and device code to checkAccount; doFinally hides the
     * progress dialog whether the call succeeds, fails or is disposed.
     */
    private void verifyAccount() {
        showProgress("正在确认");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", ListUtils.getText(accountEdit));
        jsonObject.addProperty("mail", ListUtils.getText(emailEdit));
        jsonObject.addProperty("check_code", ListUtils.getText(et_sms));
        jsonObject.addProperty("m_code", ListUtils.getDeviceCode(getActivity()));
        Disposable disposable = passwordApi.checkAccount(jsonObject).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgress)
                .subscribe(result -> {
                    // On success the host activity moves to step 2 and passes the email and
                    // account on to the next fragment; a server rejection only shows its message
                    // and keeps the user on this step.
                    if (result.isSuccess()) {
                        ((ForgetPasswordActivity) getActivity()).showStep(2, ListUtils.getText(emailEdit), ListUtils.getText(accountEdit));
                    } else {
                        toast(result.getMessage());
                    }
                }, new HttpError());

        disposables.add(disposable);
    }

    @Override
    public int getLayoutId() {
        return 2131427562;
    }

    @Override
    public void initData() {
        super.initData();
        passwordApi = HttpUtil.getInstance().createApi(IPasswordRequest.class);
        disposables = new ArrayList<>();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        super.initView();
        // Checks run in the order account, email, captcha and stop at the first failure, so only a
        // fully valid form reaches verifyAccount.
        nextTv.setOnClickListener(view -> {
            String account = accountEdit.getText().toString();
            if (!CodeValidator.isValidAccount(account)) {
                toast("请输入正确的账号");
                return;
            }
            if (!CodeValidator.isEmail(emailEdit.getText().toString())) {
                toast("邮箱格式不合法");
                return;
            }

            // The captcha is only checked for being non-empty; whether it is correct is decided by
            // the server.
            if (TextUtils.isEmpty(et_sms.getText().toString())) {
                toast("输入正确的验证码");
                return;
            }
            verifyAccount();
        });

        // The refresh icon and the captcha image both fetch a fresh captcha for the same device
        // code.
        ivRefresh.setOnClickListener(view -> {
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("m_code", ListUtils.getDeviceCode(getActivity()));
            loadImageCode(jsonObject1);
        });

        ivSms.setOnClickListener(view -> {
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("m_code", ListUtils.getDeviceCode(getActivity()));
            loadImageCode(jsonObject1);
        });
        // A first captcha is requested as soon as the views are set up.
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("m_code", ListUtils.getDeviceCode(getActivity()));
        loadImageCode(jsonObject1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every request that is still running so no callback touches the views after the
        // fragment is gone; the list itself is not cleared.
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    /**
     * The response body is read and decoded on the IO thread, then shown on the main thread. If
     * BitmapFactory cannot decode the bytes, map returns null, which RxJava 2 turns into an error
     * that goes to HttpError.
     */
    public void loadImageCode(JsonObject jsonObject) {
        Disposable disposable = passwordApi.getImgCode(jsonObject).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(responseBody -> {
                    byte[] buffer;
                    buffer = responseBody.bytes();
                    captchaBitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                    return captchaBitmap;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    ivSms.setImageBitmap(bitmap);
                }, new HttpError());
        disposables.add(disposable);
    }
}
