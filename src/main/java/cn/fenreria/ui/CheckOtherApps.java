/*
 * Reports to the server which of a fixed set of nine other apps are installed on the device.
 * checkOtherApps builds one OtherAppsParam per package with a short label, replaces each package
 * name with an installed flag, and posts the list under the key "names" through UserApi. The
 * request is retried after every error. The activity given to the constructor is used only to
 * query installed packages.
 */
package cn.fenreria.ui;

import android.app.Activity;

import cn.fenreria.entity.request.OtherAppsParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.EntityObserver;
import cn.fenreria.util.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CheckOtherApps {
    /**
     * Created once per instance when the object is constructed, so each checkOtherApps call reuses
     * the same API proxy.
     */
    private final UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);
    private final Activity activity;

    public CheckOtherApps(Activity activity) {
        this.activity = activity;
    }

    public void checkOtherApps() {
        List<OtherAppsParam> list = new ArrayList<>();

        OtherAppsParam param1 = new OtherAppsParam();
        param1.name = "a1";
        param1.packageName = "com.netease.buff";
        list.add(param1);

        OtherAppsParam param2 = new OtherAppsParam();
        param2.name = "a2";
        param2.packageName = "com.imbastar.c5game";
        list.add(param2);

        OtherAppsParam param3 = new OtherAppsParam();
        param3.name = "a3";
        param3.packageName = "com.max.xiaoheihe";
        list.add(param3);

        OtherAppsParam param4 = new OtherAppsParam();
        param4.name = "a4";
        param4.packageName = "com.fiveplay";
        list.add(param4);

        OtherAppsParam param5 = new OtherAppsParam();
        param5.name = "a5";
        param5.packageName = "com.dotamax.app";
        list.add(param5);

        OtherAppsParam param6 = new OtherAppsParam();
        param6.name = "a6";
        param6.packageName = "com.pwrd.steam.esports";
        list.add(param6);

        OtherAppsParam param7 = new OtherAppsParam();
        param7.name = "a7";
        param7.packageName = "com.uu898.uuhavequality";
        list.add(param7);

        OtherAppsParam param8 = new OtherAppsParam();
        param8.name = "a8";
        param8.packageName = "com.valvesoftware.android.steam.community";
        list.add(param8);

        OtherAppsParam param9 = new OtherAppsParam();
        param9.name = "a9";
        param9.packageName = "com.netease.uu";
        list.add(param9);

        for (OtherAppsParam otherAppsParam : list) {
            // Status is 1 when the package is installed and 0 otherwise; the package name is then
            // cleared, so the entry sent carries its label and status instead of the package name.
            otherAppsParam.status = CommonUtil.isPackageInstalled(activity, otherAppsParam.packageName) ? 1 : 0;
            otherAppsParam.packageName = null;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("names", list);

        // retryWhen resubscribes 3 seconds after each error with no retry limit, so a failing
        // request keeps repeating until it succeeds; the reply goes to a plain EntityObserver.
        userApi.chcekBuffAndC5(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(observable -> observable.delay(3, TimeUnit.SECONDS))
                .subscribe(new EntityObserver());
    }
}
