/*
 * OkHttp interceptor that reads the body of each successful response that has a content type,
 * checks its BaseResult code, and on TOKEN_INVALID schedules a logout on the main thread. When it
 * reads a body, it hands back a response rebuilt from that text so later stages can still parse
 * it.
 */
package cn.fenreria.http;

import android.os.Handler;
import android.os.Looper;

import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseInterceptor implements Interceptor {
    private final Gson gson = new Gson();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request);
        Response finalResponse = proceed;
        // Failed HTTP statuses and bodies without a content type pass through untouched.
        if (proceed.isSuccessful()) {
            if (proceed.body() != null && proceed.body().contentType() != null) {
                MediaType mediaType = proceed.body().contentType();
                // string() consumes the one-shot body, which is why a new body must be built
                // below.
                String string = proceed.body().string();
                BaseResult baseResult = null;
                if (StringUtils.isNotEmpty(string)) {
                    try {
                        // A body that isn't valid JSON or doesn't fit BaseResult only prints a
                        // stack trace and leaves baseResult null, so no logout happens.
                        baseResult = gson.fromJson(string, BaseResult.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 登录失效：在主线程清除用户信息并登出
                if (baseResult != null && baseResult.getCode() == IgxeErrorCode.TOKEN_INVALID) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    // Posting returns at once, so this response continues down the chain before
                    // the logout runs; each such response posts its own logout task.
                    mainHandler.post(() -> {
                        CommonUtil.userInfo = null;
                        UserInfoManager.getInstance().clearUserPreferences();
                        AppViewModel cartViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
                        cartViewModel.userLogout();
                    });
                }

                ResponseBody body = ResponseBody.create(string, mediaType);
                Response newResponse = proceed.newBuilder().body(body).build();
                finalResponse = newResponse;
            }
        }


        return finalResponse;
    }
}
