/*
 * Registers the app with the push service matching the device maker and creates a high-importance
 * notification channel. init calls registerPush, then createNotifyChannel. registerPush reads keys
 * from manifest meta-data and takes the first matching branch in the order Xiaomi, OPPO, Meizu,
 * Huawei, vivo. Tokens go to CommonUtil.uploadToken with a vendor label: directly for Xiaomi, in
 * callbacks for OPPO and vivo, and from a background thread for Huawei. The Meizu branch uploads
 * nothing here. One lazily created instance is shared through getInstance.
 */
package com.obtaren.eapushsdk;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.obtaren.eapushsdk.utils.CommonUtil;
import com.obtaren.eapushsdk.utils.DeviceUtil;
import com.heytap.mcssdk.callback.PushAdapter;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.meizu.cloud.pushsdk.PushManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class ObtarenEaPushManager implements IObtarenEaPushAPI {
    private static final String TAG = "registerPush";
    /**
     * Must stay volatile for the double-checked locking in getInstance, so no thread sees a
     * partially constructed instance.
     */
    private static volatile ObtarenEaPushManager sInstance = null;

    public static ObtarenEaPushManager getInstance() {
        if (sInstance == null) {
            synchronized (ObtarenEaPushManager.class) {
                if (sInstance == null) {
                    sInstance = new ObtarenEaPushManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Package-private, so classes in this package can still create instances that bypass
     * getInstance.
     */
    ObtarenEaPushManager() {
    }

    /**
     * PUSH初始化操作
     *
     * @param context Context
     */
    @Override
    public void init(Context context) {
        // Registration failures are caught inside registerPush, so channel creation still runs
        // after them.
        registerPush(context);
        createNotifyChannel(context);
    }

    /**
     * 注册推送
     *
     * @param context Context
     */
    private void registerPush(Context context) {
        if (context == null) {
            return;
        }
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is required for appInfo.metaData to be filled in. Without it, every
            // getString below would hit a null bundle.
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (appInfo == null) {
            return;
        }
        try {
            // 小米
            if (DeviceUtil.isXiaomiDevice() && shouldInit(context)) {
                // The "EA=" prefix is stripped, for example "EA=123" becomes "123". A missing key
                // makes getString return null, and replace then throws a NullPointerException,
                // which the catch below logs before abandoning registration.
                String xiaomiAppID = appInfo.metaData.getString("XIAOMI_APPID").replace("EA=", "");
                String xiaomiAppKey = appInfo.metaData.getString("XIAOMI_APPKEY").replace("EA=", "");
                Log.i(TAG, "xiaomiAppID = " + xiaomiAppID + "; xiaomiAppKey = " + xiaomiAppKey);
                if (xiaomiAppID.isEmpty() || xiaomiAppKey.isEmpty()) {
                    Log.e(TAG, "xiaomi appID or appKey is empty");
                    return;
                }
                MiPushClient.registerPush(context.getApplicationContext(), xiaomiAppID, xiaomiAppKey);
                // The registration ID is read straight after requesting registration. When it is
                // null or empty, nothing is uploaded from this method.
                String token = MiPushClient.getRegId(context.getApplicationContext());
                Log.i(TAG, "xiaomiID = " + xiaomiAppID + "; xiaomiAppKey = " + xiaomiAppKey + "; regID = " + token);
                if (token != null && !token.isEmpty()) {
                    CommonUtil.uploadToken("xiaomi", token);
                }
            }
            // OPPO
            else if (DeviceUtil.isOppoDevice()) {
                String oppoAppKey = appInfo.metaData.getString("OPPO_APPKEY");
                String oppoSecret = appInfo.metaData.getString("OPPO_APPSECRET");
                Log.i(TAG, "oppoAppKey = " + oppoAppKey + "; oppoAppSecret = ***");
                // A missing key leaves null here, so isEmpty throws and the outer catch ends
                // registration.
                if (oppoAppKey.isEmpty() || oppoSecret.isEmpty()) {
                    Log.e(TAG, "OPPO appKey or appKey is empty");
                    return;
                }
                initOppoPush(context, oppoAppKey, oppoSecret);
            }
            // 魅族
            else if (DeviceUtil.isMeizuDevice()) {
                String meizuAppID = appInfo.metaData.getString("MEIZU_APPID").replace("EA=", "");
                String meizuAppKey = appInfo.metaData.getString("MEIZU_APPKEY");
                // TextUtils tolerates a null app key, but a missing app ID has already thrown in
                // replace above.
                if (meizuAppID.isEmpty() || TextUtils.isEmpty(meizuAppKey)) {
                    Log.e(TAG, "MEIZU appID or appKey is empty");
                    return;
                }
                PushManager.register(context, meizuAppID, meizuAppKey);
            }
            // 华为
            else if (DeviceUtil.isHuaweiDevice()) {
                String huaweiAppID = appInfo.metaData.getString("com.huawei.hms.client.appid");
                // Only the presence of this meta-data entry is checked. getToken reads the app ID
                // it actually uses from the AGConnect configuration.
                if (huaweiAppID.isEmpty()) {
                    Log.e(TAG, "HUAWEI appID is empty");
                    return;
                }
                getToken(context);
            }
            // vivo
            else if (DeviceUtil.isVivoDevice()) {
                Log.d(TAG, "VIVO device push start");
                // On devices without support the method returns silently and no channel token is
                // requested.
                if (!PushClient.getInstance(context).isSupport()) {
                    return;
                }
                // 初始化push
                PushClient.getInstance(context).initialize();
                // 打开push开关
                PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // State 0 is treated as success, and only then is the registration ID read
                        // and uploaded.
                        if (state == 0) {
                            String regId = PushClient.getInstance(context).getRegId();
                            Log.d(TAG, "打开推送服务成功 :" + regId);
                            CommonUtil.uploadToken("vivo", regId);
                        } else {
                            Log.d(TAG, "打开推送服务失败 : " + state);
                        }
                    }
                });
            }
        } catch (NullPointerException e) {
            Log.e(TAG, "报空指针异常= " + e);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getToken(final Context context) {
        Log.i(TAG, "get token: begin");
        // A new thread keeps the synchronous token call off the caller's thread, and each call
        // starts another thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                    Log.i(TAG, "appId:" + appId);
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    // Null or empty tokens are skipped, so uploadToken only receives a real value.
                    if (!TextUtils.isEmpty(token)) {
                        Log.i(TAG, "get token:" + token);
                        CommonUtil.uploadToken("huawei", token);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getToken failed, " + e);
                }
            }
        }.start();
    }

    /**
     * 初始化OPPO推送
     *
     * @param context Context
     * @param appKey  String
     * @param secret  String
     */
    private void initOppoPush(final Context context, String appKey, String secret) {
        com.heytap.mcssdk.PushManager.getInstance();
        // If push is unsupported, the method ends without registering or logging.
        if (com.heytap.mcssdk.PushManager.isSupportPush(context)) {
            com.heytap.mcssdk.PushManager.getInstance().register(context, appKey, secret, new PushAdapter() {
                @Override
                public void onRegister(int code, String registerID) {
                    // Code 0 means registration succeeded. Any other code is only logged, with no
                    // retry.
                    if (code == 0) {
                        Log.i(TAG, "注册成功，registerId=" + registerID);
                        CommonUtil.uploadToken("oppo", registerID);
                    } else {
                        Log.e(TAG, "注册失败 ：" + code);
                    }
                }
            });
        }
    }

    /**
     * 判断是否初始化
     *
     * @param context Context
     * @return boolean
     */
    private boolean shouldInit(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null process list would throw when iterated. In registerPush that exception is caught
        // by the outer handler.
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // Both pid and name must match. A secondary process such as one named with a ":push"
            // suffix differs in name and returns false.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 适配android 8.0以上版本必须加的推送信道
     *
     * @param context Context
     */
    private void createNotifyChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // Notification channels exist only from API 26. Older versions skip this block and post
        // without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The channel name is the app label resource. If labelRes is 0, getString throws,
                // and the Throwable catch leaves the channel uncreated.
                int nameResId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
                // The fixed ID "1001" means repeated init calls target the same channel rather
                // than adding new ones.
                NotificationChannel mChannel = new NotificationChannel("1001", context.getResources().getString(nameResId), NotificationManager.IMPORTANCE_HIGH);
                // 配置通知渠道的属性
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(mChannel);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
