/*
 * Builds a two-button SimpleDialog whose left button calls the RemindDialogListener's
 * onClickCancel and whose right button calls onClickConfirm, and shows or dismisses it on request.
 * Callers set the listener with setConfirmListener or setCallback, choose content with
 * setDialogContent (free title and message) or initSpeedText (one of four preset texts chosen by
 * an int), then call show. Each content call replaces the simpleDialog field, so the last one made
 * before show is the one shown. If neither was called, show builds a default dialog with its own
 * labels. setDialogContent, initSpeedText, show and dismiss catch and print any Exception instead
 * of throwing it.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.view.Gravity;

import cn.fenreria.R;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.LogUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public  class  RemindDialog {

    /**
     * The button lambdas read this field when clicked, not when built, so a listener set after the
     * dialog is built still receives the clicks; while it is null a click only reaches the
     * trackViewOnClick call.
     */
    private RemindDialogListener listener;
    private Context mContext;
    /**
     * Holds the dialog last built by setDialogContent, initSpeedText or show; it stays null until
     * one of them runs, and show uses null to decide whether to build the default dialog.
     */
    SimpleDialog simpleDialog;

    public RemindDialog(Context context) {
        mContext = context;
    }

    public void setConfirmListener(RemindDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the dialog but does not show it; title and message go straight to SimpleDialog, with
     * confirm on the right and cancel on the left.
     */
    public void setDialogContent(String title, String msg) {
        try {
            ButtonItem cancelItem = new ButtonItem("取消", v -> {
                if (listener != null) listener.onClickCancel();
                // ASMProbeHelp.trackViewOnClick runs after the listener callback, and any
                // Throwable from it is swallowed so the click handler always returns normally;
                // every button below repeats this pattern.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            });
            ButtonItem confirmItem = new ButtonItem("确定", v -> {
                if (listener != null) listener.onClickConfirm();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            });

            simpleDialog = SimpleDialog.with(mContext)
                    .setMessage(msg)
                    .setTitle(title)
                    .setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                    .setRightItem(confirmItem)
                    .setLeftItem(cancelItem);
        } catch (Exception e) {
            // The assignment to simpleDialog comes last in the try, so a failure leaves the
            // previous dialog (or null) in place and a later show presents that one or the
            // default.
            e.printStackTrace();
        }
    }

    /**
     * Chooses one of four preset dialogs. 1 and 5 share a title but differ in message: 1 uses a
     * string resource and 5 an inline string. 2 has its own title and message. Every other value,
     * including 0 and negatives, takes the else branch with a third title. All four use the same
     * confirm label, which differs from setDialogContent's.
     */
    public void initSpeedText(int isLbBackText) {
        try {
            if (isLbBackText == 1) {
                ButtonItem cancelItem = new ButtonItem("取消", v -> {
                    if (listener != null) listener.onClickCancel();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                });
                ButtonItem confirmItem = new ButtonItem("我已开启", v -> {
                    if (listener != null) listener.onClickConfirm();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                });
                simpleDialog = SimpleDialog.with(mContext)
                        .setMessage(mContext.getResources().getString(R.string.open_steam_str))
                        .setTitle("开启加速器")
                        .setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                        .setRightItem(confirmItem)
                        .setLeftItem(cancelItem);
            } else if (isLbBackText == 2) {
                ButtonItem cancelItem = new ButtonItem("取消", v -> {
                    if (listener != null) listener.onClickCancel();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                });
                ButtonItem confirmItem = new ButtonItem("我已开启", v -> {
                    if (listener != null) listener.onClickConfirm();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                });
                simpleDialog = SimpleDialog.with(mContext)
                        .setMessage(mContext.getResources().getString(R.string.open_steam_down_uu_str))
                        .setTitle("发送报价")
                        .setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                        .setRightItem(confirmItem)
                        .setLeftItem(cancelItem);
            }  else if (isLbBackText == 5) {
                ButtonItem cancelItem = new ButtonItem("取消", v -> {
                    if (listener != null) listener.onClickCancel();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                });
                ButtonItem confirmItem = new ButtonItem("我已开启", v -> {
                    if (listener != null) listener.onClickConfirm();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                });
                simpleDialog = SimpleDialog.with(mContext)
                        .setMessage("访问Steam社区前请先使用加速器进行Steam加速。")
                        .setTitle("开启加速器")
                        .setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                        .setRightItem(confirmItem)
                        .setLeftItem(cancelItem);
            } else {
                ButtonItem cancelItem = new ButtonItem("取消", v -> {
                    if (listener != null) listener.onClickCancel();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                });
                ButtonItem confirmItem = new ButtonItem("我已开启", v -> {
                    if (listener != null) listener.onClickConfirm();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                });
                simpleDialog = SimpleDialog.with(mContext)
                        .setMessage(mContext.getResources().getString(R.string.open_steam_back_uu_str))
                        .setTitle("回应报价")
                        .setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                        .setRightItem(confirmItem)
                        .setLeftItem(cancelItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows whatever a content method built. Otherwise it builds a default dialog with different
     * labels on both buttons, still wired to onClickCancel on the left and onClickConfirm on the
     * right, and stores it in simpleDialog so later calls reuse it rather than rebuild.
     */
    public void show() {
        try {
            if (simpleDialog != null) {
                simpleDialog.show();
            } else {
                ButtonItem cancelItem = new ButtonItem("继续访问", v -> {
                    if (listener != null) listener.onClickCancel();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                });
                ButtonItem confirmItem = new ButtonItem("我知道了", v -> {
                    if (listener != null) listener.onClickConfirm();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                });
                simpleDialog = SimpleDialog.with(mContext)
                        .setMessage(mContext.getResources().getString(R.string.open_steam_str))
                        .setTitle("开启加速")
                        .setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                        .setRightItem(confirmItem)
                        .setLeftItem(cancelItem);
                simpleDialog.show();

            }
        } catch (Exception e) {
            e.printStackTrace();
            // The message is also passed to LogUtil with a fixed prefix, so a failure to show
            // appears in the app log, not only in the stack trace.
            LogUtil.e("Igxe--->" + e.getMessage());
        }
    }

    /**
     * Does nothing unless isShow reports the dialog visible, so it is harmless before any build or
     * when already hidden; the dialog object is kept and can be shown again.
     */
    public void dismiss() {
        try {
            if (simpleDialog!=null&&simpleDialog.isShow()){
                simpleDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sets the title and message; a dialog already showing is shown again with them. */
    public void setContent(String title, String msg) {
        // Visibility must be read before dismiss, because after dismiss isShow would report false
        // and the dialog would not be shown again.
        boolean showing = simpleDialog != null && simpleDialog.isShow();
        dismiss();
        // setDialogContent replaces simpleDialog, so the dismissed dialog is dropped; when nothing
        // was showing, the new one waits for an explicit show.
        setDialogContent(title, msg);
        if (showing) show();
    }

    /** The confirm and cancel buttons report to the callback. */
    public void setCallback(cn.fenreria.callback.DialogCallback callback) {
        // asRemindDialogListener is called directly on callback, so callback must not be null; the
        // returned listener replaces any earlier one.
        setConfirmListener(callback.asRemindDialogListener());
    }
}
