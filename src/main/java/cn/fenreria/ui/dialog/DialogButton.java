package cn.fenreria.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * One button of a dialog fragment: its text, an optional background resource, whether it can be
 * tapped, and what a tap does. By default a tap closes the dialog, then calls the listener given
 * to the constructor; subclasses override {@link #onClick(DialogFragment, View)} to do more (and
 * call super to keep the closing).
 */
public class DialogButton {
    public String text;
    /**
     * -1 keeps the layout's background.
     */
    public int bgRes = -1;
    public boolean isEnable = true;

    private View.OnClickListener onClickListener;

    public DialogButton(String text) {
        this.text = text;
    }

    public DialogButton(String text, View.OnClickListener onClickListener) {
        this.text = text;
        this.onClickListener = onClickListener;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public void onClick(DialogFragment dialogFragment, View view) {
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
