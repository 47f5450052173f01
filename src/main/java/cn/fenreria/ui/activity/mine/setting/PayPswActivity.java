/*
 * Lets the user set a new payment password once they confirm it with a code sent by email.
 * initData creates the user and email API clients and loads the profile. The profile's email is
 * kept in a field, shown masked, and must be present before a code can be requested. The send
 * button locks itself for 60 seconds while an "update_pay_password" code is requested. The
 * throttled complete button checks the three inputs and submits them with the stored email, and
 * every network call runs on the io scheduler with results handled on the main thread.
 */
package cn.fenreria.ui.activity.mine.setting;

import android.os.CountDownTimer;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CodeRequestMain;
import cn.fenreria.entity.request.UpdatePayPswRequest;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IEmailRequest;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.util.CommonUtils;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PayPswActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.verify_et)
    EditText verifyEt;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.pay_input_et)
    EditText payInputEt;
    @BindView(R.id.confirm_pay_input_et)
    EditText confirmPayInputEt;
    @BindView(R.id.complete_btn)
    Button completeBtn;
    /**
     * Created in initData; every request method below uses these, so they must be set before any
     * click can be handled.
     */
    private IUserRequest userApi;
    private IEmailRequest emailApi;
    /**
     * Stays null until handleUserInfo succeeds, so tapping send before the profile arrives, or for
     * a profile without an email, only shows the bind-email toast.
     */
    private String email;
    /**
     * Keeps the most recently started countdown so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initData() {
        toolbarTitle.setText("支付密码");
        setToolBar(toolbar,true,false,false);
        userApi= HttpUtil.getInstance().createApi(IUserRequest.class);
        emailApi=HttpUtil.getInstance().createApi(IEmailRequest.class);
        //获取用户信息拿到邮箱
        loadUserInfo();
    }

    @Override
    public void initView() {
        // throttleFirst passes the first click and drops any further ones for two seconds, so a
        // quick double tap submits once.
        addHttpRequest(RxView.clicks(completeBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(this::onCompleteClicked));
    }

    private void onCompleteClicked(Object o) throws Exception {
        submitPayPsw();
    }

    private void loadUserInfo() {
        addHttpRequest(userApi.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleUserInfo,new HttpError()));
    }

    private void handleUserInfo(BaseResult<UserInfoResult> result) throws Exception {
        final UserInfoResult data = result.getData();
        // The payload must be non-null and the result must report success; otherwise the label and
        // the email field are left unchanged.
        if (null!=data&&result.isSuccess()){
            email=data.getEmail();
            // 处理邮箱显示
            String str=CommonUtils.maskEmail(email);
            emailTv.setText(str);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_psw;
    }

    @OnClick({R.id.send_verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_verify_btn:
                sendEmailCode(email);
                break;
        }
    }

    /**
     * The email argument is only tested for emptiness; the request body carries just the purpose
     * string.
     */
    private void sendEmailCode(String email) {
        if (TextUtils.isEmpty(email)){
            toast("请检查您是否已经绑定邮箱");
        }else{
            // The countdown starts before the request is made, so the button stays locked even if
            // sending later fails.
            startCountDown(60);
            CodeRequestMain main= new CodeRequestMain("update_pay_password");
            addHttpRequest(emailApi.sendEmailCode2Main(main).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleEmailCodeResult,new HttpError()));
        }
    }

    private void handleEmailCodeResult(BaseResult result) throws Exception {
        // A toast appears only when the reply has data and code 1; any other reply is silent here.
        if (null!=result.getData()&&result.getCode()==1){
            toast(result.getMessage());
        }
    }

    /**
     * 提交支付密码
     */
    public void submitPayPsw() {
        // All three inputs are trimmed, so passwords are compared and sent without surrounding
        // spaces.
        final String verify = verifyEt.getText().toString().trim();
        final String payIpt = payInputEt.getText().toString().trim();
        final String confirmPayIpt = confirmPayInputEt.getText().toString().trim();
        if (TextUtils.isEmpty(verify)){
            toast("请先输入邮箱验证码");
        }else if (TextUtils.isEmpty(payIpt)||TextUtils.isEmpty(confirmPayIpt)){
            toast("请输入密码");
        }else if (!payIpt.equals(confirmPayIpt)){
            toast("两次输入的密码不相同");
        }else{
            final UpdatePayPswRequest request= new UpdatePayPswRequest(email,verify,payIpt,confirmPayIpt,"update_pay_password");
            addHttpRequest(userApi.updatePayPsw(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleUpdatePayPswResult,new HttpError()));
        }
    }

    private void handleUpdatePayPswResult(BaseResult result) throws Exception {
        // Success shows the server message and closes the screen; any other reply keeps the inputs
        // for another try.
        if (null!=result.getData()&&result.getCode()==1){
            toast(result.getMessage());
            finish();
        }else{
            toast("密码格式或验证码错误");
        }
    }

    // 倒计时
    public void startCountDown(int time){
        // The total is time seconds in milliseconds (60 gives 60000), with ticks requested every
        // millisecond.
        countDownTimer=new CountDownTimer(time*1000,1) {
            @Override
            public void onTick(long l) {

                // Whole seconds left, rounded down: 59500 ms left shows "59s"; in the final second
                // it shows "0s" and leaves the enabled state as it was.
                long msece=l/1000;
                sendVerifyBtn.setText(msece+"s");
                if (msece>=1){
                    sendVerifyBtn.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                sendVerifyBtn.setText("重新发送");
                sendVerifyBtn.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks that would otherwise keep updating the button after the screen is gone.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
