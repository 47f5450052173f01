/*
 * Fails any request whose URL contains svip/task/share with an IOException while the user is
 * logged out, so it never reaches the network; every other request proceeds unchanged.
 */
package cn.fenreria.http;

import cn.fenreria.util.UserInfoManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UnloginIgnoreIntercepted implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        String url = original.url().toString();
        if (UserInfoManager.getInstance().isUnLogin() && url.contains("svip/task/share")) { // 分享上报只有登陆能上报
            throw new IOException("share report skipped while logged out");
        }
        return chain.proceed(original);
    }
}
