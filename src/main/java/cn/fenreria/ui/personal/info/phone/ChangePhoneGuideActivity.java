/*
 * Verifies the account through a Steam login before the phone can be changed. Tapping next
 * requires a stored Steam uid, then asks steamRetrievePasswordCheck for a URL and opens it in
 * ForgetPwdSteamWebActivity, tagged with the from_page value mine_setting. passwordSteam handles
 * SteamRetrievePasswordEvent posts on EventBus and accepts only events of that type with code 1
 * whose Steam uid matches the stored one; it then opens ForgetPwdSteamSecureStep3Activity with the
 * event key. Events are received only between the register call in onCreateScaffold and the
 * unregister call in onDestroy.
 */
package cn.fenreria.ui.personal.info.phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityChangePhoneGuideBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamRetrievePasswordCheckParam;
import cn.fenreria.entity.result.SteamRetrievePasswordCheckResult;
import cn.fenreria.event.SteamRetrievePasswordEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.account.forget.ForgetPwdSteamSecureStep3Activity;
import cn.fenreria.ui.account.forget.ForgetPwdSteamWebActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangePhoneGuideActivity extends SmartActivity {



    ActivityChangePhoneGuideBinding viewBinding;
    /**
     * Phone number from the intent extras, sent as the account in the check request.
     */
    String phone;
    protected UserApi userApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Registered before any screen opens from here, so the subscriber is already in place when
        // an event is posted; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setTitleBar(R.layout.toolbar_layout);
        setSupportToolBar((Toolbar) findViewById(R.id.toolbar));
        TextView tvTitle = findViewById(R.id.toolbar_title);
        tvTitle.setText(this.getPageTitle());
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);

        viewBinding = ActivityChangePhoneGuideBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        this.phone = this.getIntent().getStringExtra("phone");
        viewBinding.nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored Steam uid no request is sent, but the click is still tracked
                // before returning.
                if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                    ToastHelper.showToast(MyApplication.getContext(),"未绑定Steam，无法通过此验证方式找回");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    return;
                }
                submitData(phone, 1);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        CommonUtil.hideKeyboard(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getPageTitle() {
        return "账号验证";
    }

    /**
     * Shows a progress dialog, builds the check parameter from account and type, and sends it;
     * doFinally dismisses the dialog whether the request completes or fails.
     */
    public void submitData(String account,int type) {
        ProgressDialogHelper.show(ChangePhoneGuideActivity.this, "检查中...");

        AppObserver2<BaseResult<SteamRetrievePasswordCheckResult>> observer = new AppObserver2<BaseResult<SteamRetrievePasswordCheckResult>>(ChangePhoneGuideActivity.this) {
            @Override
            public void onResponse(BaseResult<SteamRetrievePasswordCheckResult> result) {
                // A successful result without data opens nothing. A failed result shows the server
                // message instead.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_url", result.getData().url);
                        bundle.putString("from_page", "mine_setting");
                        // Cookies are cleared just before the web page opens.
                        CommonUtil.clearCookie();
                        goActivity(ForgetPwdSteamWebActivity.class, bundle);
                    }
                } else {
                    ToastHelper.showToast(context, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable2) {
                super.onError(throwable2);
            }
        };

        SteamRetrievePasswordCheckParam param = new SteamRetrievePasswordCheckParam();
        param.account = account;
        param.type=type;

        this.userApi.steamRetrievePasswordCheck(param).
                subscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    @Subscribe
    public void passwordSteam(SteamRetrievePasswordEvent result) {
        // Events carrying any other type, and failures with a code other than 1, are ignored.
        if (result.getType().equals("mine_setting") && result.getCode() == 1) {
            if (TextUtils.isEmpty(result.getSteamUid())) {
                ToastHelper.showToast(MyApplication.getContext(),"登录时出现异常");
            } else {

                // The Steam account that was logged in must match the uid stored for this account;
                // otherwise only a toast is shown and nothing opens.
                if (!UserInfoManager.getInstance().getSteamUid().equals(result.getSteamUid())) {
                    ToastHelper.showToast(MyApplication.getContext(),"该Steam与要找回的IG账号不是绑定关系");
                }else {
                    // Passes the event key as KEY_TOKEN and the CHNAGE source code as KEY_SOURCE
                    // to the next step.
                    Intent intent=new Intent(ChangePhoneGuideActivity.this, ForgetPwdSteamSecureStep3Activity.class);
                    intent.putExtra("KEY_TOKEN",result.getKey());
                    intent.putExtra("KEY_SOURCE", ForgetPwdSteamSecureStep3Activity.SourceEnum.CHNAGE.code);
                    startActivity(intent);
                }
            }
        }
    }
}
