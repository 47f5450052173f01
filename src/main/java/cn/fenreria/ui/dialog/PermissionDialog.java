/*
 * A dialog fragment that shows an explanation while runtime permissions are requested through
 * RxPermissions. Callers first call one of the request methods to store the title, message,
 * permission array and result consumer, and then show the dialog. onCreateView writes the text,
 * onViewCreated starts the request, and the dialog dismisses itself when the combined result
 * stream ends. The window sits at the top centre and does not dim the screen behind it.
 */
package cn.fenreria.ui.dialog;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.fenreria.databinding.DialogPermissionBinding;
import cn.fenreria.util.CommonUtil;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class PermissionDialog extends AppDialogFragment {

    /**
     * Assigned only in onCreateView, so it is null before the view exists.
     */
    private DialogPermissionBinding viewBinding;
    private String title;
    private String tipMsg;
    private String[] permissions;
    /**
     * May be null; the wrapper in realRequest checks it before passing a result on.
     */
    private Consumer<Permission> requestConsumer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogPermissionBinding.inflate(inflater, container, false);
        // title and tipMsg are read here, so request must be called before the dialog is shown;
        // calling it afterwards does not update the text.
        CommonUtil.setText(viewBinding.titleView, title);
        CommonUtil.setText(viewBinding.msgView, tipMsg);
        return viewBinding.getRoot();
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attributes) {
        super.setAttributes(attributes);
        // Combines horizontal centring with top alignment, so the dialog hugs the top edge of the
        // screen.
        attributes.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        // A dim amount of 0 leaves the content behind the dialog undimmed.
        attributes.dimAmount = 0f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting the request here ties it to the dialog being shown. permissions must have been
        // set by then; if they were lost when the dialog was recreated, the dialog just closes.
        if (permissions == null) {
            dismiss();
            return;
        }
        realRequest();
    }

    private void realRequest() {
        // The wrapper reads requestConsumer when the result arrives rather than at subscription,
        // and it tolerates a null consumer.
        Consumer<Permission> consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (requestConsumer != null) {
                    requestConsumer.accept(permission);
                }
            }
        };

        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        // requestEachCombined emits a single Permission that covers the whole array rather than
        // one result per entry, so callers receive one callback.
        rxPermissions.requestEachCombined(this.permissions)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismiss)
                .subscribe(consumer);
    }

    /**
     * Wraps the single permission in a one-element array so both overloads share one path.
     */
    public void request(String title, String tipMsg, String permission, Consumer<Permission> requestConsumer) {
        request(title, tipMsg, new String[]{permission}, requestConsumer);

    }

    /**
     * Only stores the arguments; no request starts until the dialog's view is created.
     */
    public void request(String title, String tipMsg, String[] permissions, Consumer<Permission> requestConsumer) {
        this.title = title;
        this.tipMsg = tipMsg;
        this.permissions = permissions;
        this.requestConsumer = requestConsumer;
    }


    /**
     * 单独请求相机权限
     */
    public void requestCameraPermission(Consumer<Permission> requestConsumer) {
        // Asks for CAMERA alone, so the consumer receives the result for that single permission.
        request("访问摄像头权限说明", "用于你在使用扫码功能、发布鱼塘或与在线客服反馈问题时使用",
                Manifest.permission.CAMERA, requestConsumer);
    }

    /**
     * 单独请求读写外部存储权限
     */
    public void requestReadWriteExternalStorage(Consumer<Permission> requestConsumer) {
        // Both storage permissions go into one array, so the consumer gets one combined result for
        // the pair.
        request("访问外部存储权限说明", "用于你在使用扫码功能、发布鱼塘、保存图片时使用",
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestConsumer);
    }

    /**
     * 同时请求相机和读写外部存储权限
     */
    public void requestCameraReadWritePermission(Consumer<Permission> requestConsumer) {
        // Camera and both storage permissions are requested together and reported as one combined
        // result.
        request("访问相机、外部存储权限说明", "用于你在使用扫码功能、发布鱼塘、保存图片时使用",
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestConsumer);
    }

    /**
     * 同时请求相机、录音和读写外部存储权限，与在线客服沟通用
     */
    public void requestCustomerPermission(Consumer<Permission> requestConsumer) {
        // Adds RECORD_AUDIO to the camera and storage set; all four are reported as one combined
        // result.
        request("访问相机、录音、外部存储权限说明", "用于你在与在线客服沟通过程中、使用语音交流；发送图片、视频反馈问题；以及拍照功能",
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestConsumer);
    }
}
