/*
 * Screen that takes a scanned code string from the "data" extra and lets the user confirm or
 * cancel a login for it. Both buttons send a QRRequestBean built from that string to
 * UserApi.qrcodeLogin, differing only in the action code: 3 to confirm, 4 to cancel. A progress
 * dialog is shown before each call and dismissed when it ends. On a response the server message is
 * toasted and, on success, the screen closes; confirming also sets RESULT_OK and records a
 * login-tracking event for success or failure.
 */
package cn.fenreria.ui.market;

import android.app.ProgressDialog;
import android.os.Bundle;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCaptureLoginBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.QRRequestBean;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JCaptureLoginActivity extends SmartActivity {

    private ActivityCaptureLoginBinding viewBinding;
    private UserApi userApi;
    /**
     * Read once from the launching intent and passed unchanged into every request; it is null if
     * the extra is absent.
     */
    private String data;
    protected ProgressDialog progressDialog;
    /**
     * Rebuilt on each button press, so it only holds the most recent request.
     */
    private QRRequestBean request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        data = getIntent().getStringExtra("data");
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCaptureLoginBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        progressDialog = new ProgressDialog(this,R.style.ProgressDialogTheme);

        viewBinding.toolbarLayout.toolbarTitle.setText("扫码登录");
        viewBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.back_black);
        viewBinding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> finish());

        // Both handlers read the data field at click time rather than when the listener is set.
        viewBinding.confirmLoginBtn.setOnClickListener(v -> confirmLogin(data));
        viewBinding.cancleLogin.setOnClickListener(v -> cancleCaptureLogin(data));
    }

    private void cancleCaptureLogin(String data) {
        request = new QRRequestBean(data, 4);

        showProgressBar("正在取消登录");
        // The network call runs on the io scheduler and the result is handled on the main thread.
        // doFinally dismisses the dialog after success or error alike.
        addDisposable(userApi.qrcodeLogin(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult reSellProductBaseResult) throws Exception {
                        ToastHelper.showToast(JCaptureLoginActivity.this, reSellProductBaseResult.getMessage());
                        // On a failed reply the screen stays open, so the user can press a button
                        // again.
                        if (reSellProductBaseResult.isSuccess()) {
                            finish();
                        }
                    }
                }, new HttpError()));
    }

    private void confirmLogin(String data) {
        request = new QRRequestBean(data, 3);

        showProgressBar("正在登录");
        addDisposable(userApi.qrcodeLogin(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult reSellProductBaseResult) throws Exception {
                        ToastHelper.showToast(JCaptureLoginActivity.this, reSellProductBaseResult.getMessage());
                        if (reSellProductBaseResult.isSuccess()) {
                            // RESULT_OK is only set on a confirmed success; cancelling finishes
                            // without setting a result.
                            setResult(RESULT_OK);
                            finish();
                            // finish() does not return from this method, so the tracking call
                            // still runs with the activity as context.
                            YG.loginTrack(JCaptureLoginActivity.this, true, "","app扫码登录");
                        } else {
                            YG.loginTrack(JCaptureLoginActivity.this, false, reSellProductBaseResult.getMessage(),"app扫码登录");
                        }
                    }
                }, new HttpError()));
    }


    public void showProgressBar(String msg) {
        // Showing a dialog on a finishing or destroyed activity can fail with a window token
        // error, so the call is skipped then.
        if (!JCaptureLoginActivity.this.isFinishing() && !JCaptureLoginActivity.this.isDestroyed()) {
            // A dialog that is already showing keeps its old message; the new message is only
            // applied when it is hidden.
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.setMessage(msg);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
    }

    public void dismissProgress() {
        // Does nothing when no dialog is showing, so doFinally may call it even if showProgressBar
        // skipped showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
