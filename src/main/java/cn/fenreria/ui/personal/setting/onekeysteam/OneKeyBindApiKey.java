/*
 * Fetches the Steam developer API key page, extracts the key with OneKeyParseUtil and reports it
 * to the process listener on the UI thread. Every outcome calls the listener's oneKeyApiKey, with
 * null for a missing response, a non-200 status, an empty key, an exception or a network failure.
 * Its save callback then triggers oneKeyFinish, which makes this the last step of the one-key
 * chain.
 */
package cn.fenreria.ui.personal.setting.onekeysteam;

import android.app.Activity;
import android.text.TextUtils;

import cn.fenreria.interfaze.SteamApiKeyCallBack;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class OneKeyBindApiKey implements OneKeySteam {
    private Activity activity;
    String steamId;
    private IOneKeySteamProcess oneKeySteamProcess;
    private OneKeySteam onNext;

    public OneKeyBindApiKey(IOneKeySteamProcess oneKeySteamProcess, Activity activity, String steamId) {
        this.oneKeySteamProcess = oneKeySteamProcess;
        this.activity = activity;
        this.steamId = steamId;
    }

    /**
     * Network callbacks arrive off the main thread, so the listener is invoked through
     * runOnUiThread; the steamIds argument is passed as null.
     */
    private void result(boolean success, String link) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                oneKeySteamProcess.oneKeyApiKey(link, null, new UploadSteamInfo() {
                    @Override
                    public void saveResult(boolean success) {
                        oneKeySteamProcess.oneKeyFinish();
                    }
                });
            }
        });
    }

    @Override
    public void process() {
        CommonUtil.executeGetApiKey("https://steamcommunity.com/dev/apikey", new SteamApiKeyCallBack() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response == null) {
                        result(false, null);
                    } else if (response.code() == 200) {
                        // The body read and the parse sit inside the try, so any IO or parse
                        // exception still ends in result(false, null).
                        String apkHtml = response.body().string();
                        String apiKey = OneKeyParseUtil.parseApikey(apkHtml);
                        if (!TextUtils.isEmpty(apiKey)) {
                            result(true, apiKey);
                        } else {
                            result(false, null);
                        }
                    } else {
                        result(false, null);
                    }
                } catch (Exception e) {
                    result(false, null);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("一键获取apikey失败");
                result(false, null);
            }
        }, 0);
    }
}
