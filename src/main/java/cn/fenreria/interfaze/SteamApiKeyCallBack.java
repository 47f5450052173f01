/*
 * Callback pair in OkHttp types: response handling may throw IOException, and failures receive the
 * exception.
 */
package cn.fenreria.interfaze;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface SteamApiKeyCallBack {
    void onResponse(Call call, Response response) throws IOException;

    void onFailure(Call call, IOException e);
}
