/*
 * Stand-in for the unserved RxPermissions library (com.tbruyelle.rxpermissions2): asks for
 * runtime permissions through Android's permission API (the activity's result registry) and
 * emits what the user granted.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

public class RxPermissions {
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits true once when every permission is granted, false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(new Function<Permission, Boolean>() {
            @Override
            public Boolean apply(Permission permission) {
                return permission.granted;
            }
        });
    }

    /** Emits one Permission per name, in the given order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<List<Permission>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Permission>> emitter) {
                ask(permissions, emitter);
            }
        }).flatMapIterable(new Function<List<Permission>, Iterable<Permission>>() {
            @Override
            public Iterable<Permission> apply(List<Permission> list) {
                return list;
            }
        });
    }

    /** Emits one Permission combining the outcomes of all names, then completes. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<List<Permission>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Permission>> emitter) {
                ask(permissions, emitter);
            }
        }).map(new Function<List<Permission>, Permission>() {
            @Override
            public Permission apply(List<Permission> list) {
                return new Permission(list);
            }
        });
    }

    private void ask(final String[] permissions, final ObservableEmitter<List<Permission>> emitter) {
        if (permissions == null || permissions.length == 0) {
            emitter.onError(new IllegalArgumentException("RxPermissions.request requires at least one permission"));
            return;
        }
        if (allGranted(permissions) || !(mActivity instanceof ComponentActivity)) {
            // Nothing to ask for, or no result registry to ask through: report the current state.
            emitter.onNext(outcome(permissions, null));
            emitter.onComplete();
            return;
        }
        Runnable launch = new Runnable() {
            @Override
            public void run() {
                launch(permissions, emitter);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            launch.run();
        } else {
            new Handler(Looper.getMainLooper()).post(launch);
        }
    }

    private void launch(final String[] permissions, final ObservableEmitter<List<Permission>> emitter) {
        ComponentActivity activity = (ComponentActivity) mActivity;
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(
                "rxpermissions#" + sNextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        holder[0].unregister();
                        if (!emitter.isDisposed()) {
                            emitter.onNext(outcome(permissions, result));
                            emitter.onComplete();
                        }
                    }
                });
        holder[0].launch(permissions);
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Outcome per name; a name missing from result (e.g. a cancelled request) counts as its current state. */
    private List<Permission> outcome(String[] permissions, Map<String, Boolean> result) {
        List<Permission> list = new ArrayList<>();
        for (String permission : permissions) {
            Boolean answer = result != null ? result.get(permission) : null;
            boolean granted = answer != null ? answer : isGranted(permission);
            if (granted) {
                list.add(new Permission(permission, true, false));
            } else {
                list.add(new Permission(permission, false,
                        ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)));
            }
        }
        return list;
    }
}
