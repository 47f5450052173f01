/*
 * Lets the user bind a new phone number: it fetches area codes, requests a verification code for
 * the typed number, then submits the number, code and selected area code. onCreateScaffold
 * inflates the view, initData turns the "phone" intent extra into hasPhone, and initView sets up
 * the throttled confirm handler and starts the area-code request. That response fills
 * areaeCodeList, curIndex and mobilePrefix. Both the send-code path and the bind path read those
 * fields and stop until the list exists. A successful bind saves the number into the stored login
 * result and closes the screen.
 */
package cn.fenreria.ui.personal.info;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityPhoneBinding;
import cn.fenreria.dialog.RegisterAreaeCodeDialog;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddPhoneBean;
import cn.fenreria.entity.request.PhoneCodeRequest;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.RegisterAreaeCodeResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhoneActivity2 extends SmartActivity {
    /**
     * Checked before sending a code: while hasPhone is true and this is empty, newSendPhoneCode
     * refuses.
     */
    private String oldCode;
    private String newCode;
    private String newPhone;
    private UserApi userApi;
    private CountDownTimer timer;
    /**
     * True when the screen opens with a non-empty "phone" extra; also set after a successful bind.
     */
    private boolean hasPhone;

    private String phone;
    private ActivityPhoneBinding viewBinding;
    RegisterAreaeCodeDialog registerAreaeCodeDialog;
    /**
     * Area-code rows from the server; null until the request succeeds. curIndex indexes into this
     * list.
     */
    List<RegisterAreaeCodeResult.AreaeCode> areaeCodeList;

    /**
     * Chosen row in areaeCodeList: 0 after loading, then the position reported by the dialog.
     */
    int curIndex;
    /**
     * Prefix text of the chosen row, such as "+44"; starts empty and is sent with "+" stripped.
     */
    String mobilePrefix = "";


    /**
     * Serves both the send-code button and the area-code label. The dialog is built only by
     * initAreaCode's response, so an earlier tap shows a loading toast.
     */
    private final View.OnClickListener onClickListener = v -> {
        if(v == viewBinding.newSendVerifyBtn){
            //发送新手机验证码
            newSendPhoneCode();
        }else if(v == viewBinding.areaCodeTv){
            if (registerAreaeCodeDialog != null) {
                registerAreaeCodeDialog.onShow(getSupportFragmentManager().beginTransaction());
            } else {
                ToastHelper.showLongToast(MyApplication.getContext(), "加载数据中");
            }
        }
        // After handling, the click is reported to ASMProbeHelp; any Throwable from that call is
        // swallowed so it cannot leave the listener.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable throwable) {
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // initData and initView both read views from the binding, so it must be created first.
        viewBinding = ActivityPhoneBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        initData();
        initView();

        // Listeners are set last, so userApi already exists when newSendPhoneCode runs from a tap.
        viewBinding.newSendVerifyBtn.setOnClickListener(onClickListener);
        viewBinding.areaCodeTv.setOnClickListener(onClickListener);
    }

    private void initData() {
        viewBinding.toolbar.toolbarTitle.setText("手机信息");
        setSupportToolBar(viewBinding.toolbar.toolbar);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        //页面之间传值
        phone = getIntent().getStringExtra("phone");
        // A missing or empty extra means no current number; a present one is passed to
        // CommonUtil.setOldPhone.
        if (TextUtils.isEmpty(phone)) {
            hasPhone = false;
            viewBinding.oldPhoneLl.setVisibility(View.VISIBLE);
        } else {
            hasPhone = true;
            viewBinding.oldPhoneLl.setVisibility(View.VISIBLE);
            CommonUtil.setOldPhone(phone);
        }
    }

    /**
     * throttleFirst passes the first confirm tap in each 2-second window and drops the rest, so
     * bursts of taps send one bind; the subscription goes to addDisposable.
     */
    private void initView() {
        // 确认按钮
        addDisposable(RxView.clicks(viewBinding.completeBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            addPhone();
        }));
        // Starts the load that later fills areaeCodeList and creates the selection dialog.
        initAreaCode();
    }

    /**
     * 绑定手机
     */
    private void addPhone() {
        // The response callback captures this local, not the field, and saves it as the user's
        // phone.
        String newPhone = viewBinding.newPhoneEt.getText().toString().trim();
        newCode = viewBinding.newPhoneVerifyEt.getText().toString().trim();
        if (TextUtils.isEmpty(newCode) || TextUtils.isEmpty(newPhone)) {
            ToastHelper.showToast(PhoneActivity2.this, "手机或手机验证码不能为空");
            return;
        }
        // The list must be loaded, since the request reads the row at curIndex from it.
        if (CommonUtil.isEmpty(areaeCodeList)) {
            ToastHelper.showToast(PhoneActivity2.this, "请选择区号");
            return;
        }
        // The code goes out as an int. Non-digit or out-of-range text, e.g. "12a" or
        // "9999999999", gets a toast and nothing is sent.
        int code;
        try {
            code = Integer.parseInt(newCode);
        } catch (NumberFormatException e) {
            ToastHelper.showToast(PhoneActivity2.this, "验证码格式有误");
            return;
        }
        // The typed number goes out with the area code of the row at curIndex, which is row 0
        // until the user picks another.
        AddPhoneBean addPhoneBean = new AddPhoneBean(newPhone, code, areaeCodeList.get(curIndex).areaCode);
        AppObserver2<BaseResult> o = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // Only non-null data with code 1 counts as success. Any other case shows the
                // server message and leaves the screen open.
                if (baseResult.getData() == null || baseResult.getCode() != 1) {
                    ToastHelper.showToast(PhoneActivity2.this, baseResult.getMessage());
                    return;
                }
                ToastHelper.showToast(PhoneActivity2.this, baseResult.getMessage());
                hasPhone = true;
                //把手机号储存到个人信息里
                LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
                // The saved login result gets the new number so later UserInfoManager reads return
                // it; finish then closes the screen.
                loginResult.setPhone(newPhone);
                UserInfoManager.getInstance().saveLoginResult(loginResult);
                finish();
            }
        };
        // The request runs on the IO scheduler and the callback on the main thread, where toasts
        // and view updates are allowed.
        userApi.addPhone(addPhoneBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }

    private void newSendPhoneCode() {
        //判断是老手机还是新手机
        String tel = viewBinding.newPhoneEt.getText().toString().trim();

        // With a number on file and an empty oldCode, the method stops before checking the typed
        // number.
        if (hasPhone && TextUtils.isEmpty(oldCode)) {
            ToastHelper.showToast(PhoneActivity2.this, "请先输入原手机验证码");
            return;
        } else {
            // 新手机号码
            if (TextUtils.isEmpty(tel)) {
                ToastHelper.showToast(PhoneActivity2.this, "请输入新手机号");
                return;
            }
            if (CommonUtil.isEmpty(areaeCodeList)) {
                ToastHelper.showToast(PhoneActivity2.this, "请选择区号");
                return;
            }
            // The countdown begins before the request goes out, so the button locks even if
            // sending fails.
            countDown(60, 2);
            AppObserver2<BaseResult> registeredObserver = new AppObserver2<BaseResult>(PhoneActivity2.this) {
                @Override
                public void onResponse(BaseResult baseResult) {
                    ToastHelper.showToast(PhoneActivity2.this, baseResult.getMessage());
                }
            };
            // The first field drops "+" from mobilePrefix: "+44" becomes "44". The second is the
            // row's areaCode concatenated as text before the typed number.
            PhoneCodeRequest phoneCodeRequest = new PhoneCodeRequest(mobilePrefix.replace("+",""), areaeCodeList.get(curIndex).areaCode + tel);

            userApi.sendPhoneCode(phoneCodeRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(registeredObserver);
        }
    }

    /**
     * 倒计时,控制获取验证码显示时间的方法
     */
    public void countDown(int second, final int b) {
        // Seconds become milliseconds as a long, so countDown(60, 2) lasts 60000 ms and ticks
        // every 1 ms.
        timer = new CountDownTimer((long) second * 1000, 1L) {
            @Override
            public void onTick(long l) {
                // If b is 1, both callbacks leave the views alone; any other value updates the
                // button.
                if (b == 1) {
                } else {
                    long s = l / 1000;
                    if (viewBinding.newSendVerifyBtn != null) {
                        // Shows whole seconds left: 59800 ms gives "59s". Below 1000 ms it shows
                        // "0s" and skips disabling, so the button stays disabled until onFinish
                        // re-enables it.
                        viewBinding.newSendVerifyBtn.setText((l / 1000) + "s");
                        if (s >= 1) {
                            viewBinding.newSendVerifyBtn.setEnabled(false);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                if (b != 1) {
                    if (viewBinding.newSendVerifyBtn != null) {
                        viewBinding.newSendVerifyBtn.setText("重新发送");
                        viewBinding.newSendVerifyBtn.setEnabled(true);
                    }
                }
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        // Only the latest timer is stored; cancelling it keeps ticks from touching views after
        // destroy.
        if (null != timer) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * 获取区号 数据
     */
    private void initAreaCode() {
        // Invoked once from initView. A failed response or an empty row list sets nothing, so
        // areaeCodeList stays null and both send paths keep prompting for an area code.
        AppObserver2<BaseResult<RegisterAreaeCodeResult>> areaCodeObserver = new AppObserver2<BaseResult<RegisterAreaeCodeResult>>(PhoneActivity2.this) {
            @Override
            public void onResponse(BaseResult<RegisterAreaeCodeResult> registerAreaeCodeResultBaseResult) {
                if (registerAreaeCodeResultBaseResult.isSuccess() && CommonUtil.unEmpty(registerAreaeCodeResultBaseResult.getData().rows)) {
                    //selected 默认第一个
                    registerAreaeCodeResultBaseResult.getData().rows.get(0).selected = true;
                    // Row 0 is the default: flagged selected, its prefix shown, curIndex set to 0.
                    mobilePrefix = registerAreaeCodeResultBaseResult.getData().rows.get(0).mobilePrefix;
                    //更新显示
                    curIndex = 0;
                    areaeCodeList = registerAreaeCodeResultBaseResult.getData().rows;
                    // The dialog is created only here, so tapping the area-code label opens it
                    // only after a successful load.
                    viewBinding.areaCodeTv.setText(mobilePrefix);
                    //dialog
                    registerAreaeCodeDialog = new RegisterAreaeCodeDialog.Builder(new RegisterAreaeCodeDialog.OnItemSelectListener() {
                        @Override
                        public void onItemSelect(String areaeCode, String prefix, int position) {
                            // If the dialog passes an empty prefix, the mobilePrefix of the row at
                            // that position is used instead.
                            String num = prefix;
                            if (TextUtils.isEmpty(prefix)) {
                                num = areaeCodeList.get(position).mobilePrefix;
                            }

                            mobilePrefix = num;
                            //更新显示
                            viewBinding.areaCodeTv.setText(num);

                            // curIndex moves with mobilePrefix, so later sends and binds use the
                            // chosen row.
                            curIndex = position;

                            // All flags are cleared before one is set, leaving only the row at
                            // position selected.
                            for (RegisterAreaeCodeResult.AreaeCode areaeCode1 : areaeCodeList) {
                                areaeCode1.selected = false;
                            }
                            areaeCodeList.get(position).selected = true;


                        }
                    }).context(PhoneActivity2.this.getBaseContext()).loop(false).setCancelable(true).onWindowListener(new TradeDetailDialog.OnWindowListener() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    }).data(areaeCodeList).build();

                }
            }

            // Hands the error to AppObserver2 unchanged; the dialog is not built after an error.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        userApi.userAreaCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(areaCodeObserver);
    }

}
