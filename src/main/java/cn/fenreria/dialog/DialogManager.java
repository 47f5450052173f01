package cn.fenreria.dialog;

import android.app.Activity;
import android.content.Context;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ProxyResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IProxyRequest;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.UserInfoManager;

import com.belbeto.steam.util.SteamOkhttpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Gets the Steam accelerator line before a Steam page opens. show() puts up a progress dialog
 * while the line is requested, requestProxy() asks without a dialog; either way the line is
 * kept for the Steam requests (as the main screen does) and the result listener is called when
 * the request ends, with the line or with null when none came, so the page opens anyway.
 */
public class DialogManager {

    /**
     * Told when the proxy request has ended.
     */
    public interface OnResultListener {
        void onResult(ProxyResult result);
    }

    private static volatile DialogManager instance;

    private Context context;
    private OnResultListener listener;
    private boolean dialogShown;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.context = activity;
    }

    public void attach(Activity activity) {
        this.context = activity;
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    public void setCallback(OnResultListener listener) {
        this.listener = listener;
    }

    public void setOnProxyResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the progress dialog on the context set before and requests the line.
     */
    public void show() {
        if (context != null) {
            ProgressDialogHelper.show(context, "正在获取加速线路...");
            dialogShown = true;
        }
        requestProxy();
    }

    /**
     * Requests the accelerator line. The listener in place when the answer arrives is called
     * (the callers set it right after this call; the answer comes later on the main thread).
     */
    public void requestProxy() {
        JsonObject params = new JsonObject();
        params.addProperty("area", "111");
        HttpUtil.getInstance().createApi(IProxyRequest.class).getProxyIp(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> finish(keep(result)), throwable -> finish(null));
    }

    private ProxyResult keep(BaseResult<ProxyResult> result) {
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            String json = gson.toJson(result.getData());
            SteamOkhttpUtil.proxyResult = gson.fromJson(json, com.belbeto.steam.bean.ProxyResult.class);
            UserInfoManager.getInstance().saveSteamProxy(json);
        } catch (RuntimeException e) {
            // A line whose port is no number is handed on but not used for the Steam requests.
        }
        return result.getData();
    }

    private void finish(ProxyResult result) {
        if (dialogShown) {
            ProgressDialogHelper.dismiss();
            dialogShown = false;
        }
        // The screen is not held once its request is over.
        context = null;
        OnResultListener current = listener;
        listener = null;
        if (current != null) {
            current.onResult(result);
        }
    }
}
