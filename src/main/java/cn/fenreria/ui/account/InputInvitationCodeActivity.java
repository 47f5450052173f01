/*
 * Invitation-code entry screen: a code input view triggers a server check as soon as the code is
 * complete, and an underlined link lets the user skip. onCreateScaffold builds the binding and
 * UserApi before initView wires the listeners, so checkCode can rely on both. A successful check
 * broadcasts the reward details as a RegNewUserEvent over EventBus, opens MainActivity and closes
 * this screen. A rejected code shows the server message inline, and a transport failure shows a
 * toast.
 */
package cn.fenreria.ui.account;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityInputInvitationCodeBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.InviteCodeCheckParam;
import cn.fenreria.entity.result.InviteCodeCheckResult;
import cn.fenreria.event.RegNewUserEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;
import com.wynsbin.vciv.SoftInputUtils;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class InputInvitationCodeActivity extends SmartActivity {

    UserApi userApi;
    private ActivityInputInvitationCodeBinding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        // The binding and API must exist before initView, which attaches listeners that use both.
        viewBinding = ActivityInputInvitationCodeBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        initView();
    }

    @Override
    public void setImmersionBar() {
        // Uses the status bar spacer view from the binding, so viewBinding has to be inflated
        // before this runs.
        ImmersionBar
                .with(this)
                .statusBarView(viewBinding.statusBarView).init();
    }

    void initView() {
        // The underline and antialiasing flags are set directly on the link's paint.
        viewBinding.okView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.okView.getPaint().setAntiAlias(true);

        // Skipping hides the keyboard and closes this screen without checking any code.
        viewBinding.okView.setOnClickListener(view ->{
            SoftInputUtils.hideSoftInput(InputInvitationCodeActivity.this);
            finish();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable throwable) {
            }
        });

        viewBinding.verificationCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                // Called once the input view reports the code complete; each completed entry sends
                // a new request.
                checkCode(content);
            }

            @Override
            public void onInput() {
                // Typing clears the error left by a previously rejected code.
                viewBinding.errView.setText("");
            }
        });
    }

    void checkCode(String check_code) {
        InviteCodeCheckParam param = new InviteCodeCheckParam();
        param.check_code = check_code;

        AppObserver2<BaseResult<InviteCodeCheckResult>> observer2 = new AppObserver2<BaseResult<InviteCodeCheckResult>>(this) {
            @Override
            public void onResponse(BaseResult<InviteCodeCheckResult> result) {
                // On success the data object's fields are copied into the event; getData() is read
                // without a null check.
                if (result.isSuccess()) {
                    RegNewUserEvent regNewUserEvent = new RegNewUserEvent();
                    regNewUserEvent.msg = result.getMessage();
                    // Falls back to a fixed success text when the server message is null or empty.
                    if(TextUtils.isEmpty(regNewUserEvent.msg)){
                        regNewUserEvent.msg = "邀请注册成功";
                    }
                    regNewUserEvent.firstValue = result.getData().amount1;
                    regNewUserEvent.secondValue = result.getData().amount2;
                    regNewUserEvent.totalValue = result.getData().total_amount;
                    regNewUserEvent.type = result.getData().type;
                    regNewUserEvent.activity_url = result.getData().activity_url;
                    // Posted to the default EventBus before MainActivity starts, so subscribers
                    // already registered receive it.
                    EventBus.getDefault().post(regNewUserEvent);
                    SoftInputUtils.hideSoftInput(InputInvitationCodeActivity.this);

                    Intent intent = new Intent(InputInvitationCodeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // A rejected code keeps the user here, with the server message shown in the
                    // error view.
                    viewBinding.errView.setText(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base AppObserver2 handling runs first, then a toast is added. For an
                // HttpException the status is appended, so a 500 response shows 验证异常[500]; other
                // errors show the text alone.
                super.onError(e);
                StringBuffer message = new StringBuffer();
                message.append("验证异常");
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    message.append(String.format("[%d]", exception.code()));
                }
                // The application context is used, so the toast does not depend on this activity.
                ToastHelper.showToast(MyApplication.getContext(), message.toString());
            }
        };
        // There is no progress indicator or doFinally here; the result arrives on the main thread,
        // where the views are updated.
        userApi.inviteCodeCheck(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }
}
