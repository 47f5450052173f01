/*
 * Shows and dismisses dialogs only while their host activity is alive. Each entry point finds the
 * host AppCompatActivity, unwrapping ContextWrapper base contexts if needed. It returns silently
 * when that activity can't be found or is finishing or destroyed, instead of letting show or
 * commit throw.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class DialogHelper {
    public static AppCompatActivity getFragmentActivity(Context context) {
        // Walks the getBaseContext() chain; e.g. a ContextThemeWrapper around an activity yields
        // that activity, while an Application context ends with null.
        if (context == null) return null;
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextWrapper) {
            return getFragmentActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void safeShowDialog(Context context, Dialog dialog) {
        AppCompatActivity activity = getFragmentActivity(context);
        safeShowDialog(activity, dialog);
    }

    public static void safeShowDialog(Fragment fragment, Dialog dialog) {
        // A fragment that is not attached has no activity to show on, so nothing happens.
        if (!fragment.isAdded()) return;
        AppCompatActivity activity = getFragmentActivity(fragment.getContext());
        safeShowDialog(activity, dialog);
    }

    public static void safeShowDialog(AppCompatActivity activity, Dialog dialog) {
        if (activity == null || dialog == null) return;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        dialog.show();
    }

    public static void safeDismiss(Dialog dialog) {
        if (dialog == null) return;
        Activity activity = getFragmentActivity(dialog.getContext());
        // When no activity is found the dialog is still dismissed; only a known finishing or
        // destroyed host is skipped.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void safeShowDialog(Fragment fragment, DialogFragment dialog) {
        if (!fragment.isAdded()) return;
        AppCompatActivity activity = getFragmentActivity(fragment.getContext());
        safeShowDialog(activity, dialog);
    }

    public static void safeShowDialog(AppCompatActivity activity, DialogFragment dialog) {
        if (activity == null || dialog == null) return;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        // Removing first keeps the same instance from being added twice, which would throw; the
        // class name is the tag, so instances of one class share it.
        fragmentTransaction.remove(dialog);
        fragmentTransaction.add(dialog, dialog.getClass().getName());
        // Commits synchronously and allows state loss, so it still runs after onSaveInstanceState,
        // though the dialog is then not restored with saved state.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    public static void safeDismiss(DialogFragment dialog) {
        if (dialog == null) return;
        // Skips fragments never added or already being removed, so a second dismiss is not issued.
        if (dialog.isAdded() && !dialog.isRemoving()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
