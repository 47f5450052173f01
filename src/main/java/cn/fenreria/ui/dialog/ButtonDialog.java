package cn.fenreria.ui.dialog;

import android.view.View;

/**
 * Holds the button type of the message dialogs.
 */
public class ButtonDialog {

    /**
     * A button of a MessageDialog: closes the dialog, then calls its listener.
     */
    public static class DialogButton extends cn.fenreria.ui.dialog.DialogButton {

        public DialogButton(String text) {
            super(text);
        }

        public DialogButton(String text, View.OnClickListener onClickListener) {
            super(text, onClickListener);
        }
    }
}
