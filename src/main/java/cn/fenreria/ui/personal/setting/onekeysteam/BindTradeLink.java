/*
 * Middle step of the one-key Steam binding chain: it builds the trade-offer privacy page URL from
 * the Steam ID, fetches it, and extracts the trade link with OneKeyParseUtil. The outcome goes to
 * the dialog, directly on failure or through the activity's save callback on success. A BindApiKey
 * step is then started whatever the outcome.
 */
package cn.fenreria.ui.personal.setting.onekeysteam;

import android.text.TextUtils;

import cn.fenreria.interfaze.SteamApiKeyCallBack;
import cn.fenreria.ui.dialog.OnekeyBindSteamDialog;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.CommonUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class BindTradeLink implements OneKeySteam {

    private OnekeyBindSteamDialog dialog;
    private AccountSteamActivity activity;
    private String steamId;

    private OneKeySteam onNext; //后续执行

    public BindTradeLink(String steamId,OnekeyBindSteamDialog dialog, AccountSteamActivity activity) {
        this.steamId = steamId;
        this.dialog = dialog;
        this.activity = activity;
        this.onNext = new BindApiKey(dialog, activity);
    }

    /**
     * Runs on the UI thread; because onNext.process() sits outside the success check, a failed
     * trade link never stops the API key step.
     */
    private void result(boolean success, String link) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!success) {
                    dialog.bindTradeLinkOver(success);
                } else {
                    activity.saveLink(link, new UploadSteamInfo() {
                        @Override
                        public void saveResult(boolean success) {
                            dialog.bindTradeLinkOver(success);
                        }
                    });
                }
                if (onNext != null) {
                    onNext.process();
                }
            }
        });
    }

    @Override
    public void process() {
        // An empty or null ID skips the request and fails at once, yet it still advances to the
        // next step through result.
        if (TextUtils.isEmpty(steamId)) {
            result(false, null);
        } else {
            // The ID is inserted as the path segment after profiles/, so steamId "123" gives
            // profiles/123/tradeoffers/privacy.
            CommonUtil.executeGetTradeLink(String.format("https://steamcommunity.com/profiles/%s/tradeoffers/privacy#trade_offer_access_url",steamId), new SteamApiKeyCallBack() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful accepts any 2xx status, which is looser than the exact 200 that
                    // BindApiKey requires.
                    if (response == null || !response.isSuccessful()) {
                        result(false, null);
                    } else {
                        String tradeLink;
                        try {
                            String mResponseStr = response.body().string();
                            tradeLink = OneKeyParseUtil.parseTradeLink(mResponseStr);
                        } catch (Exception e) {
                            result(false, null);
                            // Returning after the failure report keeps result from being called a
                            // second time below.
                            return;
                        }
                        if (!TextUtils.isEmpty(tradeLink)) {
                            result(true, tradeLink);
                        } else {
                            result(false, null);
                        }
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    result(false, null);
                }

            }, new ArrayList<>(), 0);
        }
    }
}
