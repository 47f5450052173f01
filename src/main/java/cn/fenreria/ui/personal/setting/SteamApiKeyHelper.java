package cn.fenreria.ui.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BotApiKeyParam;
import cn.fenreria.entity.request.UpdateApiKeyParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the Steam API key of a bound account up to date for the order screens: asks the server to
 * resync it, opens the Steam key page for the user, and saves a key that page returned. The key
 * page answers the calling activity with request code REQUEST_API_KEY and the key in "api_key".
 */
public class SteamApiKeyHelper {

    public static final int REQUEST_API_KEY = MyConstant.ACCESS_API_KEY;

    public interface ApiKeyCallBack {
        /**
         * The server holds a working key for this Steam account again.
         */
        void onSuccess(String steamUid);

        /**
         * The key could not be synced; the caller usually asks the user to log in to Steam.
         */
        void onFailure();

        /**
         * The server asked for the key to be fetched on the device, and the key page was opened.
         */
        void onJumpLink();
    }

    private final Activity activity;
    private final UserApi userApi;
    /**
     * The account of the last key page opened; saveApiKey stores the key for it.
     */
    private String steamUid;

    public SteamApiKeyHelper(Activity activity) {
        this.activity = activity;
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    /**
     * Asks the server to fetch the API key again with the session it holds for steamUid.
     */
    public void cookiesInfo(String steamUid, ApiKeyCallBack callBack) {
        BotApiKeyParam param = new BotApiKeyParam();
        param.steamUid = steamUid;
        userApi.botApiKey(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (callBack == null) return;
                    if (result.isSuccess()) {
                        callBack.onSuccess(steamUid);
                    } else if (result.getData() != null && result.getData().tryAgain == 1) {
                        goGetApiKey(steamUid);
                        callBack.onJumpLink();
                    } else {
                        callBack.onFailure();
                    }
                }, throwable -> {
                    if (callBack != null) {
                        callBack.onFailure();
                    }
                });
    }

    /**
     * Opens the Steam API key page; the key comes back in the activity's onActivityResult.
     */
    public void goGetApiKey(String steamUid) {
        if (activity == null || activity.isFinishing()) return;
        this.steamUid = steamUid;
        Bundle bundle = new Bundle();
        bundle.putString(BindSteamWebActivity.EXTRA_URL, AppUrl.API_KEY);
        bundle.putString(BindSteamWebActivity.KEY_FROM_PAGE, "api_key");
        bundle.putInt(BindSteamWebActivity.FOOT_MARK, 4);
        Intent intent = new Intent(activity, BindSteamWebActivity.class);
        intent.putExtra(BindSteamWebActivity.STEAM_UID, steamUid);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_API_KEY);
    }

    /**
     * Sends a key returned by the key page to the server. An empty key is not sent.
     */
    public void saveApiKey(String apiKey) {
        if (TextUtils.isEmpty(apiKey)) return;
        UpdateApiKeyParam param = new UpdateApiKeyParam();
        param.apiKey = apiKey;
        param.steamUid = TextUtils.isEmpty(steamUid) ? UserInfoManager.getInstance().getSteamUid() : steamUid;
        userApi.updateApiKey(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResult result) -> {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        ToastHelper.showToast(activity, result.getMessage());
                    }
                }, throwable -> ToastHelper.showToast(activity, "保存API密钥失败"));
    }
}
