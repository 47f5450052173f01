/*
 * Wraps Android runtime permission requests for an activity: each public request method checks the
 * permissions it needs, folds them into one Permission, and then either reports straight back,
 * opens the app's system settings page, or shows InnerDialog. InnerDialog displays an explanation
 * at the top of the screen while it asks the system through RxPermissions. A private
 * SharedPreferences file remembers, per permission, whether the first request window has passed,
 * which lets getPermission tell a permanently denied permission apart from one never asked.
 * processPermission makes this three-way choice for most request methods;
 * requestAccessFineLocation makes its own. Results reach the caller through the supplied Consumer.
 */
package cn.fenreria.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogPermissionBinding;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private final FragmentActivity activity;
    /**
     * Per-permission memory of whether a system prompt may still appear; every check made through
     * this helper reads the same preferences file.
     */
    private final PermissionXml permissionXml;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
        this.permissionXml = new PermissionXml(activity);
    }

    /**
     * Stores one boolean per permission name in the private "permissionXml" preferences; a missing
     * key reads as true, so a permission never written counts as never asked.
     */
    private static class PermissionXml {
        private final SharedPreferences sharedPreferences;

        private PermissionXml(Activity activity) {
            this.sharedPreferences = activity.getSharedPreferences("permissionXml", Context.MODE_PRIVATE);

        }

        /**
         * Writes false for the permission, so isFirstRequest returns false from then on; writing
         * it again changes nothing.
         */
        public void setPermission(String permission) {
            this.sharedPreferences.edit().putBoolean(permission, false).apply();
        }

        public boolean isFirstRequest(String permission) {
            return sharedPreferences.getBoolean(permission, true);
        }
    }

    /**
     * 获取一个权限的状态信息
     *
     * @param activity
     * @param permission 权限字符串
     */
    private Permission getPermission(Activity activity, String permission) {
        // A granted permission returns early without reading or changing the stored flag.
        if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return new Permission(permission, true);
        }

        // Here the returned rationale field means "a system prompt can still appear". Trace: never
        // asked gives stored true and system false, so the result is denied and promptable. After
        // one denial the system flag turns true and the stored flag is cleared, and the result is
        // still promptable. After a permanent denial both flags are false, so the result is denied
        // and not promptable, and callers send the user to settings.
        boolean firstRequest = permissionXml.isFirstRequest(permission);
        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        if (firstRequest || shouldShowRequestPermissionRationale) {
            // The flag is cleared only once the system itself reports an earlier denial, so it
            // stays true through the first request.
            if (shouldShowRequestPermissionRationale) {
                permissionXml.setPermission(permission);
            }
            return new Permission(permission, false, true);
        }
        return new Permission(permission, false, false);
    }

    /**
     * 前往应用程序设置列表
     */
    private void goAppSetting() {
        // Opens this app's details page in system settings and asks the user to enable the
        // permission there; if starting the activity throws, only the alternative toast is shown.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
            ToastHelper.showToast(activity, "权限已被禁用，请在设置中开启后重试");
        } catch (Exception e) {
            ToastHelper.showToast(activity, "权限已被禁用，请到系统设置中开启后重试");

        }
    }

    /**
     * 回调
     *
     * @param permission 权限数据
     * @param consumer   回调
     */
    private void callback(Permission permission, Consumer<Permission> consumer) {
        // Exceptions thrown by the consumer are swallowed, so a failing callback never reaches the
        // caller of a request method.
        try {
            consumer.accept(permission);
        } catch (Exception ignored) {
        }
    }

    /**
     * 获取相机权限详情
     *
     * @param consumer 回调
     */
    public void requestCameraPermission(Consumer<Permission> consumer) {
        requestCameraPermission("用于你在使用扫码功能、发布鱼塘或与在线客服反馈问题时使用", consumer);
    }


    public void requestCameraPermission(String tipMsg, Consumer<Permission> consumer) {
        String permission = Manifest.permission.CAMERA;
        // Single-permission path: the raw status from getPermission goes straight to
        // processPermission, and the dialog is built only if a prompt is still possible.
        Permission realPermission = getPermission(activity, permission);
        processPermission(realPermission, consumer, new OnRequestPermissionListener() {
            @Override
            public void onRequestPermission() {
                // The title, text and permission must be handed to the dialog before show, because
                // creating its view reads them and starts the system request at once.
                InnerDialog innerDialog = CommonUtil.findFragment(activity.getSupportFragmentManager(), InnerDialog.class);
                innerDialog.request("访问摄像头权限说明", tipMsg, permission, consumer);
                innerDialog.show(activity.getSupportFragmentManager());
            }
        });
    }


    private void processPermission(Permission realPermission, Consumer<Permission> consumer, OnRequestPermissionListener requestPermissionListener) {
        // Not granted but promptable runs the listener, whose dialog reports the real result
        // later. Not granted and not promptable opens settings and reports the denied status.
        // Granted reports at once.
        if (!realPermission.granted) {
            if (realPermission.shouldShowRequestPermissionRationale) {
                requestPermissionListener.onRequestPermission();
            } else {
                goAppSetting();
                // The consumer hears of the denial right after settings open, not after the user
                // comes back from them.
                callback(realPermission, consumer);
            }
        } else {
            callback(realPermission, consumer);
        }
    }

    /**
     * 获取读取外部存储权限
     *
     * @param consumer 回调
     */
    public void requestMedia(Consumer<Permission> consumer) {
        String[] permissions;
        // From API 33 (TIRAMISU) the media read permissions replace the external storage pair.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        List<Permission> realPermissions = new ArrayList<>();
        for (String permission : permissions) {
            Permission realPermission = getPermission(activity, permission);
            realPermissions.add(realPermission);
        }
        String[] requestPermissions = permissions;
        // The RxPermissions list constructor combines the entries: granted only if each one is
        // granted, and promptable if any one is, so a single promptable entry sends the whole set
        // to the dialog.
        Permission realPermission = new Permission(realPermissions);
        processPermission(realPermission, consumer, new OnRequestPermissionListener() {
            @Override
            public void onRequestPermission() {
                InnerDialog innerDialog = CommonUtil.findFragment(activity.getSupportFragmentManager(), InnerDialog.class);
                innerDialog.request("访问外部存储权限说明", "用于你在使用发布鱼塘、意见反馈、保存图片时使用", requestPermissions, consumer);
                innerDialog.show(activity.getSupportFragmentManager());
            }
        });
    }

    /**
     * 获取读取外部存储权限
     *
     * @param consumer 回调
     */
    public void requestReadWriteExternalStorage(Consumer<Permission> consumer) {
        // Same flow as requestMedia, but always uses the storage pair regardless of API level.
        final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<Permission> realPermissions = new ArrayList<>();
        for (String permission : permissions) {
            Permission realPermission = getPermission(activity, permission);
            realPermissions.add(realPermission);
        }
        Permission realPermission = new Permission(realPermissions);
        processPermission(realPermission, consumer, new OnRequestPermissionListener() {
            @Override
            public void onRequestPermission() {
                InnerDialog innerDialog = CommonUtil.findFragment(activity.getSupportFragmentManager(), InnerDialog.class);
                innerDialog.request("访问外部存储权限说明", "用于你在使用扫码功能、发布鱼塘、保存图片时使用", permissions, consumer);
                innerDialog.show(activity.getSupportFragmentManager());
            }
        });

    }

    /**
     * 获取相机、读写权限
     *
     * @param consumer 回调
     */
    public void requestCameraReadWritePermission(Consumer<Permission> consumer) {
        // Camera plus storage, combined and routed through processPermission like the other
        // multi-permission requests.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<Permission> realPermissions = new ArrayList<>();
        for (String permission : permissions) {
            Permission realPermission = getPermission(activity, permission);
            realPermissions.add(realPermission);
        }
        Permission realPermission = new Permission(realPermissions);
        processPermission(realPermission, consumer, new OnRequestPermissionListener() {
            @Override
            public void onRequestPermission() {
                InnerDialog innerDialog = CommonUtil.findFragment(activity.getSupportFragmentManager(), InnerDialog.class);
                innerDialog.request("访问相机、外部存储权限说明", "用于你在使用扫码功能、发布鱼塘、保存图片时使用", permissions, consumer);
                innerDialog.show(activity.getSupportFragmentManager());
            }
        });
    }

    /**
     * 获取客服权限
     *
     * @param consumer 回调
     */
    public void requestCustomerPermission(Consumer<Permission> consumer) {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<Permission> realPermissions = new ArrayList<>();
        for (String permission : permissions) {
            Permission realPermission = getPermission(activity, permission);
            realPermissions.add(realPermission);
        }
        Permission realPermission = new Permission(realPermissions);
        processPermission(realPermission, consumer, new OnRequestPermissionListener() {
            @Override
            public void onRequestPermission() {
                InnerDialog innerDialog = CommonUtil.findFragment(activity.getSupportFragmentManager(), InnerDialog.class);
                innerDialog.request("访问相机、录音、外部存储权限说明", "用于你在与在线客服沟通过程中、使用语音交流；发送图片、视频反馈问题；以及拍照功能", permissions, consumer);
                innerDialog.show(activity.getSupportFragmentManager());
            }
        });

    }

    /**
     * 获取定位权限
     *
     * @param consumer 回调
     */
    public void requestAccessFineLocation(Consumer<Permission> consumer) {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        List<Permission> realPermissions = new ArrayList<>();
        for (String permission : permissions) {
            Permission realPermission = getPermission(activity, permission);
            realPermissions.add(realPermission);
        }
        Permission realPermission = new Permission(realPermissions);
        // Unlike the other requests, a location permission that can no longer be prompted is
        // reported as denied without opening settings.
        if (!realPermission.granted) {
            if (realPermission.shouldShowRequestPermissionRationale) {
                InnerDialog innerDialog = CommonUtil.findFragment(activity.getSupportFragmentManager(), InnerDialog.class);
                innerDialog.request("位置权限使用说明", "用于你在使用App时，为你提供更个性化的服务和内容", permissions, consumer);
                innerDialog.show(activity.getSupportFragmentManager());
            } else {
                callback(realPermission, consumer);
            }
        } else {
            callback(realPermission, consumer);
        }
    }


    /**
     * Lets each request method supply its own dialog setup, while processPermission decides
     * whether that setup runs.
     */
    private interface OnRequestPermissionListener {
        void onRequestPermission();
    }

    /**
     * Explanation dialog that makes the actual system request. request() must fill its fields
     * before show; onCreateView shows the title and message, and onViewCreated starts the
     * RxPermissions request so the text stays on screen while the system prompt is up. The dialog
     * closes itself when the request stream ends.
     */
    public static class InnerDialog extends CommonDialogFragment {
        private String title;
        private String tipMsg;
        private String[] permissions;
        private Consumer<Permission> requestConsumer;
        private DialogPermissionBinding viewBinding;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            viewBinding = DialogPermissionBinding.inflate(inflater, container, false);
            CommonUtil.setText(viewBinding.titleView, title);
            CommonUtil.setText(viewBinding.msgView, tipMsg);
            return viewBinding.getRoot();
        }

        @Override
        protected void setAttributes(WindowManager.LayoutParams params) {
            super.setAttributes(params);
            // Pinned to the top centre of the screen with no background dim.
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            params.dimAmount = 0;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Runs after the text is bound, each time the view is created.
            realRequest();
        }

        private void realRequest() {
            // Wrapper so a null requestConsumer is skipped instead of failing inside the stream.
            Consumer<Permission> consumer = new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (requestConsumer != null) {
                        requestConsumer.accept(permission);
                    }
                }
            };

            // A null or empty permission list shows a toast and returns before any request is
            // made.
            if (permissions == null || permissions.length == 0) {
                ToastHelper.showToast(MyApplication.getContext(), "申请权限参数空请联系客服");
                return;
            }

            // requestEachCombined emits one Permission that folds all results. It is delivered on
            // the main thread, and doFinally dismisses the dialog once the stream completes,
            // errors or is disposed.
            new RxPermissions(requireActivity())
                    .requestEachCombined(permissions)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::dismiss)
                    .subscribe(consumer);
        }

        /**
         * Wraps a single permission in a one-element array, so both overloads share one setter.
         */
        private void request(String title, String tipMsg, String permission, Consumer<Permission> consumer) {
            request(title, tipMsg, new String[]{permission}, consumer);
        }

        /**
         * Only stores values; nothing is requested until the view is created.
         */
        private void request(String title, String tipMsg, String[] permissions, Consumer<Permission> requestConsumer) {
            this.title = title;
            this.tipMsg = tipMsg;
            this.permissions = permissions;
            this.requestConsumer = requestConsumer;
        }
    }
}
