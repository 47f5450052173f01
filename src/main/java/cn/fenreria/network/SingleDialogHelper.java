/*
 * Keeps two SimpleDialog references in static fields so repeated results don't open duplicate
 * dialogs. showRealNameDialog returns early while the stored real-name dialog is showing;
 * otherwise it builds and shows a new one whose confirm button opens RealNameAuthActivity.
 * openGeneralDialog reuses its dialog until a dismiss clears the field, and it only sets the
 * message and shows the dialog when it is not already visible.
 */
package cn.fenreria.network;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;

/**
 * 优化Dialog
 */
public class SingleDialogHelper {

    /**
     * Never reset to null; each call made while it is not showing replaces it with a newly built
     * dialog.
     */
    private static SimpleDialog realNameDialog;

    public static void showRealNameDialog(Context context, String message) {
        if (realNameDialog != null && realNameDialog.isShow()) {
            return;
        }
        ButtonItem buttonItem1 = new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View v) {
                super.onClick(dialog, v);
                Intent intent = new Intent(context, RealNameAuthActivity.class);
                context.startActivity(intent);
            }
        };
        ButtonItem buttonItem24 = new ButtonItem("取消");
        realNameDialog = SimpleDialog.with(context);
        realNameDialog
                .setMessage(message)
                .setLeftItem(buttonItem24)
                .setRightItem(buttonItem1)
                .show();
    }

    private static SimpleDialog generalDialog;

    public static void openGeneralDialog(Context context, BaseResult result) {
        if (generalDialog == null) {
            generalDialog = SimpleDialog.with(context);
            generalDialog
                    .setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Clearing the field on dismiss makes the next call build a new dialog
                            // with that call's context instead of reusing the dismissed one.
                            generalDialog = null;
                        }
                    });
        }
        if (!generalDialog.isShow()) {
            ButtonItem buttonItem1 = new ButtonItem("确定");
            generalDialog
                    .setMessage(result.getMessage())
                    .setRightItem(buttonItem1)
                    .show();
        }
    }
}
