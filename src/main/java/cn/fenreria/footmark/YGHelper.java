/*
 * Builds and forwards Steam login tracking records, labelling whether the built-in accelerator, a
 * VPN, both or neither was in use. loginSteamTrack2 fills a LoginSteamBean from the user's
 * accelerator setting and VPN state. For node type 1 only, it also times a real request to Steam
 * over the matching route, then passes the bean to YG. loginSteamTrack sends a simpler record with
 * the response time in seconds. A static block creates the single instance.
 */
package cn.fenreria.footmark;

import android.content.Context;
import android.os.Build;

import cn.fenreria.footmark.bean.LoginSteamBean;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.UserInfoManager;

import com.belbeto.steam.bean.ProxyResult;
import com.belbeto.steam.util.LogUtil;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class YGHelper {
    private static YGHelper instance;

    public static YGHelper getInstance() {
        return instance;
    }

    static {
        instance = new YGHelper();
    }

    // 上报登录
    public void loginSteamTrack2(Context context, LoginSteamBean taskBean, int nodeType) {
        int accelerateType = 0;// 0 无加速 1 内置 2 VPN
        String isAccelerate = "无";
        // There are four cases: neither on gives type 0; both on gives the combined label with
        // type 2 and no proxy address recorded; otherwise the else branch works out which single
        // one is on.
        if (UserInfoManager.getInstance().getSteamAccelerate() == false && NetWorkUtils.isAnyVpnConnected(context) == false) {
            isAccelerate = "无";
            accelerateType = 0;
        } else if (UserInfoManager.getInstance().getSteamAccelerate() && NetWorkUtils.isAnyVpnConnected(context)) {
            isAccelerate = "内置+外置";
            accelerateType = 2;
        } else {
            if (UserInfoManager.getInstance().getSteamAccelerate()) {
                //内置加速器不为空
                if (UserInfoManager.getInstance().getSteamProxy() != null) {
                    taskBean.setBuiltInAcceleratorIp(UserInfoManager.getInstance().getSteamProxy().getHost() + ":" + UserInfoManager.getInstance().getSteamProxy().getPort());
                    isAccelerate = "内置";
                    accelerateType = 1;
                } else {
                    accelerateType = 0;
                }
            } else {
                // This branch is reached only when the VPN is on, so the external label just below
                // replaces this empty label.
                isAccelerate = "";
                accelerateType = 0;
            }

            if (NetWorkUtils.isAnyVpnConnected(context)) {
                isAccelerate = "外置";
                accelerateType = 2;
            }
        }
        taskBean.setUseAccelerator(isAccelerate);

        LoginSteamBean.NodeType.NodeType0.getType();
        // Only node type 1 probes Steam, and the probe blocks this thread for up to the client
        // timeouts; other node types leave the built-in and outside fields as the caller set them.
        if (nodeType == LoginSteamBean.NodeType.NodeType1.getType()) {
            if (accelerateType == 0) {
                taskBean.setBuiltIn(false);
                taskBean.setBuiltInIsSuccessful(false);
                taskBean.setBuiltInTime(0);
                taskBean.setOutside(false);
                taskBean.setOutsideIsSuccessful(false);
                taskBean.setOutsideTime(0);
            } else if (accelerateType == 1) {
                taskBean.setBuiltIn(true);
                long time = System.currentTimeMillis();
                try {
                    //请求steam
                    testSteamStatus(true);
                    taskBean.setBuiltInIsSuccessful(true);
                } catch (Exception e) {
                    taskBean.setBuiltInIsSuccessful(false);
                }
                // Elapsed milliseconds become fractional seconds, e.g. 1500 ms gives 1.5.
                taskBean.setBuiltInTime((System.currentTimeMillis() - time) / 1000d);

                taskBean.setOutside(false);
                taskBean.setOutsideIsSuccessful(false);
                taskBean.setOutsideTime(0);
            } else if (accelerateType == 2) {
                long time = System.currentTimeMillis();
                try {
                    //请求steam
                    testSteamStatus(false);
                    taskBean.setOutsideIsSuccessful(true);
                } catch (Exception e) {
                    taskBean.setOutsideIsSuccessful(false);
                }
                taskBean.setOutsideTime((System.currentTimeMillis() - time) / 1000d);

                taskBean.setBuiltIn(false);
                taskBean.setBuiltInIsSuccessful(false);
                taskBean.setBuiltInTime(0);
            }
        }

        YG.loginSteamTrack2(context, taskBean, nodeType);
    }

    /**
     * 请求steam
     * @param isSocks 是否需要socks协议
     * @throws Exception
     */
    private void testSteamStatus(boolean isSocks) throws Exception {
        // Builds a new client on each call and runs the GET synchronously; the response is
        // discarded, so the caller only cares whether execute throws.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)//连接超时
                .readTimeout(30, TimeUnit.SECONDS)//读取数据超时
                .writeTimeout(30, TimeUnit.SECONDS)//写入数据超时
                .retryOnConnectionFailure(true);//重试机制
        //日志
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(LogUtil::loge);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        ProxyResult proxyResult = UserInfoManager.getInstance().getSteamProxy();
        //设置socks
        if (isSocks && proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.proxy(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyResult.getHost(), proxyResult.getPort())));
        } else {
            builder.proxy(null);
        }
        builder.addInterceptor(logging);
        //请求steam
        OkHttpClient okHttpClient = builder.build();
        Request request = new Request.Builder()
                .url("https://steamcommunity.com/dev/apikey")
                .get()
                .build();
        okHttpClient.newCall(request).execute();
    }

    //上报登录
    public void loginSteamTrack(Context context, boolean isSuccess, long responseTime, String triggerTime) {
        String isAccelerate = "";
        // The cases match loginSteamTrack2, except that both on is labelled "其他" and built-in on
        // with no proxy still counts as built-in.
        if (UserInfoManager.getInstance().getSteamAccelerate() == false && NetWorkUtils.isAnyVpnConnected(context) == false) {
            isAccelerate = "无";
        } else if (UserInfoManager.getInstance().getSteamAccelerate() && NetWorkUtils.isAnyVpnConnected(context)) {
            isAccelerate = "其他";
        } else {
            if (UserInfoManager.getInstance().getSteamAccelerate()) {
                isAccelerate = "内置";
            }
            if (NetWorkUtils.isAnyVpnConnected(context)) {
                isAccelerate = "外置";
            }
        }

        // Integer division drops the remainder, so 2500 ms gives 2 s; zero and negative values
        // pass through unchanged, and negative ones are then not reported.
        long time = responseTime > 0 ? responseTime / 1000 : responseTime;//ms 转成 s
        if (time >= 0) {
            YG.loginSteamTrack(context, isSuccess, isAccelerate, time, triggerTime);
        }
    }

}
