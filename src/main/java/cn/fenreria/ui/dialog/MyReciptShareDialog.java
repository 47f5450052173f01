/*
 * Shows a dialog whose right button cancels it and passes the current text of msgView to the
 * callback registered with ok, while the left button only cancels it. onCreate sets the
 * dialog_my_recipt_share layout and wires both buttons.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.fenreria.R;

public class MyReciptShareDialog extends AppDialog {

    public static MyReciptShareDialog with(Context context) {
        return new MyReciptShareDialog(context);
    }

    public MyReciptShareDialog ok(ShareCallBack callBack) {
        this.okClickListener = callBack;
        return this;
    }

    public MyReciptShareDialog(Context context) {
        super(context);
    }

    /**
     * This protected no-argument hook is called from onCreate, so a subclass can override it to
     * supply another layout.
     */
    protected void setContentView() {
        setContentView(R.layout.dialog_my_recipt_share);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        final TextView msgView = (TextView) this.findViewById(R.id.msgView);
        ((TextView) this.findViewById(R.id.leftView)).setOnClickListener(v -> {
            MyReciptShareDialog.this.cancel();
        });
        ((TextView) this.findViewById(R.id.rightView)).setOnClickListener(v -> {
            MyReciptShareDialog.this.cancel();
            // The text is read at click time, after cancel; with no callback set, the click only
            // closes the dialog.
            if (MyReciptShareDialog.this.okClickListener != null) {
                MyReciptShareDialog.this.okClickListener.callBack(msgView.getText().toString());
            }

        });
    }

    public MyReciptShareDialog.ShareCallBack okClickListener;

    public interface ShareCallBack {
        void callBack(String textShare);
    }
}
