/*
 * Requests runtime permissions through RxPermissions and delivers one Permission result for each
 * requested permission to the consumer, observed on the Android main thread.
 */
package cn.fenreria.util;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class PermissionUtil {

    public static void check(Activity activity, Consumer<Permission> consumer, final String... permissions) {
        // A null activity skips the request, so the consumer is never called.
        if (activity != null)
            new RxPermissions(activity).requestEach(permissions)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer);
    }
}
