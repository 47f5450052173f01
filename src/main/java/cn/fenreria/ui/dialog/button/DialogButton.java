package cn.fenreria.ui.dialog.button;

import android.view.View;

/**
 * A button of a MessageDialog: closes the dialog, then calls its listener.
 */
public class DialogButton extends cn.fenreria.ui.dialog.DialogButton {

    public DialogButton(String text) {
        super(text);
    }

    public DialogButton(String text, View.OnClickListener onClickListener) {
        super(text, onClickListener);
    }
}
