/*
 * Bottom dialog asking the user to turn on push notifications. createBody sets a bold title,
 * inflates the body and wires the OK button to the system notification settings. show() lets the
 * dialog appear only when notifications are off and the user-info flag is present; otherwise it
 * does nothing.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.databinding.DialogBottomNotificationBinding;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

public class NotificationDialog extends FrameBottomDialog {


    /**
     * Assigned in createBody, so it stays null until the body is built.
     */
    DialogBottomNotificationBinding notificationBinding;

    public NotificationDialog(Context context) {
        super(context);
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        setTitleBold(true);
        setTitleText("开启消息推送");

        notificationBinding = DialogBottomNotificationBinding.inflate(inflater, parent, false);


        setOkButton(new ButtonItem("去开启") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                // Runs the ButtonItem default handling first, then opens the settings with the
                // clicked view's context.
                CommonUtil.openNotificationSetting(view.getContext());
            }
        });

        return notificationBinding.getRoot();
    }

    @Override
    public void show() {
        boolean areNotificationsEnabled = CommonUtil.areNotificationsEnabled(getContext());
        //通知没开启并是第一次弹框
        if (!areNotificationsEnabled && UserInfoManager.getInstance().hasNotificationFlag()){
            //重置权限标志位，只用于在每次弹窗时进行判定
            UserInfoManager.getInstance().resetNotificationFlag();
            super.show();
        }
    }
}
