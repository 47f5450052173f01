/*
 * Wraps a FrameCenterDialog of type D in a fluent builder. Its setters forward to the dialog and
 * return this cast to S, so a subclass that passes its own type as S can chain calls. The dialog
 * is created once in the constructor through the subclass's create. show and safeShow both route
 * through DialogHelper.safeShowDialog with the dialog's own context, and dismiss and isShow query
 * or close that same instance.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.fenreria.util.DialogHelper;

public abstract class FrameCenterDialogWidget<D extends FrameCenterDialog, S extends FrameCenterDialogWidget> {

    /**
     * Created once in the constructor and never replaced, so every setter, show and dismiss call
     * acts on this single dialog.
     */
    protected final D builder;

    protected abstract D create(Context context);

    /**
     * create runs from this superclass constructor, before the subclass's field initializers have
     * run, so it must not depend on the subclass's own instance fields.
     */
    protected FrameCenterDialogWidget(Context context) {
        this.builder = create(context);
    }


    public S setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        // Unchecked cast that holds only when the subclass declares itself as S.
        return (S) this;
    }

    /**
     * 监听dialog dismiss
     *
     * @param dismissListener
     */
    public S setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        builder.setOnDismissListener(dismissListener);
        return (S) this;
    }

    public S setTitle(String title) {
        builder.setTitleText(title);
        return (S) this;
    }

    /**
     * 设置文字显示样式
     *
     * @param gravity
     * @return
     */
    public S setTitleGravity(int gravity) {
        builder.setTitleGravity(gravity);
        return (S) this;
    }

    public S setLeftItem(ButtonItem item) {
        builder.setLeftButtonItem(item);
        return (S) this;
    }

    /**
     * 简单设置按钮
     *
     * @param text
     * @return
     */
    public S setLeftItemText(String text) {
        // Creates the left button on first use inside the dialog, so text alone is enough to show
        // it.
        builder.setLeftButtonItemText(text);
        return (S) this;
    }

    /**
     * 设置按钮背景
     * @param bgRes
     * @return
     */
    public S setLeftButtonItemBgRes(int bgRes){
        builder.setLeftButtonItemBgRes(bgRes);
        return (S) this;
    }

    /**
     * 设置按钮的默认操作
     *
     * @param click
     * @return
     */
    public S setLeftButtonItemClick(ButtonItem.ButtonItemClick click) {
        builder.setLeftButtonItemClick(click);
        return (S) this;
    }

    /**
     * 设置右边按钮
     * @param text
     * @return
     */
    public S setRightButtonItemText(String text) {
        builder.setRightButtonItemText(text);
        return (S) this;
    }

    /**
     * 设置右边按钮图片背景
     * @param bgRes
     * @return
     */
    public S setRightButtonItemBgRes(int bgRes) {
        builder.setRightButtonItemBgRes(bgRes);
        return (S) this;
    }

    /**
     * 设置右边按钮的默认操作
     *
     * @param click
     * @return
     */
    public S setRightButtonItemClick(ButtonItem.ButtonItemClick click) {
        builder.setRightButtonItemClick(click);
        return (S) this;
    }

    public void dismiss() {
        builder.dismiss();
    }

    /**
     * 设置右边的按钮操作
     *
     * @param item
     * @return
     */
    public S setRightItem(ButtonItem item) {
        builder.setRightButtonItem(item);
        return (S) this;
    }

    /**
     * Delegates to safeShow, so both show paths behave identically.
     */
    public void show() {
        safeShow();
    }

    public void safeShow() {
        // Passes the dialog's own context along with the dialog, so no separate context has to be
        // kept here.
        DialogHelper.safeShowDialog(builder.getContext(), (Dialog) builder);
    }

    public boolean isShow() {
        return builder.isShowing();
    }

}
