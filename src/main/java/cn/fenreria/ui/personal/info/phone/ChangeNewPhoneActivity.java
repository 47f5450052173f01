/*
 * Lets the user enter a new phone number, pick an area code, request an SMS code behind a captcha
 * and then submit the number with the code to replace the account's phone. Area codes are fetched
 * once at startup; the first row becomes the default, and the picker dialog later updates
 * curIndex, mobilePrefix and each row's selected flag. Sending a code runs from the send button
 * through the captcha client, sendPhoneCode, countDown and the resetPhoneSendCode request.
 * Completing runs through verify, verifyIng and the resetPhone request, which on success stores
 * the new number in the saved login result and opens AccountSecurityActivity.
 */
package cn.fenreria.ui.personal.info.phone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityPhoneChangeNewPhoneBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.dialog.RegisterAreaeCodeDialog;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.RegisterAreaeCodeResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.ui.personal.info.phone.dialog.ChangePhoneUsedDialog;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.EditTextUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChangeNewPhoneActivity extends SmartActivity {

    protected ToolbarLayoutBinding toolbarLayoutBinding;
    protected ActivityPhoneChangeNewPhoneBinding viewBinding;
    protected UserApi userApi;
    protected GTCaptcha4Client client;
    /**
     * Holds the latest send-code countdown so resetTimer and onDestroy can cancel it; each
     * countDown call replaces it.
     */
    protected CountDownTimer timer;
    /**
     * Area-code rows from the server. They stay null until initAreaCode's request succeeds with at
     * least one row, and verify and sendPhoneCode refuse to proceed before then.
     */
    protected List<RegisterAreaeCodeResult.AreaeCode> areaeCodeList;
    /**
     * Display prefix of the selected area code, shown in areaCodeTv; it starts empty.
     */
    String mobilePrefix = "";
    RegisterAreaeCodeDialog registerAreaeCodeDialog;
    /**
     * Index into areaeCodeList of the selected row. The number sent to the server is that row's
     * areaCode followed by the typed digits.
     */
    int curIndex;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityPhoneChangeNewPhoneBinding.inflate(getLayoutInflater());

        setTitleBar(toolbarLayoutBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(toolbarLayoutBinding.toolbar);

        // initData needs both bindings, so it runs only after they are inflated and attached.
        initData();
    }


    public void initData() {
        toolbarLayoutBinding.toolbarTitle.setText(getPageTitle());
        // The captcha client is given sendPhoneCode as its callback; the JsonObject it hands over
        // is extended with the phone number in sendPhoneCodeIng.
        client = GTCaptchaHelper.getNormalClient(this, this::sendPhoneCode);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        EditTextUtils.addSpaceFilter(viewBinding.changePhoneEt);

        // initAreaCode uses userApi, so it has to run after createApi above.
        initAreaCode();

        // All three buttons route to onViewClicked, which branches on the view id. Each listener
        // wraps the tracking call so any Throwable from it is dropped.
        this.viewBinding.sendVerifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        this.viewBinding.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        this.viewBinding.areaCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    private void initAreaCode() {
        AppObserver<BaseResult<RegisterAreaeCodeResult>> observer = new AppObserver<BaseResult<RegisterAreaeCodeResult>>(getBaseContext(), ChangeNewPhoneActivity.this) {
            @Override
            public void onResponse(BaseResult<RegisterAreaeCodeResult> result) {
                // Only a successful response with at least one row is used. Otherwise the list and
                // dialog stay null, and tapping the area code only shows a loading toast.
                if (result.isSuccess() && CommonUtil.unEmpty(result.getData().rows)) {
                    // The first row becomes the default: it is flagged as selected, its prefix is
                    // shown and curIndex is set to 0, so verify works even if the dialog is never
                    // opened.
                    result.getData().rows.get(0).selected = true;
                    mobilePrefix = result.getData().rows.get(0).mobilePrefix;
                    curIndex = 0;
                    viewBinding.areaCodeTv.setText(mobilePrefix);
                    areaeCodeList = result.getData().rows;
                    registerAreaeCodeDialog = new RegisterAreaeCodeDialog.Builder(new RegisterAreaeCodeDialog.OnItemSelectListener() {
                        @Override
                        public void onItemSelect(String areaCode, String mobilePrefix, int index) {

                            // When the dialog passes an empty prefix, the prefix of the row at
                            // index is used instead. The parameter shadows the field, which is why
                            // the assignment below goes through ChangeNewPhoneActivity.this.
                            if (TextUtils.isEmpty(mobilePrefix)) {
                                mobilePrefix = areaeCodeList.get(index).mobilePrefix;
                            }
                            ChangeNewPhoneActivity.this.mobilePrefix = mobilePrefix;
                            viewBinding.areaCodeTv.setText(mobilePrefix);
                            curIndex = index;
                            // Clears every row's flag and then sets only the chosen row, so
                            // exactly one row is marked selected the next time the dialog shows.
                            for (RegisterAreaeCodeResult.AreaeCode item : areaeCodeList) {
                                item.selected =false;
                            }
                            areaeCodeList.get(index).selected =true;

                        }
                    })
                            .context(getBaseContext())
                            .loop(false)
                            .setCancelable(true)
                            .onWindowListener(new TradeDetailDialog.OnWindowListener() {
                                @Override
                                public void onShow() {


                                }

                                @Override
                                public void onDismiss() {


                                }
                            })
                            .data(areaeCodeList)//设置数据
                            .build();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // The request runs on the io scheduler and delivers its result on the main thread. Its
        // disposable is registered through addDisposable.
        userApi.userAreaCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Dispatches the three buttons by view id: the area code opens the picker, complete runs
     * verify, and send starts the captcha.
     */
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.areaCodeTv) {
            // The dialog exists only after the area-code request has succeeded.
            if (registerAreaeCodeDialog != null && CommonUtil.unEmpty(areaeCodeList)) {
                registerAreaeCodeDialog.onShow(getSupportFragmentManager().beginTransaction());
            } else {
                ToastHelper.showLongToast(MyApplication.getContext(), "加载数据中");
            }

        } else if (i == R.id.complete_btn) {
            verify();

        } else if (i == R.id.send_verify_btn) {
            // Only emptiness is checked here. The area-code check and the actual sending happen
            // later in sendPhoneCode, once the captcha calls back.
            String obj = this.viewBinding.changePhoneEt.getText().toString();
            if (!TextUtils.isEmpty(obj)) {
                this.client.verifyWithCaptcha();
            } else {
                ToastHelper.showToast(this, "请先填写手机号码");
            }
        }
    }


    /**
     * Posts the full number as contact_by and the code to resetPhone while a progress dialog is
     * shown; doFinally dismisses it on both success and error. A response code of 1 counts as
     * success.
     */
    protected void verifyIng(String phone, String code) {
        ProgressDialogHelper.show(this, "操作中");
        JsonObject obj = new JsonObject();
        obj.addProperty("contact_by", phone);
        obj.addProperty("code", code);
        this.addDisposable(this.userApi.resetPhone(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(result -> {
            if (result == null || result.getCode() != 1) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
            } else {
                // The stored login result gets the text from the phone field, without the area
                // code, and is saved before AccountSecurityActivity opens.
                LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
                loginResult.setPhone(viewBinding.changePhoneEt.getText().toString());
                UserInfoManager.getInstance().saveLoginResult(loginResult);

                this.goActivity(AccountSecurityActivity.class);
            }
        }, new HttpError(new HttpError.ErrorCallBack() {
            @Override
            public void errorCall() {

            }
        })));
    }

    /**
     * Checks the phone field, then the code field, then whether area codes are loaded, showing one
     * toast and stopping at the first check that fails.
     */
    private void verify() {
        String phone = viewBinding.changePhoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast(this, "请输入手机");
            return;
        }
        if (TextUtils.isEmpty(viewBinding.verifyCodeEt.getText().toString())) {
            ToastHelper.showToast(this, "请输入验证码");
            return;
        }

        if (areaeCodeList == null) {
            ToastHelper.showToast(this, "区号未初始化化完成");
            return;
        }
        // Example: if the selected row's areaCode is 1 and the field holds 5551234, contact_by is
        // sent as 15551234.
        verifyIng(areaeCodeList.get(curIndex).areaCode + viewBinding.changePhoneEt.getText().toString(), viewBinding.verifyCodeEt.getText().toString());
    }

    /**
     * Greys the send button and starts a countdown of time seconds with a 1 ms tick interval.
     * onFinish sets the resend text, enables the button and recolours it.
     */
    public void countDown(int time) {
        viewBinding.sendVerifyBtn.setTextColor(getResources().getColor(R.color.cC2C2C2));
        this.timer = new CountDownTimer((time * 1000), 1) {
            public void onTick(long l) {
                // Integer division truncates, so 59999 ms left shows 59s. Below one second the
                // label reads 0s, and the button stays disabled from earlier ticks until onFinish.
                long s = l / 1000;
                if (ChangeNewPhoneActivity.this.viewBinding.sendVerifyBtn != null) {
                    ChangeNewPhoneActivity.this.viewBinding.sendVerifyBtn.setText(s + "s");
                    if (s >= 1) {
                        ChangeNewPhoneActivity.this.viewBinding.sendVerifyBtn.setEnabled(false);
                    }
                }
            }

            public void onFinish() {
                if (ChangeNewPhoneActivity.this.viewBinding.sendVerifyBtn != null) {
                    ChangeNewPhoneActivity.this.viewBinding.sendVerifyBtn.setText("重新发送");
                    ChangeNewPhoneActivity.this.viewBinding.sendVerifyBtn.setEnabled(true);
                    ChangeNewPhoneActivity.this.viewBinding.sendVerifyBtn.setTextColor(ChangeNewPhoneActivity.this.getResources().getColor(R.color.c27AAFF));
                }
            }
        }.start();
    }

    /**
     * Stops the countdown and re-enables the send button at once. sendPhoneCodeIng calls it when
     * the server returns a user name or time for the number.
     */
    private void resetTimer() {
        if (this.timer != null) {
            this.timer.cancel();
        }
        if (this.viewBinding.sendVerifyBtn != null) {
            this.viewBinding.sendVerifyBtn.setText("重新发送");
            this.viewBinding.sendVerifyBtn.setEnabled(true);
            this.viewBinding.sendVerifyBtn.setTextColor(getResources().getColor(R.color.c10A1FF));
        }
    }

    /**
     * Builds a number string from the typed digits. With no area-code rows, it strips the plus
     * sign from mobilePrefix, drops a prefix of 86 and prepends 00 to any other prefix, so +1 and
     * 5551234 give 0015551234. With rows loaded, the result is the selected row's areaCode
     * followed by the digits.
     */
    private String phoneMsg(String str) {
        if (CommonUtil.isEmpty(areaeCodeList)) {
            String areaStr = "";
            String prefix;
            if (TextUtils.isEmpty(mobilePrefix)) {
                prefix = "";
            } else {
                prefix = mobilePrefix.replace("+", "");
                if (prefix.equals("86")) {
                    prefix = prefix.replace("86", "");
                } else {
                    areaStr = "00";
                }
            }
            return areaStr + prefix + str;
        } else {
            return areaeCodeList.get(curIndex).areaCode + str;
        }
    }

    /**
     * Adds the full number as contact_by to the captcha's JsonObject and posts it. Code 1 only
     * shows the server message. Any other code shows ChangePhoneUsedDialog with the returned user
     * name and time and stops the countdown, unless both are empty, in which case only the message
     * is shown and the countdown keeps running.
     */
    protected void sendPhoneCodeIng(JsonObject obj, String str) {
        obj.addProperty("contact_by", str);
        this.addDisposable(this.userApi.resetPhoneSendCode(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.getCode() == 1) {
                ToastHelper.showToast(this, result.getMessage());
            } else {
                if (TextUtils.isEmpty(result.getData().getTime()) && TextUtils.isEmpty(result.getData().getUser_name())) {
                    ToastHelper.showToast(ChangeNewPhoneActivity.this, result.getMessage());
                    return;
                }
                new ChangePhoneUsedDialog(ChangeNewPhoneActivity.this, result.getData().getUser_name(), result.getData().getTime()).show();
                resetTimer();
            }
        }, new HttpError()));
    }

    /**
     * Captcha callback. It checks the phone field and the loaded area codes, then starts a
     * 60-second countdown before sending, so the send button is disabled while the request is in
     * flight.
     */
    private void sendPhoneCode(JsonObject obj) {
        String str = this.viewBinding.changePhoneEt.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            if (CommonUtil.isEmpty(areaeCodeList)) {
                ToastHelper.showToast(this, "请选择区号");
                return;
            }
            countDown(60);
            sendPhoneCodeIng(obj, areaeCodeList.get(curIndex).areaCode + str);
            return;
        }
        ToastHelper.showToast(this, "请先填写手机号码");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the captcha client created in initData.
        GTCaptchaHelper.destroyClient(this.client);
        if (!isFinishing() && this.timer != null) {
            this.timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getPageTitle() {
        return "更换手机";
    }
}
