/*
 * Creates GeeTest captcha clients, with one factory method per flow. Each client is initialized
 * with its own captcha id and forwards only passed verifications to the caller. The public getters
 * differ only in which id they pass to getClient: MyConstant supplies the ids for login,
 * auto-login and other flows, and the GTCAPTCHA_REG_ID constant supplies the registration id.
 * destroyClient releases a client and ignores null.
 */
package cn.fenreria.ui;

import android.content.Context;

import cn.fenreria.constant.MyConstant;

import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class GTCaptchaHelper {
    public static final String GTCAPTCHA_REG_ID = "YOUR_GTCAPTCHA_REG_ID";

    public static GTCaptcha4Client getLoginClient(Context activity, OnSuccessListener onSuccessListener) {
        return getClient(activity, onSuccessListener, MyConstant.getGtcGTCaptchaLoginId());
    }

    public static GTCaptcha4Client getAutoLoginClient(Context activity, OnSuccessListener onSuccessListener) {
        return getClient(activity, onSuccessListener, MyConstant.getGtcGeeAutoId());
    }

    public static GTCaptcha4Client getRegClient(Context activity, OnSuccessListener onSuccessListener) {
        return getClient(activity, onSuccessListener, GTCAPTCHA_REG_ID);
    }

    public static GTCaptcha4Client getNormalClient(Context activity, OnSuccessListener onSuccessListener) {
        return getClient(activity, onSuccessListener, MyConstant.getGtcCaptchaOtherId());
    }

    /**
     * Gets a client for the given context, initializes it with the flow's id and then attaches the
     * result listeners before returning it.
     */
    private static GTCaptcha4Client getClient(Context activity, OnSuccessListener onSuccessListener, String key) {
        GTCaptcha4Client gtCaptcha4Client = GTCaptcha4Client.getClient(activity);
        gtCaptcha4Client.init(key);
        gtCaptcha4Client.addOnSuccessListener(new GTCaptcha4Client.OnSuccessListener() {
            @Override
            public void onSuccess(boolean isLegal, String s) {
                // The caller is notified only when the result is legal and its string parses to a
                // JSON object; malformed JSON makes the Gson parser throw instead.
                if (isLegal) {
                    JsonElement resultElement = JsonParser.parseString(s);
                    if (resultElement.isJsonObject()) {
                        JsonObject result = resultElement.getAsJsonObject();
                        //验证通过

                        onSuccessListener.onSuccess(result);
                    }
                }
            }


        });

        // Failures are swallowed, so callers receive no callback at all when verification fails.
        gtCaptcha4Client.addOnFailureListener(new GTCaptcha4Client.OnFailureListener() {
            @Override
            public void onFailure(String errorCode) {
                //失败时不做处理
            }
        });
        return gtCaptcha4Client;
    }

    /**
     * Null is accepted so callers can release a client that was never created.
     */
    public static void destroyClient(GTCaptcha4Client client) {
        if (client != null) {
            client.destroy();
        }
    }

    public interface OnSuccessListener {
        void onSuccess(JsonObject result);
    }
}
