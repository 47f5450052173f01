/*
 * Holds a button's label, optional background resource and click handler, and decides at click
 * time which handler runs. The newer ButtonItemClick receives the dialog and takes precedence.
 * Only when it is absent does the item cancel the dialog itself and then call the deprecated View
 * listener.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.view.View;

public class ButtonItem {
    public String text;
    /**
     * Stays -1 when no background resource is passed to a constructor.
     */
    public int bgRes = -1;

    /**
     * 优先执行{@link #buttonItemClick}，
     */
    public ButtonItemClick buttonItemClick;

    @Deprecated
    public View.OnClickListener onClickListener;

    public ButtonItem(String text) {
        this(text, -1);
    }

    public ButtonItem(String text, int bgRes) {
        this.text = text;
        this.bgRes = bgRes;
    }

    public String getText() {
        return text;
    }

    @Deprecated
    public ButtonItem(String text, View.OnClickListener buttonItemClick) {
        this(text, buttonItemClick, -1);
    }

    public ButtonItem(String text, ButtonItemClick buttonItemClick) {
        this(text, -1);
        this.buttonItemClick = buttonItemClick;
    }

    public ButtonItem(String text, ButtonItemClick buttonItemClick, int bgRes) {
        this(text, bgRes);
        this.buttonItemClick = buttonItemClick;
    }

    /**
     * This constructor sets the fields directly and leaves buttonItemClick null, so clicks follow
     * the cancel-then-listener path.
     */
    @Deprecated
    public ButtonItem(String text, View.OnClickListener onClickListener, int bgRes) {
        this.text = text;
        this.bgRes = bgRes;
        this.onClickListener = onClickListener;
    }

    public void setButtonItemClick(ButtonItemClick buttonItemClick) {
        this.buttonItemClick = buttonItemClick;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    @Deprecated
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * When buttonItemClick is set the dialog is not cancelled here, so that handler decides
     * whether to close it. Otherwise the dialog is cancelled first, even when onClickListener is
     * null.
     */
    public void onClick(Dialog dialog, View view) {
        //根据{@link #buttonItemClick}执行回调
        if (buttonItemClick != null) {
            buttonItemClick.onClick(dialog, view);
        } else {//根据{@link #onClickListener}执行回调
            dialog.cancel();
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }
    }

    public interface ButtonItemClick {
        void onClick(Dialog dialog, View view);
    }
}
