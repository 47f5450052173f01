/*
 * A base Dialog that gives subclasses a transparent window with no padding, full width, centered,
 * with a 0.5 dim, and hides the soft keyboard on dismiss. onCreate calls initWindow, which reads
 * the window's LayoutParams, lets setAttributes(LayoutParams) fill them and writes them back. A
 * subclass therefore changes the defaults by overriding that hook, or by adjusting the window
 * after super.onCreate.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 设置基本的dialog样式
 */
@Deprecated
public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow(this);
    }

    protected void initWindow(Dialog dialog){
        Window dialogWindow = dialog.getWindow();
        // Padding and background are cleared on both the decor view and the window, so only the
        // content layout's own background and edges show.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // An overridable hook; its changes take effect only because the params are written back on
        // the next line.
        setAttributes(attributes);
        dialogWindow.setAttributes(attributes);
    }

    protected void setAttributes(WindowManager.LayoutParams attributes){
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        attributes.x = 0;
        attributes.y = 0;
        attributes.dimAmount = 0.5f;
    }

    @Override
    public void dismiss() {
        // peekDecorView returns null when the decor was never created, which skips the keyboard
        // call for a dialog that was never shown.
        View currentFocus = (getWindow()).peekDecorView();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // The keyboard is hidden while the window token is still valid, before super.dismiss
        // removes the window.
        super.dismiss();
    }
}
