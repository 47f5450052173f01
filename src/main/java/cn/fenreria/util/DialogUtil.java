/*
 * Builds and shows the app's dialogs. Several of them inflate a layout into an AlertDialog, make
 * the window 80% of the app width with a transparent background, and wire the layout's own cancel
 * and confirm TextViews. Those custom buttons do not dismiss the dialog themselves. They hand the
 * dialog to the caller's DialogInterface.OnClickListener with which 0 for cancel and 1 for
 * confirm, then report the tap to ASMProbeHelp, and any error from that report is swallowed. The
 * DialogButton variant of showDialog and addDescDialog instead use AlertDialog's built-in buttons,
 * which close the dialog on their own. showDibInfoConfirmDialog and showDIBDialog only prepare
 * text and delegate to the layout-based showDialog.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.R;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class DialogUtil {

    /**
     * 带图片的toast1.5 s
     *
     * @param activity
     * @param stringValue
     * @param resId
     */
    public static void showMsgWithImageToast(Activity activity, String stringValue, int resId) {
        AlertDialog.Builder ad = new AlertDialog.Builder(activity);
        // Neither back nor an outside touch can close this dialog, so within this method the
        // delayed runnable below is the only thing that dismisses it.
        ad.setCancelable(false);
        View view = View.inflate(activity, R.layout.show_msgwithimage_toast, null);
        TextView tv = view.findViewById(R.id.msgView);
        ImageView ivState = view.findViewById(R.id.ivState);
        ivState.setBackgroundResource(resId);
        CommonUtil.setText(tv, stringValue, "");
        ad.setView(view);
        AlertDialog show = ad.create();
        show.setCanceledOnTouchOutside(false);
        show.show();
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The runnable checks isDestroyed so it does not dismiss a window whose
        // activity is already gone.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (show != null && show.isShowing() && !activity.isDestroyed()) {
                show.dismiss();
            }
        }, 1500);
    }



    /**
     * Two-button dialog from dialog_choice_select. The title goes through setTextViewContentGone,
     * content is set only when non-null (otherwise the layout's own text stays), and the cancel
     * and confirm labels come from nagTitle and posTitle.
     */
    public static void showDialog(Context context, String title, String content, String posTitle,
                                             String nagTitle, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View contentView = View.inflate(context, R.layout.dialog_choice_select, null);
        CommonUtil.setTextViewContentGone((TextView) contentView.findViewById(R.id.title_tv), title);
        TextView contentTv = contentView.findViewById(R.id.content_tv);

        if (content != null) {
            contentTv.setText(content);
        }

        TextView cancle = contentView.findViewById(R.id.tv_cancle);
        cancle.setText(nagTitle);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        // The dialog is shown before its window is sized, and the width is then set to 80% of the
        // app width: an app width of 1080 px gives (int) 864.0 = 864 px.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        int width = ScreenUtils.getAppSize()[0];
        layoutParams.width = (int) (width * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancel reports which = 0 and leaves the dialog open, so the listener must dismiss it if
        // it should close.
        cancle.setOnClickListener(view -> {
            if (listener1 != null) {
                listener1.onClick(dialog, 0);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });

        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        confirm.setText(posTitle);
        // Confirm reports which = 1. As with cancel, closing the dialog is left to the listener.
        confirm.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(dialog, 1);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });

    }

    /**
     * Same two-button pattern on dialog_gray_test, but the button labels come from the layout and
     * the window is sized and centred before show() is called.
     */
    public static void showGrayTestUpdateDialog(Context context, boolean canceledOnTouchOutside, String content, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View contentView = View.inflate(context, R.layout.dialog_gray_test, null);

        TextView contentTv = contentView.findViewById(R.id.content_tv);
        if (content != null) {
            contentTv.setText(content);
        }

        TextView cancle = contentView.findViewById(R.id.tv_cancle);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        int width = ScreenUtils.getAppSize()[0];
        layoutParams.width = (int) (width * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);

        if (canceledOnTouchOutside) {
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog.show();
        // Listeners are attached after show(). Cancel passes which 0 and confirm passes which 1,
        // the same codes as showDialog, so callers can share one listener.
        cancle.setOnClickListener(view -> {
            if (onClickListener1 != null) {
                onClickListener1.onClick(dialog, 0);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });

        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, 1);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });

    }





    /**
     * 提室仅只有一个确认按钮
     */
    public static void showSingleSendButtonDialog(Activity context, String title, String content, String
            posTitle, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View contentView = View.inflate(context, R.layout.dialog_choice_single_select, null);
        CommonUtil.setTextViewContentGone((TextView) contentView.findViewById(R.id.title_tv), title);
        CommonUtil.setTextViewContentGone((TextView) contentView.findViewById(R.id.content_tv), content);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        // Both outside touches and back are turned off, so confirm is the only way out and its
        // listener has to dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams params = window.getAttributes();
        int width = ScreenUtils.getAppSize()[0];
        params.width = (int) (width * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);

        // If the activity is already finishing, the method returns without showing the dialog, and
        // the confirm button never gets its listener.
        if (!context.isFinishing()) {
            dialog.show();
        } else {
            return;
        }

        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        confirm.setText(posTitle);
        confirm.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(dialog, 1);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * 在线发货方式dialog
     */
    public static void showSendMethodDialog(Activity context, String Time, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View contentView = View.inflate(context, R.layout.dialog_send_method, null);
        CommonUtil.setTextViewContentGone((TextView) contentView.findViewById(R.id.tv_time), Time);
        builder.setView(contentView);
        // Unlike showSingleSendButtonDialog, this dialog keeps AlertDialog's default cancel
        // behaviour, so back can close it without the listener being called.
        AlertDialog dialog = builder.create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams params = window.getAttributes();

        int width = ScreenUtils.getAppSize()[0];
        params.width = (int) (width * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);

        if (!context.isFinishing()) {
            dialog.show();
        } else {
            return;
        }

        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        // Confirm passes which = 1, and the dialog stays open unless the listener closes it.
        confirm.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(dialog, 1);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * Warns that an item is hidden on the market. It does nothing when context is null or itemName
     * is empty, so the message always has a name to insert. The left button only has text; the
     * right button runs ButtonItem's own onClick first and then opens AccountSteamActivity.
     */
    public static void showSteamLimit(Context context, String itemName, String steamId) {
        if (context == null || TextUtils.isEmpty(itemName)) {
            return;
        }

        SimpleDialog.with(context)
                .setMessage(String.format("你steam账号存在“%s”，该饰品已在市场隐藏，若你账号已恢复正常，请前往steam管理页，刷新状态。", itemName))
                .setLeftItemText("我知道了")
                .setRightItem(new ButtonItem("前往刷新") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        Intent intent = new Intent(context, AccountSteamActivity.class);
                        // The SEMAM_ID extra is added only for a non-empty steamId, so otherwise
                        // the activity is started with no extra at all.
                        if (!TextUtils.isEmpty(steamId)) {
                            intent.putExtra("SEMAM_ID", steamId);
                        }
                        context.startActivity(intent);
                    }
                }).show();
    }
    /**
     * A button of {@link #showDialog(Context, String, DialogButton, DialogButton)}: its text and
     * what a tap does after the dialog closes (null: only close).
     */
    public static class DialogButton {
        public final String text;
        public final View.OnClickListener onClickListener;

        public DialogButton(String text, View.OnClickListener onClickListener) {
            this.text = text;
            this.onClickListener = onClickListener;
        }
    }

    /**
     * Shows content with a negative (left) and a positive (right) button. Either tap closes the
     * dialog, then runs the button's listener.
     */
    public static void showDialog(Context context, String content, DialogButton negative, DialogButton positive) {
        // The builder's buttons get null listeners here. The real handlers are installed by
        // bindDialogButton after show(), because AlertDialog's getButton only returns a view once
        // the dialog has been created.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content);
        if (negative != null) {
            builder.setNegativeButton(negative.text, null);
        }
        if (positive != null) {
            builder.setPositiveButton(positive.text, null);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        bindDialogButton(dialog, AlertDialog.BUTTON_NEGATIVE, negative);
        bindDialogButton(dialog, AlertDialog.BUTTON_POSITIVE, positive);
    }

    /**
     * Replaces a button's click listener so that a tap first dismisses the dialog and then calls
     * the DialogButton's View listener with the tapped view. It skips the button when its
     * DialogButton is null or when getButton returns null because the builder never added that
     * button.
     */
    private static void bindDialogButton(AlertDialog dialog, int which, DialogButton button) {
        View view = dialog.getButton(which);
        if (view == null || button == null) {
            return;
        }
        view.setOnClickListener(v -> {
            dialog.dismiss();
            if (button.onClickListener != null) {
                button.onClickListener.onClick(v);
            }
        });
    }

    /**
     * Receives the description typed into {@link #addDescDialog}.
     */
    public interface DescCallback {
        void onDesc(String desc);
    }

    /**
     * Asks for a description: an input that starts with content (null: empty), a confirm button
     * that closes the dialog and hands the typed text to callback, and a cancel button that only
     * closes it. isVip is taken as the callers pass it; the dialog is the same either way.
     */
    public static void addDescDialog(Context context, int isVip, String title, String posTitle, String negTitle,
                                     DescCallback callback, String content) {
        android.widget.EditText input = new android.widget.EditText(context);
        if (content != null) {
            input.setText(content);
            // The cursor is placed after the prefilled text, so typing appends to it.
            input.setSelection(content.length());
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setNegativeButton(negTitle, null)
                .setPositiveButton(posTitle, (dialog, which) -> {
                    if (callback != null) {
                        callback.onDesc(input.getText().toString());
                    }
                })
                .show();
    }
    /**
     * Confirms a listing or a price change with its sale figures: the server's own text when it
     * sends one, else the count, expected income and fee. The listeners get the codes of showDialog.
     */
    public static void showDibInfoConfirmDialog(Context context, String title, SellInfo info, String posTitle, String negTitle,
                                                DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener1) {
        // A null info leaves content null, which showDialog skips, so the layout's own content
        // text is shown. Example: with no server text, count 3, income 12.50 and fee 0.50 give
        // 共3件，预计收入 ¥12.50，手续费 ¥0.50.
        String content = null;
        if (info != null) {
            content = !TextUtils.isEmpty(info.content) ? info.content
                    : String.format("共%d件，预计收入 ¥%s，手续费 ¥%s", info.count, info.income, info.fee);
        }
        showDialog(context, title, content, posTitle, negTitle, listener, listener1);
    }

    /**
     * Asks the user to bind an account first: the bind button goes to the listener, which
     * dismisses the dialog; cancel only closes it.
     */
    public static void showDIBDialog(Activity context, String content, DialogInterface.OnClickListener listener) {
        // The cancel side dismisses the dialog here, while the bind side depends on the caller's
        // listener to close it.
        showDialog(context, "", content, "立即绑定", "取消", listener, (dialog, which) -> dialog.dismiss());
    }
}
