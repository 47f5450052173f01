/*
 * A dialog button that runs ButtonItem's own click handling and then opens RealNameAuthActivity
 * from the stored context.
 */
package cn.fenreria.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;

class RealNameAuthButtonItem extends ButtonItem {
        final Context context;

        /**
         * The intent gets no FLAG_ACTIVITY_NEW_TASK, so the context is expected to be an Activity;
         * starting from an application context without that flag can throw.
         */
        RealNameAuthButtonItem(String text, Context context) {
            super(text);
            this.context = context;
        }

        @Override
        public void onClick(Dialog dialog, View contentView) {
            super.onClick(dialog, contentView);
            Intent intent = new Intent(context, RealNameAuthActivity.class);
            context.startActivity(intent);
        }
    }
