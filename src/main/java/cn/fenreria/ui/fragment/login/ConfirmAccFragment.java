/*
 * Runs the first step of a password reset inside ForgetPasswordActivity. It checks that an account
 * name, email and image captcha match, then moves the activity to step 2. initView wires three
 * click handlers and loads a captcha requested with this device's code; both the refresh and the
 * captcha-image clicks load a fresh one the same way. The next button validates the inputs
 * locally, then sends username, mail, check code and device code to checkAccount. Every
 * subscription goes into one list that onDestroy disposes, so initData must create that list and
 * the API client before initView makes the first captcha request.
 */
package cn.fenreria.ui.fragment.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPasswordRequest;
import cn.fenreria.ui.activity.login.ForgetPasswordActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ValidateUtils;
import cn.fenreria.view.ClearableEditText;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ConfirmAccFragment extends BaseFragment {

    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.email_et)
    ClearableEditText emailEdit;
    @BindView(R.id.et_account)
    ClearableEditText accountEdit;
    @BindView(R.id.et_sms)
    ClearableEditText et_sms;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.iv_sms)
    ImageView ivSms;

    /**
     * Collects every captcha and account-check subscription for the fragment's whole lifetime;
     * entries are never removed, only disposed in onDestroy.
     */
    List<Disposable> disposables;
    IPasswordRequest passwordRequest;
    /**
     * Holds the last decoded captcha image; it is null when the latest bytes could not be decoded.
     */
    Bitmap captchaBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_acc;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        super.initData();

        passwordRequest = HttpUtil.getInstance().createApi(IPasswordRequest.class);
        disposables = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();

        nextTv.setOnClickListener(this::onNextClick);
        ivRefresh.setOnClickListener(this::onRefreshClick);
        ivSms.setOnClickListener(this::onSmsClick);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("m_code",CommonUtils.getDeviceCode((Context) getActivity()));
        // A captcha is loaded as soon as the views are wired, so the user sees one without tapping
        // refresh.
        loadCaptcha(jsonObject);
    }

    /**
     * The checks run in order (account, then email, then code), and the first failure shows its
     * toast and stops; the captcha field only has to be non-empty.
     */
    private void onNextClick(View view) {
        if (!ValidateUtils.isValidAccount(accountEdit.getText().toString())) {
            toast("请输入正确的账号");
            return;
        }
        if (!ValidateUtils.isValidEmail(emailEdit.getText().toString())) {
            toast("邮箱格式不合法");
            return;
        }
        if (TextUtils.isEmpty(et_sms.getText().toString())) {
            toast("输入正确的验证码");
            return;
        }

        submitAccountCheck();
    }

    private void onRefreshClick(View view) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("m_code",CommonUtils.getDeviceCode((Context) getActivity()));
        loadCaptcha(jsonObject);

    }

    /**
     * Tapping the captcha image itself reloads it, exactly as the refresh button does.
     */
    private void onSmsClick(View view) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("m_code",CommonUtils.getDeviceCode((Context) getActivity()));
        loadCaptcha(jsonObject);
    }

    private void submitAccountCheck() {
        showProgress("正在确认");

        // The account, email and code are read from the fields again here, so they hold whatever
        // is typed at the moment of submission.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", CommonUtils.getInputText(accountEdit));
        jsonObject.addProperty("mail",CommonUtils.getInputText(emailEdit));
        jsonObject.addProperty("check_code",CommonUtils.getInputText(et_sms));
        jsonObject.addProperty("m_code",CommonUtils.getDeviceCode((Context) getActivity()));

        // Send in the background and handle the result on the main thread
        Disposable disposable = passwordRequest.checkAccount(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgress)
                .subscribe(this::handleCheckResult, new HttpError());

        disposables.add(disposable);
    }

    /**
     * On success the activity switches to step 2 with the email and account read from the fields
     * now. Failure codes -1 and 410005 each get their own toast; any other failure code shows
     * nothing.
     */
    private void handleCheckResult(BaseResult result) throws Exception {
        if (result.isSuccess()) {
            ((ForgetPasswordActivity) getActivity()).switchStep(2, CommonUtils.getInputText(emailEdit), CommonUtils.getInputText(accountEdit));
        } else {
            switch (result.getCode()) {
                case -1:
                    toast("账号或邮箱不存在");
                    break;
                case 410005:
                    toast("验证码错误");
                    break;
            }
        }
    }

    /**
     * Each call adds a new subscription to disposables. The response body is decoded by
     * showCaptcha on the main thread, and request errors go to HttpError.
     */
    public void loadCaptcha(JsonObject jsonObject) {
        // Fetch the captcha image in the background and show it on the main thread
        Disposable disposable = passwordRequest.getImgCode(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCaptcha, new HttpError());
        disposables.add(disposable);
    }

    private void showCaptcha(ResponseBody body) throws Exception{
        try {
            // body.bytes() reads the whole response into memory; an IOException is only logged,
            // and the previous image stays in place.
            byte[] bytes = body.bytes();
            // BitmapFactory returns null for bytes it cannot decode, and passing that null to
            // setImageBitmap clears ivSms.
            captchaBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ivSms.setImageBitmap(captchaBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                // Subscriptions that have already finished or been disposed are skipped; only
                // those still active are cancelled.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }
}
