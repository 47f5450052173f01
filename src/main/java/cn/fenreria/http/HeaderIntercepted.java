/*
 * Rewrites every outgoing request to add the app version, client type, theme and user agent
 * headers. When they are available, it also adds the login token, device info and deadline
 * headers. It then logs the method, URL and body and passes the rewritten request down the chain.
 * For the two upgrade endpoints, isUpdate switches the version headers to the patch base version.
 */
package cn.fenreria.http;

import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.patch.PatchManager;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.UserInfoManager;

import com.tencent.bugly.crashreport.BuglyLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HeaderIntercepted implements Interceptor {

    //判定是否是更新
    private boolean isUpdate(Request request) {
        boolean isUpdate = false;
        if (request == null) {
            return false;
        }
        // Matches a substring of the full URL, so any longer path or query containing either
        // fragment also counts.
        if (request.url().toString().contains("home/app/beta_version") || request.url().toString().contains("home/app/upgrade")) {
            isUpdate = true;
        }
        return isUpdate;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 应用的版本名称和版本号
        Request oldRequest = chain.request();
        // Update checks report the base version from PatchManager instead of the running app's
        // version.
        String versionCode = String.valueOf(isUpdate(oldRequest) ? PatchManager.getInstance().getBaseLocalVersion()
                : CommonUtil.getLocalVersion(MyApplication.getContext()));
        String versionName = String.valueOf(isUpdate(oldRequest) ? PatchManager.getInstance().getBaseLocalVersionName()
                : CommonUtil.getLocalVersionName(MyApplication.getContext()));
        // The token is read only when a login result exists, and the header is skipped when the
        // token is null or empty.
        String token = null;
        if (UserInfoManager.getInstance().getLoginResult() != null) {
            token = UserInfoManager.getInstance().getToken();
        }

        Request.Builder builder = oldRequest.newBuilder();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("token", token);
        }
        // User-Agent is removed before it is added, so the request ends with one value from
        // CommonUtil instead of an extra header beside an earlier one.
        builder
                .addHeader("versions", versionCode)
                .addHeader("client-type", "2")
                .addHeader("SERVER-VERSION", versionName)
                .addHeader("theme", ThemeToolUtil.getThemeStr())
                .removeHeader("User-Agent")
                .addHeader("User-Agent",CommonUtil.getUserAgent());
        if(MyConstant.isAgreement) {
            builder.addHeader("device-info", CommonUtil.getDevInfo());
        }
        // Sent only when the deadline is non-zero; it is read twice, once for the test and once
        // for the value.
        if(CommonUtil.getDeadline()!=0){
            builder.addHeader("deadline", String.valueOf(CommonUtil.getDeadline()));
        }
        builder.addHeader("channel", "huawei".toLowerCase());
        Request newRequest = builder.build();
        //method,url,body
        if (newRequest != null && newRequest.method() != null && newRequest.url() != null) {
            String method = "", url = "", json = "";
            method = newRequest.method();
            url = newRequest.url().toString();
            RequestBody requestBody = newRequest.body();

            // The body is copied into an okio buffer and read back as UTF-8 text, for the log line
            // only.
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                json = buffer.readUtf8();
            }
            StringBuilder msg = new StringBuilder();
            msg.append("ttt=").append("").append("；method=").append(method).append("；url=").append(url).append("；body=").append(json);
            BuglyLog.i("request", msg.toString());
        }
        //将改造后的新请求交付给下一个拦截器
        return chain.proceed(newRequest);
    }

}
