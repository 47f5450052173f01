/*
 * Starts third-party SDKs only after the user has agreed to the privacy policy. init returns at
 * once when agree is false, so nothing is started. Otherwise it runs the UMeng setup, crash
 * reporting, the statistics and push SDKs and the customer service SDK, and then notifies the
 * Alipay verification SDK that the policy was accepted. The statistics step also creates the app's
 * notification channel. The helpers still check their own flag, but init only reaches them with
 * true.
 */
package cn.fenreria.constant;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.umeng.UMengConfig;
import cn.fenreria.util.UserInfoManager;

import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.obtaren.ObtarenAgent;
import com.obtaren.ObtarenConfig;
import com.obtaren.EncryptEnum;
import com.obtaren.eapushsdk.ObtarenEaPushManager;
import com.obtaren.easdk.ObtarenEaConfig;
import com.obtaren.easdk.ObtarenEaManager;
import com.moor.imkf.utils.YKFUtils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 隐私方案，根据隐私协议的同意情况初始化各SDK
 */
public class PrivacyConfig {

    public static void init(Application application, String channel, boolean agree) {
        if (!agree) return;
        // channel is used only by the UMeng setup; the statistics SDK below gets a fixed channel
        // string instead.
        UMengConfig.init(application, channel, agree);
        initBugly(application, agree);
        initStatistics(application, agree);
        YKFUtils.init(application);//客服SDK初始化
        MPVerifyService.markUserAgreedPrivacyPolicy(application);
    }

    /**
     * Crash reporting is started first so that the device id, model and user id set afterwards
     * apply to it. Each value is set only when non-empty, so an empty user id leaves none
     * recorded.
     */
    private static void initBugly(Context context, boolean isInit) {
        if (isInit) {
            final String APP_ID = "YOUR_BUGLY_APP_ID";
            CrashReport.initCrashReport(context, APP_ID, false);

            String devId = UserInfoManager.getInstance().getCustomDeviceId();
            if (!TextUtils.isEmpty(devId)) {
                CrashReport.setDeviceId(context, devId);
            }

            String model = Build.MODEL;
            if (!TextUtils.isEmpty(model)) {
                CrashReport.setDeviceModel(context, model);
            }

            String userId = UserInfoManager.getInstance().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                CrashReport.setUserId(context, userId);
            }
        }
    }

    /**
     * Initialises the statistics agent, then the Ea and push SDKs, and creates the notification
     * channel last. The agent's observer is wired to the Ea manager's listener before the Ea
     * manager itself is initialised.
     */
    private static void initStatistics(Application application, boolean isInit) {
        if (!isInit) return;
        // 是否开启debug模式
        ObtarenAgent.setDebugMode(application, Config.getAppConfig().getDebugMode());

        // 配置运行参数
        ObtarenConfig config = new ObtarenConfig();
        // The app key comes from the app config, while the channel on the next line is fixed and
        // independent of the channel passed to init.
        config.setAppKey(Config.getAppConfig().getEgKey());
        config.setChannel("huawei");//渠道
        config.setAutoProfile(true); // 是否自动采集自动化属性：true-自动采集，false-自动不采集
        config.setAutoInstallation(true);// 是否自动采集首次启动事件：true-自动采集，false-自动不采集
        config.setEncryptType(EncryptEnum.AES_CBC);// 设置数据传输加密方式
        config.setAllowTimeCheck(true); // 是否开启本地时间判断：true-开启，false-关闭。
        // Threshold is 5 * 60 = 300 seconds.
        config.setMaxDiffTimeInterval(5 * 60); // 设置时间变更阀值, 单位秒
        // Heat map, click, crash, page and fragment auto tracking are all off here; device id
        // collection stays on.
        config.setAutoHeatMap(false); // 是否开启热图采集功能
        config.setAutoTrackClick(false); // 是否开启点击事件自动采集功能
        config.setAutoTrackCrash(false); // 是否开启crash自动采集功能
        config.setAutoTrackPageView(false); // 是否开启页面事件自动采集功能
        config.setAutoTrackFragmentPageView(false);//采集 Fragment 事件
        config.setAutoTrackDeviceId(true);// 是否自动采集设备 ID,true：自动采集，false：不采集不上传
        // 初始化
        ObtarenAgent.init(application, config);
        //自定义上传地址
        ObtarenAgent.setUploadURL(application, "https://analytics.example");
        // 设置数据回调的监听函数
        ObtarenAgent.setObserverListener(application, ObtarenEaManager.getObserverListener());

        //配置运行参数
        ObtarenEaConfig aconfig = new ObtarenEaConfig();
        // 应用的 appKey
        aconfig.setAppKey(Config.getAppConfig().getEaKey());
        // AEM服务器地址
        aconfig.setUrl("https://ea-ch.analysysdata.com");
        // 数据上传地址
        aconfig.setUploadURL("https://analytics.example");
        // 主页名字
        aconfig.setMainPage("cn.fenreria.ui.MainActivity");

        //初始化config
        ObtarenEaManager.init(application, aconfig);
        //初始化推送sdk
        ObtarenEaPushManager.getInstance().init(application);

        //创建Android 通知栏
        createNotifyChannel(application);
    }

    private static void createNotifyChannel(Application application) {
        //创建Android 通知栏
        NotificationManager manager =
                (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null; in that case no channel is created and the method
        // simply returns.
        if (null == manager) {
            return;
        }
        //Android 8.0以上需要通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //渠道优先级
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel id is fixed, so repeated calls on each launch target the same channel;
            // Android keeps an existing channel instead of creating a second one.
            String channelId = "3711375";
            // The visible channel name comes from the igxe_name string resource, so it follows the
            // current resource configuration.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, application.getResources().getString(R.string.igxe_name), importance);
            notificationChannel.enableLights(true); //闪光
            notificationChannel.setLightColor(Color.RED);//指定呼吸灯颜色
            notificationChannel.setShowBadge(true);

            manager.createNotificationChannel(notificationChannel);
        }
    }

}
