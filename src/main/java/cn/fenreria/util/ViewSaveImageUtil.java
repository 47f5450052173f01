package cn.fenreria.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import cn.fenreria.ui.dialog.ContactWechatDialog;

/**
 * Saves what a view shows to the gallery as a picture.
 */
public class ViewSaveImageUtil {

    private static Bitmap render(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new IllegalStateException("view not laid out");
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the view's picture to the gallery; throws when it cannot.
     */
    public static void viewSaveToImage(View view) throws Exception {
        Bitmap bitmap = render(view);
        if (!ScreenshotUtil.save(bitmap, view.getContext(), Bitmap.CompressFormat.PNG, "image/png", ".png")) {
            throw new Exception("save failed");
        }
    }

    /**
     * Saves the view's picture to the gallery, tells the user and the listener how it went.
     */
    public static void viewSaveToImagePermission(Context context, View view, ContactWechatDialog.OnListenerSaveResult listener) {
        try {
            viewSaveToImage(view);
            ToastHelper.showToast(context, "图片已保存至相册");
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (Exception e) {
            ToastHelper.showToast(context, "图片保存失败");
            if (listener != null) {
                listener.onFailure(e.getMessage());
            }
        }
    }
}
