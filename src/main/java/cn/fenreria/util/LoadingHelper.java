package cn.fenreria.util;

import android.content.Context;

/**
 * The app's progress dialog (ProgressDialogHelper) under another name.
 */
public class LoadingHelper {

    public static void show(Context context, String msg) {
        ProgressDialogHelper.show(context, msg);
    }

    public static void dismiss() {
        ProgressDialogHelper.dismiss();
    }
}
