/*
 * Lets the user re-enter the password for one Steam bot account. The account arrives as JSON in
 * the "DATA" extra; its steamUid goes into updateBotInfoParam and its loginName is shown. On
 * submit, the password is RSA-encrypted and sent through AssistantApi.assistantBotPwd, and the
 * screen closes on success.
 */
package cn.fenreria.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityUpdateSteamPsdBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.UpdateBotInfoParam;
import cn.fenreria.entity.result.SteamBotList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//修改steam密码

public class UpdateSteamPsdActivity extends SmartActivity {

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityUpdateSteamPsdBinding viewBinding;
    /**
     * Reused for every submission; botSteamUid is set once on create, and password is overwritten
     * by each submit.
     */
    private final UpdateBotInfoParam updateBotInfoParam = new UpdateBotInfoParam();
    private AssistantApi assistantApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityUpdateSteamPsdBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        String data = getIntent().getStringExtra("DATA");
        // With no or empty DATA, botSteamUid stays unset and the account field stays blank, yet
        // submit still sends the request.
        if(!TextUtils.isEmpty(data)){
            Gson gson = new Gson();
            SteamBotList.Rows rows = gson.fromJson(data, SteamBotList.Rows.class);
            updateBotInfoParam.botSteamUid = rows.steamUid;
            CommonUtil.setText(viewBinding.steamAccountView, rows.loginName);
        }


        titleViewBinding.toolbarTitle.setText("同步密码");
        setSupportToolBar(titleViewBinding.toolbar);
        viewBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

    }

    private void submit() {
        String pwd = viewBinding.steamPsdView.getText().toString();
        // An empty password is rejected with a toast before any encryption or network call.
        if (TextUtils.isEmpty(pwd)) {
            ToastHelper.showToast(this, "请输入密码");
            return;
        }
        // Only the encrypted form is placed in the request parameter.
        updateBotInfoParam.password = RSAUtil.getAppDefaultEncrypt(pwd);
        ProgressDialogHelper.show(this, "处理中...");
        AppObserver2 observer2 = new AppObserver2<BaseResult>(this) {

            @Override
            public void onResponse(BaseResult result) {
                // The activity finishes only on success; the server message is shown in both
                // cases.
                if (result.isSuccess()) {
                    finish();
                }
                ToastHelper.showToast(UpdateSteamPsdActivity.this, result.getMessage());
            }
        };
        // The request runs on the io scheduler and results arrive on the main thread; doFinally
        // dismisses the dialog after success, error or disposal.
        assistantApi.assistantBotPwd(updateBotInfoParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer2);
    }

}
