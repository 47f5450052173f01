/*
 * Base activity for Steam account screens. assistClick asks the assistant API for bot info and,
 * depending on the result code, opens the assistant management, opening or token-binding screen,
 * or shows the server message. A progress dialog covers the request.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Context;
import android.content.Intent;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultA;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.personal.BindSteamTokenActivity;
import cn.fenreria.ui.personal.OpenSendHelperActivity;
import cn.fenreria.ui.personal.SendHelperManageActivity;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountSteamBaseActivity extends SmartActivity {

    // 查询助手信息，并按返回码跳转对应页面
    protected void assistClick() {
        Context ctx = this;
        // onFilter is overridden to return false for every result.
        AppObserver2<BaseResult<AssistantNonIgxeOfferResultA>> appObserver2 = new AppObserver2<BaseResult<AssistantNonIgxeOfferResultA>>(this) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResponse(BaseResult<AssistantNonIgxeOfferResultA> userInfoFortuneBaseResult) {
                if (userInfoFortuneBaseResult.isSuccess()) {  //开启帮卖成功
                    ToastHelper.showToast(ctx, userInfoFortuneBaseResult.getMessage());
                    Intent intent = new Intent(AccountSteamBaseActivity.this, SendHelperManageActivity.class);
                    startActivity(intent);
                } else if (userInfoFortuneBaseResult.getCode() == IgxeErrorCode.CODE700004) { // 没有开启帮卖
                    Intent actIntent = new Intent(ctx, OpenSendHelperActivity.class);
                    ctx.startActivity(actIntent);
                } else if (userInfoFortuneBaseResult.getCode() == IgxeErrorCode.CODE700009) { // 未绑定Steam令牌
                    Intent actIntent = new Intent(ctx, BindSteamTokenActivity.class);
                    ctx.startActivity(actIntent);
                } else {
                    ToastHelper.showToast(ctx, userInfoFortuneBaseResult.getMessage());
                }
            }

            @Override
            public boolean onFilter(Context context, BaseResult result) {
                return false;
            }
        };

        // Shown before the request starts and closed by doFinally on both success and error.
        ProgressDialogHelper.show(this, "处理中...");
        // A new AssistantApi instance is created for each call.
        HttpUtil.getInstance().createApi(AssistantApi.class)
                .botInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver2);
    }
}
