/*
 * Second step of the one-key chain. It requests the Steam profile's trade-offer privacy page,
 * pulls the trade URL out with OneKeyParseUtil and hands it, on the UI thread, to the listener's
 * oneKeyTradeLink. It then runs the API-key step whether or not a link was found, so a failure
 * here does not stop the chain.
 */
package cn.fenreria.ui.personal.setting.onekeysteam;

import android.app.Activity;
import android.text.TextUtils;

import cn.fenreria.interfaze.SteamApiKeyCallBack;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class OneKeyBindTradeLink implements OneKeySteam {
    private IOneKeySteamProcess oneKeySteamProcess;
    private OneKeySteam onNext;
    private Activity context;
    private String steamId;

    public OneKeyBindTradeLink(IOneKeySteamProcess oneKeySteamProcess, Activity context, String steamId) {
        this.steamId = steamId;
        this.oneKeySteamProcess = oneKeySteamProcess;
        this.context = context;
        onNext = new OneKeyBindApiKey(oneKeySteamProcess, context, steamId);
    }

    /**
     * Passing null for steamId and an empty save callback means this step ignores the save
     * outcome; onNext starts as soon as oneKeyTradeLink returns, not after saving.
     */
    private void result(boolean success, String link) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                oneKeySteamProcess.oneKeyTradeLink(link, null, new UploadSteamInfo() {
                    @Override
                    public void saveResult(boolean success) {

                    }
                });
                if (onNext != null) {
                    onNext.process();
                }
            }
        });

    }

    @Override
    public void process() {
        // Without a steamId the profile URL cannot be built, so the step reports failure and still
        // moves on to the next step.
        if (TextUtils.isEmpty(steamId)) {
            result(false, null);
            return;
        }
        // The steam id fills the profiles path segment; for example, id 765 gives
        // .../profiles/765/tradeoffers/privacy.
        String url = String.format("https://steamcommunity.com/profiles/%s/tradeoffers/privacy#trade_offer_access_url", steamId);
        CommonUtil.executeGetTradeLink(url, new SteamApiKeyCallBack() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null response or any non-2xx status is handled the same way as a missing link.
                if (response == null || !response.isSuccessful()) {
                    LogUtil.e("一键获取交易链接失败");
                    result(false, null);
                    return;
                }
                String tradeLink;
                try {
                    String tradeUrlPage = response.body().string();
                    tradeLink = OneKeyParseUtil.parseTradeLink(tradeUrlPage);
                } catch (Exception e) {
                    result(false, null);
                    return;
                }
                if (!TextUtils.isEmpty(tradeLink)) {
                    result(true, tradeLink);
                } else {
                    result(false, null);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                result(false, null);
            }
        }, new ArrayList<>(), 0);
    }
}
