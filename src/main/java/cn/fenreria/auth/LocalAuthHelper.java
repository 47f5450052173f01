package cn.fenreria.auth;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Shows the system fingerprint prompt over the given activity and reports its outcome to the
 * callback. Devices below Android 9 have no system prompt and get onError.
 */
public class LocalAuthHelper {
    private static final int ERROR_NOT_SUPPORTED = -1;

    private final Activity activity;
    private final LocalAuth.AuthResultCallback callback;
    private CancellationSignal cancellationSignal;

    public LocalAuthHelper(Activity activity, LocalAuth.AuthResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void startAuth() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback.onError(ERROR_NOT_SUPPORTED, "当前设备不支持指纹验证");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BiometricManager biometricManager = activity.getSystemService(BiometricManager.class);
            int state = biometricManager == null ? BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                    : biometricManager.canAuthenticate();
            if (state == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                callback.onError(state, "请先在系统设置中录入指纹");
                return;
            } else if (state != BiometricManager.BIOMETRIC_SUCCESS) {
                callback.onError(state, "当前设备不支持指纹验证");
                return;
            }
        }
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        cancellationSignal = new CancellationSignal();
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle("指纹验证")
                .setDescription("请验证已有指纹")
                .setNegativeButton("取消", activity.getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancellationSignal.cancel();
                        callback.onError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "已取消指纹验证");
                    }
                })
                .build();
        prompt.authenticate(cancellationSignal, activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    return;
                }
                callback.onError(errorCode, errString == null ? "" : errString.toString());
            }
        });
    }
}
