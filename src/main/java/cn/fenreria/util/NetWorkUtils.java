/*
 * Reports connectivity: whether traffic may go through a VPN or a proxy, whether the active
 * network is mobile or wifi, and a short label built from those checks. Every answer is read fresh
 * from ConnectivityManager or TelephonyManager; nothing is cached. getNetworkString asks about
 * wifi before mobile, so a device that passes both checks is labelled wifi.
 */
package cn.fenreria.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.belbeto.steam.util.SteamOkhttpUtil;

public class NetWorkUtils {

    public static boolean checkProxyStatus(Context context){
        if(isAnyVpnConnected(context)){
            return true;
        }

        // Without a VPN, the result is true only when all three hold: the UserInfoManager flag is
        // on, SteamOkhttpUtil.proxyResult is set, and the API level is at least N.
        if(UserInfoManager.getInstance().getSteamAccelerate()
                &&  SteamOkhttpUtil.proxyResult != null
                            && Build.VERSION.SDK_INT>=  Build.VERSION_CODES.N) {  //steam加速
            return true;
        }

        return  false;
    }

    public static boolean isMobileConnected(Context context) {
        if(context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // With no active network the info is null, and the method returns false; a mobile
            // network that is not available also returns false.
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return networkInfo.isAvailable();
            }
        }

        return false;
    }

    public static boolean isWifiEnabled(Context context) {
        if( context == null){
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True when the active network is a connected wifi network.
        boolean isWifi = cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI &&
                cm.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED;
        int mobileState;
        // getNetworkType is only called once READ_PHONE_STATE is granted; without that permission
        // the answer rests on the wifi check alone.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // 未获得读取手机状态权限时，不调用 getNetworkType
            return  isWifi;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        mobileState = tm.getNetworkType();
        // Also true when the cellular radio reports UMTS, even if wifi is not connected.
        return isWifi || mobileState == TelephonyManager.NETWORK_TYPE_UMTS;
    }

    /**
     * 4G/wifi/其他网络
     * @param activity
     * @return
     */
    public static String getNetworkString(Activity activity){
        if(NetWorkUtils.isWifiEnabled(activity)){
            return "wifi";
        }
        else if(NetWorkUtils.isMobileConnected(activity)){
            return "4g";
        }
        return "其他";
    }

    public static boolean isAnyVpnConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取所有网络
        Network[] allNetworks = cm.getAllNetworks();
        if (allNetworks == null) {
            return false;
        }
        // Returns on the first network whose capabilities show VPN transport and lack NOT_VPN;
        // networks with no capabilities are skipped.
        for (Network network : allNetworks) {
            // 检查每个网络是否为 VPN
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null &&
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                    !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                return true;
            }
        }
        return false;
    }
}
