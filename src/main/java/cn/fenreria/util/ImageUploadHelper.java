/*
 * Lets an activity get one image from the camera or the system picker and upload file lists. The
 * constructor registers both activity-result launchers, which AndroidX only allows before the
 * activity is started, and builds an OssServiceHelper whose finish callback forwards URLs to the
 * upload listener. takePicture and openAlbum ask PermissionHelper first, then launch the camera
 * into a prepared output Uri or the content picker. Either result is wrapped in a SelectImageItem
 * for the image listener.
 */
package cn.fenreria.util;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import cn.fenreria.entity.SelectImageItem;
import cn.fenreria.ui.dialog.PermissionHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ImageUploadHelper {
    private FragmentActivity activity;
    private PermissionHelper permissionHelper;
    private OnImageSelectListener onImageSelectListener;
    private OnUploadFinishListener onUploadFinishListener;
    private OssServiceHelper ossServiceHelper;
    /**
     * Target file for the current camera shot, set in takePicture before launch and read back in
     * the camera callback.
     */
    private UriToPath.OutputItem outputItem;

    // 相机拍照，打开图库回调
    private ActivityResultLauncher<Uri> takePictureLauncher;
    private ActivityResultLauncher<String> pickMediaLauncher;

    public ImageUploadHelper(FragmentActivity activity, int uploadType, String prefix, int maxSize, OnSubscribeListener onSubscribeListener) {
        this.activity = activity;
        this.permissionHelper = new PermissionHelper(activity);
        this.takePictureLauncher = activity.registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            // The result is true only when the camera wrote the image to the given Uri; outputItem
            // is null if takePicture has not run.
            if (result && outputItem != null && onImageSelectListener != null) {
                SelectImageItem selectImageItem = new SelectImageItem(outputItem.uri, outputItem.path);
                onImageSelectListener.onImageSelect(selectImageItem);
            }
        });

        this.pickMediaLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), result -> {
            if (result != null && onImageSelectListener != null) {
                // The picker returns a content Uri, so a file path is resolved from it and stored
                // alongside the Uri.
                String path = UriToPath.getFileAbsolutePath(activity, result);
                SelectImageItem selectImageItem = new SelectImageItem(result, path);
                onImageSelectListener.onImageSelect(selectImageItem);
            }
        });

        this.ossServiceHelper = new OssServiceHelper(
                activity, uploadType, onSubscribeListener, new OssServiceHelper.OnUploadResult() {
            @Override
            public void onUploadFish(List<String> urls) {
                // The listener is read when the upload finishes, so setting it after construction
                // still takes effect.
                if (onUploadFinishListener != null) {
                    onUploadFinishListener.onUploadFinish(urls);
                }
            }
        }
        );
        this.ossServiceHelper.setPrefix(prefix);
    }

    public void setOnImageSelectListener(OnImageSelectListener onImageSelectListener) {
        this.onImageSelectListener = onImageSelectListener;
    }

    public void setOnUploadListener(OnUploadFinishListener onUploadFinishListener) {
        this.onUploadFinishListener = onUploadFinishListener;
    }

    public void uploadFileList(ArrayList<String> pathList) {
        this.ossServiceHelper.uploadFileList(pathList);
    }

    public void takePicture(){
        this.permissionHelper.requestCameraPermission(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    outputItem = UriToPath.getOutputItem(activity);
                    // outputItem is assigned before launch so the result callback can find the Uri
                    // and path of the photo.
                    takePictureLauncher.launch(outputItem.uri);
                } else {
                    // A toast asking to enable camera permission; nothing is launched.
                    ToastHelper.showToast(activity, "需要开启相机权限");
                }
            }
        });
    }

    public void openAlbum(){
        this.permissionHelper.requestMedia(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    openAlbumLauncher();
                } else {
                    ToastHelper.showToast(activity, "需要开启读写权限");
                }
            }
        });
    }

    private void openAlbumLauncher(){
        // image/* limits the picker to images.
        String request = "image/*";
        // GetContent takes a MIME type as its input, here any image type.
        pickMediaLauncher.launch(request);
    }


    public interface OnImageSelectListener {
        void onImageSelect(SelectImageItem item);
    }
    /**
     * Receives the uploaded file URLs passed back by OssServiceHelper.
     */
    public interface OnUploadFinishListener {
        void onUploadFinish(List<String> urlList);
    }
}
