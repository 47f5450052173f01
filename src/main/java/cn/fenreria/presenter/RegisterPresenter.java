/*
 * Registers an account by phone and, when registration succeeds, logs in at once with the same
 * phone and password, saving the login result through UserInfoManager. The filter step keeps the
 * register response in the baseResult field and later hands it to the viewer's doRegister, so the
 * viewer sees the registration result rather than the login one. The filter reports a failed
 * registration itself and stops it, so doRegister is not called for it. doFinally hides the
 * progress in every case. The class also requests the registration verification code and disposes
 * outstanding requests in onDestroy.
 */
package cn.fenreria.presenter;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LoginRequestBean;
import cn.fenreria.entity.request.RegisterRequestBean;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.RegisterResultBean;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.presenter.callback.IRegisterViewer;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RegisterPresenter {
    private IRegisterViewer iRegisterViewer;
    private IUserRequest iUserRequest;
    /**
     * Written in the filter off the main thread and read in the subscriber; it carries the
     * registration result across the login request.
     */
    BaseResult<RegisterResultBean> baseResult;
    private List<Disposable> list;

    public RegisterPresenter(IRegisterViewer iRegisterViewer) {
        this.iRegisterViewer = iRegisterViewer;
        iUserRequest = HttpUtil.getInstance().createApi(IUserRequest.class);
        list = new ArrayList<>(2);
    }

    /**
     * 注册账户
     *
     * @param registerRequestBean registerRequestBean
     * @param activity            activity
     */
    public void doUserRegister(RegisterRequestBean registerRequestBean, Activity activity) {
        Disposable disposable = iUserRequest.doRegisterPhone(registerRequestBean)
                .filter(result -> {
                    // Stored before the success check so the subscriber can later report the
                    // registration outcome rather than the login outcome.
                    this.baseResult = result;
                    RegisterResultBean data = result.getData();
                    // The alias is set whenever data is present, even if isSuccess is false, and
                    // the user id is turned into a string by concatenating it with an empty
                    // string.
                    if (data != null) {
                        YG.setAlias(activity, "" + data.getUser_id());
                    }
                    if (result.isSuccess()) {
                        YG.registerTrack(activity, true, "", "APP登陆页");
                        return true;
                    } else {
                        YG.registerTrack(activity, false, String.format("[%s]%s", result.getCode(), result.getMessage()), "APP登陆页");
                        // The filter runs before observeOn in the chain, off the main thread, so
                        // the message has to be posted to the UI thread here.
                        activity.runOnUiThread(() -> iRegisterViewer.showMessage(result.getMessage(), result.getCode()));
                    }
                    // Returning false drops the response, so nothing reaches flatMap or the
                    // subscriber and doRegister is not called.
                    return false;
                })
                .flatMap(result -> {
                    // Login reuses the registration phone as the username and password1 as the
                    // password, with the device's unique id as m_code and client type "2".
                    LoginRequestBean loginRequestBean = new LoginRequestBean();
                    loginRequestBean.setM_code(CommonUtil.getUniqueId(activity));
                    loginRequestBean.setUsername(registerRequestBean.getPhone());
                    loginRequestBean.setPassword(registerRequestBean.getPassword1());
                    loginRequestBean.setClient_type("2");
                    return iUserRequest.doLogin(loginRequestBean);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iRegisterViewer.hideRegisterProgress())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        LoginResult loginResult = result.getData();
                        // The login result is saved only when login succeeded and returned data; a
                        // failed login still lets doRegister run below.
                        if (loginResult != null) {
                            UserInfoManager.getInstance().saveLoginResult(loginResult);
                            if (!UserInfoManager.getInstance().getHasReadMessage()) {
                                UserInfoManager.getInstance().setHasReadMessage(true);
                            }
                        }
                    }
                    if (iRegisterViewer != null) {
                        // Called even if the login failed, because baseResult holds the successful
                        // registration response, not the login response.
                        iRegisterViewer.doRegister(baseResult);
                    }
                }, new HttpError());
        if (list != null) {
            list.add(disposable);
        }
    }

    /**
     * 获取注册验证码
     *
     * @param jsonObject jsonObject
     */
    public void getRegisterCode(JsonObject jsonObject) {
        Disposable disposable = iUserRequest.getRegisterCode(jsonObject).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // On success the viewer receives the whole result; otherwise it gets the
                        // server message and code.
                        iRegisterViewer.getRegisterCode(result);
                    } else {
                        iRegisterViewer.showMessage(result.getMessage(), result.getCode());
                    }
                }, new HttpError());
        if (list != null) {
            list.add(disposable);
        }
    }

    public void onDestroy() {
        if (CommonUtil.unEmpty(list)) {
            for (Disposable disposable : list) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }
}
