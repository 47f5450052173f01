/*
 * Runs one face verification through the verify SDK and reports its outcome to a listener. The
 * constructor registers the phone-state permission launcher, so it must run while the
 * FragmentActivity can still register result launchers. startFaceAuth puts the certify id into the
 * shared requestInfo map and asks for the permission on Android 11 and later. It then calls
 * realStartFaceVerify, whose callback does one of three things: reports at once, passes an error
 * code, or sets waitForResult. In the last case the host's onResume or queryCertifyResultIfNeed
 * reports when the user comes back.
 */
package com.payment.lib;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public class FaceAuthHelper
{
    private IService mService;
    private final Map<String, Object> requestInfo;
    /**
     * Every reporting path sets this to true before sendVerifyResult, so onVerifyResult receives
     * true; other outcomes arrive through onVerifyError.
     */
    private boolean verifyResult = true;
    private final OnVerifyResultListener onVerifyResultListener;
    /**
     * startFaceAuth resets this, and the first sendVerifyResult sets it, so an intent and a resume
     * arriving together still give one result per attempt.
     */
    private boolean isSendVerifyResult = false;
    private final String bizCode = "FACE_SDK";
    private Activity activity;

    private final ActivityResultLauncher<String> requestPermissionLauncher;

    public FaceAuthHelper(FragmentActivity activity, OnVerifyResultListener onVerifyResultListener)
    {
        this.activity = activity;
        this.onVerifyResultListener = onVerifyResultListener;
        requestInfo = new HashMap<>();
        requestInfo.put("bizCode", bizCode);
        mService = ServiceFactory.create(activity).build();

        // On denial only a toast is shown; verification does not start and the listener is not
        // called.
        requestPermissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> {
                    if (granted)
                    {
                        realStartFaceVerify();
                    } else
                    {
                        Toast.makeText(activity, "请在应用详情开启电话权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    public void startFaceAuth(String certifyId)
    {
        isSendVerifyResult = false;

        requestInfo.put("certifyId", certifyId);
        requestInfo.put("bizCode", bizCode);

        // Below Android 11 no permission is requested and verification starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            requestPermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE);
        } else
        {
            realStartFaceVerify();
        }
    }


    private void realStartFaceVerify()
    {
        mService.startService(requestInfo, true, new ICallback()
        {
            @Override
            public void onResponse(Map<String, String> map) {
                String resultStatus = map.get("resultStatus");
                // The 9001 branch defers reporting to the host's return callbacks, and the 9000
                // branch reports now. Any other code goes raw to onVerifyError, bypassing
                // isSendVerifyResult.
                if ("9001".equals(resultStatus))
                {
                    //唤起外部认证,跳转到三方app后会回调onResume方法,或者onActivityResult
                    waitForResult = true;
                } else if ("9000".equals(resultStatus))
                {
                    //SDK认证
                    verifyResult = true;
                    sendVerifyResult();
                } else
                {
                    //根据异常枚举类型resultStatus决定是否需要友好提示用户或其他操作
                    if (onVerifyResultListener != null)
                    {
                        onVerifyResultListener.onVerifyError(resultStatus);
                    }
                }
            }
        });
    }


    /**
     * 用于外部认证,跳转到三方app后会回调onResume方法,或者onActivityResult
     */
    private boolean waitForResult = false;

    /**
     * 外部认证跳转回来时，若intent带有数据则发送认证结果
     */
    public void queryCertifyResultIfNeed(Intent intent)
    {
        if (intent == null) return;
        // This needs both data on the returning intent and a pending external hand-off.
        // waitForResult stays set, so a later onResume still runs, but isSendVerifyResult stops a
        // second report.
        if (intent.getData() == null || !waitForResult) return;

        verifyResult = true;
        sendVerifyResult();
    }


    public String getBizCode()
    {
        return bizCode;
    }

    public void onResume()
    {
        // The flag is cleared first, so only the first resume after an external hand-off reports.
        if (waitForResult)
        {
            waitForResult = false;
            verifyResult = true;
            sendVerifyResult();
        }
    }


    private void sendVerifyResult()
    {
        // Does nothing when no listener is set or this attempt has already reported.
        if (onVerifyResultListener != null && !isSendVerifyResult)
        {
            isSendVerifyResult = true;
            onVerifyResultListener.onVerifyResult(verifyResult);
        }
    }


    private static HashMap<String, String> errMap = new HashMap<String, String>()
    {
        {
            put("4000", "系统异常，请联系在线客服");
            put("4001", "系统异常，请联系在线客服");
            put("4002", "无摄像头权限，请授权后重试");
            put("4003", "系统异常，请重启设备后重试");
            put("6001", "用户主动取消认证");
            put("6002", "网络异常，请更换网络后重试");
            put("6003", "人脸信息验证不通过，请确认信息后再次尝试");
            put("6004", "刷脸频次过高或失败次数过多，请您稍等再试");
            put("6005", "核验次数过多，请您稍后再试");
        }

    };


    public interface OnVerifyResultListener
    {
        void onVerifyError(String resultStatus);

        void onVerifyResult(boolean result);
    }
}
