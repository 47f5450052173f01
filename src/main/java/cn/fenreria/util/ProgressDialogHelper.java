package cn.fenreria.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * One modal progress dialog for the whole app: show it with a message while a request runs,
 * dismiss it when the request ends. Showing again replaces the dialog that is up.
 */
public class ProgressDialogHelper {

    private static ProgressDialog progressDialog;

    public static void show(Context context, String msg) {
        show(context, msg, false);
    }

    /**
     * Shows the dialog with msg. With cancelable, the back key closes it.
     */
    public static void show(Context context, String msg, boolean cancelable) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dismiss();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(true);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        progressDialog = dialog;
        dialog.show();
    }

    /**
     * Changes the message of the dialog that is up.
     */
    public static void setMsg(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
        }
    }

    public static void dismiss() {
        ProgressDialog dialog = progressDialog;
        progressDialog = null;
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                Activity owner = dialog.getOwnerActivity();
                if (owner == null || !owner.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            // The window was already gone with its activity (or its window manager, under the test host).
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
