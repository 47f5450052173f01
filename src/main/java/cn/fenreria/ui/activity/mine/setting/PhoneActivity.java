/*
 * Binds a first phone number to the account or replaces the current one, each step confirmed by
 * SMS codes. initData reads the current number from the "phone" intent extra, and whether it is
 * present sets the bound flag. The flag shows or hides the old-number row and picks what the
 * complete button runs: the change flow (old and new codes) or the first-bind flow (new number and
 * its code). Each send button requests a code for a +86 number and starts a 60-second lock on
 * itself. On success the new number goes to UserManager and the screen closes.
 */
package cn.fenreria.ui.activity.mine.setting;

import android.content.Intent;
import android.os.CountDownTimer;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddPhoneBean;
import cn.fenreria.entity.request.PhoneCodeRequest;
import cn.fenreria.entity.request.UpdatePhoneRequest;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPhoneRequest;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PhoneActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.old_phone_tv)
    TextView oldPhoneTv;
    @BindView(R.id.phone_verify_et)
    EditText phoneVerifyEt;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.old_phone_ll)
    LinearLayout oldPhoneLl;
    @BindView(R.id.new_phone_et)
    EditText newPhoneEt;
    @BindView(R.id.new_phone_verify_et)
    EditText newPhoneVerifyEt;
    @BindView(R.id.new_send_verify_btn)
    Button newSendVerifyBtn;
    @BindView(R.id.complete_btn)
    Button completeBtn;

    private IPhoneRequest phoneApi;
    private CountDownTimer countDownTimer;
    private String oldPhone;
    /**
     * True when the screen opened with a number or after a first bind succeeds; it picks the
     * submit path and whether an old-number code is required before a new code is sent.
     */
    private boolean bound;
    /**
     * Refreshed from the inputs at each submit or send; handleUpdatePhoneResult reads newPhone
     * from here, so it sees the number captured when the request was made.
     */
    private String newVerifyCode;
    private String oldVerifyCode;
    private String newPhone;

    @Override
    public void initData() {
        toolbarTitle.setText("手机信息");
        setToolBar(toolbar,true,false,false);
        phoneApi= HttpUtil.getInstance().createApi(IPhoneRequest.class);
        Intent intent=getIntent();
        oldPhone=intent.getStringExtra("phone");

        //因此需要知道，当前是否绑定了手机

        if (TextUtils.isEmpty(oldPhone)){
            bound=false;
            oldPhoneLl.setVisibility(View.GONE);
        }else{
            bound=true;
            oldPhoneLl.setVisibility(View.VISIBLE);
            String maskPhone=CommonUtils.maskPhone(oldPhone);
            oldPhoneTv.setText(maskPhone);
        }
    }

    @Override
    public void initView() {
       // throttleFirst lets the first tap through and ignores taps for two seconds after it, so
       // one press makes one request.
       addHttpRequest( RxView.clicks(completeBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(this::onCompleteClicked));
    }

    private void onCompleteClicked(Object o) throws Exception {
        if (bound){
            submitPhoneUpdate();
        }else{
            bindNewPhone();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }

    @OnClick({R.id.send_verify_btn, R.id.new_send_verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_send_verify_btn:
                //发送验证码。
                sendNewPhoneCode();
                break;
            case R.id.send_verify_btn:
                //向已经绑定的手机号码发送验证码
                sendCodeToOldPhone(oldPhone);
                break;
        }
    }

    private void sendCodeToOldPhone(String oldPhone) {
        if(TextUtils.isEmpty(oldPhone)){
            toast("请检查您是否已绑定手机");
        }else{
            // Type 1 drives the old-number button; the countdown starts before the request,
            // whatever its outcome.
            startCountDown(60,1);
            // The country code is fixed to "86" for every request on this screen.
            PhoneCodeRequest request= new PhoneCodeRequest("86",oldPhone);
            addHttpRequest( phoneApi.sendPhoneCode(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleSendCodeResult,new HttpError()));
        }
    }

    private void handleSendCodeResult(BaseResult result) throws Exception {
        if (null!=result.getData()&&result.getCode()==1){
            toast(result.getMessage());
        }
    }

    /**
     * 修改手机，之前有绑定
     */
    private void submitPhoneUpdate() {
        newVerifyCode = newPhoneVerifyEt.getText().toString().trim();
        newPhone = newPhoneEt.getText().toString().trim();
        oldVerifyCode = phoneVerifyEt.getText().toString().trim();

        // Checks run in this order, so when several fields are empty the new-number code message
        // is the one shown.
        if (TextUtils.isEmpty(newVerifyCode)){
            toast("请填写新手机验证码");
        }else if(TextUtils.isEmpty(oldVerifyCode)){
            toast("请填写原手机验证码");
        }else if (TextUtils.isEmpty(newPhone)){
            toast("请填写新的手机号");
        }else if (TextUtils.isEmpty(oldPhone)){
            toast("请检查您是否已经绑定手机");
        }else{
            UpdatePhoneRequest request;
            try {
                // Codes are sent as ints: "0123" becomes 123, while "12a4" or an out-of-range
                // "9999999999" throws and shows the format toast without sending.
                request= new UpdatePhoneRequest("86",oldPhone,Integer.parseInt(oldVerifyCode),"86",newPhone,Integer.parseInt(newVerifyCode));
            } catch (NumberFormatException e) {
                toast("验证码格式有误");
                return;
            }
            addHttpRequest( phoneApi.updatePhone(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleUpdatePhoneResult,new HttpError()));
        }
    }

    private void handleUpdatePhoneResult(BaseResult result) throws Exception {

        if (null!=result.getData()&& result.getCode()==1){

            toast(result.getMessage());

            // A new LoginResult holding only the new phone is passed to UserManager; what becomes
            // of other stored fields depends on saveLoginResult.
            LoginResult result1=new LoginResult();

            result1.setPhone(newPhone);
            UserManager.getInstance().saveLoginResult(result1);
           String currentPhone= CommonUtils.maskPhone(newPhone);
           oldPhoneTv.setText(currentPhone);
            finish();
        }else{
            toast("修改手机绑定失败");
        }
    }

    /**
     * 第一次绑定手机，之前没有绑定过
     */
    private void bindNewPhone() {
        // This local hides the field, so the number reaches the result handler through the lambda
        // argument rather than the field.
        final String newPhone = newPhoneEt.getText().toString().trim();
        newVerifyCode = newPhoneVerifyEt.getText().toString().trim();
        // Unlike the change flow, one combined message covers both empty cases.
        if (TextUtils.isEmpty(newVerifyCode)||TextUtils.isEmpty(newPhone)){
            toast("手机或手机验证码不能为空");
        }else{
            final AddPhoneBean addPhoneBean;
            try {
                addPhoneBean= new AddPhoneBean(newPhone,Integer.parseInt(newVerifyCode),"86");
            } catch (NumberFormatException e) {
                toast("验证码格式有误");
                return;
            }
            addHttpRequest( phoneApi.addPhone(addPhoneBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> handleBindPhoneResult(newPhone,result),new HttpError()));
        }
    }

    private void handleBindPhoneResult(String newPhone,BaseResult result) throws Exception {
        if (result.getData()!=null && result.getCode()==1){

            toast(result.getMessage());
            bound=true;
            LoginResult result1=new LoginResult();
            result1.setPhone(newPhone);
            UserManager.getInstance().saveLoginResult(result1);
            String currentPhone= CommonUtils.maskPhone(newPhone);
            oldPhoneTv.setText(currentPhone);
            finish();
        }else{
            toast("绑定手机失败");
        }
    }

    /**
     *
     * 发送新手机验证码
     */
    private void sendNewPhoneCode() {
        final String newPhone = newPhoneEt.getText().toString().trim();
        oldVerifyCode = phoneVerifyEt.getText().toString().trim();
        // With a number already bound, the old-number code must be typed before a new-number code
        // can be sent; a first bind skips this check.
        if(bound){//之前已经绑定了手机号码
            if ( TextUtils.isEmpty(oldVerifyCode)){
                toast("请先输入原手机验证码");
                return;
            }
        }
        if (TextUtils.isEmpty(newPhone)){
            toast("请输入新手机号");
            return;
        }else{
            // Any type other than 1, here 2, drives the new-number button.
            startCountDown(60,2);
            PhoneCodeRequest request= new PhoneCodeRequest("86",newPhone);
            addHttpRequest( phoneApi.sendPhoneCode(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleSendNewCodeResult,new HttpError()));
        }
    }
    private void handleSendNewCodeResult(BaseResult result) throws Exception {
        // Here only a non-null result and code 1 are required, not a non-null data field.
        if (null!=result&& result.getCode()==1){
            toast(result.getMessage());
        }
    }

    public void startCountDown(int time, final int type){
        // Each call replaces the reference in countDownTimer, so when both buttons are counting,
        // only the later timer is held for onDestroy to cancel.
        countDownTimer=new CountDownTimer(time*1000,1) {
            @Override
            public void onTick(long l) {

                if (type==1){
                    // Whole seconds left: 42300 ms shows "42s"; in the final second it shows "0s"
                    // and the button stays disabled from earlier ticks until onFinish.
                    long msece=l/1000;
                    // The null checks cover ticks that arrive after unbind has cleared the view
                    // fields.
                    if (sendVerifyBtn!=null){
                        sendVerifyBtn.setText(msece+"s");
                        if (msece>=1){
                            sendVerifyBtn.setEnabled(false);
                        }
                    }
                }else{
                    long msece=l/1000;
                    if (null!=newSendVerifyBtn){
                        newSendVerifyBtn.setText(msece+"s");
                        if (msece>=1){
                            newSendVerifyBtn.setEnabled(false);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Restores the button this timer was started for, so a new code can be requested.
                if (type==1){
                    if (sendVerifyBtn!=null){
                        sendVerifyBtn.setText("重新发送");
                        sendVerifyBtn.setEnabled(true);
                    }
                }else{
                    if (null!=newSendVerifyBtn){
                        newSendVerifyBtn.setText("重新发送");
                        newSendVerifyBtn.setEnabled(true);
                    }
                }

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
