package cn.fenreria.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.fenreria.base.BaseActivityStack;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.database.AppSqlHelper;
import cn.fenreria.database.DeliverHelper;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.patch.TinkerLoadReporter;
import cn.fenreria.patch.TinkerPatchReporter;
import cn.fenreria.patch.TinkerResultService;
import cn.fenreria.ui.PushNoticeHelper;

import com.galrator.SqlDataHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.util.List;

/**
 * The real application, run by cn.fenreria.Application through Tinker's loader. It installs
 * Tinker with the project's reporters, then does the start-up work that must come before any
 * screen: activity tracking, the crash hook, the lists' refresh header and footer, the local database
 * and the push-notice helper.
 * Everything that needs the user's consent (analytics, push, customer service) is started later
 * by PrivacyConfig.init.
 */
public class MyApplication extends DefaultApplicationLike {

    private static Application context;

    /**
     * Game lists cached by the screens that load them.
     */
    private static List<GameTypeResult> gameTypes;
    private static List<GameTypeResult> gameTypeList;
    private static List<GameTypeResult> gameList;

    public MyApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                         long applicationStartElapsedTime, long applicationStartMillisTime,
                         Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    /**
     * The Application object (also usable wherever an Application is needed).
     */
    public static Application getContext() {
        return context;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        context = getApplication();
        // Failed loads and patches are reported to PatchManager, which frees the file for
        // another attempt; results go to the project's result service. Tinker is installed once
        // per process.
        if (Tinker.isTinkerInstalled()) {
            return;
        }
        TinkerInstaller.install(this,
                new TinkerLoadReporter(base),
                new TinkerPatchReporter(base),
                new DefaultPatchListener(base),
                TinkerResultService.class,
                new UpgradePatch());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        context = application;

        application.registerActivityLifecycleCallbacks(AppActivityManager.getActivityLifecycleCallbacks());
        application.registerActivityLifecycleCallbacks(BaseActivityStack.getInstance());
        ForegroundCallbacks.init(application);

        GlobalCashHelper.getInstance().init();
        // Lists whose layout gives no header or footer pull to refresh and load more through these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, layout) -> new ClassicsHeader(ctx));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, layout) -> new ClassicsFooter(ctx));

        AppSqlHelper.getInstance().open(application);
        SqlDataHelper sqlDataHelper = AppSqlHelper.getInstance().getSqlDataHelper();
        DeliverHelper.getInstance().init(sqlDataHelper);
        KeywordHelper.getInstance().init(sqlDataHelper);

        MyConstant.pushNoticeHelper = new PushNoticeHelper();
    }

    public static List<GameTypeResult> getGameTypes() {
        return gameTypes;
    }

    public static void setGameTypes(List<GameTypeResult> gameTypes) {
        MyApplication.gameTypes = gameTypes;
    }

    public static List<GameTypeResult> getGameTypeList() {
        return gameTypeList;
    }

    public static void setGameTypeList(List<GameTypeResult> gameTypeList) {
        MyApplication.gameTypeList = gameTypeList;
    }

    public static List<GameTypeResult> getGameList() {
        return gameList;
    }

    public static void setGameList(List<GameTypeResult> gameList) {
        MyApplication.gameList = gameList;
    }
}
