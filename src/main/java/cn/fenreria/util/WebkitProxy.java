package cn.fenreria.util;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Proxy;
import android.net.ProxyInfo;
import android.os.Build;
import android.util.ArrayMap;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Points the app's WebViews at an HTTP proxy, and back to a direct connection.
 * <p>
 * WebView reads the proxy from the system properties http(s).proxyHost/Port when it is told the
 * proxy changed. That notice is the PROXY_CHANGE broadcast, delivered here straight to the
 * receivers the application registered (WebView registers one), so no system permission is
 * needed.
 */
public class WebkitProxy {

    /**
     * Sets host:port as the proxy of all WebViews of the app. appClass names the application
     * class; webView is the view about to load through the proxy.
     */
    public static boolean setProxy(String appClass, Context appContext, WebView webView, String host, int port) throws Exception {
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", String.valueOf(port));
        sendProxyChange(appClass, appContext, host, port);
        return true;
    }

    /**
     * Removes the proxy again.
     */
    public static boolean resetProxy(String appClass, Context appContext) throws Exception {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        sendProxyChange(appClass, appContext, null, 0);
        return true;
    }

    private static void sendProxyChange(String appClass, Context appContext, String host, int port) throws Exception {
        Context context = appContext.getApplicationContext();
        if (!(context instanceof Application)) {
            throw new IllegalStateException("no application for " + appClass);
        }
        Field loadedApkField = Application.class.getDeclaredField("mLoadedApk");
        loadedApkField.setAccessible(true);
        Object loadedApk = loadedApkField.get(context);
        if (loadedApk == null) {
            throw new IllegalStateException("no loaded apk for " + appClass);
        }
        Field receiversField = loadedApk.getClass().getDeclaredField("mReceivers");
        receiversField.setAccessible(true);
        ArrayMap<?, ?> receivers = (ArrayMap<?, ?>) receiversField.get(loadedApk);
        if (receivers == null) {
            return;
        }
        for (Object receiverMap : receivers.values()) {
            for (Object receiver : ((ArrayMap<?, ?>) receiverMap).keySet()) {
                Class<?> receiverClass = receiver.getClass();
                if (receiverClass.getName().contains("ProxyChangeListener")) {
                    Method onReceive = receiverClass.getDeclaredMethod("onReceive", Context.class, Intent.class);
                    onReceive.setAccessible(true);
                    Intent intent = new Intent(Proxy.PROXY_CHANGE_ACTION);
                    if (host != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        intent.putExtra("android.intent.extra.PROXY_INFO", ProxyInfo.buildDirectProxy(host, port));
                    }
                    onReceive.invoke(receiver, context, intent);
                }
            }
        }
    }
}
