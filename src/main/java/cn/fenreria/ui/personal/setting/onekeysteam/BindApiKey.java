/*
 * Final step of the one-key Steam binding chain: it requests the Steam developer API key page,
 * extracts a key from the body with OneKeyParseUtil, and reports the outcome on the UI thread. A
 * found key is handed to the activity to save, and the dialog learns of success through the save
 * callback; any failure goes straight to the dialog. Unlike the earlier steps it starts no further
 * step, and it ends the chain by telling the activity that binding has finished.
 */
package cn.fenreria.ui.personal.setting.onekeysteam;

import android.text.TextUtils;

import cn.fenreria.interfaze.SteamApiKeyCallBack;
import cn.fenreria.ui.dialog.OnekeyBindSteamDialog;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.CommonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class BindApiKey implements OneKeySteam {

    private OnekeyBindSteamDialog dialog;
    private AccountSteamActivity activity;

    private OneKeySteam onNext; //后续执行

    public BindApiKey(OnekeyBindSteamDialog dialog, AccountSteamActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }


    /**
     * Switches to the UI thread because the network callback may arrive on another thread;
     * notifyBindFinish is called on both the success and the failure path.
     */
    private void result(boolean success, String apiKey) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!success) {
                    dialog.bindApikeyOver(success);
                } else {
                    activity.saveApiKey(apiKey, new UploadSteamInfo() {
                        @Override
                        public void saveResult(boolean success) {
                            dialog.bindApikeyOver(success);
                        }
                    });
                }
                activity.notifyBindFinish();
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
                    } else {
                        // Only an exact 200 is accepted; a null response, any other status, an
                        // empty parse result or a thrown exception all end as result(false, null).
                        if (response.code() == 200) {
                            String mResponseStr = response.body().string();
                            String apiKey = OneKeyParseUtil.parseApikey(mResponseStr);
                            if (!TextUtils.isEmpty(apiKey)) {
                                result(true, apiKey);
                            } else {
                                result(false, null);
                            }
                        } else {
                            result(false, null);
                        }
                    }
                } catch (Exception e) {
                    result(false, null);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                result(false, null);
            }
        }, 0);
    }
}
